/*
 * Shows the details of one leave request, which LeaveApprovalAdapter passes as a parcelable
 * argument under "studentLeaveApproval". onCreate reads that argument, and onCreateView turns the
 * short leave type and status codes into display labels, fills the binding with name, dates and
 * labels, and hands the description to GSPUtil.writeHtmlCode. The argument must be present before
 * onCreateView, which dereferences studentLeaveApproval without a null check.
 */
package com.calsalio.gsp.ui.attendance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.FragmentLeaveDetailsForApprovalBinding;
import com.calsalio.gsp.model.api.ext.attendance.StudentLeaveApproval;
import com.calsalio.gsp.util.GSPUtil;

import java.text.SimpleDateFormat;

public class LeaveDetailsForApprovalFragment extends Fragment {

    private final String LOG_TAG_LOG = this.getClass().getSimpleName() + " GSP Log";
    private final String LOG_TAG_Err = this.getClass().getSimpleName() + " GSP Err";

    FragmentLeaveDetailsForApprovalBinding binding;
    StudentLeaveApproval studentLeaveApproval;

    public LeaveDetailsForApprovalFragment() {}

    public static LeaveDetailsForApprovalFragment newInstance(String param1, String param2) {
        LeaveDetailsForApprovalFragment fragment = new LeaveDetailsForApprovalFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The key matches the one set in LeaveApprovalAdapter's name click listener.
            studentLeaveApproval = getArguments().getParcelable("studentLeaveApproval");
        }
    }

    @Override
    public View onCreateView(   LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.varDefaultDateFormat));

        // Both labels are resolved before inflating; each lookup compares against resource
        // strings, so it needs the fragment to be attached.
        String leaveType = getLeaveTypeLongName(studentLeaveApproval.getLeaveType());
        String leaveStatus = getLeaveStatusLongName(studentLeaveApproval.getLeaveStatus());

        binding = FragmentLeaveDetailsForApprovalBinding.inflate(getLayoutInflater());
        binding.leaveDtlTxtStuName.setText(studentLeaveApproval.getStudentName());
        binding.leaveDtlTxtLeaveType.setText(leaveType);
        binding.leaveDtlTxtLeaveStatus.setText(leaveStatus);
        binding.leaveDtlTxtLeaveDateStart.setText(sdf.format(studentLeaveApproval.getStartDate()));
        binding.leaveDtlTxtLeaveDateEnd.setText(sdf.format(studentLeaveApproval.getEndDate()));
        // The description goes through GSPUtil.writeHtmlCode with the text view instead of
        // setText, unlike the plain text fields above.
        GSPUtil.writeHtmlCode(binding.leaveDtlTxtLeaveDescription, studentLeaveApproval.getDescription());
        return binding.getRoot();
    }

    // This method will return the long name for leave type.
    private String getLeaveTypeLongName(String leaveTypeShort) {
        // The resource string is the receiver of equals, so a null code gives false here rather
        // than throwing and ends at the fallback.
        if(getString(R.string.var_leave_type_general).equals(leaveTypeShort)){
            return getString(R.string.lbl_leave_type_general);
        }
        else if( getString(R.string.var_leave_type_medical).equals(leaveTypeShort)){
            return getString(R.string.lbl_leave_type_medical);
        }
        else if(getString(R.string.var_leave_type_absent).equals(leaveTypeShort)){
            return getString(R.string.lbl_leave_type_absent);
        }
        // Any unmatched or null type code shows the general leave label, for example an empty code
        // from the server.
        return getString(R.string.lbl_leave_type_general);
    }

    // This method will return the long name for leave status.
    private String getLeaveStatusLongName(String leaveStatusShort) {
        // Status codes are the same workflow strings LeaveApprovalAdapter stores in its choice
        // map.
        if(getString(R.string.status_workflow_pending).equals(leaveStatusShort)){
            return getString(R.string.lbl_status_workflow_pending);
        }
        else if( getString(R.string.status_workflow_approve).equals(leaveStatusShort)){
            return getString(R.string.lbl_status_workflow_approve);
        }
        else if(getString(R.string.status_workflow_reject).equals(leaveStatusShort)){
            return getString(R.string.lbl_status_workflow_reject);
        }
        // Any unmatched or null status code shows the pending label.
        return getString(R.string.lbl_status_workflow_pending);
    }
}
