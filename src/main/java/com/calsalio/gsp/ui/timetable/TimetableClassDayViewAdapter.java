/*
 * Feeds a ViewPager2 with one page per entry of the CalendarDayList string array, each page a
 * TimetableClassDayViewDetailsFragment built for that day's string. The array is read once in the
 * constructor, so page count and order follow the resource.
 */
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

    public TimetableClassDayViewAdapter(Context context, Fragment fragment) {
        super(fragment);

        strCalendarDayList = context.getResources().getStringArray(R.array.CalendarDayList);
    }

    @Override
    public Fragment createFragment(int position) {
        // A new fragment for the day on each call: the pager asks again for a page that it
        // dropped.
        return TimetableClassDayViewDetailsFragment.newInstance(strCalendarDayList[position]);
    }

    @Override
    public int getItemCount() {
        // The page count equals the array length, and createFragment indexes that same array by
        // position.
        return strCalendarDayList.length;
    }

}
