/*
 * Fills a sibling row from a Sibling: the section title, the sibling's full name, the batches
 * value and the relationship, each copied as returned by the model.
 */
package com.calsalio.gsp.ui.viewgenerator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calsalio.gsp.R;
import com.calsalio.gsp.model.api.ext.Sibling;
import com.calsalio.gsp.model.api.ext.StudentDetailsInfo;

public class StudentSiblingViewImpl implements StudentInfoView {
	@Override
	public void generateView(int childPosition, String title, Context context,
			LayoutInflater layoutInflater, View convertView,
			StudentDetailsInfo studentDetailsInfo) {
		TextView txtSiblingTitle = (TextView) convertView
				.findViewById(R.id.stu_dtl_sibling_lbl_title);
		TextView txtSiblingName = (TextView) convertView
				.findViewById(R.id.stu_dtl_sibling_txt_siblingName);
		// The view kept in txtSiblingClasses is the batches field and receives getBatches below.
		TextView txtSiblingClasses = (TextView) convertView
				.findViewById(R.id.stu_dtl_sibling_txt_batches);
		TextView txtRelationship = (TextView) convertView
				.findViewById(R.id.stu_dtl_sibling_txt_relationship);

		// Any StudentDetailsInfo that is not a Sibling throws ClassCastException at this cast.
		Sibling sibling = (Sibling) studentDetailsInfo;

		txtSiblingTitle.setText(title);
		txtSiblingName.setText(sibling.getStuFullName());
		txtSiblingClasses.setText(sibling.getBatches());
		txtRelationship.setText(sibling.getRelationship());
	}

}
