/*
 * Binds the leave-approval layout, whose root ConstraintLayout must contain a Button and a
 * ListView. inflate builds R.layout.fragment_leave_approval and hands the root to bind, which
 * throws on the first absent child and otherwise builds the binding. Unlike the other children,
 * leaveApprovalLotRelative is the root itself, so this field and getRoot return the same object.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;

public final class FragmentLeaveApprovalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button leaveApprovalBtnSubmitLeave;

  /**
   * Holds the same object as rootView; bind sets it from the root rather than finding it by
   * lookup.
   */
  @NonNull
  public final ConstraintLayout leaveApprovalLotRelative;

  @NonNull
  public final ListView leaveApprovalPendingLeaveListView;

  private FragmentLeaveApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button leaveApprovalBtnSubmitLeave,
      @NonNull ConstraintLayout leaveApprovalLotRelative,
      @NonNull ListView leaveApprovalPendingLeaveListView) {
    this.rootView = rootView;
    this.leaveApprovalBtnSubmitLeave = leaveApprovalBtnSubmitLeave;
    this.leaveApprovalLotRelative = leaveApprovalLotRelative;
    this.leaveApprovalPendingLeaveListView = leaveApprovalPendingLeaveListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaveApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaveApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below so the binding wraps the layout's root rather than the parent. A
    // true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_leave_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaveApprovalBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      Button leaveApprovalBtnSubmitLeave = ViewBindings.findChildViewById(rootView, R.id.leave_approval_btn_submit_leave);
      if (leaveApprovalBtnSubmitLeave == null) {
        id = R.id.leave_approval_btn_submit_leave;
        break missingId;
      }

      // The root itself is taken instead of searched for, so this field can never be reported
      // missing. Because the cast runs before the ListView lookup, a root that is not a
      // ConstraintLayout throws ClassCastException even when the list is also missing.
      ConstraintLayout leaveApprovalLotRelative = (ConstraintLayout) rootView;

      ListView leaveApprovalPendingLeaveListView = ViewBindings.findChildViewById(rootView, R.id.leave_approval_pending_leave_list_view);
      if (leaveApprovalPendingLeaveListView == null) {
        id = R.id.leave_approval_pending_leave_list_view;
        break missingId;
      }

      return new FragmentLeaveApprovalBinding((ConstraintLayout) rootView,
          leaveApprovalBtnSubmitLeave, leaveApprovalLotRelative, leaveApprovalPendingLeaveListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
