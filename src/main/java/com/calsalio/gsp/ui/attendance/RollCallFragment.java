/*
 * Shows a class roll call for a chosen date and lets the teacher in charge submit each student's
 * attendance status. onCreateView wires the views and services, then loads the records for the
 * date in the text field, checks pending leave for those students, builds the adapter and decides
 * whether the submit button is offered. reInitializeData repeats that chain after a submit or a
 * new date pick. The student list and the id list are filled together so their positions match,
 * and a submit sends them as parallel arrays. A failure while loading records or leave status
 * sends the user to LoginActivity.
 */
package com.calsalio.gsp.ui.attendance;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.gsp.LoginActivity;
import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.FragmentRollCallBinding;
import com.calsalio.gsp.liferay.mobile.context.SessionContext;
import com.calsalio.gsp.liferay.mobile.session.Session;
import com.calsalio.gsp.mobile.api.dataretriever.attendance.StudentAttendanceDataRetriever;
import com.calsalio.gsp.mobile.api.fsdatamodule.AttstudentsService;
import com.calsalio.gsp.mobile.api.starapi.JsonstudentattendanceService;
import com.calsalio.gsp.mobile.api.starapi.JsonteachergeneralService;
import com.calsalio.gsp.model.api.ext.attendance.StudentAttendance;
import com.calsalio.gsp.util.DateConverter;
import com.calsalio.gsp.util.GSPSession;
import com.calsalio.gsp.util.GSPUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RollCallFragment extends Fragment implements View.OnClickListener {

    private FragmentRollCallBinding binding;

    // Views
    private RecyclerView attendanceListRecycler;
    private RollCallAdapter adapter;

    private Button btnSubmit;
    private EditText txtDateChoose;

    //Service
    private JsonstudentattendanceService jsonstudentattendanceService;
    private JsonteachergeneralService jsonteachergeneralService;
    private AttstudentsService attstudentsJson;

    //Data
    private List<StudentAttendance> studentAttendanceList;
    /**
     * Student ids in the same order as studentAttendanceList; both are appended in one loop and
     * cleared together, and the submit pairs them by position.
     */
    private List<Long> studentIdList;
    private long academicYearId;
    private long schoolId;
    private long batchId;
    private long teacherId;
    private String strCreateDate;
    /**
     * Set from the server on each prepareData call; it starts false, which makes
     * checkForSubmitButtonToHide hide the submit button.
     */
    private boolean isTIC;
    private boolean hasPendingLeaveApproval = false;
    /**
     * True when any record loaded for the chosen date is already recorded; reset to false before
     * each reload.
     */
    private boolean isAlreadyRecord = false;
    private boolean isHoliday = false;
    /**
     * Only used to open the date picker on today's date.
     */
    private int mYear, mMonth, mDay;

    // Date format
    private SimpleDateFormat sdf;

    /* GSP Tag for log*/
    private final String LOG_TAG_INFO = this.getClass().getSimpleName() + " GSP Log";
    private final String LOG_TAG_ERR = this.getClass().getSimpleName() + " GSP Err";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Ids are read once at creation from GSPSession, with 0 passed as the default; every
        // service call in this fragment uses them unchanged.
        this.academicYearId = GSPSession.getLong(this.getString(R.string.varCurrentAcademicYearId), 0);
        this.schoolId = GSPSession.getLong(this.getString(R.string.varCurrentSchoolId), 0);
        this.batchId = GSPSession.getLong(this.getString(R.string.varCurrentBatchId), 0);
        this.teacherId = GSPSession.getLong(this.getString(R.string.varTeacherId), 0);

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        /* Initialize the Binding Fragment */
        binding = FragmentRollCallBinding.inflate(getLayoutInflater());

        // Order matters: initializeData sets the date text that prepareData reads, prepareData
        // fills studentIdList that hasPendingLeave sends, and the flags from all three feed
        // checkForSubmitButtonToHide.
        initializeData();
        prepareData(this.txtDateChoose.getText().toString());
        hasPendingLeave(this.txtDateChoose.getText().toString());
        setAdapter();
        checkForSubmitButtonToHide();
        return binding.getRoot();
    }

    private void initializeData() {
        // The same pattern formats the date shown in the field and parses it back on submit, so
        // the text round-trips to a Date.
        this.sdf = new SimpleDateFormat(this.getString(R.string.varDefaultDateFormat));

        Session session = SessionContext.createSessionFromCurrentSession(getContext());

        this.btnSubmit = this.binding.btnRollCallSubmit;
        this.txtDateChoose = this.binding.txtRollCallDateSelector;

        this.attendanceListRecycler = this.binding.rollCallRecyclerView;

        this.studentAttendanceList = new ArrayList<>();
        this.studentIdList = new ArrayList<>();

        this.strCreateDate = sdf.format(new Date());
        String strAttDate = sdf.format(new Date());

        jsonstudentattendanceService = new JsonstudentattendanceService(session);
        jsonteachergeneralService = new JsonteachergeneralService(session);
        attstudentsJson = new AttstudentsService(session);

        // The field starts at today's date; it is not focusable so no keyboard opens, and a tap
        // reaches onClick, which opens the date picker.
        this.txtDateChoose.setText(strAttDate);
        this.txtDateChoose.setFocusable(false);
        this.txtDateChoose.setClickable(true);

        this.txtDateChoose.setOnClickListener(this);
        this.btnSubmit.setOnClickListener(this);

        this.hasPendingLeaveApproval = false;
        this.isAlreadyRecord = false;

        // Runs after the date text is set because isHoliday reads the date from the field.
        this.isHoliday = isHoliday();
    }

    private void reInitializeData() {
        // Both lists are cleared before prepareData appends to them; otherwise each reload would
        // list every student twice.
        this.studentIdList.clear();
        this.studentAttendanceList.clear();

        this.hasPendingLeaveApproval = false;
        this.isAlreadyRecord = false;

        this.isHoliday = isHoliday();

        prepareData(this.txtDateChoose.getText().toString());
        hasPendingLeave(this.txtDateChoose.getText().toString());

        setAdapter();
        checkForSubmitButtonToHide();

    }

    private void hasPendingLeave(String attendanceDate) {
        // Sends whatever ids prepareData managed to load; if that load failed early the array is
        // empty.
        JSONArray studentIdJSONArray = new JSONArray(this.studentIdList);
        try {
            this.hasPendingLeaveApproval = attstudentsJson.isPending(studentIdJSONArray, batchId, attendanceDate);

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
        // silently, then holiday, already recorded and pending leave each show a dialog and hide.
        // For example, a holiday with pending leave shows only the holiday warning.
        if (!this.isTIC) {
            hideButton();
        } else if (this.isHoliday) {
            GSPUtil.showWarningAlertDialog(getContext(), this.txtDateChoose.getText().toString()
                    + " " + this.getString(R.string.msg_attendance_is_holiday), true, false);
            hideButton();
        } else if (this.isAlreadyRecord) {
            GSPUtil.showWarningAlertDialog(getContext(), this.getString(R.string.msg_attendance_recorded_already)
                    + this.txtDateChoose.getText().toString(), true, false);
            hideButton();
        } else if (this.hasPendingLeaveApproval) {
            GSPUtil.showWarningAlertDialog(getContext(), this.getString(R.string.msg_attendance_pending_leave)
                    + this.txtDateChoose.getText().toString(), true, false);
            hideButton();
        } else {

            showButton();
        }
    }

    /**
     * Show submit button
     */
    private void showButton(){
        // Acts only when visibility actually changes, resetting the list's layout params to fill
        // the parent at the same time; repeated calls do nothing.
        if (this.btnSubmit.getVisibility() == View.GONE) {
            this.btnSubmit.setVisibility(View.VISIBLE);
            this.attendanceListRecycler.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Hide submit button
     */
    private void hideButton(){
        if (this.btnSubmit.getVisibility() == View.VISIBLE) {
            this.btnSubmit.setVisibility(View.GONE);
            this.attendanceListRecycler.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Prepare student list with previous roll call record
     */
    private void prepareData(String strAttendanceDate) {
        try {
            // Teacher-in-charge status is fetched again on every load; if this call throws, isTIC
            // keeps its previous value and no records are loaded.
            JSONObject resultJson = jsonteachergeneralService.isTeacherInCharge(schoolId, teacherId, batchId);
            isTIC = resultJson.getBoolean(this.getString(R.string.varIsTIC));

            // Records are requested for the given date string and the in-progress status number
            // held in resources.
            JSONArray jsonStudentsAttendance = jsonstudentattendanceService.getStudentAttendanceList(schoolId, academicYearId, getResources().getInteger(R.integer.status_in_progress_int), batchId, strAttendanceDate);

            for (int i = 0; i < jsonStudentsAttendance.length(); i++) {
                StudentAttendanceDataRetriever dataRetriever = new StudentAttendanceDataRetriever();
                StudentAttendance studentAttendance = dataRetriever.getJsonData(jsonStudentsAttendance.getJSONObject(i));
                // A single already-recorded record is enough to mark the whole date as recorded.
                if (studentAttendance.isAlreadyRecord()) {
                    isAlreadyRecord = true;
                }
                studentAttendanceList.add(studentAttendance);
                studentIdList.add(studentAttendance.getStudentId());
            }

        } catch (Exception exception) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra(getResources().getString(R.string.err_auth_exception), 1);
            startActivity(intent);

            exception.printStackTrace();
        }
    }


    /**
     * Create RecyclerView's adapter
     */
    private void setAdapter() {
        // A new adapter is built over the shared list on each reload; this screen passes false as
        // the third argument, where the read-only today screen passes true.
        this.adapter = new RollCallAdapter(getContext(), studentAttendanceList,  false);
        this.attendanceListRecycler.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this.getContext());
        this.attendanceListRecycler.setLayoutManager(mLayoutManager);
        this.attendanceListRecycler.setAdapter(this.adapter);

    }

    private boolean isHoliday() {
        try {
            // Checks the date currently in the text field; any failure answers true, so the submit
            // button stays hidden.
            return attstudentsJson.isItHoliday(batchId, this.txtDateChoose.getText().toString());
        } catch (Exception exception) {
            exception.printStackTrace();

            return true;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_roll_call_submit:
                // Used to convert list of int to JSONArray
                List<Integer> attStatusList = new ArrayList<>();
                // Statuses are collected in list order so they line up with studentIdList: ids
                // [11, 12] with statuses [1, 0] pair 11 with 1 and 12 with 0.
                for (StudentAttendance sa : this.studentAttendanceList) {
                    attStatusList.add(sa.getAttStatus());
                }

                JSONArray attStatusJsonArray = new JSONArray(attStatusList);
                JSONArray studentIdJsonArray = new JSONArray(this.studentIdList);

                try {
                    String strAttDate = this.txtDateChoose.getText().toString();
                    // The shown date is parsed back with sdf; a parse or server failure lands in
                    // the catch and shows a toast instead of redirecting to login.
                    Date attDate = sdf.parse(strAttDate);

                    // Submit data to server
                    this.jsonstudentattendanceService.addStudentListAttendance(schoolId, this.teacherId,
                            batchId, attDate.getTime(), new Date().getTime(), studentIdJsonArray, attStatusJsonArray);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    Toast.makeText(getContext(), R.string.msg_attendance_submit_err, Toast.LENGTH_LONG).show();
                }

                // Reloads whether or not the submit succeeded, so the list, flags and button
                // reflect the server's state for the date.
                reInitializeData();

                break;

            case R.id.txt_roll_call_date_selector:
                // Get Current Date
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                // DatePicker months start at zero, so 1 is added: picking March
                                // gives monthOfYear 2, which is passed on as 3. The new date then
                                // drives a full reload.
                                txtDateChoose.setText(DateConverter.dateToString(year, monthOfYear + 1, dayOfMonth));

                                reInitializeData();
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();

                break;

        }

    }

}
