/*
 * Binds the roll-call layout: a date label, a date-selector field, a list in a RecyclerView, a
 * nested LinearLayout and a submit button, under a LinearLayout root. inflate builds the tree and
 * bind resolves each child by id in a fixed order, stopping at the first absent one. The root is
 * exposed twice, through getRoot and as rollCallMainLinearlayout, so both refer to the same view.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;

public final class FragmentRollCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRollCallSubmit;

  @NonNull
  public final TextView lblRollCallDate;

  /**
   * Same object as rootView, not a separate child; bind assigns it from the root itself.
   */
  @NonNull
  public final LinearLayout rollCallMainLinearlayout;

  @NonNull
  public final RecyclerView rollCallRecyclerView;

  @NonNull
  public final LinearLayout rollCallSubLinearlayout;

  @NonNull
  public final EditText txtRollCallDateSelector;

  /**
   * Private; bind is the only path to an instance, after all five lookups succeed.
   */
  private FragmentRollCallBinding(@NonNull LinearLayout rootView, @NonNull Button btnRollCallSubmit,
      @NonNull TextView lblRollCallDate, @NonNull LinearLayout rollCallMainLinearlayout,
      @NonNull RecyclerView rollCallRecyclerView, @NonNull LinearLayout rollCallSubLinearlayout,
      @NonNull EditText txtRollCallDateSelector) {
    this.rootView = rootView;
    this.btnRollCallSubmit = btnRollCallSubmit;
    this.lblRollCallDate = lblRollCallDate;
    this.rollCallMainLinearlayout = rollCallMainLinearlayout;
    this.rollCallRecyclerView = rollCallRecyclerView;
    this.rollCallSubLinearlayout = rollCallSubLinearlayout;
    this.txtRollCallDateSelector = txtRollCallDateSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRollCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRollCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_roll_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRollCallBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // The lookups run in the order shown, so when several views are absent the error names the
      // first one in this sequence, here the submit button.
      id = R.id.btn_roll_call_submit;
      Button btnRollCallSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnRollCallSubmit == null) {
        break missingId;
      }

      id = R.id.lbl_roll_call_date;
      TextView lblRollCallDate = ViewBindings.findChildViewById(rootView, id);
      if (lblRollCallDate == null) {
        break missingId;
      }

      // No lookup here: the main layout is the root, so it is cast rather than searched for and id
      // is left unchanged; no break can occur at this step.
      LinearLayout rollCallMainLinearlayout = (LinearLayout) rootView;

      id = R.id.roll_call_recyclerView;
      RecyclerView rollCallRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rollCallRecyclerView == null) {
        break missingId;
      }

      id = R.id.roll_call_sub_linearlayout;
      LinearLayout rollCallSubLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (rollCallSubLinearlayout == null) {
        break missingId;
      }

      id = R.id.txt_roll_call_date_selector;
      EditText txtRollCallDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (txtRollCallDateSelector == null) {
        break missingId;
      }

      // rootView is cast twice, once here for the root field and once above for
      // rollCallMainLinearlayout; both casts yield the same reference.
      return new FragmentRollCallBinding((LinearLayout) rootView, btnRollCallSubmit, lblRollCallDate,
          rollCallMainLinearlayout, rollCallRecyclerView, rollCallSubLinearlayout,
          txtRollCallDateSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
