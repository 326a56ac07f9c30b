/*
 * Lists a student's assessment groups for the current school, batch and month, and shows the
 * student's name, registration id, class, month and photo. onCreate reads the student from its
 * arguments and the ids and names from GSPSession. onCreateView binds the views, then runs
 * doApiCall on the calling thread before creating the adapter, so the shared list is already
 * filled when it is shown. Tapping a row navigates to the detail screen with that
 * AssessmentStudent. Guardian remarks and the acknowledging guardian are shown only when the
 * status equals the completed string. Any failure while loading opens LoginActivity.
 */
package com.calsalio.gsp.ui.assessment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.calsalio.gsp.LoginActivity;
import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.FragmentAssessmentListBinding;
import com.calsalio.gsp.liferay.mobile.context.SessionContext;
import com.calsalio.gsp.liferay.mobile.session.Session;
import com.calsalio.gsp.mobile.api.dataretriever.assessment.AssessmentStudentDataRetriever;
import com.calsalio.gsp.mobile.api.starapi.JsonstudentassessmentService;
import com.calsalio.gsp.model.api.ext.Student;
import com.calsalio.gsp.model.api.ext.assessment.AssessmentStudent;
import com.calsalio.gsp.util.GSPSession;
import com.calsalio.gsp.util.GSPUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link AssessmentListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AssessmentListFragment extends Fragment {

    private static final String ARG_PARAM_STUDENT = "student";
    /**
     * Created in onCreate and used by doApiCall for the assessment request.
     */
    private Session sessionFromCurrentSession;

    private Student studentParam;
    private long schoolId, monthId, batchId;
    /**
     * smgStatus, guardianName and guardianRemarks end up holding the values of the last array
     * element, because the loop overwrites them for each entry.
     */
    private String smgStatus, batchName, monthName, guardianName, guardianRemarks;

    /**
     * The same list instance is handed to the adapter; doApiCall clears it and refills it in
     * place.
     */
    private List<AssessmentStudent> assessmentStudentList = new ArrayList<>();

    private FragmentAssessmentListBinding binding;
    private NavController navController;
    private TextView txtStuName, txtStuRegId, txtClassName, txtMonth, txtAckBy,
            lblGuardianRemarks, lblAckBy;
    private EditText txtGuardianRmks;
    private ListView listView;
    private ImageView imgStudentProfile;

    private final String LOG_TAG_INFO = getClass().getSimpleName() + " GSP Log";
    private final String LOG_TAG_ERR = getClass().getSimpleName() + " GSP Err";

    public AssessmentListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment AssessmentListFragment.
     */
    public static AssessmentListFragment newInstance(Student student) {
        AssessmentListFragment fragment = new AssessmentListFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM_STUDENT, student);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            studentParam = getArguments().getParcelable(ARG_PARAM_STUDENT);
        }
        sessionFromCurrentSession = SessionContext.createSessionFromCurrentSession(getContext());

        // Missing session keys fall back to 0 for the ids and an empty string for the names, and
        // those values are still sent in the request.
        schoolId = GSPSession.getLong(getString(R.string.varCurrentSchoolId), 0l);
        batchId = GSPSession.getLong(getString(R.string.varCurrentBatchId), 0l);
        batchName = GSPSession.getString(getString(R.string.varCurrentBatchName), "");
        monthId = GSPSession.getLong(getString(R.string.varMonthId), 0l);
        monthName = GSPSession.getString(getString(R.string.varMonth), "");

        // Also looked up in onCreateView, which assigns the same field again before the click
        // listener uses it.
        navController = NavHostFragment.findNavController(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentAssessmentListBinding.inflate(getLayoutInflater());

        navController = NavHostFragment.findNavController(this);

        imgStudentProfile = binding.assessmentDtlListStuinfoImgViewStudent;
        txtStuName = binding.assessmentDtlListStuName;
        txtStuRegId = binding.assessmentDtlListStuRegid;
        txtClassName = binding.assessmentDtlListClassName;
        txtMonth = binding.assessmentDtlListMonth;
        lblGuardianRemarks = binding.assessmentDtlLblGuardianRemarks;
        txtGuardianRmks = binding.assessmentDtlTxtGuardianRemarks;
        txtAckBy = binding.assessmentDtlTxtAckBy;
        lblAckBy = binding.assessmentDtlLblAckBy;
        listView = binding.assessmentDtlListView;

        // Must run after the views are bound, because it sets or hides the guardian fields, and
        // before the adapter is built, so the list already holds the results.
        doApiCall();
        AssessmentListAdapter adapter = new AssessmentListAdapter(getContext(), assessmentStudentList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                // The item comes from the adapter's getItem, which returns the AssessmentStudent
                // at that position.
                AssessmentStudent listItem = (AssessmentStudent) adapterView.getItemAtPosition(pos);

                Bundle bundle = new Bundle();
                // This key matches the argument key that AssessmentDtlFragment reads in onCreate.
                bundle.putParcelable("assessmentStudent", listItem);

                navController.navigate(R.id.action_Asmt_List_Completed_to_Asmt_Dtl_Completed, bundle);
            }
        });

        txtClassName.setText(batchName);
        txtMonth.setText(monthName);

        setImageView();

        return binding.getRoot();
    }

    private void doApiCall(){
        try {
            assessmentStudentList.clear();
            JsonstudentassessmentService jsonstudentassessmentService = new JsonstudentassessmentService(sessionFromCurrentSession);
            // A null studentParam throws here and is handled by the catch below; the request runs
            // on the current thread.
            JSONArray jsonArray = jsonstudentassessmentService.findByStudentMonthly(schoolId, studentParam.getStudentId(), batchId, monthId);
            for(int i=0;i<jsonArray.length();i++) {
                // A new retriever converts each JSON object into an AssessmentStudent.
                AssessmentStudentDataRetriever dataRetriever = new AssessmentStudentDataRetriever();
                AssessmentStudent studentAssessment = dataRetriever.getJsonData(jsonArray.getJSONObject(i));
                assessmentStudentList.add(studentAssessment);
                guardianName = studentAssessment.getGuardianName();
                guardianRemarks = studentAssessment.getGuardianRemarks();
                smgStatus = studentAssessment.getSmgStatus();
            }

            // With an empty array on the first call, smgStatus stays null, equals returns false,
            // and all four guardian views are hidden.
            if(getString(R.string.status_completed_str).equals(smgStatus)){
                txtGuardianRmks.setText(guardianRemarks);
                // The guardian's name fills the acknowledged-by field.
                txtAckBy.setText(guardianName);;
            } else {
                lblAckBy.setVisibility(View.GONE);
                txtAckBy.setVisibility(View.GONE);
                lblGuardianRemarks.setVisibility((View.GONE));
                txtGuardianRmks.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception, whether from the request, the JSON parsing or a null student, prints
            // its trace and starts LoginActivity with the extra 1 under the err_auth_exception
            // string; entries already added stay in the list, and onCreateView goes on building
            // the screen.
            e.printStackTrace();
            Intent btIntent = new Intent(getActivity(), LoginActivity.class);
            btIntent.putExtra(getResources().getString(R.string.err_auth_exception), 1);
            startActivity(btIntent);
        }
    }

    private void setImageView(){
        // The name and registration id are set first, so they show even when the portrait fails.
        txtStuName.setText(studentParam.getFullName());
        txtStuRegId.setText(studentParam.getRegistrationId());
        try {
            // An IOException from building the bitmap is only printed and leaves the image view
            // unchanged.
            imgStudentProfile.setImageBitmap(GSPUtil.getBitMapForImageView(studentParam.getProfilePic()));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
