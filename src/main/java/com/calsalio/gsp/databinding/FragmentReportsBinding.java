/*
 * Binds the reports layout, a LinearLayout root with a single required ListView. inflate produces
 * the view tree and bind resolves the ListView by id, returning a holder or throwing if the list
 * is absent.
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

public final class FragmentReportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null for every instance, since bind builds one only after this list has been found.
   */
  @NonNull
  public final ListView rptTypeLv;

  private FragmentReportsBinding(@NonNull LinearLayout rootView, @NonNull ListView rptTypeLv) {
    this.rootView = rootView;
    this.rptTypeLv = rptTypeLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // Set before the lookup so the failure message below can name this id.
      id = R.id.rpt_type_lv;
      ListView rptTypeLv = ViewBindings.findChildViewById(rootView, id);
      if (rptTypeLv == null) {
        break missingId;
      }

      return new FragmentReportsBinding((LinearLayout) rootView, rptTypeLv);
    }
    // Only reachable through the break above; id still holds the id that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
