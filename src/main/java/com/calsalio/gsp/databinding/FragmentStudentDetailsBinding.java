/*
 * Wraps the fragment_student_details layout: a LinearLayout root containing one required
 * ExpandableListView. The inflate overloads create the tree and pass it to bind, which finds the
 * list by ID and builds the holder, or throws a NullPointerException naming the ID if the list is
 * missing.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;

public final class FragmentStudentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list is exposed as found, with no adapter set. The caller must attach an expandable list
   * adapter before any groups or children appear.
   */
  @NonNull
  public final ExpandableListView stuDtlExpandListView;

  private FragmentStudentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView stuDtlExpandListView) {
    this.rootView = rootView;
    this.stuDtlExpandListView = stuDtlExpandListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_student_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentDetailsBinding bind(@NonNull View rootView) {
    // A single lookup is needed, so the missing-view check is inline instead of using a labeled
    // block.
    int id = R.id.stu_dtl_expand_list_view;
    ExpandableListView stuDtlExpandListView = ViewBindings.findChildViewById(rootView, id);
    if (stuDtlExpandListView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // The root is cast to LinearLayout only after the list has been found. A missing list is
    // therefore reported before a wrong root type would be.
    return new FragmentStudentDetailsBinding((LinearLayout) rootView, stuDtlExpandListView);
  }
}
