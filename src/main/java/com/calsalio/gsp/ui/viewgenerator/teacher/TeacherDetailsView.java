/*
 * Common contract for the teacher detail row fillers: each implementation writes one details
 * object into an already inflated convertView.
 */
package com.calsalio.gsp.ui.viewgenerator.teacher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.calsalio.gsp.model.api.ext.teacher.TeacherDetailsInterface;

public interface TeacherDetailsView {
    public void generateView(int childPosition, String title, Context context, LayoutInflater inflater,
            View convertView, TeacherDetailsInterface details);
}
