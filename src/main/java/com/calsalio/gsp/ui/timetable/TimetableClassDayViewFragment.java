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
 * The current class's timetable: one tab per day of CalendarDayList, each listing that day's
 * periods with their subjects and teachers. It shares the tabs-and-pager layout of
 * TimetableTeacherFragment.
 */
public class TimetableClassDayViewFragment extends Fragment {

    private FragmentTimetableTeacherBinding binding;
    private String[] strCalendarDayList;

    public TimetableClassDayViewFragment() {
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

        viewPager.setAdapter(new TimetableClassDayViewAdapter(getContext(), TimetableClassDayViewFragment.this));

        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(strCalendarDayList[position]);
            }
        }).attach();

        return binding.getRoot();
    }
}
