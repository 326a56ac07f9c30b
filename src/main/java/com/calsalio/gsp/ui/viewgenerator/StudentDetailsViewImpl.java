/*
 * Fills the main student details row from a StudentDetails: name, registration ID, blood type,
 * email, religion, gender, roll number and two dates. Gender is turned from a boolean into one of
 * two labels. Both dates go through one SimpleDateFormat whose pattern is read from a string
 * resource, so changing that resource changes how dates appear here and in the hospitalization
 * row.
 */
package com.calsalio.gsp.ui.viewgenerator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calsalio.gsp.R;
import com.calsalio.gsp.model.api.ext.StudentDetails;
import com.calsalio.gsp.model.api.ext.StudentDetailsInfo;

import java.text.SimpleDateFormat;

public class StudentDetailsViewImpl implements StudentInfoView {
	@SuppressWarnings("unused")
	private final String LOG_TAG_LOG = StudentDetailsViewImpl.class
			.getSimpleName() + " GSP Log";
	@SuppressWarnings("unused")
	private final String LOG_TAG_Err = StudentDetailsViewImpl.class
			.getSimpleName() + " GSP Err";

	@Override
	public void generateView(int childPosition, String title, Context context,
			LayoutInflater layoutInflater, View convertView,
			StudentDetailsInfo studentDetailsInfo) {
		TextView txtStuDtlStuName = (TextView) convertView
				.findViewById(R.id.txt_stuDtlStuName);
		TextView txtStuDtlRegId = (TextView) convertView
				.findViewById(R.id.txt_stuDtlRegId);
		TextView txtStuDtlBloodType = (TextView) convertView
				.findViewById(R.id.txt_stuDtlBloodType);
		TextView txtStuDtlDOB = (TextView) convertView
				.findViewById(R.id.txt_stuDtlDOB);
		// The join-date view carries the DOE ID and is filled from the enroll date.
		TextView txtStuDtlDOJ = (TextView) convertView
				.findViewById(R.id.txt_stuDtlDOE);
		TextView txtStuDtlEmail = (TextView) convertView
				.findViewById(R.id.txt_stuDtlEmail);
		TextView txtStuDtlGender = (TextView) convertView
				.findViewById(R.id.txt_stuDtlGender);
		TextView txtStuDtlReligion = (TextView) convertView
				.findViewById(R.id.txt_stuDtlReligion);
		TextView txtStuDtlRollNo = (TextView) convertView
				.findViewById(R.id.txt_stuDtlRollNo);
		StudentDetails studentDetails = (StudentDetails) studentDetailsInfo;
		String gender = "";
		boolean isMale = studentDetails.isMale();
		// False shows the girl label; there is no third or blank case.
		if (isMale) {
			gender = context.getString(R.string.lbl_gender_boy);
		} else {
			gender = context.getString(R.string.lbl_gender_girl);
		}
		// A new formatter is built on each call, using the device's default locale for any month
		// or day names in the pattern.
		SimpleDateFormat sdf = new SimpleDateFormat(
				context.getString(R.string.varDefaultDateFormat));

		// For example, with a pattern of dd/MM/yyyy, a birth date of the fifth of March 2010
		// becomes 05/03/2010.
		String strDateOfBirth = sdf.format(studentDetails.getDateOfBirth());
		String strDateOfJoin = sdf.format(studentDetails.getDateOfEnroll());
		txtStuDtlStuName.setText(studentDetails.getFullName());
		txtStuDtlRegId.setText(studentDetails.getRegistrationId());
		txtStuDtlBloodType.setText(studentDetails.getBloodType());
		txtStuDtlEmail.setText(studentDetails.getEmailAddress());
		txtStuDtlReligion.setText(studentDetails.getReligion());
		txtStuDtlGender.setText(gender);
		try {
			txtStuDtlDOB.setText(strDateOfBirth);
			txtStuDtlDOJ.setText(strDateOfJoin);
		} catch (Exception e) {
			e.printStackTrace();
		}
		txtStuDtlRollNo.setText(studentDetails.getRollNo());
	}
}
