/*
 * Backs a list that shows the no-class message for a teacher's day. The row count follows the
 * given TimetableByTeacher items, but getView ignores both the item and the position, so every row
 * shows the same msg_no_class_today text.
 */
package com.calsalio.gsp.ui.timetable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calsalio.gsp.R;
import com.calsalio.gsp.model.starapi.TimetableByTeacher;

import java.util.List;

/**
 * TimetableTeacherNoAssignDayAdapter class
 * show no Assignment details in the fragment, when no class is assign for the day
 */
public class TimetableTeacherNoAssignDayAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<TimetableByTeacher> timetableByTeacherList;

    public TimetableTeacherNoAssignDayAdapter(Context context, List<TimetableByTeacher> timetableByTeacherList) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.timetableByTeacherList = timetableByTeacherList;
    }

    @Override
    public int getCount() {
        return timetableByTeacherList.size();
    }

    @Override
    public Object getItem(int position) {
        return timetableByTeacherList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view;
        // convertView is not used: each call inflates a new row. With no parent given, the
        // layout's root gets no parent layout params.
        view = layoutInflater.inflate(R.layout.timetable_teacher_noassign, null);
        //setting text details
        TextView txtViewNoAssign = view.findViewById(R.id.timetable_teacher_no_assign);
        txtViewNoAssign.setText(context.getResources().getString(R.string.msg_no_class_today));

        return view;
    }
}
