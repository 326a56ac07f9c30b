/*
 * Pages a teacher's timetable by day for ViewPager2. The constructor loads the CalendarDayList
 * array, getItemCount reports its length, and createFragment builds a
 * TimetableTeacherByDayFragment for the day at each position.
 */
package com.calsalio.gsp.ui.timetable;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.calsalio.gsp.R;
import com.calsalio.gsp.ui.timetable.fragment.days.TimetableTeacherByDayFragment;
import com.calsalio.gsp.util.GSPSession;

public class TimetableTeacherAdapter extends FragmentStateAdapter {
    private final String LOG_TAG_INFO = getClass().getSimpleName() + " GSP Log";
    private final String LOG_TAG_ERR = getClass().getSimpleName() + " GSP Err";

    private String[] strCalendarDayList;

    public TimetableTeacherAdapter(Context context, Fragment fragment) {
        super(fragment);

        strCalendarDayList = context.getResources().getStringArray(R.array.CalendarDayList);
    }

    @Override
    public Fragment createFragment(int position) {
        Log.i(LOG_TAG_INFO, "createFragment position " + position);
        // The saved "selectedTab" value, read with 0 as the passed default, is only logged. It
        // does not affect which page is built.
        int selectedTabPosition = GSPSession.getInt("selectedTab",0);
        Log.i(LOG_TAG_INFO, "selectedTabPosition !!!!!!!!!!!!!!!!!" + selectedTabPosition);
        // A new fragment for the day on each call: the pager asks again for a page that it
        // dropped.
        return new TimetableTeacherByDayFragment(strCalendarDayList[position]);
    }


    @Override
    public int getItemCount() {
        return strCalendarDayList.length;
    }

}
