/*
 * Shows the guardians of one student as a single expandable group. onCreate reads the student
 * parcelable from the arguments. onCreateView builds a session, asks the guardian service for that
 * student's guardians in the current school, turns each JSON object into a StudentGuardian and
 * hands the one-group map to StudentGuardianAdapter. A group-click listener then resizes the list
 * through setListViewHeight so the open content fits. The student must be set before onCreateView
 * runs, because the fetch reads its id.
 */
package com.calsalio.gsp.ui.student;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.FragmentViewStudentGuardiansBinding;
import com.calsalio.gsp.liferay.mobile.context.SessionContext;
import com.calsalio.gsp.liferay.mobile.session.Session;
import com.calsalio.gsp.mobile.api.dataretriever.StudentGuardianDataRetrieverImpl;
import com.calsalio.gsp.mobile.api.starapi.JsonstudentguardianService;
import com.calsalio.gsp.model.api.ext.Student;
import com.calsalio.gsp.model.api.ext.StudentGuardian;
import com.calsalio.gsp.util.GSPSession;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ViewStudentGuardiansFragment#newInstance} factory method to
 * create an instance of this fragment.
 * Shows the guardians of a student in an ExpandableListView.
 */
public class ViewStudentGuardiansFragment extends Fragment {

    private final String LOG_TAG_LOG = ViewStudentGuardiansFragment.class.getSimpleName() + " GSP Log";
    private final String LOG_TAG_Err = ViewStudentGuardiansFragment.class.getSimpleName() + " GSP Err";


    /**
     * Read from the "student" argument in onCreate and stays null when there are no arguments. In
     * that case student.getStudentId() throws inside the try block of onCreateView, and the list
     * is left with no adapter.
     */
    private Student student;

    private FragmentViewStudentGuardiansBinding binding;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ViewStudentGuardiansFragment.
     */
    public static ViewStudentGuardiansFragment newInstance(String param1, String param2) {
        ViewStudentGuardiansFragment fragment = new ViewStudentGuardiansFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            student = getArguments().getParcelable("student");
        }

    }

    private ExpandableListView expandableListView;

    private Session sessionFromCurrentSession;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        sessionFromCurrentSession = SessionContext.createSessionFromCurrentSession(getContext());
        // The school id comes from GSPSession under the key held in R.string.varCurrentSchoolId,
        // with 0 passed as the default.
        long schoolId = GSPSession.getLong(getContext().getString(R.string.varCurrentSchoolId), 0);

        binding = FragmentViewStudentGuardiansBinding.inflate(inflater, container, false);

        // There is only one group. Its key is the label's string resource id, and the same id keys
        // the child map, so the adapter can find each group's children.
        ArrayList<Integer> listGroupMain = new ArrayList<Integer>();
        HashMap<Integer, ArrayList<StudentGuardian>> studentGuardianList = new HashMap<Integer, ArrayList<StudentGuardian>>();
        listGroupMain.add(R.string.lbl_guardian_info);

        expandableListView = binding.stuGuardianExpandListView;
        //following method sets the height of the List View to full component details height
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false lets the list do its own expand or collapse after this runs.
                // setListViewHeight therefore sees the state from before the click and has to work
                // out the state after it.
                setListViewHeight(parent, groupPosition);
                return false;
            }
        });

        try {
            JsonstudentguardianService jsonstudentguardianService = new JsonstudentguardianService(sessionFromCurrentSession);
            JSONArray jsonArray = jsonstudentguardianService.findBySchoolAndStudentId(schoolId, student.getStudentId());

            //create list of StudentGuardian to display in the ExpandableListView
            ArrayList<StudentGuardian> studentGuardianArrayList = new ArrayList<StudentGuardian>();
            // Each array element becomes one StudentGuardian, in array order. An empty array gives
            // an empty child list under the single group. A JSON error stops the loop and skips
            // the adapter setup.
            for (int i = 0; i < jsonArray.length(); i++) {
                //set API data
                StudentGuardianDataRetrieverImpl studentGuardianDataRetriever = new StudentGuardianDataRetrieverImpl();
                StudentGuardian studentGuardian = studentGuardianDataRetriever.getStudentGuardians(jsonArray.getJSONObject(i));

                //add the guardian to guardian list
                studentGuardianArrayList.add(studentGuardian);
            }
            //this adds child sections within each group
            studentGuardianList.put(listGroupMain.get(0), studentGuardianArrayList);

            StudentGuardianAdapter studentGuardianAdapter = new StudentGuardianAdapter(getContext(), listGroupMain, studentGuardianList);
            expandableListView.setAdapter(studentGuardianAdapter);

            //finally notify that the Adapter data is changed and now display the list
            studentGuardianAdapter.notifyDataSetChanged();

        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return binding.getRoot();
    }

    /**
     * Sets the list's height to fit every group header plus the children of each group that will
     * be open once the click is handled. The test picks groups already open other than the clicked
     * one, and picks the clicked group only when it is now closed, since it is about to open.
     * Example: one closed group with a 50px header and three 60px children is clicked, giving 50 +
     * 180 = 230, then 230 + 350 = 580.
     */
    private void setListViewHeight(ExpandableListView listView,
                                   int group) {
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        int totalHeight = 0;
        // Rows are measured at the list's exact width so that wrapped text gets its real height.
        // The height spec is unspecified, so each view reports its full need.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
                View.MeasureSpec.EXACTLY);
        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            View groupItem = listAdapter.getGroupView(i, false, null, listView);
            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

            totalHeight += groupItem.getMeasuredHeight();

            if (((listView.isGroupExpanded(i)) && (i != group))
                    || ((!listView.isGroupExpanded(i)) && (i == group))) {
                for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                    View listItem = listAdapter.getChildView(i, j, false, null,
                            listView);
                    listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

                    totalHeight += listItem.getMeasuredHeight();

                }
            }
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers are counted only between groups, so with one group this term is zero.
        int height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getGroupCount() - 1));
        // A sum under 10px becomes 200, and 350 is added in every case. For example, a sum of 8
        // gives 550, while a sum of 10 gives 360.
        if (height < 10)
            height = 200;
        params.height = height + 350;
        listView.getLayoutParams();
        listView.requestLayout();
    }


}
