/*
 * Holds a student's general notes as a StudentDetailsInfo: likes, dislikes, hobby, habit, food
 * allergy, food preference and remarks, each as free text. It also has bookkeeping fields for the
 * record's create and modified dates, its owning student, school, group and user, and a uuid. The
 * note fields have both getters and setters. The id and bookkeeping fields have setters only, so
 * this class lets them be filled but not read back. No setter checks its argument.
 */
package com.calsalio.gsp.model.dataext;

import com.calsalio.gsp.model.api.ext.StudentDetailsInfo;

import java.util.Date;

/**
 * A student's other notes: likes, dislikes, hobby, habit, food and remarks.
 */
public class StudentGenearal implements StudentDetailsInfo {

    /**
     * A primitive long, so a record that was never given an id reads as 0.
     */
    private long studentGeneralId;
    private String like;
    private String dislike;
    private String hobby;
    private String habit;
    private String foodAllergy;
    private String foodPreference;
    private String remarks;
    /**
     * The Date references are stored as passed in, so changing the caller's Date afterwards also
     * changes the value held here.
     */
    private Date createDate;
    private Date modifiedDate;
    private long studentId;
    private long schoolId;
    private long groupId;
    private long userId;
    private String uuid;

    public void setStudentGeneralId(long studentGeneralId) {
        this.studentGeneralId = studentGeneralId;
    }

    public String getLike() {
        return like;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public String getDislike() {
        return dislike;
    }

    public void setDislike(String dislike) {
        this.dislike = dislike;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getHabit() {
        return habit;
    }

    public void setHabit(String habit) {
        this.habit = habit;
    }

    public String getFoodAllergy() {
        return foodAllergy;
    }

    public void setFoodAllergy(String foodAllergy) {
        this.foodAllergy = foodAllergy;
    }

    public String getFoodPreference() {
        return foodPreference;
    }

    public void setFoodPreference(String foodPreference) {
        this.foodPreference = foodPreference;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setModifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public void setSchoolId(long schoolId) {
        this.schoolId = schoolId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
