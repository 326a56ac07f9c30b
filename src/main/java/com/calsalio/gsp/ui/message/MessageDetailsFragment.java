/*
 * Shows one message's details from the GSPMessage parcelled into the fragment arguments: title,
 * formatted received date, sender, student, portrait and any attachment. onCreate reads the
 * arguments, so onCreateView relies on gspMessage being set by then. The school acknowledgement
 * status picks one of two layouts. While unconfirmed, the body goes in the second body view, and
 * when isTIC is set a reply button opens the acknowledgement reply screen with the same message.
 * Once confirmed, the first body view shows the body with the acknowledgement comments and person,
 * and the reply button is hidden.
 */
package com.calsalio.gsp.ui.message;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.FragmentMessageDetailsBinding;
import com.calsalio.gsp.model.api.ext.message.GSPMessage;
import com.calsalio.gsp.util.GSPFileUtil;
import com.calsalio.gsp.util.GSPUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;

public class MessageDetailsFragment extends Fragment {

    private FragmentMessageDetailsBinding binding;
    private GSPMessage gspMessage;
    private boolean isTIC;
    private int gspAction;

    public MessageDetailsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            gspMessage = getArguments().getParcelable("GSPMessage");
            // isTIC stays false when the arguments lack the key.
            isTIC = getArguments().getBoolean("isTIC", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The date pattern comes from a string resource, so the displayed format is changed there.
        SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.varDefaultDateFormat));

        binding = FragmentMessageDetailsBinding.inflate(getLayoutInflater());
        binding.classMsgDtlTitle.setText(gspMessage.getTitle());
        binding.classMsgDtlReceivedDate.setText(sdf.format(gspMessage.getMessageReceivedDate()));
        binding.classMsgDtlTxtSender.setText(gspMessage.getSenderName());
        binding.classMsgDtlTxtStudent.setText(gspMessage.getStudentName());

        // An IOException from an image load ends its block and is only printed; a portrait that
        // can't be loaded leaves the attachment as it is.
        try {
            binding.classMsgDtlImgViewStudent.setImageBitmap(GSPUtil.getBitMapForImageView(gspMessage.getProfilePicSrc()));
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // An attachment whose extension passes the photo check is previewed in the image view,
            // and tapping the preview also starts the download. Every attachment, photo or not,
            // gets the download label, and with no attachment the label is hidden.
            if (!gspMessage.getAttachedFilePath().isEmpty()) {
                if (GSPFileUtil.checkValidExtension(getContext(), gspMessage.getAttachedFileExtension(), R.string.file_type_photo)) {

                    binding.classMsgDtlImgViewAttachment.setImageBitmap(GSPUtil.getBitMapForImageView(gspMessage.getAttachedFilePath()));
                    binding.classMsgDtlImgViewAttachment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            GSPFileUtil.download(getContext(), binding.getRoot(), gspMessage.getAttachedFileTitle(), gspMessage.getAttachedFileExtension(), Environment.DIRECTORY_DOWNLOADS, gspMessage.getAttachedFilePath());
                        }
                    });
                }
                binding.classMsgDtlLblFileDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GSPFileUtil.download(getContext(), binding.getRoot(), gspMessage.getAttachedFileTitle(), gspMessage.getAttachedFileExtension(), Environment.DIRECTORY_DOWNLOADS, gspMessage.getAttachedFilePath());
                    }
                });
            } else {
                binding.classMsgDtlLblFileDownload.setVisibility(View.GONE);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (gspMessage.getAckBySchool() == getResources().getInteger(R.integer.msg_status_ack_not_confirm)) {
            // Looked up here so the reply click listener can capture it.
            NavController navController = NavHostFragment.findNavController(this);
            // Nothing has been acknowledged yet, so the acknowledgement views and the first body
            // container are hidden.
            binding.classMsgDtlTxtAckDtl.setVisibility(View.GONE);
            binding.classMsgDtlLblAckBy.setVisibility(View.GONE);
            binding.classMsgDtlTxtAckBy.setVisibility(View.GONE);
            binding.classMsgDtlTxtBody.setVisibility(View.GONE);
            binding.classMsgDtlLotTxtBodySv.setVisibility(View.GONE);
            GSPUtil.writeHtmlCode(binding.classMsgDtlTxtBody2, gspMessage.getMessageBody());

            if (isTIC) {
                binding.classMsgDtlBtnReply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("GSPMessage", gspMessage);

                        navController.navigate(R.id.action_Class_Msg_Dtl_to_Ack_Reply, bundle);
                    }
                });
            } else {
                binding.classMsgDtlBtnReply.setVisibility(View.GONE);
            }
        } else {
            // Each branch hides the other branch's body view and container, so one body container
            // is left showing.
            binding.classMsgDtlTxtBody2.setVisibility(View.GONE);
            binding.classMsgDtlLotTxtBodySv2.setVisibility(View.GONE);

            GSPUtil.writeHtmlCode(binding.classMsgDtlTxtBody, gspMessage.getMessageBody());
            GSPUtil.writeHtmlCode(binding.classMsgDtlTxtAckDtl, gspMessage.getAckComments());
            binding.classMsgDtlTxtAckBy.setText(gspMessage.getAckPersonName());
            binding.classMsgDtlBtnReply.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment stays on the back stack behind the reply screen; its view hierarchy goes.
        binding = null;
    }
}
