/*
 * Shows today's pending QR roll-call records for the current class and lets the teacher in charge
 * submit them as today's attendance. initializeData loads the pending records and
 * teacher-in-charge status, runs the holiday and pending-leave checks only for the teacher in
 * charge, then builds the adapter and decides on the submit button. A submit sends the statuses
 * and student ids as parallel arrays, after which reInitializeData reloads everything. Failures
 * while loading records or leave status send the user to LoginActivity, while a failed holiday
 * check only hides the submit button.
 */
package com.calsalio.gsp.ui.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.gsp.LoginActivity;
import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.FragmentRollCallQrTodayPendingBinding;
import com.calsalio.gsp.liferay.mobile.context.SessionContext;
import com.calsalio.gsp.liferay.mobile.session.Session;
import com.calsalio.gsp.mobile.api.dataretriever.attendance.StudentAttendanceDataRetriever;
import com.calsalio.gsp.mobile.api.fsdatamodule.AttstudentsService;
import com.calsalio.gsp.mobile.api.starapi.JsonstudentattendanceService;
import com.calsalio.gsp.mobile.api.starapi.JsonteachergeneralService;
import com.calsalio.gsp.model.api.ext.attendance.StudentAttendance;
import com.calsalio.gsp.util.GSPSession;
import com.calsalio.gsp.util.GSPUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RollCallQrTodayPendingFragment extends Fragment implements View.OnClickListener {

    private FragmentRollCallQrTodayPendingBinding binding;

    // Views
    private RecyclerView attendanceListRecycler;
    private RollCallAdapter adapter;

    private Button btnSubmit;
    private TextView txtDateChoose;

    //Service
    private AttstudentsService attstudentsJson;

    private JsonstudentattendanceService jsonstudentattendanceService;
    private JsonteachergeneralService jsonteachergeneralService;

    //Data
    private List<StudentAttendance> studentAttendanceList;
    /**
     * Student ids in the same order as studentAttendanceList; both are appended in one loop and
     * cleared together, and the submit pairs them by position.
     */
    private List<Long> studentIdList;

    private long schoolId;
    private long batchId;
    private long teacherId;

    /**
     * These flags feed checkForSubmitButtonToHide; isTIC is set by prepareData, the other two by
     * isHoliday and hasPendingLeave.
     */
    private boolean isTIC;
    private boolean hasPendingLeaveApproval;
    private boolean isHoliday;

    // Date format
    private SimpleDateFormat sdf;

    /**
     * Factory method creating a new instance of this fragment.
     * The parameters are not used.
     *
     * @return A new instance of fragment RollCallQrTodayPendingFragment.
     */
    public static RollCallQrTodayPendingFragment newInstance(String param1, String param2) {
        // No arguments Bundle is set on the new instance.
        RollCallQrTodayPendingFragment fragment = new RollCallQrTodayPendingFragment();
        return fragment;
    }

    /* GSP Tag for log*/
    private final String LOG_TAG_INFO = this.getClass().getSimpleName() + " GSP Log";
    private final String LOG_TAG_ERR = this.getClass().getSimpleName() + " GSP Err";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Ids are read once at creation from GSPSession with 0 passed as the default and used by
        // every service call below.
        this.schoolId = GSPSession.getLong(this.getString(R.string.varCurrentSchoolId), 0);
        this.batchId = GSPSession.getLong(this.getString(R.string.varCurrentBatchId), 0);
        this.teacherId = GSPSession.getLong(this.getString(R.string.varTeacherId), 0);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /* Initialize the Binding Fragment */
        binding = FragmentRollCallQrTodayPendingBinding.inflate(getLayoutInflater());

        initializeData();

        return binding.getRoot();
    }

    private void initializeData() {
        this.sdf = new SimpleDateFormat(this.getString(R.string.varDefaultDateFormat));

        this.btnSubmit = this.binding.btnRollCallQrSubmit;
        this.txtDateChoose = this.binding.txtRollCallQrDateSelector;
        this.attendanceListRecycler = this.binding.rollCallQrRecyclerView;

        this.hasPendingLeaveApproval = false;

        this.studentAttendanceList = new ArrayList<>();
        this.studentIdList = new ArrayList<>();

        String strAttDate = sdf.format(new Date());

        // Today's date is shown and later parsed back with sdf on submit; nothing in this class
        // changes the text.
        this.txtDateChoose.setText(strAttDate);

        this.btnSubmit.setOnClickListener(this);

        Session session = SessionContext.createSessionFromCurrentSession(getContext());
        jsonstudentattendanceService = new JsonstudentattendanceService(session);
        attstudentsJson = new AttstudentsService(session);
        jsonteachergeneralService = new JsonteachergeneralService(session);

        // prepareData sets isTIC, so it must run before the branch below.
        prepareData();

        // For other users the holiday and leave flags stay false; that does not affect the result,
        // because checkForSubmitButtonToHide hides the button first when isTIC is false.
        if (this.isTIC) {
            // Only for TIC
            hasPendingLeave();

            isHoliday();
        }

        setAdapter();
        checkForSubmitButtonToHide();
    }

    /**
     * Create RecyclerView's adapter
     */
    private void setAdapter() {
        this.adapter = new RollCallAdapter(getContext(), this.studentAttendanceList, false);
        this.attendanceListRecycler.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this.getContext());
        this.attendanceListRecycler.setLayoutManager(mLayoutManager);
        this.attendanceListRecycler.setAdapter(this.adapter);

    }

    /**
     * Prepare student list with previous roll call QR (Today - Pending) record
     */
    private void prepareData() {
        try {
            // The pending query is sent first; if it throws, isTIC keeps its previous value.
            JSONArray jsonStudentsAttendanceResult = jsonstudentattendanceService.findTodayPendingStuAttCollection(this.schoolId, this.batchId);

            JSONObject resultJson = jsonteachergeneralService.isTeacherInCharge(schoolId, teacherId, batchId);
            isTIC = resultJson.getBoolean(this.getString(R.string.varIsTIC));

            // Only element 1 of the result is read as the array of records; if the result has no
            // element 1 or it is not an array, org.json throws and the catch redirects to login.
            JSONArray jsonStudentsAttendance = jsonStudentsAttendanceResult.getJSONArray(1);

            for (int i = 0; i < jsonStudentsAttendance.length(); i++) {
                StudentAttendanceDataRetriever dataRetriever = new StudentAttendanceDataRetriever();
                StudentAttendance studentAttendance = dataRetriever.getJsonData(jsonStudentsAttendance.getJSONObject(i));

                studentAttendanceList.add(studentAttendance);
                studentIdList.add(studentAttendance.getStudentId());
            }

        } catch (Exception exception) {
            // Any exception, not only an authentication error, opens LoginActivity with the error
            // extra set to 1.
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra(getResources().getString(R.string.err_auth_exception), 1);
            startActivity(intent);

            exception.printStackTrace();
        }
    }

    private void checkForSubmitButtonToHide() {
        // Checks run in priority order and only the first match warns: not teacher in charge hides
        // silently, then holiday and pending leave each show a dialog and hide.
        if (!this.isTIC) {
            hideButton();
        } else if (this.isHoliday) {
            GSPUtil.showWarningAlertDialog(getContext(), "Today " + this.getString(R.string.msg_attendance_is_holiday), true, false);
            hideButton();
        } else if (this.hasPendingLeaveApproval) {
            GSPUtil.showWarningAlertDialog(getContext(), this.getString(R.string.msg_attendance_pending_leave) + " Today.", true, false);
            hideButton();
        } else {

            showButtom();
        }
    }

    /**
     * As in RollCallFragment, a failed lookup counts today as a holiday, so no submit is offered.
     */
    private void isHoliday() {

        try {

            // Writes the field instead of returning a value; checkForSubmitButtonToHide reads it
            // afterwards.
            this.isHoliday = attstudentsJson.isTodayHoliday(batchId);

        } catch (Exception exception) {
            exception.printStackTrace();
            this.isHoliday = true;
        }

    }

    private void hasPendingLeave() {

        try {
            // Asks about today for the whole class, so no student ids or date are sent.
            this.hasPendingLeaveApproval = attstudentsJson.hasPendingLeaveToday(batchId);

        } catch (Exception exception) {
            // A failure here sends the user to login, unlike a failed holiday check, which only
            // hides submit.
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra(getResources().getString(R.string.err_auth_exception), 1);
            startActivity(intent);

            exception.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_roll_call_qr_submit:
                // Used to convert list of int to JSONArray
                List<Integer> attStatusList = new ArrayList<>();
                // Statuses are collected in list order so they line up position by position with
                // studentIdList.
                for (StudentAttendance sa: this.studentAttendanceList) {
                    attStatusList.add(sa.getAttStatus());
                }

                JSONArray attStatusJsonArray = new JSONArray(attStatusList);
                JSONArray studentIdJsonArray = new JSONArray(this.studentIdList);

                try {
                    String strAttDate = this.txtDateChoose.getText().toString();
                    // The date shown is parsed back with sdf; a parse or server failure shows a
                    // toast instead of redirecting.
                    Date attDate = sdf.parse(strAttDate);

                    // Submit data to server
                    this.jsonstudentattendanceService.addStudentListAttendance(schoolId, this.teacherId,
                            batchId, attDate.getTime(), new Date().getTime(), studentIdJsonArray, attStatusJsonArray);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    Toast.makeText(getContext(), R.string.msg_attendance_submit_err, Toast.LENGTH_LONG).show();
                }

                // Reloads whether or not the submit succeeded, so the list shows what the pending
                // query now returns.
                reInitializeData();

                break;
        }
    }

    private void reInitializeData() {
        // Both lists are cleared before prepareData appends to them; otherwise each reload would
        // list every record twice.
        this.studentIdList.clear();
        this.studentAttendanceList.clear();

        this.hasPendingLeaveApproval = false;

        // Unlike initializeData, a reload runs the holiday and leave checks whether or not the
        // user is teacher in charge; the holiday check runs before prepareData.
        isHoliday();

        prepareData();
        hasPendingLeave();
        setAdapter();
        checkForSubmitButtonToHide();

    }


    /**
     * Show submit button.
     */
    private void showButtom(){
        // Acts only when visibility actually changes, resetting the list's layout params to fill
        // the parent at the same time.
        if (this.btnSubmit.getVisibility() == View.GONE) {
            this.btnSubmit.setVisibility(View.VISIBLE);
            this.attendanceListRecycler.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Hide submit button.
     */
    private void hideButton(){
        // Mirrors showButtom: acts only when the button is visible and resets the list's layout
        // params to fill the parent.
        if (this.btnSubmit.getVisibility() == View.VISIBLE) {
            this.btnSubmit.setVisibility(View.GONE);
            this.attendanceListRecycler.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

}
