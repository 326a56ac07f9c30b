/*
 * Fills an address detail row from a TeacherAddress record. It turns the stored address type code
 * into a display label and passes the division through a GSPUtil helper, while the other parts are
 * shown as stored. It finds its views by the student address ids, which match the student_address
 * layout that the factory maps to this class.
 */
package com.calsalio.gsp.ui.viewgenerator.teacher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calsalio.gsp.R;
import com.calsalio.gsp.model.api.ext.teacher.TeacherAddress;
import com.calsalio.gsp.model.api.ext.teacher.TeacherDetailsInterface;
import com.calsalio.gsp.util.GSPUtil;

public class TeacherAddressViewImpl implements TeacherDetailsView {

    @Override
    public void generateView(int childPosition, String title, Context context, LayoutInflater inflater,
            View convertView, TeacherDetailsInterface details) {
        TextView txtCountry = (TextView) convertView.findViewById(R.id.stu_dtl_address_txt_country);
        TextView txtDetails = (TextView) convertView.findViewById(R.id.stu_dtl_address_txt_details);
        TextView txtDistrict = (TextView) convertView.findViewById(R.id.stu_dtl_address_txt_district);
        TextView txtDivision = (TextView) convertView.findViewById(R.id.stu_dtl_address_txt_division);
        TextView txtTitle = (TextView) convertView.findViewById(R.id.stu_dtl_address_lbl_title);
        TextView txtTownship = (TextView) convertView.findViewById(R.id.stu_dtl_address_txt_township);
        TextView txtType = (TextView) convertView.findViewById(R.id.stu_dtl_address_txt_type);
        TextView txtWard = (TextView) convertView.findViewById(R.id.stu_dtl_address_txt_ward);
        // The cast comes after the view lookups. It throws ClassCastException when details is not
        // a TeacherAddress.
        TeacherAddress currentDetails = (TeacherAddress) details;
        // Stays empty when the stored type matches neither known code, so an unknown type shows a
        // blank label.
        String addressType = "";
        // Calling equals on the resource string rather than on the model value means a null
        // address type simply fails the match instead of throwing.
        if (context.getString(R.string.varAddressType_permanent).equals(currentDetails.getAddressType())) {
            addressType = context.getString(R.string.lbl_addressType_permanent);
        } else if (context.getString(R.string.varAddressType_local).equals(currentDetails.getAddressType())) {
            addressType = context.getString(R.string.lbl_addressType_local);
        }
        txtCountry.setText(currentDetails.getCountry());
        txtDetails.setText(currentDetails.getDetails());
        txtDistrict.setText(currentDetails.getDistrict());
        // Division is the only field that goes through GSPUtil.getStringByIdName with the context
        // instead of being shown raw.
        txtDivision.setText(GSPUtil.getStringByIdName(context, currentDetails.getDivision()));
        txtTitle.setText(title);
        txtTownship.setText(currentDetails.getTownship());
        txtType.setText(addressType);
        txtWard.setText(currentDetails.getWard());

    }
}
