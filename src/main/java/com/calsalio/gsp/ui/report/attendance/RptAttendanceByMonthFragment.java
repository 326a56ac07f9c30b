/*
 * Shows the attendance report for one month for the current school and batch in a grid, and lets
 * the user pick another month. onCreate reads ids from GSPSession and starts at the current month;
 * onCreateView wires the views and adapter, then fetches. Each fetch clears the list shared with
 * the adapter, converts every JSON object through AttendanceReportByMonthDataRetriever, appends it
 * and notifies the adapter. Picking a month updates both this fragment's and the adapter's month
 * and year before fetching again. Any exception during a fetch opens LoginActivity.
 */
package com.calsalio.gsp.ui.report.attendance;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.gsp.LoginActivity;
import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.FragmentRptAttendanceByMonthBinding;
import com.calsalio.gsp.liferay.mobile.context.SessionContext;
import com.calsalio.gsp.liferay.mobile.session.Session;
import com.calsalio.gsp.mobile.api.dataretriever.report.att.AttendanceReportByMonthDataRetriever;
import com.calsalio.gsp.mobile.api.starapi.JsonstuattreportService;
import com.calsalio.gsp.model.api.ext.rpt.attendance.StudentAttendanceReport;
import com.calsalio.gsp.ui.util.MonthYearPickerDialog;
import com.calsalio.gsp.util.GSPSession;
import com.calsalio.gsp.util.GSPUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;

public class RptAttendanceByMonthFragment extends Fragment implements View.OnClickListener {

    private EditText edRptAttByMth_DateSelector;
    private RecyclerView rvRptAttByMth;
    /**
     * Read from GSPSession in onCreate, each falling back to 0 when unset.
     */
    private long academicYearId, schoolId, batchId;
    /**
     * mMonth starts 1-based; start and end are the fixed range sent with every fetch.
     */
    private int mMonth, mYear, start, end;
    /**
     * Created once in onCreate and given to the adapter, so what is cleared and added here is
     * exactly what the grid shows.
     */
    private List<StudentAttendanceReport> attRptList;
    private NavController navController;
    private RptAttendanceByMonthAdapter adapter;

    private final String LOG_TAG_LOG = getClass().getSimpleName() + " GSP Log";
    private final String LOG_TAG_Err = getClass().getSimpleName() + " GSP Err";

    private FragmentRptAttendanceByMonthBinding binding;
    private Session sessionFromCurrentSession;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sessionFromCurrentSession = SessionContext.createSessionFromCurrentSession(getContext());

        academicYearId = GSPSession.getLong(getString(R.string.varCurrentAcademicYearId), 0);
        schoolId = GSPSession.getLong(getString(R.string.varCurrentSchoolId), 0);
        batchId = GSPSession.getLong(this.getString(R.string.varCurrentBatchId), 0);
        attRptList = new ArrayList<>();
        start = 0;
        end = 99;
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so one is added here and doApiCall subtracts it again for the
        // service.
        mMonth = cal.get(Calendar.MONTH)+1;
        mYear = cal.get(Calendar.YEAR);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRptAttendanceByMonthBinding.inflate(getLayoutInflater());
        // initializeData must run before doApiCall, because the fetch notifies the adapter that
        // initializeData creates.
        initializeData();
        doApiCall();
        return binding.getRoot();
    }

    private void initializeData() {
        edRptAttByMth_DateSelector = binding.rptAttByMthDateSelector;
        rvRptAttByMth = binding.rptAttByMthRecyclerView;
        navController = NavHostFragment.findNavController(this);
        // The list outlives the view, so rows from an earlier view are dropped before the new
        // adapter is attached.
        attRptList.clear();

        int gridColumnCount = getResources().getInteger(R.integer.grid_column_count);

        rvRptAttByMth.setLayoutManager(new GridLayoutManager(getActivity(), gridColumnCount));
        // The adapter receives the same list instance plus the current month and year it later
        // passes on when a row is tapped.
        adapter = new RptAttendanceByMonthAdapter(mMonth, mYear, getActivity(), navController, attRptList);
        rvRptAttByMth.setAdapter(adapter);

        edRptAttByMth_DateSelector.setOnClickListener(this);

        // The first text is the 1-based month, a slash and the year, such as 3/ followed by the
        // year; later picks use GSPUtil's format instead.
        edRptAttByMth_DateSelector.setText(mMonth + "/" + mYear);
    }

    private void doApiCall() {

        try {
            attRptList.clear();
            StudentAttendanceReport studentAttendanceReport;
            AttendanceReportByMonthDataRetriever dataRetriever;
            JsonstuattreportService jsonstuattreportService = new JsonstuattreportService(sessionFromCurrentSession);

            // The service gets mMonth minus one, so month 3 is requested as 2, along with the
            // fixed start and end range.
            JSONArray jsonArray = jsonstuattreportService.getStudentAttendanceReportList(schoolId, batchId, (mMonth-1), mYear, start, end);


            Log.i(LOG_TAG_LOG, "jsonArray Size !!!!!!!!!! " + jsonArray.toString());

            // Each object gets a fresh retriever and its report is appended in the order the
            // service returned it.
            for (int i = 0; i < jsonArray.length(); i++) {
                dataRetriever = new AttendanceReportByMonthDataRetriever();
                studentAttendanceReport = dataRetriever.getJsonData(jsonArray.getJSONObject(i));
                attRptList.add(studentAttendanceReport);
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            // Any exception, from the service call or from parsing, sends the user to
            // LoginActivity with an extra of 1 keyed by the auth-error string resource; rows
            // appended before the exception stay in the list.
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra(getResources().getString(R.string.err_auth_exception), 1);
            startActivity(intent);
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {

        // Only the month selector is handled; clicks from any other id do nothing.
        switch (view.getId())
        {
            case R.id.rpt_att_by_mth_date_selector : {

                MonthYearPickerDialog pd = new MonthYearPickerDialog();
                // The date listener is attached only on API level N and above, while the dialog
                // itself is shown on every level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    pd.setListener(new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            // mMonth takes monthOfYear exactly as the dialog delivers it, and
                            // doApiCall then subtracts one from it.
                            mMonth = monthOfYear;
                            mYear = year;
                            edRptAttByMth_DateSelector.setText(GSPUtil.getMonthYearFormat(monthOfYear , year));
                            // The adapter's month and year are updated before the fetch, so taps
                            // on the new rows carry the picked month.
                            adapter.setSearchedYear(mYear);
                            adapter.setSearchedMonth(mMonth);
                            doApiCall();

                        } });

                }
                pd.show(getParentFragmentManager(), "Month Picker");
            }
        }
    }
}
