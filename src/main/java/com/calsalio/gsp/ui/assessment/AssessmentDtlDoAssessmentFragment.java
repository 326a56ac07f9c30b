/*
 * Grades one student on every assessment of a group for the selected month and submits the result.
 * onCreate takes the batch and student from the arguments, and the school, teacher, month and
 * batch ids from GSPSession. onCreateView fetches the assessments and evaluation options, then
 * hands both lists to AssessmentDtlDoAssessmentListAdapter. The adapter writes each chosen
 * option's id into the shared AssessmentDtl objects, which onClick reads to build the submission.
 * After submitting, with any outcome, it navigates to the month list and passes the student along.
 */
package com.calsalio.gsp.ui.assessment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.calsalio.gsp.LoginActivity;
import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.FragmentAssessmentDtlDoAssessmentBinding;
import com.calsalio.gsp.liferay.mobile.context.SessionContext;
import com.calsalio.gsp.liferay.mobile.session.Session;
import com.calsalio.gsp.mobile.api.dataretriever.assessment.AssessmentDtlDataRetriever;
import com.calsalio.gsp.mobile.api.dataretriever.assessment.SubjExamTemplateDtlDataRetriever;
import com.calsalio.gsp.mobile.api.starapi.JsondoassessmentService;
import com.calsalio.gsp.mobile.api.starapi.JsonstudentassessmentService;
import com.calsalio.gsp.model.api.ext.Student;
import com.calsalio.gsp.model.api.ext.assessment.AssessmentBatch;
import com.calsalio.gsp.model.api.ext.assessment.AssessmentDtl;
import com.calsalio.gsp.model.api.ext.assessment.SubjExamTemplateDtl;
import com.calsalio.gsp.util.GSPSession;
import com.calsalio.gsp.util.GSPUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AssessmentDtlDoAssessmentFragment extends Fragment implements View.OnClickListener{

    private final String LOG_TAG_ERR = getClass().getSimpleName() + " GSP Err";

    /**
     * Read from GSPSession in onCreate, with 0 used when a key is absent; monthId is the value
     * AsmtLandingFragment stored on month selection.
     */
    private long schoolId, teacherId, monthId, batchId;

    private static final String ARG_PARAM_ASSESSMENT_BATCH = "assessmentBatch";
    private static final String ARG_PARAM_STUDENT = "student";

    /**
     * Held in static fields, so newInstance packs whatever values they hold at that moment, and
     * onCreate replaces them with the arguments it receives.
     */
    private static AssessmentBatch assessmentBatch;
    private static Student student;

    private EditText assessmentDtlDoTxtRemarksOverall;

    /**
     * Filled by doApiCall and shared with the list adapter, whose spinners update each item's
     * evaluation id in place before onClick reads it.
     */
    private List<AssessmentDtl> assessmentDtlList;

    /**
     * Evaluation options in server order. Index 0 is the default both for the row spinners and for
     * rows submitted without a choice.
     */
    private List<SubjExamTemplateDtl> evaluationList;

    private ListView listView;

    private Session sessionFromCurrentSession;

    private FragmentAssessmentDtlDoAssessmentBinding binding;

    private NavController navController;

    public static AssessmentDtlDoAssessmentFragment newInstance() {

        AssessmentDtlDoAssessmentFragment fragment = new AssessmentDtlDoAssessmentFragment();
        Bundle args = new Bundle();

        args.putParcelable(ARG_PARAM_ASSESSMENT_BATCH, assessmentBatch);
        args.putParcelable(ARG_PARAM_STUDENT, student);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {

            assessmentBatch = getArguments().getParcelable(ARG_PARAM_ASSESSMENT_BATCH);

            student = getArguments().getParcelable(ARG_PARAM_STUDENT);
        }

        schoolId = GSPSession.getLong(getString(R.string.varCurrentSchoolId), 0);
        teacherId = GSPSession.getLong(getString(R.string.varTeacherId), 0);
        monthId = GSPSession.getLong(getString(R.string.varMonthId), 0);
        // Read before onCreateView, since doApiCall sends these ids with its request.
        batchId = GSPSession.getLong(getString(R.string.varCurrentBatchId), 0);

        sessionFromCurrentSession = SessionContext.createSessionFromCurrentSession(getContext());

        assessmentDtlList = new ArrayList<>();

        evaluationList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Kept for onClick, which navigates back to the month list after submitting.
        navController = NavHostFragment.findNavController(this);

        binding = FragmentAssessmentDtlDoAssessmentBinding.inflate(getLayoutInflater());

        // assessmentBatch and student must be non-null here; both come from the arguments read in
        // onCreate.
        binding.assessmentDtlDoTxtGrpName.setText(assessmentBatch.getAssessmentGroupName());

        assessmentDtlDoTxtRemarksOverall = binding.assessmentDtlDoTxtRemarksOverall;

        listView = binding.assessmentDtlDoListView;

        // get details of assessment details and evaluation values
        doApiCall();

        // assessmentId is key and index of selected item for evaluation is values
        // initially all value will be 0
        LinkedHashMap<Long, Integer> evaluationDataResult = new LinkedHashMap<Long, Integer>();

        // Runs after doApiCall, so after a failed request the loop sees only the rows read before
        // the failure.
        for(AssessmentDtl assessmentDtl: assessmentDtlList) {
            evaluationDataResult.put(assessmentDtl.getAssessmentId(), 0);
        }

        // set the Adapter of listview
        AssessmentDtlDoAssessmentListAdapter adapter = new AssessmentDtlDoAssessmentListAdapter(getContext(), assessmentDtlList, evaluationList, evaluationDataResult);

        listView.setAdapter(adapter);

        // set on click listener to submit button
        binding.assessmentDtlDoBtnSubmit.setOnClickListener(this);

        // set style of label and text
        setTextStyle(binding.assessmentDtlDoLblGrpName);

        setTextStyle(binding.assessmentDtlDoTxtGrpName);

        setTextStyle(binding.assessmentDtlDoLblRemarksOverall);

        return binding.getRoot();
    }

    private void doApiCall(){

        JsonstudentassessmentService jsonstudentassessmentService = new JsonstudentassessmentService(sessionFromCurrentSession);

        try {

            // The call returns its reply directly, so the view waits for it. The reply holds an
            // assessmentList array and an evaluationList array.
            JSONObject jsonObject = jsonstudentassessmentService.getAssessmentDtlList(
                    schoolId,
                    student.getStudentId(),
                    batchId,
                    assessmentBatch.getAssessmentGrpId(),
                    monthId);

            JSONArray jsonArrayAssessment = jsonObject.getJSONArray("assessmentList");
            JSONArray jsonArrayEvaluation = jsonObject.getJSONArray("evaluationList");

            for (int i = 0; i < jsonArrayAssessment.length(); i++){

                AssessmentDtlDataRetriever dataRetriever = new AssessmentDtlDataRetriever();

                // Each row repeats the group's overall remarks, so the text box ends with the last
                // row's value; with no rows it keeps its previous text.
                AssessmentDtl assessmentDtl = dataRetriever.getJsonData(jsonArrayAssessment.getJSONObject(i));

                // set the overall remarks of the group
                assessmentDtlDoTxtRemarksOverall.setText(assessmentDtl.getOverAllRemarks());

                assessmentDtlList.add(assessmentDtl);
            }

            // get evaluation data
            for (int i = 0; i < jsonArrayEvaluation.length(); i++){

                SubjExamTemplateDtlDataRetriever dataRetriever = new SubjExamTemplateDtlDataRetriever();

                SubjExamTemplateDtl subjExamTemplateDtl = dataRetriever.getJsonData(jsonArrayEvaluation.getJSONObject(i));

                evaluationList.add(subjExamTemplateDtl);
            }
        } catch (Exception e) {
            // Any failure, including a missing key, goes to login with the auth-error flag; both
            // lists keep the items read so far.
            e.printStackTrace();
            // If error occurred, go back to login.
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra(getResources().getString(R.string.err_auth_exception), 1);
            startActivity(intent);
        }
    }

    private void setTextStyle(TextView textView) {
        textView.setTextColor(Color.BLUE);
        textView.setTypeface(null, Typeface.BOLD);
    }

    @Override
    public void onClick(View v) {

        // submit button clicked. Collect the assessment ids and the selected evaluation ids
        List<Long> evaluationResultList = new ArrayList<>();

        List<Long> assessmentIdList= new ArrayList<>();

        for(AssessmentDtl assessmentDtl: assessmentDtlList){

            // A detail id above 0 means the row has a saved or selected evaluation. Otherwise
            // the first evaluation option is sent, matching the spinner's default position 0. If
            // evaluationList is empty, neither id is added for that row.
            if(assessmentDtl.getSubjExamTemplateDtlId() > 0) {

                evaluationResultList.add(assessmentDtl.getSubjExamTemplateDtlId());

            }else{

                if (evaluationList.size() > 0) {
                    evaluationResultList.add(evaluationList.get(0).getSubjExamTemplateDtlId());
                } else {
                    continue;
                }
            }

            // Added only after an evaluation id, so both lists stay the same length and pair by
            // index. Example: rows with ids 12 and 0, with options starting at 11, give
            // assessments [a, b] and evaluations [12, 11].
            assessmentIdList.add(assessmentDtl.getAssessmentId());
        }

        JSONArray assessmentIdJsonArray = new JSONArray(assessmentIdList);

        JSONArray evaluationResultJsonArray = new JSONArray(evaluationResultList);

        // Sent as typed, including empty text.
        String overAllRmks = assessmentDtlDoTxtRemarksOverall.getText().toString();

        JsondoassessmentService jsondoassessmentService = new JsondoassessmentService(sessionFromCurrentSession);

        // Only the exception path uses this id; a non-success result shows its own dialog.
        int errorMessageId = R.string.msg_submit_err;

        try {
            //Call the service API
            JSONObject resultJson = jsondoassessmentService.submitAssessmentGroup(
                    schoolId,
                    student.getStudentId(),
                    batchId,
                    teacherId,
                    monthId,
                    assessmentBatch.getAssessmentGrpId(),
                    overAllRmks,
                    assessmentIdJsonArray,
                    evaluationResultJsonArray);

            // Get int result
            int result = resultJson.getInt(getString(R.string.varResult));

            // Success means a result equal to the gsp_success_code integer resource; any other
            // value shows the failure dialog.
            if (result == getResources().getInteger(R.integer.gsp_success_code)) {
                // Return success message
                GSPUtil.showMessageLong(binding.getRoot(), getString(R.string.msg_submit_success));
            } else {
                // Return failed message
                GSPUtil.showFailedAlertDialog(getContext(),getString(R.string.msg_submit_err),false,false);
            }

        } catch (Exception e) {
            // Covers a failed request and a reply that lacks the result key.
            Log.e(LOG_TAG_ERR, String.valueOf(e.getMessage()));
            Toast.makeText(getContext(), errorMessageId, Toast.LENGTH_LONG).show();
        }

        // Reached after success, failure and exception alike, so a tap leaves the screen in each
        // of those cases.
        Bundle bundle = new Bundle();

        bundle.putParcelable("student", student);

        // Passes the student under the key "student" to the month-list destination.
        navController.navigate(R.id.action_Asmt_Dtl_Do_Assessment_to_Asmt_Mth_List, bundle);
    }
}
