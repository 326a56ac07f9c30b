/*
 * Supplies a ListView with one item per ClassTeacherSubject in the list given to the constructor.
 * The list is kept by reference, and getCount, getItem and getView all read it directly. getView
 * builds the whole item tree from four small layouts on every call. The two static holder classes
 * only carry TextView references for the rows being filled and are never read back from a recycled
 * view.
 */
package com.calsalio.gsp.ui.student;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calsalio.gsp.R;
import com.calsalio.gsp.model.api.ext.studentdtl.ClassTeacherSubject;
import com.calsalio.gsp.model.api.ext.studentdtl.SubjectTeachers;

import java.util.List;

/**
 * Shows class, subject and teacher data. Each getView call ignores convertView and builds one
 * vertical block for the ClassTeacherSubject at its position: a title row (class name, academic
 * year) followed by its subject/teacher rows.
 */
public class StudentClassInfoAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    private List<ClassTeacherSubject> classTeacherSubjectList;

    /**
     * Leaves context, inflater and list null, so getCount and getView can only work when the other
     * constructor is used.
     */
    public StudentClassInfoAdapter() {
    }

    public StudentClassInfoAdapter(Context context, List<ClassTeacherSubject> classTeacherSubjectList) {
        this.context = context;
        // getView uses this inflater for every layout it builds.
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.classTeacherSubjectList = classTeacherSubjectList;
    }

    @Override
    public int getCount() {
        // The item count equals the number of entries, because each entry is drawn as exactly one
        // item.
        return classTeacherSubjectList.size();
    }

    @Override
    public ClassTeacherSubject getItem(int position) {
        return classTeacherSubjectList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflated with a null root, so the ListView attaches the returned view itself and the XML
        // root's layout attributes are not applied.
        LinearLayout mainLinearLayout = (LinearLayout) layoutInflater.inflate(R.layout.studtl_classteachersubject_mainlayout, null);
        // setPadding takes raw pixels, so the 10 px side inset varies in size with screen density.
        mainLinearLayout.setPadding(10, 0, 10, 0);

        LinearLayout.LayoutParams titleInfoParam;
        // The entry at this position only; the ListView asks for each position in turn.
        for(ClassTeacherSubject c : classTeacherSubjectList.subList(position, position + 1)) {

            StudentClassInfoTitleAdapterViewHolder viewHolder = new StudentClassInfoTitleAdapterViewHolder();
            LinearLayout linearLayout = (LinearLayout) layoutInflater.inflate(R.layout.studtl_classteachersubject_title, null);
            linearLayout.setPadding(10, 0, 10, 0);
            linearLayout.setTag(viewHolder);

            // Reads back the same holder that setTag stored on the line above.
            viewHolder = (StudentClassInfoTitleAdapterViewHolder) linearLayout.getTag();

            // Title columns share the row width equally
            titleInfoParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // One params object is given to both title TextViews, so any later change to it
            // affects both columns.
            titleInfoParam.weight = 1;

            viewHolder.txtClassName = linearLayout.findViewById(R.id.stu_dtl_classsubjtea_class_title);
            viewHolder.txtClassName.setText(c.getSchoolClassName());
            viewHolder.txtClassName.setLayoutParams(titleInfoParam);
            viewHolder.txtClassName.setTypeface(viewHolder.txtClassName.getTypeface(), Typeface.BOLD);
            // Sized in sp, so the 20-unit title follows the user's font-size setting.
            viewHolder.txtClassName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

            viewHolder.txtAcademicYearName = linearLayout.findViewById(R.id.stu_dtl_classsubjtea_ayear_title);
            viewHolder.txtAcademicYearName.setText(c.getAcademicYearName());
            viewHolder.txtAcademicYearName.setLayoutParams(titleInfoParam);
            viewHolder.txtAcademicYearName.setTypeface(viewHolder.txtAcademicYearName.getTypeface(), Typeface.BOLD);
            viewHolder.txtAcademicYearName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

            //Add Title Info to Main LinearLayout
            mainLinearLayout.addView(linearLayout);

            // container for the subject/teacher rows
            LinearLayout combineViewLinearLayout = (LinearLayout) layoutInflater.inflate(R.layout.studtl_classteachersubject_mainlayout, null);

            // An entry with no subject/teacher pairs still shows its title row and bottom spacing,
            // with an empty container between them.
            for(SubjectTeachers st : c.getSubjectTeachersList()) {
                StudentClassInfoAdapterViewHolder adapterViewHolder = new StudentClassInfoAdapterViewHolder();
                LinearLayout linearLayoutInfo = (LinearLayout) layoutInflater.inflate(R.layout.studtl_classteachersubject, null);
                linearLayoutInfo.setTag(adapterViewHolder);

                // Detail columns share the row width equally
                LinearLayout.LayoutParams dtlInfoParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                // A new params object is made for each subject/teacher row, so the rows do not
                // share layout state.
                dtlInfoParam.weight = (float) 1.0;

                adapterViewHolder = (StudentClassInfoAdapterViewHolder) linearLayoutInfo.getTag();

                adapterViewHolder.txtSubjectName = linearLayoutInfo.findViewById(R.id.stu_dtl_subjtea_subject);
                adapterViewHolder.txtSubjectName.setText(st.getSubjectName());
                adapterViewHolder.txtSubjectName.setLayoutParams(dtlInfoParam);
                adapterViewHolder.txtSubjectName.setTypeface(adapterViewHolder.txtSubjectName.getTypeface(), Typeface.BOLD);

                adapterViewHolder.txtTeacherName = linearLayoutInfo.findViewById(R.id.stu_dtl_subjtea_teacher);
                adapterViewHolder.txtTeacherName.setText(st.getTeacherNames());
                adapterViewHolder.txtTeacherName.setLayoutParams(dtlInfoParam);
                adapterViewHolder.txtTeacherName.setTypeface(adapterViewHolder.txtTeacherName.getTypeface(), Typeface.BOLD);

                // Add the subject/teacher row to combineViewLinearLayout
                combineViewLinearLayout.addView(linearLayoutInfo);
            }

            // wrapper adding bottom spacing after the subject/teacher rows
            LinearLayout finalizeViewLinearLayout = (LinearLayout) layoutInflater.inflate(R.layout.studtl_classteachersubject_mainlayout, null);
            // The 100 px bottom padding separates one class block from the next item in the list.
            finalizeViewLinearLayout.setPadding(10, 0, 10, 100);

            finalizeViewLinearLayout.addView(combineViewLinearLayout);

            mainLinearLayout.addView(finalizeViewLinearLayout);
        }

        return mainLinearLayout;
    }

    public static class StudentClassInfoTitleAdapterViewHolder {
        TextView txtClassName;
        TextView txtAcademicYearName;
    }

    public static class StudentClassInfoAdapterViewHolder {
        TextView txtSubjectName;
        TextView txtTeacherName;
    }
}
