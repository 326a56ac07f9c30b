package com.daldavik.tool.picker;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a picked file (a content URI from the gallery) into a file of the app, set up with
 * chained setters and read with getSourceFile.
 */
public class BraveFilePicker {

    private static final int COMPRESS_QUALITY = 80;

    private Activity activity;
    private boolean isCompressImage;
    // Trimming concerns videos only; an IMAGE pick keeps the flag without using it.
    private boolean isTrimVideo;
    private BraveFileType fileType = BraveFileType.IMAGE;
    private String destinationFilePath;
    private Uri contentUri;

    public BraveFilePicker setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public BraveFilePicker setIsCompressImage(boolean isCompressImage) {
        this.isCompressImage = isCompressImage;
        return this;
    }

    public BraveFilePicker setIsTrimVide(boolean isTrimVideo) {
        this.isTrimVideo = isTrimVideo;
        return this;
    }

    public BraveFilePicker setFileType(BraveFileType fileType) {
        this.fileType = fileType;
        return this;
    }

    public BraveFilePicker setDestinationFilePath(String destinationFilePath) {
        this.destinationFilePath = destinationFilePath;
        return this;
    }

    public BraveFilePicker setContentUri(Uri contentUri) {
        this.contentUri = contentUri;
        return this;
    }

    /**
     * The picked content written to the destination path: copied as it is, or re-encoded as a JPEG
     * when compression is asked for an image. Null when the content can't be read.
     */
    public File getSourceFile() {
        File destination = new File(destinationFilePath);
        try (InputStream in = activity.getContentResolver().openInputStream(contentUri)) {
            if (in == null) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(destination)) {
                if (fileType == BraveFileType.IMAGE && isCompressImage) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap == null) {
                        return null;
                    }
                    bitmap.compress(Bitmap.CompressFormat.JPEG, COMPRESS_QUALITY, out);
                } else {
                    byte[] buffer = new byte[8192];
                    int length;
                    while ((length = in.read(buffer)) != -1) {
                        out.write(buffer, 0, length);
                    }
                }
            }
            return destination;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
