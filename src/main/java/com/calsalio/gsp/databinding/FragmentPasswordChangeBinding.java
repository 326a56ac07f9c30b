/*
 * Holds typed references to the views of the password-change layout: a current-password field, two
 * new-password fields and a save button, all under a ConstraintLayout root. Callers either inflate
 * the layout through one of the two inflate methods, which end in bind, or call bind directly on a
 * view they already have. bind looks up every required child by id and only then builds the
 * immutable holder, so a returned instance never holds a null view.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;

public final class FragmentPasswordChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText currentPasswordEditText;

  @NonNull
  public final EditText newPwdEditText;

  @NonNull
  public final EditText retypeNewPwdEditText;

  @NonNull
  public final Button saveButton;

  /**
   * Private, so every instance comes from bind after all four lookups have succeeded.
   */
  private FragmentPasswordChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText currentPasswordEditText, @NonNull EditText newPwdEditText,
      @NonNull EditText retypeNewPwdEditText, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.currentPasswordEditText = currentPasswordEditText;
    this.newPwdEditText = newPwdEditText;
    this.retypeNewPwdEditText = retypeNewPwdEditText;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters; attaching is done separately below, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_password_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordChangeBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id names exactly the view that
      // was absent.
      id = R.id.currentPasswordEditText;
      EditText currentPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordEditText == null) {
        break missingId;
      }

      id = R.id.newPwdEditText;
      EditText newPwdEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPwdEditText == null) {
        break missingId;
      }

      id = R.id.retypeNewPwdEditText;
      EditText retypeNewPwdEditText = ViewBindings.findChildViewById(rootView, id);
      if (retypeNewPwdEditText == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPasswordChangeBinding((ConstraintLayout) rootView, currentPasswordEditText,
          newPwdEditText, retypeNewPwdEditText, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
