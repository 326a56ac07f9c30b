/*
 * Holds typed references to the root LinearLayout of the fragment_message_ack_reply layout and to
 * nine views inside it: a Button, a CardView, an ImageView, an EditText and five TextViews.
 * Callers go through one of the inflate overloads or through bind, and the private constructor is
 * reached only after bind has found every view. The fields are final and public, so the views can
 * be used directly but not replaced after binding.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;

public final class FragmentMessageAckReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button classMsgDtlAckReplyBtnReply;

  @NonNull
  public final CardView classMsgDtlAckReplyCardView;

  @NonNull
  public final ImageView classMsgDtlAckReplyImgViewStudent;

  @NonNull
  public final TextView classMsgDtlAckReplyLblReplyTo;

  @NonNull
  public final TextView classMsgDtlAckReplyReceivedDate;

  @NonNull
  public final TextView classMsgDtlAckReplyTitle;

  @NonNull
  public final EditText classMsgDtlAckReplyTxtBody;

  @NonNull
  public final TextView classMsgDtlAckReplyTxtSender;

  @NonNull
  public final TextView classMsgDtlAckReplyTxtStudent;

  /**
   * Stores its arguments as given, without checks, because bind has already confirmed that none of
   * them is null.
   */
  private FragmentMessageAckReplyBinding(@NonNull LinearLayout rootView,
      @NonNull Button classMsgDtlAckReplyBtnReply,
      @NonNull CardView classMsgDtlAckReplyCardView,
      @NonNull ImageView classMsgDtlAckReplyImgViewStudent,
      @NonNull TextView classMsgDtlAckReplyLblReplyTo,
      @NonNull TextView classMsgDtlAckReplyReceivedDate,
      @NonNull TextView classMsgDtlAckReplyTitle, @NonNull EditText classMsgDtlAckReplyTxtBody,
      @NonNull TextView classMsgDtlAckReplyTxtSender,
      @NonNull TextView classMsgDtlAckReplyTxtStudent) {
    this.rootView = rootView;
    this.classMsgDtlAckReplyBtnReply = classMsgDtlAckReplyBtnReply;
    this.classMsgDtlAckReplyCardView = classMsgDtlAckReplyCardView;
    this.classMsgDtlAckReplyImgViewStudent = classMsgDtlAckReplyImgViewStudent;
    this.classMsgDtlAckReplyLblReplyTo = classMsgDtlAckReplyLblReplyTo;
    this.classMsgDtlAckReplyReceivedDate = classMsgDtlAckReplyReceivedDate;
    this.classMsgDtlAckReplyTitle = classMsgDtlAckReplyTitle;
    this.classMsgDtlAckReplyTxtBody = classMsgDtlAckReplyTxtBody;
    this.classMsgDtlAckReplyTxtSender = classMsgDtlAckReplyTxtSender;
    this.classMsgDtlAckReplyTxtStudent = classMsgDtlAckReplyTxtStudent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageAckReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root's layout_* attributes give it no
    // LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageAckReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the root's layout attributes be resolved
    // for that parent, and keeps the inflated root itself as the return value rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_message_ack_reply, parent, false);
    // A true attachToParent with a null parent fails here, because parent is dereferenced without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageAckReplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.class_msg_dtl_ack_reply_btn_reply;
      Button classMsgDtlAckReplyBtnReply = ViewBindings.findChildViewById(rootView, id);
      if (classMsgDtlAckReplyBtnReply == null) {
        break missingId;
      }

      id = R.id.class_msg_dtl_ack_reply_cardView;
      CardView classMsgDtlAckReplyCardView = ViewBindings.findChildViewById(rootView, id);
      if (classMsgDtlAckReplyCardView == null) {
        break missingId;
      }

      id = R.id.class_msg_dtl_ack_reply_img_view_student;
      // The declared variable type decides the cast, so a view found under this id that is not an
      // ImageView throws ClassCastException rather than counting as missing.
      ImageView classMsgDtlAckReplyImgViewStudent = ViewBindings.findChildViewById(rootView, id);
      if (classMsgDtlAckReplyImgViewStudent == null) {
        break missingId;
      }

      id = R.id.class_msg_dtl_ack_reply_lbl_reply_to;
      TextView classMsgDtlAckReplyLblReplyTo = ViewBindings.findChildViewById(rootView, id);
      if (classMsgDtlAckReplyLblReplyTo == null) {
        break missingId;
      }

      id = R.id.class_msg_dtl_ack_reply_received_date;
      TextView classMsgDtlAckReplyReceivedDate = ViewBindings.findChildViewById(rootView, id);
      if (classMsgDtlAckReplyReceivedDate == null) {
        break missingId;
      }

      id = R.id.class_msg_dtl_ack_reply_title;
      TextView classMsgDtlAckReplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (classMsgDtlAckReplyTitle == null) {
        break missingId;
      }

      id = R.id.class_msg_dtl_ack_reply_txt_body;
      // EditText is required here, so a plain TextView under this id would fail the implicit cast
      // even though EditText is itself a TextView.
      EditText classMsgDtlAckReplyTxtBody = ViewBindings.findChildViewById(rootView, id);
      if (classMsgDtlAckReplyTxtBody == null) {
        break missingId;
      }

      id = R.id.class_msg_dtl_ack_reply_txt_sender;
      TextView classMsgDtlAckReplyTxtSender = ViewBindings.findChildViewById(rootView, id);
      if (classMsgDtlAckReplyTxtSender == null) {
        break missingId;
      }

      id = R.id.class_msg_dtl_ack_reply_txt_student;
      TextView classMsgDtlAckReplyTxtStudent = ViewBindings.findChildViewById(rootView, id);
      if (classMsgDtlAckReplyTxtStudent == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only after all nine lookups succeed, and a root of
      // another class throws ClassCastException.
      return new FragmentMessageAckReplyBinding((LinearLayout) rootView,
          classMsgDtlAckReplyBtnReply, classMsgDtlAckReplyCardView,
          classMsgDtlAckReplyImgViewStudent, classMsgDtlAckReplyLblReplyTo,
          classMsgDtlAckReplyReceivedDate, classMsgDtlAckReplyTitle, classMsgDtlAckReplyTxtBody,
          classMsgDtlAckReplyTxtSender, classMsgDtlAckReplyTxtStudent);
    }
    // If, for example, class_msg_dtl_ack_reply_cardView is absent, the loop stops at the second
    // lookup and the message names that id as <package>:id/class_msg_dtl_ack_reply_cardView, in
    // the same mixed case as the resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
