/*
 * Supplies a two-page ViewPager2 with the inbox and sent message lists for one student. Both pages
 * are MessageStudentDtlMsgRecyclerFragment instances built once in the constructor with the box
 * type resource and the isTIC flag. createFragment returns these prebuilt instances by index, 0
 * for inbox and 1 for sent, and getItemCount equals the array length.
 */
package com.calsalio.gsp.ui.message;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.calsalio.gsp.R;
import com.calsalio.gsp.model.api.ext.Student;

public class MessageStudentDtlAdapter extends FragmentStateAdapter {
    private Fragment[] mFragments;
    private String[] strMsgBoxCategoryList;

    public MessageStudentDtlAdapter(boolean isTIC, Context context, Fragment fragment, Student student) {
        super(fragment);

        strMsgBoxCategoryList = context.getResources().getStringArray(R.array.MessageBoxCategory);

        mFragments = new Fragment[]{
                MessageStudentDtlMsgRecyclerFragment.newInstance(student, context.getResources().getInteger(R.integer.msg_stu_dtl_inbox), isTIC),
                MessageStudentDtlMsgRecyclerFragment.newInstance(student, context.getResources().getInteger(R.integer.msg_stu_dtl_sent), isTIC)
        };
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragments[position];
    }

    @Override
    public int getItemCount() {
        return mFragments.length;
    }
}
