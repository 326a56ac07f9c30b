/*
 * Binds the layout fragment_timetable_teacher, a LinearLayout root holding a TabLayout and a
 * ViewPager2 that are found by ID. inflate creates the tree and passes it to bind. bind looks up
 * the tab layout first and the pager second, and throws as soon as either is absent. Both fields
 * are public, so callers reach the two widgets directly after binding.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.calsalio.gsp.R;

public final class FragmentTimetableTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout timetableTeacherTabLayout;

  @NonNull
  public final ViewPager2 timetableTeacherViewPager;

  private FragmentTimetableTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout timetableTeacherTabLayout, @NonNull ViewPager2 timetableTeacherViewPager) {
    this.rootView = rootView;
    this.timetableTeacherTabLayout = timetableTeacherTabLayout;
    this.timetableTeacherViewPager = timetableTeacherViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimetableTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimetableTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root manually keeps one code path for both
    // attach choices. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_timetable_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimetableTeacherBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID below.
    int id;
    missingId: {
      // Order only affects the error message. If both views are missing, id holds
      // timetable_teacher_tabLayout at the break, so the tab layout is reported and the pager is
      // never checked.
      id = R.id.timetable_teacher_tabLayout;
      TabLayout timetableTeacherTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (timetableTeacherTabLayout == null) {
        break missingId;
      }

      id = R.id.timetable_teacher_viewPager;
      ViewPager2 timetableTeacherViewPager = ViewBindings.findChildViewById(rootView, id);
      if (timetableTeacherViewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed; any other root type
      // throws ClassCastException here.
      return new FragmentTimetableTeacherBinding((LinearLayout) rootView, timetableTeacherTabLayout,
          timetableTeacherViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
