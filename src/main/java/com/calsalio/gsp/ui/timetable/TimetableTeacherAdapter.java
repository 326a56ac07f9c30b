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
    private Fragment[] mFragments;

    public TimetableTeacherAdapter(Context context, Fragment fragment) {
        super(fragment);

        strCalendarDayList = context.getResources().getStringArray(R.array.CalendarDayList);

        // One fragment per day, built once. The day name from CalendarDayList goes to the
        // constructor, so the array needs at least seven entries.
        mFragments = new Fragment[]
                {
                        new TimetableTeacherByDayFragment(strCalendarDayList[0]),
                        new TimetableTeacherByDayFragment(strCalendarDayList[1]),
                        new TimetableTeacherByDayFragment(strCalendarDayList[2]),
                        new TimetableTeacherByDayFragment(strCalendarDayList[3]),
                        new TimetableTeacherByDayFragment(strCalendarDayList[4]),
                        new TimetableTeacherByDayFragment(strCalendarDayList[5]),
                        new TimetableTeacherByDayFragment(strCalendarDayList[6])
                };

    }

    @Override
    public Fragment createFragment(int position) {
        Log.i(LOG_TAG_INFO, "createFragment position " + position);
        // Read only for the log line below; it does not affect which fragment is returned.
        int selectedTabPosition = GSPSession.getInt("selectedTab",0);
        Log.i(LOG_TAG_INFO, "selectedTabPosition !!!!!!!!!!!!!!!!!" + selectedTabPosition);
        // Returns the same instance each time for a position. The position must be below seven
        // while getItemCount uses the array length.
        return mFragments[position];
    }


    @Override
    public int getItemCount() {
        return strCalendarDayList.length;
    }

}
