/*
 * Supplies a ViewPager2 with two student-list pages for one month. Both pages are built up front
 * in the constructor: the first with the pending-assessment action code and the second with the
 * completed one.
 */
package com.calsalio.gsp.ui.assessment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.calsalio.gsp.R;
import com.calsalio.gsp.ui.student.ViewStudentListFragment;

public class AsmtLandingAdapter extends FragmentStateAdapter {

    //set fragments for each tab
    private Fragment[] mFragments;

    public AsmtLandingAdapter(Context context, Fragment fragment, long monthId) {
        super(fragment);

        mFragments = new Fragment[] {
                ViewStudentListFragment.newInstance(context.getResources().getInteger(R.integer.gsp_action_assessment_pending), monthId),
                ViewStudentListFragment.newInstance(context.getResources().getInteger(R.integer.gsp_action_assessment_completed), monthId),
        };

    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the instance built in the constructor rather than a new one, so position must be
        // 0 or 1.
        return mFragments[position];
    }

    @Override
    public int getItemCount() {
        return mFragments.length;
    }
}
