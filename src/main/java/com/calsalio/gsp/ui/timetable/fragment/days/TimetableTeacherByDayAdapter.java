/*
 * Builds list rows for a teacher's timetable on one day, each showing the batch, the subject and
 * the "start-end" time of one entry. getView inflates a new row per call and fills its three text
 * views from the entry at that position. Along the way it logs the position, the count and the
 * passed convertView.
 */
package com.calsalio.gsp.ui.timetable.fragment.days;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.calsalio.gsp.R;
import com.calsalio.gsp.model.starapi.TimetableByTeacher;

import java.util.List;

public class TimetableTeacherByDayAdapter extends ArrayAdapter<TimetableByTeacher> {

    private final String LOG_TAG_INFO = getClass().getSimpleName() + " GSP Log";
    private final String LOG_TAG_ERR = getClass().getSimpleName() + " GSP Err";
    private List<TimetableByTeacher> timetableByTeacherList;
    MondayViewHolder holder;

    /**
     * The same list backs ArrayAdapter and timetableByTeacherList, so getCount and getView agree
     * on the entries.
     */
    public TimetableTeacherByDayAdapter(Context context, List<TimetableByTeacher> pTimetableByTeacherList) {
        super(context, R.layout.fragment_timetable_teacher_byday, pTimetableByTeacherList);

        Log.i(LOG_TAG_INFO,"TimetableTeacherByDayAdapter timetableByTeacherList.size() "+ pTimetableByTeacherList.size());
        timetableByTeacherList = pTimetableByTeacherList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {



        Log.i(LOG_TAG_INFO, "Dayadapter getView "+ position);
        Log.i(LOG_TAG_INFO, "Dayadapter getCount() "+ getCount());
        Log.i(LOG_TAG_INFO, "convertView "+ convertView);

        // The holder field is overwritten on every call and only points at the newest row; each
        // row's own holder is reached through its tag.
        holder = new MondayViewHolder();
        // Inflate the row layout
        View result = LayoutInflater.from(getContext())
                .inflate(R.layout.timetable_teacher_list_view, parent, false);

        Log.i(LOG_TAG_INFO, "timetableByTeacherList.get(position).getBatch() : "+ timetableByTeacherList.get(position).getBatch());
        holder.assignedClass = result.findViewById(R.id.timetable_teacher_assigned_class);
        holder.assignedSubject = result.findViewById(R.id.timetable_teacher_assigned_subject);
        holder.assignedTime = result.findViewById(R.id.timetable_teacher_assigned_time);

        holder.assignedClass.setText(timetableByTeacherList.get(position).getBatch());
        holder.assignedSubject.setText(timetableByTeacherList.get(position).getSubject());
        // A start of 10:00 and an end of 10:45 shows as "10:00-10:45".
        holder.assignedTime.setText(timetableByTeacherList.get(position).getStartTime()+"-"+ timetableByTeacherList.get(position).getEndTime());

        result.setTag(holder);

        return result;
    }
    class MondayViewHolder {
        TextView assignedClass;
        TextView assignedSubject;
        TextView assignedTime;
    }
}
