package com.calsalio.gsp.util.fileupload;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.calsalio.gsp.R;
import com.calsalio.gsp.util.GSPFileUtil;

import java.io.File;
import java.util.UUID;

/**
 * Helpers of the attachment pickers: file names and paths, opening a document, logging.
 */
public class AppUtils {

    private static final String LOG_TAG = "GSP FileUpload";

    // a new, unused path for a picked image in the app's pictures folder
    public static String getRandomImageFileName(Activity activity) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        String name = activity.getString(R.string.gsp_file_upl_img_file_name) + "_" + UUID.randomUUID() + ".jpg";
        return new File(dir, name).getAbsolutePath();
    }

    public static void printLogConsole(String tag, String message) {
        Log.d(LOG_TAG, tag + " : " + message);
    }

    // the part of a path or URI after its last slash
    public static String getFileNameFromPath(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Opens a file of the app in a viewer that the device offers for its type, through the app's
     * FileProvider. Without such a viewer it is only logged.
     */
    public static void openDocument(Context context, String path) {
        File file = new File(path);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(GSPFileUtil.getFileExtension(file));
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, mimeType == null ? "*/*" : mimeType)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            printLogConsole("openDocument", "No app opens " + file.getName());
        }
    }
}
