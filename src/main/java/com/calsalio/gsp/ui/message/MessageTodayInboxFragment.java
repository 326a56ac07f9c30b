/*
 * Shows today's guardian-created messages for the current school and batch as a paged list.
 * onCreate reads isTIC, reads the session ids, builds the by-date service and fetches today's
 * count, from which TOTAL_PAGES is derived. onCreateView resets the paging state and builds the
 * adapter. When the count exceeds one page, a scroll listener loads further pages behind a loading
 * footer; otherwise one fetch fills the list. Each fetch moves the start/end window in doApiCall
 * and reads it in getData, where any failure opens LoginActivity. onDestroyView releases the view
 * references.
 */
package com.calsalio.gsp.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.gsp.LoginActivity;
import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.FragmentMessageTodayInboxBinding;
import com.calsalio.gsp.liferay.mobile.context.SessionContext;
import com.calsalio.gsp.liferay.mobile.session.Session;
import com.calsalio.gsp.mobile.api.dataretriever.message.GSPMessageDataRetriever;
import com.calsalio.gsp.mobile.api.starapi.JsonmessagebydateService;
import com.calsalio.gsp.model.api.ext.message.GSPMessage;
import com.calsalio.gsp.ui.util.GSPPaginationScrollListener;
import com.calsalio.gsp.util.GSPSession;
import com.calsalio.gsp.util.GSPUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/*
    The fragment for Message Today Inbox
 */
public class MessageTodayInboxFragment extends Fragment {

    private FragmentMessageTodayInboxBinding binding;
    private MessageBoxRecyclerAdapter adapter;
    private NavController navController;
    private WrapContentLinearLayoutManager linearLayoutManager;

    private RecyclerView mRecyclerView;
    private ProgressBar progressBar;

    private static final int PAGE_START = 1;

    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Passed unchanged to the adapter.
     */
    private boolean isTIC = false;
    /**
     * Stays PAGE_START when the count request in onCreate throws.
     */
    private int TOTAL_PAGES = PAGE_START;
    private int currentPage = PAGE_START;

    /**
     * start and end bound the requested range, count holds the next start, rowCount is today's
     * total, and increment is the page size.
     */
    private int start, end, count, rowCount, increment;
    private Session sessionFromCurrentSession;
    private JsonmessagebydateService jsonmessagebydateService;
    private long batchId;
    private long schoolId;

    private final String LOG_TAG_INFO = getClass().getSimpleName() + " GSP Log";
    private final String LOG_TAG_ERR = getClass().getSimpleName() + " GSP Err";

    public MessageTodayInboxFragment() {
        // Required empty public constructor
    }

    /**
     * Only isTIC is stored; onCreate reads it back and gets false when the key is absent.
     */
    public static MessageTodayInboxFragment newInstance(boolean isTIC) {

        MessageTodayInboxFragment fragment = new MessageTodayInboxFragment();
        Bundle args = new Bundle();

        args.putBoolean("isTIC", isTIC);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            isTIC = getArguments().getBoolean("isTIC");
        }

        // Both ids default to 0L when the session has no value.
        batchId = GSPSession.getLong(getContext().getString(R.string.varCurrentBatchId), 0L);
        schoolId = GSPSession.getLong(getContext().getString(R.string.varCurrentSchoolId), 0L);
        sessionFromCurrentSession = SessionContext.createSessionFromCurrentSession(getContext());
        increment = getResources().getInteger(R.integer.pagination_increment);
        jsonmessagebydateService = new JsonmessagebydateService(sessionFromCurrentSession);

        try {
            // The message_created_by_guardian filter is also passed in getData, so the count and
            // the listed rows cover the same messages.
            JSONObject jsonObject = jsonmessagebydateService.getCountByTodayMessageForBatch(schoolId, batchId, getResources().getInteger(R.integer.message_created_by_guardian));
            rowCount = jsonObject.getInt(getString(R.string.varCount));
            // If the request throws before this assignment, rowCount stays 0 and the list is
            // filled by a single fetch.
            Log.i(LOG_TAG_INFO, "rowCount : " + rowCount);

            TOTAL_PAGES = GSPUtil.getLastPageCount(getContext(), rowCount);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Initialization
    private void init(LayoutInflater inflater, ViewGroup container) {
        // Resetting the window counters and the paging state makes every newly created view page
        // again from row 0.
        start = end = count = 0;
        currentPage = PAGE_START;
        isLastPage = isLoading = false;

        // The view is inflated without being attached, because the fragment returns the root and
        // the framework adds it.
        binding = FragmentMessageTodayInboxBinding.inflate(inflater, container, false);
        navController = NavHostFragment.findNavController(this);

        mRecyclerView = binding.messageMessageRecycler;
        progressBar   = binding.messageProgressbar;

        linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        adapter = new MessageBoxRecyclerAdapter(getContext(), navController, mRecyclerView, getResources().getInteger(R.integer.varCommonAdapterCallerTypeTodayMsg), isTIC);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        init(inflater, container);

        // With an increment of 10, a count of 11 or more attaches the listener, while a count of
        // 10 or less makes one fetch of rows 0 to 10.
        if(rowCount > increment) {
            // Initial pagination code
            mRecyclerView.addOnScrollListener(new GSPPaginationScrollListener(linearLayoutManager) {
                @Override
                protected void loadMoreItems() {
                    // The flag is raised before the page number moves, so the listener sees a load
                    // in progress until loadNextPage clears it.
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
            loadFirstPage();
        } else {
            loadInit();
        }


        return binding.getRoot();
    }

    private void loadNextPage() {
        // The footer is taken off first so the new rows land after the old ones, and it is then
        // re-added at the end if more pages remain.
        adapter.removeLoadingFooter();
        isLoading = false;

        ArrayList<GSPMessage> results = doApiCall();

        adapter.addAll(results);

        // The page number is not wound back after a failed fetch here. With TOTAL_PAGES 3,
        // reaching page 3 sets isLastPage, even if that page's fetch failed.
        if (currentPage != TOTAL_PAGES) adapter.addLoadingFooter();
        else isLastPage = true;
    }

    private void loadFirstPage() {

        loadInit();

        // currentPage is still PAGE_START after the first fetch, so the footer is added whenever
        // TOTAL_PAGES is at least 1.
        if (currentPage <= TOTAL_PAGES) adapter.addLoadingFooter();
        else isLastPage = true;
    }

    private void loadInit() {

        ArrayList<GSPMessage> results = doApiCall();

        // The spinner is hidden after the first fetch even when it returns no rows.
        progressBar.setVisibility(View.GONE);

        adapter.addAll(results);
    }

    /**
     * With an increment of 10, the calls request 0 to 10, then 10 to 20, and so on. count moves
     * forward whether or not the fetch succeeds.
     */
    private ArrayList<GSPMessage> doApiCall() {
        start = count;
        end = start + increment;
        count = count + increment;

        return getData();
    }


    /**
     * Reads today's guardian messages for the current batch from the starapi service.
     * @return ArrayList<GSPMessage> holding the messages between start and end
    */
    public ArrayList<GSPMessage> getData() {
        ArrayList<GSPMessage> gspMessageList = new ArrayList<GSPMessage>();

        try {

            JSONArray jsonMessageByDateArray = jsonmessagebydateService.findTodayMessageForBatch(schoolId, batchId, getResources().getInteger(R.integer.message_created_by_guardian), start, end);

            GSPMessageDataRetriever dataRetriever;
            GSPMessage gspMessage;
            for (int i = 0; i < jsonMessageByDateArray.length(); i++) {

                dataRetriever = new GSPMessageDataRetriever();
                gspMessage = dataRetriever.getJsonData(jsonMessageByDateArray.getJSONObject(i));

                gspMessageList.add(gspMessage);
            }

        } catch (Exception exception) {
            // Any exception, including a JSON parse error, starts LoginActivity with the
            // err_auth_exception extra set to 1. The method still returns the messages parsed
            // before the failure.
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra(getResources().getString(R.string.err_auth_exception), 1);
            startActivity(intent);
            exception.printStackTrace();
        }

        return gspMessageList;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding and the views taken from it, so the destroyed view hierarchy is not
        // held while the fragment instance lives on.
        binding = null;
        mRecyclerView = null;
        progressBar = null;
        adapter = null;
    }
}
