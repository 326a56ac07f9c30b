/*
 * Tests of the student screens. openStudentList taps the Home students tile and returns the class
 * list. openOption signs in, taps a student row, then taps one row of the options screen and
 * returns the screen that opens. section() builds every child row of one group of the details
 * screen's expandable list. The details, guardian and class-info tests all go through openOption.
 * The error tests edit server or session state at a set point in the flow and check what the
 * screens then show.
 */
package com.calsalio.gsp.ui.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.gsp.AppTestCase;
import com.calsalio.gsp.R;
import com.calsalio.gsp.model.api.ext.Student;
import com.calsalio.gsp.ui.LandingActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class StudentsTest extends AppTestCase {

    /** Home's Students tile; returns the class list it shows. */
    private RecyclerView openStudentList(LandingActivity activity) {
        shownFragment(activity).requireView().findViewById(R.id.imgview_landing_students).performClick();
        Fragment list = shownFragment(activity);
        // The students tile must lead to ViewStudentListFragment, or the rest of the test reads
        // the wrong view.
        assertTrue(list instanceof ViewStudentListFragment);
        return list.requireView().findViewById(R.id.studentListRecyclerView);
    }

    /** Taps the student at the position of the class list and then the option's row. */
    private Fragment openOption(int position, int optionId) {
        LandingActivity activity = signIn();
        RecyclerView list = openStudentList(activity);
        // findViewHolderForAdapterPosition returns only bound rows. A position that isn't laid out
        // yields null and fails here.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The option is found by id in the options screen, for example studentInfoTextView for
        // details or guardianInfoTextView for guardians.
        shownFragment(activity).requireView().findViewById(optionId).performClick();
        return shownFragment(activity);
    }

    /** The views of the details screen's section, as its expandable list draws them. */
    private static List<View> section(Fragment details, int group) {
        ExpandableListView listView = details.requireView().findViewById(R.id.stu_dtl_expand_list_view);
        ExpandableListAdapter adapter = listView.getExpandableListAdapter();
        List<View> children = new ArrayList<>();
        // Each child is built fresh, with no view to reuse and not marked last. An empty group
        // gives an empty list rather than an error.
        for (int i = 0; i < adapter.getChildrenCount(group); i++) {
            children.add(adapter.getChildView(group, i, false, null, listView));
        }
        return children;
    }

    @Test
    public void theClassListShowsTheCurrentClassAndATapOpensTheStudentsOptions() {
        // Changes the stored data before sign-in, so the class list is loaded with it already
        // applied.
        dropPortrait(90002);
        LandingActivity activity = signIn();
        RecyclerView list = openStudentList(activity);

        // Eight students in the current class, laid out two to a row (checked below).
        assertEquals(8, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Aung Kyaw", text(first, R.id.studentName));
        assertEquals("S-0001", text(first, R.id.registrationId));
        // The first row's image holds a BitmapDrawable rather than the placeholder resource
        // checked further down.
        assertTrue(((ImageView) first.findViewById(R.id.studentImage)).getDrawable() instanceof BitmapDrawable);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // Su Myat's row, reusing Aung Kyaw's, shows the placeholder of a new row
        assertEquals(R.drawable.ic_gsp_person_24, shadowOf(reusedImage(list, 0, 1, R.id.studentImage)).getCreatedFromResId());

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Fragment options = shownFragment(activity);
        assertTrue(options instanceof StuDtlChooseOptionsFragment);
        // The options screen gets the tapped student as a Parcelable argument under "student".
        // Position 2 carries studentId 90003.
        assertEquals(90003, ((Student) options.requireArguments().getParcelable("student")).getStudentId());
        assertTrue(((ImageView) options.requireView().findViewById(R.id.imgStuDtlOptionsStudentView)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void afterAClassSwitchTheListShowsTheOtherClass() {
        LandingActivity activity = signIn();
        // Switches to the class at index 1 before the list is opened, so the list loads that
        // class.
        switchClass(activity, 1);

        RecyclerView list = openStudentList(activity);
        // The other class has six students, starting with registration S-0009.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("Kaung Htet", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.studentName));
        assertEquals("S-0009", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.registrationId));
    }

    @Test
    public void eachDetailsSectionShowsTheChosenStudentsData() {
        Fragment details = openOption(0, R.id.studentInfoTextView);
        assertTrue(details instanceof StudentDetailsFragment);

        // Group 0 is the general section, read from its only row.
        View general = section(details, 0).get(0);
        assertEquals("Aung Kyaw", text(general, R.id.txt_stuDtlStuName));
        assertEquals("S-0001", text(general, R.id.txt_stuDtlRegId));
        assertEquals("Boy", text(general, R.id.txt_stuDtlGender));
        assertEquals(date(1453118400000L), text(general, R.id.txt_stuDtlDOB));
        assertEquals("B+", text(general, R.id.txt_stuDtlBloodType));
        assertEquals("1", text(general, R.id.txt_stuDtlRollNo));

        // Two address rows, so each title is numbered, starting with "Contact Information 1". Row
        // 0 is the local address and row 1 the permanent one.
        List<View> addresses = section(details, 1);
        assertEquals(2, addresses.size());
        assertEquals("Contact Information 1", text(addresses.get(0), R.id.stu_dtl_address_lbl_title));
        assertEquals("Local", text(addresses.get(0), R.id.stu_dtl_address_txt_type));
        assertEquals("Yangon Region", text(addresses.get(0), R.id.stu_dtl_address_txt_division));
        assertEquals("Permanent", text(addresses.get(1), R.id.stu_dtl_address_txt_type));
        assertEquals("Chanayethazan", text(addresses.get(1), R.id.stu_dtl_address_txt_township));

        // A single sibling row, so its title "Siblings" has no number.
        List<View> siblings = section(details, 2);
        assertEquals(1, siblings.size());
        assertEquals("Siblings", text(siblings.get(0), R.id.stu_dtl_sibling_lbl_title));
        assertEquals("May Thu", text(siblings.get(0), R.id.stu_dtl_sibling_txt_siblingName));
        assertEquals("Grade 6 B", text(siblings.get(0), R.id.stu_dtl_sibling_txt_batches));
        assertEquals("Sister", text(siblings.get(0), R.id.stu_dtl_sibling_txt_relationship));

        assertEquals("Penicillin", text(section(details, 3).get(0), R.id.stu_dtl_health_txt_drugAllergy));

        // Group 4 has two hospital stays. The second one's dates are formatted with the inherited
        // date() helper.
        List<View> stays = section(details, 4);
        assertEquals(2, stays.size());
        assertEquals("Asia Royal Hospital", text(stays.get(1), R.id.stu_dtl_hospitalization_txt_hostpitalName));
        assertEquals(date(1754092800000L), text(stays.get(1), R.id.stu_dtl_hospitalization_txt_admissionDate));
        assertEquals(date(1754524800000L), text(stays.get(1), R.id.stu_dtl_hospitalization_txt_dischargeDate));

        // Group 5 holds the general likes.
        assertEquals("Football", text(section(details, 5).get(0), R.id.stu_dtl_general_txt_like));
    }

    @Test
    public void aStudentWithoutHospitalStaysStillShowsTheOtherSections() {
        // The second student in the class list has no hospital stays and no siblings.
        Fragment details = openOption(1, R.id.studentInfoTextView);
        ExpandableListView listView = details.requireView().findViewById(R.id.stu_dtl_expand_list_view);

        assertEquals(View.VISIBLE, listView.getVisibility());
        // All six groups stay in the adapter even when some of them are empty.
        assertEquals(6, listView.getExpandableListAdapter().getGroupCount());
        assertEquals(0, section(details, 4).size());
        assertEquals(0, section(details, 2).size());

        // a group with no rows expands to nothing, and the others still expand
        assertTrue(listView.expandGroup(4));
        assertTrue(listView.expandGroup(5));
    }

    @Test
    public void guardiansShowPhotoNameRelationshipPickupAndPrimaryContact() {
        Fragment guardians = openOption(0, R.id.guardianInfoTextView);
        assertTrue(guardians instanceof ViewStudentGuardiansFragment);
        ExpandableListView listView = guardians.requireView().findViewById(R.id.stu_guardian_expand_list_view);
        ExpandableListAdapter adapter = listView.getExpandableListAdapter();

        // Group 0 lists both guardians, father first.
        assertEquals(2, adapter.getChildrenCount(0));
        View father = adapter.getChildView(0, 0, false, null, listView);
        // The mother's row is built as the last child, since she is the second of two.
        View mother = adapter.getChildView(0, 1, true, null, listView);
        assertEquals("Guardians 1", text(father, R.id.stu_dtl_guardian_lbl_title));
        assertEquals("U Hla Win", text(father, R.id.stu_dtl_guardian_txt_guardianName));
        assertEquals("Father", text(father, R.id.stu_dtl_guardian_txt_relationship));
        assertTrue(((CheckBox) father.findViewById(R.id.stu_dtl_guardian_chk_pickup_person)).isChecked());
        // The father is both a pickup person and the primary contact. The mother (below) is a
        // pickup person only.
        assertTrue(((CheckBox) father.findViewById(R.id.stu_dtl_guardian_chk_primary_contact)).isChecked());
        assertTrue(((ImageView) father.findViewById(R.id.stu_dtl_guardian_imgview_profile)).getDrawable() instanceof BitmapDrawable);
        assertEquals("Daw Khin Mar", text(mother, R.id.stu_dtl_guardian_txt_guardianName));
        assertTrue(((CheckBox) mother.findViewById(R.id.stu_dtl_guardian_chk_pickup_person)).isChecked());
        assertFalse(((CheckBox) mother.findViewById(R.id.stu_dtl_guardian_chk_primary_contact)).isChecked());
    }

    @Test
    public void classInfoShowsEachClassOnceWithItsYearSubjectsAndTeachers() {
        Fragment classes = openOption(0, R.id.studentClassTextView);
        assertTrue(classes instanceof StudentClassInfoFragment);
        // The class list is taken as the first child of the container. The cast fails if anything
        // else comes first.
        ListView listView = (ListView) ((ViewGroup) classes.requireView().findViewById(R.id.stu_dtl_lot_classes_info)).getChildAt(0);

        // Two classes, each listed once, current year first.
        assertEquals(2, listView.getAdapter().getCount());
        View current = listView.getAdapter().getView(0, null, listView);
        assertEquals("Grade 5 A", text(current, R.id.stu_dtl_classsubjtea_class_title));
        assertEquals("2026-2027", text(current, R.id.stu_dtl_classsubjtea_ayear_title));
        // The row's texts in order: class, year, then subject and teacher pairs. A subject with
        // two teachers shows them joined by ", ".
        List<String> shown = texts(current);
        assertEquals(List.of("Grade 5 A", "2026-2027", "Myanmar", "U Ko Zaw", "English", "U Ko Zaw",
                "Mathematics", "Daw Mya Thandar, U Ko Zaw", "Science", "Daw Mya Thandar"), shown);
        View former = listView.getAdapter().getView(1, null, listView);
        assertEquals("Grade 4 A", text(former, R.id.stu_dtl_classsubjtea_class_title));
        assertEquals("2025-2026", text(former, R.id.stu_dtl_classsubjtea_ayear_title));
    }

    // Error paths the screens rest on

    @Test
    public void aFailedListCallSendsTheTeacherBackToSignIn() {
        LandingActivity activity = signIn();
        // Refused after sign-in, so only the list's own call fails.
        refuseSession();

        shownFragment(activity).requireView().findViewById(R.id.imgview_landing_students).performClick();
        // Runs pending work so the failed call's handling has run before the check.
        idle();

        assertSentBackToSignIn(activity);
    }

    @Test
    public void aStudentNoLongerActiveHidesTheDetailsList() {
        LandingActivity activity = signIn();
        RecyclerView list = openStudentList(activity);
        // Marked inactive after the list has loaded but before the details open. The list still
        // shows the student, and only the details load sees the new status.
        server.store().find("students", "studentId", 90001).addProperty("status", "inactive");

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Opens the details through the right arrow on the options screen instead of the text row.
        shownFragment(activity).requireView().findViewById(R.id.studentInfoRightArrow).performClick();

        Fragment details = shownFragment(activity);
        // The details list is hidden rather than shown empty.
        assertEquals(View.GONE, details.requireView().findViewById(R.id.stu_dtl_expand_list_view).getVisibility());
    }
}
