/*
 * Fills the general information row from a StudentGenearal: the title plus seven text fields, each
 * copied unchanged from the matching getter. No value is converted or checked, so whatever the
 * model holds, including null or empty text, is what the view shows.
 */
package com.calsalio.gsp.ui.viewgenerator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calsalio.gsp.R;
import com.calsalio.gsp.model.api.ext.StudentDetailsInfo;
import com.calsalio.gsp.model.dataext.StudentGenearal;

public class StudentGeneralViewImpl implements StudentInfoView {
	@Override
	public void generateView(int childPosition, String title, Context context,
			LayoutInflater layoutInflater, View convertView,
			StudentDetailsInfo studentDetailsInfo) {

		TextView txtStuGeneralTitle = (TextView) convertView
				.findViewById(R.id.stu_dtl_general_lbl_title);
		TextView txtStuGeneralDislike = (TextView) convertView
				.findViewById(R.id.stu_dtl_general_txt_dislike);
		TextView txtStuGeneralFoodAllergy = (TextView) convertView
				.findViewById(R.id.stu_dtl_general_txt_foodAllergy);
		TextView txtStuGeneralHabit = (TextView) convertView
				.findViewById(R.id.stu_dtl_general_txt_habit);
		TextView txtStuGeneralLike = (TextView) convertView
				.findViewById(R.id.stu_dtl_general_txt_like);
		TextView txtStuGeneralHobby = (TextView) convertView
				.findViewById(R.id.stu_dtl_general_txt_hobby);
		TextView txtStuGeneralFoodPreference = (TextView) convertView
				.findViewById(R.id.stu_dtl_general_txt_foodPreference);
		TextView txtStuGeneralRemarks = (TextView) convertView
				.findViewById(R.id.stu_dtl_general_txt_remarks);

		// This row's model comes from the dataext package, and passing any other
		// StudentDetailsInfo throws ClassCastException at this cast.
		StudentGenearal studentGenearal = (StudentGenearal) studentDetailsInfo;
		// The title is the caller-supplied section heading, not a model field.
		txtStuGeneralTitle.setText(title);
		txtStuGeneralDislike.setText(studentGenearal.getDislike());
		txtStuGeneralFoodAllergy.setText(studentGenearal.getFoodAllergy());
		txtStuGeneralHabit.setText(studentGenearal.getHabit());
		txtStuGeneralLike.setText(studentGenearal.getLike());
		txtStuGeneralHobby.setText(studentGenearal.getHobby());
		txtStuGeneralFoodPreference.setText(studentGenearal
				.getFoodPreference());
		txtStuGeneralRemarks.setText(studentGenearal.getRemarks());

	}
}
