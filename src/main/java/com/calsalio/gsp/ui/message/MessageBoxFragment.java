/*
 * Hosts the teacher's message box: a tab bar over a ViewPager2 whose pages come from
 * MessageBoxAdapter, plus a compose button. onCreate reads the school, batch and teacher ids,
 * loads the tab titles, records the message action in GSPSession and builds the teacher service.
 * onCreateView asks that service whether the teacher is in charge of the batch; the answer goes to
 * every page and decides whether the compose button shows. If the check fails, the pager gets no
 * adapter and the button is hidden.
 */
package com.calsalio.gsp.ui.message;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.FragmentMessageBoxBinding;
import com.calsalio.gsp.liferay.mobile.context.SessionContext;
import com.calsalio.gsp.liferay.mobile.session.Session;
import com.calsalio.gsp.mobile.api.starapi.JsonteachergeneralService;
import com.calsalio.gsp.util.GSPSession;

import org.json.JSONObject;

public class MessageBoxFragment extends Fragment {

    private String[] strMsgBoxCategoryList;
    private long schoolId, teacherId, batchId;
    private boolean isTIC;

    private final String LOG_TAG_INFO = this.getClass().getSimpleName() + " GSP Log";
    private final String LOG_TAG_ERR = this.getClass().getSimpleName() + " GSP Err";

    private JsonteachergeneralService jsonteachergeneralService;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter sizes itself from this same array resource, so every page position has a
        // title at the same index.
        strMsgBoxCategoryList = getResources().getStringArray(R.array.MessageBoxTeacherCategory);
        schoolId = GSPSession.getLong(getString(R.string.varCurrentSchoolId), 0);
        batchId = GSPSession.getLong(getString(R.string.varCurrentBatchId), 0);
        teacherId = GSPSession.getLong(getString(R.string.varTeacherId), 0);
        // The students tab opens a student's messages also when the box is reached from the drawer
        // or a notification, not only from the Home tile.
        GSPSession.putInt(getString(R.string.varGspAction), R.integer.gsp_action_message);
        Session sessionFromCurrentSession = SessionContext.createSessionFromCurrentSession(getContext());
        jsonteachergeneralService = new JsonteachergeneralService(sessionFromCurrentSession);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {

        NavController navController = NavHostFragment.findNavController(MessageBoxFragment.this);

        FragmentMessageBoxBinding binding = FragmentMessageBoxBinding.inflate(getLayoutInflater());

        final ViewPager2 viewPager =
                binding.classMessageBoxLotViewPager;

        final TabLayout tabLayout = binding.classMessageBoxLotTab;
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        try {

            // The in-charge flag is decided by the server, and a failed call or a missing key goes
            // to the catch below.
            JSONObject resultJson = jsonteachergeneralService.isTeacherInCharge(schoolId, teacherId, batchId);
            isTIC = resultJson.getBoolean(getString(R.string.varIsTIC));
            MessageBoxAdapter adapter = new MessageBoxAdapter(getContext(), MessageBoxFragment.this, isTIC);

            viewPager.setAdapter(adapter);
            // One page on each side of the current one is kept alive while it is off screen.
            viewPager.setOffscreenPageLimit(1);

            // Each tab is labelled by its position in the category array, so the titles follow the
            // adapter's page order.
            new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(TabLayout.Tab tab, int position) {
                    tab.setText(strMsgBoxCategoryList[position]);
                }
            }).attach();

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Selecting a tab also moves the pager to that tab's position.
                    viewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });

            // Only a teacher in charge gets the compose button, and it opens the writer marked as
            // a group message.
            if (isTIC) {
                binding.msgBoxFab.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt(getString(R.string.varMsgGrp), getResources().getInteger(R.integer.varMsgGrp_Group));
                    navController.navigate(R.id.action_Class_Message_Box_to_Msg_Write, bundle);
                });

            } else {
                binding.msgBoxFab.setVisibility(View.GONE);

            }

        } catch (Exception ex) {
            // On failure the compose button is hidden and the error is logged, leaving the tabs
            // with no pages.
            binding.msgBoxFab.setVisibility(View.GONE);
            // String.valueOf writes a null exception message as the text "null".
            Log.e(LOG_TAG_ERR, String.valueOf(ex.getMessage()));
        }
        return binding.getRoot();
    }
}
