/*
 * Lets a teacher choose a new profile photo from the camera or gallery, preview it, check it and
 * upload it as their portrait. A tap on an option checks file permission and starts an activity
 * through one of two result launchers; the result handler sets resultOption and calls
 * setSourcePathView, which shows an image and reveals the upload control, or warns that video is
 * not allowed. The upload tap checks the file's size and type, then runProgressDialog starts a
 * worker thread that calls uploadProfileToSystem until it returns 100. Each call runs one step,
 * and progress and the final result reach the views through a Handler on the main thread. The
 * worker thread and the UI thread share file, uploadData, result and the two progress counters.
 */
package com.calsalio.gsp.ui.personalinfo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.UiThread;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.daldavik.tool.picker.BraveFilePicker;
import com.daldavik.tool.picker.BraveFileType;
import com.daldavik.tool.picker.CameraActivity;
import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.FragmentEditProfilePhotoBinding;
import com.calsalio.gsp.liferay.mobile.callback.file.FileProgressCallback;
import com.calsalio.gsp.liferay.mobile.context.SessionContext;
import com.calsalio.gsp.liferay.mobile.http.file.UploadData;
import com.calsalio.gsp.liferay.mobile.session.Session;
import com.calsalio.gsp.liferay.screens.util.EventBusUtil;
import com.calsalio.gsp.mobile.api.starapi.JsonteachergeneralService;
import com.calsalio.gsp.service.message.MessageWriteFileSendService;
import com.calsalio.gsp.util.CompressFile;
import com.calsalio.gsp.util.GSPFileUtil;
import com.calsalio.gsp.util.GSPSession;
import com.calsalio.gsp.util.GSPUtil;
import com.calsalio.gsp.util.fileupload.AppUtils;
import com.calsalio.gsp.util.fileupload.PermissionUtils;
import com.calsalio.gsp.util.fileupload.PreviewActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.json.JSONObject;

public class EditProfilePhotoFragment extends Fragment implements View.OnClickListener {

    private FragmentEditProfilePhotoBinding binding;
    private NavController navController;

    // Profile photo for imageview
    private ImageView imgProfilePic;

    /**
     * Path of the chosen image. It stays empty until an image result arrives and is read by both
     * the upload tap and the preview.
     */
    private String tempFileAbsolutePath= "";
    /**
     * Which source the user tapped: 1 for camera, 2 for gallery. callFileAccessIntent switches on
     * it after the permission check.
     */
    private int selectedOption = 0;
    /**
     * Kind of the last result: 0 for none yet, 1 for image, 2 for video. It decides what
     * setSourcePathView does and whether a preview may open.
     */
    private int resultOption = 0;
    /**
     * Set when a preview is launched and cleared in onResume, so further taps are ignored until
     * the user comes back to this screen.
     */
    private boolean isPreviewClicks = false;

    // Launcher for picking a file from the gallery.
    private ActivityResultLauncher<Intent> activityResultLauncherForGallery;

    // Launcher for taking a photo/video with the camera.
    private ActivityResultLauncher<Intent> activityResultLauncherForCamera;

    // File variable for send file to server.
    private File file;

    // ProgressBar
    private ContentLoadingProgressBar progressBar;
    // The application, whose resources the upload steps read: the upload goes on when the user
    // leaves the screen.
    private Context uploadContext;


    // Liferay Session
    private Session sessionFromCurrentSession;
    // UploadData built from the selected file
    private UploadData uploadData;
    /**
     * Both ids are read from GSPSession in onCreate, defaulting to 0, and sent with
     * updatePortrait.
     */
    private long schoolId;
    private long teacherId;



    private final String LOG_TAG_LOG = getClass().getSimpleName() + " GSP Log";
    private final String LOG_TAG_Err = getClass().getSimpleName() + " GSP Err";
    /**
     * Result code from the updatePortrait response. runProgressDialog resets it to 0 before each
     * upload, and the final UI step compares it with gsp_success_code.
     */
    private int result;

    /**
     * Created in progressBarInit with no arguments, so it is bound to the thread running
     * onCreateView, the main thread. Runnables posted from the worker therefore run where views
     * may be touched.
     */
    private Handler progressBarHandler ;
    /**
     * The last value returned by uploadProfileToSystem. The worker loop ends once it reaches 100.
     */
    private int progressBarStatus;
    /**
     * Counts the upload steps already run. Each call to uploadProfileToSystem advances it by one
     * and runs step 1, 2 or 3, or ends on the fourth.
     */
    private int countForProgressStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Create session for API calls
        sessionFromCurrentSession = SessionContext.createSessionFromCurrentSession(getContext());
        // Get schoolId from GSPSession
        schoolId = GSPSession.getLong(getString(R.string.varCurrentSchoolId), 0);
        // Get teacherId from GSPSession
        teacherId = GSPSession.getLong(getString(R.string.varTeacherId), 0);

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        binding = FragmentEditProfilePhotoBinding.inflate(getLayoutInflater());

        navController = NavHostFragment.findNavController(this);

        imgProfilePic = binding.personalInfoDtlImgViewProfile;
        try {
            // Shows the portrait URL stored in GSPSession. If loading it throws an IOException,
            // the stack trace is printed and the view keeps its layout image.
            imgProfilePic.setImageBitmap(GSPUtil.getBitMapForImageView(GSPSession.getString(getString(R.string.varPortraitUrl),"")));
        } catch (IOException e) {
            e.printStackTrace();
        }

        LinearLayout llAddFromCamera = binding.personalInfoCameraLayout;
        // LinearLayout for button add file from gallery.
        LinearLayout llAddFromGallery = binding.personalInfoGalleryLayout;

        // The camera option is only offered below Android 13 (API 33).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            llAddFromCamera.setVisibility(View.VISIBLE);
            llAddFromCamera.setOnClickListener(this);
        }

        llAddFromGallery.setOnClickListener(this);

        // Event click for add image/video from gallery.
        activityResultLauncherForGallery = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A cancelled pick, or one with no data, changes nothing.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            try {
                                Uri selectedMediaUri = result.getData().getData();
                                // Image or not is judged only from the URI text. For example, a
                                // media URI with "images" in its path takes the image branch, and
                                // any other URI is treated as video.
                                if (selectedMediaUri.toString().contains("image") || selectedMediaUri.toString().contains("jpg") || selectedMediaUri.toString().contains("jpeg") || selectedMediaUri.toString().contains("png")) {
                                    // Copies the picked content to a new file with a random name,
                                    // uncompressed, so later steps work on a plain file path.
                                    File sourceFile = new BraveFilePicker()
                                            .setActivity(getActivity())
                                            .setIsCompressImage(false)
                                            .setIsTrimVide(false)
                                            .setFileType(BraveFileType.IMAGE)
                                            .setDestinationFilePath(AppUtils.getRandomImageFileName(getActivity()))
                                            .setContentUri(selectedMediaUri)
                                            .getSourceFile();
                                    resultOption = 1;
                                    // A null source file leaves resultOption at 1 without changing
                                    // the view or the stored path.
                                    if (sourceFile != null) {
                                        setSourcePathView(sourceFile.getAbsolutePath());
                                    }
                                } else {
                                    resultOption = 2;
                                    setSourcePathView(String.valueOf(selectedMediaUri));
                                }
                            } catch (Exception e) {
                                // Failures are only logged, and the earlier selection stays in
                                // place.
                                AppUtils.printLogConsole("activityResultLauncherForGallery", "Exception-------->" + e.getMessage());
                            }
                        }
                    }
                });

        // Event click action for add Image/Video from camera.
        activityResultLauncherForCamera = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            try {
                                // CameraActivity reports through extras: is_image_file chooses
                                // whether the path is read from image_path or from video_path.
                                boolean isImageFile = result.getData().getBooleanExtra("is_image_file", false);
                                String filePath;
                                if (isImageFile) {
                                    filePath = result.getData().getStringExtra("image_path");
                                    resultOption = 1;
                                } else {
                                    filePath = result.getData().getStringExtra("video_path");
                                    resultOption = 2;
                                }
                                setSourcePathView(filePath);
                            } catch (Exception e) {
                                AppUtils.printLogConsole("activityResultLauncherForCamera", "Exception-------->" + e.getMessage());
                            }
                        }
                    }
                });


        // Progressbar init attribute
        progressBarInit();

        return binding.getRoot();

    }

    /**
     * Must run after the binding exists, because it takes the progress bar from it.
     */
    private void progressBarInit() {

        this.progressBar = binding.profileUploadProgress;
        progressBarStatus = 0;
        countForProgressStatus = 0;
        progressBarHandler = new Handler();

    }


    @UiThread
    private void setSourcePathView(String filePath) {
        // For an image, the path is stored and decoded for display; a file that does not decode
        // leaves the old picture. The preview and upload listeners are attached only here, so
        // neither works before an image is chosen.
        if (resultOption == 1) {
            tempFileAbsolutePath= filePath;
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            if (bitmap != null) {
                imgProfilePic.setImageBitmap(bitmap);
            }

            binding.personalInfoDtlImgViewProfile.setOnClickListener(this);
            binding.personalInfoDtlLblProfile.setText(R.string.msg_photo_preview);
            binding.personalInfoDtlLblProfile.setOnClickListener(this);
            binding.personalInfoLotUplToSystem.setVisibility(View.VISIBLE);
            binding.personalInfoLotUplToSystem.setOnClickListener(this);
        } else  {
            // A video only raises a warning. tempFileAbsolutePath is left unchanged, so an earlier
            // image stays the upload target.
            GSPUtil.showWarningAlertDialog(getContext(), getString(R.string.msg_profile_change_video_not_allow), false, false);
        }

    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        final java.util.Date currentDateTime = GSPUtil.getCurrentDateTime();
        // Take photo from camera
        if (v.getId() == R.id.personal_info_cameraLayout) {
            selectedOption = 1;
            callFileAccessIntent();
        }

        // Take photo from gallery
        else if (v.getId() == R.id.personal_info_galleryLayout) {
            selectedOption = 2;
            callFileAccessIntent();
        }

        // Event to show file preview for image or video, it will open PreviewActivity to view media selected.
        else if (v.getId() == R.id.personal_info_dtl_imgView_profile || v.getId() == R.id.personal_info_dtl_lbl_profile) {
            // The guard is set before the resultOption check and is cleared only in onResume.
            if (!isPreviewClicks) {
                isPreviewClicks = true;
                if (resultOption == 1 || resultOption == 2) {
                    navigateToPreviewScreen();
                }
            }
        }

        // Event to validate the selected file's size and type, then start the upload.
        else if (v.getId() == R.id.personal_info_lot_upl_to_system) {
            file = new File(tempFileAbsolutePath);
            boolean isSend = false;
            // Accepted when the size is within varMaxUploadFileSizeInMB and the extension passes
            // the photo type check; with a limit of 5, a 6 MB file gets the warning. A file of
            // length 0, which File reports also for a path that does not exist, skips both checks.
            if (file.length() > 0) {
                if (GSPFileUtil.getFileSizeInMB(file) <= getResources().getInteger(R.integer.varMaxUploadFileSizeInMB) && GSPFileUtil.checkValidExtension(getContext(),GSPFileUtil.getFileExtension(file), R.string.file_type_photo)) {
                    isSend = true;
                }
            } else  {
                isSend = true;
            }
            if (isSend) {
                runProgressDialog();
            } else  {
                GSPUtil.showWarningAlertDialog(getContext(), getString(R.string.msg_file_size_over_limit) + getResources().getInteger(R.integer.varMaxUploadFileSizeInMB) + "MB." + getString(R.string.msg_accepted_file_type_photo), false, false);
            }
        }

    }

    /**
     * Works as a step machine driven by repeated calls: the 1st returns 25, the 2nd prepares the
     * upload and returns 50, the 3rd sends it and returns 90, and the 4th skips the loop and
     * returns 100. Because the counter is advanced before a step runs, a step that throws is not
     * retried, and the next call moves on. Resources come from uploadContext because the fragment
     * may already be detached.
     */
    private int uploadProfileToSystem() throws Exception {
        while (countForProgressStatus < 4) {
            countForProgressStatus++;
            if (countForProgressStatus == 1) {
                return 25;
            } else if (countForProgressStatus == 2) {
                // Compresses only above varMaxPhotoSizeInKB. The compressed file then replaces the
                // field's file for the rest of the upload.
                if (GSPFileUtil.getFileSizeInKB(file) > uploadContext.getResources().getInteger(R.integer.varMaxPhotoSizeInKB)) {
                    file = CompressFile.getCompressedImageFile(file, uploadContext);

                }
                FileInputStream in = new FileInputStream(file);
                // The byte count available when the stream opens serves as the total for every
                // progress event, each posted through EventBus with the bytes sent.
                int available = in.available();
                uploadData = new UploadData(in
                        , file.getName()
                        , new FileProgressCallback() {
                            @Override
                            public void onProgress(int bytes) {
                                EventBusUtil.post(new MessageWriteFileSendService(available, bytes));
                            }
                        });
                return 50;
            } else if(countForProgressStatus == 3) {
                JsonteachergeneralService jsonteachergeneralService = new JsonteachergeneralService(sessionFromCurrentSession);
                // If a key is missing, getInt or getString throws, so result stays 0 or the new
                // URL is not stored.
                JSONObject jObj = jsonteachergeneralService.updatePortrait(schoolId, teacherId, uploadData);
                result = jObj.getInt(uploadContext.getString(R.string.varResult));
                // Storing the new URL in GSPSession lets later portrait loads, such as the one in
                // onCreateView, show the new picture.
                GSPSession.putString(uploadContext.getString(R.string.varPortraitUrl), jObj.getString(uploadContext.getString(R.string.varPortraitUrl)));
                return 90;
            }
        }

        // Reached on the fourth call, which ends the upload that runProgressDialog started.
        return 100;
    }

    private void callFileAccessIntent() {
        // Without permission, only the request dialog is shown and nothing is launched, so the
        // user has to tap the option again.
        if (PermissionUtils.isFileAccessPermissionGranted(getContext())) {
            switch (selectedOption) {
                case 1:
                    openCamera();
                    break;
                case 2:
                    openGalleryForImageAndVideo();
                    break;
            }
        } else {
            PermissionUtils.showFileAccessPermissionRequestDialog(getContext());
        }
    }

    private void openCamera() {
        try {
            Intent intent = new Intent(getContext(), CameraActivity.class);
            activityResultLauncherForCamera.launch(intent);
        } catch (Exception e) {
            AppUtils.printLogConsole("openCamera", "Exception-------->" + e.getMessage());
        }
    }

    private void openGalleryForImageAndVideo() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK);
            // Asks for any type within the images collection, and the result returns through the
            // gallery launcher.
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "*/*");
            activityResultLauncherForGallery.launch(intent);
        } catch (Exception e) {
            AppUtils.printLogConsole("openGalleryForImageAndVideo", "Exception-------->" + e.getMessage());
        }
    }

    private void navigateToPreviewScreen() {
        Bundle bundle = new Bundle();
        // The extra key tells PreviewActivity whether the path is an image or a video.
        bundle.putString(resultOption == 1 ? "preview_image_file_path" : "preview_video_file_path", tempFileAbsolutePath);
        Intent intent = new Intent(getContext(), PreviewActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        isPreviewClicks = false;
        super.onResume();
    }

    /**
     * Must be called on the main thread, because it touches views and the binding before the
     * worker starts.
     */
    public void runProgressDialog() {
        // Each upload runs every step again and shows only its own result.
        progressBarStatus = countForProgressStatus = result = 0;
        // Taken while the fragment is attached, so the worker can still read resources after the
        // user leaves the screen.
        uploadContext = requireContext().getApplicationContext();
        // One upload at a time: the upload button takes no tap until this one's result shows.
        binding.personalInfoLotUplToSystem.setEnabled(false);
        progressBar.setProgress(0);
        progressBar.setMax(100);
        progressBar.setVisibility(View.VISIBLE);
        // Start long running operation
        // in a background thread
        new Thread(new Runnable() {
            public void run() {
                // A normal run goes through 25, 50, 90 and 100, one call each. An exception leaves
                // progressBarStatus unchanged, but the counter has moved on, so the loop still
                // ends after at most four calls.
                while (progressBarStatus < 100) {

                    try {
                        progressBarStatus = uploadProfileToSystem();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The runnable reads progressBarStatus only when it runs, so it may show a
                    // value newer than the one just computed.
                    progressBarHandler.post(new Runnable() {
                        public void run() {
                            progressBar.setProgress(progressBarStatus);
                        }
                    });
                }

                // Show the outcome on the UI thread once the upload has finished
                progressBarHandler.post(new Runnable() {
                    public void run() {
                        // A screen that the user has left shows no result.
                        if (!isAdded()) {
                            return;
                        }
                        binding.personalInfoLotUplToSystem.setEnabled(true);
                        // result holds the code from step 3, or the 0 set at the start when that
                        // step did not set it.
                        if (result == (getResources().getInteger(R.integer.gsp_success_code))) {

                            AlertDialog alertDialog = GSPUtil.showSuccessAlertDialog(getContext(), getString(R.string.msg_profile_change_success), true, false);
                            Button mPositiveButton =alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                            // Replacing the positive button's listener makes dismissing the dialog
                            // also navigate home.
                            mPositiveButton.setOnClickListener(view -> {
                                alertDialog.cancel();
                                navController.navigate(R.id.action_Edit_Profile_Pic_to_Home);
                            });

                        } else {
                            GSPUtil.showWarningAlertDialog(getContext(), getString(R.string.msg_profile_change_fail),  false, false);
                        }
                    }
                });

            }

        }).start();
    }

}
