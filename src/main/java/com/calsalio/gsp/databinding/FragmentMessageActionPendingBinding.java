/*
 * Binds the fragment_message_action_pending layout, whose root is a FrameLayout holding a
 * RecyclerView and a ProgressBar. Both inflate overloads pass the inflated root to bind, and bind
 * checks for both views before it constructs the binding.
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

public final class FragmentMessageActionPendingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView messageUnreadMessageList;

  @NonNull
  public final ProgressBar messageUnreadProgressbar;

  private FragmentMessageActionPendingBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView messageUnreadMessageList,
      @NonNull ProgressBar messageUnreadProgressbar) {
    this.rootView = rootView;
    this.messageUnreadMessageList = messageUnreadMessageList;
    this.messageUnreadProgressbar = messageUnreadProgressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageActionPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageActionPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root, while attaching is left to the check below so
    // that bind receives the root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_message_action_pending, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageActionPendingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.message_unread_message_list;
      // The RecyclerView is looked up first, so if both views are missing the exception reports
      // message_unread_message_list.
      RecyclerView messageUnreadMessageList = ViewBindings.findChildViewById(rootView, id);
      if (messageUnreadMessageList == null) {
        break missingId;
      }

      id = R.id.message_unread_progressbar;
      ProgressBar messageUnreadProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (messageUnreadProgressbar == null) {
        break missingId;
      }

      // Succeeds only when rootView is a FrameLayout, and any other root class throws
      // ClassCastException here.
      return new FragmentMessageActionPendingBinding((FrameLayout) rootView,
          messageUnreadMessageList, messageUnreadProgressbar);
    }
    // The name comes from the id assigned last before the break, so a missing progress bar is
    // reported as <package>:id/message_unread_progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
