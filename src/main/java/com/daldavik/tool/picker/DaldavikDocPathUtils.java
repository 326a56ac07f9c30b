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
         * A file URI gives its own path. Any other URI (a content URI from the document picker) is
         * copied, under its display name, into the app's cache, and the copy's path is returned.
         */
        public String getSourceDocPath(Context context, Uri uri) throws IOException {
            if ("file".equals(uri.getScheme())) {
                return uri.getPath();
            }
            File dir = new File(context.getCacheDir(), "docs");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Can't create " + dir);
            }
            File copy = new File(dir, getDisplayName(context, uri));
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(copy)) {
                if (in == null) {
                    throw new IOException("Can't read " + uri);
                }
                byte[] buffer = new byte[8192];
                int length;
                while ((length = in.read(buffer)) != -1) {
                    out.write(buffer, 0, length);
                }
            }
            return copy.getAbsolutePath();
        }

        // the name the provider gives the document, else the last segment of the URI
        private String getDisplayName(Context context, Uri uri) {
            String name = null;
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    name = cursor.getString(0);
                }
            } catch (RuntimeException e) {
                name = null;
            }
            if (name == null || name.isEmpty()) {
                name = uri.getLastPathSegment();
            }
            // no directories from the provider's name
            return name == null ? "document" : name.replaceAll("[/\\\\]", "_");
        }
    }
}
