package com.calsalio.gsp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.calsalio.gsp.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a photo to at most R.integer.varMaxPhotoSizeInKB.
 */
public class CompressFile {

    private static final int START_QUALITY = 90;
    private static final int MIN_QUALITY = 40;
    private static final int QUALITY_STEP = 10;

    /**
     * A JPEG copy of the image in the app's cache, within the size limit: the quality is lowered
     * first, then the picture is scaled down. A file that is not an image, or that can't be
     * written, is returned unchanged.
     */
    public static File getCompressedImageFile(File file, Context context) {
        long maxBytes = context.getResources().getInteger(R.integer.varMaxPhotoSizeInKB) * 1024L;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            return file;
        }
        int quality = START_QUALITY;
        byte[] bytes;
        while (true) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            bytes = out.toByteArray();
            if (bytes.length <= maxBytes || (bitmap.getWidth() < 2 && bitmap.getHeight() < 2)) {
                break;
            }
            if (quality > MIN_QUALITY) {
                quality -= QUALITY_STEP;
            } else {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() * 3 / 4),
                        Math.max(1, bitmap.getHeight() * 3 / 4), true);
            }
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        File compressed = new File(context.getCacheDir(), (dot < 0 ? name : name.substring(0, dot)) + "_compressed.jpg");
        try (FileOutputStream out = new FileOutputStream(compressed)) {
            out.write(bytes);
        } catch (IOException e) {
            return file;
        }
        return compressed;
    }
}
