/*
 * Shows a grid of students whose content depends on studentListType: 0 lists the current batch,
 * and 3 and 4 list students with pending or completed assessments for a month. The newInstance
 * factories fill the arguments that onCreate reads. onCreateView picks the matching
 * StudentAdapter, attaches it to the RecyclerView and calls initializeData. initializeData fetches
 * JSON from the matching service and converts each entry with prepareStudentInfo into
 * mStudentList. mStudentList is passed to the adapter before it is filled, and
 * notifyDataSetChanged follows the fill.
 */
package com.calsalio.gsp.ui.student;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.gsp.LoginActivity;
import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.FragmentViewstudentlistBinding;
import com.calsalio.gsp.liferay.mobile.context.SessionContext;
import com.calsalio.gsp.liferay.mobile.session.Session;
import com.calsalio.gsp.mobile.api.starapi.JsonstudentService;
import com.calsalio.gsp.mobile.api.starapi.JsonstudentassessmentService;
import com.calsalio.gsp.model.api.ext.Student;
import com.calsalio.gsp.util.GSPSession;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ViewStudentListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ViewStudentListFragment extends Fragment {

    private final String LOG_TAG_INFO = getClass().getSimpleName() + " GSP Log";
    private final String LOG_TAG_ERR = getClass().getSimpleName() + " GSP Err";

    private RecyclerView mRecyclerView;
    private StudentAdapter mAdapter;

    /**
     * Created empty in onCreateView, cleared at the start of each load, and filled in JSON order
     * by prepareStudentInfo.
     */
    private ArrayList<Student> mStudentList;
    private FragmentViewstudentlistBinding binding;
    private Session sessionFromCurrentSession;

    /**
     * Range values passed only to getBatchStudentList for type 0. Nothing here changes them, so
     * every load asks with the same values.
     */
    private int start = 0;
    private int end = 100;

    /**
     * Reaches the adapter only for type 0; the second factory sets it to false.
     */
    private boolean isTIC;

    // 0: all students of the batch, 3: pending assessments, 4: completed assessments
    private int studentListType;

    /**
     * The month passed to the assessment lookups of types 3 and 4; type 0 does not use it.
     */
    private long monthId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep the Java defaults of false, type 0 and month 0, which
        // matches the first factory called with false.
        if (getArguments() != null) {
            isTIC = getArguments().getBoolean("isTIC");
            studentListType = getArguments().getInt("studentListType");
            monthId = getArguments().getLong("monthId");
        }
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment ViewStudentListFragment.
     */
    public static ViewStudentListFragment newInstance(boolean isTIC) {
        // Sets both the type and the month to 0, so this factory always yields the batch list.
        ViewStudentListFragment fragment = new ViewStudentListFragment();
        Bundle args = new Bundle();
        args.putBoolean("isTIC", isTIC);
        args.putInt("studentListType", 0);
        args.putLong("monthId", 0);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used for the assessment lists. isTIC is set to false, since only type 0 reads it.
     */
    public static ViewStudentListFragment newInstance(int studentListType, long monthId) {
        ViewStudentListFragment fragment = new ViewStudentListFragment();
        Bundle args = new Bundle();
        args.putInt("studentListType", studentListType);
        args.putLong("monthId", monthId);
        args.putBoolean("isTIC", false);


        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentViewstudentlistBinding.inflate(inflater, container, false);

        final int GRID_COLUMN_COUNT = getResources().getInteger(R.integer.grid_column_count);

        sessionFromCurrentSession = SessionContext.createSessionFromCurrentSession(getContext());

        mRecyclerView = binding.studentListRecyclerView;
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), GRID_COLUMN_COUNT));

        mStudentList = new ArrayList<>();
        final NavController navController = NavHostFragment.findNavController(this);

        // Types 3 and 4 give the adapter an action resource id in place of the isTIC flag. Any
        // other type leaves mAdapter unset.
        switch (studentListType) {
            case 0:
                mAdapter = new StudentAdapter(getActivity(), mStudentList, navController, isTIC);
                break;
            case 3:
                mAdapter = new StudentAdapter(getActivity(), mStudentList, navController, R.integer.gsp_action_assessment_pending);
                break;
            case 4:
                mAdapter = new StudentAdapter(getActivity(), mStudentList, navController, R.integer.gsp_action_assessment_completed);
                break;
            default:
                break;
        }

        mRecyclerView.setAdapter(mAdapter);

        //start to pull data
        initializeData();

        return binding.getRoot();
    }

    private void initializeData() {

        // Ids are read from GSPSession with 0 passed as the default. Types 3 and 4 use the school
        // and batch only, while type 0 also uses the academic year.
        final long schoolId = GSPSession.getLong(getResources().getString(R.string.varCurrentSchoolId), 0);
        final long academicYearId = GSPSession.getLong(getResources().getString(R.string.varCurrentAcademicYearId), 0);
        final long batchId = GSPSession.getLong(getResources().getString(R.string.varCurrentBatchId), 0);

        try {
            // Clearing first means a repeated load replaces the list instead of adding to it.
            mStudentList.clear();

            switch (studentListType) {
                case 0:
                    JsonstudentService students = new JsonstudentService(sessionFromCurrentSession);
                    JSONArray jsonStudentInfoArr = students.getBatchStudentList(schoolId, academicYearId, batchId, start, end);
                    prepareStudentInfo(jsonStudentInfoArr);
                    break;
                case 3:
                    JsonstudentassessmentService jsonstudentassessmentService = new JsonstudentassessmentService(sessionFromCurrentSession);
                    JSONArray jsonPendingAssessmentArray = jsonstudentassessmentService.getStuUnfinishAssessment(schoolId, batchId, monthId);
                    prepareStudentInfo(jsonPendingAssessmentArray);
                    break;
                case 4:
                    JsonstudentassessmentService jsonstudentassessmentCompleteService = new JsonstudentassessmentService(sessionFromCurrentSession);
                    JSONArray jsonCompleteAssessmentArray = jsonstudentassessmentCompleteService.getStuFinishedAssessment(schoolId, batchId, monthId);
                    prepareStudentInfo(jsonCompleteAssessmentArray);
                    break;
                default:
                    break;
            }

            mAdapter.notifyDataSetChanged();
        } catch (Exception exception) {
            // Any failure in the block, such as a service call or a missing JSON key in
            // prepareStudentInfo, sends the user to LoginActivity. The intent carries an extra of
            // 1 under the key held in R.string.err_auth_exception. Students added before the
            // failure stay in mStudentList.
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra(getResources().getString(R.string.err_auth_exception), 1);
            startActivity(intent);
            exception.printStackTrace();
        }
    }

    /**
     * Copies four fields of each JSON entry into a Student, using key names held in string
     * resources. getLong and getString throw JSONException when a key is missing, which ends the
     * loop and reaches the caller's catch. The cast also fails if an element is not a JSONObject.
     */
    private void prepareStudentInfo(JSONArray jsonStudentInfoArr) throws JSONException {

        for (int i = 0; i < jsonStudentInfoArr.length(); i++) {
            JSONObject jsonStudent = (JSONObject) jsonStudentInfoArr.get(i);

            long studentId = jsonStudent.getLong(getContext().getString(R.string.varStudentId));
            String registrationId = jsonStudent.getString(getContext().getString(R.string.varRegistrationId));
            String fullName = jsonStudent.getString(getContext().getString(R.string.varFullName));
            String profilePic = jsonStudent.getString(getContext().getString(R.string.varProfilePic));

            Student student = new Student(studentId, registrationId, fullName, profilePic);

            mStudentList.add(student);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view is gone, so the fragment no longer holds the destroyed
        // views.
        binding = null;
    }


}
