/*
 * Gives typed access to the views of the fragment_message_details layout: one reply button, one
 * card, two image views, three scroll views and eleven text views. Callers either inflate the
 * layout through one of the inflate overloads, which pass the new tree to bind, or hand an already
 * inflated tree to bind directly. bind looks up all eighteen children by ID in a fixed order and
 * builds an instance only when every one is found; otherwise it throws, naming the first ID that
 * failed. The views are held in final fields, so an instance belongs to one inflated tree and a
 * new tree needs a new binding.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;

public final class FragmentMessageDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot, which returns it as
   * LinearLayout instead of the plain View the interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once by the constructor with a view that bind has
   * already checked, which is what backs the NonNull annotations.
   */
  @NonNull
  public final Button classMsgDtlBtnReply;

  @NonNull
  public final CardView classMsgDtlCardView;

  @NonNull
  public final ImageView classMsgDtlImgViewAttachment;

  @NonNull
  public final ImageView classMsgDtlImgViewStudent;

  @NonNull
  public final TextView classMsgDtlLblAckBy;

  @NonNull
  public final TextView classMsgDtlLblFileDownload;

  @NonNull
  public final TextView classMsgDtlLblSendBy;

  @NonNull
  public final ScrollView classMsgDtlLotTxtAckstatusSv;

  @NonNull
  public final ScrollView classMsgDtlLotTxtBodySv;

  @NonNull
  public final ScrollView classMsgDtlLotTxtBodySv2;

  @NonNull
  public final TextView classMsgDtlReceivedDate;

  @NonNull
  public final TextView classMsgDtlTitle;

  @NonNull
  public final TextView classMsgDtlTxtAckBy;

  @NonNull
  public final TextView classMsgDtlTxtAckDtl;

  @NonNull
  public final TextView classMsgDtlTxtBody;

  @NonNull
  public final TextView classMsgDtlTxtBody2;

  @NonNull
  public final TextView classMsgDtlTxtSender;

  @NonNull
  public final TextView classMsgDtlTxtStudent;

  /**
   * Private so that bind is the only way to create an instance; the constructor does no checking
   * of its own and relies on bind having found every argument.
   */
  private FragmentMessageDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button classMsgDtlBtnReply, @NonNull CardView classMsgDtlCardView,
      @NonNull ImageView classMsgDtlImgViewAttachment, @NonNull ImageView classMsgDtlImgViewStudent,
      @NonNull TextView classMsgDtlLblAckBy, @NonNull TextView classMsgDtlLblFileDownload,
      @NonNull TextView classMsgDtlLblSendBy, @NonNull ScrollView classMsgDtlLotTxtAckstatusSv,
      @NonNull ScrollView classMsgDtlLotTxtBodySv, @NonNull ScrollView classMsgDtlLotTxtBodySv2,
      @NonNull TextView classMsgDtlReceivedDate, @NonNull TextView classMsgDtlTitle,
      @NonNull TextView classMsgDtlTxtAckBy, @NonNull TextView classMsgDtlTxtAckDtl,
      @NonNull TextView classMsgDtlTxtBody, @NonNull TextView classMsgDtlTxtBody2,
      @NonNull TextView classMsgDtlTxtSender, @NonNull TextView classMsgDtlTxtStudent) {
    this.rootView = rootView;
    this.classMsgDtlBtnReply = classMsgDtlBtnReply;
    this.classMsgDtlCardView = classMsgDtlCardView;
    this.classMsgDtlImgViewAttachment = classMsgDtlImgViewAttachment;
    this.classMsgDtlImgViewStudent = classMsgDtlImgViewStudent;
    this.classMsgDtlLblAckBy = classMsgDtlLblAckBy;
    this.classMsgDtlLblFileDownload = classMsgDtlLblFileDownload;
    this.classMsgDtlLblSendBy = classMsgDtlLblSendBy;
    this.classMsgDtlLotTxtAckstatusSv = classMsgDtlLotTxtAckstatusSv;
    this.classMsgDtlLotTxtBodySv = classMsgDtlLotTxtBodySv;
    this.classMsgDtlLotTxtBodySv2 = classMsgDtlLotTxtBodySv2;
    this.classMsgDtlReceivedDate = classMsgDtlReceivedDate;
    this.classMsgDtlTitle = classMsgDtlTitle;
    this.classMsgDtlTxtAckBy = classMsgDtlTxtAckBy;
    this.classMsgDtlTxtAckDtl = classMsgDtlTxtAckDtl;
    this.classMsgDtlTxtBody = classMsgDtlTxtBody;
    this.classMsgDtlTxtBody2 = classMsgDtlTxtBody2;
    this.classMsgDtlTxtSender = classMsgDtlTxtSender;
    this.classMsgDtlTxtStudent = classMsgDtlTxtStudent;
  }

  /**
   * Returns the same root view that was passed to bind, already cast there, so callers get the
   * layout's root type without casting again.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from any container; same as
   * calling the three-argument form with null and false.
   */
  @NonNull
  public static FragmentMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachment it would return the parent
    // instead of the layout's root and bind would search the wrong view; the parent here only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_message_details, parent, false);
    // attachToParent may only be true with a non-null parent; with null this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if a view is missing the root has already been added to
    // the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be the layout's root LinearLayout: the final cast throws ClassCastException for
   * any other root type, even when all children are found.
   */
  @NonNull
  public static FragmentMessageDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported below.
    int id;
    // id always holds the ID of the lookup just tried, so after a break it names the view that was
    // absent; because the lookups run in this fixed order, only the first missing view is reported
    // when several are absent.
    missingId: {
      id = R.id.class_msg_dtl_btn_reply;
      // findChildViewById searches the views under rootView and returns null on no match; the
      // result is assigned to the declared type unchecked, so a view of another class under this
      // ID fails with ClassCastException rather than the missing-view error.
      Button classMsgDtlBtnReply = ViewBindings.findChildViewById(rootView, id);
      if (classMsgDtlBtnReply == null) {
        break missingId;
      }

      id = R.id.class_msg_dtl_cardView;
      CardView classMsgDtlCardView = ViewBindings.findChildViewById(rootView, id);
      if (classMsgDtlCardView == null) {
        break missingId;
      }

      id = R.id.class_msg_dtl_img_view_attachment;
      ImageView classMsgDtlImgViewAttachment = ViewBindings.findChildViewById(rootView, id);
      if (classMsgDtlImgViewAttachment == null) {
        break missingId;
      }

      id = R.id.class_msg_dtl_img_view_student;
      ImageView classMsgDtlImgViewStudent = ViewBindings.findChildViewById(rootView, id);
      if (classMsgDtlImgViewStudent == null) {
        break missingId;
      }

      id = R.id.class_msg_dtl_lbl_ack_by;
      TextView classMsgDtlLblAckBy = ViewBindings.findChildViewById(rootView, id);
      if (classMsgDtlLblAckBy == null) {
        break missingId;
      }

      id = R.id.class_msg_dtl_lbl_file_download;
      TextView classMsgDtlLblFileDownload = ViewBindings.findChildViewById(rootView, id);
      if (classMsgDtlLblFileDownload == null) {
        break missingId;
      }

      id = R.id.class_msg_dtl_lbl_send_by;
      TextView classMsgDtlLblSendBy = ViewBindings.findChildViewById(rootView, id);
      if (classMsgDtlLblSendBy == null) {
        break missingId;
      }

      id = R.id.class_msg_dtl_lot_txt_ackstatus_sv;
      ScrollView classMsgDtlLotTxtAckstatusSv = ViewBindings.findChildViewById(rootView, id);
      if (classMsgDtlLotTxtAckstatusSv == null) {
        break missingId;
      }

      id = R.id.class_msg_dtl_lot_txt_body_sv;
      ScrollView classMsgDtlLotTxtBodySv = ViewBindings.findChildViewById(rootView, id);
      if (classMsgDtlLotTxtBodySv == null) {
        break missingId;
      }

      id = R.id.class_msg_dtl_lot_txt_body_sv2;
      ScrollView classMsgDtlLotTxtBodySv2 = ViewBindings.findChildViewById(rootView, id);
      if (classMsgDtlLotTxtBodySv2 == null) {
        break missingId;
      }

      id = R.id.class_msg_dtl_received_date;
      TextView classMsgDtlReceivedDate = ViewBindings.findChildViewById(rootView, id);
      if (classMsgDtlReceivedDate == null) {
        break missingId;
      }

      id = R.id.class_msg_dtl_title;
      TextView classMsgDtlTitle = ViewBindings.findChildViewById(rootView, id);
      if (classMsgDtlTitle == null) {
        break missingId;
      }

      id = R.id.class_msg_dtl_txt_ack_by;
      TextView classMsgDtlTxtAckBy = ViewBindings.findChildViewById(rootView, id);
      if (classMsgDtlTxtAckBy == null) {
        break missingId;
      }

      id = R.id.class_msg_dtl_txt_ack_dtl;
      TextView classMsgDtlTxtAckDtl = ViewBindings.findChildViewById(rootView, id);
      if (classMsgDtlTxtAckDtl == null) {
        break missingId;
      }

      id = R.id.class_msg_dtl_txt_body;
      TextView classMsgDtlTxtBody = ViewBindings.findChildViewById(rootView, id);
      if (classMsgDtlTxtBody == null) {
        break missingId;
      }

      id = R.id.class_msg_dtl_txt_body2;
      TextView classMsgDtlTxtBody2 = ViewBindings.findChildViewById(rootView, id);
      if (classMsgDtlTxtBody2 == null) {
        break missingId;
      }

      id = R.id.class_msg_dtl_txt_sender;
      TextView classMsgDtlTxtSender = ViewBindings.findChildViewById(rootView, id);
      if (classMsgDtlTxtSender == null) {
        break missingId;
      }

      id = R.id.class_msg_dtl_txt_student;
      TextView classMsgDtlTxtStudent = ViewBindings.findChildViewById(rootView, id);
      if (classMsgDtlTxtStudent == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; since this returns from inside the
      // block, the code after the block runs only after a break.
      return new FragmentMessageDetailsBinding((LinearLayout) rootView, classMsgDtlBtnReply,
          classMsgDtlCardView, classMsgDtlImgViewAttachment, classMsgDtlImgViewStudent,
          classMsgDtlLblAckBy, classMsgDtlLblFileDownload, classMsgDtlLblSendBy,
          classMsgDtlLotTxtAckstatusSv, classMsgDtlLotTxtBodySv, classMsgDtlLotTxtBodySv2,
          classMsgDtlReceivedDate, classMsgDtlTitle, classMsgDtlTxtAckBy, classMsgDtlTxtAckDtl,
          classMsgDtlTxtBody, classMsgDtlTxtBody2, classMsgDtlTxtSender, classMsgDtlTxtStudent);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form, so a
    // missing title is reported ending in id/class_msg_dtl_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull result of bind true for every caller
    // and makes a layout mismatch fail at the point of binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
