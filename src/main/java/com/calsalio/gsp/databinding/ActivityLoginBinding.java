/*
 * Binds the activity_login layout to typed fields for its root LinearLayout and eleven child
 * views. Either inflate overload inflates the layout and hands the root to bind. bind looks up
 * each required id in turn and passes every view it finds to the private constructor. A missing
 * view stops the lookup and raises NullPointerException naming that id, so a binding is never
 * built with an absent field.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.calsalio.gsp.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the given view to LinearLayout, so
   * the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgGsplogo;

  @NonNull
  public final ImageView imgLoginPassword;

  @NonNull
  public final ContentLoadingProgressBar loadingProgress;

  @NonNull
  public final AppBarLayout loginAppBar;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Toolbar loginToolbar;

  @NonNull
  public final LinearLayout lotLoginPhone;

  @NonNull
  public final LinearLayout lotLoginPwd;

  @NonNull
  public final EditText txtLoginPassword;

  @NonNull
  public final EditText txtLoginPhone;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imgGsplogo, @NonNull ImageView imgLoginPassword,
      @NonNull ContentLoadingProgressBar loadingProgress, @NonNull AppBarLayout loginAppBar,
      @NonNull Button loginButton, @NonNull Toolbar loginToolbar,
      @NonNull LinearLayout lotLoginPhone, @NonNull LinearLayout lotLoginPwd,
      @NonNull EditText txtLoginPassword, @NonNull EditText txtLoginPhone) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgGsplogo = imgGsplogo;
    this.imgLoginPassword = imgLoginPassword;
    this.loadingProgress = loadingProgress;
    this.loginAppBar = loginAppBar;
    this.loginButton = loginButton;
    this.loginToolbar = loginToolbar;
    this.lotLoginPhone = lotLoginPhone;
    this.lotLoginPwd = lotLoginPwd;
    this.txtLoginPassword = txtLoginPassword;
    this.txtLoginPhone = txtLoginPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching; when attachToParent is true the root is
    // added by hand afterwards, and a null parent with true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before looking it up, so after a break id names the first missing
    // view and the code after the block reports it.
    missingId: {
      id = R.id.imageView;
      // findChildViewById returns null when no view under rootView has this id, which triggers the
      // break.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_gsplogo;
      ImageView imgGsplogo = ViewBindings.findChildViewById(rootView, id);
      if (imgGsplogo == null) {
        break missingId;
      }

      id = R.id.img_login_password;
      ImageView imgLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginPassword == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ContentLoadingProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.login_app_bar;
      AppBarLayout loginAppBar = ViewBindings.findChildViewById(rootView, id);
      if (loginAppBar == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_toolbar;
      Toolbar loginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginToolbar == null) {
        break missingId;
      }

      id = R.id.lot_login_phone;
      LinearLayout lotLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (lotLoginPhone == null) {
        break missingId;
      }

      id = R.id.lot_login_pwd;
      LinearLayout lotLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (lotLoginPwd == null) {
        break missingId;
      }

      id = R.id.txt_login_password;
      EditText txtLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginPassword == null) {
        break missingId;
      }

      id = R.id.txt_login_phone;
      EditText txtLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginPhone == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed, and the cast fails with ClassCastException
      // if rootView is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, imageView, imgGsplogo,
          imgLoginPassword, loadingProgress, loginAppBar, loginButton, loginToolbar, lotLoginPhone,
          lotLoginPwd, txtLoginPassword, txtLoginPhone);
    }
    // getResourceName yields package:type/entry form, such as
    // com.calsalio.gsp:id/login_button.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the fixed prefix followed by the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
