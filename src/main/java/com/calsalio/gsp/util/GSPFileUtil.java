package com.calsalio.gsp.util;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.calsalio.gsp.R;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Sizes, types and downloads of the files that messages and the profile photo carry.
 */
public class GSPFileUtil {

    // the extensions accepted for each file type: photo and document
    private static final List<String> PHOTO_EXTENSIONS = Arrays.asList("jpg", "jpeg", "png");
    private static final List<String> DOCUMENT_EXTENSIONS = Arrays.asList("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt");

    public static double getFileSizeInKB(File file) {
        return file.length() / 1024.0;
    }

    public static double getFileSizeInMB(File file) {
        return file.length() / (1024.0 * 1024.0);
    }

    // the text after the name's last dot, in lower case; empty without a dot
    public static String getFileExtension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /**
     * Whether the extension is one of the file type's, the type being R.string.file_type_photo or
     * R.string.file_type_document.
     */
    public static boolean checkValidExtension(Context context, String extension, int fileTypeResId) {
        List<String> accepted = fileTypeResId == R.string.file_type_photo ? PHOTO_EXTENSIONS
                : fileTypeResId == R.string.file_type_document ? DOCUMENT_EXTENSIONS : Collections.emptyList();
        return accepted.contains(extension);
    }

    /**
     * Hands the file at the url to the system's download manager, saved in the public directory
     * (e.g. Environment.DIRECTORY_DOWNLOADS) as the title with its extension, and says so on the
     * view.
     */
    public static void download(Context context, View view, String fileTitle, String fileExtension, String directory, String url) {
        String fileName = fileTitle + "." + fileExtension;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(directory, fileName);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
        GSPUtil.showMessageLong(view, context.getString(R.string.msg_downloading) + " " + fileName);
    }
}
