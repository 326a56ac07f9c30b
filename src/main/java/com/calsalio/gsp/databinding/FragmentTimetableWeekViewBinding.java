/*
 * Binds the layout fragment_timetable_week_view, a LinearLayout root holding one
 * TimetableViewCreator view under ID timetable. inflate creates the tree and passes it to bind.
 * bind finds that view, or throws an exception naming its ID, and returns a binding that exposes
 * the view as the timetable field.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;
import com.calsalio.gsp.ui.timetable.builder.TimetableViewCreator;

public final class FragmentTimetableWeekViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TimetableViewCreator timetable;

  private FragmentTimetableWeekViewBinding(@NonNull LinearLayout rootView,
      @NonNull TimetableViewCreator timetable) {
    this.rootView = rootView;
    this.timetable = timetable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimetableWeekViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimetableWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_timetable_week_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimetableWeekViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.timetable;
      // The found view is assigned to the TimetableViewCreator type, so a view of another class at
      // this ID fails with ClassCastException rather than reaching the null check.
      TimetableViewCreator timetable = ViewBindings.findChildViewById(rootView, id);
      if (timetable == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentTimetableWeekViewBinding((LinearLayout) rootView, timetable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
