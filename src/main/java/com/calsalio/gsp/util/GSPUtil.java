/*
 * Gathers static helpers that the screens call directly, with no shared state. Three alert
 * variants all funnel into one private builder that shows the dialog at once, while the spinner
 * progress dialog is handed back unshown. The rest covers image decoding from the network or a
 * resource, snackbar and HTML output, string lookup by resource name, page counting from a
 * configured page size, and small date, text and JSON conversions.
 */
package com.calsalio.gsp.util;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.calsalio.gsp.R;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Date;
import java.util.Map;

/**
 * Helpers that the screens share: dialogs, images, paging and formats.
 */
public class GSPUtil {

    // download the image at the url (called where the main thread may use the network)
    public static Bitmap getBitMapForImageView(String url) throws IOException {
        // Try-with-resources closes the connection stream after decoding; BitmapFactory returns
        // null instead of throwing when the bytes are not an image.
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        }
    }

    // a resource image scaled down to about the requested size
    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only fills outWidth and outHeight and allocates no pixels, so the factor
        // can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        int inSampleSize = 1;
        // Doubles the factor while both halved sides still reach the request, so the result is
        // never smaller than asked. Example: a 2000 by 1000 image with a 400 by 300 request goes
        // from 1 to 2, then stops because 1000 / 4 = 250 is under 300, so it decodes at 1000 by
        // 500.
        while ((options.outHeight / (inSampleSize * 2)) >= reqHeight && (options.outWidth / (inSampleSize * 2)) >= reqWidth) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        // The second pass must leave bounds-only mode to return pixels.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    public static AlertDialog showSuccessAlertDialog(Context context, String message, boolean hasPositiveButton, boolean hasNegativeButton) {
        return showAlertDialog(context, R.string.lbl_success, R.drawable.ic_gsp_ack_success_24, message, hasPositiveButton, hasNegativeButton);
    }

    public static AlertDialog showFailedAlertDialog(Context context, String message, boolean hasPositiveButton, boolean hasNegativeButton) {
        return showAlertDialog(context, R.string.lbl_fail, R.drawable.ic_gsp_msg_failed_24, message, hasPositiveButton, hasNegativeButton);
    }

    public static AlertDialog showWarningAlertDialog(Context context, String message, boolean hasPositiveButton, boolean hasNegativeButton) {
        return showAlertDialog(context, R.string.lbl_alert, R.drawable.ic_gsp_warning_24, message, hasPositiveButton, hasNegativeButton);
    }

    // a shown dialog; without buttons it closes on back or a tap outside
    private static AlertDialog showAlertDialog(Context context, int title, int icon, String message, boolean hasPositiveButton, boolean hasNegativeButton) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setIcon(icon)
                .setMessage(message);
        if (hasPositiveButton) {
            // Both buttons only close the dialog; any follow-up is up to the caller holding the
            // returned dialog.
            builder.setPositiveButton(R.string.lbl_ok, (dialog, which) -> dialog.dismiss());
        }
        if (hasNegativeButton) {
            builder.setNegativeButton(R.string.lbl_cancel, (dialog, which) -> dialog.dismiss());
        }
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        return alertDialog;
    }

    public static ProgressDialog getProgressDialog(Context context) {
        // Returned unshown; the caller decides when to show and dismiss it.
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        return progressDialog;
    }

    public static void showMessageLong(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    // text that the server keeps as HTML
    public static void writeHtmlCode(TextView textView, String html) {
        // A null text is shown as empty instead of failing; compact mode puts single line breaks
        // between block elements.
        textView.setText(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_COMPACT));
    }

    // the string resource that the name stands for, or the name itself
    public static String getStringByIdName(Context context, String name) {
        int resId = context.getResources().getIdentifier(name, "string", context.getPackageName());
        // getIdentifier yields 0 when no string resource has that name, so unknown names pass
        // through unchanged.
        return (resId == 0) ? name : context.getString(resId);
    }

    // the number of pages of pagination_increment rows that hold rowCount rows
    public static int getLastPageCount(Context context, int rowCount) {
        int increment = context.getResources().getInteger(R.integer.pagination_increment);
        // Ceiling division: with an increment of 10, 25 rows give (25 + 9) / 10 = 3 pages, 20 rows
        // give 2 and 0 rows give 0.
        return (rowCount + increment - 1) / increment;
    }

    public static Date getCurrentDateTime() {
        return new Date();
    }

    public static String getMonthYearFormat(int month, int year) {
        // There is no zero padding, so month 3 starts the text with "3/".
        return month + "/" + year;
    }

    public static JSONObject getJsonFromMapLongString(Map<Long, String> map) throws JSONException {
        JSONObject json = new JSONObject();
        for (Map.Entry<Long, String> entry : map.entrySet()) {
            // Long keys become their decimal text, since JSON keys are strings; in org.json a null
            // value removes the key instead of storing it.
            json.put(String.valueOf(entry.getKey()), entry.getValue());
        }
        return json;
    }
}
