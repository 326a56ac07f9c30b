/*
 * Fills a guardian row from a StudentGuardian: profile picture, name, relationship, section title,
 * and two check boxes for pickup person and primary contact. GSPUtil converts the picture inside a
 * try block. If that fails, the error is printed and the image view is left as it was, while the
 * text and check boxes are still filled.
 */
package com.calsalio.gsp.ui.viewgenerator;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.calsalio.gsp.R;
import com.calsalio.gsp.model.api.ext.StudentDetailsInfo;
import com.calsalio.gsp.model.api.ext.StudentGuardian;
import com.calsalio.gsp.util.GSPUtil;

public class StudentGuardianViewImpl implements StudentInfoView {
	@Override
	public void generateView(int childPosition, String title, Context context,
			LayoutInflater layoutInflater, View convertView,
			StudentDetailsInfo studentDetailsInfo) {
		ImageView imgViewProfile = (ImageView) convertView
				.findViewById(R.id.stu_dtl_guardian_imgview_profile);
		TextView txtGuardianName = (TextView) convertView
				.findViewById(R.id.stu_dtl_guardian_txt_guardianName);
		TextView txtRelationship = (TextView) convertView
				.findViewById(R.id.stu_dtl_guardian_txt_relationship);
		TextView lblTitle = (TextView) convertView
				.findViewById(R.id.stu_dtl_guardian_lbl_title);
		CheckBox chkPickupPerson = (CheckBox) convertView
				.findViewById(R.id.stu_dtl_guardian_chk_pickup_person);
		CheckBox chkPrimaryContact = (CheckBox) convertView
				.findViewById(R.id.stu_dtl_guardian_chk_primary_contact);
		StudentGuardian studentGuardian = (StudentGuardian) studentDetailsInfo;
		try {
			// The helper closes the picture's stream.
			Bitmap mIcon_val = GSPUtil.getBitMapForImageView(studentGuardian.getProfilePic());
			imgViewProfile.setImageBitmap(mIcon_val);
		} catch (Exception e) {
			e.printStackTrace();
		}
		lblTitle.setText(title);
		txtGuardianName.setText(studentGuardian.getGuardianName());
		txtRelationship.setText(studentGuardian.getRelationship());
		// Each box is only ever set to checked. A false flag does not touch the box, so it keeps
		// whatever state the layout or an earlier call gave it.
		if (studentGuardian.isPickupPerson()) {
			chkPickupPerson.setChecked(true);
		}
		if (studentGuardian.isPrimaryContact()) {
			chkPrimaryContact.setChecked(true);
		}
	}

}
