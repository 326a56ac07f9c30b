/*
 * Gives typed access to the views of the fragment_message_student_dtl layout, whose root is a
 * CoordinatorLayout: a TabLayout, a ViewPager2, a floating action button, a card, an image view
 * and three text views. The inflate overloads create the tree and hand it to bind, and bind also
 * accepts a tree inflated elsewhere. bind finds all eight children by ID in a fixed order and
 * builds the binding only when every one is present; otherwise it throws, naming the first ID that
 * is missing.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.calsalio.gsp.R;

public final class FragmentMessageStudentDtlBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed by getRoot typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The public view fields are final and set once by the constructor with views that bind has
   * already found, which backs their NonNull annotations.
   */
  @NonNull
  public final TabLayout classMessageBoxStuDtlLotTab;

  @NonNull
  public final ViewPager2 classMessageBoxStuDtlLotViewPager;

  @NonNull
  public final FloatingActionButton msgBoxStuDtlFab;

  @NonNull
  public final CardView msgDtlStuDtlCardView;

  @NonNull
  public final ImageView msgDtlStuDtlImgViewStudent;

  @NonNull
  public final TextView msgDtlStuDtlTxtClass;

  @NonNull
  public final TextView msgDtlStuDtlTxtRegId;

  @NonNull
  public final TextView msgDtlStuDtlTxtStudent;

  /**
   * Private so that bind is the only factory; no argument is checked here.
   */
  private FragmentMessageStudentDtlBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout classMessageBoxStuDtlLotTab,
      @NonNull ViewPager2 classMessageBoxStuDtlLotViewPager,
      @NonNull FloatingActionButton msgBoxStuDtlFab, @NonNull CardView msgDtlStuDtlCardView,
      @NonNull ImageView msgDtlStuDtlImgViewStudent, @NonNull TextView msgDtlStuDtlTxtClass,
      @NonNull TextView msgDtlStuDtlTxtRegId, @NonNull TextView msgDtlStuDtlTxtStudent) {
    this.rootView = rootView;
    this.classMessageBoxStuDtlLotTab = classMessageBoxStuDtlLotTab;
    this.classMessageBoxStuDtlLotViewPager = classMessageBoxStuDtlLotViewPager;
    this.msgBoxStuDtlFab = msgBoxStuDtlFab;
    this.msgDtlStuDtlCardView = msgDtlStuDtlCardView;
    this.msgDtlStuDtlImgViewStudent = msgDtlStuDtlImgViewStudent;
    this.msgDtlStuDtlTxtClass = msgDtlStuDtlTxtClass;
    this.msgDtlStuDtlTxtRegId = msgDtlStuDtlTxtRegId;
    this.msgDtlStuDtlTxtStudent = msgDtlStuDtlTxtStudent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageStudentDtlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageStudentDtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, since it would then return the parent and bind
    // would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_message_student_dtl, parent, false);
    // attachToParent requires a non-null parent, or this throws NullPointerException; the root is
    // added before bind, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout: the final cast throws ClassCastException for any other
   * root even when all eight children are found.
   */
  @NonNull
  public static FragmentMessageStudentDtlBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported below.
    int id;
    // id is set before each lookup, so after a break it names the view that was absent, and only
    // the first missing one in this order is reported.
    missingId: {
      id = R.id.class_message_box_stu_dtl_lot_tab;
      // The lookup result is assigned unchecked, so a view of another class under this ID fails
      // with ClassCastException instead of the missing-view error.
      TabLayout classMessageBoxStuDtlLotTab = ViewBindings.findChildViewById(rootView, id);
      if (classMessageBoxStuDtlLotTab == null) {
        break missingId;
      }

      id = R.id.class_message_box_stu_dtl_lot_view_pager;
      ViewPager2 classMessageBoxStuDtlLotViewPager = ViewBindings.findChildViewById(rootView, id);
      if (classMessageBoxStuDtlLotViewPager == null) {
        break missingId;
      }

      id = R.id.msg_box_stu_dtl_fab;
      FloatingActionButton msgBoxStuDtlFab = ViewBindings.findChildViewById(rootView, id);
      if (msgBoxStuDtlFab == null) {
        break missingId;
      }

      id = R.id.msg_dtl_stu_dtl_cardView;
      CardView msgDtlStuDtlCardView = ViewBindings.findChildViewById(rootView, id);
      if (msgDtlStuDtlCardView == null) {
        break missingId;
      }

      id = R.id.msg_dtl_stu_dtl_img_view_student;
      ImageView msgDtlStuDtlImgViewStudent = ViewBindings.findChildViewById(rootView, id);
      if (msgDtlStuDtlImgViewStudent == null) {
        break missingId;
      }

      id = R.id.msg_dtl_stu_dtl_txt_class;
      TextView msgDtlStuDtlTxtClass = ViewBindings.findChildViewById(rootView, id);
      if (msgDtlStuDtlTxtClass == null) {
        break missingId;
      }

      id = R.id.msg_dtl_stu_dtl_txt_reg_id;
      TextView msgDtlStuDtlTxtRegId = ViewBindings.findChildViewById(rootView, id);
      if (msgDtlStuDtlTxtRegId == null) {
        break missingId;
      }

      id = R.id.msg_dtl_stu_dtl_txt_student;
      TextView msgDtlStuDtlTxtStudent = ViewBindings.findChildViewById(rootView, id);
      if (msgDtlStuDtlTxtStudent == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so the code after the block runs only after
      // a break.
      return new FragmentMessageStudentDtlBinding((CoordinatorLayout) rootView,
          classMessageBoxStuDtlLotTab, classMessageBoxStuDtlLotViewPager, msgBoxStuDtlFab,
          msgDtlStuDtlCardView, msgDtlStuDtlImgViewStudent, msgDtlStuDtlTxtClass,
          msgDtlStuDtlTxtRegId, msgDtlStuDtlTxtStudent);
    }
    // The numeric ID is turned into its full resource name for the message, and throwing keeps the
    // NonNull result of bind true for every caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
