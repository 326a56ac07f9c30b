package com.calsalio.gsp.ui.timetable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.FragmentTimetableTeacherBinding;

/**
 * The signed-in teacher's timetable: one tab per day of CalendarDayList, each listing that day's
 * classes.
 */
public class TimetableTeacherFragment extends Fragment {

    private FragmentTimetableTeacherBinding binding;
    private String[] strCalendarDayList;

    public TimetableTeacherFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        strCalendarDayList = getResources().getStringArray(R.array.CalendarDayList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTimetableTeacherBinding.inflate(inflater, container, false);

        final ViewPager2 viewPager = binding.timetableTeacherViewPager;
        final TabLayout tabLayout = binding.timetableTeacherTabLayout;

        viewPager.setAdapter(new TimetableTeacherAdapter(getContext(), TimetableTeacherFragment.this));

        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(strCalendarDayList[position]);
            }
        }).attach();

        return binding.getRoot();
    }
}
