/*
 * Wraps the common_list_item layout, a LinearLayout root whose twelve looked-up children become
 * final fields: five TextViews, four ImageViews and three LinearLayouts. Both inflate overloads
 * end in bind, which searches the twelve ids in a fixed order. It stops at the first one not found
 * and throws a NullPointerException named after it. The wrapper is created only once every lookup
 * has returned a view, so every public field of a built instance is non-null.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;

public final class CommonListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonListClassName;

  @NonNull
  public final TextView commonListCreateDate;

  /**
   * Three separate ImageView fields, icon 1 to 3, each bound to its own id rather than gathered in
   * an array.
   */
  @NonNull
  public final ImageView commonListIcon1;

  @NonNull
  public final ImageView commonListIcon2;

  @NonNull
  public final ImageView commonListIcon3;

  /**
   * The three LinearLayout fields are containers from the layout and are looked up by id just like
   * the TextViews and ImageViews.
   */
  @NonNull
  public final LinearLayout commonListLotClassname;

  @NonNull
  public final LinearLayout commonListLotContainer;

  @NonNull
  public final LinearLayout commonListLotIconContainer;

  @NonNull
  public final TextView commonListSenderName;

  @NonNull
  public final TextView commonListStuName;

  @NonNull
  public final ImageView commonListStuProfile;

  @NonNull
  public final TextView commonListTitle;

  private CommonListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonListClassName, @NonNull TextView commonListCreateDate,
      @NonNull ImageView commonListIcon1, @NonNull ImageView commonListIcon2,
      @NonNull ImageView commonListIcon3, @NonNull LinearLayout commonListLotClassname,
      @NonNull LinearLayout commonListLotContainer,
      @NonNull LinearLayout commonListLotIconContainer, @NonNull TextView commonListSenderName,
      @NonNull TextView commonListStuName, @NonNull ImageView commonListStuProfile,
      @NonNull TextView commonListTitle) {
    this.rootView = rootView;
    this.commonListClassName = commonListClassName;
    this.commonListCreateDate = commonListCreateDate;
    this.commonListIcon1 = commonListIcon1;
    this.commonListIcon2 = commonListIcon2;
    this.commonListIcon3 = commonListIcon3;
    this.commonListLotClassname = commonListLotClassname;
    this.commonListLotContainer = commonListLotContainer;
    this.commonListLotIconContainer = commonListLotIconContainer;
    this.commonListSenderName = commonListSenderName;
    this.commonListStuName = commonListStuName;
    this.commonListStuProfile = commonListStuProfile;
    this.commonListTitle = commonListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root has no parent layout params. The
    // three-argument overload, given the ViewGroup the item will live in, gives the root params
    // derived from that parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater never adds the root. The following lines add
    // it only when asked, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.common_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookup order decides the error. With common_list_icon_2 missing, the class name, create date
    // and first icon are found, id holds R.id.common_list_icon_2, and control leaves the block.
    // The eight later ids are never searched, so only the first gap is reported.
    missingId: {
      id = R.id.common_list_class_name;
      TextView commonListClassName = ViewBindings.findChildViewById(rootView, id);
      if (commonListClassName == null) {
        break missingId;
      }

      id = R.id.common_list_create_date;
      TextView commonListCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (commonListCreateDate == null) {
        break missingId;
      }

      id = R.id.common_list_icon_1;
      ImageView commonListIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (commonListIcon1 == null) {
        break missingId;
      }

      id = R.id.common_list_icon_2;
      ImageView commonListIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (commonListIcon2 == null) {
        break missingId;
      }

      id = R.id.common_list_icon_3;
      ImageView commonListIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (commonListIcon3 == null) {
        break missingId;
      }

      id = R.id.common_list_lot_classname;
      LinearLayout commonListLotClassname = ViewBindings.findChildViewById(rootView, id);
      if (commonListLotClassname == null) {
        break missingId;
      }

      id = R.id.common_list_lot_container;
      LinearLayout commonListLotContainer = ViewBindings.findChildViewById(rootView, id);
      if (commonListLotContainer == null) {
        break missingId;
      }

      id = R.id.common_list_lot_icon_container;
      LinearLayout commonListLotIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (commonListLotIconContainer == null) {
        break missingId;
      }

      id = R.id.common_list_sender_name;
      TextView commonListSenderName = ViewBindings.findChildViewById(rootView, id);
      if (commonListSenderName == null) {
        break missingId;
      }

      id = R.id.common_list_stu_name;
      TextView commonListStuName = ViewBindings.findChildViewById(rootView, id);
      if (commonListStuName == null) {
        break missingId;
      }

      id = R.id.common_list_stu_profile;
      ImageView commonListStuProfile = ViewBindings.findChildViewById(rootView, id);
      if (commonListStuProfile == null) {
        break missingId;
      }

      id = R.id.common_list_title;
      TextView commonListTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonListTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, or a ClassCastException is thrown.
      return new CommonListItemBinding((LinearLayout) rootView, commonListClassName,
          commonListCreateDate, commonListIcon1, commonListIcon2, commonListIcon3,
          commonListLotClassname, commonListLotContainer, commonListLotIconContainer,
          commonListSenderName, commonListStuName, commonListStuProfile, commonListTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // the layout id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
