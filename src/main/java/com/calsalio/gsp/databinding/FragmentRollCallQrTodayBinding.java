/*
 * Binds the today's QR roll-call layout: a date label, a text view, a RecyclerView and a nested
 * LinearLayout inside a LinearLayout root. inflate inflates the layout and bind resolves the four
 * children by id, returning a holder with all of them or throwing at the first absent one.
 * rollCallMainLinearlayout and getRoot give the same root view.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;

public final class FragmentRollCallQrTodayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblRollCallQrTodayDate;

  /**
   * Alias of rootView: bind fills it from the root, so it is never a distinct child view.
   */
  @NonNull
  public final LinearLayout rollCallMainLinearlayout;

  @NonNull
  public final RecyclerView rollCallQrTodayRecyclerView;

  @NonNull
  public final LinearLayout rollCallQrTodaySubLinearlayout;

  @NonNull
  public final TextView txtRollCallQrToday;

  private FragmentRollCallQrTodayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblRollCallQrTodayDate,
      @NonNull LinearLayout rollCallMainLinearlayout,
      @NonNull RecyclerView rollCallQrTodayRecyclerView,
      @NonNull LinearLayout rollCallQrTodaySubLinearlayout,
      @NonNull TextView txtRollCallQrToday) {
    this.rootView = rootView;
    this.lblRollCallQrTodayDate = lblRollCallQrTodayDate;
    this.rollCallMainLinearlayout = rollCallMainLinearlayout;
    this.rollCallQrTodayRecyclerView = rollCallQrTodayRecyclerView;
    this.rollCallQrTodaySubLinearlayout = rollCallQrTodaySubLinearlayout;
    this.txtRollCallQrToday = txtRollCallQrToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRollCallQrTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and its root has no
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRollCallQrTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_roll_call_qr_today, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRollCallQrTodayBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // First lookup; the label is checked before anything else, so it is the one reported when
      // several views are absent.
      id = R.id.lbl_roll_call_qr_today_date;
      TextView lblRollCallQrTodayDate = ViewBindings.findChildViewById(rootView, id);
      if (lblRollCallQrTodayDate == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up, so id keeps the label's id; this step
      // cannot break out.
      LinearLayout rollCallMainLinearlayout = (LinearLayout) rootView;

      id = R.id.roll_call_qr_today_recyclerView;
      RecyclerView rollCallQrTodayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rollCallQrTodayRecyclerView == null) {
        break missingId;
      }

      id = R.id.roll_call_qr_today_sub_linearlayout;
      LinearLayout rollCallQrTodaySubLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (rollCallQrTodaySubLinearlayout == null) {
        break missingId;
      }

      id = R.id.txt_roll_call_qr_today;
      TextView txtRollCallQrToday = ViewBindings.findChildViewById(rootView, id);
      if (txtRollCallQrToday == null) {
        break missingId;
      }

      // The root is passed both as rootView and as rollCallMainLinearlayout.
      return new FragmentRollCallQrTodayBinding((LinearLayout) rootView, lblRollCallQrTodayDate,
          rollCallMainLinearlayout, rollCallQrTodayRecyclerView, rollCallQrTodaySubLinearlayout,
          txtRollCallQrToday);
    }
    // The message joins the fixed text with the resolved resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
