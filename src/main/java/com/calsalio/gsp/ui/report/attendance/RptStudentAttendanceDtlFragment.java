/*
 * Shows one student's attendance for a month on a CustomCalendar, with counts per status and a
 * percentage. The report, month and year arrive as arguments set by the month report's
 * viewDetails. onCreateView inflates the binding, registers a layout per status, fetches the
 * month, marks its days and then writes the counts. The four counters are fields that
 * prepareCalendarData increments while building the day map, so they must be zeroed before each
 * month is built and read only after it. The calendar's previous and next buttons call back into
 * this fragment, which fetches and builds the new month the same way.
 */
package com.calsalio.gsp.ui.report.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calsalio.gsp.LoginActivity;
import com.calsalio.gsp.R;
import com.calsalio.gsp.customize.calendarview.CustomCalendar;
import com.calsalio.gsp.customize.calendarview.OnNavigationButtonClickedListener;
import com.calsalio.gsp.customize.calendarview.Property;
import com.calsalio.gsp.databinding.FragmentRptStudentAttendanceDtlBinding;
import com.calsalio.gsp.liferay.mobile.context.SessionContext;
import com.calsalio.gsp.liferay.mobile.session.Session;
import com.calsalio.gsp.mobile.api.dataretriever.report.att.AttendanceReportStudentDetailsDataRetriever;
import com.calsalio.gsp.mobile.api.starapi.JsonstuattreportService;
import com.calsalio.gsp.model.api.ext.rpt.attendance.StudentAttendanceDtlReport;
import com.calsalio.gsp.model.api.ext.rpt.attendance.StudentAttendanceReport;
import com.calsalio.gsp.util.GSPSession;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class RptStudentAttendanceDtlFragment extends Fragment implements OnNavigationButtonClickedListener {

    /**
     * Incremented by prepareCalendarData and displayed by reInitializedData; zeroed in onCreate
     * and at each navigation.
     */
    private int aCount;
    private int pCount, lCount, hCount;
    /**
     * Status codes from the service; only 1 and 2 are matched in prepareCalendarData, and any
     * other status counts as leave.
     */
    private final int attPresent = 1;
    private final int attAbsent = 2;
    private final int attLeave = 3;
    private StudentAttendanceReport stuAttReport;
    private CustomCalendar customCalendar;
    private long schoolId, batchId;
    private int minAttPercentage;
    /**
     * searchedMonth is already 0-based as Calendar uses it, because the sender subtracted one.
     */
    private int searchedYear, searchedMonth;

    private final String LOG_TAG_LOG = getClass().getSimpleName()+" GSP Log";
    private final String LOG_TAG_Err = getClass().getSimpleName()+" GSP Err";

    private FragmentRptStudentAttendanceDtlBinding binding;
    private Session sessionFromCurrentSession;

    public RptStudentAttendanceDtlFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Keys match those put by the month adapter's viewDetails; stuAttReport fills the
            // header views and supplies the student id for every fetch.
            stuAttReport = getArguments().getParcelable("stuAttReport");
            searchedMonth = getArguments().getInt("searchedMonth");
            searchedYear = getArguments().getInt("searchedYear");
        }

        sessionFromCurrentSession = SessionContext.createSessionFromCurrentSession(getContext());

        schoolId = GSPSession.getLong(getString(R.string.varCurrentSchoolId), 0);
        batchId = GSPSession.getLong(this.getString(R.string.varCurrentBatchId), 0);
        // Falls back to 0 when unset, and then no percentage of 0 or more is drawn red.
        minAttPercentage = GSPSession.getInt(this.getString(R.string.varMinAttendancePercentage) , 0);
        pCount = 0;
        aCount = 0;
        lCount = 0;
        hCount = 0;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Order matters: the binding is inflated first, the status layouts are registered before
        // the day data that names them is set, and the counts are written only after the fetch has
        // filled them.
        initializedData();

        prepareCalender();
        doApiCall();
        reInitializedData();

        return binding.getRoot();
    }

    private void initializedData(){
        binding = FragmentRptStudentAttendanceDtlBinding.inflate(getLayoutInflater());
        customCalendar = binding.customCalendar;

        binding.attendanceReportClassName.setText(stuAttReport.getClassName());
        binding.attendanceReportStuNameTxtView.setText(stuAttReport.getStuFullName());
    }

    private void reInitializedData(){
        binding.presentDateEditTxt.setText(pCount+"");
        binding.absentDateEditTxt.setText(aCount+"");
        binding.leaveDateEditTxt.setText(lCount+"");
        binding.holidayEditTxt.setText(hCount+"");

        // Holidays are shown in their own field but left out of both the total and the percentage.
        int totalAttDay = pCount + aCount + lCount;
        binding.totalAttendanceDay.setText(String.valueOf(totalAttDay));

        int attPercentage = 100;
        //Calculate the attendance percentage
        try {
            // Integer division truncates: 17 present, 2 absent and 1 leave give 1700 / 20 = 85.
            // With no counted days the divisor is 0, the ArithmeticException is swallowed and 100
            // is kept.
            attPercentage = (pCount * 100) / (pCount + aCount + lCount);
        }catch (Exception e){}

        //Here if minimum attendance percentage is set then show percentage as per that
        if(minAttPercentage > attPercentage){
            // With a minimum of 75, a value of 74 is shown here in red while 85 goes to the normal
            // view; a value equal to the minimum counts as normal.
            binding.totalAttendancePercentRed.setText(attPercentage + "%");
            binding.totalAttendancePercentRed.setVisibility(View.VISIBLE);
            binding.totalAttendancePercentNormal.setVisibility(View.GONE);
        }else{
            binding.totalAttendancePercentNormal.setText(attPercentage + "%");
            binding.totalAttendancePercentNormal.setVisibility(View.VISIBLE);
            binding.totalAttendancePercentRed.setVisibility(View.GONE);
        }
    }

    private void prepareCalender(){
        // Keys are the description strings that prepareCalendarData stores for each day; each maps
        // to a layout and the id of its date text view.
        HashMap<Object, Property> mapDescToProp = new HashMap<>();

        Property absentProp = new Property();
        absentProp.layoutResource = R.layout.ccv_absent_view;
        absentProp.dateTextViewResource = R.id.absent_datetextview;
        mapDescToProp.put("absent", absentProp);

        Property presentProp = new Property();
        presentProp.layoutResource = R.layout.ccv_default_view;
        presentProp.dateTextViewResource = R.id.default_datetextview;
        mapDescToProp.put("present", presentProp);

        Property leaveProp = new Property();
        leaveProp.layoutResource = R.layout.ccv_unavailable_view;
        leaveProp.dateTextViewResource = R.id.unavailable_datetextview;
        mapDescToProp.put("leave", leaveProp);

        Property holidayProp = new Property();
        holidayProp.layoutResource = R.layout.ccv_holiday_view;
        holidayProp.dateTextViewResource = R.id.holiday_datetextview;
        mapDescToProp.put("holiday", holidayProp);

        customCalendar.setMapDescToProp(mapDescToProp);
        // Both buttons report to onNavigationButtonClicked on this fragment.
        customCalendar.setOnNavigationButtonClickedListener(CustomCalendar.PREVIOUS, this);
        customCalendar.setOnNavigationButtonClickedListener(CustomCalendar.NEXT, this);
    }

    // Call this method for prepare data of Custom calender
    private Map<Integer, Object> prepareCalendarData(JSONArray jsonArray) throws JSONException {

        // Keyed by day of month, so a second record for the same day replaces the first in the map
        // while both are still counted.
        Map<Integer, Object> mapData = new HashMap<>();

        StudentAttendanceDtlReport studentAttendanceDtlReport;
        AttendanceReportStudentDetailsDataRetriever dataRetriever;

        for (int i = 0; i < jsonArray.length(); i++)
        {
            dataRetriever = new AttendanceReportStudentDetailsDataRetriever();
            studentAttendanceDtlReport = dataRetriever.getJsonData(jsonArray.getJSONObject(i));
            // Formats in the default time zone and keeps only the two-digit day, so "07" parses to
            // 7.
            SimpleDateFormat sdf = new SimpleDateFormat("dd");
            String attDateOnly = sdf.format(new Date(studentAttendanceDtlReport.getAttendanceDate()));
            int attDateInt = Integer.parseInt(attDateOnly);

            // The holiday flag is checked first, so a holiday is never counted as present, absent
            // or leave, whatever its status.
            if (!studentAttendanceDtlReport.isHoliday()) {
                switch (studentAttendanceDtlReport.getAttStatus()) {
                    case attPresent: {
                        mapData.put(attDateInt, "present");
                        pCount++;
                    }
                    break;
                    case attAbsent: {
                        mapData.put(attDateInt , "absent");
                        aCount++;
                    }
                    break;
                    // Handles attLeave along with any status other than present or absent.
                    default: {
                        mapData.put(attDateInt , "leave");
                        lCount++;
                    }
                }
            } else {
                mapData.put(attDateInt , "holiday");
                hCount++;
            }
        }
        return mapData;
    }

    private void doApiCall()
    {
        try {
            JSONArray jsonArray ;
            JsonstuattreportService jsonstuattreportService = new JsonstuattreportService(sessionFromCurrentSession);

            // The stored month is passed unchanged here, whereas the month report subtracts one
            // before calling the service.
            jsonArray = jsonstuattreportService.getStudentDetailsAttendanceReportByMonth(schoolId,
                    stuAttReport.getStudentId(), batchId, searchedMonth , searchedYear);

            // A calendar instance to get information about the current (initial) month
            Calendar calendar = Calendar.getInstance();
            // Day 1 of the searched month; Calendar months are 0-based, so 2 means March.
            calendar.set(searchedYear , searchedMonth ,1);//set searchedMonth not +1

            // prepareCalendarData runs as an argument here, so the counters are filled before
            // onCreateView calls reInitializedData.
            customCalendar.setDate(calendar, prepareCalendarData(jsonArray));
        }catch (Exception ex)
        {
            // Any failure, including a JSON error while building the map, sends the user to the
            // login screen.
            ex.printStackTrace();
            openLogin();
        }
    }

    // As on the month report, a failed call opens the login screen.
    private void openLogin() {
        // The extra is keyed by the auth-error string resource with a value of 1.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.putExtra(getResources().getString(R.string.err_auth_exception), 1);
        startActivity(intent);
    }

    @Override
    public Map<Integer, Object>[] onNavigationButtonClicked(int whichButton, Calendar newMonth) {
        // Zeroed first so the new month's totals do not add onto the month shown before.
        pCount = 0;
        aCount = 0;
        lCount = 0;
        hCount = 0;
        // Only the first element is filled; the second stays null, and both stay null if the fetch
        // fails.
        Map<Integer, Object>[] arr = new Map[2];
        try
        {
            JsonstuattreportService jsonstuattreportService = new JsonstuattreportService(sessionFromCurrentSession);

            //Here newMonth return the selected month and year as per user puts.
            JSONArray jsonArray = jsonstuattreportService.getStudentDetailsAttendanceReportByMonth(schoolId, stuAttReport.getStudentId(), batchId, newMonth.get(Calendar.MONTH), newMonth.get(Calendar.YEAR));
            // newMonth's own 0-based month and year were sent, and building the map also refills
            // the counters that reInitializedData reads below.
            arr[0] = prepareCalendarData(jsonArray);
        } catch (Exception ex) {
            ex.printStackTrace();
            openLogin();
        }

        // Runs even after a failure, which shows zero counts and 100% behind the login screen.
        reInitializedData();
        // Returned to CustomCalendar as the result of the button callback.
        return arr;
    }
}
