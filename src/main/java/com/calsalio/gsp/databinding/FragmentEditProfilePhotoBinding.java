/*
 * Gives typed, final references to the views of the edit-profile-photo layout, so callers need not
 * look each one up by id. Both inflate overloads build R.layout.fragment_edit_profile_photo and
 * pass its root to bind. bind finds each required child once, throws on the first one that is
 * absent, and otherwise hands all of them to the private constructor. Because the fields are set
 * only there, a binding keeps the exact view objects found at bind time, and getRoot returns the
 * LinearLayout that contains them.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;

public final class FragmentEditProfilePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout docLayout;

  @NonNull
  public final LinearLayout personalInfoCameraLayout;

  @NonNull
  public final ImageView personalInfoDtlImgViewProfile;

  @NonNull
  public final TextView personalInfoDtlLblProfile;

  @NonNull
  public final LinearLayout personalInfoGalleryLayout;

  @NonNull
  public final ImageView personalInfoImgViewUplToSystem;

  @NonNull
  public final LinearLayout personalInfoLotUplToSystem;

  @NonNull
  public final TextView personalInfoTxtUplToSystem;

  @NonNull
  public final LinearLayout pickerParentLayout;

  @NonNull
  public final ContentLoadingProgressBar profileUploadProgress;

  /**
   * Reachable only through bind, which has already rejected every null lookup. Several parameters
   * share a type, so arguments given in the wrong order would still compile and would silently
   * bind the wrong views.
   */
  private FragmentEditProfilePhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout docLayout, @NonNull LinearLayout personalInfoCameraLayout,
      @NonNull ImageView personalInfoDtlImgViewProfile, @NonNull TextView personalInfoDtlLblProfile,
      @NonNull LinearLayout personalInfoGalleryLayout,
      @NonNull ImageView personalInfoImgViewUplToSystem,
      @NonNull LinearLayout personalInfoLotUplToSystem, @NonNull TextView personalInfoTxtUplToSystem,
      @NonNull LinearLayout pickerParentLayout,
      @NonNull ContentLoadingProgressBar profileUploadProgress) {
    this.rootView = rootView;
    this.docLayout = docLayout;
    this.personalInfoCameraLayout = personalInfoCameraLayout;
    this.personalInfoDtlImgViewProfile = personalInfoDtlImgViewProfile;
    this.personalInfoDtlLblProfile = personalInfoDtlLblProfile;
    this.personalInfoGalleryLayout = personalInfoGalleryLayout;
    this.personalInfoImgViewUplToSystem = personalInfoImgViewUplToSystem;
    this.personalInfoLotUplToSystem = personalInfoLotUplToSystem;
    this.personalInfoTxtUplToSystem = personalInfoTxtUplToSystem;
    this.pickerParentLayout = pickerParentLayout;
    this.profileUploadProgress = profileUploadProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same LinearLayout that bind received, so it is the top of the layout rather than
    // any parent it was added to.
    return rootView;
  }

  @NonNull
  public static FragmentEditProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's own layout_ attributes are dropped and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is left to the code below because
    // an inflate call that attaches returns the parent, while bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_edit_profile_photo, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfilePhotoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The block can be left without returning only through a break, so id is always set when the
    // error code below runs. Lookups follow this order, so if docLayout and pickerParentLayout are
    // both absent, the message names docLayout.
    missingId: {
      LinearLayout docLayout = ViewBindings.findChildViewById(rootView, R.id.docLayout);
      if (docLayout == null) {
        id = R.id.docLayout;
        break missingId;
      }

      LinearLayout personalInfoCameraLayout = ViewBindings.findChildViewById(rootView, R.id.personal_info_cameraLayout);
      if (personalInfoCameraLayout == null) {
        id = R.id.personal_info_cameraLayout;
        break missingId;
      }

      ImageView personalInfoDtlImgViewProfile = ViewBindings.findChildViewById(rootView, R.id.personal_info_dtl_imgView_profile);
      if (personalInfoDtlImgViewProfile == null) {
        id = R.id.personal_info_dtl_imgView_profile;
        break missingId;
      }

      TextView personalInfoDtlLblProfile = ViewBindings.findChildViewById(rootView, R.id.personal_info_dtl_lbl_profile);
      if (personalInfoDtlLblProfile == null) {
        id = R.id.personal_info_dtl_lbl_profile;
        break missingId;
      }

      LinearLayout personalInfoGalleryLayout = ViewBindings.findChildViewById(rootView, R.id.personal_info_galleryLayout);
      if (personalInfoGalleryLayout == null) {
        id = R.id.personal_info_galleryLayout;
        break missingId;
      }

      ImageView personalInfoImgViewUplToSystem = ViewBindings.findChildViewById(rootView, R.id.personal_info_imgView_upl_to_system);
      if (personalInfoImgViewUplToSystem == null) {
        id = R.id.personal_info_imgView_upl_to_system;
        break missingId;
      }

      LinearLayout personalInfoLotUplToSystem = ViewBindings.findChildViewById(rootView, R.id.personal_info_lot_upl_to_system);
      if (personalInfoLotUplToSystem == null) {
        id = R.id.personal_info_lot_upl_to_system;
        break missingId;
      }

      TextView personalInfoTxtUplToSystem = ViewBindings.findChildViewById(rootView, R.id.personal_info_txt_upl_to_system);
      if (personalInfoTxtUplToSystem == null) {
        id = R.id.personal_info_txt_upl_to_system;
        break missingId;
      }

      LinearLayout pickerParentLayout = ViewBindings.findChildViewById(rootView, R.id.pickerParentLayout);
      if (pickerParentLayout == null) {
        id = R.id.pickerParentLayout;
        break missingId;
      }

      ContentLoadingProgressBar profileUploadProgress = ViewBindings.findChildViewById(rootView, R.id.profileUploadProgress);
      if (profileUploadProgress == null) {
        id = R.id.profileUploadProgress;
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a LinearLayout, and that
      // can happen only after every child lookup has succeeded.
      return new FragmentEditProfilePhotoBinding((LinearLayout) rootView, docLayout,
          personalInfoCameraLayout, personalInfoDtlImgViewProfile, personalInfoDtlLblProfile,
          personalInfoGalleryLayout, personalInfoImgViewUplToSystem, personalInfoLotUplToSystem,
          personalInfoTxtUplToSystem, pickerParentLayout, profileUploadProgress);
    }
    // getResourceName gives the package:type/entry form of the id for the message, and it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
