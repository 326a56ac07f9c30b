/*
 * Supplies an expandable list with four fixed sections of a teacher's profile: personal details,
 * addresses, education and experience. Each group entry is a string resource id from listGroup,
 * and each of the four maps is keyed by one of those ids and holds that section's rows. The group
 * position decides which map is read (0 details, 1 address, 2 education, 3 experience), so the
 * order of listGroup must follow that numbering. Header rows show the resource label. Child rows
 * are inflated per section and filled by a view generator that TeacherDetailsViewFactory returns
 * for the same layout id.
 */
package com.calsalio.gsp.ui.personalinfo;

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
import com.calsalio.gsp.model.api.ext.teacher.TeacherDetails;
import com.calsalio.gsp.model.api.ext.teacher.TeacherDetailsInterface;
import com.calsalio.gsp.model.api.ext.teacher.TeacherEducation;
import com.calsalio.gsp.model.api.ext.teacher.TeacherExperience;
import com.calsalio.gsp.ui.student.StudentDetailsAdapter;
import com.calsalio.gsp.ui.viewgenerator.teacher.TeacherDetailsView;
import com.calsalio.gsp.ui.viewgenerator.teacher.TeacherDetailsViewFactory;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This Adapter provide Personal information data of Teacher
 */
public class MyPersonalInfoAdapter extends BaseExpandableListAdapter {


    /**
     * These defaults are replaced by the constructor; each map is read only under the group id
     * found at its own position in listGroup.
     */
    HashMap<Integer,ArrayList<TeacherDetails>> teacherHashMap=new HashMap<Integer, ArrayList<TeacherDetails>>();
    HashMap<Integer,ArrayList<Address>> addressHashMap=new HashMap<Integer,ArrayList<Address>>();
    HashMap<Integer,ArrayList<TeacherEducation>> educationHashMap=new HashMap<Integer,ArrayList<TeacherEducation>>();
    HashMap<Integer,ArrayList<TeacherExperience>> experienceHashMap=new HashMap<Integer,ArrayList<TeacherExperience>>();

    /**
     * Used to resolve group labels into text and passed on to the view generators.
     */
    Context context;
    private final String LOG_TAG_LOG = StudentDetailsAdapter.class.getSimpleName() + " GSP Log";
    private final String LOG_TAG_Err = StudentDetailsAdapter.class.getSimpleName() + " GSP Err";


    /**
     * String resource ids, one per group; their positions fix which map serves which group.
     */
    ArrayList<Integer> listGroup;
    LayoutInflater layoutInflater;

    /**
     * @param context
     * @param listGroup
     * @param teacherHashMap
     * @param addressHashMap
     * @param educationHashMap
     * @param experienceHashMap
     */
    public MyPersonalInfoAdapter(Context context,
                                 ArrayList<Integer> listGroup,
                                 HashMap<Integer,ArrayList<TeacherDetails>> teacherHashMap,
                                 HashMap<Integer,ArrayList<Address>> addressHashMap,
                                 HashMap<Integer,ArrayList<TeacherEducation>> educationHashMap,
                                 HashMap<Integer,ArrayList<TeacherExperience>> experienceHashMap) {
        this.context = context;
        this.listGroup = listGroup;
        this.teacherHashMap = teacherHashMap;
        this.addressHashMap = addressHashMap;
        this.educationHashMap = educationHashMap;
        this.experienceHashMap = experienceHashMap;
        // Obtained once here and reused by getChildView for every child row.
        layoutInflater =
                (LayoutInflater) context.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getGroupCount() {
        return listGroup.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Looks up the group id at this position and returns the size of that section's list, e.g.
        // two fetched addresses give 2 children for position 1; any position above 3 throws.
        switch(groupPosition){
            case 0:
                return teacherHashMap.get(
                        listGroup.get(groupPosition)).size();

            case 1:
                return addressHashMap.get(
                        listGroup.get(groupPosition)).size();

            case 2:
                return educationHashMap.get(
                        listGroup.get(groupPosition)).size();
            case 3:
                return experienceHashMap.get(
                        listGroup.get(groupPosition)).size();
            default:
                throw new IllegalStateException("Unexpected value: " + groupPosition);
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return listGroup.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Same position-to-map rule as getChildrenCount, then indexes the section's list with
        // childPosition.
        switch(groupPosition){
            case 0:
                return teacherHashMap.get(
                        listGroup.get(groupPosition)).get(childPosition);
            case 1:
                return addressHashMap.get(
                        listGroup.get(groupPosition)).get(childPosition);
            case 2 :
                return educationHashMap.get(
                        listGroup.get(groupPosition)).get(childPosition);
            case 3 :
                return experienceHashMap.get(
                        listGroup.get(groupPosition)).get(childPosition);
            default:
                throw new IllegalStateException("Unexpected value: " + groupPosition);
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are just positions; hasStableIds returns false, so the list does not rely on
        // them staying the same across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Adds the two positions, e.g. group 1, child 2 gives 3.
        return groupPosition + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        // A fresh platform one-line row is inflated every time; the passed-in view is not reused.
        view =
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(
                                android.R.layout.simple_list_item_1
                                ,viewGroup,
                                false);
        TextView txt = view.findViewById(android.R.id.text1);
        // Padding is in pixels and indents the label to the right.
        txt.setPadding(70,0,0,0);
        // The cast unboxes to int, so setText treats the value as a string resource id and shows
        // its localized text.
        txt.setText((Integer)getGroup(groupPosition));
        txt.setTypeface(null, Typeface.BOLD);
        txt.setTextColor(Color.BLUE);
        return view;
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        // Each case inflates its own layout and passes the same layout id to the factory so that
        // the generator matches the inflated views; the child is cast to TeacherDetailsInterface
        // for it.
        switch (groupPosition) {
            case 0:
                // Teacher Details
                view = layoutInflater.inflate(R.layout.fragment_my_personal_info_dtl, null);
                // The details section gets an empty title, since the fragment always puts exactly
                // one entry in it.
                TeacherDetailsView teacherDetailsView = TeacherDetailsViewFactory.getPersonalInfoView(R.layout.fragment_my_personal_info_dtl);
                teacherDetailsView.generateView(childPosition, "", context, layoutInflater, view, (TeacherDetailsInterface) getChild(groupPosition, childPosition));
                break;
            case 1:
                // Teacher Address
                view = layoutInflater.inflate(R.layout.student_address, null);
                // Titles carry a 1-based number only when the section has more than one entry,
                // e.g. with three addresses child 1 is titled with the address label plus " 2";
                // with a single address only the label is shown.
                int addCount = childPosition+1;
                StringBuilder groupTitle=new StringBuilder(
                        context.getString((Integer)getGroup(groupPosition)));
                if(getChildrenCount(groupPosition)>1)
                    groupTitle.append(" "+addCount);
                TeacherDetailsView teacherAddrDetailsView = TeacherDetailsViewFactory.getPersonalInfoView(R.layout.student_address);
                teacherAddrDetailsView.generateView(childPosition,groupTitle.toString(),context, layoutInflater, view, (TeacherDetailsInterface) getChild(groupPosition, childPosition));
                break;
            case 2: // Teacher Education
                view = layoutInflater.inflate(R.layout.personal_education_dtl, null);
                int eduCount = childPosition+1;
                StringBuilder eduGpTitle=new
                        StringBuilder(context.getString((Integer) getGroup(groupPosition)));
                if(getChildrenCount(groupPosition)>1)
                    eduGpTitle.append(" "+eduCount);
                TeacherDetailsView teacherEducationView = TeacherDetailsViewFactory.getPersonalInfoView(R.layout.personal_education_dtl);
                teacherEducationView.generateView(childPosition,eduGpTitle.toString(), context, layoutInflater, view, (TeacherDetailsInterface) getChild(groupPosition, childPosition));
                break;
            case 3: // Teacher Experience
                view = layoutInflater.inflate(R.layout.personal_experience_info, null);
                int expCount = childPosition+1;
                StringBuilder expGpTitle=new
                        StringBuilder(context.getString((Integer) getGroup(groupPosition)));
                if(getChildrenCount(groupPosition)>1)
                    expGpTitle.append(" "+expCount);
                TeacherDetailsView teacherExperienceView = TeacherDetailsViewFactory.getPersonalInfoView(R.layout.personal_experience_info);
                teacherExperienceView.generateView(childPosition,expGpTitle.toString(), context, layoutInflater, view, (TeacherDetailsInterface) getChild(groupPosition, childPosition));
                break;
        }
        // A group position outside 0 to 3 matches no case and returns the passed-in view
        // unchanged.
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows are display-only and are not selectable.
        return false;
    }
}
