/*
 * Shows today's attendance records for the current class as a read-only list. onCreateView builds
 * everything in one pass: initializeData shows today's date, creates the attendance service, loads
 * the records and sets the adapter, and nothing reloads afterwards. A failed load sends the user
 * to LoginActivity and leaves the list empty or partly filled.
 */
package com.calsalio.gsp.ui.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.gsp.LoginActivity;
import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.FragmentRollCallQrTodayBinding;
import com.calsalio.gsp.liferay.mobile.context.SessionContext;
import com.calsalio.gsp.liferay.mobile.session.Session;
import com.calsalio.gsp.mobile.api.dataretriever.attendance.StudentAttendanceDataRetriever;
import com.calsalio.gsp.mobile.api.starapi.JsonstudentattendanceService;
import com.calsalio.gsp.model.api.ext.attendance.StudentAttendance;
import com.calsalio.gsp.util.GSPSession;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

public class RollCallQrTodayFragment extends Fragment {

    private FragmentRollCallQrTodayBinding binding;

    // Views
    private RecyclerView attendanceListRecycler;
    private RollCallAdapter adapter;


    private TextView txtDateChoose;

    //Service
    private JsonstudentattendanceService jsonstudentattendanceService;

    //Data
    private List<StudentAttendance> studentAttendanceList;
    private List<Long> studentIdList;

    private long schoolId;
    private long batchId;

    // Date format
    private SimpleDateFormat sdf;

    /**
     * Stays true for the whole life of this fragment and is passed as the third RollCallAdapter
     * argument.
     */
    private boolean isViewOnly = true;

    /**
     * Factory method creating a new instance of this fragment.
     * The parameters are not used.
     *
     * @return A new instance of fragment RollCallQrTodayFragment.
     */
    public static RollCallQrTodayFragment newInstance(String param1, String param2) {
        RollCallQrTodayFragment fragment = new RollCallQrTodayFragment();
        Bundle args = new Bundle();
        // An empty Bundle is attached; nothing in this class reads arguments back.
        fragment.setArguments(args);
        return fragment;
    }

    /* GSP Tag for log*/
    private final String LOG_TAG_INFO = this.getClass().getSimpleName() + " GSP Log";
    private final String LOG_TAG_ERR = this.getClass().getSimpleName() + " GSP Err";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Ids are read once from GSPSession with 0 passed as the default; the today query sends
        // only these two.
        this.schoolId = GSPSession.getLong(this.getString(R.string.varCurrentSchoolId), 0);
        this.batchId = GSPSession.getLong(this.getString(R.string.varCurrentBatchId), 0);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /* Initialize the Binding Fragment */
        binding = FragmentRollCallQrTodayBinding.inflate(getLayoutInflater());

        initializeData();

        return binding.getRoot();
    }

    private void initializeData() {
        // Uses the same date pattern resource as RollCallFragment, so today's date is displayed
        // the same way.
        this.sdf = new SimpleDateFormat(this.getString(R.string.varDefaultDateFormat));

        this.txtDateChoose = this.binding.txtRollCallQrToday;
        this.attendanceListRecycler = this.binding.rollCallQrTodayRecyclerView;

        this.studentAttendanceList = new ArrayList<>();
        this.studentIdList = new ArrayList<>();

        String strAttDate = sdf.format(new Date());

        this.txtDateChoose.setText(strAttDate);

        // The service is created after the views because prepareData, called next, needs it.
        Session session = SessionContext.createSessionFromCurrentSession(getContext());
        jsonstudentattendanceService = new JsonstudentattendanceService(session);

        // prepareData must run before setAdapter, which wraps the list it filled; the list is not
        // refreshed later.
        prepareData();
        setAdapter();

    }

    /**
     * Create RecyclerView's adapter
     */
    private void setAdapter() {
        this.adapter = new RollCallAdapter(getContext(), this.studentAttendanceList, isViewOnly);
        this.attendanceListRecycler.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this.getContext());
        this.attendanceListRecycler.setLayoutManager(mLayoutManager);
        this.attendanceListRecycler.setAdapter(this.adapter);

    }

    /**
     * Prepare student list with previous roll call QR (Today) record
     */
    private void prepareData() {
        try {
            // No date is sent; the call asks for today's records using only the school and class
            // ids.
            JSONArray jsonStudentsAttendance = jsonstudentattendanceService.findTodayClassAttendance(this.schoolId, this.batchId);

            for (int i = 0; i < jsonStudentsAttendance.length(); i++) {
                // A fresh retriever is created for each record to turn its JSON object into a
                // StudentAttendance.
                StudentAttendanceDataRetriever dataRetriever = new StudentAttendanceDataRetriever();
                StudentAttendance studentAttendance = dataRetriever.getJsonData(jsonStudentsAttendance.getJSONObject(i));

                studentAttendanceList.add(studentAttendance);
                studentIdList.add(studentAttendance.getStudentId());
            }

        } catch (Exception exception) {
            // Any exception, including one from a malformed record, opens LoginActivity with the
            // error extra set to 1; records parsed before the failure stay in the list.
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra(getResources().getString(R.string.err_auth_exception), 1);
            startActivity(intent);

            exception.printStackTrace();
        }
    }

}
