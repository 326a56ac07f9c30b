/*
 * Pairs one subject name with a single string of teacher names.
 */
package com.calsalio.gsp.model.api.ext.studentdtl;

public class SubjectTeachers {
    public SubjectTeachers() {
    }

    /**
     * The teacher comes first and the subject second, the reverse of the field declaration;
     * swapped arguments at a call site silently swap the values.
     */
    public SubjectTeachers(String teacherName, String subjectName) {
        this.subjectName = subjectName;
        this.teacherNames = teacherName;
    }

    private String subjectName, teacherNames;


    public String getTeacherNames() {
        return teacherNames;
    }

    public void setTeacherNames(String teacherNames) {
        this.teacherNames = teacherNames;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}
