/*
 * Feeds an ExpandableListView with six fixed sections of one student's record. listGroup holds one
 * string resource id per section, and a position switch picks which of six maps to read. Each map
 * is read with the id at that same position as its key. Group headers are plain bold blue text
 * rows showing that string resource. Each child row is inflated from its section's layout and
 * handed, with its model object and a title, to a StudentInfoView chosen from
 * StudentDetailsViewFactory by the same layout id. The order of listGroup must therefore match the
 * switch: position 0 is student details, then address, sibling, medical, hospitalization and
 * general.
 */
package com.calsalio.gsp.ui.student;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.calsalio.gsp.R;
import com.calsalio.gsp.model.api.ext.Address;
import com.calsalio.gsp.model.api.ext.Health;
import com.calsalio.gsp.model.api.ext.Sibling;
import com.calsalio.gsp.model.api.ext.StudentAddress;
import com.calsalio.gsp.model.api.ext.StudentDetails;
import com.calsalio.gsp.model.dataext.HospitalHistory;
import com.calsalio.gsp.model.dataext.StudentGenearal;
import com.calsalio.gsp.ui.viewgenerator.StudentDetailsViewFactory;
import com.calsalio.gsp.ui.viewgenerator.StudentInfoView;

import java.util.ArrayList;
import java.util.HashMap;

public class StudentDetailsAdapter extends BaseExpandableListAdapter {
    private final String  LOG_TAG_LOG = StudentDetailsAdapter.class.getSimpleName() + " GSP Log";
    private final String  LOG_TAG_Err = StudentDetailsAdapter.class.getSimpleName() + " GSP Err";
    Context context;
    /**
     * String resource ids, one per group. Each id is both the header text and the key into the map
     * that serves that position.
     */
    ArrayList<Integer> listGroup;
    /**
     * Read only for position 0. The fragment stores a single StudentDetails entry here, so this
     * group has exactly one child.
     */
    HashMap<Integer, ArrayList<StudentDetails>> studentDetailsList;

    /**
     * Each map is read only at its fixed position: address 1, sibling 2, medical 3,
     * hospitalization 4, general 5. Each must hold a list under the id at that position, because
     * the lookups call size() or get() directly on the result of get().
     */
    HashMap<Integer, ArrayList<Address>> addressList;
    HashMap<Integer, ArrayList<Sibling>> siblingList;
    HashMap<Integer, ArrayList<Health>> medicalList;
    HashMap<Integer, ArrayList<HospitalHistory>> studentHospitalizationList;
    HashMap<Integer, ArrayList<StudentGenearal>> studentGeneralList;

    /**
     * Taken from the context's system service and used for child rows, while group rows inflate
     * through the parent's context instead.
     */
    LayoutInflater layoutInflater;
    public StudentDetailsAdapter(Context context, ArrayList<Integer> listGroup,
                                 HashMap<Integer, ArrayList<StudentDetails>> studentDetailsList,
                                 HashMap<Integer, ArrayList<Address>> addressList,
                                 HashMap<Integer, ArrayList<Sibling>> siblingList,
                                 HashMap<Integer, ArrayList<Health>> medicalList,
            HashMap<Integer, ArrayList<HospitalHistory>> studentHospitalizationList,
                    HashMap<Integer, ArrayList<StudentGenearal>> studentGeneralList
    ){
        this.context        = context;
        this.listGroup      = listGroup;
        this.studentDetailsList = studentDetailsList;
        this.addressList    = addressList;
        this.siblingList    = siblingList;
        this.medicalList    = medicalList;
        this.studentHospitalizationList     = studentHospitalizationList;
        this.studentGeneralList             = studentGeneralList;
        this.layoutInflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getGroupCount() {
        // Counted from listGroup alone, not from the maps. A seventh id would make
        // getChildrenCount and getChild throw IllegalStateException for position 6.
        return listGroup.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Position selects the map and listGroup supplies the key. For example, position 1 with
        // two stored addresses looks up addressList by listGroup.get(1) and returns 2.
        switch(groupPosition){
            case 0:
                return studentDetailsList.get(listGroup.get(groupPosition)).size();
            case 1:
                return addressList.get(listGroup.get(groupPosition)).size();
            case 2:
                return siblingList.get(listGroup.get(groupPosition)).size();
            case 3:
                return medicalList.get(listGroup.get(groupPosition)).size();
            case 4:
                return studentHospitalizationList.get(listGroup.get(groupPosition)).size();
            case 5:
                return studentGeneralList.get(listGroup.get(groupPosition)).size();
            default: throw new IllegalStateException("Unexpected value: " + groupPosition);
        }

    }

    @Override
    public Object getGroup(int groupPosition){
        return listGroup.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Uses the same position-to-map mapping as getChildrenCount. The result is returned as
        // Object, and getChildView casts it to the model type of that position.
        switch(groupPosition){
            case 0:
                return studentDetailsList.get(listGroup.get(groupPosition)).get(childPosition);
            case 1:
                return  addressList.get(listGroup.get(groupPosition)).get(childPosition);
            case 2:
                return siblingList.get(listGroup.get(groupPosition)).get(childPosition);
            case 3:
                return medicalList.get(listGroup.get(groupPosition)).get(childPosition);
            case 4:
                return studentHospitalizationList.get(listGroup.get(groupPosition)).get(childPosition);
            case 5:
                return studentGeneralList.get(listGroup.get(groupPosition)).get(childPosition);
            default: throw new IllegalStateException("Unexpected value: " + groupPosition);
        }

    }

    @Override
    public long getGroupId(int groupPosition) {
        // Every group and child reports id 0. Because hasStableIds returns false, the list does
        // not rely on these ids to track rows across data changes.
        return 0;
    }
    @Override
    public long getChildId(int groupPosition, int childPosition){
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Inflates a new simple_list_item_1 row on every call instead of reusing convertView.
     * attachToRoot is false, so parent only supplies layout params and the row is returned
     * unattached.
     */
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
        // Unboxes the Integer stored in listGroup. setText(int) treats it as a string resource id,
        // so listGroup must only contain valid string ids.
        textView.setText((int)txtGroup);
        //Decoration
        textView.setTypeface(null, Typeface.BOLD);
        textView.setTextColor(Color.BLUE);
        // Return the view for individual group
        return view;
    }

    /**
     * Each case inflates its own layout with no parent and fetches the matching view generator by
     * that same layout id. The generator receives the child position, a title and the child cast
     * to the type its section stores.
     */
    @Override
    public View getChildView (int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        switch (groupPosition){
            case 0 : {
                        //STUDENT DETAILS
                        convertView =    layoutInflater.inflate(R.layout.student_details,null);
                        // The student-details section passes an empty title, so its single entry
                        // gets no numbered heading.
                        StudentInfoView studentInfoView = StudentDetailsViewFactory.getStudentInfoView(R.layout.student_details);
                        studentInfoView.generateView(childPosition,"",context,layoutInflater,
                                        convertView,(StudentDetails) getChild(groupPosition,childPosition));
            break;
            }
            case 1 :{
                        //STUDENT ADDRESS
                        convertView =    layoutInflater.inflate(R.layout.student_address,null);
                        // Child positions are zero-based, so titles are numbered from 1. With two
                        // addresses the titles become "<contact label> 1" and "<contact label> 2";
                        // a lone address keeps the bare label.
                        int childPos = childPosition + 1;
                        final StringBuilder addressTitle = new StringBuilder(context.getString((int) getGroup(groupPosition)));
                        if (getChildrenCount(groupPosition) > 1) {
                            addressTitle.append(" " + childPos);
                        }
                        // The address list is typed as Address, but this cast needs each entry to
                        // be a StudentAddress, which is what the fragment stores.
                        StudentInfoView studentInfoView = StudentDetailsViewFactory.getStudentInfoView(R.layout.student_address);
                        studentInfoView.generateView(childPosition,addressTitle.toString(),context,layoutInflater,
                                convertView,(StudentAddress) getChild(groupPosition, childPosition));
            break;
            }
            case 2 :{
                    //SIBLING INFO
                    convertView =    layoutInflater.inflate(R.layout.student_sibling,null);
                    // Same numbering as addresses: the suffix is added only when the student has
                    // more than one sibling.
                    int childPos = childPosition + 1;
                    final StringBuilder siblingTitle = new StringBuilder(context.getString((int) getGroup(groupPosition)));
                    if(getChildrenCount(groupPosition) > 1){
                        siblingTitle.append(" " + childPos);
                    }
                    StudentInfoView studentInfoView = StudentDetailsViewFactory.getStudentInfoView(R.layout.student_sibling);
                    studentInfoView.generateView(childPosition,siblingTitle.toString(),context,layoutInflater,
                            convertView,(Sibling) getChild(groupPosition, childPosition));
            break;
            }
            case 3: {
                //HEALTH INFO
                convertView =    layoutInflater.inflate(R.layout.student_health,null);
                // Health entries follow the same rule: the heading is numbered only when there are
                // two or more.
                int childPos = childPosition + 1;
                final StringBuilder healthTitle = new StringBuilder(context.getString((int) getGroup(groupPosition)));
                if(getChildrenCount(groupPosition) > 1){
                    healthTitle.append(" " + childPos);
                }
                StudentInfoView studentInfoView = StudentDetailsViewFactory.getStudentInfoView(R.layout.student_health);
                studentInfoView.generateView(childPosition,healthTitle.toString(),context,layoutInflater,
                        convertView,(Health) getChild(groupPosition, childPosition));
            break;
            }
            case 4: {
                //HOSPITALIZATION INFO
                convertView =    layoutInflater.inflate(R.layout.student_hospitalization,null);
                // Hospitalization entries are numbered from 1 only when there are several.
                int childPos = childPosition + 1;
                final StringBuilder hospitalizationTitle = new StringBuilder(context.getString((int) getGroup(groupPosition)));
                if(getChildrenCount(groupPosition) > 1){
                    hospitalizationTitle.append(" " + childPos);
                }
                StudentInfoView studentInfoView = StudentDetailsViewFactory.getStudentInfoView(R.layout.student_hospitalization);
                studentInfoView.generateView(childPosition,hospitalizationTitle.toString(),context,layoutInflater,
                        convertView,(HospitalHistory) getChild(groupPosition, childPosition));
            break;
            }
            case 5: {
                //GENERAL INFO
                convertView = layoutInflater.inflate(R.layout.student_general, null);
                // Same rule for the general notes section: a single note gets the bare section
                // label.
                int childPos = childPosition + 1;
                final StringBuilder generalTitle = new StringBuilder(context.getString((int) getGroup(groupPosition)));
                if (getChildrenCount(groupPosition) > 1) {
                    generalTitle.append(" " + childPos);
                }
                StudentInfoView studentInfoView = StudentDetailsViewFactory.getStudentInfoView(R.layout.student_general);
                studentInfoView.generateView(childPosition, generalTitle.toString(), context, layoutInflater,
                        convertView, (StudentGenearal) getChild(groupPosition, childPosition));
                break;
            }
        }
        // For any position outside 0 to 5 no case matches, so the convertView passed in is
        // returned unchanged.
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report as not selectable, so the rows are display-only.
        return false;
    }
}
