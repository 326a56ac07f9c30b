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

    private String[] strMsgBoxCategoryList;
    private boolean isTIC;

    public MessageBoxAdapter(Context context, Fragment fragmentActivity, boolean isTIC) {
        super(fragmentActivity);

        strMsgBoxCategoryList = context.getResources().getStringArray(R.array.MessageBoxTeacherCategory);
        this.isTIC = isTIC;
    }

    @Override
    public Fragment createFragment(int position) {
        // The pager asks again for a page that it dropped, and each call gets a new fragment. This
        // array order fixes which tab shows which list.
        Fragment[] mFragments = new Fragment[]{
                ViewStudentListFragment.newInstance(isTIC),  MessageTodayInboxFragment.newInstance(isTIC), MessageActionPendingFragment.newInstance(isTIC)
        };
        return mFragments[position];
    }

    @Override
    public int getItemCount() {
        return strMsgBoxCategoryList.length;
    }
}
