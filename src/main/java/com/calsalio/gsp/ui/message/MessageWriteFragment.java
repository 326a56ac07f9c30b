/*
 * A screen for writing a message to one student or to all students, with an optional camera,
 * gallery or document attachment, sent through JsonsendmessageService. onCreate reads the session
 * ids and the group mode from the arguments before onCreateView builds the view and registers the
 * three result launchers. Each picker result stores its path in tempFileAbsolutePath and a media
 * kind in resultOption. The preview tap and the submit branch of onClick both read these two
 * fields. A successful send navigates back to the student's message detail or to the class message
 * box, depending on the mode.
 */
package com.calsalio.gsp.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.daldavik.tool.picker.BraveFilePicker;
import com.daldavik.tool.picker.BraveFileType;
import com.daldavik.tool.picker.DaldavikDocPathUtils;
import com.daldavik.tool.picker.CameraActivity;
import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.FragmentMessageWriteBinding;
import com.calsalio.gsp.liferay.mobile.callback.file.FileProgressCallback;
import com.calsalio.gsp.liferay.mobile.context.SessionContext;
import com.calsalio.gsp.liferay.mobile.http.file.UploadData;
import com.calsalio.gsp.liferay.mobile.session.Session;
import com.calsalio.gsp.liferay.screens.util.EventBusUtil;
import com.calsalio.gsp.mobile.api.starapi.JsonsendmessageService;
import com.calsalio.gsp.model.api.ext.Student;
import com.calsalio.gsp.service.message.MessageWriteFileSendService;
import com.calsalio.gsp.util.CompressFile;
import com.calsalio.gsp.util.GSPFileUtil;
import com.calsalio.gsp.util.GSPSession;
import com.calsalio.gsp.util.GSPStringUtils;
import com.calsalio.gsp.util.GSPUtil;
import com.calsalio.gsp.util.fileupload.AppUtils;
import com.calsalio.gsp.util.fileupload.PermissionUtils;
import com.calsalio.gsp.util.fileupload.PreviewActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONObject;

/**
 * One onClick serves every clickable view here and tells them apart by view id, so each new button
 * needs its own id branch.
 */
public class MessageWriteFragment extends Fragment implements View.OnClickListener {

    /**
     * Both tags carry the runtime class name. The INFO tag logs a missing file and the ERR tag
     * logs an I/O failure while opening the attachment.
     */
    private final String LOG_TAG_INFO = getClass().getSimpleName() + " GSP Log";
    private final String LOG_TAG_ERR = getClass().getSimpleName() + " GSP Err";
    private FragmentMessageWriteBinding binding;
    private Student student;
    ArrayAdapter<String> mStudentAdapter;
    private Session sessionFromCurrentSession;
    private String studentName;
    /**
     * These ids are read from GSPSession in onCreate, defaulting to 0, and are passed unchanged to
     * the send call.
     */
    private long teacherId;
    private long schoolId;
    private long studentId;
    private long groupId;
    /**
     * Compared against varMsgGrp_Individual. It stays 0 when the fragment has no arguments.
     */
    private int msgGrp;
    private long userId;
    private long batchId;
    private NavController navController;
    private LinearLayout lotAttachFileRemoval;
    private TextView txtAttachFileRemoval;
    private ImageView imgAttachFileRemoval;
    private TextView sourceFilePathTextView;
    /**
     * These launchers are registered in fileAttachmentFunction, which runs from onCreateView
     * before any picker can be opened.
     */
    private ActivityResultLauncher<Intent> activityResultLauncherForGallery;
    private ActivityResultLauncher<Intent> activityResultLauncherForDocs;
    private ActivityResultLauncher<Intent> activityResultLauncherForCamera;
    private ArrayList<Student> mStudentList;
    /**
     * An empty path means no attachment. new File("") has length 0, so submit sends the message
     * without upload data.
     */
    private String tempFileAbsolutePath = "";
    /**
     * Set to 1 for camera, 2 for gallery or 3 for documents in onClick, and read by
     * callFileAccessIntent to choose the picker.
     */
    private int selectedOption = 0;
    private int resultOption = 0; //1- Image, 2-Video, 3-Doc
    /**
     * Blocks repeated preview taps until onResume clears it after the preview or document viewer
     * returns.
     */
    private boolean isPreviewClicks = false;
    private boolean isNavigate = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The session is built once and reused for every send from this screen.
        sessionFromCurrentSession = SessionContext.createSessionFromCurrentSession(getContext());
        // These defaults mean all students: studentId 0 and the all-students label, unless
        // individual mode replaces them below.
        studentId = 0;
        studentName = getString(R.string.lbl_all_students);
        batchId = GSPSession.getLong(getString(R.string.varCurrentBatchId), 0);
        userId = GSPSession.getLong(getString(R.string.varUserId), 0);
        schoolId = GSPSession.getLong(getString(R.string.varCurrentSchoolId), 0);
        groupId = GSPSession.getLong(getString(R.string.varCurrentGroupId), 0);
        teacherId = GSPSession.getLong(getString(R.string.varTeacherId), 0);
        if (getArguments() != null) {
            msgGrp = getArguments().getInt(getString(R.string.varMsgGrp));
            // Individual mode needs a "student" parcelable in the arguments, since its id and full
            // name are read straight away.
            if (msgGrp == getResources().getInteger(R.integer.varMsgGrp_Individual)) {
                student = getArguments().getParcelable("student");
                studentId = student.getStudentId();
                studentName = student.getFullName();
            }
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated from the fragment's own inflater and not attached to the
        // container, which is left to the fragment framework.
        binding = FragmentMessageWriteBinding.inflate(getLayoutInflater());
        // The navigation controller is cached here so that the submit branch can navigate after a
        // successful send.
        navController = NavHostFragment.findNavController(this);

        // Individual mode hides the all-students checkbox and label. Group mode shows the box
        // ticked and unclickable, so the message always goes to the whole group.
        if (msgGrp == getResources().getInteger(R.integer.varMsgGrp_Individual)) {
            binding.msgWriteChkBox.setVisibility(View.GONE);
            binding.msgWriteLblAllStudent.setVisibility(View.GONE);
        } else {
            binding.msgWriteChkBox.setClickable(false);
            binding.msgWriteChkBox.setChecked(true);
        }

        // The name field is only a display of the target student or the all-students label, so it
        // is made unfocusable.
        binding.msgWriteTxtStuName.setFocusable(false);
        binding.msgWriteTxtStuName.setText(studentName);
        binding.msgWriteBtnSubmit.setOnClickListener(this);
        fileAttachmentFunction();

        return binding.getRoot();
    }

    private void fileAttachmentFunction() {
        LinearLayout cameraLayout = binding.cameraLayout;
        LinearLayout galleryLayout = binding.galleryLayout;
        LinearLayout docLayout = binding.docLayout;
        sourceFilePathTextView = binding.sourceFilePathTextView;
        lotAttachFileRemoval = binding.lotAttachedFileRemove;
        txtAttachFileRemoval = binding.txtAttachedFileRemove;
        imgAttachFileRemoval = binding.imgviewAttachedFileRemoval;

        lotAttachFileRemoval.setVisibility(View.GONE);
        // The camera option is made visible and clickable only below API 33. From API 33 on it
        // gets no listener, so tapping it does nothing here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            cameraLayout.setVisibility(View.VISIBLE);
            cameraLayout.setOnClickListener(this);
        }
        galleryLayout.setOnClickListener(this);
        docLayout.setOnClickListener(this);

        txtAttachFileRemoval.setOnClickListener(this);
        imgAttachFileRemoval.setOnClickListener(this);
        sourceFilePathTextView.setOnClickListener(this);

        activityResultLauncherForGallery = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            try {
                                Uri selectedMediaUri = result.getData().getData();
                                if (selectedMediaUri.toString().contains("image") || selectedMediaUri.toString().contains("jpg") ||
                                        selectedMediaUri.toString().contains("jpeg") || selectedMediaUri.toString().contains("png")) {

                                    // An image is copied to a new randomly named file in the app's
                                    // space, and that copy becomes the attachment. A video is copied
                                    // as a document is, so that the send checks its size and type.
                                    final File mediaFile = new BraveFilePicker().setActivity(getActivity()).setIsCompressImage(false)
                                            .setIsTrimVide(false).setFileType(BraveFileType.IMAGE).setDestinationFilePath(AppUtils.getRandomImageFileName(getActivity()))
                                            .setContentUri(selectedMediaUri).getSourceFile();
                                    // resultOption becomes 1 even when no file comes back. In that
                                    // case tempFileAbsolutePath and the shown name keep any
                                    // earlier attachment.
                                    resultOption = 1;

                                    if (mediaFile != null) {
                                        setSourcePathView(mediaFile.getAbsolutePath());
                                    }
                                } else {
                                    resultOption = 2;
                                    setSourcePathView(DaldavikDocPathUtils.Companion.getSourceDocPath(getActivity(), selectedMediaUri));
                                }
                            } catch (Exception e) {
                                AppUtils.printLogConsole("activityResultLauncherForGallery", "Exception-------->" + e.getMessage());
                            }
                        }
                    }
                });

        // CameraActivity reports through the "is_image_file" flag whether the capture is a photo,
        // whose path is in "image_path", or a video, whose path is in "video_path".
        activityResultLauncherForCamera = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            try {
                                String sourcePath = "";
                                boolean isImage = result.getData().getBooleanExtra("is_image_file", false);
                                if (isImage) {
                                    sourcePath = result.getData().getStringExtra("image_path");
                                    resultOption = 1;
                                } else {
                                    sourcePath = result.getData().getStringExtra("video_path");
                                    resultOption = 2;
                                }
                                setSourcePathView(sourcePath);

                            } catch (Exception e) {
                                AppUtils.printLogConsole("activityResultLauncherForCamera", "Exception-------->" + e.getMessage());
                            }
                        }
                    }
                });

        activityResultLauncherForDocs = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            try {
                                Uri selectedImageUri = result.getData().getData();
                                // Docs use the same text matching, with video words checked first.
                                // Every pick is resolved to a file path; any other than a video is
                                // marked as a document (3).
                                if (selectedImageUri.toString().contains("video") || selectedImageUri.toString().contains("mp4") ||
                                        selectedImageUri.toString().contains("mkv") || selectedImageUri.toString().contains("mov")) {
                                    resultOption = 2;
                                    setSourcePathView(DaldavikDocPathUtils.Companion.getSourceDocPath(getActivity(), selectedImageUri));
                                } else {
                                    String sourcePath = DaldavikDocPathUtils.Companion.getSourceDocPath(getActivity(), selectedImageUri);
                                    tempFileAbsolutePath = sourcePath;
                                    resultOption = 3;
                                    setSourcePathView(sourcePath);
                                }
                            } catch (Exception e) {
                                AppUtils.printLogConsole("activityResultLauncherForDocs", "Exception-------->" + e.getMessage());
                            }
                        }
                    }
                });
    }

    private void setSourcePathView(String sourcePath) {
        tempFileAbsolutePath = sourcePath;
        String fileName = AppUtils.getFileNameFromPath(sourcePath);
        sourceFilePathTextView.setText("***/***/".concat(fileName));
        // The row that holds the name and the remove controls becomes visible only once a path is
        // set.
        lotAttachFileRemoval.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // The time and both text fields are read on every click, but only the submit branch uses
        // them.
        Date currentDateTime = GSPUtil.getCurrentDateTime();
        String msg_title = binding.msgWriteTxtTitle.getText().toString();
        String msg_compose = binding.msgWriteTxtCompose.getText().toString();

        if (view.getId() == R.id.txt_attachedFileRemove || view.getId() == R.id.imgview_attachedFileRemoval) {
            // Clearing the path makes submit see a zero-length file, so the message goes without
            // an attachment.
            tempFileAbsolutePath = "";
            lotAttachFileRemoval.setVisibility(View.GONE);
        } else if (view.getId() == R.id.cameraLayout) {
            // selectedOption must be set before callFileAccessIntent, which reads it to pick the
            // launcher.
            selectedOption = 1;
            callFileAccessIntent();
        } else if (view.getId() == R.id.galleryLayout) {
            selectedOption = 2;
            callFileAccessIntent();
        } else if (view.getId() == R.id.docLayout) {
            selectedOption = 3;
            callFileAccessIntent();
        } else if (view.getId() == R.id.sourceFilePathTextView) {
            if (!isPreviewClicks) {
                isPreviewClicks = true;
                // Images and videos open PreviewActivity. Anything else, including resultOption 0
                // before any pick, goes to AppUtils.openDocument with the stored path.
                if (resultOption == 1 || resultOption == 2) { //Image or video
                    navigateToPreviewScreen();
                } else { //Open Document
                    AppUtils.openDocument(getContext(), tempFileAbsolutePath);
                }
            }
        } else if (view.getId() == R.id.msg_write_btn_submit) {
            if (GSPStringUtils.isBlank(msg_title, msg_compose)) {
                GSPUtil.showWarningAlertDialog(getContext(),
                        getString(R.string.msg_mandatory_fields_required), false, false);
            } else {
                boolean hasFile = false;
                File file = new File(tempFileAbsolutePath);
                // A missing file and an empty path both have length 0, so they take the
                // no-attachment branch at the end of this block.
                if (file.length() > 0) {
                    hasFile = true;
                    // A file within the MB cap with a photo extension is accepted. It is
                    // compressed first when it is over the KB photo cap, so the upload is the
                    // compressed file.
                    if ((GSPFileUtil.getFileSizeInMB(file) <= getResources().getInteger(R.integer.varMaxUploadFileSizeInMB)) &&
                            GSPFileUtil.checkValidExtension(getContext(), GSPFileUtil.getFileExtension(file), R.string.file_type_photo)) {
                        if (GSPFileUtil.getFileSizeInKB(file) > getResources().getInteger(R.integer.varMaxPhotoSizeInKB)) {
                            //Reduce the photo size to the max photo size
                            file = CompressFile.getCompressedImageFile(file, getContext());
                        }
                    } else if ((GSPFileUtil.getFileSizeInMB(file) <= getResources().getInteger(R.integer.varMaxUploadFileSizeInMB)) &&
                            GSPFileUtil.checkValidExtension(getContext(), GSPFileUtil.getFileExtension(file), R.string.file_type_document)) {
                        hasFile = true;
                    } else {
                        hasFile = false;
                        GSPUtil.showWarningAlertDialog(getContext(),
                                getString(R.string.msg_file_size_over_limit) + getResources().getInteger(R.integer.varMaxUploadFileSizeInMB) + "MB." +
                                        getString(R.string.msg_accepted_file_type), false, false);

                    }
                } else {
                    // No attachment still lets the message go. The stream opening below fails on
                    // the empty path, and uploadData stays null.
                    hasFile = true;
                }

                if (hasFile) {
                    FileInputStream fileInputStream = null;
                    UploadData uploadData = null;

                    try {
                        // available() is read once as the total size. Each progress callback posts
                        // that total and the current progress to the event bus as a
                        // MessageWriteFileSendService event.
                        fileInputStream = new FileInputStream(file);
                        final int available = fileInputStream.available();
                        uploadData = new UploadData(fileInputStream, file.getName(), new FileProgressCallback() {
                            @Override
                            public void onProgress(int progress) {
                                EventBusUtil.post(new MessageWriteFileSendService(available, progress));
                            }
                        });
                    } catch (FileNotFoundException e) {
                        Log.e(LOG_TAG_INFO, "No File Attached " + e.getMessage());
                    } catch (IOException e) {
                        Log.e(LOG_TAG_ERR, "No File Attached " + e.getMessage());
                    }

                    JsonsendmessageService jsonsendmessageService = new JsonsendmessageService(sessionFromCurrentSession);
                    int stringResMsgId = R.string.msg_submit_err;

                    try {
                        // The service is called directly from the click handler. The same
                        // timestamp is passed for both date arguments.
                        JSONObject jsonObjectSend = jsonsendmessageService.sendMessageToGuardianApi(
                                userId, groupId, currentDateTime.getTime(), currentDateTime.getTime(),
                                schoolId, msg_title, msg_compose, studentId, teacherId, batchId, msgGrp, uploadData);
                        // Success is judged by the varResult field of the reply matching the
                        // gsp_success_code resource. Any other value shows the failure dialog.
                        int statusCode = jsonObjectSend.getInt(getString(R.string.varResult));

                        if (statusCode == (getResources().getInteger(R.integer.gsp_success_code))) {
                            GSPUtil.showMessageLong(binding.getRoot(), getString(R.string.msg_submit_success));
                            // After a successful send, individual mode returns to that student's
                            // message detail with the same student parcel, as the teacher in charge
                            // whose page alone opens this mode. Group mode returns to the class
                            // message box.
                            if (msgGrp == getResources().getInteger(R.integer.varMsgGrp_Individual)) {
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("student", student);
                                bundle.putBoolean("isTIC", true);
                                // The student parcel goes back with isTIC set to true, so the
                                // detail screen gets the student this message was written for.
                                navController.navigate(R.id.action_Msg_Write_to_Stu_Msg_Dtl, bundle);
                            } else {
                                navController.navigate(R.id.action_Msg_Write_to_Class_Msg_Box);
                            }
                        } else {
                            GSPUtil.showFailedAlertDialog(getContext(), getString(R.string.msg_submit_err), false, false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        GSPUtil.showFailedAlertDialog(getContext(), getString(stringResMsgId), false, false);
                    }
                }
            }
        }
    }

    /**
     * Without file access permission only the request dialog is shown. The user must tap the
     * option again after granting it.
     */
    private void callFileAccessIntent() {
        if (PermissionUtils.isFileAccessPermissionGranted(getContext())) {
            // There is no default case, so an option other than 1, 2 or 3 opens nothing.
            switch (selectedOption) {
                case 1:
                    openCamera();
                    break;
                case 2:
                    openGalleryForImageAndVideo();
                    break;
                case 3:
                    openAttachments();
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
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
            photoPickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "*/*");
            activityResultLauncherForGallery.launch(photoPickerIntent);
        } catch (Exception e) {
            AppUtils.printLogConsole("openGalleryForImageAndVideo",
                    "Exception-------->" + e.getMessage());
        }
    }

    private void openAttachments() {
        try {
            Intent addAttachment;
            // The action is set three times, and the last one wins. The intent is launched as
            // ACTION_OPEN_DOCUMENT for any MIME type.
            addAttachment = new Intent(Intent.ACTION_GET_CONTENT);
            addAttachment.setType("*/*");
            addAttachment.setAction(Intent.ACTION_GET_CONTENT);
            addAttachment.setAction(Intent.ACTION_OPEN_DOCUMENT);
            activityResultLauncherForDocs.launch(addAttachment);
        } catch (Exception e) {
            AppUtils.printLogConsole("openAttachments", "Exception-------->" + e.getMessage());
        }
    }

    private void navigateToPreviewScreen() {
        Bundle bundle = new Bundle();
        // resultOption 1 sends the path under the image key. Any other value, here only 2, uses
        // the video key.
        String previewPathKey = resultOption == 1 ?
                "preview_image_file_path" : "preview_video_file_path";
        bundle.putString(previewPathKey, tempFileAbsolutePath);
        Intent intent = new Intent(getContext(), PreviewActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        // Clearing the flag on resume lets the attachment be previewed again after the user comes
        // back from the preview or viewer.
        isPreviewClicks = false;
        super.onResume();
    }
}
