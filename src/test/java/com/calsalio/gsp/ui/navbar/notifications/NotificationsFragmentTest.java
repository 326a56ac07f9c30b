/*
 * Robolectric tests for the notifications list on the landing screen, run against the fake
 * server's store. Each test edits the store's notification rows first, then opens the list from
 * the bottom bar and checks paging, row contents, icons, taps, restoration and refusal. Paging
 * moves one step per scrollToEnd: the assertions expect pages of 10 rows, plus a loading footer of
 * view type 0 while more remain. The `activity` field is shared state: openNotifications or signIn
 * must set it before any helper or assertion reads it.
 */
package com.calsalio.gsp.ui.navbar.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.gsp.AppTestCase;
import com.calsalio.gsp.ui.attendance.LeaveApprovalFragment;
import com.calsalio.gsp.ui.message.MessageBoxFragment;
import com.calsalio.gsp.R;
import com.calsalio.gsp.ui.LandingActivity;
import com.google.gson.JsonObject;

import dalvik.system.BlockGuard;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class NotificationsFragmentTest extends AppTestCase {

    /**
     * Index 0..2 stands for icon_1..icon_3; assertRowIcons indexes this array by the slot it
     * computes for a row's type.
     */
    private static final int[] ICONS = {R.id.common_list_icon_1, R.id.common_list_icon_2, R.id.common_list_icon_3};

    private LandingActivity activity;

    /** Signs in and taps Notifications on the bottom bar; returns the list. */
    private RecyclerView openNotifications() {
        activity = signIn();
        activity.findViewById(R.id.navigation_notifications).performClick();
        NotificationsFragment fragment = (NotificationsFragment) shownFragment(activity);
        return fragment.requireView().findViewById(R.id.noti_recyclerview);
    }

    /**
     * Scrolling to the last position reaches the loading footer while one is present, and the
     * tests expect that to request the next page. idle() runs the pending work so that the
     * returned adapter's count already includes the new page.
     */
    private RecyclerView.Adapter<?> scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        return list.getAdapter();
    }

    /** Keeps only the first rows of the signed-in teacher's notifications. */
    private void keepNotifications(int count) {
        int kept = 0;
        for (JsonObject row : server.store().list("notifications")) {
            // The post-increment makes the first `count` matching rows compare 0..count-1 and
            // stay. With count 10, the eleventh matching row compares 10 >= 10 and is removed.
            // Because of the short-circuit, rows for other receivers never advance the counter.
            if (row.get("receiverTeacherId").getAsLong() == 50001 && kept++ >= count) {
                server.store().array("notifications").remove(row);
            }
        }
    }

    /** Every shown row has exactly the icon of its notification type: message 1, attendance 2, leave 3. */
    private void assertRowIcons(RecyclerView list, NotiPaginationAdapter adapter) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            int position = list.getChildAdapterPosition(row);
            // Type 0 is the loading footer, which has no item behind it, so it is skipped.
            if (adapter.getItemViewType(position) == 0) {
                continue;
            }
            int type = adapter.getItem(position).getNotiType();
            // Type 1 maps to slot 0 (icon_1) and type 3 to slot 1 (icon_2); every other type maps
            // to slot 2 (icon_3). For example, type 2 gives shown = 2, so only icon_3 must be
            // VISIBLE.
            int shown = type == 1 ? 0 : type == 3 ? 1 : 2;
            for (int icon = 0; icon < 3; icon++) {
                assertEquals("row " + position + " icon " + (icon + 1), icon == shown ? View.VISIBLE : View.GONE,
                        row.findViewById(ICONS[icon]).getVisibility());
            }
        }
    }

    @Test
    public void scrollingLoadsPagesUntilTheLastPartialPage() {
        dropPortrait(90002);
        RecyclerView list = openNotifications();
        NotiPaginationAdapter adapter = (NotiPaginationAdapter) list.getAdapter();

        // 25 notifications: a page of 10 and the loading footer
        assertEquals(11, adapter.getItemCount());
        // Position 10 is the footer that follows the ten rows of the first page.
        assertEquals(0, adapter.getItemViewType(10));
        assertEquals(View.GONE, activity.findViewById(R.id.noti_progressbar).getVisibility());
        View first = list.getChildAt(0);
        assertEquals("U Hla Win", text(first, R.id.common_list_sender_name));
        assertEquals("Aung Kyaw", text(first, R.id.common_list_stu_name));
        assertEquals("Grade 5 A", text(first, R.id.common_list_class_name));
        assertEquals("Homework question", text(first, R.id.common_list_title));
        assertEquals("Just now", text(first, R.id.common_list_create_date));
        assertEquals("4 minutes ago", text(list.getChildAt(1), R.id.common_list_create_date));
        assertRowIcons(list, adapter);
        // Su Myat's row, reusing Aung Kyaw's, shows no portrait
        assertNull(reusedImage(list, 0, 1, R.id.common_list_stu_profile));
        list.getAdapter().notifyItemChanged(0);

        List<Integer> inserted = insertedPositions(list);
        // The first scroll adds the second page: 11 becomes 21, which is 20 rows plus the footer.
        assertEquals(21, scrollToEnd(list).getItemCount());
        // each new row, and the loading row after them, told at its own position
        assertEquals(IntStream.rangeClosed(10, 20).boxed().collect(Collectors.toList()), inserted);
        assertRowIcons(list, adapter);
        // The third page holds only the last 5 rows, so the total is 25 and no footer follows
        // them. That is why position 24 is an ordinary row of type 1.
        assertEquals(25, scrollToEnd(list).getItemCount());
        assertEquals(1, adapter.getItemViewType(24));
        assertRowIcons(list, adapter);
        // With the footer gone, scrolling again must not change the count.
        assertEquals(25, scrollToEnd(list).getItemCount());

        // the pages do not overlap: each notification once
        Set<Long> ids = new HashSet<>();
        for (int i = 0; i < 25; i++) {
            assertTrue(ids.add(adapter.getItem(i).getNotiId()));
        }
        // The last child on screen is the oldest notification, shown with the coarsest age.
        assertEquals("1 year ago", text(list.getChildAt(list.getChildCount() - 1), R.id.common_list_create_date));
    }

    @Test
    public void aPageThatFailsToLoadIsAskedForAgainOnTheNextScroll() {
        RecyclerView list = openNotifications();
        // The first page loaded before calls were refused; only the next page's request fails.
        refuseSession();
        // The failed page adds no rows and keeps the footer at position 10.
        assertEquals(11, scrollToEnd(list).getItemCount());

        acceptSession();
        // Moving away from the end lets the next scrollToEnd reach the footer again, and that
        // scroll is expected to retry the page.
        list.scrollToPosition(0);
        idle();
        assertEquals(21, scrollToEnd(list).getItemCount());
        assertEquals(25, scrollToEnd(list).getItemCount());
    }

    @Test
    public void oneFullPageLoadsOnceWithoutFooter() {
        // Exactly 10 rows is one full page with nothing after it.
        keepNotifications(10);
        RecyclerView list = openNotifications();

        // Ten rows with no footer: the last position is an ordinary row of type 1.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(1, list.getAdapter().getItemViewType(9));
        assertEquals(10, scrollToEnd(list).getItemCount());
    }

    @Test
    public void anUnknownTypeShowsTheGeneralIconAndItsTapStaysOnTheList() {
        // Type 9 is none of the types the tests give meaning to.
        server.store().list("notifications").get(0).addProperty("notiType", 9);
        RecyclerView list = openNotifications();

        View row = list.getChildAt(0);
        View icon = row.findViewById(R.id.common_list_icon_2);
        assertEquals(View.VISIBLE, icon.getVisibility());
        // The visible slot must carry the general notifications drawable, checked by the resource
        // it was created from.
        assertEquals(R.drawable.ic_smg_notifications_24, shadowOf(icon.getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, row.findViewById(R.id.common_list_icon_1).getVisibility());

        row.findViewById(R.id.common_list_lot_container).performClick();
        idle();
        assertEquals(R.id.navigation_notifications, navController(activity).getCurrentDestination().getId());
    }

    @Test
    public void aLeaveRequestTapOpensLeaveApprovalAndAMessageTapTheMessageBox() {
        // The test expects type 2 to open leave approval and type 1 to open the message box.
        server.store().list("notifications").get(0).addProperty("notiType", 2);
        server.store().list("notifications").get(1).addProperty("notiType", 1);
        RecyclerView list = openNotifications();

        list.getChildAt(0).findViewById(R.id.common_list_lot_container).performClick();
        assertTrue(shownFragment(activity) instanceof LeaveApprovalFragment);
        navController(activity).popBackStack();
        // The list is fetched again from the fragment shown after the pop rather than reusing the
        // earlier reference.
        list = shownFragment(activity).requireView().findViewById(R.id.noti_recyclerview);
        list.getChildAt(1).findViewById(R.id.common_list_lot_container).performClick();
        assertTrue(shownFragment(activity) instanceof MessageBoxFragment);
    }

    @Test
    public void afterBackFromARowTheListPagesThroughAllItsRowsAgain() {
        server.store().list("notifications").get(0).addProperty("notiType", 2);
        RecyclerView list = openNotifications();
        // Two scrolls load all 25 rows before leaving the list.
        scrollToEnd(list);
        scrollToEnd(list);
        list.scrollToPosition(0);
        idle();
        list.getChildAt(0).findViewById(R.id.common_list_lot_container).performClick();
        activity.onBackPressed();

        list = shownFragment(activity).requireView().findViewById(R.id.noti_recyclerview);
        // Coming back, the list starts over from the first page: 10 rows and the footer.
        assertEquals(11, list.getAdapter().getItemCount());
        scrollToEnd(list);
        assertEquals(25, scrollToEnd(list).getItemCount());
    }

    @Test
    public void aLandingRestoredInANewProcessShowsTheNotificationsRows() {
        signIn();
        // The landing screen is built directly here so that its state can be saved and the
        // activity torn down step by step.
        ActivityController<LandingActivity> shown = Robolectric.buildActivity(LandingActivity.class).setup();
        shown.get().findViewById(R.id.navigation_notifications).performClick();
        idle();
        Bundle saved = new Bundle();
        shown.saveInstanceState(saved).pause().stop().destroy();
        // a new process's main thread refuses network calls until the app allows them
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeathOnNetwork().build());
        newProcess();

        // Rebuilt from the saved bundle, the activity is expected to reopen on the notifications
        // tab.
        activity = Robolectric.buildActivity(LandingActivity.class).setup(saved).get();

        RecyclerView list = shownFragment(activity).requireView().findViewById(R.id.noti_recyclerview);
        assertEquals(11, list.getAdapter().getItemCount());
        // the check that a device's socket makes on each of those calls
        BlockGuard.getThreadPolicy().onNetwork();
    }

    @Test
    public void refusedCallsLeaveAnEmptyListWithoutTheSpinner() {
        activity = signIn();
        // Calls are refused before the tab is opened, so even the first page fails.
        refuseSession();
        activity.findViewById(R.id.navigation_notifications).performClick();
        View view = shownFragment(activity).requireView();

        // A failed first load leaves zero items, which also means no footer row.
        assertEquals(0, ((RecyclerView) view.findViewById(R.id.noti_recyclerview)).getAdapter().getItemCount());
        assertEquals(View.GONE, view.findViewById(R.id.noti_progressbar).getVisibility());
    }
}
