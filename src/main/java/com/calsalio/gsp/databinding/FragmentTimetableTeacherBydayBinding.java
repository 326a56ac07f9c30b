/*
 * Binds the layout fragment_timetable_teacher_byday, a LinearLayout root with one required
 * ListView, timetable_teacher_monday_list_view. inflate builds the tree and calls bind. bind finds
 * the list, or throws an exception naming its ID, and then returns a binding holding the root and
 * the list.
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

public final class FragmentTimetableTeacherBydayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView timetableTeacherMondayListView;

  private FragmentTimetableTeacherBydayBinding(@NonNull LinearLayout rootView,
      @NonNull ListView timetableTeacherMondayListView) {
    this.rootView = rootView;
    this.timetableTeacherMondayListView = timetableTeacherMondayListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimetableTeacherBydayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimetableTeacherBydayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the root is added to it
    // below, so parent must not be null then.
    View root = inflater.inflate(R.layout.fragment_timetable_teacher_byday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimetableTeacherBydayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID below.
    int id;
    missingId: {
      // This is the only lookup, so every failure reports this ID.
      id = R.id.timetable_teacher_monday_list_view;
      ListView timetableTeacherMondayListView = ViewBindings.findChildViewById(rootView, id);
      if (timetableTeacherMondayListView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the list is found; a different root type
      // throws ClassCastException.
      return new FragmentTimetableTeacherBydayBinding((LinearLayout) rootView,
          timetableTeacherMondayListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
