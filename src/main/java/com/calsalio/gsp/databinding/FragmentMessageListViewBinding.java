/*
 * Gives typed access to the views of the fragment_message_list_view layout, whose root is a
 * RelativeLayout: two RelativeLayout icon holders, one LinearLayout container, four image views
 * and five text views. The inflate overloads create the tree and pass it to bind, and bind can
 * also take a tree inflated elsewhere. bind resolves all twelve children by ID in a fixed order
 * and constructs the binding only when every one is found; otherwise it throws, naming the first
 * missing ID.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;

public final class FragmentMessageListViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and assigned once by the constructor with a view that bind has
   * already found, which is what backs the NonNull annotations.
   */
  @NonNull
  public final RelativeLayout iconContainer;

  @NonNull
  public final RelativeLayout iconFront;

  @NonNull
  public final TextView msgInboxClassName;

  @NonNull
  public final LinearLayout msgInboxContainer;

  @NonNull
  public final TextView msgInboxCreateDate;

  @NonNull
  public final ImageView msgInboxIconAckNotDone;

  @NonNull
  public final ImageView msgInboxIconAckReceived;

  @NonNull
  public final ImageView msgInboxIconAttachment;

  @NonNull
  public final TextView msgInboxMsgTitle;

  @NonNull
  public final TextView msgInboxSenderName;

  @NonNull
  public final TextView msgInboxStuName;

  @NonNull
  public final ImageView msgInboxStuProfile;

  /**
   * Private so that instances come only from bind; the constructor does no checks and trusts that
   * every argument was found.
   */
  private FragmentMessageListViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout iconContainer, @NonNull RelativeLayout iconFront,
      @NonNull TextView msgInboxClassName, @NonNull LinearLayout msgInboxContainer,
      @NonNull TextView msgInboxCreateDate, @NonNull ImageView msgInboxIconAckNotDone,
      @NonNull ImageView msgInboxIconAckReceived, @NonNull ImageView msgInboxIconAttachment,
      @NonNull TextView msgInboxMsgTitle, @NonNull TextView msgInboxSenderName,
      @NonNull TextView msgInboxStuName, @NonNull ImageView msgInboxStuProfile) {
    this.rootView = rootView;
    this.iconContainer = iconContainer;
    this.iconFront = iconFront;
    this.msgInboxClassName = msgInboxClassName;
    this.msgInboxContainer = msgInboxContainer;
    this.msgInboxCreateDate = msgInboxCreateDate;
    this.msgInboxIconAckNotDone = msgInboxIconAckNotDone;
    this.msgInboxIconAckReceived = msgInboxIconAckReceived;
    this.msgInboxIconAttachment = msgInboxIconAttachment;
    this.msgInboxMsgTitle = msgInboxMsgTitle;
    this.msgInboxSenderName = msgInboxSenderName;
    this.msgInboxStuName = msgInboxStuName;
    this.msgInboxStuProfile = msgInboxStuProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters; same as the
    // three-argument form with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, since it would then return the parent and bind
    // would look in the wrong tree; the parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_message_list_view, parent, false);
    // A true attachToParent needs a non-null parent; with null this throws NullPointerException,
    // and the root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because the final cast throws ClassCastException for any
   * other root, even when every child is present.
   */
  @NonNull
  public static FragmentMessageListViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported below.
    int id;
    // id is updated before each lookup, so after a break it holds the ID that came back null; with
    // several views absent, only the first in this order is reported.
    missingId: {
      id = R.id.icon_container;
      RelativeLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.icon_front;
      RelativeLayout iconFront = ViewBindings.findChildViewById(rootView, id);
      if (iconFront == null) {
        break missingId;
      }

      id = R.id.msg_inbox_class_name;
      TextView msgInboxClassName = ViewBindings.findChildViewById(rootView, id);
      if (msgInboxClassName == null) {
        break missingId;
      }

      id = R.id.msg_inbox_container;
      LinearLayout msgInboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (msgInboxContainer == null) {
        break missingId;
      }

      id = R.id.msg_inbox_create_date;
      TextView msgInboxCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (msgInboxCreateDate == null) {
        break missingId;
      }

      id = R.id.msg_inbox_icon_ack_not_done;
      ImageView msgInboxIconAckNotDone = ViewBindings.findChildViewById(rootView, id);
      if (msgInboxIconAckNotDone == null) {
        break missingId;
      }

      id = R.id.msg_inbox_icon_ack_received;
      ImageView msgInboxIconAckReceived = ViewBindings.findChildViewById(rootView, id);
      if (msgInboxIconAckReceived == null) {
        break missingId;
      }

      id = R.id.msg_inbox_icon_attachment;
      ImageView msgInboxIconAttachment = ViewBindings.findChildViewById(rootView, id);
      if (msgInboxIconAttachment == null) {
        break missingId;
      }

      id = R.id.msg_inbox_msg_title;
      TextView msgInboxMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgInboxMsgTitle == null) {
        break missingId;
      }

      id = R.id.msg_inbox_sender_name;
      TextView msgInboxSenderName = ViewBindings.findChildViewById(rootView, id);
      if (msgInboxSenderName == null) {
        break missingId;
      }

      id = R.id.msg_inbox_stu_name;
      TextView msgInboxStuName = ViewBindings.findChildViewById(rootView, id);
      if (msgInboxStuName == null) {
        break missingId;
      }

      id = R.id.msg_inbox_stu_profile;
      ImageView msgInboxStuProfile = ViewBindings.findChildViewById(rootView, id);
      if (msgInboxStuProfile == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so the error path below runs only after a
      // break.
      return new FragmentMessageListViewBinding((RelativeLayout) rootView, iconContainer, iconFront,
          msgInboxClassName, msgInboxContainer, msgInboxCreateDate, msgInboxIconAckNotDone,
          msgInboxIconAckReceived, msgInboxIconAttachment, msgInboxMsgTitle, msgInboxSenderName,
          msgInboxStuName, msgInboxStuProfile);
    }
    // The numeric ID becomes its full resource name, such as one ending in id/msg_inbox_msg_title,
    // and the exception is thrown so that bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
