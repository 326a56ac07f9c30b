/*
 * Fills an already inflated address row from a StudentAddress. It looks up the eight text views by
 * ID and maps the raw address type onto a display label. The other fields are copied straight
 * across, and the division is resolved through GSPUtil. The caller must pass a StudentAddress, or
 * the cast throws ClassCastException.
 */
package com.calsalio.gsp.ui.viewgenerator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calsalio.gsp.R;
import com.calsalio.gsp.model.api.ext.StudentAddress;
import com.calsalio.gsp.model.api.ext.StudentDetailsInfo;
import com.calsalio.gsp.util.GSPUtil;

public class StudentAddressViewImpl implements StudentInfoView {
	@Override
	public void generateView(int childPosition, String title, Context context,
			LayoutInflater layoutInflater, View convertView,
			StudentDetailsInfo studentDetailsInfo) {
		TextView txtCountry = (TextView) convertView
				.findViewById(R.id.stu_dtl_address_txt_country);
		TextView txtDetails = (TextView) convertView
				.findViewById(R.id.stu_dtl_address_txt_details);
		TextView txtDistrict = (TextView) convertView
				.findViewById(R.id.stu_dtl_address_txt_district);
		TextView txtDivision = (TextView) convertView
				.findViewById(R.id.stu_dtl_address_txt_division);
		TextView txtTitle = (TextView) convertView
				.findViewById(R.id.stu_dtl_address_lbl_title);
		TextView txtTownship = (TextView) convertView
				.findViewById(R.id.stu_dtl_address_txt_township);
		TextView txtType = (TextView) convertView
				.findViewById(R.id.stu_dtl_address_txt_type);
		TextView txtWard = (TextView) convertView
				.findViewById(R.id.stu_dtl_address_txt_ward);
		StudentAddress studentAddress = (StudentAddress) studentDetailsInfo;
		// Starts empty, so an address type matching neither known value shows as a blank type
		// field.
		String addressType = "";
		// The stored type is compared against resource values rather than fixed text, so the raw
		// values the model uses are defined in the string resources. Because equals is called on
		// the resource string, a null type simply falls through both branches.
		if (context.getString(R.string.varAddressType_permanent).equals(
				studentAddress.getAddressType())) {
			addressType = context
					.getString(R.string.lbl_addressType_permanent);
		} else if (context.getString(R.string.varAddressType_local).equals(
				studentAddress.getAddressType())) {
			addressType = context.getString(R.string.lbl_addressType_local);
		}
		txtCountry.setText(studentAddress.getCountry());
		txtDetails.setText(studentAddress.getDetails());
		txtDistrict.setText(studentAddress.getDistrict());
		txtDivision.setText(GSPUtil.getStringByIdName(context,
				studentAddress.getDivision()));
		txtTitle.setText(title);
		txtTownship.setText(studentAddress.getTownship());
		txtType.setText(addressType);
		txtWard.setText(studentAddress.getWard());
	}
}
