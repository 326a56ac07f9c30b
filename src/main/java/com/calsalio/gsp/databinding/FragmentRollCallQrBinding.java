/*
 * Binds the roll-call QR layout, a CoordinatorLayout root holding a TabLayout and a ViewPager2.
 * inflate builds the tree and bind resolves the tab strip first, then the pager, returning a
 * holder only when both are present. The holder just stores the two widgets and does not connect
 * the tabs to the pager.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.calsalio.gsp.R;

public final class FragmentRollCallQrBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout attRollCallQrLotTab;

  @NonNull
  public final ViewPager2 attRollCallQrLotViewPager;

  private FragmentRollCallQrBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout attRollCallQrLotTab, @NonNull ViewPager2 attRollCallQrLotViewPager) {
    this.rootView = rootView;
    this.attRollCallQrLotTab = attRollCallQrLotTab;
    this.attRollCallQrLotViewPager = attRollCallQrLotViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout that bind received, typed more narrowly than View.
    return rootView;
  }

  @NonNull
  public static FragmentRollCallQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRollCallQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, lets the root's layout parameters be resolved against it even though
    // the root is not attached yet.
    View root = inflater.inflate(R.layout.fragment_roll_call_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRollCallQrBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.att_roll_call_qr_lot_tab;
      TabLayout attRollCallQrLotTab = ViewBindings.findChildViewById(rootView, id);
      if (attRollCallQrLotTab == null) {
        break missingId;
      }

      // Reached only if the tab layout was found; a missing pager reports this id instead.
      id = R.id.att_roll_call_qr_lot_view_pager;
      ViewPager2 attRollCallQrLotViewPager = ViewBindings.findChildViewById(rootView, id);
      if (attRollCallQrLotViewPager == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new FragmentRollCallQrBinding((CoordinatorLayout) rootView, attRollCallQrLotTab,
          attRollCallQrLotViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
