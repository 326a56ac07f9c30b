package com.daldavik.tool.picker;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked document's URI into a file path that the app can read and upload.
 */
public class DaldavikDocPathUtils {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        /**
         * The document (a content URI from the document picker) copied, under its display name, into
         * the app's cache; returns the copy's path.
         */
        public String getSourceDocPath(Context context, Uri uri) throws IOException {
            File dir = new File(context.getCacheDir(), "docs");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Can't create " + dir);
            }
            File copy = new File(dir, getDisplayName(context, uri));
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                if (in == null) {
                    throw new IOException("Can't read " + uri);
                }
                copy(in, copy);
            }
            return copy.getAbsolutePath();
        }

        // the name the provider gives the document, else the last segment of the URI
        private String getDisplayName(Context context, Uri uri) {
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                    return cursor.getString(0);
                }
            }
            return uri.getLastPathSegment();
        }
    }

    // writes the stream's bytes to the file
    static void copy(InputStream in, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
        }
    }
}
