/*
 * Groups a class name and an academic year name with the list of subject and teacher pairs for
 * that class.
 */
package com.calsalio.gsp.model.api.ext.studentdtl;

import java.util.List;

public class ClassTeacherSubject {

    public ClassTeacherSubject() {
    }

    /**
     * The class name goes through its setter and the other two by direct assignment. The list
     * reference is kept as passed, so later changes to the caller's list show through the getter.
     */
    public ClassTeacherSubject(String className, String academicYearName, List<SubjectTeachers> subjectTeachersList) {
        this.setSchoolClassName(className);
        this.academicYearName = academicYearName;
        this.subjectTeachersList = subjectTeachersList;
    }

    private String schoolClassName;
    private String academicYearName;

    private List<SubjectTeachers> subjectTeachersList;

    public String getAcademicYearName() {
        return academicYearName;
    }

    public void setAcademicYearName(String academicYearName) {
        this.academicYearName = academicYearName;
    }

    public List<SubjectTeachers> getSubjectTeachersList() {
        return subjectTeachersList;
    }

    public void setSubjectTeachersList(List<SubjectTeachers> subjectTeachersList) {
        this.subjectTeachersList = subjectTeachersList;
    }

    public String getSchoolClassName() {
        return schoolClassName;
    }

    public void setSchoolClassName(String schoolClassName) {
        this.schoolClassName = schoolClassName;
    }
}
