/*
 * Fills a hospitalization row from a HospitalHistory. The title, hospital name, admission reason
 * and details are copied as stored, while the start and end dates are formatted as admission and
 * discharge dates. The date pattern comes from the same string resource the student details row
 * uses, so both rows show dates alike.
 */
package com.calsalio.gsp.ui.viewgenerator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calsalio.gsp.R;
import com.calsalio.gsp.model.api.ext.StudentDetailsInfo;
import com.calsalio.gsp.model.dataext.HospitalHistory;

import java.text.SimpleDateFormat;

public class StudentHospitalizationViewImpl implements StudentInfoView {
	@Override
	public void generateView(int childPosition, String title, Context context,
			LayoutInflater layoutInflater, View convertView,
			StudentDetailsInfo studentDetailsInfo) {
		TextView txtTitle = (TextView) convertView
				.findViewById(R.id.stu_dtl_hospitalization_lbl_title);
		TextView txtHospitalName = (TextView) convertView
				.findViewById(R.id.stu_dtl_hospitalization_txt_hostpitalName);
		TextView txtAdmissionDate = (TextView) convertView
				.findViewById(R.id.stu_dtl_hospitalization_txt_admissionDate);
		TextView txtDischargeDate = (TextView) convertView
				.findViewById(R.id.stu_dtl_hospitalization_txt_dischargeDate);
		TextView txtReason = (TextView) convertView
				.findViewById(R.id.stu_dtl_hospitalization_txt_reason);
		TextView txtDetails = (TextView) convertView
				.findViewById(R.id.stu_dtl_hospitalization_txt_details);

		HospitalHistory hospitalHistory = (HospitalHistory) studentDetailsInfo;
		// The formatter is created per call from that resource pattern and used for both dates, so
		// they always share one format.
		SimpleDateFormat sdf = new SimpleDateFormat(
				context.getString(R.string.varDefaultDateFormat));

		// The start date is shown as admission and the end date as discharge; neither is checked
		// against the other.
		String strAdmissionDate = sdf.format(hospitalHistory.getStartDate());
		String strDischargeDate = sdf.format(hospitalHistory.getEndDate());

		txtTitle.setText(title);
		txtHospitalName.setText(hospitalHistory.getHospitalName());
		txtAdmissionDate.setText(strAdmissionDate);
		txtDischargeDate.setText(strDischargeDate);
		txtReason.setText(hospitalHistory.getAdmissionReason());
		txtDetails.setText(hospitalHistory.getDetails());
	}
}
