/*
 * Binds the layout fragment_timetable_class_day_view_details, whose LinearLayout root holds one
 * required ListView with ID timetable_teacher_day_view_details_list. inflate builds the tree and
 * calls bind, which looks up the list and either returns a binding with it set or throws an
 * exception naming the ID.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;

public final class FragmentTimetableClassDayViewDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView timetableTeacherDayViewDetailsList;

  private FragmentTimetableClassDayViewDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView timetableTeacherDayViewDetailsList) {
    this.rootView = rootView;
    this.timetableTeacherDayViewDetailsList = timetableTeacherDayViewDetailsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimetableClassDayViewDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimetableClassDayViewDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. Attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_timetable_class_day_view_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimetableClassDayViewDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID below.
    int id;
    missingId: {
      // With only one lookup, id can hold nothing but this list's ID when the break is taken, so
      // the message always names timetable_teacher_day_view_details_list.
      id = R.id.timetable_teacher_day_view_details_list;
      ListView timetableTeacherDayViewDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (timetableTeacherDayViewDetailsList == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after the list was found.
      return new FragmentTimetableClassDayViewDetailsBinding((LinearLayout) rootView,
          timetableTeacherDayViewDetailsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
