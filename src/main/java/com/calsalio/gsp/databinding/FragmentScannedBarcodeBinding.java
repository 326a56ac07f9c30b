/*
 * Wraps the fragment_scanned_barcode layout, whose root is a RelativeLayout. It binds seven
 * required children: two LinearLayout rows, four TextViews for labels and barcode text, and a
 * SurfaceView. inflate builds the tree from that layout and hands it to bind. bind locates each
 * child by ID, stops at the first one that is missing with a NullPointerException naming it, and
 * otherwise returns the filled holder.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;

public final class FragmentScannedBarcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout navQrLotBarcodeClass;

  @NonNull
  public final LinearLayout navQrLotBarcodeName;

  @NonNull
  public final TextView personalInfoDtlLblName;

  @NonNull
  public final TextView studentAttQrClass;

  /**
   * The SurfaceView is only found and exposed here. Attaching a holder callback or any drawing
   * source to it is left entirely to the caller.
   */
  @NonNull
  public final SurfaceView surfaceViewFrg;

  @NonNull
  public final TextView txtBarcodeClass;

  @NonNull
  public final TextView txtBarcodeValue;

  private FragmentScannedBarcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout navQrLotBarcodeClass, @NonNull LinearLayout navQrLotBarcodeName,
      @NonNull TextView personalInfoDtlLblName, @NonNull TextView studentAttQrClass,
      @NonNull SurfaceView surfaceViewFrg, @NonNull TextView txtBarcodeClass,
      @NonNull TextView txtBarcodeValue) {
    this.rootView = rootView;
    this.navQrLotBarcodeClass = navQrLotBarcodeClass;
    this.navQrLotBarcodeName = navQrLotBarcodeName;
    this.personalInfoDtlLblName = personalInfoDtlLblName;
    this.studentAttQrClass = studentAttQrClass;
    this.surfaceViewFrg = surfaceViewFrg;
    this.txtBarcodeClass = txtBarcodeClass;
    this.txtBarcodeValue = txtBarcodeValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScannedBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScannedBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. Adding the view to the parent is decided
    // separately by attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_scanned_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScannedBarcodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is updated before each search, the first null lookup determines the error text.
    // For example, if txtBarcodeClass is missing, the message names txtBarcodeClass, and
    // txtBarcodeValue is never searched.
    missingId: {
      id = R.id.nav_qr_lot_barcode_class;
      LinearLayout navQrLotBarcodeClass = ViewBindings.findChildViewById(rootView, id);
      if (navQrLotBarcodeClass == null) {
        break missingId;
      }

      id = R.id.nav_qr_lot_barcode_name;
      LinearLayout navQrLotBarcodeName = ViewBindings.findChildViewById(rootView, id);
      if (navQrLotBarcodeName == null) {
        break missingId;
      }

      id = R.id.personal_info_dtl_lbl_name;
      TextView personalInfoDtlLblName = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlLblName == null) {
        break missingId;
      }

      id = R.id.student_att_qr_class;
      TextView studentAttQrClass = ViewBindings.findChildViewById(rootView, id);
      if (studentAttQrClass == null) {
        break missingId;
      }

      id = R.id.surfaceView_frg;
      SurfaceView surfaceViewFrg = ViewBindings.findChildViewById(rootView, id);
      if (surfaceViewFrg == null) {
        break missingId;
      }

      id = R.id.txtBarcodeClass;
      TextView txtBarcodeClass = ViewBindings.findChildViewById(rootView, id);
      if (txtBarcodeClass == null) {
        break missingId;
      }

      id = R.id.txtBarcodeValue;
      TextView txtBarcodeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtBarcodeValue == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here. The layout's outer element must stay a
      // RelativeLayout, or this cast fails even when all seven children are present.
      return new FragmentScannedBarcodeBinding((RelativeLayout) rootView, navQrLotBarcodeClass,
          navQrLotBarcodeName, personalInfoDtlLblName, studentAttQrClass, surfaceViewFrg,
          txtBarcodeClass, txtBarcodeValue);
    }
    // Resolving the numeric ID to its resource name keeps the exception readable. An ID that has
    // no resource entry would make getResourceName itself throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
