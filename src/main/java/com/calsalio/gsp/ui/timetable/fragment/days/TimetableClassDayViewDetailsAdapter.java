/*
 * Builds one list row per timetable detail in a class's day view, showing the time range, teacher
 * and subject. getView inflates a new row on every call, fills its three text views from the entry
 * at that position, and handles break entries differently. For a break it replaces the teacher
 * text with "Break Time" and draws all three views green and bold. The list given to the
 * constructor is the only data source and is read by position.
 */
package com.calsalio.gsp.ui.timetable.fragment.days;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.calsalio.gsp.R;
import com.calsalio.gsp.model.api.ext.timetable.TimetableDetail;

import java.util.List;

public class TimetableClassDayViewDetailsAdapter extends ArrayAdapter<TimetableDetail> {
    private final String LOG_TAG_INFO = getClass().getSimpleName() + " GSP Log";
    private final String LOG_TAG_ERR = getClass().getSimpleName() + " GSP Err";
    private List<TimetableDetail> timetabledetailList;
    ClassDayViewHolder holder;

    /**
     * The same list goes to ArrayAdapter and into timetabledetailList, so the row count from
     * ArrayAdapter and the entries read in getView come from one list.
     */
    public TimetableClassDayViewDetailsAdapter(Context context, List<TimetableDetail> pTimetabledetailList) {
        super(context, R.layout.fragment_timetable_class_day_view_details, pTimetabledetailList);

        timetabledetailList = pTimetabledetailList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder field is replaced on every call, so it only refers to the last row built; the
        // tag set below keeps each row's own holder.
        holder = new ClassDayViewHolder();
        // Inflate the row layout
        View result = LayoutInflater.from(getContext())
                .inflate(R.layout.timetable_class_list_view, parent, false);

        holder.assignedTeacher = result.findViewById(R.id.timetable_class_assigned_teacher);
        holder.assignedSubject = result.findViewById(R.id.timetable_class_subject);
        holder.assignedTime = result.findViewById(R.id.timetable_class_time);

        // The time reads "start-end"; a start of 09:00 and an end of 09:45 gives "09:00-09:45".
        holder.assignedTime.setText(timetabledetailList.get(position).getStartTime()+"-"+ timetabledetailList.get(position).getEndTime());
        boolean isBreakTime = timetabledetailList.get(position).isBreak();
        if (!isBreakTime ){
            holder.assignedTeacher.setText(timetabledetailList.get(position).getTeacherName());
            holder.assignedSubject.setText(timetabledetailList.get(position).getSubjectName());
        } else {
            holder.assignedTeacher.setText("Break Time");
            // Break rows still show the subject name; only the teacher text is replaced.
            holder.assignedSubject.setText(timetabledetailList.get(position).getSubjectName());
            // Colour and bold are set only in this branch and never reset. Non-break rows keep the
            // layout's default look because every row is newly inflated rather than taken from a
            // reused view.
            holder.assignedTime.setTextColor(getContext().getColor(R.color.green));
            holder.assignedTime.setTypeface(null, Typeface.BOLD);
            holder.assignedTeacher.setTextColor(getContext().getColor(R.color.green));
            holder.assignedTeacher.setTypeface(null, Typeface.BOLD);
            holder.assignedSubject.setTextColor(getContext().getColor(R.color.green));
            holder.assignedSubject.setTypeface(null, Typeface.BOLD);
        }

        result.setTag(holder);

        return result;

    }

    class ClassDayViewHolder {
        TextView assignedTeacher;
        TextView assignedSubject;
        TextView assignedTime;
    }
}
