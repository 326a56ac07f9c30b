/*
 * Tests the message box end to end: the UI is driven through views, tabs, the drawer and back
 * presses, and results are checked in the server store's messages table. Most tests sign in, tap
 * the home message tile or the drawer item, and then select a tab. Each tab page is found by the
 * f-plus-index tag ViewPager2 gives its child fragments. Paged lists show ten items plus a loading
 * row until they are scrolled to the end, so the helpers scroll and idle before reading titles.
 * refuseSession and acceptSession switch the server's answers to reach the failure paths.
 */
package com.calsalio.gsp.ui.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calsalio.gsp.AppTestCase;
import com.calsalio.gsp.R;
import com.calsalio.gsp.ui.LandingActivity;
import com.calsalio.gsp.ui.navbar.home.HomeFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The message box (jobs 15-21) against the school-server stand-in's seeded messages: Grade 5 A has
 * 12 guardian messages of today and 13 waiting for the school's acknowledgement; its teacher in
 * charge is the signed-in teacher, Grade 6 B's is another.
 */
public class MessagesTest extends AppTestCase {

    /**
     * Set by the helpers that sign in; every lookup of the shown fragment goes through it.
     */
    private LandingActivity activity;

    private Fragment signInAndOpenBox() {
        activity = signIn();
        return tapMessageTile();
    }

    /** Signs in, opens the box and taps its compose button; returns the writer. */
    private Fragment openClassWriter() {
        // The compose button only shows for the teacher in charge, so this works only for the
        // default class.
        signInAndOpenBox().requireView().findViewById(R.id.msg_box_fab).performClick();
        return shownFragment(activity);
    }

    private Fragment tapMessageTile() {
        // Needs the home screen shown, since the tile is looked up in the current fragment's view.
        shownFragment(activity).requireView().findViewById(R.id.imgview_landing_message).performClick();
        return shownFragment(activity);
    }

    /** Selects the tab of a box or student page and returns the page's fragment. */
    private Fragment tab(Fragment pager, int tabLayoutId, int index) {
        ((TabLayout) pager.requireView().findViewById(tabLayoutId)).getTabAt(index).select();
        // idle lets the page fragment be created before it is looked up; ViewPager2 tags each page
        // f plus its item id, which by default equals its position.
        idle();
        // Returns null if the page has not been created, which then fails at requireView in the
        // callers.
        return pager.getChildFragmentManager().findFragmentByTag("f" + index);
    }

    private RecyclerView boxList(Fragment box, int index, int listId) {
        return tab(box, R.id.class_message_box_lot_tab, index).requireView().findViewById(listId);
    }

    private RecyclerView studentList(Fragment student, int index) {
        return tab(student, R.id.class_message_box_stu_dtl_lot_tab, index).requireView().findViewById(R.id.msg_stu_dtl_inbox_msg_list);
    }

    /** The titles of the messages that a list holds, without its loading row. */
    private List<String> titles(RecyclerView list) {
        // The cast assumes the list uses MessageBoxRecyclerAdapter; the loading row is the item
        // with a null title and is skipped.
        MessageBoxRecyclerAdapter adapter = (MessageBoxRecyclerAdapter) list.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).getTitle() != null) {
                titles.add(adapter.getItem(i).getTitle());
            }
        }
        return titles;
    }

    private View row(RecyclerView list, int position) {
        // Scrolling first binds the holder at that position, because
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void scrollToEnd(RecyclerView list) {
        // Scrolling to the last item, the loading row, makes the next page load, and idle lets it
        // arrive.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
    }

    private Fragment openMessage(RecyclerView list, String title) {
        // The title's index matches its adapter position only because the loading row, if any,
        // comes last; a missing title gives -1 and fails in row.
        int position = titles(list).indexOf(title);
        row(list, position).findViewById(R.id.common_list_title).performClick();
        return shownFragment(activity);
    }

    private Fragment openStudent(Fragment box, String name) {
        // Walks the Students tab one row at a time, scrolling each into view, and clicks the first
        // row whose name matches.
        RecyclerView students = tab(box, R.id.class_message_box_lot_tab, 0).requireView().findViewById(R.id.studentListRecyclerView);
        for (int i = 0; i < students.getAdapter().getItemCount(); i++) {
            View row = row(students, i);
            if (name.equals(text(row, R.id.studentName))) {
                row.performClick();
                return shownFragment(activity);
            }
        }
        throw new AssertionError("No student " + name);
    }

    private void write(Fragment writer, String title, String body) {
        // Fills the title and body and presses Submit; idle lets the send and any navigation
        // complete.
        View view = writer.requireView();
        ((EditText) view.findViewById(R.id.msg_write_txt_title)).setText(title);
        ((EditText) view.findViewById(R.id.msg_write_txt_compose)).setText(body);
        view.findViewById(R.id.msg_write_btn_submit).performClick();
        idle();
    }

    private JsonObject message(long msgDeliveryId) {
        // Finds a stored message live by its delivery id, so tests can copy or change it.
        return server.store().find("messages", "msgDeliveryId", msgDeliveryId);
    }

    private List<JsonObject> messagesTitled(String title) {
        // Every stored message with exactly that title, across all classes.
        return server.store().where("messages", m -> m.get("title").getAsString().equals(title));
    }

    private int visibility(View row, int iconId) {
        return row.findViewById(iconId).getVisibility();
    }

    @Test
    public void theBoxShowsItsTabsAndTheComposeButtonOnlyToTheTeacherInCharge() {
        Fragment box = signInAndOpenBox();

        assertTrue(box instanceof MessageBoxFragment);
        TabLayout tabs = box.requireView().findViewById(R.id.class_message_box_lot_tab);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Students", tabs.getTabAt(0).getText().toString());
        assertEquals("Today", tabs.getTabAt(1).getText().toString());
        assertEquals("Pending", tabs.getTabAt(2).getText().toString());
        assertEquals(View.VISIBLE, box.requireView().findViewById(R.id.msg_box_fab).getVisibility());

        // Grade 6 B, whose teacher in charge is another teacher: no compose button, no reply
        activity.onBackPressed();
        // Class index 1 has another teacher in charge.
        switchClass(activity, 1);
        box = tapMessageTile();
        assertEquals(View.GONE, box.requireView().findViewById(R.id.msg_box_fab).getVisibility());
        RecyclerView today = boxList(box, 1, R.id.message_message_recycler);
        // Only that class's two messages of today are listed.
        assertEquals(List.of("Art supplies", "Late arrival"), titles(today));
        Fragment details = openMessage(today, "Late arrival");
        // Details of a message in a class the teacher is not in charge of offer no Reply.
        assertEquals(View.GONE, details.requireView().findViewById(R.id.class_msg_dtl_btn_reply).getVisibility());
    }

    @Test
    public void todaysInboxPagesThroughTodaysGuardianMessagesWithTheirIcons() {
        dropPortrait(90002);
        Fragment box = signInAndOpenBox();
        RecyclerView today = boxList(box, 1, R.id.message_message_recycler);

        // first page of 10, newest first, and a loading row
        assertEquals(11, today.getAdapter().getItemCount());
        assertEquals(10, titles(today).size());
        assertEquals("Water bottle", titles(today).get(0));

        List<Integer> inserted = insertedPositions(today);
        scrollToEnd(today);
        List<String> titles = titles(today);
        assertEquals(12, titles.size());
        assertEquals(12, today.getAdapter().getItemCount());
        // The two later messages go in at positions 10 and 11, taking the loading row's place, so
        // the count ends at 12 rather than 13.
        assertEquals(List.of(10, 11), inserted);
        assertEquals(List.of("Lunch menu", "Late arrival"), titles.subList(10, 12));

        // Lunch menu: waiting for the school, with a file; Dentist note: acknowledged, no file
        View lunch = row(today, 10);
        assertEquals("Su Myat", text(lunch, R.id.common_list_stu_name));
        assertEquals("Daw Nu Nu", text(lunch, R.id.common_list_sender_name));
        assertEquals("Grade 5 A", text(lunch, R.id.common_list_class_name));
        assertEquals(View.VISIBLE, visibility(lunch, R.id.common_list_icon_1));
        assertEquals(View.VISIBLE, visibility(lunch, R.id.common_list_icon_2));
        View dentist = row(today, titles.indexOf("Dentist note"));
        assertEquals(View.INVISIBLE, visibility(dentist, R.id.common_list_icon_1));
        assertEquals(View.INVISIBLE, visibility(dentist, R.id.common_list_icon_2));
        // Su Myat's Lunch menu, reusing Thiri Aung's row, shows no portrait
        row(today, 0);
        assertNull(reusedImage(today, 0, 10, R.id.common_list_stu_profile));
    }

    @Test
    public void thePendingListPagesThroughUnacknowledgedMessagesOfAllDays() {
        Fragment box = signInAndOpenBox();
        RecyclerView pending = boxList(box, 2, R.id.message_unread_message_list);

        // The first page again shows ten items plus the loading row; after the scroll all 13
        // pending titles show, newest first.
        assertEquals(11, pending.getAdapter().getItemCount());
        scrollToEnd(pending);
        List<String> titles = titles(pending);
        assertEquals(List.of("Water bottle", "Early leave", "Homework question", "Music class", "Allergy",
                "Sports uniform", "Lunch menu", "Late arrival", "Thank you", "Medical certificate",
                "Class photo", "Library card", "Swimming lessons"), titles);
        // The last row is still waiting, so its waiting icon shows.
        assertEquals(View.VISIBLE, visibility(row(pending, 12), R.id.common_list_icon_1));
    }

    @Test
    public void afterBackFromAMessageEachPagedListPagesThroughAllItsRowsAgain() {
        // 8 more old notes from Aung Kyaw's guardian: 12 on his page
        for (long id = 119001; id <= 119008; id++) {
            // deepCopy gives each copy its own delivery id while the stored original stays
            // unchanged.
            JsonObject copy = message(110019).deepCopy();
            copy.addProperty("msgDeliveryId", id);
            server.store().array("messages").add(copy);
        }
        Fragment box = signInAndOpenBox();
        // Each entry holds the tab index, the list id and the title count expected after coming
        // back.
        int[][] tabs = {{1, R.id.message_message_recycler, 12}, {2, R.id.message_unread_message_list, 13}};
        for (int[] tab : tabs) {
            RecyclerView list = boxList(box, tab[0], tab[1]);
            scrollToEnd(list);
            // After opening a message and pressing Back, the box and its list are fetched again
            // rather than reused.
            openMessage(list, "Late arrival");
            activity.onBackPressed();
            box = shownFragment(activity);
            list = boxList(box, tab[0], tab[1]);
            scrollToEnd(list);
            // After coming back, scrolling to the end must still reach every row, not stop after
            // the first page.
            assertEquals(tab[2], titles(list).size());
        }
        RecyclerView inbox = studentList(openStudent(box, "Aung Kyaw"), 0);
        scrollToEnd(inbox);
        openMessage(inbox, "Late arrival");
        activity.onBackPressed();
        inbox = studentList(shownFragment(activity), 0);
        scrollToEnd(inbox);
        // The student's page must also load all 12 of his messages after coming back.
        assertEquals(12, titles(inbox).size());
    }

    @Test
    public void aStudentsPageShowsTheirGuardiansMessagesAndTheSchoolsMessagesToThem() {
        Fragment student = openStudent(signInAndOpenBox(), "Aung Kyaw");

        assertTrue(student instanceof MessageStudentDtlFragment);
        View view = student.requireView();
        assertEquals("Aung Kyaw", text(view, R.id.msg_dtl_stu_dtl_txt_student));
        assertEquals("S-0001", text(view, R.id.msg_dtl_stu_dtl_txt_reg_id));
        assertEquals("Grade 5 A", text(view, R.id.msg_dtl_stu_dtl_txt_class));
        assertEquals(View.VISIBLE, view.findViewById(R.id.msg_box_stu_dtl_fab).getVisibility());

        // Tab 0 holds the guardians' messages about this student; tab 1 holds what the school
        // sent.
        assertEquals(List.of("Dentist note", "Late arrival", "Thank you", "Parents meeting"), titles(studentList(student, 0)));
        RecyclerView sent = studentList(student, 1);
        // his own message, read by his guardian, and the one to the whole class
        assertEquals(List.of("Reading progress", "Sports day"), titles(sent));
        // Icon 3 is visible only on the first sent message.
        assertEquals(View.VISIBLE, visibility(row(sent, 0), R.id.common_list_icon_3));
        assertEquals(View.INVISIBLE, visibility(row(sent, 1), R.id.common_list_icon_3));
    }

    @Test
    public void theBoxFromTheDrawerAlsoOpensAStudentsMessages() {
        activity = signIn();
        openDrawerItem(activity, R.id.navigation_all_message);
        Fragment box = shownFragment(activity);

        assertTrue(box instanceof MessageBoxFragment);
        assertTrue(openStudent(box, "Su Myat") instanceof MessageStudentDtlFragment);
    }

    @Test
    public void detailsShowTheMessageAndItsAttachmentAndDownloadIt() {
        // a student whose portrait can't be had: the attachment is offered all the same
        dropPortrait(90002);
        Fragment box = signInAndOpenBox();
        Fragment details = openMessage(boxList(box, 2, R.id.message_unread_message_list), "Lunch menu");

        View view = details.requireView();
        assertEquals("Lunch menu", text(view, R.id.class_msg_dtl_title));
        assertEquals("Daw Nu Nu", text(view, R.id.class_msg_dtl_txt_sender));
        assertEquals("Please see the attached photo of the food Su Myat cannot eat.",
                text(view, R.id.class_msg_dtl_txt_body2));
        assertEquals(View.GONE, view.findViewById(R.id.class_msg_dtl_lbl_ack_by).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.class_msg_dtl_btn_reply).getVisibility());
        // The attachment still loads as a bitmap although the portrait cannot be had.
        assertTrue(((ImageView) view.findViewById(R.id.class_msg_dtl_img_view_attachment)).getDrawable() instanceof BitmapDrawable);

        view.findViewById(R.id.class_msg_dtl_lbl_file_download).performClick();
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Activity.DOWNLOAD_SERVICE);
        // The download goes through DownloadManager as one request, for the file's store URL,
        // saved under Download with the file's own name.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertEquals(server.store().url("msg-lunch-menu.png"), shadowOf(request).getUri().toString());
        assertTrue(shadowOf(request).getDestination().toString().endsWith("/Download/lunch-menu.png"));
    }

    @Test
    public void anAcknowledgedMessageShowsWhoAcknowledgedItAndOffersNoReply() {
        Fragment box = signInAndOpenBox();
        Fragment details = openMessage(boxList(box, 1, R.id.message_message_recycler), "Dentist note");

        View view = details.requireView();
        assertEquals("The dentist's note is in Aung Kyaw's bag.", text(view, R.id.class_msg_dtl_txt_body));
        assertEquals("Daw Mya Thandar", text(view, R.id.class_msg_dtl_txt_ack_by));
        assertEquals("Received, thank you.", text(view, R.id.class_msg_dtl_txt_ack_dtl));
        assertEquals(View.GONE, view.findViewById(R.id.class_msg_dtl_btn_reply).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.class_msg_dtl_lbl_file_download).getVisibility());
    }

    @Test
    public void anAcknowledgementIsStoredAndTheMessageLeavesThePendingList() {
        activity = signIn();
        openDrawerItem(activity, R.id.navigation_all_message);
        Fragment box = shownFragment(activity);
        Fragment details = openMessage(boxList(box, 2, R.id.message_unread_message_list), "Lunch menu");
        details.requireView().findViewById(R.id.class_msg_dtl_btn_reply).performClick();
        Fragment reply = shownFragment(activity);

        assertTrue(reply instanceof MessageAckReplyFragment);
        EditText body = reply.requireView().findViewById(R.id.class_msg_dtl_ack_reply_txt_body);
        assertEquals(text(R.string.msg_ack_reply_suggestion), body.getText().toString());
        body.setText("We will keep those foods away from her.");
        // a reply that gets no answer says so, and can be sent again
        refuseSession();
        reply.requireView().findViewById(R.id.class_msg_dtl_ack_reply_btn_reply).performClick();
        // The refused send shows the submit error and keeps the reply screen open, so the same
        // button can be pressed again.
        assertEquals(text(R.string.msg_submit_err), alertMessage());
        acceptSession();
        reply.requireView().findViewById(R.id.class_msg_dtl_ack_reply_btn_reply).performClick();
        idle();

        JsonObject lunch = message(110002);
        // ackBySchool 1 marks the message acknowledged, with the reply text and the name of the
        // person who acknowledged it.
        assertEquals(1, lunch.get("ackBySchool").getAsInt());
        assertEquals("We will keep those foods away from her.", lunch.get("ackComments").getAsString());
        assertEquals("Daw Mya Thandar", lunch.get("ackPersonName").getAsString());
        assertEquals(text(R.string.lbl_ack_success), alertMessage());
        // Confirming the success alert returns to the box.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        box = shownFragment(activity);
        assertTrue(box instanceof MessageBoxFragment);
        RecyclerView pending = boxList(box, 2, R.id.message_unread_message_list);
        scrollToEnd(pending);
        // 13 pending messages minus the acknowledged one leave 12.
        assertEquals(12, titles(pending).size());
        assertFalse(titles(pending).contains("Lunch menu"));
        // Back from the box reaches Home, so neither the details nor the reply screen stayed on
        // the back stack.
        activity.onBackPressed();
        assertTrue(shownFragment(activity) instanceof HomeFragment);
    }

    @Test
    public void aClassMessageIsSentStoredAndListedForEveryStudent() {
        activity = signIn();
        // Clicks the drawer's item view directly through the activity.
        activity.findViewById(R.id.navigation_all_message).performClick();
        shownFragment(activity).requireView().findViewById(R.id.msg_box_fab).performClick();
        Fragment writer = shownFragment(activity);

        assertTrue(writer instanceof MessageWriteFragment);
        // From the box the writer starts addressed to all students, with the checkbox ticked.
        assertTrue(((CheckBox) writer.requireView().findViewById(R.id.msg_write_chk_box)).isChecked());
        assertEquals(text(R.string.lbl_all_students), text(writer.requireView(), R.id.msg_write_txt_stu_name));
        write(writer, "School concert", "The school concert is on Saturday at 10 am.");

        List<JsonObject> stored = messagesTitled("School concert");
        assertEquals(1, stored.size());
        // A class-wide message is stored with studentId 0 and the class's batchId, and without an
        // attached file.
        assertEquals(0, stored.get(0).get("studentId").getAsLong());
        assertEquals(70001, stored.get(0).get("batchId").getAsLong());
        assertEquals("The school concert is on Saturday at 10 am.", stored.get(0).get("messageBody").getAsString());
        assertFalse(stored.get(0).has("attachedFile"));
        Fragment box = shownFragment(activity);
        assertTrue(box instanceof MessageBoxFragment);
        // The new class message comes first in another student's sent tab.
        assertEquals("School concert", titles(studentList(openStudent(box, "Su Myat"), 1)).get(0));
        // Back: the box, then Home, never the writer
        activity.onBackPressed();
        assertTrue(shownFragment(activity) instanceof MessageBoxFragment);
        activity.onBackPressed();
        assertTrue(shownFragment(activity) instanceof HomeFragment);
    }

    @Test
    public void anIndividualMessageWithAPhotoIsSentStoredAndListedForThatStudent() throws Exception {
        Fragment student = openStudent(signInAndOpenBox(), "Aung Kyaw");
        student.requireView().findViewById(R.id.msg_box_stu_dtl_fab).performClick();
        Fragment writer = shownFragment(activity);
        View view = writer.requireView();
        assertEquals("Aung Kyaw", text(view, R.id.msg_write_txt_stu_name));
        assertEquals(View.GONE, view.findViewById(R.id.msg_write_chk_box).getVisibility());

        // Media permissions are granted first, so tapping the document row starts the picker
        // rather than asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "field-trip.png");
        // Reads a PNG from the server's files folder, relative to the test's working directory,
        // and copies it into the cache as the picked file.
        byte[] bytes = Files.readAllBytes(Paths.get("stubs/server/files/msg-lunch-menu.png"));
        Files.write(photo.toPath(), bytes);
        view.findViewById(R.id.docLayout).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
        // The shown path masks everything but the file name.
        assertEquals("***/***/field-trip.png", text(view, R.id.sourceFilePathTextView));
        write(writer, "Field trip photo", "Here is Aung Kyaw at the museum.");

        List<JsonObject> stored = messagesTitled("Field trip photo");
        assertEquals(1, stored.size());
        assertEquals(90001, stored.get(0).get("studentId").getAsLong());
        assertEquals("png", stored.get(0).get("attachedFileExtension").getAsString());
        // The stored file's bytes must equal the picked file's bytes.
        assertArrayEquals(bytes, Files.readAllBytes(server.store().file(stored.get(0).get("attachedFile").getAsString())));
        student = shownFragment(activity);
        assertTrue(student instanceof MessageStudentDtlFragment);
        RecyclerView sent = studentList(student, 1);
        assertEquals(List.of("Field trip photo", "Reading progress", "Sports day"), titles(sent));
        // Icon 2 marks the new message's attachment.
        assertEquals(View.VISIBLE, visibility(row(sent, 0), R.id.common_list_icon_2));
        // still the teacher in charge's page: compose, and Reply on a guardian's pending message
        assertEquals(View.VISIBLE, student.requireView().findViewById(R.id.msg_box_stu_dtl_fab).getVisibility());
        Fragment details = openMessage(studentList(student, 0), "Late arrival");
        assertEquals(View.VISIBLE, details.requireView().findViewById(R.id.class_msg_dtl_btn_reply).getVisibility());
        activity.onBackPressed();
        // Two backs leave the details and then the student's page, ending on the box.
        activity.onBackPressed();
        assertTrue(shownFragment(activity) instanceof MessageBoxFragment);
    }

    @Test
    public void aVideoFromTheGalleryIsRefusedAtTheSend() {
        Fragment writer = openClassWriter();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // A content URI registered with 4096 zero bytes stands as the picked video; picking
        // succeeds and the refusal comes only at send.
        Uri video = Uri.parse("content://media/external/video/media/42");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(video, new ByteArrayInputStream(new byte[4096]));

        writer.requireView().findViewById(R.id.galleryLayout).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(video));
        idle();
        write(writer, "Sports day video", "Here is the relay race.");

        // The alert starts with the size-limit message, and nothing is stored.
        assertTrue(alertMessage().startsWith(text(R.string.msg_file_size_over_limit)));
        assertTrue(messagesTitled("Sports day video").isEmpty());
    }

    @Test
    public void aBlankTitleIsRefusedWithoutSending() {
        Fragment writer = openClassWriter();
        // The message count before the send, so the refused send can be shown to add nothing.
        int before = server.store().list("messages").size();

        // A title made only of spaces counts as blank.
        write(writer, "   ", "Please bring your art supplies.");

        assertEquals(text(R.string.msg_mandatory_fields_required), alertMessage());
        assertEquals(before, server.store().list("messages").size());
        assertNotNull(writer.getView());
        assertTrue(shownFragment(activity) instanceof MessageWriteFragment);
    }

    @Test
    public void aMessageTheServerRefusesShowsTheFailureAndStaysOnTheWriter() {
        Fragment writer = openClassWriter();
        // meanwhile another teacher has taken charge of the class
        server.store().find("batches", "batchId", 70001).addProperty("teacherInChargeId", 50002);

        // The server refuses because the signed-in teacher is no longer in charge of the class.
        write(writer, "School concert", "The school concert is on Saturday at 10 am.");

        assertEquals(text(R.string.msg_submit_err), alertMessage());
        assertTrue(messagesTitled("School concert").isEmpty());
        // After the refusal the writer stays shown, so the text is not lost.
        assertTrue(shownFragment(activity) instanceof MessageWriteFragment);
    }

    @Test
    public void aFailedTeacherInChargeCheckLeavesTheBoxEmptyAndWithoutComposeButton() {
        activity = signIn();
        // With the session refused, the teacher-in-charge check fails when the box opens.
        refuseSession();

        Fragment box = tapMessageTile();

        assertEquals(View.GONE, box.requireView().findViewById(R.id.msg_box_fab).getVisibility());
        // The box then gets no pager adapter, so no tab pages are created.
        assertNull(((ViewPager2) box.requireView().findViewById(R.id.class_message_box_lot_view_pager)).getAdapter());
    }
}
