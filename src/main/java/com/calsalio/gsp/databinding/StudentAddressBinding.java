/*
 * Binds the views of the student_address layout to typed fields. The inflate methods build
 * R.layout.student_address and hand its root to bind. bind looks up fifteen TextViews by id and
 * passes them, with the root, to the private constructor. All eight Lbl views and all seven Txt
 * views are required, so a binding object exists only once every view has been found; otherwise
 * bind throws before construction. The root must be a LinearLayout. Callers read or update the
 * views through the public final fields and place getRoot in a parent.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;

public final class StudentAddressBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the passed view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is set once in the constructor and never reassigned, and none is null because
   * bind refuses to construct the binding when any lookup returns null.
   */
  @NonNull
  public final TextView stuDtlAddressLblCountry;

  @NonNull
  public final TextView stuDtlAddressLblDetails;

  @NonNull
  public final TextView stuDtlAddressLblDistrict;

  @NonNull
  public final TextView stuDtlAddressLblDivision;

  /**
   * The title label has no matching Txt field, which is why there are eight label views but only
   * seven value views.
   */
  @NonNull
  public final TextView stuDtlAddressLblTitle;

  @NonNull
  public final TextView stuDtlAddressLblTownship;

  @NonNull
  public final TextView stuDtlAddressLblType;

  @NonNull
  public final TextView stuDtlAddressLblWard;

  @NonNull
  public final TextView stuDtlAddressTxtCountry;

  @NonNull
  public final TextView stuDtlAddressTxtDetails;

  @NonNull
  public final TextView stuDtlAddressTxtDistrict;

  @NonNull
  public final TextView stuDtlAddressTxtDivision;

  @NonNull
  public final TextView stuDtlAddressTxtTownship;

  @NonNull
  public final TextView stuDtlAddressTxtType;

  @NonNull
  public final TextView stuDtlAddressTxtWard;

  /**
   * Takes the views already resolved by bind in field order and does no lookups or checks of its
   * own, so the static methods are the only way to obtain an instance.
   */
  private StudentAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stuDtlAddressLblCountry, @NonNull TextView stuDtlAddressLblDetails,
      @NonNull TextView stuDtlAddressLblDistrict, @NonNull TextView stuDtlAddressLblDivision,
      @NonNull TextView stuDtlAddressLblTitle, @NonNull TextView stuDtlAddressLblTownship,
      @NonNull TextView stuDtlAddressLblType, @NonNull TextView stuDtlAddressLblWard,
      @NonNull TextView stuDtlAddressTxtCountry, @NonNull TextView stuDtlAddressTxtDetails,
      @NonNull TextView stuDtlAddressTxtDistrict, @NonNull TextView stuDtlAddressTxtDivision,
      @NonNull TextView stuDtlAddressTxtTownship, @NonNull TextView stuDtlAddressTxtType,
      @NonNull TextView stuDtlAddressTxtWard) {
    this.rootView = rootView;
    this.stuDtlAddressLblCountry = stuDtlAddressLblCountry;
    this.stuDtlAddressLblDetails = stuDtlAddressLblDetails;
    this.stuDtlAddressLblDistrict = stuDtlAddressLblDistrict;
    this.stuDtlAddressLblDivision = stuDtlAddressLblDivision;
    this.stuDtlAddressLblTitle = stuDtlAddressLblTitle;
    this.stuDtlAddressLblTownship = stuDtlAddressLblTownship;
    this.stuDtlAddressLblType = stuDtlAddressLblType;
    this.stuDtlAddressLblWard = stuDtlAddressLblWard;
    this.stuDtlAddressTxtCountry = stuDtlAddressTxtCountry;
    this.stuDtlAddressTxtDetails = stuDtlAddressTxtDetails;
    this.stuDtlAddressTxtDistrict = stuDtlAddressTxtDistrict;
    this.stuDtlAddressTxtDivision = stuDtlAddressTxtDivision;
    this.stuDtlAddressTxtTownship = stuDtlAddressTxtTownship;
    this.stuDtlAddressTxtType = stuDtlAddressTxtType;
    this.stuDtlAddressTxtWard = stuDtlAddressTxtWard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // while still returning the inflated root, not the parent, which bind needs as its search
    // root.
    View root = inflater.inflate(R.layout.student_address, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // view is attached before bind runs, so the lookups do not depend on attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so on a break id still names the view that
      // failed. For example, if every view up to the type value view is present but the ward value
      // view is absent, the block is left with id equal to R.id.stu_dtl_address_txt_ward. When
      // several views are missing, only the first in this order is reported.
      id = R.id.stu_dtl_address_lbl_country;
      TextView stuDtlAddressLblCountry = ViewBindings.findChildViewById(rootView, id);
      if (stuDtlAddressLblCountry == null) {
        break missingId;
      }

      id = R.id.stu_dtl_address_lbl_details;
      TextView stuDtlAddressLblDetails = ViewBindings.findChildViewById(rootView, id);
      if (stuDtlAddressLblDetails == null) {
        break missingId;
      }

      id = R.id.stu_dtl_address_lbl_district;
      TextView stuDtlAddressLblDistrict = ViewBindings.findChildViewById(rootView, id);
      if (stuDtlAddressLblDistrict == null) {
        break missingId;
      }

      id = R.id.stu_dtl_address_lbl_division;
      TextView stuDtlAddressLblDivision = ViewBindings.findChildViewById(rootView, id);
      if (stuDtlAddressLblDivision == null) {
        break missingId;
      }

      id = R.id.stu_dtl_address_lbl_title;
      TextView stuDtlAddressLblTitle = ViewBindings.findChildViewById(rootView, id);
      if (stuDtlAddressLblTitle == null) {
        break missingId;
      }

      id = R.id.stu_dtl_address_lbl_township;
      TextView stuDtlAddressLblTownship = ViewBindings.findChildViewById(rootView, id);
      if (stuDtlAddressLblTownship == null) {
        break missingId;
      }

      id = R.id.stu_dtl_address_lbl_type;
      TextView stuDtlAddressLblType = ViewBindings.findChildViewById(rootView, id);
      if (stuDtlAddressLblType == null) {
        break missingId;
      }

      id = R.id.stu_dtl_address_lbl_ward;
      TextView stuDtlAddressLblWard = ViewBindings.findChildViewById(rootView, id);
      if (stuDtlAddressLblWard == null) {
        break missingId;
      }

      id = R.id.stu_dtl_address_txt_country;
      TextView stuDtlAddressTxtCountry = ViewBindings.findChildViewById(rootView, id);
      if (stuDtlAddressTxtCountry == null) {
        break missingId;
      }

      id = R.id.stu_dtl_address_txt_details;
      TextView stuDtlAddressTxtDetails = ViewBindings.findChildViewById(rootView, id);
      if (stuDtlAddressTxtDetails == null) {
        break missingId;
      }

      id = R.id.stu_dtl_address_txt_district;
      TextView stuDtlAddressTxtDistrict = ViewBindings.findChildViewById(rootView, id);
      if (stuDtlAddressTxtDistrict == null) {
        break missingId;
      }

      id = R.id.stu_dtl_address_txt_division;
      TextView stuDtlAddressTxtDivision = ViewBindings.findChildViewById(rootView, id);
      if (stuDtlAddressTxtDivision == null) {
        break missingId;
      }

      id = R.id.stu_dtl_address_txt_township;
      TextView stuDtlAddressTxtTownship = ViewBindings.findChildViewById(rootView, id);
      if (stuDtlAddressTxtTownship == null) {
        break missingId;
      }

      id = R.id.stu_dtl_address_txt_type;
      TextView stuDtlAddressTxtType = ViewBindings.findChildViewById(rootView, id);
      if (stuDtlAddressTxtType == null) {
        break missingId;
      }

      id = R.id.stu_dtl_address_txt_ward;
      TextView stuDtlAddressTxtWard = ViewBindings.findChildViewById(rootView, id);
      if (stuDtlAddressTxtWard == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new StudentAddressBinding((LinearLayout) rootView, stuDtlAddressLblCountry,
          stuDtlAddressLblDetails, stuDtlAddressLblDistrict, stuDtlAddressLblDivision,
          stuDtlAddressLblTitle, stuDtlAddressLblTownship, stuDtlAddressLblType,
          stuDtlAddressLblWard, stuDtlAddressTxtCountry, stuDtlAddressTxtDetails,
          stuDtlAddressTxtDistrict, stuDtlAddressTxtDivision, stuDtlAddressTxtTownship,
          stuDtlAddressTxtType, stuDtlAddressTxtWard);
    }
    // Turns the numeric id left by the break into its resource name, so the message names the
    // view, such as the name for stu_dtl_address_txt_ward, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
