/*
 * Shows one student's messages as a paged list: guardian-to-school messages when action equals
 * msg_stu_dtl_inbox, and teacher-to-student messages for any other action. onCreate reads the
 * arguments and the current school and batch ids, builds both services, and asks the matching one
 * for the row count, from which TOTAL_PAGES is derived. onCreateView resets the paging state and
 * builds the adapter. If rowCount exceeds one page, it attaches a scroll listener that pulls more
 * pages and shows a loading footer; otherwise it loads once. Every load goes through doApiCall,
 * which moves the start/end window, and then getData, which picks the service by action and parses
 * each JSON object into a GSPMessage.
 */
package com.calsalio.gsp.ui.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.FragmentMessageStudentDtlMsgRecyclerBinding;
import com.calsalio.gsp.liferay.mobile.context.SessionContext;
import com.calsalio.gsp.liferay.mobile.session.Session;
import com.calsalio.gsp.mobile.api.dataretriever.message.GSPMessageDataRetriever;
import com.calsalio.gsp.mobile.api.starapi.JsonmessagefromschoolService;
import com.calsalio.gsp.mobile.api.starapi.JsonmessagetoschoolService;
import com.calsalio.gsp.model.api.ext.Student;
import com.calsalio.gsp.model.api.ext.message.GSPMessage;
import com.calsalio.gsp.ui.util.GSPPaginationScrollListener;
import com.calsalio.gsp.util.GSPSession;
import com.calsalio.gsp.util.GSPUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MessageStudentDtlMsgRecyclerFragment extends Fragment {

    private FragmentMessageStudentDtlMsgRecyclerBinding binding;

    private MessageBoxRecyclerAdapter adapter;
    private NavController navController;
    private WrapContentLinearLayoutManager linearLayoutManager;

    private RecyclerView mRecyclerView;
    private ProgressBar progressBar;

    private static final int PAGE_START = 1;

    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Passed unchanged to the adapter; this class does not branch on it.
     */
    private boolean isTIC = false;
    /**
     * Stays PAGE_START when the count request in onCreate throws.
     */
    private int TOTAL_PAGES = PAGE_START;
    private int currentPage = PAGE_START;
    /**
     * Selects the service in both onCreate and getData; only a match with the msg_stu_dtl_inbox
     * resource selects the guardian-to-school calls.
     */
    private int action = 0;

    /**
     * start and end bound the range sent to the find calls, count holds the next start, rowCount
     * is the server's total, and increment is the page size taken from resources.
     */
    private int start, end, count, rowCount, increment;
    private Session sessionFromCurrentSession;
    private JsonmessagetoschoolService jsonmessagetoschoolService;
    private JsonmessagefromschoolService jsonmessagefromschoolService;
    private Student student;
    private long batchId;
    private long schoolId;


    private final String LOG_TAG_INFO = getClass().getSimpleName() + " GSP Log";
    private final String LOG_TAG_ERR = getClass().getSimpleName() + " GSP Err";

    public MessageStudentDtlMsgRecyclerFragment() {
        // Required empty public constructor
    }

    /**
     * The keys written here are the ones onCreate reads back; the student travels as a Parcelable.
     */
    public static MessageStudentDtlMsgRecyclerFragment newInstance(Student student, int action, boolean isTIC) {

        MessageStudentDtlMsgRecyclerFragment fragment = new MessageStudentDtlMsgRecyclerFragment();
        Bundle args = new Bundle();

        args.putBoolean("isTIC", isTIC);
        args.putInt("action", action);
        args.putParcelable("student", student);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            student = getArguments().getParcelable("student");
            isTIC = getArguments().getBoolean("isTIC", false);
            action = getArguments().getInt("action", 0);
        }

        // Both ids fall back to 0L when the session holds no value, and the requests are then sent
        // with 0.
        batchId = GSPSession.getLong(getContext().getString(R.string.varCurrentBatchId), 0L);
        schoolId = GSPSession.getLong(getContext().getString(R.string.varCurrentSchoolId), 0L);
        sessionFromCurrentSession = SessionContext.createSessionFromCurrentSession(getContext());
        jsonmessagetoschoolService = new JsonmessagetoschoolService(sessionFromCurrentSession);
        jsonmessagefromschoolService = new JsonmessagefromschoolService(sessionFromCurrentSession);
        increment = getResources().getInteger(R.integer.pagination_increment);

        try {
            if(action == getResources().getInteger(R.integer.msg_stu_dtl_inbox)) {

                // The count comes from the same direction of messages that getData later pages
                // through, so the page total matches the list.
                JSONObject jsonToSchoolObject = jsonmessagetoschoolService.getCountBySenderGuardianToSchoolByBatch(schoolId, student.getStudentId(), batchId);
                rowCount = jsonToSchoolObject.getInt(getString(R.string.varCount));

            } else {

                JSONObject jsonFromSchoolObject = jsonmessagefromschoolService.getCountBySenderTeacherToStudentByBatch(schoolId, student.getStudentId(), batchId);
                rowCount = jsonFromSchoolObject.getInt(getString(R.string.varCount));

            }

            // If the request or its parsing throws before rowCount is assigned, rowCount stays 0
            // and onCreateView takes the single-load path.
            TOTAL_PAGES = GSPUtil.getLastPageCount(getContext(), rowCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init(LayoutInflater inflater, ViewGroup container) {
        // Resetting the window counters and the paging state makes every newly created view page
        // again from row 0.
        start = end = count = 0;
        currentPage = PAGE_START;
        isLastPage = isLoading = false;

        binding = FragmentMessageStudentDtlMsgRecyclerBinding.inflate(getLayoutInflater());
        navController = NavHostFragment.findNavController(this);

        mRecyclerView = binding.msgStuDtlInboxMsgList;
        progressBar   = binding.msgStuDtlInboxProgressbar;

        linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // The StudentMsg caller type tells the shared adapter which list it is serving.
        adapter = new MessageBoxRecyclerAdapter(getContext(), navController, mRecyclerView, getResources().getInteger(R.integer.varCommonAdapterCallerTypeStudentMsg), isTIC);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        init(inflater, container);

        // Paging is used only when the total is larger than one page; with an increment of 10, 25
        // rows attach the listener, while 10 rows take a single fetch of 0 to 10.
        if(rowCount > increment) {
            mRecyclerView.addOnScrollListener(new GSPPaginationScrollListener(linearLayoutManager) {
                @Override
                protected void loadMoreItems() {
                    // The flag is raised before the page number moves, so the listener sees a load
                    // in progress; loadNextPage lowers it again once it starts.
                    isLoading = true;
                    currentPage += 1;

                    loadNextPage();
                }

                @Override
                public boolean isLastPage() {
                    return isLastPage;
                }

                @Override
                public boolean isLoading() {
                    return isLoading;
                }
            });
            // The listener is attached before the first page loads, so scrolling past that page
            // can trigger the next one.
            loadFirstPage();
        } else {
            loadInit();
        }

        return binding.getRoot();
    }

    private void loadInit() {
        ArrayList<GSPMessage> results = doApiCall();

        // The spinner is hidden after the first fetch, even when that fetch returns nothing.
        progressBar.setVisibility(View.GONE);

        adapter.addAll(results);
    }

    private void loadNextPage() {
        // The footer is removed before the new rows are appended, so it can be added again at the
        // end of the list.
        adapter.removeLoadingFooter();
        isLoading = false;

        ArrayList<GSPMessage> results = doApiCall();

        adapter.addAll(results);

        // With TOTAL_PAGES 3, page 2 re-adds the footer and page 3 marks the last page. A failed
        // fetch of page 3 winds currentPage back to 2, so the footer returns and the next scroll
        // asks for page 3 again.
        if (currentPage != TOTAL_PAGES) adapter.addLoadingFooter();
        else isLastPage = true;
    }

    private void loadFirstPage() {
        loadInit();

        // currentPage is PAGE_START here, or one less if the first fetch failed, so the footer is
        // added whenever TOTAL_PAGES is at least 1.
        if (currentPage <= TOTAL_PAGES) adapter.addLoadingFooter();
        else isLastPage = true;
    }

    /**
     * Moves the fetch window forward by one page. With an increment of 10, the first call asks for
     * start 0 and end 10, and the next for 10 and 20. count always holds the next start, and it
     * moves on even when the request returns nothing; a request that fails moves it and the page
     * back, so that the next scroll asks for the same range again.
     */
    private ArrayList<GSPMessage> doApiCall() {
        start = count;
        end = start + increment;
        count = count + increment;

        return getData();
    }

    /**
     * Any exception is printed, and the window goes back. The caller gets the messages parsed
     * before it, or an empty list.
     */
    private ArrayList<GSPMessage> getData() {
        ArrayList<GSPMessage> gspMessageList = new ArrayList<GSPMessage>();

        try {

            JSONArray jsonMessageArray;
            // This uses the same action test as the count in onCreate, so rows and count come from
            // one service.
            if(action == getResources().getInteger(R.integer.msg_stu_dtl_inbox)) {
                jsonMessageArray   = jsonmessagetoschoolService.findBySenderGuardianToSchoolByBatch(schoolId, student.getStudentId(), batchId, start, end);
            } else {
                jsonMessageArray   = jsonmessagefromschoolService.findBySenderTeacherToStudentByBatch(schoolId, student.getStudentId(), batchId, start, end);
            }

            GSPMessageDataRetriever dataRetriever;
            GSPMessage gspMessage;
            for (int i = 0; i < jsonMessageArray.length(); i++) {

                // A new retriever is made for each JSON object, and the result is appended in
                // server order.
                dataRetriever = new GSPMessageDataRetriever();
                gspMessage = dataRetriever.getJsonData(jsonMessageArray.getJSONObject(i));

                gspMessageList.add(gspMessage);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
            // count is reset to start so the next doApiCall rebuilds the same window. The
            // decrement undoes the increment made in loadMoreItems, and on the single-load path it
            // takes currentPage from 1 to 0.
            count = start;
            currentPage -= 1;
        }

        return gspMessageList;
    }

}
