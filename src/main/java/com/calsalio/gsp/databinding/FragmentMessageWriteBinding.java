/*
 * Binds the message-writing screen, a ConstraintLayout root with seventeen child views. These
 * include the title, compose and student-name inputs, the submit button and check box, the camera,
 * document and gallery rows, and the attached-file removal controls. inflate creates the tree and
 * delegates to bind. bind resolves every child by id in one fixed sequence and builds the holder
 * only when all are present; otherwise it throws with the name of the first absent id. Once built,
 * the holder exposes each view as a final public field and the root through getRoot, and changes
 * nothing itself.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;

public final class FragmentMessageWriteBinding implements ViewBinding {
  /**
   * Kept private and typed as the concrete root so getRoot can return a ConstraintLayout without a
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cameraLayout;

  @NonNull
  public final LinearLayout docLayout;

  @NonNull
  public final LinearLayout galleryLayout;

  @NonNull
  public final ImageView imgviewAttachedFileRemoval;

  @NonNull
  public final LinearLayout lotAttachedFileRemove;

  @NonNull
  public final Button msgWriteBtnSubmit;

  @NonNull
  public final CheckBox msgWriteChkBox;

  @NonNull
  public final TextView msgWriteLblAllStudent;

  @NonNull
  public final TextView msgWriteLblCompose;

  @NonNull
  public final TextView msgWriteLblStuName;

  @NonNull
  public final TextView msgWriteLblTitle;

  @NonNull
  public final EditText msgWriteTxtCompose;

  /**
   * Typed as AutoCompleteTextView rather than EditText, so callers can attach an adapter to offer
   * suggestions while typing.
   */
  @NonNull
  public final AutoCompleteTextView msgWriteTxtStuName;

  @NonNull
  public final EditText msgWriteTxtTitle;

  @NonNull
  public final LinearLayout pickerParentLayout;

  /**
   * The holder only exposes this view; setting its text is left entirely to the caller.
   */
  @NonNull
  public final TextView sourceFilePathTextView;

  @NonNull
  public final TextView txtAttachedFileRemove;

  /**
   * The parameter order must match the argument order in bind's single call, because several
   * neighbouring parameters share a type and a swap would still compile; all seventeen children
   * and the root are stored unchanged.
   */
  private FragmentMessageWriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cameraLayout, @NonNull LinearLayout docLayout,
      @NonNull LinearLayout galleryLayout, @NonNull ImageView imgviewAttachedFileRemoval,
      @NonNull LinearLayout lotAttachedFileRemove, @NonNull Button msgWriteBtnSubmit,
      @NonNull CheckBox msgWriteChkBox, @NonNull TextView msgWriteLblAllStudent,
      @NonNull TextView msgWriteLblCompose, @NonNull TextView msgWriteLblStuName,
      @NonNull TextView msgWriteLblTitle, @NonNull EditText msgWriteTxtCompose,
      @NonNull AutoCompleteTextView msgWriteTxtStuName, @NonNull EditText msgWriteTxtTitle,
      @NonNull LinearLayout pickerParentLayout, @NonNull TextView sourceFilePathTextView,
      @NonNull TextView txtAttachedFileRemove) {
    this.rootView = rootView;
    this.cameraLayout = cameraLayout;
    this.docLayout = docLayout;
    this.galleryLayout = galleryLayout;
    this.imgviewAttachedFileRemoval = imgviewAttachedFileRemoval;
    this.lotAttachedFileRemove = lotAttachedFileRemove;
    this.msgWriteBtnSubmit = msgWriteBtnSubmit;
    this.msgWriteChkBox = msgWriteChkBox;
    this.msgWriteLblAllStudent = msgWriteLblAllStudent;
    this.msgWriteLblCompose = msgWriteLblCompose;
    this.msgWriteLblStuName = msgWriteLblStuName;
    this.msgWriteLblTitle = msgWriteLblTitle;
    this.msgWriteTxtCompose = msgWriteTxtCompose;
    this.msgWriteTxtStuName = msgWriteTxtStuName;
    this.msgWriteTxtTitle = msgWriteTxtTitle;
    this.pickerParentLayout = pickerParentLayout;
    this.sourceFilePathTextView = sourceFilePathTextView;
    this.txtAttachedFileRemove = txtAttachedFileRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no parent-derived layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from it while false keeps it detached;
    // attaching happens only through addView below, which needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_message_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageWriteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if both docLayout and
      // msgWriteBtnSubmit are absent, the block exits at docLayout and the submit button is never
      // searched for.
      id = R.id.cameraLayout;
      LinearLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.docLayout;
      LinearLayout docLayout = ViewBindings.findChildViewById(rootView, id);
      if (docLayout == null) {
        break missingId;
      }

      id = R.id.galleryLayout;
      LinearLayout galleryLayout = ViewBindings.findChildViewById(rootView, id);
      if (galleryLayout == null) {
        break missingId;
      }

      id = R.id.imgview_attachedFileRemoval;
      ImageView imgviewAttachedFileRemoval = ViewBindings.findChildViewById(rootView, id);
      if (imgviewAttachedFileRemoval == null) {
        break missingId;
      }

      id = R.id.lot_attachedFileRemove;
      LinearLayout lotAttachedFileRemove = ViewBindings.findChildViewById(rootView, id);
      if (lotAttachedFileRemove == null) {
        break missingId;
      }

      id = R.id.msg_write_btn_submit;
      // The found view is cast to the declared type on assignment, so a view of another class at
      // this id throws ClassCastException rather than the missing-view error.
      Button msgWriteBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (msgWriteBtnSubmit == null) {
        break missingId;
      }

      id = R.id.msg_write_chk_box;
      CheckBox msgWriteChkBox = ViewBindings.findChildViewById(rootView, id);
      if (msgWriteChkBox == null) {
        break missingId;
      }

      id = R.id.msg_write_lbl_all_student;
      TextView msgWriteLblAllStudent = ViewBindings.findChildViewById(rootView, id);
      if (msgWriteLblAllStudent == null) {
        break missingId;
      }

      id = R.id.msg_write_lbl_compose;
      TextView msgWriteLblCompose = ViewBindings.findChildViewById(rootView, id);
      if (msgWriteLblCompose == null) {
        break missingId;
      }

      id = R.id.msg_write_lbl_stu_name;
      TextView msgWriteLblStuName = ViewBindings.findChildViewById(rootView, id);
      if (msgWriteLblStuName == null) {
        break missingId;
      }

      id = R.id.msg_write_lbl_title;
      TextView msgWriteLblTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgWriteLblTitle == null) {
        break missingId;
      }

      id = R.id.msg_write_txt_compose;
      EditText msgWriteTxtCompose = ViewBindings.findChildViewById(rootView, id);
      if (msgWriteTxtCompose == null) {
        break missingId;
      }

      id = R.id.msg_write_txt_stu_name;
      // Here the declared type is narrower than EditText, so the layout must place an
      // AutoCompleteTextView or a subclass at this id for the assignment to succeed.
      AutoCompleteTextView msgWriteTxtStuName = ViewBindings.findChildViewById(rootView, id);
      if (msgWriteTxtStuName == null) {
        break missingId;
      }

      id = R.id.msg_write_txt_title;
      EditText msgWriteTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgWriteTxtTitle == null) {
        break missingId;
      }

      id = R.id.pickerParentLayout;
      LinearLayout pickerParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerParentLayout == null) {
        break missingId;
      }

      id = R.id.sourceFilePathTextView;
      TextView sourceFilePathTextView = ViewBindings.findChildViewById(rootView, id);
      if (sourceFilePathTextView == null) {
        break missingId;
      }

      id = R.id.txt_attachedFileRemove;
      TextView txtAttachedFileRemove = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachedFileRemove == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; the root must also be a
      // ConstraintLayout or this cast throws.
      return new FragmentMessageWriteBinding((ConstraintLayout) rootView, cameraLayout, docLayout,
          galleryLayout, imgviewAttachedFileRemoval, lotAttachedFileRemove, msgWriteBtnSubmit,
          msgWriteChkBox, msgWriteLblAllStudent, msgWriteLblCompose, msgWriteLblStuName,
          msgWriteLblTitle, msgWriteTxtCompose, msgWriteTxtStuName, msgWriteTxtTitle,
          pickerParentLayout, sourceFilePathTextView, txtAttachedFileRemove);
    }
    // Example: if msg_write_chk_box is absent, the first six lookups pass, id is left at
    // R.id.msg_write_chk_box, and the message ends with id/msg_write_chk_box.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException even though nothing was dereferenced, so code
    // that tolerates a layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
