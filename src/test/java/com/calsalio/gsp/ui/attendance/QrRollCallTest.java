/*
 * Tests the QR roll call hub reached from menu row 2: its three tabs, the camera chooser, today's
 * and pending entries, and the scanner. A @Before step first clears today's holidays, today's
 * attendance and pending leaves from the store, so each test seeds only the rows it needs before
 * calling openHub. The scan test writes a QR image to a temp file, points the camera source at it
 * through a system property and drives the reader's surface callbacks by hand. @After clears that
 * property so the next test starts without the image.
 */
package com.calsalio.gsp.ui.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.gsp.R;
import com.calsalio.gsp.ui.LandingActivity;
import com.calsalio.gsp.ui.qr.QrCameraChooserFragment;
import com.calsalio.gsp.ui.qr.ScannedBarcodeFragment;
import com.google.android.gms.vision.CameraSource;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;

/** Jobs 26-30: the QR roll call hub, today's and pending entries, the camera chooser and the scan. */
public class QrRollCallTest extends AttendanceTestCase {

    /**
     * Set by openHub and read by the tab helpers and the scan test.
     */
    private LandingActivity activity;
    private RollCallQrFragment hub;
    /**
     * Image file the camera source reads frames from; only the scan test sets it.
     */
    private File camera;

    @After
    public void turnCameraOff() {
        // Runs after every test, even a failing one, so the image property does not leak into the
        // next.
        System.clearProperty(CameraSource.IMAGE_PROPERTY);
    }

    /**
     * Every test opens the hub, and some seed today's rows before: today is a school day with
     * nothing recorded and no leave waiting, whatever the calendar says.
     */
    @Before
    public void schoolDayToday() {
        // LocalDate.toString gives the ISO yyyy-MM-dd form, which is the form the store's date
        // fields are compared with.
        String today = LocalDate.now().toString();
        remove("holidays", h -> h.get("date").getAsString().equals(today));
        remove("attendance", a -> a.get("date").getAsString().equals(today));
        // Removes every pending leave, not only today's, so no waiting leave hides the pending
        // Submit.
        remove("leaves", l -> l.get("leaveStatus").getAsString().equals("P"));
    }

    private void openHub() {
        activity = signIn();
        // Menu row 2 opens the hub; the cast fails if another screen opens.
        hub = (RollCallQrFragment) openFromMenu(activity, 2);
    }

    /** Taps the hub's tab and returns the view of its page. */
    private View tab(int position, Class<? extends Fragment> page) {
        ((TabLayout) hub.requireView().findViewById(R.id.att_roll_call_qr_lot_tab)).getTabAt(position).select();
        // Advances the main looper a full second so the tab switch and the page fragment both
        // finish before the page's view is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Pages are child fragments of the hub; a matching one that has no view yet is skipped,
        // and the search fails if none is found.
        for (Fragment fragment : hub.getChildFragmentManager().getFragments()) {
            if (page.isInstance(fragment) && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        throw new AssertionError("No page " + page.getSimpleName());
    }

    private static View row(View page, int recyclerId, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and that
        // ends in a NullPointerException rather than an assertion.
        return ((RecyclerView) page.findViewById(recyclerId)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(View row) {
        return text(row, R.id.attendance_list_txt_student_name);
    }

    /** A QR entry of today: present, pending until the day is submitted. */
    private void entryToday(long studentId, boolean pending) {
        // Status 1 is present, and qr is the value stored in the entry's by field; pending says
        // whether the day still awaits submit.
        storeAttendance(studentId, LocalDate.now(), 1, "qr", pending);
    }

    private List<JsonObject> today(long studentId) {
        String today = LocalDate.now().toString();
        // Matches both the student and today's ISO date.
        return server.store().where("attendance", a -> a.get("studentId").getAsLong() == studentId && a.get("date").getAsString().equals(today));
    }

    private ListView cameraChooser() {
        // Tab 0 holds the camera chooser; position 1 is the back camera, as the chooser test
        // checks.
        return tab(0, QrCameraChooserFragment.class).findViewById(R.id.qr_lv_camera_chooser);
    }

    /** Puts a QR code of the text in front of the camera. */
    private void showCard(String text) throws Exception {
        // Encodes the text as a 200 by 200 QR matrix and copies it pixel by pixel: black where a
        // module is set, white elsewhere.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        // Writes to a sibling file and then moves it over the camera image atomically, so the
        // reader never picks up a half-written PNG.
        File next = new File(camera.getPath() + ".next");
        ImageIO.write(image, "png", next);
        Files.move(next.toPath(), camera.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    @Test
    public void theHubShowsTheScannerTodayAndPendingTabs() {
        openHub();

        TabLayout tabs = hub.requireView().findViewById(R.id.att_roll_call_qr_lot_tab);
        assertEquals(3, tabs.getTabCount());
        assertEquals(text(R.string.lbl_qr_scanner), tabs.getTabAt(0).getText().toString());
        assertEquals("Today", tabs.getTabAt(1).getText().toString());
        assertEquals("Pending", tabs.getTabAt(2).getText().toString());
        // The chooser offers two cameras.
        assertEquals(2, cameraChooser().getAdapter().getCount());
    }

    @Test
    public void theTodayTabListsTodaysRecordedEntriesReadOnly() {
        // One recorded entry and one pending entry: only the recorded one should appear on the
        // Today tab.
        entryToday(90004, false);
        entryToday(90001, true);
        openHub();

        View page = tab(1, RollCallQrTodayFragment.class);

        // The header shows today as day/month/year.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()),
                text(page, R.id.txt_roll_call_qr_today));
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.roll_call_qr_today_recyclerView)).getAdapter().getItemCount());
        View row = row(page, R.id.roll_call_qr_today_recyclerView, 0);
        assertEquals("Ei Mon", name(row));
        assertTrue(((RadioButton) row.findViewById(R.id.attendance_list_radio_present)).isChecked());
        // The absent choice cannot be clicked, because recorded rows are only shown.
        assertFalse(row.findViewById(R.id.attendance_list_radio_absent).isClickable());
    }

    @Test
    public void thePendingTabSubmitsTodaysEntries() {
        entryToday(90001, true);
        entryToday(90002, true);
        openHub();
        View page = tab(2, RollCallQrTodayPendingFragment.class);
        // Adapter position 1 in the pending list holds the second seeded student.
        assertEquals("Su Myat", name(row(page, R.id.roll_call_qr_recyclerView, 1)));

        // The second student is marked absent before submit, while the first stays present.
        row(page, R.id.roll_call_qr_recyclerView, 1).findViewById(R.id.attendance_list_radio_absent).performClick();
        page.findViewById(R.id.btn_roll_call_qr_submit).performClick();
        idle();

        // After submit, the entries are no longer pending and keep status 1 (present) and 2
        // (absent), and the pending list is empty.
        assertFalse(today(90001).get(0).get("pending").getAsBoolean());
        assertEquals(1, today(90001).get(0).get("attStatus").getAsInt());
        assertEquals(2, today(90002).get(0).get("attStatus").getAsInt());
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.roll_call_qr_recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aLeaveWaitingTodayKeepsThePendingSubmitAway() {
        entryToday(90001, true);
        // Adds, for another student of the class, a pending leave whose start and end dates are
        // both today, written as JSON through String.format.
        server.store().array("leaves").add(JsonParser.parseString(String.format(
                "{\"leaveId\": 62101, \"uuid\": \"x\", \"schoolId\": 20201, \"batchId\": 70001, \"studentId\": 90003, \"leaveType\": \"G\","
                        + " \"leaveStatus\": \"P\", \"description\": \"\", \"startDate\": \"%s\", \"endDate\": \"%s\"}", LocalDate.now(), LocalDate.now())));
        openHub();

        View page = tab(2, RollCallQrTodayPendingFragment.class);

        assertEquals(View.GONE, page.findViewById(R.id.btn_roll_call_qr_submit).getVisibility());
        // The alert is the pending-leave message followed by " Today.".
        assertEquals(text(R.string.msg_attendance_pending_leave) + " Today.", alertMessage());
        // the list keeps the layout params that hiding gave it: Submit still has its room when shown
        View submit = page.findViewById(R.id.btn_roll_call_qr_submit);
        submit.setVisibility(View.VISIBLE);
        idle();
        assertTrue(submit.getHeight() > 0);
    }

    @Test
    public void theChooserOpensTheReaderWithTheChosenCamera() {
        openHub();

        // Position 1 opens the reader and passes the back camera in its cameraFacing argument.
        cameraChooser().performItemClick(null, 1, 1);

        ScannedBarcodeFragment reader = (ScannedBarcodeFragment) shownFragment(activity);
        assertEquals(CameraSource.CAMERA_FACING_BACK, reader.requireArguments().getInt("cameraFacing"));
    }

    @Test
    public void withoutQrPermissionTheChooserOnlyWarns() {
        // Deleting every row of the permissions table leaves the teacher without QR permission.
        remove("qrRollCallPermissions", q -> true);
        openHub();

        cameraChooser().performItemClick(null, 0, 0);

        assertEquals(text(R.string.msg_not_having_permission), alertMessage());
        // No reader opens; the hub stays shown.
        assertTrue(shownFragment(activity) instanceof RollCallQrFragment);
    }

    @Test
    public void aScannedCardRecordsTheStudentPresentTodayAndShowsTheNameAndClass() throws Exception {
        entryToday(90004, false);
        camera = Files.createTempFile("camera", ".png").toFile();
        // The first card is written before the property is set, so the reader has an image from
        // its first frame.
        showCard("6513270e-269e-4d37-b2a7-4de452e6b438");
        System.setProperty(CameraSource.IMAGE_PROPERTY, camera.getPath());
        // Camera permission is granted before the hub opens, so choosing camera 0 goes straight to
        // the reader.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        openHub();
        cameraChooser().performItemClick(null, 0, 0);
        View reader = shownFragment(activity).requireView();
        TextView name = reader.findViewById(R.id.txtBarcodeValue);
        TextView className = reader.findViewById(R.id.txtBarcodeClass);

        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) reader.findViewById(R.id.surfaceView_frg)).getFakeSurfaceHolder();
        // The fake holder does not create a surface on its own, so each registered callback is
        // told by hand; looping over a copy keeps the loop stable if a callback changes the list.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        try {
            // The scan result shows up later, so the test waits until the name text changes.
            waitUntil(() -> name.getText().toString().equals("Aung Kyaw"));
            assertEquals("Grade 5 A", className.getText().toString());
            // The scan stored a pending QR entry with status 1 for the scanned student.
            JsonObject entry = today(90001).get(0);
            assertEquals("qr", entry.get("by").getAsString());
            assertTrue(entry.get("pending").getAsBoolean());
            assertEquals(1, entry.get("attStatus").getAsInt());

            // a dialog over the reader pauses it, and the camera reads again once it resumes
            Fragment readerFragment = shownFragment(activity);
            FragmentManager manager = readerFragment.getParentFragmentManager();
            // Capping the reader at STARTED pauses it as a dialog over it would, and raising it
            // back to RESUMED resumes it; the next card proves the camera reads again.
            manager.beginTransaction().setMaxLifecycle(readerFragment, Lifecycle.State.STARTED).commitNow();
            manager.beginTransaction().setMaxLifecycle(readerFragment, Lifecycle.State.RESUMED).commitNow();

            // a student who already has an entry today is refused
            showCard("36f675cc-81e7-4ef5-a8e2-5d940ed90475");
            waitUntil(() -> name.getText().toString().startsWith("Already having pending action"));
            // The refused scan added no second entry for that student.
            assertEquals(1, today(90004).size());

            // Text that is not a student card gives the not-valid message and clears the class
            // line.
            showCard("Riverside library card 0042");
            waitUntil(() -> name.getText().toString().equals(text(R.string.txt_qr_not_valid)));
            assertEquals("", className.getText().toString());
        } finally {
            // no more frames, and the reader handles those already sent while it is still shown
            Files.delete(camera.toPath());
            Thread.sleep(500);
            idle();
            navController(activity).popBackStack();
            idle();
        }
    }
}
