/*
 * Shows a month picker above two tabbed student-list pages for assessments. onCreate reads the
 * school and teacher ids from GSPSession, opens a session and loads the month list into an ordered
 * map. onCreateView then binds that map to the spinner, restores the last chosen position and
 * builds the pager. Each month the spinner reports is written back to GSPSession as id, name and
 * position, and the pager adapter is rebuilt with that month id, so the pages follow the spinner.
 */
package com.calsalio.gsp.ui.assessment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.calsalio.gsp.LoginActivity;
import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.FrgAsmtLandingBinding;
import com.calsalio.gsp.liferay.mobile.context.SessionContext;
import com.calsalio.gsp.liferay.mobile.session.Session;
import com.calsalio.gsp.mobile.api.starapi.StarcommonapiService;
import com.calsalio.gsp.ui.util.LinkedHashMapAdapter;
import com.calsalio.gsp.util.GSPSession;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AsmtLandingFragment extends Fragment implements AdapterView.OnItemSelectedListener {

    private final String LOG_TAG_ERR = getClass().getSimpleName() + " GSP Err";

    private String monthName;
    /**
     * monthId stays 0 until onItemSelected first runs, so the adapter built in onCreateView starts
     * with 0 and is replaced once a month is reported.
     */
    private long schoolId, teacherId, monthId;

    /**
     * Tab titles indexed by page position; the array needs at least as many entries as the adapter
     * has pages (two).
     */
    private String[] strAssessmentCategoryList;

    private Session sessionFromCurrentSession;

    //variable to hold data for spinnerMth
    private Spinner spinnerMth;

    /**
     * Keyed by month config id with the month name as value. Insertion order keeps the server's
     * order, so spinner positions match array indices. A repeated id keeps its first position and
     * takes the later name.
     */
    private LinkedHashMap<Long, String> monthMapData;

    private LinkedHashMapAdapter<Long, String> monthMapAdapter;

    //variable to hold data for tab
    private TabLayout tabLayout;

    //variable to hold data for viewpager
    private ViewPager2 viewPager;
    /**
     * Kept so the previous mediator can be detached before a new one is attached on each rebuild.
     */
    private TabLayoutMediator tabMediator;

    private FrgAsmtLandingBinding binding;

    //variable to hold the value of selected spinner's position
    private int selectedAssessmentMonth;

    public static AsmtLandingFragment newInstance() {
        AsmtLandingFragment fragment = new AsmtLandingFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        strAssessmentCategoryList = getResources().getStringArray(R.array.AssessmentLandingCategory);

        schoolId = GSPSession.getLong(getString(R.string.varCurrentSchoolId), 0);
        teacherId = GSPSession.getLong(getString(R.string.varTeacherId), 0);

        // Must run before setMonthList, which builds its service from this session.
        sessionFromCurrentSession = SessionContext.createSessionFromCurrentSession(getContext());

        // The month list is loaded once per fragment creation, not again when the view is rebuilt.
        setMonthList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Spinner position saved by onItemSelected on an earlier visit; 0 selects the first month.
        selectedAssessmentMonth = GSPSession.getInt(getString(R.string.varSelectedAssessmentMonth), 0);

        binding = FrgAsmtLandingBinding.inflate(getLayoutInflater());

        viewPager = binding.asmtLandingLotViewPager;

        tabLayout = binding.asmtLandingLotTab;

        spinnerMth = binding.asmtLandingSpinnerMth;

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The spinner is filled before the pager is built; its later selection callback rebuilds
        // the pager with the chosen month id.
        setSpinnerMonthData();

        setStudentListAdapter();

        return binding.getRoot();
    }

    private void setStudentListAdapter() {
        AsmtLandingAdapter adapter = new AsmtLandingAdapter(getContext(), this, monthId);
        viewPager.setAdapter(adapter);
        // With two pages, a limit of 1 keeps the page beside the current one created, so both
        // lists stay alive while swiping.
        viewPager.setOffscreenPageLimit(1);
        //set mediator
        // Each pick of a month comes here again: the previous mediator and tab listener go, so
        // that a tab click is handled once.
        if (tabMediator != null) {
            tabMediator.detach();
        }
        tabLayout.clearOnTabSelectedListeners();
        tabMediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Titles are taken from the string array by page position, so the array must
                // follow the adapter's page order.
                tab.setText(strAssessmentCategoryList[position]);
            }
        });
        tabMediator.attach();
        //handle tab click event
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void setSpinnerMonthData() {

        // This fragment receives the spinner's selections, and each one rebuilds the pager through
        // onItemSelected.
        spinnerMth.setOnItemSelectedListener(this);

        monthMapAdapter = new LinkedHashMapAdapter<Long, String>(
                getContext(),
                android.R.layout.simple_spinner_item,
                monthMapData);
        monthMapAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerMth.setAdapter(monthMapAdapter);
        // Restores the position saved in GSPSession, counted against the current month order.
        spinnerMth.setSelection(selectedAssessmentMonth);
        spinnerMth.setSelected(true);
    }

    private void setMonthList(){

        try {
            // Created before the service call, so if the request fails the spinner still gets a
            // map rather than null.
            monthMapData = new LinkedHashMap<Long, String>();

            StarcommonapiService starcommonapiService = new StarcommonapiService(sessionFromCurrentSession);

            JSONArray jsonArray = starcommonapiService.getMonthList();

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Each element must carry configId and configName. A missing key throws and sends
                // the user to login, keeping whatever months were read so far.
                monthMapData.put(jsonObject.getLong("configId"), jsonObject.getString("configName"));
            }

        } catch (Exception e) {

            Log.e(LOG_TAG_ERR, String.valueOf(e.getMessage()));

            // If error occurred, go back to login.
            Intent intent = new Intent(getActivity(), LoginActivity.class);

            // Flags the restart with the auth-error key set to 1.
            intent.putExtra(getResources().getString(R.string.err_auth_exception), 1);

            startActivity(intent);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        //get the selected spinner text value and id
        Map.Entry<Long, String> monthSpinnerItem = (Map.Entry<Long, String>) spinnerMth.getSelectedItem();

        // monthId is also stored in GSPSession below, where AssessmentDtlDoAssessmentFragment
        // reads it back for its requests.
        monthId = monthSpinnerItem.getKey();

        monthName = monthSpinnerItem.getValue();

        //put data into gsp session
        GSPSession.putLong(getString(R.string.varMonthId), monthId);

        GSPSession.putString(getString(R.string.varMonth), monthName);

        //put data into gsp session
        GSPSession.putInt(getString(R.string.varSelectedAssessmentMonth), spinnerMth.getSelectedItemPosition());

        // refresh the adapter
        setStudentListAdapter();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
