/*
 * Wraps the common_pagination_loading layout, a ConstraintLayout root with one required
 * ProgressBar stored as commonPaginationLoadProgressBar. The inflate overloads inflate the layout
 * and hand the root to bind. bind finds the ProgressBar by id and builds the wrapper, or throws a
 * NullPointerException naming the resource if the view is absent.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;

public final class CommonPaginationLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar commonPaginationLoadProgressBar;

  private CommonPaginationLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar commonPaginationLoadProgressBar) {
    this.rootView = rootView;
    this.commonPaginationLoadProgressBar = commonPaginationLoadProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPaginationLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPaginationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params derived from it. The view itself is added
    // only by the next lines and only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.common_pagination_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPaginationLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.common_pagination_load_progressBar;
      ProgressBar commonPaginationLoadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (commonPaginationLoadProgressBar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new CommonPaginationLoadingBinding((ConstraintLayout) rootView,
          commonPaginationLoadProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
