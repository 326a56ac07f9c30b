/*
 * Shows one received message and lets the user send an acknowledgement reply for it. onCreate
 * reads the user and school ids from GSPSession, builds a server session and takes the GSPMessage
 * from the fragment arguments. onCreateView fills the header from that message and starts the body
 * with a suggested reply. The reply button sends the body through SchoolmsgackService, then shows
 * either a success dialog whose OK returns to the message box or a failure dialog.
 */
package com.calsalio.gsp.ui.message;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.FragmentMessageAckReplyBinding;
import com.calsalio.gsp.liferay.mobile.context.SessionContext;
import com.calsalio.gsp.liferay.mobile.session.Session;
import com.calsalio.gsp.mobile.api.fsdatamodule.SchoolmsgackService;
import com.calsalio.gsp.model.api.ext.message.GSPMessage;
import com.calsalio.gsp.util.GSPSession;
import com.calsalio.gsp.util.GSPUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class MessageAckReplyFragment extends Fragment {

    private FragmentMessageAckReplyBinding binding;
    private GSPMessage GSPMessage;

    private long userId, schoolId;
    private Session sessionFromCurrentSession;

    private final String LOG_TAG_INFO = this.getClass().getSimpleName() + " GSP Log";
    private final String LOG_TAG_ERR = this.getClass().getSimpleName() + " GSP Err";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both ids fall back to 0 when GSPSession has no value, and the reply is then sent with 0
        // in those places.
        userId = GSPSession.getLong(getContext().getString(R.string.varUserId), 0);
        schoolId = GSPSession.getLong(getContext().getString(R.string.varCurrentSchoolId), 0);
        sessionFromCurrentSession = SessionContext.createSessionFromCurrentSession(getContext());


        if (getArguments() != null) {
            // The message must arrive under the key "GSPMessage": onCreateView reads its fields
            // with no null check, so the view cannot be built without this argument.
            GSPMessage = getArguments().getParcelable("GSPMessage");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The pattern comes from a string resource and is used only for the received date.
        SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.varDefaultDateFormat));

        binding = FragmentMessageAckReplyBinding.inflate(getLayoutInflater());
        binding.classMsgDtlAckReplyTitle.setText(GSPMessage.getTitle());
        binding.classMsgDtlAckReplyTxtSender.setText(GSPMessage.getSenderName());
        binding.classMsgDtlAckReplyTxtStudent.setText(GSPMessage.getStudentName());
        binding.classMsgDtlAckReplyReceivedDate.setText(sdf.format(GSPMessage.getMessageReceivedDate()));


        try {
            // A picture that throws IOException only prints the trace, and the rest of the header
            // still shows.
            binding.classMsgDtlAckReplyImgViewStudent.setImageBitmap(GSPUtil.getBitMapForImageView(GSPMessage.getProfilePicSrc()));
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The reply sent is whatever this view holds when the button is pressed, so it starts as
        // the suggested text.
        binding.classMsgDtlAckReplyTxtBody.setText(getString(R.string.msg_ack_reply_suggestion));


        // The controller is looked up once here and kept by both the click listener and the
        // success dialog's OK handler.
        NavController navController = NavHostFragment.findNavController(this);
        binding.classMsgDtlAckReplyBtnReply.setOnClickListener(v -> {
            SchoolmsgackService schoolmsgackService = new SchoolmsgackService(sessionFromCurrentSession);
            try {
                Date today = GSPUtil.getCurrentDateTime();
                // The current time fills two arguments and schoolId fills two, and the delivery id
                // links the acknowledgement to this one message.
                JSONObject resultJson = schoolmsgackService.sendAcknowledgeToGuardian(userId, schoolId, today.getTime(), today.getTime(), schoolId, GSPMessage.getMsgDeliveryId(), binding.classMsgDtlAckReplyTxtBody.getText().toString());
                // The result key comes from a resource, and a missing key throws JSONException,
                // which the catch below turns into the failure dialog.
                int returnResult = resultJson.getInt(getString(R.string.varResult));
                // Only a result equal to gsp_success_code shows the success dialog. Any other code,
                // or a call that fails, shows the failure and leaves the screen as it is.
                if (returnResult == getResources().getInteger(R.integer.gsp_success_code)) {

                    final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage(R.string.lbl_ack_success);
                    builder.setPositiveButton(R.string.lbl_ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Pressing OK is the only way forward from here, and it goes back to
                            // the message box.
                            navController.navigate(R.id.action_Class_Msg_Dtl_Ack_Reply_to_Msg_Box);
                        }
                    });
                    builder.setIcon(getResources().getDrawable(R.drawable.ic_gsp_ack_success_24, getContext().getTheme()));
                    builder.setTitle(getString(R.string.lbl_success));
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // Because the dialog cannot be cancelled by back or by an outside tap, the
                    // user must press OK and so always leaves the screen after a successful send.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);

                } else {
                    GSPUtil.showFailedAlertDialog(getContext(), getString(R.string.msg_submit_err), false, false);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                // Any exception, whether from the network, the session or the JSON, shows the same
                // submit error as a non-success code.
                GSPUtil.showFailedAlertDialog(getContext(), getString(R.string.msg_submit_err), false, false);
            }
        });




        return binding.getRoot();
    }
}
