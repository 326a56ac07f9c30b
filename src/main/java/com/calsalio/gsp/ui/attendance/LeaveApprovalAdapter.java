/*
 * Each row shows one StudentLeaveApproval from the given list: the student's name, start and end
 * dates, and an approve and a reject radio button. Checking either button stores a status string
 * under that leave's id in leaveStatusMap and copies the choice onto the item, so a row built
 * again shows it. Tapping the name opens the details screen with the item as a parcelable
 * argument. The owning fragment reads the map through getLeaveStatusMap when the user submits.
 */
package com.calsalio.gsp.ui.attendance;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.navigation.NavController;

import com.calsalio.gsp.R;
import com.calsalio.gsp.model.api.ext.attendance.StudentLeaveApproval;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeaveApprovalAdapter extends BaseAdapter {

    Context context;
    List<StudentLeaveApproval> LeaveRequestList;

    /**
     * Holds one entry per leave id the user has touched; leaves left untouched never appear here.
     */
    Map<Long, String> leaveStatusMap = new HashMap<Long, String>();

    LayoutInflater layoutInflater;
    private NavController navController;
    public LeaveApprovalAdapter(Context context, List<StudentLeaveApproval> LeaveRequestList,
                                NavController navController) {
        this.context = context;
        this.LeaveRequestList = LeaveRequestList;
        this.navController = navController;
        layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return LeaveRequestList.size();
    }

    @Override
    public StudentLeaveApproval getItem(int position) {
        return LeaveRequestList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // A new row is inflated on every call and the passed-in view is not reused, so each call
        // attaches its listeners to fresh buttons.
        view = layoutInflater.inflate(R.layout.leave_approval_list_item, null);

        TextView studentNameTextView = (TextView)view.findViewById(R.id.leave_approval_txt_student_name);
        TextView startDateTV = (TextView)view.findViewById(R.id.leave_approval_txt_start_date);
        TextView endDateTV = (TextView)view.findViewById(R.id.leave_approval_txt_end_date);
        RadioButton approveRadBtn = (RadioButton) view.findViewById(R.id.leave_approval_radio_approve);
        RadioButton rejectRadBtn = (RadioButton) view.findViewById(R.id.leave_approval_radio_reject);

        // The pattern comes from the same resource used by the two fragments, so dates show in one
        // format across screens.
        SimpleDateFormat sdf = new SimpleDateFormat(context.getString(R.string.varDefaultDateFormat));

        studentNameTextView.setText(getItem(position).getStudentName());
        startDateTV.setText(sdf.format(getItem(position).getStartDate()));
        endDateTV.setText(sdf.format(getItem(position).getEndDate()));
        // A row made again, as after a scroll, shows the choice already made for its leave.
        approveRadBtn.setChecked(getItem(position).isApproveChecked());
        rejectRadBtn.setChecked(getItem(position).isRejectChecked());

        // The listeners are attached after the setChecked calls above, so restoring a saved choice
        // on a redrawn row does not fire them and write the map again.
        approveRadBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the switch to checked is recorded; a call with false is ignored. Choosing
                // approve and then reject for one leave overwrites the entry, so the map ends with
                // the reject status.
                if(isChecked){
                    leaveStatusMap.put(getItem(position).getLeaveId(),
                                       context.getString(R.string.status_workflow_approve));
                    getItem(position).setApproveChecked(true);
                    getItem(position).setRejectChecked(false);
                }
            }
        });
        rejectRadBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    leaveStatusMap.put(getItem(position).getLeaveId(),
                                       context.getString(R.string.status_workflow_reject));
                    getItem(position).setRejectChecked(true);
                    getItem(position).setApproveChecked(false);
                }
            }
        });

        studentNameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The key must match the one LeaveDetailsForApprovalFragment reads in onCreate.
                bundle.putParcelable("studentLeaveApproval", getItem(position));
                navController.navigate(R.id.action_Leave_Approval_to_Leave_Approval_Details,
                                       bundle);
            }
        });
        return view;
    }

    /**
     * Returns the field itself, so a caller holding it sees later choices.
     */
    public Map<Long, String> getLeaveStatusMap() { return leaveStatusMap; }
}
