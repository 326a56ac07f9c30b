/*
 * Fills a work experience detail row from a TeacherExperience record. It sets the section title,
 * job title, school name and address, remarks, and start and end dates formatted with the app's
 * default date pattern. Like the other detail views, it only writes into views already present in
 * convertView and inflates nothing itself.
 */
package com.calsalio.gsp.ui.viewgenerator.teacher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calsalio.gsp.R;
import com.calsalio.gsp.model.api.ext.teacher.TeacherDetailsInterface;
import com.calsalio.gsp.model.api.ext.teacher.TeacherExperience;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ExperienceDetailsViewImpl implements TeacherDetailsView {
    @Override
    public void generateView(int childPosition, String title, Context context, LayoutInflater inflater,
            View convertView, TeacherDetailsInterface details) {
        // Throws ClassCastException when details is some other TeacherDetailsInterface type, so
        // callers must pair this view with experience data.
        TeacherExperience currentDetails = (TeacherExperience) details;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                context.getString(R.string.varDefaultDateFormat));
        // Both dates are wrapped in Date objects up front and rendered below with the
        // resource-defined pattern. The start and end fields therefore read in the same format as
        // the dates in the other detail views.
        Date sd = new Date(currentDetails.getStartDate());
        Date ed = new Date(currentDetails.getEndDate());
        // Title
        TextView expTitle = (TextView) convertView.findViewById(R.id.personal_info_dtl_lbl_exp_main_title);
        // Experience Title
        TextView expTitistle = (TextView) convertView.findViewById(R.id.personal_info_dtl_txt_exp_title);
        // School Name
        TextView schoolName = (TextView) convertView.findViewById(R.id.personal_info_dtl_txt_exp_school_name);
        // School Address
        TextView schoolAddress = (TextView) convertView
                .findViewById(R.id.personal_info_dtl_txt_exp_school_addr);
        // Remarks
        TextView remarks = (TextView) convertView.findViewById(R.id.personal_info_dtl_txt_exp_remarks);
        // Start Date
        TextView startDate = (TextView) convertView.findViewById(R.id.personal_info_dtl_txt_exp_sd);
        // End Date
        TextView endDate = (TextView) convertView.findViewById(R.id.personal_info_dtl_txt_exp_ed);
        expTitle.setText(title);
        expTitistle.setText(currentDetails.getTitle());
        schoolName.setText(currentDetails.getSchoolName());
        schoolAddress.setText(currentDetails.getSchoolAddress());
        remarks.setText(currentDetails.getRemarks());
        startDate.setText(simpleDateFormat.format(sd));
        endDate.setText(simpleDateFormat.format(ed));

    }
}
