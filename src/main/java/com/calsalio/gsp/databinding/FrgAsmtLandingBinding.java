/*
 * Connects the frg_asmt_landing layout to typed fields. inflate builds the layout, adds it to a
 * parent if asked, and passes the root to bind. bind looks up the tab strip, the pager and the
 * month spinner in that order and builds the binding only when all three exist; otherwise it
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.calsalio.gsp.R;

/**
 * Binding for frg_asmt_landing: the month spinner above the tabs and their pager. The root must be
 * a LinearLayout, and all three fields are non-null after bind.
 */
public final class FrgAsmtLandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout asmtLandingLotTab;

  @NonNull
  public final ViewPager2 asmtLandingLotViewPager;

  @NonNull
  public final Spinner asmtLandingSpinnerMth;

  /**
   * Private so that instances come only from bind, which has already checked every view.
   */
  private FrgAsmtLandingBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout asmtLandingLotTab, @NonNull ViewPager2 asmtLandingLotViewPager,
      @NonNull Spinner asmtLandingSpinnerMth) {
    this.rootView = rootView;
    this.asmtLandingLotTab = asmtLandingLotTab;
    this.asmtLandingLotViewPager = asmtLandingLotViewPager;
    this.asmtLandingSpinnerMth = asmtLandingSpinnerMth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgAsmtLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout's root params are not resolved against one, and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgAsmtLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the layout's own root, and attaching is done by hand below, so attachToParent
    // true requires a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.frg_asmt_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgAsmtLandingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so that the code after the block reports the ID that failed.
      id = R.id.asmt_landing_lot_tab;
      TabLayout asmtLandingLotTab = ViewBindings.findChildViewById(rootView, id);
      if (asmtLandingLotTab == null) {
        break missingId;
      }

      id = R.id.asmt_landing_lot_view_pager;
      ViewPager2 asmtLandingLotViewPager = ViewBindings.findChildViewById(rootView, id);
      if (asmtLandingLotViewPager == null) {
        break missingId;
      }

      id = R.id.asmt_landing_spinner_mth;
      Spinner asmtLandingSpinnerMth = ViewBindings.findChildViewById(rootView, id);
      if (asmtLandingSpinnerMth == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once all three views are found.
      return new FrgAsmtLandingBinding((LinearLayout) rootView, asmtLandingLotTab,
          asmtLandingLotViewPager, asmtLandingSpinnerMth);
    }
    // getResourceName gives the full package:type/name form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
