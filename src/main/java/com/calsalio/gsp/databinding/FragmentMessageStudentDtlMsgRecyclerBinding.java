/*
 * Binds the layout that holds a message list and a progress bar. inflate builds the view tree and
 * hands it to bind. bind looks up both children by id. If both are found, it wraps them with the
 * root in a holder whose fields never change. Otherwise it throws, naming the first id it could
 * not find. Callers read the public view fields and getRoot after construction, and the holder
 * keeps no other state.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;

public final class FragmentMessageStudentDtlMsgRecyclerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView msgStuDtlInboxMsgList;

  @NonNull
  public final ProgressBar msgStuDtlInboxProgressbar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field stays non-null
   * for the object's lifetime.
   */
  private FragmentMessageStudentDtlMsgRecyclerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView msgStuDtlInboxMsgList, @NonNull ProgressBar msgStuDtlInboxProgressbar) {
    this.rootView = rootView;
    this.msgStuDtlInboxMsgList = msgStuDtlInboxMsgList;
    this.msgStuDtlInboxProgressbar = msgStuDtlInboxProgressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageStudentDtlMsgRecyclerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageStudentDtlMsgRecyclerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's layout params; attaching is
    // done separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message_student_dtl_msg_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageStudentDtlMsgRecyclerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookups run in a fixed order and id always holds the one being tried, so if both views are
      // absent only the list's id is reported.
      id = R.id.msg_stu_dtl_inbox_msg_list;
      RecyclerView msgStuDtlInboxMsgList = ViewBindings.findChildViewById(rootView, id);
      if (msgStuDtlInboxMsgList == null) {
        break missingId;
      }

      id = R.id.msg_stu_dtl_inbox_progressbar;
      ProgressBar msgStuDtlInboxProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (msgStuDtlInboxProgressbar == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new FragmentMessageStudentDtlMsgRecyclerBinding((FrameLayout) rootView,
          msgStuDtlInboxMsgList, msgStuDtlInboxProgressbar);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing progress bar
    // yields a message ending in id/msg_stu_dtl_inbox_progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
