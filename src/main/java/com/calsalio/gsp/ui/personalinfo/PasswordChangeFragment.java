/*
 * Lets a teacher change their account password. onCreate captures the session and the school and
 * teacher ids; the Save handler checks the new password's minimum length, then that the retyped
 * copy matches, and only then sends the current, new and retyped passwords to
 * JsonresetteacherpwdService. When the returned result equals the success code, the local session
 * is cleared and a success dialog sends the user to LoginActivity; any other result or exception
 * shows an error dialog.
 */
package com.calsalio.gsp.ui.personalinfo;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.calsalio.gsp.LoginActivity;
import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.FragmentPasswordChangeBinding;
import com.calsalio.gsp.liferay.mobile.context.SessionContext;
import com.calsalio.gsp.liferay.mobile.session.Session;
import com.calsalio.gsp.mobile.api.starapi.JsonresetteacherpwdService;
import com.calsalio.gsp.util.GSPSession;
import com.calsalio.gsp.util.GSPUtil;

import org.json.JSONObject;

/**
 * This fragment allow teacher to change their Account Password.
 */
public class PasswordChangeFragment extends Fragment {

    private FragmentPasswordChangeBinding binding;
    private long schoolId;
    private long teacherId;
    private Session sessionFromCurrentSession=null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment and reused for every Save press.
        sessionFromCurrentSession= SessionContext.createSessionFromCurrentSession(getContext());
        schoolId = GSPSession.getLong(getString(R.string.varCurrentSchoolId), 0);
        teacherId = GSPSession.getLong(getString(R.string.varTeacherId), 0);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentPasswordChangeBinding.inflate(getLayoutInflater());
        EditText edCurrentPwd = binding.currentPasswordEditText;
        EditText edNewPwd = binding.newPwdEditText;
        EditText edReypedPwd = binding.retypeNewPwdEditText;
        Button btnSave = binding.saveButton;
        NavHostFragment.findNavController(this);
        // Checks run in order: length, then match, then the remote call, and only the first
        // failing check is reported.
        btnSave.setOnClickListener(view -> {
            String pwd = edNewPwd.getText().toString();
            String retypePwd = edReypedPwd.getText().toString();

            if (isPasswordValid(pwd)) {
                // Exact, case-sensitive comparison of the untrimmed text, so "secret1 " and
                // "secret1" do not match even though the length check trims.
                if (pwd.equals(retypePwd)) {

                    String currentPwd = edCurrentPwd.getText().toString();
                    JsonresetteacherpwdService jsonResetTeacherPwd = new JsonresetteacherpwdService(sessionFromCurrentSession);
                    try {
                        JSONObject jsonReturnResult = jsonResetTeacherPwd.resetTeacherPwd(schoolId, teacherId, currentPwd, pwd, retypePwd);
                        // The result is read under the key named by varResult; a missing key
                        // throws and is handled by the catch below.
                        int result = jsonReturnResult.getInt(getString(R.string.varResult));
                        if (result == getResources().getInteger(R.integer.gsp_success_code)) {
                            // Log the user out
                            GSPSession.clearSession();
                            final AlertDialog dialog = GSPUtil.showSuccessAlertDialog(getContext(), getString(R.string.msg_pwd_change_success), true, false);
                            // Replaces the positive button's click handling so that pressing it
                            // closes the dialog and opens the login screen.
                            Button mPositiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                            mPositiveButton.setOnClickListener(view1 -> {
                                dialog.cancel();
                                // Back to the login screen
                                Intent intent = new Intent(getContext(), LoginActivity.class);
                                startActivity(intent);
                            });
                        } else {
                            GSPUtil.showFailedAlertDialog(getContext(), getString(R.string.msg_submit_err), false, false);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // The exception message is appended to the generic error text.
                        GSPUtil.showFailedAlertDialog(getContext(), getString(R.string.msg_submit_err) + e.getMessage(), false, false);
                    }
                } else {
                    GSPUtil.showFailedAlertDialog(getContext(), getString(R.string.msg_retype_pwd_fail), false, false);
                }
            } else {
                // The message is followed by the configured minimum length.
                GSPUtil.showFailedAlertDialog(getContext(), getString(R.string.msg_pwd_length_err) + getResources().getInteger(R.integer.varPwdMinLength), false, false);
            }
        });
        return binding.getRoot();
    }

    // Password must have at least R.integer.varPwdMinLength characters, ignoring surrounding spaces
    private boolean isPasswordValid(String password) {
        // A null password is rejected.
        if (password != null) {
            // With a minimum of 6, "  abc  " trims to 3 characters and fails, while " abcdef "
            // passes and is sent untrimmed.
            if (password.trim().length() >= getResources().getInteger(R.integer.varPwdMinLength)) {
                return true;

            }
        }
        return false;
    }

}
