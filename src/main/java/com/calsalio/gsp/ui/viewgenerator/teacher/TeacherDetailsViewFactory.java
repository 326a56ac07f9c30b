/*
 * Maps a layout resource id to the TeacherDetailsView that fills views of that layout.
 */
package com.calsalio.gsp.ui.viewgenerator.teacher;

import com.calsalio.gsp.R;

public class TeacherDetailsViewFactory {
    public static TeacherDetailsView getPersonalInfoView(int viewId) {
        // Stays null for any layout not listed, so callers must check the result before calling
        // generateView.
        TeacherDetailsView teacherDetailsView = null;
        switch (viewId) {
            case R.layout.fragment_my_personal_info_dtl:
                teacherDetailsView = new TeacherDetailsViewImpl();
                break;
            case R.layout.personal_experience_info:
                teacherDetailsView = new ExperienceDetailsViewImpl();
                break;
            case R.layout.personal_education_dtl:
                teacherDetailsView = new EducationDetailsViewImpl();
                break;
            // The student address layout is reused here for teacher addresses.
            case R.layout.student_address:
                teacherDetailsView = new TeacherAddressViewImpl();
                break;

            default:
                break;
        }
        return teacherDetailsView;

    }
}
