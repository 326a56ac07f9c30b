/*
 * Tests of the personal details screen. open() signs in, picks the drawer's personal details entry
 * and keeps the fragment's expandable list, so every test must call it before reading rows. Rows
 * are built straight from the list's adapter, so the checks don't depend on which groups are
 * expanded. The second test edits a stored experience record before calling open(), so the change
 * is in place when the screen loads.
 */
package com.calsalio.gsp.ui.personalinfo;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.calsalio.gsp.AppTestCase;
import com.calsalio.gsp.R;
import com.calsalio.gsp.ui.LandingActivity;

import org.junit.Test;

public class MyPersonalInfoFragmentTest extends AppTestCase {

    /**
     * Set only by open(). shown() and the assertions read it, so a test that skips open() fails on
     * a null field.
     */
    private ExpandableListView list;

    /** Signs in and opens Personal details from the drawer. */
    private void open() {
        LandingActivity activity = signIn();
        openDrawerItem(activity, R.id.navigation_personal_dtl);
        // The list is looked up inside the fragment's own view once the drawer navigation has made
        // that fragment the shown one. requireView throws if the fragment has no view yet.
        list = ((MyPersonalInfoFragment) shownFragment(activity)).requireView().findViewById(R.id.my_personal_info_expand_list_view);
    }

    /**
     * Builds a fresh child row, with no view to reuse and not marked as the group's last child,
     * then returns the text of the view with viewId. For example, shown(0, 0,
     * R.id.personal_info_dtl_txt_name) reads the name from group 0's only row.
     */
    private String shown(int group, int child, int viewId) {
        View row = list.getExpandableListAdapter().getChildView(group, child, false, null, list);
        return text(row, viewId);
    }

    @Test
    public void showsTheTeachersDetailsAddressesEducationAndExperience() {
        open();
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // Group 1 is the address group. Its header is compared with the label resource rather than
        // a literal, so it follows that string.
        View group = adapter.getGroupView(1, false, null, list);
        assertEquals(text(R.string.lbl_address),
                text(group, android.R.id.text1));

        // Group 0 holds a single row with the teacher's own details.
        assertEquals(1, adapter.getChildrenCount(0));
        assertEquals("Daw Mya Thandar", shown(0, 0, R.id.personal_info_dtl_txt_name));
        assertEquals("T-0001", shown(0, 0, R.id.personal_info_dtl_txt_regId));
        assertEquals("mya.thandar@riverside.edu", shown(0, 0, R.id.personal_info_dtl_txt_email));
        assertEquals("Teacher", shown(0, 0, R.id.personal_info_dtl_txt_job_title));
        assertEquals("Female", shown(0, 0, R.id.personal_info_dtl_txt_gender));
        assertEquals("Science", shown(0, 0, R.id.personal_info_dtl_txt_department));
        // The expected date goes through the inherited date() helper, so the test follows that
        // helper's formatting rather than a fixed string.
        assertEquals(date(433468800000L), shown(0, 0, R.id.personal_info_dtl_txt_dob));
        assertEquals("09-420000002", shown(0, 0, R.id.personal_info_dtl_txt_contact2));

        // only this teacher's rows, numbered when a group has more than one
        assertEquals(2, adapter.getChildrenCount(1));
        // With two rows in the group, row 1 is titled Address 2, and the two rows are told apart
        // by their type.
        assertEquals("Address 2", shown(1, 1, R.id.stu_dtl_address_lbl_title));
        assertEquals("Permanent", shown(1, 0, R.id.stu_dtl_address_txt_type));
        assertEquals("Local", shown(1, 1, R.id.stu_dtl_address_txt_type));
        assertEquals("Hlaing", shown(1, 1, R.id.stu_dtl_address_txt_township));
        assertEquals("Yangon Region", shown(1, 1, R.id.stu_dtl_address_txt_division));

        // The education group also has two rows, so its first row carries the number 1.
        assertEquals(2, adapter.getChildrenCount(2));
        assertEquals("Education 1", shown(2, 0, R.id.personal_info_dtl_lbl_cert_main_title));
        assertEquals("Teaching Licence (Secondary)", shown(2, 0, R.id.personal_info_dtl_txt_cert_name));
        assertEquals(date(1831420800000L), shown(2, 0, R.id.personal_info_dtl_txt_cert_expiry));

        assertEquals(1, adapter.getChildrenCount(3));
        // The experience group has one row, so its title carries no number.
        assertEquals("Experience", shown(3, 0, R.id.personal_info_dtl_lbl_exp_main_title));
        assertEquals("Basic Education High School No. 2 Kamayut", shown(3, 0, R.id.personal_info_dtl_txt_exp_school_name));
    }

    @Test
    public void aRecordWithoutOneOfItsKeysHidesTheWholeList() {
        // Drops the remarks property from the experience record with teacherId 50001 before
        // open(), so the screen loads a record that lacks one key.
        server.store().find("teacherExperiences", "teacherId", 50001).remove("remarks");
        open();

        // The whole list is hidden and has no adapter at all, so one incomplete record takes down
        // every group, not only experience.
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(null, list.getExpandableListAdapter());
    }
}
