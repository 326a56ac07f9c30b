/*
 * Binds the layout fragment_view_student_guardians, a LinearLayout root holding an inner
 * LinearLayout, a ScrollView and an ExpandableListView, all required. Both inflate methods pass
 * the new tree to bind. bind looks the three views up in that order, stops at the first one it
 * cannot find, and reports its ID. A returned binding therefore always has all three fields set.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;

public final class FragmentViewStudentGuardiansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final ScrollView activityExpandableScrollView;

  @NonNull
  public final ExpandableListView stuGuardianExpandListView;

  private FragmentViewStudentGuardiansBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout1, @NonNull ScrollView activityExpandableScrollView,
      @NonNull ExpandableListView stuGuardianExpandListView) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.activityExpandableScrollView = activityExpandableScrollView;
    this.stuGuardianExpandListView = stuGuardianExpandListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewStudentGuardiansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewStudentGuardiansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the caller's attachToParent alone decides whether the root is
    // attached; a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_view_student_guardians, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewStudentGuardiansBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID below.
    int id;
    missingId: {
      // For example, if the inner layout and the scroll view are found but
      // stu_guardian_expand_list_view is not, the first two breaks are skipped. The third break is
      // taken with id equal to that list's ID, and the message names it.
      id = R.id.LinearLayout1;
      LinearLayout LinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout1 == null) {
        break missingId;
      }

      id = R.id.activity_expandable_scroll_view;
      ScrollView activityExpandableScrollView = ViewBindings.findChildViewById(rootView, id);
      if (activityExpandableScrollView == null) {
        break missingId;
      }

      id = R.id.stu_guardian_expand_list_view;
      ExpandableListView stuGuardianExpandListView = ViewBindings.findChildViewById(rootView, id);
      if (stuGuardianExpandListView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed; any other root type
      // throws ClassCastException here.
      return new FragmentViewStudentGuardiansBinding((LinearLayout) rootView, LinearLayout1,
          activityExpandableScrollView, stuGuardianExpandListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
