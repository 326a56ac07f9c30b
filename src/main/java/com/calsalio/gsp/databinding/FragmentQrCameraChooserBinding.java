/*
 * Binds the QR camera-chooser layout: a LinearLayout root with one required ListView. The inflate
 * methods inflate that layout and hand it to bind, which finds the ListView by id and returns a
 * holder whose two fields are fixed at construction.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;

public final class FragmentQrCameraChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView qrLvCameraChooser;

  private FragmentQrCameraChooserBinding(@NonNull LinearLayout rootView,
      @NonNull ListView qrLvCameraChooser) {
    this.rootView = rootView;
    this.qrLvCameraChooser = qrLvCameraChooser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrCameraChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrCameraChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_qr_camera_chooser, parent, false);
    // Attaching after inflation, rather than through inflate's own flag, keeps the returned root
    // as the inflated view itself in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrCameraChooserBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.qr_lv_camera_chooser;
      ListView qrLvCameraChooser = ViewBindings.findChildViewById(rootView, id);
      if (qrLvCameraChooser == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the root must really be a LinearLayout or the cast
      // fails.
      return new FragmentQrCameraChooserBinding((LinearLayout) rootView, qrLvCameraChooser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that handle a missing view must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
