package com.calsalio.gsp.ui.timetable;

import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The current class's timetable: one tab per day of CalendarDayList, each listing that day's
 * periods with their subjects and teachers, in the tabs-and-pager screen of TimetableTeacherFragment.
 */
public class TimetableClassDayViewFragment extends TimetableTeacherFragment {

    @Override
    protected FragmentStateAdapter createDayAdapter() {
        return new TimetableClassDayViewAdapter(getContext(), this);
    }
}
