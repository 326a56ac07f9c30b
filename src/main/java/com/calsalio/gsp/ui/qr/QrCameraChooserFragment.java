/*
 * Shows a two-row list for choosing the front or rear camera for QR roll call, and opens the QR
 * reader screen with that camera facing when the teacher is allowed to. onCreate reads the current
 * school and teacher ids from GSPSession, with 0 as the fallback. onCreateView builds the list and
 * then asks StarcommonapiService once whether the teacher has QR roll-call permission. It stores
 * the answer in a field that the click listener reads. If that call fails, the login screen is
 * started and the flag is not set, so taps show a warning dialog instead of navigating.
 */
package com.calsalio.gsp.ui.qr;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.vision.CameraSource;
import com.calsalio.gsp.LoginActivity;
import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.FragmentQrCameraChooserBinding;
import com.calsalio.gsp.liferay.mobile.context.SessionContext;
import com.calsalio.gsp.liferay.mobile.session.Session;
import com.calsalio.gsp.mobile.api.starapi.StarcommonapiService;
import com.calsalio.gsp.ui.util.GSPListViewAdapter;
import com.calsalio.gsp.util.GSPSession;
import com.calsalio.gsp.util.GSPUtil;

import org.json.JSONObject;

public class QrCameraChooserFragment extends Fragment {
    private FragmentQrCameraChooserBinding binding;
    private StarcommonapiService starcommonapiService;
    /**
     * Set only by checkQrRollCallPermission from the service answer; it stays false until an
     * answer says true.
     */
    private boolean hasQrRollCallPermission;
    private long schoolId;
    private long teacherId;


    public QrCameraChooserFragment() {
        // Required empty public constructor
    }

    /**
     * Both parameters are ignored and no arguments are attached, so this gives the same fragment
     * as the empty constructor.
     */
    public static QrCameraChooserFragment newInstance(String param1, String param2) {
        QrCameraChooserFragment fragment = new QrCameraChooserFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These ids must be read here, before onCreateView, because the permission check sends
        // them to the service.
        schoolId =
                GSPSession.getLong(getString(R.string.varCurrentSchoolId), 0);
        teacherId =
                GSPSession.getLong(getString(R.string.varTeacherId), 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentQrCameraChooserBinding.inflate(getLayoutInflater());
        ListView listView = binding.qrLvCameraChooser;
        // The three arrays are parallel: index 0 is the front-camera row and index 1 the rear row,
        // and the click listener maps a position back through textListView.
        int[] image = {R.drawable.ic_gsp_camera_front,
                R.drawable.ic_gsp_camera_back
        };

        int[] color = {R.color.white
                , R.color.white
        };

        int[] textListView = {
                R.string.lbl_camera_front
                , R.string.lbl_camera_rear
        };

        GSPListViewAdapter adapter = new GSPListViewAdapter(getContext(),
                image,
                color,
                textListView);

        listView.setAdapter(adapter);
        // The service returns its JSONObject directly, so the flag is already decided before the
        // listener below can receive a tap.
        checkQrRollCallPermission();
        listView.setOnItemClickListener((adapterView, view, position, id) -> {
            if (hasQrRollCallPermission) {
                // Position 0 resolves to lbl_camera_front; any other row, here position 1, falls
                // to the default branch and asks for the back camera.
                switch (textListView[position]) {
                    case R.string.lbl_camera_front:
                        Bundle bundle = new Bundle();
                        // cameraFacing is the same argument key that ScannedBarcodeFragment reads
                        // in onCreateView.
                        bundle.putInt("cameraFacing",
                                CameraSource.CAMERA_FACING_FRONT);

                        NavHostFragment.
                                findNavController(QrCameraChooserFragment.this)
                                .navigate(R.id.action_navigation_qr_reader_chooser_to_navigation_qr_reader,
                                        bundle);


                        break;
                    default:
                        bundle = new Bundle();
                        bundle.putInt("cameraFacing",
                                CameraSource.CAMERA_FACING_BACK);
                        NavHostFragment.
                                findNavController(QrCameraChooserFragment.this)
                                .navigate(R.id.action_navigation_qr_reader_chooser_to_navigation_qr_reader,
                                        bundle);


                }
            }
            else{
                // Shown for every tap while the flag is false, including after a failed permission
                // check.
                GSPUtil.showWarningAlertDialog(getContext(),
                        getString(R.string.msg_not_having_permission),
                        true,
                        false);
            }
        });

        return binding.getRoot();
    }

    private void checkQrRollCallPermission() {

        Session sessionNew = SessionContext.createSessionFromCurrentSession(getContext());
        starcommonapiService = new StarcommonapiService(sessionNew);
        JSONObject result;
        try {
            result = starcommonapiService.hasQrRollCallPermission(schoolId,
                    teacherId,
                    getResources().getInteger(R.integer.person_type_teacher));
            hasQrRollCallPermission =
                    result.getBoolean(getString(R.string.varHasQrRollCallPermission));
        }
        catch (Exception e) {
            // Any exception is treated as an authentication failure, including a missing key in
            // the answer: the login screen starts with err_auth_exception as the extra name and 1
            // as its value.
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra(getResources().getString(R.string.err_auth_exception),
                    1);

            startActivity(intent);
            e.printStackTrace();
        }

    }

}
