/*
 * Fills the health row from a Health object: section title, current medication, drug allergy,
 * current and previous health problems, major injuries and remarks, each copied straight from its
 * getter. On every call the title is also written to the info log under this class's log tag,
 * giving a trace of which sections were drawn.
 */
package com.calsalio.gsp.ui.viewgenerator;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calsalio.gsp.R;
import com.calsalio.gsp.model.api.ext.Health;
import com.calsalio.gsp.model.api.ext.StudentDetailsInfo;

public class StudentHealthViewImpl implements StudentInfoView {
	/**
	 * Resolves to the class's simple name followed by the text " GSP Log", the tag used for the
	 * title log line.
	 */
	private final String LOG_TAG_LOG = StudentHealthViewImpl.class
			.getSimpleName() + " GSP Log";
	@SuppressWarnings("unused")
	private final String LOG_TAG_ERR = StudentHealthViewImpl.class
			.getSimpleName() + " GSP Err";

	@Override
	public void generateView(int childPosition, String title, Context context,
			LayoutInflater layoutInflater, View convertView,
			StudentDetailsInfo studentDetailsInfo) {
		Log.i(LOG_TAG_LOG, "Title : " + title);
		TextView txtHealthTitle = (TextView) convertView
				.findViewById(R.id.stu_dtl_health_lbl_title);
		TextView curMediationEditTxt = (TextView) convertView
				.findViewById(R.id.stu_dtl_health_txt_curMediation);
		TextView drugAllergyEditTxt = (TextView) convertView
				.findViewById(R.id.stu_dtl_health_txt_drugAllergy);
		TextView healthCurrentProblem = (TextView) convertView
				.findViewById(R.id.stu_dtl_health_txt_healthCurrentProblem);
		TextView healthPreviousProblem = (TextView) convertView
				.findViewById(R.id.stu_dtl_health_txt_healthProviourProblem);
		TextView majorInjuries = (TextView) convertView
				.findViewById(R.id.stu_dtl_health_txt_majorInjuries);
		TextView remarksEditTxt = (TextView) convertView
				.findViewById(R.id.stu_dtl_health_txt_remarks);
		// The cast requires a Health instance; any other StudentDetailsInfo throws
		// ClassCastException.
		Health health = (Health) studentDetailsInfo;
		txtHealthTitle.setText(title);
		curMediationEditTxt.setText(health.getCurrentMedication());
		drugAllergyEditTxt.setText(health.getDrugAllergy());
		healthCurrentProblem.setText(health.getHealthCurrentProblem());
		healthPreviousProblem.setText(health.getHealthPreviousProblem());
		majorInjuries.setText(health.getMajorInjuries());
		remarksEditTxt.setText(health.getRemarks());
	}
}
