package com.calsalio.gsp.ui.message;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.calsalio.gsp.R;
import com.calsalio.gsp.ui.student.ViewStudentListFragment;

/**
 * Pager adapter for the three message-box tabs. Their order must match the
 * MessageBoxTeacherCategory titles that MessageBoxFragment uses as tab labels.
 */
public class MessageBoxAdapter extends FragmentStateAdapter {

    private Fragment[] mFragments;
    private String[] strMsgBoxCategoryList;

    public MessageBoxAdapter(Context context, Fragment fragmentActivity, boolean isTIC) {
        super(fragmentActivity);

        strMsgBoxCategoryList = context.getResources().getStringArray(R.array.MessageBoxTeacherCategory);
        // The fragments are created once and returned by position, so this array order fixes which
        // tab shows which list.
        mFragments = new Fragment[]{
                ViewStudentListFragment.newInstance(isTIC),  MessageTodayInboxFragment.newInstance(isTIC), MessageActionPendingFragment.newInstance(isTIC)
        };

    }

    @Override
    public Fragment createFragment(int position) {
        return mFragments[position];
    }

    @Override
    public int getItemCount() {
        return mFragments.length;
    }
}
