/*
 * Drives the legacy Camera API on a SurfaceView. The camera opens once the surface exists and is
 * released on pause or surface loss; a null check makes repeated opens harmless. A tap captures a
 * JPEG, and a long press hands the unlocked camera to a MediaRecorder until the finger lifts. The
 * isBusy flag keeps capture, recording and the camera switch from overlapping. Each successful
 * capture writes a file to app storage and ends the screen with RESULT_OK.
 */
package com.daldavik.tool.picker;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * A camera screen: a tap takes a photo, holding the button records a video until it is released.
 * The result holds "is_image_file" and the file's path under "image_path" or "video_path".
 */
@SuppressWarnings("deprecation")
public class CameraActivity extends AppCompatActivity implements SurfaceHolder.Callback {

    /**
     * FLASH_MODES and FLASH_ICONS are parallel arrays indexed by flashIndex, so they must keep the
     * same length and order.
     */
    private static final String[] FLASH_MODES = {
            Camera.Parameters.FLASH_MODE_AUTO, Camera.Parameters.FLASH_MODE_ON, Camera.Parameters.FLASH_MODE_OFF};
    private static final int[] FLASH_ICONS = {
            R.drawable.ic_automatic_flash, R.drawable.ic_flash_on, R.drawable.ic_flash_off};

    private SurfaceView imgSurface;
    private ImageView imgCapture;
    private ImageView imgFlashOnOff;
    private TextView textCounter;
    private TextView hintTextView;

    private Camera camera;
    private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private int flashIndex = 0;
    /**
     * Set from the moment a photo or recording starts until it fails or the recording stops; a
     * successful photo finishes the activity without clearing it.
     */
    private boolean isBusy = false;

    private MediaRecorder mediaRecorder;
    private File videoFile;
    private int recordSeconds;
    private final Handler counterHandler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every second while recording, so recordSeconds counts whole seconds since the
     * start; stopRecording removes it.
     */
    private final Runnable counterTick = new Runnable() {
        @Override
        public void run() {
            recordSeconds++;
            showCounter();
            counterHandler.postDelayed(this, 1000);
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera_activity);
        imgSurface = findViewById(R.id.imgSurface);
        imgCapture = findViewById(R.id.imgCapture);
        imgFlashOnOff = findViewById(R.id.imgFlashOnOff);
        ImageView imgChangeCamera = findViewById(R.id.imgChangeCamera);
        textCounter = findViewById(R.id.textCounter);
        hintTextView = findViewById(R.id.hintTextView);

        imgSurface.getHolder().addCallback(this);
        imgFlashOnOff.setImageResource(FLASH_ICONS[flashIndex]);
        imgFlashOnOff.setOnClickListener(v -> {
            // Cycles auto, on, off and back to auto; the new mode applies at once if a camera is
            // open.
            flashIndex = (flashIndex + 1) % FLASH_MODES.length;
            imgFlashOnOff.setImageResource(FLASH_ICONS[flashIndex]);
            applyParameters();
        });
        imgChangeCamera.setOnClickListener(v -> {
            // Switching is refused during a capture and on single-camera devices; the current
            // camera must be released before the other can open.
            if (!isBusy && Camera.getNumberOfCameras() > 1) {
                cameraFacing = cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK
                        ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
                releaseCamera();
                openCamera();
            }
        });
        imgCapture.setOnClickListener(v -> takePhoto());
        // Returning true from startRecording consumes the long press, so the tap listener does not
        // also take a photo when the finger lifts.
        imgCapture.setOnLongClickListener(v -> startRecording());
        // Releasing the button ends a recording.
        imgCapture.setOnTouchListener((v, event) -> {
            // Only while recording: returning true swallows the release so no click follows the
            // long press; otherwise the event goes on to the click handlers.
            if (mediaRecorder != null && (event.getAction() == MotionEvent.ACTION_UP
                    || event.getAction() == MotionEvent.ACTION_CANCEL)) {
                stopRecording();
                return true;
            }
            return false;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the activity resumes and the surface is still alive, surfaceCreated does not fire
        // again, so the camera reopens here.
        if (imgSurface.getHolder().getSurface().isValid()) {
            openCamera();
        }
    }

    @Override
    protected void onPause() {
        // Stopping first lets a recording in progress be saved, which may finish the activity,
        // before the camera it uses is released.
        if (mediaRecorder != null) {
            stopRecording();
        }
        releaseCamera();
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void openCamera() {
        if (camera != null) {
            return;
        }
        try {
            // findCamera falls back to camera 0 when none faces the wanted way.
            camera = Camera.open(findCamera(cameraFacing));
            // Rotates the preview for portrait display.
            camera.setDisplayOrientation(90);
            applyParameters();
            camera.setPreviewDisplay(imgSurface.getHolder());
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            // Any failure while opening leaves camera null again, so a later surface or resume
            // callback can retry; the message appears in the hint text.
            releaseCamera();
            hintTextView.setText(e.getMessage());
        }
    }

    private static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return 0;
    }

    // the chosen flash mode and continuous focus, where the camera has them
    private void applyParameters() {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        // Each mode is set only when listed as supported, since setParameters can reject
        // unsupported values.
        if (flashModes != null && flashModes.contains(FLASH_MODES[flashIndex])) {
            parameters.setFlashMode(FLASH_MODES[flashIndex]);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        // JPEG rotation is 270 for the front camera and 90 for the back, matching the recorder's
        // orientation hint.
        parameters.setRotation(cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT ? 270 : 90);
        camera.setParameters(parameters);
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private File newMediaFile(String prefix, String extension) {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Names are the prefix, the current milliseconds and the extension, such as IMG_ then the
        // time then .jpg; the internal files folder is used when external storage is unavailable.
        return new File(dir != null ? dir : getFilesDir(), prefix + System.currentTimeMillis() + extension);
    }

    private void takePhoto() {
        if (camera == null || isBusy) {
            return;
        }
        isBusy = true;
        // The JPEG callback runs after capture, when the preview has already stopped, which is why
        // the failure path restarts it.
        camera.takePicture(null, null, (data, cam) -> {
            File photo = newMediaFile("IMG_", ".jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                out.write(data);
                finishWith(new Intent().putExtra("is_image_file", true).putExtra("image_path", photo.getAbsolutePath()));
            } catch (IOException e) {
                // A failed write clears isBusy so the user can try again.
                isBusy = false;
                hintTextView.setText(e.getMessage());
                cam.startPreview();
            }
        });
    }

    private boolean startRecording() {
        if (camera == null || isBusy) {
            return false;
        }
        isBusy = true;
        videoFile = newMediaFile("VID_", ".mp4");
        // The camera must be unlocked before MediaRecorder can use it; releaseRecorder locks it
        // back.
        camera.unlock();
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setCamera(camera);
        // MediaRecorder needs its sources set before setProfile, which sets the format and
        // encoders, and the output file and preview set before prepare.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        mediaRecorder.setProfile(CamcorderProfile.get(findCamera(cameraFacing), CamcorderProfile.QUALITY_HIGH));
        mediaRecorder.setOrientationHint(cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT ? 270 : 90);
        mediaRecorder.setOutputFile(videoFile.getAbsolutePath());
        mediaRecorder.setPreviewDisplay(imgSurface.getHolder().getSurface());
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            releaseRecorder();
            isBusy = false;
            hintTextView.setText(e.getMessage());
            // Returns true even on failure, so the long press is still consumed and no photo
            // follows.
            return true;
        }
        imgCapture.setImageResource(R.drawable.ic_solid_dot_circle_red);
        imgCapture.setBackgroundResource(R.drawable.bg_record_video);
        hintTextView.setVisibility(View.INVISIBLE);
        recordSeconds = 0;
        showCounter();
        textCounter.setVisibility(View.VISIBLE);
        // The first tick comes one second after the start, when 00:00 turns to 00:01.
        counterHandler.postDelayed(counterTick, 1000);
        return true;
    }

    // elapsed time, with a dot that blinks every second
    private void showCounter() {
        // Example: 75 seconds show as 01:15, with the dot red on even seconds and white on odd
        // ones.
        textCounter.setText(String.format(Locale.US, "%02d:%02d", recordSeconds / 60, recordSeconds % 60));
        textCounter.setCompoundDrawablesWithIntrinsicBounds(recordSeconds % 2 == 0
                ? R.drawable.ic_solid_dot_circle_red : R.drawable.ic_solid_dot_circle_white, 0, 0, 0);
    }

    private void stopRecording() {
        // The counter stops before anything else, so no tick runs after the views are reset.
        counterHandler.removeCallbacks(counterTick);
        boolean recorded;
        try {
            mediaRecorder.stop();
            recorded = true;
        } catch (RuntimeException e) {
            // stopped before any frame was recorded
            recorded = false;
        }
        releaseRecorder();
        textCounter.setVisibility(View.GONE);
        hintTextView.setVisibility(View.VISIBLE);
        imgCapture.setImageResource(R.drawable.ic_capture_image_icon);
        imgCapture.setBackgroundResource(0);
        isBusy = false;
        if (recorded) {
            finishWith(new Intent().putExtra("is_image_file", false).putExtra("video_path", videoFile.getAbsolutePath()));
        } else if (videoFile.exists()) {
            videoFile.delete();
        }
    }

    private void releaseRecorder() {
        if (mediaRecorder != null) {
            // reset before release returns the recorder to idle; the camera is then locked back
            // for preview and photos.
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (camera != null) {
            camera.lock();
        }
    }

    private void finishWith(Intent result) {
        setResult(RESULT_OK, result);
        finish();
    }
}
