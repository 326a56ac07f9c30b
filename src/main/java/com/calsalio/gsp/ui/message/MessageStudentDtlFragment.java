/*
 * Shows one student's header (name, current class from the session, registration id, portrait)
 * above two tabs of messages paged by MessageStudentDtlAdapter. The student and the isTIC flag
 * come from the fragment arguments in onCreate. Tab titles come from the MessageBoxCategory array,
 * indexed by page position, so the array needs at least as many entries as the adapter has pages.
 * When isTIC is set, the floating button opens the message composer for this student as an
 * individual message; otherwise it is hidden.
 */
package com.calsalio.gsp.ui.message;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.FragmentMessageStudentDtlBinding;
import com.calsalio.gsp.model.api.ext.Student;
import com.calsalio.gsp.util.GSPSession;
import com.calsalio.gsp.util.GSPUtil;

import java.io.IOException;

public class MessageStudentDtlFragment extends Fragment {

    private FragmentMessageStudentDtlBinding binding;
    private Student student;
    private String[] strCategoryList;
    private boolean isTIC;

    private final String LOG_TAG_INFO = this.getClass().getSimpleName() + " GSP Log";
    private final String LOG_TAG_ERR = this.getClass().getSimpleName() + " GSP Err";


    public MessageStudentDtlFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            student = getArguments().getParcelable("student");
            isTIC = getArguments().getBoolean("isTIC");
        }
        // Indexed by page position in onConfigureTab, so entry 0 titles the adapter's first page.
        strCategoryList = getResources().getStringArray(R.array.MessageBoxCategory);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentMessageStudentDtlBinding.inflate(getLayoutInflater());

        final NavController navController = NavHostFragment.findNavController(this);

        final ViewPager2 viewPager = binding.classMessageBoxStuDtlLotViewPager;
        final TabLayout tabLayout = binding.classMessageBoxStuDtlLotTab;

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final MessageStudentDtlAdapter fragmentAdapter = new MessageStudentDtlAdapter(isTIC, getContext(), MessageStudentDtlFragment.this, student);
        // Set the adapter onto the view pager
        viewPager.setAdapter(fragmentAdapter);
        // Keeps one page on each side of the current one alive; with only two pages, both lists
        // stay created while switching tabs.
        viewPager.setOffscreenPageLimit(1);

        // Sync the viewPager with the TabLayout
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(strCategoryList[position]);
            }
        }).attach();

        // A tab selection moves the pager to the same index.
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


        // Any exception while wiring the button hides it and logs the message, so the rest of the
        // screen still builds.
        try {
            if (isTIC) {
                binding.msgBoxStuDtlFab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("student", student);
                        // Marks the composer's message group as individual, paired with the
                        // student parcel.
                        bundle.putInt(getString(R.string.varMsgGrp),getResources().getInteger(R.integer.varMsgGrp_Individual));
                        navController.navigate(R.id.action_Stu_Msg_Dtl_List_to_Msg_Write, bundle);
                    }
                });
            } else {
                binding.msgBoxStuDtlFab.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            binding.msgBoxStuDtlFab.setVisibility(View.GONE);
            Log.e(LOG_TAG_ERR, String.valueOf(e.getMessage()));
        }

        binding.msgDtlStuDtlTxtStudent.setText(student.getFullName());

        // The class name is the current batch name stored in the session, with an empty string
        // passed as the fallback.
        binding.msgDtlStuDtlTxtClass.setText(GSPSession.getString(getString(R.string.varCurrentBatchName), ""));

        binding.msgDtlStuDtlTxtRegId.setText(student.getRegistrationId());

        // A portrait that fails with IOException is only printed; the header text above is already
        // set.
        try {
            binding.msgDtlStuDtlImgViewStudent.setImageBitmap(GSPUtil.getBitMapForImageView(student.getProfilePic()));
        } catch (IOException e) {
            e.printStackTrace();
        }

        return binding.getRoot();
    }
}
