/*
 * Binds the fragment_message_box layout, whose root is a CoordinatorLayout holding a material
 * TabLayout, a ViewPager2 and a material FloatingActionButton. The inflate overloads produce the
 * root view and pass it to bind, which looks up the three views in order and only constructs the
 * binding once all of them are present. The tab and pager fields are exposed side by side, and any
 * linking of the two is left to the caller.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.calsalio.gsp.R;

public final class FragmentMessageBoxBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout classMessageBoxLotTab;

  @NonNull
  public final ViewPager2 classMessageBoxLotViewPager;

  @NonNull
  public final FloatingActionButton msgBoxFab;

  private FragmentMessageBoxBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout classMessageBoxLotTab,
      @NonNull ViewPager2 classMessageBoxLotViewPager,
      @NonNull FloatingActionButton msgBoxFab) {
    this.rootView = rootView;
    this.classMessageBoxLotTab = classMessageBoxLotTab;
    this.classMessageBoxLotViewPager = classMessageBoxLotViewPager;
    this.msgBoxFab = msgBoxFab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the CoordinatorLayout as the returned view, while
    // still letting a non-null parent provide its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_message_box, parent, false);
    // parent is dereferenced here, so attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.class_message_box_lot_tab;
      // The lookup's result type follows this variable, so a view under this id that is not a
      // material TabLayout throws ClassCastException instead of being reported as missing.
      TabLayout classMessageBoxLotTab = ViewBindings.findChildViewById(rootView, id);
      if (classMessageBoxLotTab == null) {
        break missingId;
      }

      id = R.id.class_message_box_lot_view_pager;
      ViewPager2 classMessageBoxLotViewPager = ViewBindings.findChildViewById(rootView, id);
      if (classMessageBoxLotViewPager == null) {
        break missingId;
      }

      id = R.id.msg_box_fab;
      FloatingActionButton msgBoxFab = ViewBindings.findChildViewById(rootView, id);
      if (msgBoxFab == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, otherwise the cast throws after all three lookups
      // have succeeded.
      return new FragmentMessageBoxBinding((CoordinatorLayout) rootView, classMessageBoxLotTab,
          classMessageBoxLotViewPager, msgBoxFab);
    }
    // If only msg_box_fab is absent, the first two lookups pass, id is left at R.id.msg_box_fab,
    // and the message ends with <package>:id/msg_box_fab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
