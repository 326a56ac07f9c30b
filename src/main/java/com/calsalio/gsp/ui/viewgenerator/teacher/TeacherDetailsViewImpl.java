/*
 * Fills the main personal information panel from a TeacherDetails record. It first loads the
 * portrait bitmap from a URL kept in the session. It then copies nineteen fields as text into
 * views already present in convertView, formatting date of birth and date of joining with the
 * app's default date pattern. The portrait loads before any text is set, but its IOException is
 * caught, so the text fields are still filled when the image cannot be read.
 */
package com.calsalio.gsp.ui.viewgenerator.teacher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calsalio.gsp.R;
import com.calsalio.gsp.model.api.ext.teacher.TeacherDetails;
import com.calsalio.gsp.model.api.ext.teacher.TeacherDetailsInterface;
import com.calsalio.gsp.util.GSPSession;
import com.calsalio.gsp.util.GSPUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TeacherDetailsViewImpl implements TeacherDetailsView {

    @Override
    public void generateView(int childPosition, String title, Context context, LayoutInflater inflater,
            View convertView, TeacherDetailsInterface details) {
        // The cast requires details to be a TeacherDetails; any other type throws
        // ClassCastException.
        TeacherDetails currentDetails = (TeacherDetails) details;
        // Both dates below share this resource-defined pattern, and the formatter is built fresh
        // on every call.
        SimpleDateFormat sdf = new SimpleDateFormat(context.getString(R.string.varDefaultDateFormat));
        // The date of birth and date of joining are wrapped in Date objects before any view
        // lookup, so they are ready for formatting at the end.
        Date dobDate = new Date(currentDetails.getDob());
        Date dojDate = new Date(currentDetails.getDoj());
        ImageView imgProfile = (ImageView) convertView
                .findViewById(R.id.personal_info_dtl_imgView_profile);
        // Full Name
        TextView txtFullName = (TextView) convertView.findViewById(R.id.personal_info_dtl_txt_name);
        // Registration Id
        TextView txtRegistrationId = (TextView) convertView
                .findViewById(R.id.personal_info_dtl_txt_regId);
        // Primary Phone Number
        TextView txtPrimaryPhone = (TextView) convertView.findViewById(R.id.personal_info_dtl_txt_phno);
        // Email
        TextView txtEmail = (TextView) convertView.findViewById(R.id.personal_info_dtl_txt_email);
        // Gender
        TextView txtIsMale = (TextView) convertView.findViewById(R.id.personal_info_dtl_txt_gender);
        // Blood Type
        TextView txtBloodGroup = (TextView) convertView.findViewById(R.id.personal_info_dtl_txt_blood_type);
        // Department
        TextView txtDepartmentName = (TextView) convertView
                .findViewById(R.id.personal_info_dtl_txt_department);
        // DOB
        TextView txtDob = (TextView) convertView.findViewById(R.id.personal_info_dtl_txt_dob);
        // DOJ
        TextView txtDoj = (TextView) convertView.findViewById(R.id.personal_info_dtl_txt_doj);
        // Title
        TextView txtTitle = (TextView) convertView.findViewById(R.id.personal_info_dtl_txt_job_title);
        // Marital Status
        TextView txtMaritalStatus = (TextView) convertView.findViewById(R.id.personal_info_dtl_txt_ms);
        // NRC
        TextView txtNrcNumber = (TextView) convertView.findViewById(R.id.personal_info_dtl_txt_nrc);
        // Passport
        TextView txtPassport = (TextView) convertView.findViewById(R.id.personal_info_dtl_txt_passport);
        // Nationality
        TextView txtNationality = (TextView) convertView.findViewById(R.id.personal_info_dtl_txt_nationality);
        // Father's Name
        TextView txtFatherName = (TextView) convertView.findViewById(R.id.personal_info_dtl_txt_father);
        // Mother's Name
        TextView txtMotherName = (TextView) convertView.findViewById(R.id.personal_info_dtl_txt_mother);
        // Religion
        TextView txtReligion = (TextView) convertView.findViewById(R.id.personal_info_dtl_txt_religion);
        // Phone Number 1
        TextView txtPhoneNo1 = (TextView) convertView.findViewById(R.id.personal_info_dtl_txt_contact1);
        // Phone Number 2
        TextView txtPhoneNo2 = (TextView) convertView.findViewById(R.id.personal_info_dtl_txt_contact2);
        // Phone Number 3
        TextView txtPhoneNo3 = (TextView) convertView.findViewById(R.id.personal_info_dtl_txt_contact3);
        // The portrait URL is read from GSPSession under the key held in the varPortraitUrl string
        // resource, with an empty string when nothing is stored. GSPUtil.getBitMapForImageView
        // then turns it into the bitmap that is set.
        try {
            imgProfile.setImageBitmap(GSPUtil.getBitMapForImageView(GSPSession.getString(
                    context.getString(R.string.varPortraitUrl), "")));
        } catch (IOException e) {
            // On IOException the stack trace is printed and setImageBitmap is skipped. The image
            // view keeps whatever it showed before, which for a recycled convertView can be an
            // earlier bitmap.
            e.printStackTrace();
        }
        txtFullName.setText(currentDetails.getFullName());
        txtRegistrationId.setText(currentDetails.getRegistrationId());
        txtPrimaryPhone.setText(currentDetails.getScreenName());
        txtEmail.setText(currentDetails.getEmail());
        // Gender comes from the boolean isMale: true shows the literal Male and false shows
        // Female, with no resource lookup.
        txtIsMale.setText(currentDetails.isMale() ? "Male" : "Female");
        txtBloodGroup.setText(currentDetails.getBloodGroup());
        txtDepartmentName.setText(currentDetails.getDepartmentName());
        // Each formatted date is set as plain text, so changing varDefaultDateFormat changes how
        // every detail view in this package shows its dates.
        txtDob.setText(sdf.format(dobDate));
        txtDoj.setText(sdf.format(dojDate));
        txtTitle.setText(currentDetails.getTitle());
        txtMaritalStatus.setText(currentDetails.getMartitalStatus());
        txtNrcNumber.setText(currentDetails.getNrcNumber());
        txtPassport.setText(currentDetails.getPassport());
        txtNationality.setText(currentDetails.getNationality());
        txtFatherName.setText(currentDetails.getFatherName());
        txtMotherName.setText(currentDetails.getMotherName());
        txtReligion.setText(currentDetails.getReligion());
        // The three contact numbers are copied as stored, each into its own view, with no
        // formatting or validation.
        txtPhoneNo1.setText(currentDetails.getPhoneNo1());
        txtPhoneNo2.setText(currentDetails.getPhoneNo2());
        txtPhoneNo3.setText(currentDetails.getPhoneNo3());
    }
}
