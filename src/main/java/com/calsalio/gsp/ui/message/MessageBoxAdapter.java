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
        // order fixes which tab shows which list.
        switch (position) {
            case 0:
                return ViewStudentListFragment.newInstance(isTIC);
            case 1:
                return MessageTodayInboxFragment.newInstance(isTIC);
            default:
                return MessageActionPendingFragment.newInstance(isTIC);
        }
    }

    @Override
    public int getItemCount() {
        return strMsgBoxCategoryList.length;
    }
}
