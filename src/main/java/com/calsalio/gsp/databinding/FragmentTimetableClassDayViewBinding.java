/*
 * Wraps the FrameLayout root of the layout fragment_timetable_class_day_view and exposes no child
 * views, so bind only checks and casts the root. Both inflate methods go through bind, and a root
 * that is not a FrameLayout makes the cast throw.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calsalio.gsp.R;

public final class FragmentTimetableClassDayViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentTimetableClassDayViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimetableClassDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimetableClassDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_timetable_class_day_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimetableClassDayViewBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because casting null succeeds, and without this check the result
    // would be a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTimetableClassDayViewBinding((FrameLayout) rootView);
  }
}
