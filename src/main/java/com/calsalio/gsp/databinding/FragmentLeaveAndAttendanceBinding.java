/*
 * Binds the leave-and-attendance layout, whose root LinearLayout must contain one required
 * ListView. inflate builds R.layout.fragment_leave_and_attendance and passes the root to bind,
 * which throws if the list is absent and otherwise stores the list together with the root.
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

public final class FragmentLeaveAndAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView leaveAndAttendanceListView;

  private FragmentLeaveAndAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull ListView leaveAndAttendanceListView) {
    this.rootView = rootView;
    this.leaveAndAttendanceListView = leaveAndAttendanceListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaveAndAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaveAndAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so the binding wraps the layout's root
    // and not the parent. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_leave_and_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaveAndAttendanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      ListView leaveAndAttendanceListView = ViewBindings.findChildViewById(rootView, R.id.leaveAndAttendanceListView);
      if (leaveAndAttendanceListView == null) {
        id = R.id.leaveAndAttendanceListView;
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException even though the list was found.
      return new FragmentLeaveAndAttendanceBinding((LinearLayout) rootView,
          leaveAndAttendanceListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
