// Stand-in for Play Services' barcode detector (Google's on-device model): decodes the code in a
// camera frame with ZXing, every format that ZXing reads (QR codes included).
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

public class BarcodeDetector extends Detector<Barcode> {

    private BarcodeDetector() {
    }

    /** At most one code per frame, under key 0; none when the frame shows no readable code. */
    @Override
    protected SparseArray<Barcode> detect(int width, int height, int[] argbPixels) {
        SparseArray<Barcode> barcodes = new SparseArray<>();
        try {
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, argbPixels))));
            Barcode barcode = new Barcode();
            barcode.displayValue = result.getText();
            barcodes.append(0, barcode);
        } catch (ReaderException e) {
            // no code in this frame
        }
        return barcodes;
    }

    public static class Builder {

        public Builder(Context context) {
        }

        /** Every format is read, whatever is asked. */
        public Builder setBarcodeFormats(int formats) {
            return this;
        }

        public BarcodeDetector build() {
            return new BarcodeDetector();
        }
    }
}
