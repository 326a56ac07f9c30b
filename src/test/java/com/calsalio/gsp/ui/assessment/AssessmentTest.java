/*
 * Walks the monthly assessment flow from Home's assessment tile: the landing with its month
 * spinner and two tabs of student grids, the month list of assessment groups, the grading screen
 * and the completed view. Every helper works on whatever shownFragment returns, so the tests rely
 * on navigation having settled at each idle. The activity and nav fields are set by openLanding
 * and must be set before any other helper runs. Results are read back from the store, where
 * assessmentStudents holds one row per student, month and group, and assessmentSubmissions holds
 * the submitted months.
 */
package com.calsalio.gsp.ui.assessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.gsp.AppTestCase;
import com.calsalio.gsp.R;
import com.calsalio.gsp.model.api.ext.Student;
import com.calsalio.gsp.ui.LandingActivity;
import com.calsalio.gsp.ui.student.ViewStudentListFragment;
import com.calsalio.gsp.util.GSPSession;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

// Tall enough that every list row of these screens is laid out without scrolling.
@Config(qualifiers = "w400dp-h2000dp")
public class AssessmentTest extends AppTestCase {

    /**
     * These are the seeded June and July month ids, as the store and the varMonthId session key
     * hold them.
     */
    private static final long JUNE = 85001, JULY = 85002;
    // the list types that AsmtLandingAdapter gives its tabs
    private final int pending = RuntimeEnvironment.getApplication().getResources().getInteger(R.integer.gsp_action_assessment_pending);
    private final int completed = RuntimeEnvironment.getApplication().getResources().getInteger(R.integer.gsp_action_assessment_completed);

    private LandingActivity activity;
    private NavController nav;

    /** Signs in and opens the assessment landing from Home's tile. */
    private AsmtLandingFragment openLanding() {
        activity = signIn();
        nav = navController(activity);
        // The tile is found through the activity, so Home must be the shown destination;
        // shownFragment then idles to finish the navigation.
        activity.findViewById(R.id.imgview_landing_assessment).performClick();
        return (AsmtLandingFragment) shownFragment(activity);
    }

    /**
     * The tabs live in the landing's child fragment manager. Only fragments with a created view
     * are searched, and the studentListType argument picks the pending or completed tab.
     */
    private ViewStudentListFragment tab(int listType) {
        idle();
        for (Fragment f : shownFragment(activity).getChildFragmentManager().getFragments()) {
            if (f.getView() != null && f.requireArguments().getInt("studentListType") == listType) {
                return (ViewStudentListFragment) f;
            }
        }
        throw new AssertionError("No tab of list type " + listType);
    }

    private RecyclerView studentGrid(int listType) {
        return tab(listType).requireView().findViewById(R.id.studentListRecyclerView);
    }

    private List<String> students(int listType) {
        RecyclerView grid = studentGrid(listType);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition finds only laid-out rows, which is why the tall
            // screen qualifier is needed; a row left unbound would fail here.
            names.add(text(grid.findViewHolderForAdapterPosition(i).itemView, R.id.studentName));
        }
        return names;
    }

    private void openStudent(int listType, String name) {
        RecyclerView grid = studentGrid(listType);
        // The index comes from the names read out, so a name missing from the tab gives -1 and the
        // lookup then fails.
        grid.findViewHolderForAdapterPosition(students(listType).indexOf(name)).itemView.performClick();
        idle();
    }

    /** Taps the row of the shown screen's list whose text is the given one. */
    private void tapRow(int listId, String rowText) {
        ListView list = shownFragment(activity).requireView().findViewById(listId);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with a null convertView builds a fresh row for each position, so off-screen
            // rows are matched too, on the text of any visible TextView in them.
            View row = list.getAdapter().getView(i, null, list);
            if (texts(row).contains(rowText)) {
                // performItemClick hands the built row, position and id to the list's listener as
                // a tap would.
                list.performItemClick(row, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("No row " + rowText);
    }

    private List<String> screenTexts() {
        return texts(shownFragment(activity).requireView());
    }

    /** On the grading screen: picks the evaluations by position, one per assessment row, and submits. */
    private void gradeGroup(String group, String remarks, int... choices) {
        tapRow(R.id.assessment_list_lot_mth_list, group);
        View view = shownFragment(activity).requireView();
        ListView rows = view.findViewById(R.id.assessment_dtl_do_list_view);
        // choices[i] is the spinner position for row i. Rows beyond the given choices keep their
        // preselected value, so a call with no choices submits the defaults, as the two 88105 ids
        // in the grading test show.
        for (int i = 0; i < choices.length; i++) {
            ((Spinner) rows.getChildAt(i).findViewById(R.id.assessment_dtl_spinner_evaluation)).setSelection(choices[i]);
            // Idling after each selection lets the spinner's listener record it before the next
            // row is set.
            idle();
        }
        ((EditText) view.findViewById(R.id.assessment_dtl_do_txt_remarks_overall)).setText(remarks);
        view.findViewById(R.id.assessment_dtl_do_btn_submit).performClick();
        idle();
    }

    private void submitMonth() {
        ((Button) shownFragment(activity).requireView().findViewById(R.id.assessment_mth_list_btn_submit)).performClick();
        idle();
    }

    /**
     * get(0) throws if the group was never stored, so a missing save fails here instead of at a
     * later assertion.
     */
    private JsonObject storedGroup(long studentId, long monthId, long grpId) {
        return server.store().where("assessmentStudents", r -> r.get("studentId").getAsLong() == studentId
                && r.get("monthId").getAsLong() == monthId && r.get("assessmentGrpId").getAsLong() == grpId).get(0);
    }

    /**
     * The ids keep the order of the stored grades array, which the assertions compare row by row.
     */
    private List<Long> storedEvaluations(JsonObject graded) {
        List<Long> ids = new ArrayList<>();
        for (JsonElement grade : graded.getAsJsonArray("grades")) {
            ids.add(grade.getAsJsonObject().get("subjExamTemplateDtlId").getAsLong());
        }
        return ids;
    }

    private boolean isSubmitted(long studentId, long monthId) {
        return !server.store().where("assessmentSubmissions", s -> s.get("studentId").getAsLong() == studentId
                && s.get("monthId").getAsLong() == monthId).isEmpty();
    }

    // job 34
    @Test
    public void theLandingListsTheChosenMonthsPendingAndCompletedStudents() {
        AsmtLandingFragment landing = openLanding();
        Spinner months = landing.requireView().findViewById(R.id.asmt_landing_spinner_mth);

        // Ten months are offered, and June, the first, is preselected.
        assertEquals(10, months.getCount());
        assertEquals("June", ((TextView) months.getSelectedView()).getText().toString());
        assertEquals(Arrays.asList("Ei Mon", "Zaw Lin", "Thiri Aung", "Min Khant", "Nandar Hlaing"),
                students(pending));
        assertEquals(Arrays.asList("Aung Kyaw", "Su Myat", "Htet Naing"), students(completed));

        // Choosing July stores its id in the session and refills both tabs; all eight students are
        // pending for that month.
        months.setSelection(1);
        idle();

        assertEquals(JULY, GSPSession.getLong(text(R.string.varMonthId), 0));
        assertEquals(8, students(pending).size());
        assertEquals(0, students(completed).size());
    }

    // jobs 35, 36: grading every group of a pending student and submitting the month
    @Test
    public void gradingEveryGroupAndSubmittingTheMonthMovesTheStudentToCompleted() {
        openLanding();
        openStudent(pending, "Zaw Lin");
        List<String> shown = screenTexts();
        assertTrue(shown.containsAll(Arrays.asList("Zaw Lin", "S-0005", "June", "Grade 5 A",
                "Personal Development", "Social Skills", "Learning Habits")));

        // Choices 1 and 0 are spinner positions, stored as evaluation ids 88102 and 88101, so
        // position order and id order differ.
        gradeGroup("Personal Development", "Tries hard.", 1, 0);
        // A submitted group returns to the month list, where the next gradeGroup finds its rows.
        assertEquals(R.id.navigation_Asmt_Month_List, nav.getCurrentDestination().getId());
        JsonObject graded = storedGroup(90005, JUNE, 86001);
        assertEquals(Arrays.asList(88102L, 88101L), storedEvaluations(graded));
        assertEquals("Tries hard.", graded.get("schoolRemarks").getAsString());
        gradeGroup("Social Skills", "Kind to others.");
        assertEquals(Arrays.asList(88105L, 88105L), storedEvaluations(storedGroup(90005, JUNE, 86002)));
        // The month submit succeeds only after this third group is stored.
        gradeGroup("Learning Habits", "", 3, 2);

        // the groups' snackbars go, so that the submit's shows at once
        settleSnackbars();
        submitMonth();

        // The success snackbar is searched for in the whole window, since it is not inside the
        // fragment's view.
        assertTrue(texts(activity.getWindow().getDecorView()).contains(text(R.string.msg_submit_success)));
        assertEquals(R.id.navigation_asmt_landing, nav.getCurrentDestination().getId());
        assertTrue(isSubmitted(90005, JUNE));
        // The completed tab already holds the student when the landing is shown again, with no
        // manual refresh.
        assertTrue(students(completed).contains("Zaw Lin"));
        assertFalse(students(pending).contains("Zaw Lin"));
    }

    // jobs 35, 36: a stored group comes back preselected; the submit's two refusals
    @Test
    public void submittingAMonthWithAGroupMissingAndAgainAfterSuccessShowsTheRefusals() {
        openLanding();
        openStudent(pending, "Ei Mon");

        // A group is still ungraded here, so the submit is refused with the mismatch alert and
        // stays on the month list.
        submitMonth();
        assertEquals(text(R.string.err_assessment_grp_not_match), alertMessage());
        assertEquals(R.id.navigation_Asmt_Month_List, nav.getCurrentDestination().getId());
        assertFalse(isSubmitted(90004, JUNE));

        tapRow(R.id.assessment_list_lot_mth_list, "Social Skills");
        View view = shownFragment(activity).requireView();
        ListView rows = view.findViewById(R.id.assessment_dtl_do_list_view);
        // This group was seeded for the student, so its spinners and remarks open with the stored
        // answers.
        assertEquals("Sometimes", ((TextView) ((Spinner) rows.getChildAt(0).findViewById(R.id.assessment_dtl_spinner_evaluation)).getSelectedView()).getText().toString());
        assertEquals("Rarely", ((TextView) ((Spinner) rows.getChildAt(1).findViewById(R.id.assessment_dtl_spinner_evaluation)).getSelectedView()).getText().toString());
        assertEquals("Gets on well with classmates.", ((EditText) view.findViewById(R.id.assessment_dtl_do_txt_remarks_overall)).getText().toString());
        // Back returns to the month list without submitting the group again.
        activity.onBackPressed();
        idle();

        gradeGroup("Learning Habits", "Reads every day.");
        submitMonth();
        assertTrue(isSubmitted(90004, JUNE));
        // A single row for this group shows that the seeded answers were kept, not saved a second
        // time.
        assertEquals(1, server.store().where("assessmentStudents", r -> r.get("studentId").getAsLong() == 90004
                && r.get("assessmentGrpId").getAsLong() == 86002).size());

        // a month list opened from a pending list that no longer holds
        Bundle student = new Bundle();
        student.putParcelable("student", new Student(90004, "S-0004", "Ei Mon", ""));
        // Navigating here directly rebuilds the month list for a student whose month is already
        // submitted.
        nav.navigate(R.id.action_Asmt_Landing_to_Asmt_Mth_list, student);
        idle();
        submitMonth();
        assertEquals(text(R.string.err_assessment_grp_already_given), alertMessage());
        // The refused submit adds no second submission row.
        assertEquals(1, server.store().where("assessmentSubmissions", s -> s.get("studentId").getAsLong() == 90004).size());

        // a submit that gets no answer says so
        refuseSession();
        // refuseSession changes the stored password, so the server refuses the call and the screen
        // shows the generic submit error.
        submitMonth();
        assertEquals(text(R.string.msg_submit_err), alertMessage());
    }

    // jobs 37, 38
    @Test
    public void aCompletedMonthAndGroupShowTheStoredGradesAndTheGuardiansAcknowledgement() {
        openLanding();
        openStudent(completed, "Aung Kyaw");
        List<String> shown = screenTexts();
        assertTrue(shown.containsAll(Arrays.asList("Aung Kyaw", "S-0001", "Grade 5 A", "June",
                "Personal Development", "Social Skills", "Learning Habits",
                "Thank you, we will keep practising at home.", "U Hla Win")));

        tapRow(R.id.assessment_dtl_list_view, "Social Skills");
        // Tapping a group of a completed month opens the read-only completed detail rather than
        // the grading screen.
        assertEquals(R.id.navigation_Asmt_Dtl_Completed, nav.getCurrentDestination().getId());
        assertTrue(screenTexts().containsAll(Arrays.asList("Social Skills", "Gets on well with classmates.",
                "Cooperation", "Always", "Works well with classmates in groups.", "Respect", "Sometimes")));
    }

    @Test
    public void aMonthNotAcknowledgedByTheGuardianHidesTheAcknowledgement() {
        // An empty profilePic leaves the student without a portrait address.
        server.store().find("students", "studentId", 90002).addProperty("profilePic", "");
        openLanding();
        openStudent(completed, "Su Myat");

        View view = shownFragment(activity).requireView();
        // no portrait: the name and registration id are shown all the same
        assertTrue(screenTexts().containsAll(Arrays.asList("Su Myat", "S-0002")));
        // The three rows are the month's three groups.
        assertEquals(3, ((ListView) view.findViewById(R.id.assessment_dtl_list_view)).getAdapter().getCount());
        assertEquals(View.GONE, view.findViewById(R.id.assessment_dtl_txt_ack_by).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.assessment_dtl_txt_guardian_remarks).getVisibility());
    }

    @Test
    public void theChosenMonthIsKeptForTheNextVisitAndForTheStudentsScreens() {
        AsmtLandingFragment landing = openLanding();
        ((Spinner) landing.requireView().findViewById(R.id.asmt_landing_spinner_mth)).setSelection(1);
        idle();
        openStudent(pending, "Aung Kyaw");
        // The student's screen shows the month chosen on the landing, read from the session.
        assertTrue(screenTexts().contains("July"));

        activity.onBackPressed();
        idle();
        Spinner months = shownFragment(activity).requireView().findViewById(R.id.asmt_landing_spinner_mth);
        // On return the landing preselects the kept month instead of resetting to the first.
        assertEquals("July", ((TextView) months.getSelectedView()).getText().toString());
    }

    @Test
    public void backAndUpFromTheMonthListAndTheLandingGoAsLandingActivityWritesThem() {
        openLanding();
        openStudent(pending, "Min Khant");
        assertEquals(R.id.navigation_Asmt_Month_List, nav.getCurrentDestination().getId());

        // Back goes from the month list to the landing, then from the landing to Home.
        activity.onBackPressed();
        idle();
        assertEquals(R.id.navigation_asmt_landing, nav.getCurrentDestination().getId());
        activity.onBackPressed();
        idle();
        assertEquals(R.id.navigation_home, nav.getCurrentDestination().getId());

        activity.findViewById(R.id.imgview_landing_assessment).performClick();
        idle();
        openStudent(pending, "Min Khant");
        // android.R.id.home is the toolbar's Up button, which takes the same two steps back here.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        idle();
        assertEquals(R.id.navigation_asmt_landing, nav.getCurrentDestination().getId());
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        idle();
        assertEquals(R.id.navigation_home, nav.getCurrentDestination().getId());
    }
}
