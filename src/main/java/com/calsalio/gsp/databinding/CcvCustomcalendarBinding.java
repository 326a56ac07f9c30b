/*
 * Wraps the ccv_customcalendar layout, a LinearLayout root holding two ImageButtons, a
 * LinearLayout and eight TextViews, and exposes each as a final field. Both inflate overloads end
 * in bind, which looks the eleven children up one at a time in a fixed order. The first lookup
 * that returns null stops the search and raises a NullPointerException naming that resource. The
 * wrapper is built only when all eleven are found.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;

public final class CcvCustomcalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton butLeft;

  @NonNull
  public final ImageButton butRight;

  @NonNull
  public final LinearLayout llWeeks;

  /**
   * tvDayOfWeek0 through tvDayOfWeek6 are seven separate fields, each tied to its own id,
   * tv_day_of_week_0 to tv_day_of_week_6, so code that picks one by a number must map that number
   * to the field itself.
   */
  @NonNull
  public final TextView tvDayOfWeek0;

  @NonNull
  public final TextView tvDayOfWeek1;

  @NonNull
  public final TextView tvDayOfWeek2;

  @NonNull
  public final TextView tvDayOfWeek3;

  @NonNull
  public final TextView tvDayOfWeek4;

  @NonNull
  public final TextView tvDayOfWeek5;

  @NonNull
  public final TextView tvDayOfWeek6;

  @NonNull
  public final TextView tvMonthYear;

  private CcvCustomcalendarBinding(@NonNull LinearLayout rootView, @NonNull ImageButton butLeft,
      @NonNull ImageButton butRight, @NonNull LinearLayout llWeeks,
      @NonNull TextView tvDayOfWeek0, @NonNull TextView tvDayOfWeek1,
      @NonNull TextView tvDayOfWeek2, @NonNull TextView tvDayOfWeek3,
      @NonNull TextView tvDayOfWeek4, @NonNull TextView tvDayOfWeek5,
      @NonNull TextView tvDayOfWeek6, @NonNull TextView tvMonthYear) {
    this.rootView = rootView;
    this.butLeft = butLeft;
    this.butRight = butRight;
    this.llWeeks = llWeeks;
    this.tvDayOfWeek0 = tvDayOfWeek0;
    this.tvDayOfWeek1 = tvDayOfWeek1;
    this.tvDayOfWeek2 = tvDayOfWeek2;
    this.tvDayOfWeek3 = tvDayOfWeek3;
    this.tvDayOfWeek4 = tvDayOfWeek4;
    this.tvDayOfWeek5 = tvDayOfWeek5;
    this.tvDayOfWeek6 = tvDayOfWeek6;
    this.tvMonthYear = tvMonthYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcvCustomcalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no parent layout params and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcvCustomcalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params from it. attachToRoot false leaves
    // adding the view to the next line, so it is added at most once.
    View root = inflater.inflate(R.layout.ccv_customcalendar, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcvCustomcalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is declared outside the labeled block so it still holds the last id tried when control
    // reaches the throw. For example, with tv_day_of_week_3 missing, six lookups succeed, id holds
    // R.id.tv_day_of_week_3, and the four later ids are never searched.
    missingId: {
      id = R.id.but_left;
      ImageButton butLeft = ViewBindings.findChildViewById(rootView, id);
      if (butLeft == null) {
        break missingId;
      }

      id = R.id.but_right;
      ImageButton butRight = ViewBindings.findChildViewById(rootView, id);
      if (butRight == null) {
        break missingId;
      }

      id = R.id.ll_weeks;
      LinearLayout llWeeks = ViewBindings.findChildViewById(rootView, id);
      if (llWeeks == null) {
        break missingId;
      }

      id = R.id.tv_day_of_week_0;
      TextView tvDayOfWeek0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek0 == null) {
        break missingId;
      }

      id = R.id.tv_day_of_week_1;
      TextView tvDayOfWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek1 == null) {
        break missingId;
      }

      id = R.id.tv_day_of_week_2;
      TextView tvDayOfWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek2 == null) {
        break missingId;
      }

      id = R.id.tv_day_of_week_3;
      TextView tvDayOfWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek3 == null) {
        break missingId;
      }

      id = R.id.tv_day_of_week_4;
      TextView tvDayOfWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek4 == null) {
        break missingId;
      }

      id = R.id.tv_day_of_week_5;
      TextView tvDayOfWeek5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek5 == null) {
        break missingId;
      }

      id = R.id.tv_day_of_week_6;
      TextView tvDayOfWeek6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek6 == null) {
        break missingId;
      }

      id = R.id.tv_month_year;
      TextView tvMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYear == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new CcvCustomcalendarBinding((LinearLayout) rootView, butLeft, butRight, llWeeks,
          tvDayOfWeek0, tvDayOfWeek1, tvDayOfWeek2, tvDayOfWeek3, tvDayOfWeek4, tvDayOfWeek5,
          tvDayOfWeek6, tvMonthYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
