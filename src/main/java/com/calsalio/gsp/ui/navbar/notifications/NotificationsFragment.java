package com.calsalio.gsp.ui.navbar.notifications;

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
import com.calsalio.gsp.databinding.FragmentNotificationsBinding;
import com.calsalio.gsp.liferay.mobile.context.SessionContext;
import com.calsalio.gsp.liferay.mobile.session.Session;
import com.calsalio.gsp.mobile.api.dataretriever.notification.ReceiverTeacherDataRetriever;
import com.calsalio.gsp.mobile.api.starapi.StarcommonapiService;
import com.calsalio.gsp.model.api.ext.notification.ReceiverTeacher;
import com.calsalio.gsp.ui.message.WrapContentLinearLayoutManager;
import com.calsalio.gsp.ui.util.GSPPaginationScrollListener;
import com.calsalio.gsp.util.GSPSession;
import com.calsalio.gsp.util.GSPUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists notifications received by the current teacher, fetching them in increment-sized ranges as
 * the list scrolls.
 */
public class NotificationsFragment extends Fragment {

    private FragmentNotificationsBinding binding;
    private RecyclerView recyclerView;
    private StarcommonapiService starcommonapiService;

    private NotiPaginationAdapter paginationAdapter;
    private WrapContentLinearLayoutManager linearLayoutManager;
    private ProgressBar progressBar;

    private long schoolId;
    private long teacherId;
    private static final int PAGE_START = 1;

    // Indicates if footer ProgressBar is shown (i.e. next page is loading)
    private boolean isLoading = false;

    // If current page is the last page (Pagination will stop after this page load)
    private boolean isLastPage = false;

    // Range of records which Pagination is fetching.
    private int start = 0;
    private int end = 0;
    private int increment = 0;
    private int count = 0;
    private int rowCount = 0;

    // indicates the last page count which Pagination is fetching.
    private int TOTAL_PAGES = 1;

    // indicates the current page which Pagination is fetching.
    private int currentPage = PAGE_START;

    //  Debugging Tags
    private final String LOG_TAG_INFO = getClass().getSimpleName() + " GSP Log"    ;
    private final String LOG_TAG_ERR  = getClass().getSimpleName() + " GSP Err"    ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Create session for API calls
        Session session = SessionContext.createSessionFromCurrentSession(getContext());
        // Get schoolId from GSPSession
        schoolId = GSPSession.getLong(getString(R.string.varCurrentSchoolId), 0);
        // Get teacherId from GSPSession
        teacherId = GSPSession.getLong(getString(R.string.varTeacherId), 0);

        // Create starcommonapiService to communicate with REST API
        starcommonapiService = new StarcommonapiService(session);
        // Pagination Increment Int. value (Value get from resources).
        increment =  getResources().getInteger(R.integer.pagination_increment);
        // If the count request fails, rowCount stays 0 and TOTAL_PAGES stays 1, so onCreateView
        // loads a single page without a scroll listener.
        try {
            // Get by receiverTeacher count from API
            JSONObject jObj  = starcommonapiService.getCountByReceiverTeacher(schoolId,teacherId);
            rowCount  = jObj.getInt(getString(R.string.varCount));
            // Get last page for Pagination
            TOTAL_PAGES = GSPUtil.getLastPageCount(getContext(), rowCount);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        init();

        // If RowCount bigger than Increment, pagination is enabled on scroll,
        // otherwise only one page is loaded.

        // Pagination for ReceiverTeacher Message range
        if (rowCount > increment){

            // For example, with an increment of 10, 25 rows enable scroll pagination, while 10
            // rows are loaded once.
            recyclerView.addOnScrollListener(new GSPPaginationScrollListener(linearLayoutManager) {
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
            // Init firstPage in case Row Count smaller than Pagination Increment number
            loadInit();
        }

        return binding.getRoot();


    }

    private void init() {
        // Resetting the range and the paging state makes a recreated view page from the first row
        // again.
        start = 0;
        end = 0;
        count = 0;
        currentPage = PAGE_START;
        isLastPage = false;
        isLoading = false;

        binding = FragmentNotificationsBinding.inflate(getLayoutInflater());
        recyclerView = binding.notiRecyclerview;
        progressBar = binding.notiProgressbar;
        NavController navController = NavHostFragment.findNavController(this);

        linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        paginationAdapter = new NotiPaginationAdapter(getContext(), recyclerView,navController);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(paginationAdapter);

    }

    private void loadInit() {

        List<ReceiverTeacher> results = doApiCall();

        progressBar.setVisibility(View.GONE);
        paginationAdapter.addAll(results);

    }

    private void loadNextPage() {
        // The footer is removed before appending, so new rows go above it and it can be re-added
        // as the last item.
        paginationAdapter.removeLoadingFooter();
        isLoading = false;

        List<ReceiverTeacher> results = doApiCall();

        paginationAdapter.addAll(results);

        // Once currentPage reaches TOTAL_PAGES, no footer is added and isLastPage stops the scroll
        // listener from asking for more.
        if (currentPage != TOTAL_PAGES)
            paginationAdapter.addLoadingFooter();
        else isLastPage = true;

    }

    private void loadFirstPage() {

        List<ReceiverTeacher> results = doApiCall();

        progressBar.setVisibility(View.GONE);
        paginationAdapter.addAll(results);

        // On the first load currentPage is PAGE_START, so the footer is added whenever TOTAL_PAGES
        // is at least 1.
        if (currentPage <= TOTAL_PAGES) paginationAdapter.addLoadingFooter();
        else isLastPage = true;
    }


    /**
     * Fetches the next increment-sized range synchronously on the calling thread and converts it
     * to ReceiverTeacher rows.
     */
    private List<ReceiverTeacher> doApiCall() {

        // The window advances before the request. With an increment of 10, the first call asks for
        // 0 to 10 and the second for 10 to 20. A request that fails moves the window and the page
        // back, so that the next scroll asks for the same range again.
        start = count;
        end = count + increment;
        count += increment;

        // Declare and create empty new List<ReceiverTeacher>Messages.
        List<ReceiverTeacher> receiverTeacherList = new ArrayList<>();

        try {
            // Get JsonArray from findByReceiverTeacher API
            JSONArray jArr = starcommonapiService.findByReceiverTeacher(schoolId,teacherId, start, end);

            // Convert each JSON object into a ReceiverTeacher for the PaginationAdapter
            for (int i=0; i<jArr.length(); i++) {
                ReceiverTeacherDataRetriever receiverTeacherDataRetriever = new ReceiverTeacherDataRetriever();
                ReceiverTeacher receiverTeacher = null;
                // A row that fails to parse is dropped; the remaining rows are still added.
                try {
                    receiverTeacher = receiverTeacherDataRetriever.getJsonData(jArr.getJSONObject(i));
                    receiverTeacherList.add(receiverTeacher);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            // Any other failure returns the rows collected so far, possibly none.
            e.printStackTrace();
            count = start;
            currentPage -= 1;
        }

        // Return JsonArray to List<ReceiverTeacher>
        return receiverTeacherList;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding; init() inflates a new one on the next onCreateView.
        binding = null;
    }
}
