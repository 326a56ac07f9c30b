/*
 * Binds the layout that holds a recycler list and a progress bar under a FrameLayout root. inflate
 * creates the tree and always finishes in bind. bind either returns a holder with final references
 * to all three views or throws, naming the first required child it could not find. The holder
 * itself changes nothing after construction.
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

public final class FragmentMessageTodayInboxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView messageMessageRecycler;

  @NonNull
  public final ProgressBar messageProgressbar;

  /**
   * Private so that bind, which reaches this only once both lookups succeed, is the sole way to
   * build a holder.
   */
  private FragmentMessageTodayInboxBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView messageMessageRecycler, @NonNull ProgressBar messageProgressbar) {
    this.rootView = rootView;
    this.messageMessageRecycler = messageMessageRecycler;
    this.messageProgressbar = messageProgressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageTodayInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageTodayInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below rather than done by the inflater, so the root is the
    // returned view in both cases; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_message_today_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageTodayInboxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it names the view that was
      // absent.
      id = R.id.message_message_recycler;
      RecyclerView messageMessageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (messageMessageRecycler == null) {
        break missingId;
      }

      id = R.id.message_progressbar;
      ProgressBar messageProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (messageProgressbar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMessageTodayInboxBinding((FrameLayout) rootView, messageMessageRecycler,
          messageProgressbar);
    }
    // The numeric id is converted to its resource name so the error names the missing view, for
    // example ending in id/message_progressbar when only the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
