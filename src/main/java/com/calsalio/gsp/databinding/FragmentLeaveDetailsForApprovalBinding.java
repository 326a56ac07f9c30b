/*
 * Holds typed references to the root ConstraintLayout of the fragment_leave_details_for_approval
 * layout and to twelve TextViews inside it, named in Lbl/Txt pairs for end date, start date,
 * description, status, type and student name. Both inflate overloads finish by calling bind, and
 * bind is the only caller of the private constructor, so an instance exists only after every one
 * of the twelve views has been found. The fields are final, so a binding always points at the view
 * tree it was built from, and a different tree needs its own bind call.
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

public final class FragmentLeaveDetailsForApprovalBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it under its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leaveDtlLblLeaveDateEnd;

  @NonNull
  public final TextView leaveDtlLblLeaveDateStart;

  @NonNull
  public final TextView leaveDtlLblLeaveDescription;

  @NonNull
  public final TextView leaveDtlLblLeaveStatus;

  @NonNull
  public final TextView leaveDtlLblLeaveType;

  @NonNull
  public final TextView leaveDtlLblStuName;

  @NonNull
  public final TextView leaveDtlTxtLeaveDateEnd;

  @NonNull
  public final TextView leaveDtlTxtLeaveDateStart;

  @NonNull
  public final TextView leaveDtlTxtLeaveDescription;

  @NonNull
  public final TextView leaveDtlTxtLeaveStatus;

  @NonNull
  public final TextView leaveDtlTxtLeaveType;

  @NonNull
  public final TextView leaveDtlTxtStuName;

  /**
   * Performs no checks of its own and relies on bind having already rejected any null view before
   * calling it.
   */
  private FragmentLeaveDetailsForApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leaveDtlLblLeaveDateEnd, @NonNull TextView leaveDtlLblLeaveDateStart,
      @NonNull TextView leaveDtlLblLeaveDescription, @NonNull TextView leaveDtlLblLeaveStatus,
      @NonNull TextView leaveDtlLblLeaveType, @NonNull TextView leaveDtlLblStuName,
      @NonNull TextView leaveDtlTxtLeaveDateEnd, @NonNull TextView leaveDtlTxtLeaveDateStart,
      @NonNull TextView leaveDtlTxtLeaveDescription, @NonNull TextView leaveDtlTxtLeaveStatus,
      @NonNull TextView leaveDtlTxtLeaveType, @NonNull TextView leaveDtlTxtStuName) {
    this.rootView = rootView;
    this.leaveDtlLblLeaveDateEnd = leaveDtlLblLeaveDateEnd;
    this.leaveDtlLblLeaveDateStart = leaveDtlLblLeaveDateStart;
    this.leaveDtlLblLeaveDescription = leaveDtlLblLeaveDescription;
    this.leaveDtlLblLeaveStatus = leaveDtlLblLeaveStatus;
    this.leaveDtlLblLeaveType = leaveDtlLblLeaveType;
    this.leaveDtlLblStuName = leaveDtlLblStuName;
    this.leaveDtlTxtLeaveDateEnd = leaveDtlTxtLeaveDateEnd;
    this.leaveDtlTxtLeaveDateStart = leaveDtlTxtLeaveDateStart;
    this.leaveDtlTxtLeaveDescription = leaveDtlTxtLeaveDescription;
    this.leaveDtlTxtLeaveStatus = leaveDtlTxtLeaveStatus;
    this.leaveDtlTxtLeaveType = leaveDtlTxtLeaveType;
    this.leaveDtlTxtStuName = leaveDtlTxtStuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaveDetailsForApprovalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot turn the root's layout_* attributes into LayoutParams,
    // so the returned root has none until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaveDetailsForApprovalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attaching
    // is always false here because inflating with attach set to true would return the parent
    // instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_leave_details_for_approval, parent, false);
    // When attachToParent is true, parent must not be null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so if a view is missing the exception is thrown with the root already
    // attached to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLeaveDetailsForApprovalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups follow the constructor's parameter order, and when several views are missing
      // only the first one in this order is named in the message.
      id = R.id.leave_dtl_lbl_leave_date_end;
      // The generic return type is inferred from this variable, so a view of a class other than
      // TextView under this id fails here with a ClassCastException instead of yielding null.
      TextView leaveDtlLblLeaveDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (leaveDtlLblLeaveDateEnd == null) {
        break missingId;
      }

      id = R.id.leave_dtl_lbl_leave_date_start;
      TextView leaveDtlLblLeaveDateStart = ViewBindings.findChildViewById(rootView, id);
      if (leaveDtlLblLeaveDateStart == null) {
        break missingId;
      }

      id = R.id.leave_dtl_lbl_leave_description;
      TextView leaveDtlLblLeaveDescription = ViewBindings.findChildViewById(rootView, id);
      if (leaveDtlLblLeaveDescription == null) {
        break missingId;
      }

      id = R.id.leave_dtl_lbl_leave_status;
      TextView leaveDtlLblLeaveStatus = ViewBindings.findChildViewById(rootView, id);
      if (leaveDtlLblLeaveStatus == null) {
        break missingId;
      }

      id = R.id.leave_dtl_lbl_leave_type;
      TextView leaveDtlLblLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (leaveDtlLblLeaveType == null) {
        break missingId;
      }

      id = R.id.leave_dtl_lbl_stu_name;
      TextView leaveDtlLblStuName = ViewBindings.findChildViewById(rootView, id);
      if (leaveDtlLblStuName == null) {
        break missingId;
      }

      id = R.id.leave_dtl_txt_leave_date_end;
      TextView leaveDtlTxtLeaveDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (leaveDtlTxtLeaveDateEnd == null) {
        break missingId;
      }

      id = R.id.leave_dtl_txt_leave_date_start;
      TextView leaveDtlTxtLeaveDateStart = ViewBindings.findChildViewById(rootView, id);
      if (leaveDtlTxtLeaveDateStart == null) {
        break missingId;
      }

      id = R.id.leave_dtl_txt_leave_description;
      TextView leaveDtlTxtLeaveDescription = ViewBindings.findChildViewById(rootView, id);
      if (leaveDtlTxtLeaveDescription == null) {
        break missingId;
      }

      id = R.id.leave_dtl_txt_leave_status;
      TextView leaveDtlTxtLeaveStatus = ViewBindings.findChildViewById(rootView, id);
      if (leaveDtlTxtLeaveStatus == null) {
        break missingId;
      }

      id = R.id.leave_dtl_txt_leave_type;
      TextView leaveDtlTxtLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (leaveDtlTxtLeaveType == null) {
        break missingId;
      }

      id = R.id.leave_dtl_txt_stu_name;
      TextView leaveDtlTxtStuName = ViewBindings.findChildViewById(rootView, id);
      if (leaveDtlTxtStuName == null) {
        break missingId;
      }

      // The cast only happens after all lookups have succeeded, so a root of any class other than
      // ConstraintLayout throws ClassCastException at this point.
      return new FragmentLeaveDetailsForApprovalBinding((ConstraintLayout) rootView,
          leaveDtlLblLeaveDateEnd, leaveDtlLblLeaveDateStart, leaveDtlLblLeaveDescription,
          leaveDtlLblLeaveStatus, leaveDtlLblLeaveType, leaveDtlLblStuName, leaveDtlTxtLeaveDateEnd,
          leaveDtlTxtLeaveDateStart, leaveDtlTxtLeaveDescription, leaveDtlTxtLeaveStatus,
          leaveDtlTxtLeaveType, leaveDtlTxtStuName);
    }
    // Because id still holds the last value assigned before the break, a missing
    // leave_dtl_lbl_leave_type view gives a message ending in the full resource name, such as
    // <package>:id/leave_dtl_lbl_leave_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
