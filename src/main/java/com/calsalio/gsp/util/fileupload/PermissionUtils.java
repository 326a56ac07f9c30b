package com.calsalio.gsp.util.fileupload;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calsalio.gsp.R;

/**
 * The permissions that the attachment options (gallery, documents, camera) need, and the popup that
 * asks for them.
 */
public class PermissionUtils {

    // From Android 13 media is granted by kind; before it, storage. The camera option (offered
    // only before Android 13) records videos, so it needs the camera and the microphone as well.
    private static String[] getFileAccessPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO};
    }

    private static String getFirstMissingPermission(Context context) {
        for (String permission : getFileAccessPermissions()) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return permission;
            }
        }
        return null;
    }

    public static boolean isFileAccessPermissionGranted(Context context) {
        return getFirstMissingPermission(context) == null;
    }

    /**
     * Tells which access is missing (files, or camera and microphone) and offers the app's settings
     * page, where the user grants it.
     */
    public static void showFileAccessPermissionRequestDialog(Context context) {
        String missing = getFirstMissingPermission(context);
        View view = LayoutInflater.from(context).inflate(R.layout.permission_alert_popup, null);
        ImageView imgType = view.findViewById(R.id.permissionAlertTypeImageView);
        TextView txtContent = view.findViewById(R.id.permissionAlertContentTextView);
        if (Manifest.permission.CAMERA.equals(missing)) {
            imgType.setImageResource(R.drawable.ic_permission_camera);
            txtContent.setText(R.string.camera_video_permission);
        } else if (Manifest.permission.RECORD_AUDIO.equals(missing)) {
            imgType.setImageResource(R.drawable.ic_permission_audio);
            txtContent.setText(R.string.camera_video_permission);
        } else {
            imgType.setImageResource(R.drawable.ic_permission_storage);
            txtContent.setText(R.string.storage_permission);
        }
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
        view.findViewById(R.id.permissionAlertNotNowTextView).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.permissionAlertSettingsTextView).setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        });
        dialog.show();
    }
}
