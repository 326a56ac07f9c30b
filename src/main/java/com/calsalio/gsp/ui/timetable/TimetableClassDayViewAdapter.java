package com.calsalio.gsp.ui.timetable;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.calsalio.gsp.R;
import com.calsalio.gsp.ui.timetable.fragment.days.TimetableClassDayViewDetailsFragment;

public class TimetableClassDayViewAdapter extends FragmentStateAdapter {
    private final String LOG_TAG_INFO = getClass().getSimpleName() + " GSP Log";
    private final String LOG_TAG_ERR = getClass().getSimpleName() + " GSP Err";

    private String[] strCalendarDayList;

    private Fragment[] mFragments;

    public TimetableClassDayViewAdapter(Context context, Fragment fragment) {
        super(fragment);

        strCalendarDayList = context.getResources().getStringArray(R.array.CalendarDayList);

        // All seven day fragments are built up front and handed out again by position.
        // CalendarDayList needs at least seven entries or this throws.
        mFragments = new Fragment[]
                {
                        TimetableClassDayViewDetailsFragment.newInstance(strCalendarDayList[0]),
                        TimetableClassDayViewDetailsFragment.newInstance(strCalendarDayList[1]),
                        TimetableClassDayViewDetailsFragment.newInstance(strCalendarDayList[2]),
                        TimetableClassDayViewDetailsFragment.newInstance(strCalendarDayList[3]),
                        TimetableClassDayViewDetailsFragment.newInstance(strCalendarDayList[4]),
                        TimetableClassDayViewDetailsFragment.newInstance(strCalendarDayList[5]),
                        TimetableClassDayViewDetailsFragment.newInstance(strCalendarDayList[6])
                };

    }

    @Override
    public Fragment createFragment(int position) {
        return mFragments[position];
    }

    @Override
    public int getItemCount() {
        // The count comes from the array while mFragments holds seven, so CalendarDayList must
        // have exactly seven entries.
        return strCalendarDayList.length;
    }

}
