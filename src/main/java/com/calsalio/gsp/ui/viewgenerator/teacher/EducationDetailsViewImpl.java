/*
 * Fills an already inflated certificate detail row from a TeacherEducation record. It casts the
 * generic details object, formats its start, end and expiry dates with the app's default date
 * pattern, finds seven text views in convertView and sets their text. The caller must pass a view
 * inflated from a layout that holds these ids, and a details object that really is a
 * TeacherEducation; otherwise the cast fails, or setText is called on a view that is not there.
 */
package com.calsalio.gsp.ui.viewgenerator.teacher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calsalio.gsp.R;
import com.calsalio.gsp.model.api.ext.teacher.TeacherDetailsInterface;
import com.calsalio.gsp.model.api.ext.teacher.TeacherEducation;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EducationDetailsViewImpl implements TeacherDetailsView {

    @Override
    public void generateView(int childPosition, String title, Context context, LayoutInflater inflater,
            View convertView, TeacherDetailsInterface details) {
        // The cast throws ClassCastException when details is any other TeacherDetailsInterface
        // type.
        TeacherEducation currentDetails = (TeacherEducation) details;
        // The pattern comes from a string resource, so all three dates share the app-wide format.
        // A new formatter is built on every call.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                context.getString(R.string.varDefaultDateFormat));
        Date sd = new Date(currentDetails.getStartDate());
        Date ed = new Date(currentDetails.getEndDate());
        // All three dates are wrapped before any view lookup, so they are ready for formatting
        // once the views are found.
        Date exd = new Date(currentDetails.getExpiryDate());
        // title
        TextView certTitle = (TextView) convertView
                .findViewById(R.id.personal_info_dtl_lbl_cert_main_title);
        // cert name
        TextView certName = (TextView) convertView.findViewById(R.id.personal_info_dtl_txt_cert_name);
        // cert type
        TextView certType = (TextView) convertView.findViewById(R.id.personal_info_dtl_txt_cert_type);
        // cert institutionName
        TextView certInstitution = (TextView) convertView
                .findViewById(R.id.personal_info_dtl_txt_cert_inistitute);
        // cert start date
        TextView certStartDate = (TextView) convertView.findViewById(R.id.personal_info_dtl_txt_cert_sd);
        // cert end date
        TextView certEndDate = (TextView) convertView.findViewById(R.id.personal_info_dtl_txt_cert_ed);
        // cert expiry date
        TextView certExpiryDate = (TextView) convertView
                .findViewById(R.id.personal_info_dtl_txt_cert_expiry);
        certTitle.setText(title);
        certName.setText(currentDetails.getCertificateName());
        certType.setText(currentDetails.getCertificateType());
        certInstitution.setText(currentDetails.getInstituteName());
        certStartDate.setText(simpleDateFormat.format(sd));
        certEndDate.setText(simpleDateFormat.format(ed));
        certExpiryDate.setText(simpleDateFormat.format(exd));

    }
}
