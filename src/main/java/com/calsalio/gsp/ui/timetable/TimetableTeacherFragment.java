package com.calsalio.gsp.ui.timetable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.FragmentTimetableTeacherBinding;

/**
 * The signed-in teacher's timetable: one tab per day of CalendarDayList, each listing that day's
 * classes.
 */
public class TimetableTeacherFragment extends Fragment {

    public TimetableTeacherFragment() {
        // Required empty public constructor
    }

    // The day pages; the class timetable's view by day shows its own pages in the same tabs.
    protected FragmentStateAdapter createDayAdapter() {
        return new TimetableTeacherAdapter(getContext(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTimetableTeacherBinding binding = FragmentTimetableTeacherBinding.inflate(inflater, container, false);
        String[] strCalendarDayList = getResources().getStringArray(R.array.CalendarDayList);

        binding.timetableTeacherViewPager.setAdapter(createDayAdapter());
        new TabLayoutMediator(binding.timetableTeacherTabLayout, binding.timetableTeacherViewPager,
                (tab, position) -> tab.setText(strCalendarDayList[position])).attach();

        return binding.getRoot();
    }
}
