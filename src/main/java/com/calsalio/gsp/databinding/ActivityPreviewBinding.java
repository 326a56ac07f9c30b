/*
 * Binds the activity_preview layout, whose root is a CoordinatorLayout, to typed fields for a
 * StyledPlayerView, three ImageViews and a LinearLayout. inflate builds the view tree and passes
 * it to bind, which resolves the five ids in order and throws NullPointerException naming the
 * first one not found.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.calsalio.gsp.R;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imagePlayPause;

  @NonNull
  public final StyledPlayerView playerViewLib;

  @NonNull
  public final ImageView scaleImageView;

  @NonNull
  public final ImageView videoCloseImageView;

  @NonNull
  public final LinearLayout videoViewParentLayout;

  /**
   * Called only from bind once every view is non-null.
   */
  private ActivityPreviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imagePlayPause, @NonNull StyledPlayerView playerViewLib,
      @NonNull ImageView scaleImageView, @NonNull ImageView videoCloseImageView,
      @NonNull LinearLayout videoViewParentLayout) {
    this.rootView = rootView;
    this.imagePlayPause = imagePlayPause;
    this.playerViewLib = playerViewLib;
    this.scaleImageView = scaleImageView;
    this.videoCloseImageView = videoCloseImageView;
    this.videoViewParentLayout = videoViewParentLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true the root is added to parent afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so a break leaves it holding the missing view's id.
    missingId: {
      id = R.id.image_play_pause;
      ImageView imagePlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayPause == null) {
        break missingId;
      }

      // The player view is looked up the same way as the image views and is just as required.
      id = R.id.player_view_lib;
      StyledPlayerView playerViewLib = ViewBindings.findChildViewById(rootView, id);
      if (playerViewLib == null) {
        break missingId;
      }

      id = R.id.scaleImageView;
      ImageView scaleImageView = ViewBindings.findChildViewById(rootView, id);
      if (scaleImageView == null) {
        break missingId;
      }

      id = R.id.videoCloseImageView;
      ImageView videoCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoCloseImageView == null) {
        break missingId;
      }

      id = R.id.videoViewParentLayout;
      LinearLayout videoViewParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoViewParentLayout == null) {
        break missingId;
      }

      // Reached only after all five views are found, and rootView must be a CoordinatorLayout for
      // the cast to succeed.
      return new ActivityPreviewBinding((CoordinatorLayout) rootView, imagePlayPause, playerViewLib,
          scaleImageView, videoCloseImageView, videoViewParentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the prefix with the resource name, in package:type/entry form, of the
    // missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
