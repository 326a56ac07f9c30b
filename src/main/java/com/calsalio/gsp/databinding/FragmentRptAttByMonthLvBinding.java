/*
 * Wraps the fragment_rpt_att_by_month_lv layout, a LinearLayout root that holds nine required
 * child views: three EditTexts for absent, leave and present dates, and several TextViews for a
 * student name and attendance totals. Both inflate overloads lead to bind, which looks up each
 * child by ID and builds the holder through the private constructor. bind can also be called
 * directly on a view that was inflated elsewhere. A missing child stops binding with a
 * NullPointerException, so callers never receive a partly filled holder.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;

public final class FragmentRptAttByMonthLvBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the view passed to bind, cast to LinearLayout, so the
   * layout's root element must be a LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText absentDateEditTxt;

  @NonNull
  public final LinearLayout attendanceReportLotLinear;

  @NonNull
  public final TextView attendanceReportStuNameTxtView;

  @NonNull
  public final EditText leaveDateEditTxt;

  @NonNull
  public final EditText presentDateEditTxt;

  @NonNull
  public final TextView totalAttendanceDay;

  @NonNull
  public final TextView totalAttendancePercentNormal;

  @NonNull
  public final TextView totalAttendancePercentRed;

  @NonNull
  public final TextView totalTxtView;

  private FragmentRptAttByMonthLvBinding(@NonNull LinearLayout rootView,
      @NonNull EditText absentDateEditTxt, @NonNull LinearLayout attendanceReportLotLinear,
      @NonNull TextView attendanceReportStuNameTxtView, @NonNull EditText leaveDateEditTxt,
      @NonNull EditText presentDateEditTxt, @NonNull TextView totalAttendanceDay,
      @NonNull TextView totalAttendancePercentNormal, @NonNull TextView totalAttendancePercentRed,
      @NonNull TextView totalTxtView) {
    this.rootView = rootView;
    this.absentDateEditTxt = absentDateEditTxt;
    this.attendanceReportLotLinear = attendanceReportLotLinear;
    this.attendanceReportStuNameTxtView = attendanceReportStuNameTxtView;
    this.leaveDateEditTxt = leaveDateEditTxt;
    this.presentDateEditTxt = presentDateEditTxt;
    this.totalAttendanceDay = totalAttendanceDay;
    this.totalAttendancePercentNormal = totalAttendancePercentNormal;
    this.totalAttendancePercentRed = totalAttendancePercentRed;
    this.totalTxtView = totalTxtView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRptAttByMonthLvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRptAttByMonthLvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is set to false, so the inflater can still build layout
    // params from the parent. Attaching is done by hand on the next lines. If attachToParent is
    // true, parent must not be null, because parent.addView is called on it.
    View root = inflater.inflate(R.layout.fragment_rpt_att_by_month_lv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRptAttByMonthLvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its resource ID in id before searching. When a search returns null, break
    // skips the return and goes to the throw with id still naming the view that failed. For
    // example, if presentDateEditTxt is absent, the message names that ID, and the lookups after
    // it never run.
    missingId: {
      id = R.id.absentDateEditTxt;
      EditText absentDateEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (absentDateEditTxt == null) {
        break missingId;
      }

      id = R.id.attendance_report_lot_linear;
      LinearLayout attendanceReportLotLinear = ViewBindings.findChildViewById(rootView, id);
      if (attendanceReportLotLinear == null) {
        break missingId;
      }

      id = R.id.attendance_report_stu_nameTxtView;
      TextView attendanceReportStuNameTxtView = ViewBindings.findChildViewById(rootView, id);
      if (attendanceReportStuNameTxtView == null) {
        break missingId;
      }

      id = R.id.leaveDateEditTxt;
      EditText leaveDateEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (leaveDateEditTxt == null) {
        break missingId;
      }

      id = R.id.presentDateEditTxt;
      EditText presentDateEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (presentDateEditTxt == null) {
        break missingId;
      }

      id = R.id.totalAttendanceDay;
      TextView totalAttendanceDay = ViewBindings.findChildViewById(rootView, id);
      if (totalAttendanceDay == null) {
        break missingId;
      }

      id = R.id.totalAttendancePercent_normal;
      TextView totalAttendancePercentNormal = ViewBindings.findChildViewById(rootView, id);
      if (totalAttendancePercentNormal == null) {
        break missingId;
      }

      id = R.id.totalAttendancePercent_red;
      TextView totalAttendancePercentRed = ViewBindings.findChildViewById(rootView, id);
      if (totalAttendancePercentRed == null) {
        break missingId;
      }

      id = R.id.totalTxtView;
      TextView totalTxtView = ViewBindings.findChildViewById(rootView, id);
      if (totalTxtView == null) {
        break missingId;
      }

      // This is reached only after all nine lookups return non-null, so every field handed to the
      // constructor is set.
      return new FragmentRptAttByMonthLvBinding((LinearLayout) rootView, absentDateEditTxt,
          attendanceReportLotLinear, attendanceReportStuNameTxtView, leaveDateEditTxt,
          presentDateEditTxt, totalAttendanceDay, totalAttendancePercentNormal,
          totalAttendancePercentRed, totalTxtView);
    }
    // getResourceName turns the numeric ID into its full resource name, in the form
    // package:type/entry, which makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
