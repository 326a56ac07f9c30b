// Stand-in for Play Services' vision Detector: finds items in each camera frame (see CameraSource)
// and hands them, every frame, to its processor.
package com.google.android.gms.vision;

import android.util.SparseArray;

public abstract class Detector<T> {

    private volatile Processor<T> processor;

    /** The items found in a frame of ARGB pixels, row by row. */
    protected abstract SparseArray<T> detect(int width, int height, int[] argbPixels);

    void receiveFrame(int width, int height, int[] argbPixels) {
        SparseArray<T> items = detect(width, height, argbPixels);
        Processor<T> current = processor;
        if (current != null) {
            current.receiveDetections(new Detections<>(items));
        }
    }

    public void setProcessor(Processor<T> processor) {
        this.processor = processor;
    }

    public void release() {
        Processor<T> current = processor;
        if (current != null) {
            current.release();
        }
    }

    public interface Processor<T> {
        void release();

        void receiveDetections(Detections<T> detections);
    }

    /** The items found in one frame. */
    public static class Detections<T> {

        private final SparseArray<T> detectedItems;

        Detections(SparseArray<T> detectedItems) {
            this.detectedItems = detectedItems;
        }

        public SparseArray<T> getDetectedItems() {
            return detectedItems;
        }
    }
}
