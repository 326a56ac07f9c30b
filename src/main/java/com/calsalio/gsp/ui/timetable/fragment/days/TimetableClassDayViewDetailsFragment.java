/*
 * Shows one class's timetable for a single day as a list. The day is put into the fragment
 * arguments by newInstance and read back in onCreate. onCreateView then asks the timetable detail
 * service for the current batch and that day, maps each returned JSON object into a
 * TimetableDetail, and binds the result to TimetableClassDayViewDetailsAdapter. When nothing is
 * collected, the list gets a single placeholder row through the no-assignment adapter instead. Any
 * exception while fetching or mapping starts LoginActivity.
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
import com.calsalio.gsp.databinding.FragmentTimetableClassDayViewDetailsBinding;
import com.calsalio.gsp.liferay.mobile.context.SessionContext;
import com.calsalio.gsp.liferay.mobile.session.Session;
import com.calsalio.gsp.mobile.api.dataretriever.TimetableClassDetailsDataRetrieverImpl;
import com.calsalio.gsp.mobile.api.starapi.JsontimetabledetailService;
import com.calsalio.gsp.model.api.ext.timetable.TimetableDetail;
import com.calsalio.gsp.model.starapi.TimetableByTeacher;
import com.calsalio.gsp.ui.timetable.TimetableTeacherNoAssignDayAdapter;
import com.calsalio.gsp.util.GSPSession;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class TimetableClassDayViewDetailsFragment extends Fragment {
    private FragmentTimetableClassDayViewDetailsBinding binding;
    private final String LOG_TAG_INFO = getClass().getSimpleName() + " GSP Log";
    private final String LOG_TAG_ERR = getClass().getSimpleName() + " GSP Err";

    private final static String ARG_PARAM_DAY = "day";

    private String day;
    /**
     * Keeping the day in the arguments bundle rather than only in a field lets it survive the
     * system re-creating the fragment through the empty constructor.
     */
    public static TimetableClassDayViewDetailsFragment newInstance(String pday) {
        TimetableClassDayViewDetailsFragment fragment = new TimetableClassDayViewDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_DAY, pday);
        fragment.setArguments(args);
        return fragment;
    }

    public TimetableClassDayViewDetailsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, day stays null and is passed to the service as null.
        if (getArguments() != null) {
            day = getArguments().getString(ARG_PARAM_DAY);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentTimetableClassDayViewDetailsBinding.inflate(inflater, container, false);

        // The stored current batch id, or 0 when none is stored.
        long batchId = GSPSession.getLong(getContext().getString(R.string.varCurrentBatchId),0);

        // The service is built on a session copied from the current session, so the request runs
        // under whoever is signed in.
        Session session = SessionContext.createSessionFromCurrentSession(getContext());
        JsontimetabledetailService jsontimetabledetail = new JsontimetabledetailService(session);
        List<TimetableDetail> timetabledetailList = new ArrayList<>();
        TimetableDetail timetableDetail;

        ListView listView = binding.timetableTeacherDayViewDetailsList;

        JSONArray JsonTimetableDtlArr;
        try {

            // The fetch runs inside onCreateView, so the list is complete before the view is
            // returned.
            JsonTimetableDtlArr = jsontimetabledetail.getTimetableDetailByDayList(batchId,day);

            for (int i = 0; i < JsonTimetableDtlArr.length(); i++) {
                // Each array element is mapped by its own retriever, and the rows keep the order
                // the service returned.
                TimetableClassDetailsDataRetrieverImpl dataRtrvImpl = new TimetableClassDetailsDataRetrieverImpl();
                timetableDetail = dataRtrvImpl.getJsonData(JsonTimetableDtlArr.getJSONObject(i));
                timetabledetailList.add(timetableDetail);
            }

        } catch (Exception e) {
            Intent myIntent = new Intent(getActivity(), LoginActivity.class);
            myIntent.putExtra(getResources().getString(R.string.err_auth_exception),1);
            startActivity(myIntent);
            e.printStackTrace();
        }

        // The placeholder is an empty TimetableByTeacher rather than a TimetableDetail, because
        // the no-assignment adapter takes that type. A one-entry list gives it exactly one row to
        // draw.
        if (timetabledetailList.size()== 0){
            List<TimetableByTeacher> timetableByTeacherList = new ArrayList<>();
            TimetableByTeacher timetableByTeacher = new TimetableByTeacher();
            timetableByTeacherList.add(timetableByTeacher);

            TimetableTeacherNoAssignDayAdapter noassignadapter = new TimetableTeacherNoAssignDayAdapter(getContext(),timetableByTeacherList);
            listView.setAdapter(noassignadapter);
        } else {
            TimetableClassDayViewDetailsAdapter classdayviewdetailadapter = new TimetableClassDayViewDetailsAdapter(getContext(), timetabledetailList);
            listView.setAdapter(classdayviewdetailadapter);
        }

        return binding.getRoot();
    }
}
