/*
 * Binds the layout fragment_viewstudentlist, whose root is a RelativeLayout holding one required
 * RecyclerView with ID studentListRecyclerView. inflate creates the tree and calls bind. bind
 * finds the list, or throws an exception naming the ID, and returns a binding whose getRoot gives
 * the RelativeLayout.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;

public final class FragmentViewstudentlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView studentListRecyclerView;

  private FragmentViewstudentlistBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView studentListRecyclerView) {
    this.rootView = rootView;
    this.studentListRecyclerView = studentListRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewstudentlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewstudentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the root is added
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_viewstudentlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewstudentlistBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.studentListRecyclerView;
      // A view of another class at this ID fails the assignment to RecyclerView with
      // ClassCastException rather than reaching the break.
      RecyclerView studentListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (studentListRecyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentViewstudentlistBinding((RelativeLayout) rootView, studentListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
