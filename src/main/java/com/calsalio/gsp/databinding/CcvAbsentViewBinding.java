/*
 * Wraps the ccv_absent_view layout, whose root is a RelativeLayout holding one required TextView,
 * so callers get that view from a field. Both inflate overloads end in bind. bind looks the child
 * up by id and either builds the wrapper or throws a NullPointerException naming the missing
 * resource.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;

public final class CcvAbsentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView absentDatetextview;

  private CcvAbsentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView absentDatetextview) {
    this.rootView = rootView;
    this.absentDatetextview = absentDatetextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcvAbsentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcvAbsentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root. attachToRoot stays
    // false, so the next step is the only place the view is added, and a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.ccv_absent_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcvAbsentViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.absent_datetextview;
      TextView absentDatetextview = ViewBindings.findChildViewById(rootView, id);
      if (absentDatetextview == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout, or a ClassCastException is thrown.
      return new CcvAbsentViewBinding((RelativeLayout) rootView, absentDatetextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
