/*
 * Robolectric tests that sign in through AppTestCase, tap the landing screen's timetable tile to
 * reach the timetable menu, and open each of its three screens to check the texts and colours they
 * show from the server's data. openMenu stores the signed-in activity in the activity field, so
 * it, or a direct assignment as in the rotation test, must run before openFromMenu, dayList or any
 * navigation check. dayList selects a tab, lets the main looper run so the pager builds that page,
 * then finds the page's fragment by tag. rows and joined turn adapter rows and view trees into
 * "|"-joined strings, so each assertion compares whole rows at once.
 */
package com.calsalio.gsp.ui.timetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calsalio.gsp.AppTestCase;
import com.calsalio.gsp.R;
import com.calsalio.gsp.ui.LandingActivity;
import com.calsalio.gsp.ui.timetable.builder.TimetableViewCreator;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class TimetableTest extends AppTestCase {

    /**
     * Read by openFromMenu and the navigation checks, so it must point at the activity now on
     * screen, including the new one after a recreate.
     */
    private LandingActivity activity;

    /** Signs in, taps the Home timetable tile and returns the menu. */
    private TimetableTypeFragment openMenu() {
        activity = signIn();
        // The tile click is expected to navigate to the timetable menu, so the fragment shown
        // afterwards is cast to TimetableTypeFragment; any other destination fails here with a
        // ClassCastException.
        shownFragment(activity).requireView().findViewById(R.id.imgview_landing_timetable).performClick();
        return (TimetableTypeFragment) shownFragment(activity);
    }

    /** Taps the menu row at the position and returns the fragment it opens. */
    private Fragment openFromMenu(TimetableTypeFragment menu, int position) {
        ListView list = menu.requireView().findViewById(R.id.timetableTypeListView);
        // performItemClick needs a row view, so one is inflated fresh from the adapter, passing no
        // recycled view; position is passed as both the position and the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return shownFragment(activity);
    }

    /** The list of one day's page of a tabbed timetable, after selecting the day's tab. */
    private ListView dayList(Fragment host, int day, int listId) {
        TabLayout tabs = host.requireView().findViewById(R.id.timetable_teacher_tabLayout);
        tabs.getTabAt(day).select();
        // Without letting the looper run, the newly selected page may not exist yet, and
        // findFragmentByTag would return null.
        idle();
        // Expects each page's fragment to be tagged "f" plus the day's index, which is how
        // ViewPager2's FragmentStateAdapter tags a page whose item id is its position.
        return host.getChildFragmentManager().findFragmentByTag("f" + day).requireView().findViewById(listId);
    }

    /** Each row of the list as its text views' texts, joined with "|". */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        // Covers every adapter item, not only the rows laid out on screen, because each row is
        // built from the adapter rather than read from the ListView's children.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(joined(list.getAdapter().getView(i, null, list)));
        }
        return rows;
    }

    /** The visible texts of the view, joined with "|". */
    private static String joined(View view) {
        return String.join("|", texts(view));
    }

    @Test
    public void theMenuOpensEachTimetable() {
        TimetableTypeFragment menu = openMenu();
        ListView list = menu.requireView().findViewById(R.id.timetableTypeListView);
        // Menu rows are compared without "|", so each item's texts are checked as one string; the
        // first label is literal and the other two come from string resources.
        assertEquals(List.of("My Timetable", text(R.string.class_timetable_week_view), text(R.string.class_timetable_day_view)),
                rows(list).stream().map(row -> row.replace("|", "")).collect(Collectors.toList()));

        int[] destinations = {R.id.navigation_Timetable_Teacher, R.id.navigation_Timetable_Week_View, R.id.navigation_Timetable_Day_View};
        Class<?>[] screens = {TimetableTeacherFragment.class, TimetableWeekViewFragment.class, TimetableClassDayViewFragment.class};
        for (int i = 0; i < 3; i++) {
            Fragment shown = openFromMenu(menu, i);
            assertEquals(destinations[i], navController(activity).getCurrentDestination().getId());
            assertEquals(screens[i], shown.getClass());
            navController(activity).popBackStack();
            // After popping back, the menu is read again from the activity, so the next click goes
            // to the menu now shown and not to the earlier reference.
            menu = (TimetableTypeFragment) shownFragment(activity);
        }
    }

    @Test
    public void myTimetableListsMyClassesOfTheDayAndANoClassRowOnADayWithout() {
        Fragment host = openFromMenu(openMenu(), 0);
        TabLayout tabs = host.requireView().findViewById(R.id.timetable_teacher_tabLayout);
        // Seven tabs with Monday at index 0, so Friday is index 4 and the last day is index 6.
        assertEquals(7, tabs.getTabCount());
        assertEquals("Monday", tabs.getTabAt(0).getText().toString());
        assertEquals("Friday", tabs.getTabAt(4).getText().toString());

        assertEquals(List.of("08:30-09:15|Grade 5 A|Mathematics", "09:15-10:00|Grade 6 B|Science",
                        "10:20-11:05|Grade 5 A|Science", "11:05-11:50|Grade 6 B|Mathematics"),
                rows(dayList(host, 0, R.id.timetable_teacher_monday_list_view)));
        // Friday: Grade 5 A's old (completed) timetable gave her a class; the one in progress gives none
        assertEquals(List.of(text(R.string.msg_no_class_today)), rows(dayList(host, 4, R.id.timetable_teacher_monday_list_view)));
    }

    @Test
    public void myTimetableComesBackAfterTheScreenIsRotated() {
        signIn();
        // A controller-built activity is used, not the one from signIn, so that recreate can
        // rebuild it as a configuration change would.
        ActivityController<LandingActivity> screen = Robolectric.buildActivity(LandingActivity.class).setup();
        activity = screen.get();
        shownFragment(activity).requireView().findViewById(R.id.imgview_landing_timetable).performClick();
        openFromMenu((TimetableTypeFragment) shownFragment(activity), 0);

        activity = screen.recreate().get();

        // Four rows matches Monday's list checked in the test above, so the teacher timetable
        // comes back with its data after the rebuild.
        assertEquals(4, rows(dayList(shownFragment(activity), 0, R.id.timetable_teacher_monday_list_view)).size());
    }

    @Test
    public void theWeekGridShowsTheClassSubjectsInTheirCellsAndTheBreakRow() {
        Fragment grid = openFromMenu(openMenu(), 1);
        TimetableViewCreator view = grid.requireView().findViewById(R.id.timetable);
        TableLayout header = view.findViewById(R.id.timetable_view_weekday_table_header);
        TableLayout box = view.findViewById(R.id.timetable_view_inner_table_table_box);

        assertEquals("Peroid/Days|Monday|Tuesday|Wednesday|Thursday|Friday", joined(header));
        // Four periods plus the break row at index 2, between 09:15-10:00 and 10:20-11:05; grid
        // cells join start and end times with ":" where the lists use "-".
        assertEquals(5, box.getChildCount());
        assertEquals("08:30:09:15|Mathematics|English|Science|Myanmar|Geography", joined(box.getChildAt(0)));
        assertEquals("10:00:10:20|" + text(R.string.break_time), joined(box.getChildAt(2)));
        assertEquals("11:05:11:50|English|Geography|History|Mathematics|English", joined(box.getChildAt(4)));

        // one colour per subject, from timetableColor
        int[] colours = RuntimeEnvironment.getApplication().getResources().getIntArray(R.array.timetableColor);
        TableRow first = (TableRow) box.getChildAt(0);
        TableRow last = (TableRow) box.getChildAt(4);
        // Child 0 of each row is the time cell, so child 1 is Monday; Mathematics on Monday's
        // first period and on Thursday's last both take colours[1].
        assertEquals(colours[1], ((TextView) first.getChildAt(1)).getCurrentTextColor());
        assertEquals(colours[1], ((TextView) last.getChildAt(4)).getCurrentTextColor());
        // English in Tuesday's first cell and Monday's last share a colour that differs from
        // Mathematics', so colours follow the subject, not the cell.
        assertEquals(((TextView) first.getChildAt(2)).getCurrentTextColor(), ((TextView) last.getChildAt(1)).getCurrentTextColor());
        assertNotEquals(colours[1], ((TextView) first.getChildAt(2)).getCurrentTextColor());
    }

    @Test
    public void aWeekGridWhoseCallsFailShowsTheDefaultDaysWithoutRows() {
        TimetableTypeFragment menu = openMenu();
        // Refused only after the menu is open, so sign-in and the menu succeed and only the week
        // grid's calls fail.
        refuseSession();

        TimetableViewCreator view = openFromMenu(menu, 1).requireView().findViewById(R.id.timetable);

        assertEquals("Period/Days|Monday|Tuesday|Wednesday|Thursday|Friday", joined(view.findViewById(R.id.timetable_view_weekday_table_header)));
        // No rows at all, not even the break row, when the grid's data could not be loaded.
        assertEquals(0, ((TableLayout) view.findViewById(R.id.timetable_view_inner_table_table_box)).getChildCount());
    }

    @Test
    public void theClassDayViewListsThePeriodsWithTheirTeachers() {
        Fragment host = openFromMenu(openMenu(), 2);

        List<String> monday = rows(dayList(host, 0, R.id.timetable_teacher_day_view_details_list));
        // Unlike My Timetable, the class day view lists the break as its own row.
        assertEquals(List.of("08:30-09:15|Mathematics|Daw Mya Thandar", "09:15-10:00|Myanmar|U Ko Zaw",
                "10:00-10:20|Break|Break Time", "10:20-11:05|Science|Daw Mya Thandar", "11:05-11:50|English|U Ko Zaw"), monday);
        // Index 6 is the last tab; that day has no periods, so only the no-class row is shown.
        assertEquals(List.of(text(R.string.msg_no_class_today)), rows(dayList(host, 6, R.id.timetable_teacher_day_view_details_list)));
    }

    @Test
    public void aFailedCallSendsBackToSignInAndShowsTheNoClassRow() {
        TimetableTypeFragment menu = openMenu();
        // Refused before My Timetable opens, so its day lists fail; the test expects both the
        // no-class row and a return to sign-in.
        refuseSession();
        Fragment host = openFromMenu(menu, 0);

        assertEquals(List.of(text(R.string.msg_no_class_today)), rows(dayList(host, 0, R.id.timetable_teacher_monday_list_view)));
        assertSentBackToSignIn(activity);
    }
}
