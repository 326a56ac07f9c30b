// Stand-in for Play Services' Barcode: one code found in a camera frame (see BarcodeDetector).
package com.google.android.gms.vision.barcode;

public class Barcode {

    public static final int ALL_FORMATS = 0;

    /** The code's text. */
    public String displayValue;
}
