/*
 * Runs a live camera preview that decodes barcodes with Google Mobile Vision and records QR
 * roll-call attendance for each newly scanned student code. The camera facing comes from the
 * cameraFacing argument, and the school id, teacher id and person type are read each time the view
 * is created. initialiseDetectorsAndSources builds a detector and camera source and ties them to
 * the SurfaceView. The camera starts when the surface appears, or in onResume if the surface
 * survived a pause, and onPause releases it. Each detection moves to the UI thread, is checked as
 * a UUID, is sent to JsonstudentattendanceService, and its result is shown in two text views.
 */
package com.calsalio.gsp.ui.qr;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.FragmentScannedBarcodeBinding;
import com.calsalio.gsp.liferay.mobile.context.SessionContext;
import com.calsalio.gsp.liferay.mobile.session.Session;
import com.calsalio.gsp.mobile.api.starapi.JsonstudentattendanceService;
import com.calsalio.gsp.util.GSPSession;

import java.io.IOException;
import java.util.UUID;

import org.json.JSONObject;

/*
A simple Fragment. Takes permission from user to use Camera and Scans QR Code
*/

public class ScannedBarcodeFragment extends Fragment {
    /**
     * Request code sent with the camera permission prompt raised from surfaceCreated.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 201;
    TextView txtStudentName  ,txtClassName;
    SurfaceView surfaceView;
    /**
     * Starts as a value that is not a UUID, so the first real scan always differs. It changes only
     * after the service answers, so invalid codes and failed calls are processed again on the next
     * detection.
     */
    String lastScannedData = "start";
    String intentData = "";
    long schoolId;
    long teacherId;
    int personType;
    private FragmentScannedBarcodeBinding binding;
    private Session sessionFromCurrentSession;
    private BarcodeDetector barcodeDetector;
    private CameraSource cameraSource;
    // Whether the preview surface exists; one that outlives a pause gets no new surfaceCreated.
    private boolean surfaceAlive;
    /**
     * Used when no arguments are attached to the fragment.
     */
    private int cameraFacing = CameraSource.CAMERA_FACING_FRONT;
    private NavController navController;

    public ScannedBarcodeFragment() {
        // Required empty public constructor
    }
    /**
     * The parameters are ignored; the attached bundle is empty, so onCreateView reads cameraFacing
     * as 0 from it.
     */
    public static ScannedBarcodeFragment newInstance(String param1,
                                                     String param2) {
        ScannedBarcodeFragment fragment = new ScannedBarcodeFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // getInt returns 0 for a missing key, so a non-null bundle without cameraFacing replaces
        // the front-camera default with 0.
        if (getArguments() != null) {
            cameraFacing = getArguments().getInt("cameraFacing");
        }

        // One session is made per view and reused for every attendance call the detector processor
        // makes.
        sessionFromCurrentSession =
                SessionContext.createSessionFromCurrentSession(getContext());

        schoolId =
                GSPSession.getLong(getString(R.string.varCurrentSchoolId), 0);
        teacherId =
                GSPSession.getLong(getString(R.string.varTeacherId), 0);
        personType =
                getResources().getInteger(R.integer.person_type_teacher);

        // initViews inflates the binding, so it must run before binding.getRoot() is returned.
        initViews();
        return binding.getRoot();
    }

    /*
    initialize the views
     */
    private void initViews() {
        binding = FragmentScannedBarcodeBinding.inflate(getLayoutInflater());
        txtStudentName = binding.txtBarcodeValue;
        txtClassName = binding.txtBarcodeClass;
        surfaceView = binding.surfaceViewFrg;
        navController = NavHostFragment.findNavController(ScannedBarcodeFragment.this);
        // The camera source needs surfaceView, so it is built only after the binding has assigned
        // it.
        initialiseDetectorsAndSources();

    }


    private void initialiseDetectorsAndSources() {
        // ALL_FORMATS lets any barcode type reach the processor; values that are not UUIDs are
        // rejected later, in the processor.
        barcodeDetector =
                new BarcodeDetector.Builder(getContext())
                        .setBarcodeFormats(Barcode.ALL_FORMATS)
                        .build();

        // The facing is fixed when the source is built, so a different cameraFacing needs a new
        // source.
        cameraSource =
                new CameraSource.Builder(getContext(), barcodeDetector)
                        .setRequestedPreviewSize(1920, 1080)
                        .setFacing(cameraFacing)
                        .setAutoFocusEnabled(true)
                        .build();

        // The callbacks read the cameraSource field rather than a captured local, so they act on
        // whichever source was built most recently.
        surfaceView.getHolder().addCallback(
                new SurfaceHolder.Callback() {
                    @Override
                    public void surfaceCreated(SurfaceHolder holder) {
                        surfaceAlive = true;
                        String permission = Manifest.permission.CAMERA;
                        try {
                            // Without camera permission the system prompt is shown, and the
                            // preview does not start from this callback.
                            if (ContextCompat.checkSelfPermission(
                                    getContext(), permission) ==
                                    PackageManager.PERMISSION_GRANTED) {
                                cameraSource
                                        .start(surfaceView.getHolder());
                            } else {
                                ActivityCompat.requestPermissions(
                                                getActivity(), new String[]{permission},
                                                REQUEST_CAMERA_PERMISSION);
                            }
                        } catch (IOException e) {
                            // An IOException from start is only logged, and the preview stays
                            // empty.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void surfaceChanged(SurfaceHolder holder, int format,
                                               int width, int height) {

                    }

                    @Override
                    public void surfaceDestroyed(SurfaceHolder holder) {
                        // Cleared so that onResume does not start a source on a surface that is
                        // gone.
                        surfaceAlive = false;
                        cameraSource.stop();
                    }
                });


        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {

            }

            @Override
            public void receiveDetections(
                    Detector.Detections<Barcode> detections) {
                // Detections arrive off the UI thread; when several codes are in view, only the
                // first item, valueAt(0), is used.
                final SparseArray<Barcode> barcodes =
                        detections.getDetectedItems();
                if (barcodes.size() != 0) {
                    // Posting to the text view runs the rest on the UI thread, where the views may
                    // be changed; the attendance service call also runs there.
                    txtStudentName.post(
                            new Runnable() {
                                @Override
                                public void run() {


                                    // Each posted run overwrites intentData, so the value compared
                                    // below is the one this run read.
                                    intentData =
                                            barcodes.valueAt(0).displayValue;
                                    if (!lastScannedData.equals(intentData)) {

                                        // Analyze the QR Code only if its last scanned Data differs
                                        try {
                                            // Check QRCode value is proper or not
                                            UUID.
                                                    fromString(intentData);

                                            // Reached only when the value parses as a UUID in
                                            // 8-4-4-4-12 hex form; anything else throws
                                            // IllegalArgumentException and shows txt_qr_not_valid.
                                            JsonstudentattendanceService qrAttendanceService =
                                                    new JsonstudentattendanceService(
                                                            sessionFromCurrentSession);

                                            JSONObject qrAttendanceScan =
                                                    qrAttendanceService
                                                            .qrAttendanceScan(
                                                                    schoolId,
                                                                    intentData,
                                                                    teacherId,
                                                                    personType);


                                            // The result code is compared with gsp_success_code,
                                            // and any other code shows the pending-action message.
                                            int result =
                                                    qrAttendanceScan.getInt(getString(R.string.varResult));
                                            Log.i("Scanned Barcode Fragment ::: ",
                                                    "Result is " + result);

                                            if (result ==
                                                    getResources()
                                                            .getInteger(R.integer.gsp_success_code)) {

                                                // On success the answer must carry name and batches.
                                                // A missing key throws a JSONException, which the
                                                // generic handler catches, so lastScannedData is not
                                                // updated and the code is tried again.
                                                String studentName =
                                                        qrAttendanceScan
                                                                .getString("name");
                                                String batches =
                                                        qrAttendanceScan
                                                                .getString("batches");
                                                txtStudentName.setText(studentName);
                                                txtClassName.setText(batches);


                                            } else {
                                                txtStudentName.setText(
                                                        "Already having pending action. Please contact to Home Room Teacher");
                                                txtClassName.setText("");
                                            }
                                            // Set for both success and non-success codes, so a
                                            // code held in view is sent only once. Scanning a
                                            // different code and then this one sends it again.
                                            lastScannedData = intentData;
                                        } catch (IllegalArgumentException e) {
                                            txtStudentName.setText(
                                                    getString(R.string.txt_qr_not_valid));
                                            txtClassName.setText("");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        // Repeated detections of the code already handled land
                                        // here and make no service call.
                                        Log.i("Scanned Barcode Fragment ::: ",
                                                "Same Record ");
                                    }
                                }
                            });
                }
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // release stops the camera and frees the source along with its detector, so onResume
        // builds both again.
        cameraSource.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs on the first resume after onCreateView, so the pair built there is
        // replaced before the surface appears; each call adds another surface callback.
        initialiseDetectorsAndSources();
        // A surface that stayed through the pause, as under a dialog, is created no more: the new
        // source starts on it here.
        if (surfaceAlive && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            try {
                cameraSource.start(surfaceView.getHolder());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
