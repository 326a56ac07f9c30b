/*
 * Feeds an ExpandableListView with a single section of a student's guardians. listGroup holds the
 * section's string resource id, and studentGuardianList maps that id to the guardian list. Group
 * headers are bold blue text rows showing the resource string. Each child row is inflated from the
 * guardian layout and filled by the StudentInfoView from
 * StudentDetailsViewFactory.getGuardiansInfoView, with a title numbered when there are several
 * guardians.
 */
package com.calsalio.gsp.ui.student;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.calsalio.gsp.R;
import com.calsalio.gsp.model.api.ext.StudentGuardian;
import com.calsalio.gsp.ui.viewgenerator.StudentDetailsViewFactory;
import com.calsalio.gsp.ui.viewgenerator.StudentInfoView;

import java.util.ArrayList;
import java.util.HashMap;

public class StudentGuardianAdapter extends BaseExpandableListAdapter {
    Context context;
    ArrayList<Integer> listGroup;
    /**
     * This empty map is replaced by the constructor argument, so the caller's map is the one read.
     */
    HashMap<Integer, ArrayList<StudentGuardian>> studentGuardianList = new HashMap<>();
    LayoutInflater layoutInflater;
    private final String  LOG_TAG_LOG = this.getClass().getSimpleName() + " GSP Log";
    private final String  LOG_TAG_Err = this.getClass().getSimpleName() + " GSP Err";
    public StudentGuardianAdapter(Context context, ArrayList<Integer> listGroup,
                                  HashMap<Integer, ArrayList<StudentGuardian>> studentGuardianList
    ){
        this.context        = context;
        this.listGroup      = listGroup;
        this.studentGuardianList= studentGuardianList;
        this.layoutInflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getGroupCount() {
        // Only position 0 is handled below, so a second id in listGroup would make
        // getChildrenCount throw IllegalStateException.
        return listGroup.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        switch(groupPosition){
            case 0:
                // The map must hold a list under listGroup.get(0), since size() is called directly
                // on the lookup.
                return studentGuardianList.get(listGroup.get(groupPosition)).size();
            default: throw new IllegalStateException("Unexpected value: " + groupPosition);
        }

    }

    @Override
    public Object getGroup(int groupPosition){
        return listGroup.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        switch(groupPosition){
            case 0:
                return studentGuardianList.get(listGroup.get(groupPosition)).get(childPosition);
            default: throw new IllegalStateException("Unexpected value: " + groupPosition);
        }

    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids equal positions here. With hasStableIds false they are still not treated as stable
        // across data changes.
        return groupPosition;
    }
    @Override
    public long getChildId(int groupPosition, int childPosition){
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Create a simple list item 1 view
        View view = LayoutInflater.from(parent.getContext()).inflate(
                android.R.layout.simple_list_item_1,
                parent,
                false
        );
        // Find and get the text view in the simple list item 1 view
        final TextView textView = view.findViewById(android.R.id.text1);
        //Padding
        textView.setPadding(70,0,0,0);
        final Object  txtGroup = getGroup(groupPosition);
        // The stored Integer is unboxed and used as a string resource id by setText(int).
        textView.setText((int)txtGroup);
        //Decoration
        textView.setTypeface(null, Typeface.BOLD);
        textView.setTextColor(Color.BLUE);
        // Return the view for individual group
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Logs the group position on every child row request.
        Log.i(LOG_TAG_LOG,"GetChildView groupPosition : "+groupPosition);
        switch (groupPosition){
            case 0: {
                //Guardian Detail INFO
                convertView = layoutInflater.inflate(R.layout.student_guardian_dtl, null);
                int childPos = childPosition + 1;
                final StringBuilder guardianTitle = new StringBuilder(context.getString((int) getGroup(groupPosition)));
                // Titles are numbered from 1. For example, three guardians give "<label> 1" to
                // "<label> 3", while a single guardian keeps the bare label.
                if (getChildrenCount(groupPosition) > 1) {
                    guardianTitle.append(" " + childPos);
                }
                // Uses the guardian-specific factory method, keyed by the same layout id that was
                // just inflated.
                StudentInfoView studentInfoView = StudentDetailsViewFactory.getGuardiansInfoView(R.layout.student_guardian_dtl);
                studentInfoView.generateView(childPosition, guardianTitle.toString(), context, layoutInflater,
                        convertView, (StudentGuardian) getChild(groupPosition, childPosition));
            break;}
        }
        // Any position other than 0 matches no case, so the convertView passed in is returned
        // unchanged.
        return convertView;
    }
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Guardian rows are display-only.
        return false;
    }
}
