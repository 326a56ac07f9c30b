// Stand-in for Play Services' CameraSource, as there is no camera here. Its camera looks at a picture:
// the image file (PNG, JPEG...) whose path is in the system property "gsp.camera.image", read when
// start() is called. While started, a background thread reads that file about ten times a second (so
// writing another picture to the file is like holding another card in front of the lens) and gives
// each picture to the detector as a frame. Both lenses see the same picture.
package com.google.android.gms.vision;

import android.content.Context;
import android.view.SurfaceHolder;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class CameraSource {

    public static final int CAMERA_FACING_BACK = 0;
    public static final int CAMERA_FACING_FRONT = 1;

    /** The system property that names the image file the camera sees. */
    public static final String IMAGE_PROPERTY = "gsp.camera.image";

    private static final long FRAME_INTERVAL_MILLIS = 100;

    private final Detector<?> detector;
    private Thread frames;

    private CameraSource(Detector<?> detector) {
        this.detector = detector;
    }

    /** Starts sending frames of the picture to the detector; the preview surface shows nothing. */
    public synchronized CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        String path = System.getProperty(IMAGE_PROPERTY);
        if (path == null) {
            throw new IOException("No camera: the system property " + IMAGE_PROPERTY + " names no image file");
        }
        stop();
        File image = new File(path);
        frames = new Thread(() -> {
            try {
                while (!Thread.currentThread().isInterrupted()) {
                    sendFrame(image);
                    Thread.sleep(FRAME_INTERVAL_MILLIS);
                }
            } catch (InterruptedException e) {
                // stopped
            }
        }, "CameraSource frames");
        frames.setDaemon(true);
        frames.start();
        return this;
    }

    private void sendFrame(File image) {
        BufferedImage picture;
        try {
            picture = ImageIO.read(image);
        } catch (IOException e) {
            // the file is being written or is gone: no frame this time
            return;
        }
        if (picture != null) {
            int width = picture.getWidth();
            int height = picture.getHeight();
            detector.receiveFrame(width, height, picture.getRGB(0, 0, width, height, null, 0, width));
        }
    }

    public synchronized void stop() {
        if (frames != null) {
            frames.interrupt();
            frames = null;
        }
    }

    /** Stops the camera and releases the detector. */
    public void release() {
        stop();
        detector.release();
    }

    public static class Builder {

        private final Detector<?> detector;

        public Builder(Context context, Detector<?> detector) {
            this.detector = detector;
        }

        /** Frames keep the picture's own size. */
        public Builder setRequestedPreviewSize(int width, int height) {
            return this;
        }

        public Builder setFacing(int facing) {
            return this;
        }

        public Builder setAutoFocusEnabled(boolean autoFocusEnabled) {
            return this;
        }

        public CameraSource build() {
            return new CameraSource(detector);
        }
    }
}
