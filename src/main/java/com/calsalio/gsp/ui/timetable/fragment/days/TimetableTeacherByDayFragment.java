/*
 * Shows a teacher's timetable for one day as a list. The day passed to the one-argument
 * constructor is stored in the arguments, and onCreate reads it back from there. onCreateView
 * reads the current school and teacher ids from GSPSession, asks the timetable-by-teacher service
 * for that day along with the in-progress status string, and maps each JSON object into a
 * TimetableByTeacher. It then binds the list to TimetableTeacherByDayAdapter. An empty result
 * binds a single placeholder row through the no-assignment adapter instead, and any exception
 * starts LoginActivity.
 */
package com.calsalio.gsp.ui.timetable.fragment.days;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.calsalio.gsp.LoginActivity;
import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.FragmentTimetableTeacherBydayBinding;
import com.calsalio.gsp.liferay.mobile.context.SessionContext;
import com.calsalio.gsp.liferay.mobile.session.Session;
import com.calsalio.gsp.mobile.api.dataretriever.timetable.TimetableTeacherByDayDataRetrieverImpl;
import com.calsalio.gsp.mobile.api.starapi.JsontimetablebyteacherService;
import com.calsalio.gsp.model.starapi.TimetableByTeacher;
import com.calsalio.gsp.ui.timetable.TimetableTeacherNoAssignDayAdapter;
import com.calsalio.gsp.util.GSPSession;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class TimetableTeacherByDayFragment extends Fragment {
    private FragmentTimetableTeacherBydayBinding binding;
    private final String LOG_TAG_INFO = getClass().getSimpleName() + " GSP Log";
    private final String LOG_TAG_ERR = getClass().getSimpleName() + " GSP Err";
    private String day;

    public TimetableTeacherByDayFragment() {
        // Required empty public constructor: the system makes the fragment again with it after a
        // rotation or a new process, and the day comes back from the arguments.
    }

    /**
     * Sets both the field and the arguments: the field holds the day at once, and the arguments
     * bring it back after re-creation.
     */
    public TimetableTeacherByDayFragment(String pday) {
        day = pday;
        Bundle args = new Bundle();
        args.putString("day", pday);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the arguments again here restores the day when the system built the fragment
        // through the empty constructor, where the field starts as null.
        if (getArguments() != null) {
            day = getArguments().getString("day");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        binding = FragmentTimetableTeacherBydayBinding.inflate(inflater,container,false);

        Session session = SessionContext.createSessionFromCurrentSession(getContext());
        JsontimetablebyteacherService jsontimetablebyteacher = new JsontimetablebyteacherService(session);

        List<TimetableByTeacher>  timetableByTeacherList = new ArrayList<>();
        TimetableByTeacher timetableByTeacher;
        ListView listView = binding.timetableTeacherMondayListView;

        JSONArray jsonTeacherByDay;
        // Both ids fall back to 0 when nothing is stored, and 0 is then sent to the service as it
        // is.
        long schoolid = GSPSession.getLong(getString(R.string.varCurrentSchoolId),0);
        long teacherid = GSPSession.getLong(getString(R.string.varTeacherId),0);
        try {
            // The in-progress status string resource goes to the service as the last argument,
            // next to the day.
            jsonTeacherByDay = jsontimetablebyteacher.getTimetabeByDay(schoolid,teacherid,day,getString(R.string.status_in_progress_str));
            for (int i = 0; i < jsonTeacherByDay.length(); i++) {
                // A fresh retriever maps each element, and the rows keep the service's order.
                TimetableTeacherByDayDataRetrieverImpl dataRtrvImpl = new TimetableTeacherByDayDataRetrieverImpl();
                timetableByTeacher = dataRtrvImpl.getJsonData(jsonTeacherByDay.getJSONObject(i));
                timetableByTeacherList.add(timetableByTeacher);
            }
        } catch (Exception e) {
            // An exception stops mapping at that element and opens LoginActivity with the
            // auth-exception extra set to 1. Entries already mapped are still bound below, so the
            // placeholder appears only when none were mapped.
            Intent myIntent = new Intent(getActivity(), LoginActivity.class);
            myIntent.putExtra(getResources().getString(R.string.err_auth_exception),1);
            startActivity(myIntent);
            e.printStackTrace();
        }
        // An empty list would show nothing at all, so a single empty entry gives the no-assignment
        // adapter one row to draw.
        if (timetableByTeacherList.size()== 0){

            // Placeholder entry so the list shows the "not assigned" row
            TimetableByTeacher dummyByTeacher = new TimetableByTeacher();
            timetableByTeacherList.add(dummyByTeacher);


            TimetableTeacherNoAssignDayAdapter noassignadapter = new TimetableTeacherNoAssignDayAdapter(getContext(),timetableByTeacherList);
            listView.setAdapter(noassignadapter);
        } else {

            // Only reached with at least one mapped entry, so every row has data to fill in.
            TimetableTeacherByDayAdapter techerbymondayadapter = new TimetableTeacherByDayAdapter(getContext(), timetableByTeacherList);
            listView.setAdapter(techerbymondayadapter);
        }

        return binding.getRoot();

    }
}
