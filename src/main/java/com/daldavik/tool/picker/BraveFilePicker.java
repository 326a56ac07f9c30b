package com.daldavik.tool.picker;

import android.app.Activity;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Copies a picked file (a content URI from the gallery) into a file of the app, set up with
 * chained setters and read with getSourceFile.
 */
public class BraveFilePicker {

    private Activity activity;
    private String destinationFilePath;
    private Uri contentUri;

    public BraveFilePicker setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    // The app picks images without compression or trimming: these options change nothing.
    public BraveFilePicker setIsCompressImage(boolean isCompressImage) {
        return this;
    }

    public BraveFilePicker setIsTrimVide(boolean isTrimVideo) {
        return this;
    }

    public BraveFilePicker setFileType(BraveFileType fileType) {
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
     * The picked content copied to the destination path, or null when it can't be read.
     */
    public File getSourceFile() {
        File destination = new File(destinationFilePath);
        try (InputStream in = activity.getContentResolver().openInputStream(contentUri)) {
            if (in == null) {
                return null;
            }
            DaldavikDocPathUtils.copy(in, destination);
            return destination;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
