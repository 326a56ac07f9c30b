/*
 * Binds the layout fragment_timetable_type, whose LinearLayout root contains one ListView with ID
 * timetableTypeListView. Both inflate methods end in bind, which returns a binding with a non-null
 * list or throws NullPointerException naming the missing ID.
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

public final class FragmentTimetableTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView timetableTypeListView;

  private FragmentTimetableTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ListView timetableTypeListView) {
    this.rootView = rootView;
    this.timetableTypeListView = timetableTypeListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimetableTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimetableTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added to parent
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_timetable_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimetableTypeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID below.
    int id;
    missingId: {
      // If the list is absent, id still holds this value at the break, and the message names
      // timetableTypeListView.
      id = R.id.timetableTypeListView;
      ListView timetableTypeListView = ViewBindings.findChildViewById(rootView, id);
      if (timetableTypeListView == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the root is not a LinearLayout.
      return new FragmentTimetableTypeBinding((LinearLayout) rootView, timetableTypeListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
