/*
 * Inflates the notifications screen's layout and keeps its root frame, its list and its progress
 * bar, so a screen reaches them without its own lookups. Both inflate overloads end in bind, which
 * finds each child by id in turn and throws, naming the first one absent.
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

/**
 * Binds the fragment_notifications layout. The recycler and progress bar are checked in bind, so
 * neither field is ever null.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView notiRecyclerview;

  @NonNull
  public final ProgressBar notiProgressbar;

  private FragmentNotificationsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView notiRecyclerview, @NonNull ProgressBar notiProgressbar) {
    this.rootView = rootView;
    this.notiRecyclerview = notiRecyclerview;
    this.notiProgressbar = notiProgressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so bind always gets the layout's own
    // root and not the parent that an attaching inflate returns.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.noti_recyclerview;
      RecyclerView notiRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (notiRecyclerview == null) {
        break missingId;
      }

      // This is reached only once the list is found, so when both views are missing, the list's id
      // is the one reported.
      id = R.id.noti_progressbar;
      ProgressBar notiProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (notiProgressbar == null) {
        break missingId;
      }

      // The cast expects a FrameLayout at the layout's root; any other root type throws
      // ClassCastException here.
      return new FragmentNotificationsBinding((FrameLayout) rootView, notiRecyclerview,
          notiProgressbar);
    }
    // The full resource name is reported, ending in id/noti_progressbar when only the progress bar
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
