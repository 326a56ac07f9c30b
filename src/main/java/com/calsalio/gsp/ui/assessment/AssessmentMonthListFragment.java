/*
 * Shows the assessment groups defined for the current school and batch, and lets the user submit
 * the month's assessment for one student. The student arrives through the arguments and is kept in
 * a static field; the school, batch, teacher and month ids and names come from GSPSession in
 * onCreate. onCreateView fills the student header, loads the groups on the calling thread, wires
 * the submit button to onClick, and makes list taps navigate to the do-assessment screen with the
 * chosen group and the student. The submit result code decides between a success message with
 * navigation back to the landing screen and one of three alert dialogs. A failed group load opens
 * LoginActivity through exceptionAndLogout.
 */
package com.calsalio.gsp.ui.assessment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.calsalio.gsp.LoginActivity;
import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.FragmentAssessmentMonthListBinding;
import com.calsalio.gsp.liferay.mobile.context.SessionContext;
import com.calsalio.gsp.liferay.mobile.session.Session;
import com.calsalio.gsp.mobile.api.dataretriever.assessment.AssessmentBatchDataRetriever;
import com.calsalio.gsp.mobile.api.starapi.JsondoassessmentService;
import com.calsalio.gsp.mobile.api.starapi.JsonstudentassessmentService;
import com.calsalio.gsp.model.api.ext.Student;
import com.calsalio.gsp.model.api.ext.assessment.AssessmentBatch;
import com.calsalio.gsp.util.GSPSession;
import com.calsalio.gsp.util.GSPUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link AssessmentMonthListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AssessmentMonthListFragment extends Fragment implements View.OnClickListener{
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String PARAM_STUDENT = "student";
    /**
     * Being static, this field is shared by every instance of the class: onCreate overwrites it
     * from the arguments, and newInstance packs whatever value it currently holds, which is null
     * until some instance has read a student.
     */
    private static Student student;
    private Session sessionFromCurrentSession;

    private FragmentAssessmentMonthListBinding binding;
    private TextView txtStudentName, txtStudentRegid, txtStudentBatch, txtStudentMonth;
    private ListView listView;
    private Button btnSubmit;
    private NavController navController;
    private ImageView imgStudentProfile;
    /**
     * The same list instance is given to the adapter; doApiCall clears and refills it.
     */
    private List<AssessmentBatch> assessmentBatchList = new ArrayList<>();

    private long schoolId, batchId, teacherId, monthId;
    private String monthName, batchName;

    private final String LOG_TAG_ERR = getClass().getSimpleName() + " GSP Err";

    public AssessmentMonthListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment AssessmentMonthListFragment.
     */
    public static AssessmentMonthListFragment newInstance() {
        AssessmentMonthListFragment fragment = new AssessmentMonthListFragment();
        Bundle args = new Bundle();
        // Packs the static field, so the new fragment receives the student read most recently by
        // any instance, or null.
        args.putParcelable(PARAM_STUDENT, student);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Replaces the shared static student for all instances of this class.
            student = getArguments().getParcelable(PARAM_STUDENT);
        }

        schoolId = GSPSession.getLong(getString(R.string.varCurrentSchoolId), 0l);
        batchId = GSPSession.getLong(getString(R.string.varCurrentBatchId), 0l);
        // teacherId is used only by the submit request in onClick.
        teacherId = GSPSession.getLong(getString(R.string.varTeacherId), 0l);
        monthId = GSPSession.getLong(getString(R.string.varMonthId), 0l);
        monthName = GSPSession.getString(getString(R.string.varMonth), "");
        batchName = GSPSession.getString(getString(R.string.varCurrentBatchName), "");

        // One session serves both the group list request and the submit request.
        sessionFromCurrentSession = SessionContext.createSessionFromCurrentSession(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        binding = FragmentAssessmentMonthListBinding.inflate(getLayoutInflater());
        navController = NavHostFragment.findNavController(this);

        txtStudentName = binding.assessmentListStuinfoTxtStudent;
        txtStudentRegid = binding.assessmentListStuinfoTxtRegId;
        txtStudentMonth = binding.assessmentListStuinfoTxtMth;
        txtStudentBatch = binding.assessmentListStuinfoTxtBatch;
        imgStudentProfile = binding.assessmentListStuinfoImgViewStudent;
        listView = binding.assessmentListLotMthList;

        // The header is filled before the group request, so it appears even when the request
        // fails, because exceptionAndLogout does not stop onCreateView.
        prepareStudentInfo();
        doApiCall();



        btnSubmit = binding.assessmentMthListBtnSubmit;
        btnSubmit.setOnClickListener(this);

        // Built after doApiCall, so the adapter's list already holds the loaded groups.
        AssessmentMonthtListAdapter adapter = new AssessmentMonthtListAdapter(getContext(), assessmentBatchList);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                AssessmentBatch listItem = (AssessmentBatch) adapterView.getItemAtPosition(pos);

                Bundle bundle = new Bundle();
                bundle.putParcelable("assessmentBatch", listItem);
                // The student is forwarded with the chosen group so the next screen knows whom the
                // assessment is for.
                bundle.putParcelable("student", student);

                navController.navigate(R.id.action_Asmt_Mth_to_Asmt_Dtl_Do_Assessment, bundle);
            }
        });

        return binding.getRoot();
    }

    private void doApiCall(){
        // The list is cleared outside the try block, so a failed request leaves it empty or partly
        // filled.
        assessmentBatchList.clear();
        try {
            JsonstudentassessmentService jsonstudentassessmentService = new JsonstudentassessmentService(sessionFromCurrentSession);
            // Only the school and batch ids are sent, so the group list does not depend on the
            // month.
            JSONArray jsonArray = jsonstudentassessmentService.findAssessmentGroupListByBatch(schoolId, batchId);
            for(int i=0;i<jsonArray.length();i++) {
                AssessmentBatchDataRetriever dataRetriever = new AssessmentBatchDataRetriever();
                AssessmentBatch assessmentBatch = dataRetriever.getJsonData(jsonArray.getJSONObject(i));
                assessmentBatchList.add(assessmentBatch);
            }
        } catch (Exception exception) {
            exceptionAndLogout(exception);
        }
    }

    private void prepareStudentInfo(){
        try {
            txtStudentName.setText(student.getFullName());
            txtStudentRegid.setText(student.getRegistrationId());
            txtStudentMonth.setText(monthName);
            txtStudentBatch.setText(batchName);
            // The catch below covers only the IOException from building the bitmap; the text
            // fields set above it stay filled when the image fails.
            imgStudentProfile.setImageBitmap(GSPUtil.getBitMapForImageView(student.getProfilePic()));
        } catch (IOException e) {
            // String.valueOf turns a null message into the text "null" before it is logged.
            Log.e(LOG_TAG_ERR, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onClick(View view) {
        // The submit request runs on the current thread when the button is tapped.
        JsondoassessmentService jsondoassessmentService = new JsondoassessmentService(sessionFromCurrentSession);
        try {
            JSONObject json = jsondoassessmentService.submitAssessment(schoolId, student.getStudentId(),
                    batchId, teacherId, monthId);
            // A missing result key throws JSONException, which shows the generic submit error
            // below. Unlike a failed list request, a submit error never sends the user to
            // LoginActivity.
            int result = json.getInt(getString(R.string.varResult));
            // Each result is compared with an integer resource in turn; only the success code
            // shows a message and navigates back to the landing screen, and every other code opens
            // an alert dialog.
            if(result == getResources().getInteger(R.integer.gsp_success_code)){
                GSPUtil.showMessageLong(binding.getRoot(), getString(R.string.msg_submit_success));
                navController.navigate(R.id.action_Asmt_Mth_to_Asmt_Landing);
            } else if(result == getResources().getInteger(R.integer.gsp_error_code_assessment_grp_count_mismatch)){
                GSPUtil.showFailedAlertDialog(getContext(),getString(R.string.err_assessment_grp_not_match),
                        false, false);
            } else if(result == getResources().getInteger(R.integer.gsp_error_code_assessment_grp_already_given)){
                GSPUtil.showFailedAlertDialog(getContext(),getString(R.string.err_assessment_grp_already_given),
                        false, false);
            } else {
                // Any result code other than the three known ones gets the same generic message as
                // an exception.
                GSPUtil.showFailedAlertDialog(getContext(),getString(R.string.msg_submit_err),
                        false, false);
            }
        } catch (Exception e) {
            Log.e(LOG_TAG_ERR, String.valueOf(e.getMessage()));
            GSPUtil.showFailedAlertDialog(getContext(),getString(R.string.msg_submit_err),
                    false, false);
        }
    }

    /**
     * Prints the trace, then starts LoginActivity with the extra 1 under the err_auth_exception
     * string key; it neither rethrows nor closes the current screen, so the caller goes on
     * running.
     */
    private void exceptionAndLogout(Exception exception){
        exception.printStackTrace();
        Intent btIntent = new Intent(getActivity(), LoginActivity.class);
        btIntent.putExtra(getResources().getString(R.string.err_auth_exception), 1);
        startActivity(btIntent);
    }
}
