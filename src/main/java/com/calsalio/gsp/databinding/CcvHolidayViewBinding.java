/*
 * Wraps the ccv_holiday_view layout, a RelativeLayout root with one required TextView,
 * holidayDatetextview. The inflate overloads inflate the layout and hand the root to bind, which
 * can also be called directly on a view that is already inflated. bind either returns the wrapper
 * or throws a NullPointerException with the missing resource name.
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

public final class CcvHolidayViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView holidayDatetextview;

  private CcvHolidayViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView holidayDatetextview) {
    this.rootView = rootView;
    this.holidayDatetextview = holidayDatetextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcvHolidayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcvHolidayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ccv_holiday_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcvHolidayViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // id keeps this value after the break, so the thrown message names the holiday_datetextview
      // resource.
      id = R.id.holiday_datetextview;
      TextView holidayDatetextview = ViewBindings.findChildViewById(rootView, id);
      if (holidayDatetextview == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout, and a view of any other type throws
      // ClassCastException.
      return new CcvHolidayViewBinding((RelativeLayout) rootView, holidayDatetextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
