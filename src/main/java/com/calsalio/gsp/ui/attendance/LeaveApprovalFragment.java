/*
 * Lists the pending student leaves of the current school batch and, for a teacher in charge, sends
 * approve or reject choices to the server. onCreateView runs initializeData, which builds the
 * services from the current session and reads the ids and today's date, then getDataFromServer,
 * which sets isTIC, fetches pending leaves and binds a new LeaveApprovalAdapter, then
 * setSubmitButtonListener, which depends on the isTIC value that fetch set. On submit, the
 * adapter's choice map goes to the server as JSON and, on the success code, the list is fetched
 * and rebound. All server calls run synchronously inside onCreateView and the click handler.
 */
package com.calsalio.gsp.ui.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.calsalio.gsp.LoginActivity;
import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.FragmentLeaveApprovalBinding;
import com.calsalio.gsp.liferay.mobile.context.SessionContext;
import com.calsalio.gsp.liferay.mobile.session.Session;
import com.calsalio.gsp.mobile.api.dataretriever.attendance.StudentPendingLeaveDataRetriever;
import com.calsalio.gsp.mobile.api.fsdatamodule.StudentleaveService;
import com.calsalio.gsp.mobile.api.starapi.JsonstuleavemanagementService;
import com.calsalio.gsp.mobile.api.starapi.JsonteachergeneralService;
import com.calsalio.gsp.model.api.ext.attendance.StudentLeaveApproval;
import com.calsalio.gsp.util.GSPSession;
import com.calsalio.gsp.util.GSPUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class LeaveApprovalFragment extends Fragment {

    private final String LOG_TAG_INFO = this.getClass().getSimpleName() + " GSP Log";
    private final String LOG_TAG_ERR = this.getClass().getSimpleName() + " GSP Err";

    private JsonstuleavemanagementService jsonstuleavemanagementService;
    private JsonteachergeneralService jsonteachergeneralService;
    private StudentleaveService studentleaveService;
    private Session sessionFromCurrentSession;

    private LeaveApprovalAdapter adapter;
    private List<StudentLeaveApproval> studentLeaveApprovalList;

    private long schoolId;
    private long batchId;
    private long teacherId;
    private long userId;

    private boolean isTIC;
    private String strModifiedDate;

    private FragmentLeaveApprovalBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user id defaults to 0 when the session holds none.
        userId = GSPSession.getLong(getString(R.string.varUserId), 0L);
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        binding = FragmentLeaveApprovalBinding.inflate(getLayoutInflater());
        // The order matters: initializeData creates the list and services that getDataFromServer
        // uses, and the button setup reads isTIC, which only the fetch sets.
        initializeData();
        getDataFromServer();
        setSubmitButtonListener();
        return binding.getRoot();
    }

    // This method will add click listener to the leave submission.
    private void setSubmitButtonListener() {
        Button submitLeaveButton = binding.leaveApprovalBtnSubmitLeave;
        // Decided once when the view is created; a refetch after submit changes isTIC but does not
        // rewire or hide the button again.
        if(isTIC ){
            submitLeaveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If the JSON conversion or the call throws, the trace is printed and
                    // returnNumber stays 0 for the check below.
                    int returnNumber = 0;
                    Map<Long, String> result = adapter.getLeaveStatusMap();
                    try {
                        JSONObject json = GSPUtil.getJsonFromMapLongString(result);
                        // strModifiedDate is fixed when the view is created, and the person type
                        // passed is the teacher code from resources.
                        returnNumber = studentleaveService.approveOrRejectLeave(
                                userId,
                                schoolId,
                                strModifiedDate,
                                json,
                                teacherId,
                                getResources().getInteger(R.integer.person_type_teacher)
                        );
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if(returnNumber == getResources().getInteger(R.integer.gsp_success_code)) {
                        Toast.makeText( getContext(),
                                "Leave Management Success",
                                Toast.LENGTH_SHORT).show();
                                // The refetch binds a new adapter, so the choice map starts empty
                                // and choices already sent are not sent again.
                                getDataFromServer();
                    }
                    else {
                        Toast.makeText( getContext(),
                                "General error",
                                Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        else{
            submitLeaveButton.setVisibility(View.GONE);
        }
    }

    // This method will get the pending leave for approval from server.
    private void getDataFromServer(){
        String leaveStatusPending= getString(R.string.status_workflow_pending);
        // The list is cleared in place before refilling, so a refetch does not append duplicates.
        studentLeaveApprovalList.clear();
        try{
            JSONObject resultJson = jsonteachergeneralService.isTeacherInCharge(schoolId,
                                                                                teacherId,
                                                                                batchId);
            // isTIC is set only if this call succeeds; if it throws, the field keeps its previous
            // value, false on the first load.
            isTIC = resultJson.getBoolean(getString(R.string.varIsTIC));
            JSONArray studentPendingLeaveJsonArray = jsonstuleavemanagementService.getStuentLeaveForManagement(
                    schoolId,batchId, leaveStatusPending);

            // Each JSON object in the array becomes one StudentLeaveApproval through its own
            // retriever.
            for(int i = 0; i < studentPendingLeaveJsonArray.length(); i++){
                StudentPendingLeaveDataRetriever dataRetriever = new StudentPendingLeaveDataRetriever();
                StudentLeaveApproval studentLeaveApproval = dataRetriever
                        .getJsonData(studentPendingLeaveJsonArray.getJSONObject(i));
                studentLeaveApprovalList.add(studentLeaveApproval);
            }
        } catch (Exception exception){
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra(getResources().getString(R.string.err_auth_exception), 1);
            startActivity(intent);
            exception.printStackTrace();
        }

        ListView leaveRequestListView = binding.leaveApprovalPendingLeaveListView;
        NavController navController = NavHostFragment.findNavController(this);
        // The assignment inside the call keeps the field pointing at the adapter actually bound,
        // which the submit handler reads its choices from.
        leaveRequestListView.setAdapter(adapter = new LeaveApprovalAdapter(getContext(),
                studentLeaveApprovalList,navController));
    }

    // This method will initialize all data.
    private void initializeData() {
        sessionFromCurrentSession = SessionContext.createSessionFromCurrentSession(getContext());
        studentLeaveApprovalList = new ArrayList<>();
        jsonstuleavemanagementService = new JsonstuleavemanagementService(sessionFromCurrentSession);
        studentleaveService = new StudentleaveService(sessionFromCurrentSession);
        jsonteachergeneralService = new JsonteachergeneralService(sessionFromCurrentSession);
        schoolId = GSPSession.getLong(getString(R.string.varCurrentSchoolId), 0L);
        batchId = GSPSession.getLong(getString(R.string.varCurrentBatchId), 0L);
        teacherId = GSPSession.getLong(getString(R.string.varTeacherId), 0L);

        // Today's date is formatted once with the app's default pattern and sent as the modified
        // date on every submit from this view.
        SimpleDateFormat sdf = new SimpleDateFormat( getString(R.string.varDefaultDateFormat) );
        Date todayDate = new Date();
        strModifiedDate = sdf.format(todayDate);
    }
}
