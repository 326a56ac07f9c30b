/*
 * Binds a layout holding one text view under a ConstraintLayout root to a typed field, so callers
 * reach the view without repeated lookups. Both inflate overloads end in bind, which finds the
 * child by id and throws at once if it is absent.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;

public final class TimetableTeacherNoassignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView timetableTeacherNoAssign;

  private TimetableTeacherNoassignBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView timetableTeacherNoAssign) {
    this.rootView = rootView;
    this.timetableTeacherNoAssign = timetableTeacherNoAssign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableTeacherNoassignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableTeacherNoassignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so the parent only supplies layout params; the
    // addView below attaches the view when attachToParent is true.
    View root = inflater.inflate(R.layout.timetable_teacher_noassign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableTeacherNoassignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before the lookup lets the code after the labelled block name the missing view; a
    // break skips the constructor and reaches the throw.
    missingId: {
      id = R.id.timetable_teacher_no_assign;
      TextView timetableTeacherNoAssign = ViewBindings.findChildViewById(rootView, id);
      if (timetableTeacherNoAssign == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new TimetableTeacherNoassignBinding((ConstraintLayout) rootView,
          timetableTeacherNoAssign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
