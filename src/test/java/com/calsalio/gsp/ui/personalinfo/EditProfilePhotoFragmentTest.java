/*
 * Robolectric tests for the profile photo screen, which opens from the drawer's portrait. Each
 * test feeds a fake gallery result, then uploads to the fake server's store and checks the outcome
 * dialog, the stored file, the session's portrait URL and the drawer. Picked content is served by
 * registering a byte stream on the shadow content resolver under the URI that the picker result
 * returns. The `activity` and `view` fields are set by pickFromGallery or by the test itself, and
 * pickAgain and upload read them, so a pick must come first. png builds reproducible images whose
 * size on disk the tests control through the noisy flag.
 */
package com.calsalio.gsp.ui.personalinfo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calsalio.gsp.AppTestCase;
import com.calsalio.gsp.R;
import com.calsalio.gsp.ui.LandingActivity;
import com.calsalio.gsp.ui.navbar.home.HomeFragment;
import com.calsalio.gsp.util.GSPSession;
import com.calsalio.gsp.util.fileupload.PreviewActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.util.Random;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class EditProfilePhotoFragmentTest extends AppTestCase {

    private LandingActivity activity;
    private View view;

    /** A PNG of the size; noisy pixels make it large. */
    private static byte[] png(int width, int height, boolean noisy) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        // The fixed seed makes the noisy image identical on every run.
        Random random = new Random(7);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Random pixels leave PNG compression little to work with, which pushes a 480x480
                // image over 500 KB. A single repeated colour compresses to a few bytes.
                image.setRGB(x, y, noisy ? random.nextInt() : 0x2E7D32);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private JsonObject teacher() {
        // This is the store's record for the teacher the tests sign in as, whose portrait starts
        // as teacher-50001.png.
        return server.store().find("teachers", "teacherId", 50001);
    }

    /** Taps the portrait in the drawer, then the gallery option, and picks the content at the URI. */
    private void pickFromGallery(String uri, byte[] content) {
        activity = signIn();
        View header = ((NavigationView) activity.findViewById(R.id.nav_view)).getHeaderView(0);
        header.findViewById(R.id.drawer_imgView_profile).performClick();
        view = ((EditProfilePhotoFragment) shownFragment(activity)).requireView();
        // the camera is offered only below Android 13
        assertEquals(View.GONE, view.findViewById(R.id.personal_info_cameraLayout).getVisibility());
        pickAgain(uri, content);
    }

    /** On the open screen: taps the gallery option and picks the content at the URI. */
    private void pickAgain(String uri, byte[] content) {
        // Granting both media permissions sends the gallery tap straight to the picker. The last
        // test omits this grant and gets the permission popup instead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // The stream must be registered before the result is delivered, because that is when the
        // fragment reads the URI.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(Uri.parse(uri), new ByteArrayInputStream(content));
        view.findViewById(R.id.personal_info_galleryLayout).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        // Delivers the pick with RESULT_OK and the URI as its data; idle() lets the fragment load
        // and show it.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
        idle();
    }

    /** Taps upload and waits for the dialog that the upload's outcome shows. */
    private AlertDialog upload() {
        // The wait ends only when the latest dialog is a different object from this one, so a
        // dialog from an earlier upload cannot satisfy it.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        view.findViewById(R.id.personal_info_lot_upl_to_system).performClick();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void aPickedPhotoIsUploadedAndTheDrawerShowsIt() throws Exception {
        byte[] photo = png(48, 32, false);
        pickFromGallery("content://media/external/images/media/81", photo);
        assertEquals(View.VISIBLE, view.findViewById(R.id.personal_info_lot_upl_to_system).getVisibility());
        Bitmap shown = ((BitmapDrawable) ((ImageView) view.findViewById(R.id.personal_info_dtl_imgView_profile)).getDrawable()).getBitmap();
        // A width of 48 shows that the picked image itself is displayed.
        assertEquals(48, shown.getWidth());

        // Tapping the label opens a preview of the picked image.
        view.findViewById(R.id.personal_info_dtl_lbl_profile).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        PreviewActivity previewActivity = Robolectric.buildActivity(PreviewActivity.class, preview).setup().get();
        ImageView previewImage = previewActivity.findViewById(R.id.scaleImageView);
        assertEquals(48, ((BitmapDrawable) previewImage.getDrawable()).getBitmap().getWidth());
        // The video area stays hidden because the content is an image.
        assertEquals(View.GONE, previewActivity.findViewById(R.id.videoViewParentLayout).getVisibility());

        AlertDialog dialog = upload();
        assertEquals(text(R.string.msg_profile_change_success), shadowOf(dialog).getMessage().toString());
        String portrait = teacher().get("portrait").getAsString();
        assertTrue(portrait.startsWith("uploads/"));
        // Under the size limit the upload is byte-for-byte the picked PNG, with no re-encoding.
        assertArrayEquals(photo, Files.readAllBytes(server.store().file(portrait)));
        // The session's portrait URL must now point at the stored upload.
        assertEquals(server.store().url(portrait), GSPSession.getString(text(R.string.varPortraitUrl), ""));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(shownFragment(activity) instanceof HomeFragment);

        // the drawer's Home starts a new landing screen, whose header shows the new portrait
        openDrawerItem(activity, R.id.navigation_home);
        // The activity started by the drawer's Home is built from that intent, so the test can
        // read its drawer header.
        LandingActivity next = Robolectric.buildActivity(LandingActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        View header = ((NavigationView) next.findViewById(R.id.nav_view)).getHeaderView(0);
        Bitmap drawer = ((BitmapDrawable) ((ImageView) header.findViewById(R.id.drawer_imgView_profile)).getDrawable()).getBitmap();
        assertEquals(48, drawer.getWidth());
        assertEquals(32, drawer.getHeight());
    }

    @Test
    public void aPhotoOverTheSizeLimitInKBIsCompressedBeforeTheUpload() throws Exception {
        byte[] photo = png(480, 480, true);
        // The image must start over 500 KB for compression to be required.
        assertTrue(photo.length > 500 * 1024);
        pickFromGallery("content://media/external/images/media/82", photo);

        AlertDialog dialog = upload();

        assertEquals(text(R.string.msg_profile_change_success), shadowOf(dialog).getMessage().toString());
        String portrait = teacher().get("portrait").getAsString();
        assertTrue(portrait.endsWith("_compressed.jpg"));
        // After compression the stored JPEG must fit within 500 KB.
        assertTrue(Files.size(server.store().file(portrait)) <= 500 * 1024);
    }

    @Test
    public void eachUploadSendsThePhotoPickedThenAndShowsItsOwnResult() throws Exception {
        pickFromGallery("content://media/external/images/media/85", png(48, 32, false));
        refuseSession();
        // A refused session makes the first upload show the failure message.
        assertEquals(text(R.string.msg_profile_change_fail), shadowOf(upload()).getMessage().toString());

        acceptSession();
        byte[] photo = png(40, 30, false);
        pickAgain("content://media/external/images/media/86", photo);
        assertEquals(text(R.string.msg_profile_change_success), shadowOf(upload()).getMessage().toString());
        // The stored bytes must match the second pick (40x30), not the first, which proves each
        // upload sends the photo picked at that time.
        assertArrayEquals(photo, Files.readAllBytes(server.store().file(teacher().get("portrait").getAsString())));
    }

    @Test
    public void aSecondTapWhileTheUploadRunsStartsNoOtherUpload() throws Exception {
        pickFromGallery("content://media/external/images/media/88", png(48, 32, false));
        // Counting the dialogs before the taps means only dialogs shown by the upload are
        // compared.
        int shown = ShadowDialog.getShownDialogs().size();
        View upload = view.findViewById(R.id.personal_info_lot_upl_to_system);

        // Two real touch sequences go through the view's touch handling, unlike performClick.
        tap(upload);
        tap(upload);
        waitUntil(() -> ShadowDialog.getShownDialogs().size() > shown);
        // After the first outcome dialog, the sleep and idle() give a second upload time to show a
        // dialog of its own. Exactly one more must appear.
        Thread.sleep(1000);
        idle();

        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        assertEquals(text(R.string.msg_profile_change_success), alertMessage());
    }

    @Test
    public void anUploadGoesOnWhenTheUserLeavesTheScreen() throws Exception {
        byte[] photo = png(48, 32, false);
        pickFromGallery("content://media/external/images/media/89", photo);

        view.findViewById(R.id.personal_info_lot_upl_to_system).performClick();
        // Leaving the screen right after the tap must not stop the upload.
        activity.onBackPressed();

        waitUntil(() -> teacher().get("portrait").getAsString().startsWith("uploads/"));
        // The session URL must move off the original portrait file name.
        waitUntil(() -> !GSPSession.getString(text(R.string.varPortraitUrl), "").endsWith("teacher-50001.png"));
        assertArrayEquals(photo, Files.readAllBytes(server.store().file(teacher().get("portrait").getAsString())));
        assertTrue(shownFragment(activity) instanceof HomeFragment);
    }

    /** A finger's tap on the middle of the view. */
    private void tap(View target) {
        long now = SystemClock.uptimeMillis();
        // Both events share the same down time and are 50 ms apart, at the centre of the view.
        target.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, target.getWidth() / 2f, target.getHeight() / 2f, 0));
        target.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, target.getWidth() / 2f, target.getHeight() / 2f, 0));
        idle();
    }

    @Test
    public void aPhotoOverTheUploadLimitInMBIsRefused() throws Exception {
        // 6 MB of zero bytes is over the limit that the expected message states as 5 MB.
        pickFromGallery("content://media/external/images/media/83", new byte[6 * 1024 * 1024]);

        view.findViewById(R.id.personal_info_lot_upl_to_system).performClick();
        idle();

        assertEquals(text(R.string.msg_file_size_over_limit) + 5 + "MB." + text(R.string.msg_accepted_file_type_photo), alertMessage());
        // The refused upload leaves the stored portrait unchanged.
        assertEquals("teacher-50001.png", teacher().get("portrait").getAsString());
    }

    @Test
    public void aVideoIsRefusedWithItsMessage() throws Exception {
        // A URI under the video media path is refused as soon as it is picked, before any upload.
        pickFromGallery("content://media/external/video/media/84", new byte[1024]);

        assertEquals(text(R.string.msg_profile_change_video_not_allow), alertMessage());
        // The upload button stays hidden after the refusal.
        assertEquals(View.GONE, view.findViewById(R.id.personal_info_lot_upl_to_system).getVisibility());
    }

    @Test
    public void withoutMediaAccessThePermissionPopupIsShownInsteadOfThePicker() {
        // No media permissions are granted here, unlike in pickAgain.
        activity = signIn();
        View header = ((NavigationView) activity.findViewById(R.id.nav_view)).getHeaderView(0);
        header.findViewById(R.id.drawer_imgView_profile).performClick();
        view = shownFragment(activity).requireView();

        view.findViewById(R.id.personal_info_galleryLayout).performClick();
        idle();

        // Drains every started intent and checks that none of them is a gallery pick.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_PICK, started.getAction());
        }
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        TextView content = popup.findViewById(R.id.permissionAlertContentTextView);
        assertEquals(text(R.string.storage_permission), content.getText().toString());
        popup.findViewById(R.id.permissionAlertSettingsTextView).performClick();
        // The popup's settings link opens this app's details page in the system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
