/*
 * Wraps the fragment_rpt_student_attendance_dtl layout, whose root is a ConstraintLayout. It binds
 * twelve required children: four EditTexts for absent, holiday, leave and present dates, several
 * TextViews for names and totals, a LinearLayout, and the app's CustomCalendar view. inflate
 * builds the tree, and bind resolves each child by ID in a fixed order before calling the private
 * constructor. The first child that cannot be found ends binding with a NullPointerException
 * naming its resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;
import com.calsalio.gsp.customize.calendarview.CustomCalendar;

public final class FragmentRptStudentAttendanceDtlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText absentDateEditTxt;

  @NonNull
  public final LinearLayout attRptStuDtlLotLinear;

  @NonNull
  public final TextView attendanceReportClassName;

  @NonNull
  public final TextView attendanceReportStuNameTxtView;

  /**
   * The field is typed as the app's own CustomCalendar, so the view with ID custom_calendar must
   * be that class or a subclass. Otherwise the typed assignment from findChildViewById fails at
   * runtime.
   */
  @NonNull
  public final CustomCalendar customCalendar;

  @NonNull
  public final EditText holidayEditTxt;

  @NonNull
  public final EditText leaveDateEditTxt;

  @NonNull
  public final EditText presentDateEditTxt;

  @NonNull
  public final TextView totalAttendanceDay;

  /**
   * The two percent TextViews are separate required views. Both must exist in the layout even if a
   * screen shows only one of them.
   */
  @NonNull
  public final TextView totalAttendancePercentNormal;

  @NonNull
  public final TextView totalAttendancePercentRed;

  @NonNull
  public final TextView totalTxtView;

  private FragmentRptStudentAttendanceDtlBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText absentDateEditTxt, @NonNull LinearLayout attRptStuDtlLotLinear,
      @NonNull TextView attendanceReportClassName, @NonNull TextView attendanceReportStuNameTxtView,
      @NonNull CustomCalendar customCalendar, @NonNull EditText holidayEditTxt,
      @NonNull EditText leaveDateEditTxt, @NonNull EditText presentDateEditTxt,
      @NonNull TextView totalAttendanceDay, @NonNull TextView totalAttendancePercentNormal,
      @NonNull TextView totalAttendancePercentRed, @NonNull TextView totalTxtView) {
    this.rootView = rootView;
    this.absentDateEditTxt = absentDateEditTxt;
    this.attRptStuDtlLotLinear = attRptStuDtlLotLinear;
    this.attendanceReportClassName = attendanceReportClassName;
    this.attendanceReportStuNameTxtView = attendanceReportStuNameTxtView;
    this.customCalendar = customCalendar;
    this.holidayEditTxt = holidayEditTxt;
    this.leaveDateEditTxt = leaveDateEditTxt;
    this.presentDateEditTxt = presentDateEditTxt;
    this.totalAttendanceDay = totalAttendanceDay;
    this.totalAttendancePercentNormal = totalAttendancePercentNormal;
    this.totalAttendancePercentRed = totalAttendancePercentRed;
    this.totalTxtView = totalTxtView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRptStudentAttendanceDtlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRptStudentAttendanceDtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same inflate pattern as the other holders applies: attachment is deferred, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_rpt_student_attendance_dtl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRptStudentAttendanceDtlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any of the twelve null checks jump to one shared error path. Only the
    // ID of the failing view is kept in id.
    missingId: {
      id = R.id.absentDateEditTxt;
      EditText absentDateEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (absentDateEditTxt == null) {
        break missingId;
      }

      id = R.id.att_rpt_stu_dtl_lot_linear;
      LinearLayout attRptStuDtlLotLinear = ViewBindings.findChildViewById(rootView, id);
      if (attRptStuDtlLotLinear == null) {
        break missingId;
      }

      id = R.id.attendance_report_class_name;
      TextView attendanceReportClassName = ViewBindings.findChildViewById(rootView, id);
      if (attendanceReportClassName == null) {
        break missingId;
      }

      id = R.id.attendance_report_stu_nameTxtView;
      TextView attendanceReportStuNameTxtView = ViewBindings.findChildViewById(rootView, id);
      if (attendanceReportStuNameTxtView == null) {
        break missingId;
      }

      // A missing or misnamed calendar entry in the layout surfaces here as an exception that
      // names custom_calendar, not as a later null dereference.
      id = R.id.custom_calendar;
      CustomCalendar customCalendar = ViewBindings.findChildViewById(rootView, id);
      if (customCalendar == null) {
        break missingId;
      }

      id = R.id.holidayEditTxt;
      EditText holidayEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (holidayEditTxt == null) {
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

      // The cast to ConstraintLayout happens only after every child is found. A layout whose
      // children are correct but whose root has the wrong type therefore fails here, with a
      // ClassCastException rather than the missing-view message.
      return new FragmentRptStudentAttendanceDtlBinding((ConstraintLayout) rootView,
          absentDateEditTxt, attRptStuDtlLotLinear, attendanceReportClassName,
          attendanceReportStuNameTxtView, customCalendar, holidayEditTxt, leaveDateEditTxt,
          presentDateEditTxt, totalAttendanceDay, totalAttendancePercentNormal,
          totalAttendancePercentRed, totalTxtView);
    }
    // The throw is reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
