/*
 * Wraps the fragment_rpt_attendance_by_month layout: a LinearLayout root with a date-selector
 * EditText, a date label and a RecyclerView. The inflate overloads build the view tree and pass it
 * to bind. bind finds the three children by ID, treats the root itself as a fourth bound view, and
 * constructs the holder. A missing child raises a NullPointerException that names the missing ID.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;

public final class FragmentRptAttendanceByMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rollCallMainLinearlayout;

  @NonNull
  public final EditText rptAttByMthDateSelector;

  @NonNull
  public final TextView rptAttByMthLblDate;

  @NonNull
  public final RecyclerView rptAttByMthRecyclerView;

  private FragmentRptAttendanceByMonthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rollCallMainLinearlayout, @NonNull EditText rptAttByMthDateSelector,
      @NonNull TextView rptAttByMthLblDate, @NonNull RecyclerView rptAttByMthRecyclerView) {
    this.rootView = rootView;
    this.rollCallMainLinearlayout = rollCallMainLinearlayout;
    this.rptAttByMthDateSelector = rptAttByMthDateSelector;
    this.rptAttByMthLblDate = rptAttByMthLblDate;
    this.rptAttByMthRecyclerView = rptAttByMthRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRptAttendanceByMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRptAttendanceByMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rpt_attendance_by_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRptAttendanceByMonthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is not looked up. It is cast and exposed as rollCallMainLinearlayout, because
      // findChildViewById searches only the root's children and would not match the root's own ID.
      // This field and getRoot therefore refer to the same view.
      LinearLayout rollCallMainLinearlayout = (LinearLayout) rootView;

      // Lookups run in a fixed order, and each one sets id first, so the thrown message reports
      // the first child that is missing.
      id = R.id.rpt_att_by_mth_date_selector;
      EditText rptAttByMthDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (rptAttByMthDateSelector == null) {
        break missingId;
      }

      id = R.id.rpt_att_by_mth_lbl_date;
      TextView rptAttByMthLblDate = ViewBindings.findChildViewById(rootView, id);
      if (rptAttByMthLblDate == null) {
        break missingId;
      }

      id = R.id.rpt_att_by_mth_recyclerView;
      // The view is returned without an adapter or layout manager. The caller must configure both
      // before the list can show rows.
      RecyclerView rptAttByMthRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rptAttByMthRecyclerView == null) {
        break missingId;
      }

      return new FragmentRptAttendanceByMonthBinding((LinearLayout) rootView,
          rollCallMainLinearlayout, rptAttByMthDateSelector, rptAttByMthLblDate,
          rptAttByMthRecyclerView);
    }
    // The label's block can be left only by a break, so reaching this point means id holds the
    // resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
