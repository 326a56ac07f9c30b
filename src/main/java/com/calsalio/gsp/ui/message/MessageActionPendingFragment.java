/*
 * Lists messages still waiting for acknowledgement in the current school and batch, loading them a
 * page at a time. onCreate reads the ids, gets the total row count and turns it into TOTAL_PAGES
 * with GSPUtil.getLastPageCount. onCreateView resets the paging state in init, then attaches a
 * scroll listener only when the count is larger than one page. Each load goes through doApiCall,
 * which moves a start/end window, and getData, which fetches that range. isLoading and isLastPage
 * are shared by the load methods and the listener, and any failure in getData opens the login
 * screen.
 */
package com.calsalio.gsp.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.gsp.LoginActivity;
import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.FragmentMessageActionPendingBinding;
import com.calsalio.gsp.liferay.mobile.context.SessionContext;
import com.calsalio.gsp.liferay.mobile.session.Session;
import com.calsalio.gsp.mobile.api.dataretriever.message.GSPMessageDataRetriever;
import com.calsalio.gsp.mobile.api.starapi.JsonmessagetoschoolService;
import com.calsalio.gsp.model.api.ext.message.GSPMessage;
import com.calsalio.gsp.ui.util.GSPPaginationScrollListener;
import com.calsalio.gsp.util.GSPSession;
import com.calsalio.gsp.util.GSPUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MessageActionPendingFragment extends Fragment  {

    private FragmentMessageActionPendingBinding binding;
    private MessageBoxRecyclerAdapter adapter;
    private RecyclerView mRecyclerView;
    private WrapContentLinearLayoutManager linearLayoutManager;


    private long batchId, schoolId;
    private Session sessionFromCurrentSession;

    private final String LOG_TAG_INFO = this.getClass().getSimpleName() + " GSP Log";
    private final String LOG_TAG_ERR = this.getClass().getSimpleName() + " GSP Err";


    private int rowCount, start, end, increment, count;


    private JsonmessagetoschoolService jsonmessagetoschoolService;

    private ProgressBar progressBar;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int TOTAL_PAGES = 1;

    private static final int PAGE_START = 1;
    private int currentPage = PAGE_START;

    private boolean isTIC = false;
    private NavController navController;


    // Factory Method to Create a new instance of this fragment using the provided parameters.
    public static MessageActionPendingFragment newInstance(boolean isTIC) {
        // onCreate reads the flag back under the same "isTIC" key and hands it to the list
        // adapter.
        MessageActionPendingFragment fragment = new MessageActionPendingFragment();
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


        batchId = GSPSession.getLong(getContext().getString(R.string.varCurrentBatchId), 0);
        schoolId = GSPSession.getLong(getContext().getString(R.string.varCurrentSchoolId), 0);
        sessionFromCurrentSession = SessionContext.createSessionFromCurrentSession(getContext());
        // The increment is the page size for each server range and also the threshold that decides
        // in onCreateView whether to paginate.
        increment = getResources().getInteger(R.integer.pagination_increment);

        jsonmessagetoschoolService = new JsonmessagetoschoolService(sessionFromCurrentSession);
        try {
            // If this count call fails, rowCount stays 0 and TOTAL_PAGES stays 1, so onCreateView
            // loads a single page with no scroll listener.
            JSONObject jsonObject = jsonmessagetoschoolService.getCountBySenderGuardianToSchoolAckPendingByBatch(schoolId, batchId);
            rowCount = jsonObject.getInt( getString(R.string.varCount));
            TOTAL_PAGES = GSPUtil.getLastPageCount(getContext(), rowCount);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }



    private void init(LayoutInflater  inflater, ViewGroup container) {

        // The window counters and the paging state are reset so that a recreated view pages again
        // from the first row.
        start = end = count = 0;
        currentPage = PAGE_START;
        isLastPage = isLoading = false;
        binding = FragmentMessageActionPendingBinding.inflate(inflater, container, false);

        navController = NavHostFragment.findNavController(this);

        mRecyclerView = binding.messageUnreadMessageList;
        progressBar = binding.messageUnreadProgressbar;
        linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets the pending-action caller type and the isTIC flag, and it uses the nav
        // controller to open an item.
        adapter = new MessageBoxRecyclerAdapter(getContext(), navController, mRecyclerView, getResources().getInteger(R.integer.varCommonAdapterCallerTypePendingAction), isTIC);
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        init(inflater, container);
        // check if it requires pagination

        if (rowCount > increment) {
            // loadMoreItems raises isLoading and advances currentPage before it loads, and the two
            // overrides expose the flags that the listener reads.
            mRecyclerView.addOnScrollListener(new GSPPaginationScrollListener(linearLayoutManager) {
                @Override
                protected void loadMoreItems() {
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

    private void loadInit() {
        ArrayList<GSPMessage> results = doApiCall();
        // The progress bar is hidden once the first batch comes back, even when the batch is
        // empty.
        progressBar.setVisibility(View.GONE);
        adapter.addAll(results);
    }

    private void loadNextPage() {
        // The footer comes off before the new rows are added, so that when it is added again it
        // sits after them.
        adapter.removeLoadingFooter();
        isLoading = false;
        ArrayList<GSPMessage> results = doApiCall();
        adapter.addAll(results);
        // With TOTAL_PAGES 3 and increment 10, page 2 loads rows 10 to 20 and adds the footer
        // back, and page 3 loads rows 20 to 30 and sets isLastPage.
        if (currentPage != TOTAL_PAGES)
            adapter.addLoadingFooter();
        else isLastPage = true;
    }

    private void loadFirstPage() {
        loadInit();

        // currentPage is still PAGE_START here, so the footer is added whenever TOTAL_PAGES is at
        // least 1, and isLastPage is set only when TOTAL_PAGES is below 1.
        if (currentPage <= TOTAL_PAGES)
            adapter.addLoadingFooter();
        else isLastPage = true;
    }

    private ArrayList<GSPMessage> doApiCall() {

        // The window moves by one increment on each call: with increment 10, the first call asks
        // for 0 to 10 and leaves count at 10, and the second asks for 10 to 20.
        start = count;
        end = start + increment;
        count += increment;

        return getData();

    }

    private ArrayList<GSPMessage> getData() {

        ArrayList<GSPMessage> gspMessageList = new ArrayList<>();
        try {
            // find pending-action messages by school and batch within the current page range
            JSONArray jsonUnreadMessageArray = jsonmessagetoschoolService.findBySenderGuardianToSchoolAckPendingByBatch(schoolId, batchId, start, end);
            for (int i = 0; i < jsonUnreadMessageArray.length(); i++) {
                GSPMessageDataRetriever dataRetriever = new GSPMessageDataRetriever();
                // A new retriever converts each JSON object into one GSPMessage, in the order the
                // server returned them.
                GSPMessage GSPMessage = dataRetriever.getJsonData(jsonUnreadMessageArray.getJSONObject(i));
                gspMessageList.add(GSPMessage);
            }


        } catch (Exception ex) {
            // Any exception, a parse error included, starts LoginActivity with the error extra set
            // to 1, and the list keeps whatever rows were parsed before the failure.
            Intent intent= new Intent(getActivity(), LoginActivity.class);
            intent.putExtra(getResources().getString(R.string.err_auth_exception), 1);
            startActivity(intent);
            ex.printStackTrace();

        }


        return gspMessageList;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view, and init inflates a new one when the view is
        // created again.
        binding = null;
    }


}
