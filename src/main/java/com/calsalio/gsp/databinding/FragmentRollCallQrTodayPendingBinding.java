/*
 * Binds the pending QR roll-call layout: a submit button, a date label, a date-selector text view,
 * a RecyclerView and a nested LinearLayout, all under a LinearLayout root. inflate builds the tree
 * and hands it to bind, which resolves the five children in the order they appear there and builds
 * the holder only when all are found. The root is stored twice, in rootView and in
 * rollCallMainLinearlayout.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;

public final class FragmentRollCallQrTodayPendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRollCallQrSubmit;

  @NonNull
  public final TextView lblRollCallQrDate;

  @NonNull
  public final LinearLayout rollCallMainLinearlayout;

  @NonNull
  public final RecyclerView rollCallQrRecyclerView;

  @NonNull
  public final LinearLayout rollCallQrSubLinearlayout;

  /**
   * Typed TextView; the view found under this id is cast to TextView when it is assigned in bind.
   */
  @NonNull
  public final TextView txtRollCallQrDateSelector;

  /**
   * Private; bind is the only caller and passes rootView for both the root and
   * rollCallMainLinearlayout.
   */
  private FragmentRollCallQrTodayPendingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRollCallQrSubmit, @NonNull TextView lblRollCallQrDate,
      @NonNull LinearLayout rollCallMainLinearlayout, @NonNull RecyclerView rollCallQrRecyclerView,
      @NonNull LinearLayout rollCallQrSubLinearlayout,
      @NonNull TextView txtRollCallQrDateSelector) {
    this.rootView = rootView;
    this.btnRollCallQrSubmit = btnRollCallQrSubmit;
    this.lblRollCallQrDate = lblRollCallQrDate;
    this.rollCallMainLinearlayout = rollCallMainLinearlayout;
    this.rollCallQrRecyclerView = rollCallQrRecyclerView;
    this.rollCallQrSubLinearlayout = rollCallQrSubLinearlayout;
    this.txtRollCallQrDateSelector = txtRollCallQrDateSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRollCallQrTodayPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRollCallQrTodayPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added to parent
    // afterwards, so inflate still returns the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_roll_call_qr_today_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRollCallQrTodayPendingBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // The button is checked first, so its id is the one reported when it and later views are all
      // absent.
      id = R.id.btn_roll_call_qr_submit;
      Button btnRollCallQrSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnRollCallQrSubmit == null) {
        break missingId;
      }

      id = R.id.lbl_roll_call_qr_date;
      TextView lblRollCallQrDate = ViewBindings.findChildViewById(rootView, id);
      if (lblRollCallQrDate == null) {
        break missingId;
      }

      // The root doubles as the main layout; there is no lookup and no id change at this step.
      LinearLayout rollCallMainLinearlayout = (LinearLayout) rootView;

      id = R.id.roll_call_qr_recyclerView;
      RecyclerView rollCallQrRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rollCallQrRecyclerView == null) {
        break missingId;
      }

      id = R.id.roll_call_qr_sub_linearlayout;
      LinearLayout rollCallQrSubLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (rollCallQrSubLinearlayout == null) {
        break missingId;
      }

      // Last lookup; passing it means every required child exists and the construction below
      // cannot see a null.
      id = R.id.txt_roll_call_qr_date_selector;
      TextView txtRollCallQrDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (txtRollCallQrDateSelector == null) {
        break missingId;
      }

      return new FragmentRollCallQrTodayPendingBinding((LinearLayout) rootView, btnRollCallQrSubmit,
          lblRollCallQrDate, rollCallMainLinearlayout, rollCallQrRecyclerView,
          rollCallQrSubLinearlayout, txtRollCallQrDateSelector);
    }
    // Only reached via a break; getResourceName converts the stored numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
