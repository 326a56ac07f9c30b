/*
 * Wraps the view tree of the layout fragment_studtl_choose_options and holds typed references to
 * three CardViews, seven ImageViews and three TextViews, so callers read fields instead of
 * repeating ID lookups. Both inflate methods build the tree from the layout resource and pass it
 * to bind. bind looks up all thirteen views in a fixed order and creates the instance through the
 * private constructor. It either returns a binding with every field non-null or throws an
 * exception naming the first ID it could not find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;

public final class FragmentStudtlChooseOptionsBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ImageView guardianInfoImageView;

  @NonNull
  public final ImageView guardianInfoRightArrow;

  @NonNull
  public final TextView guardianInfoTextView;

  @NonNull
  public final ImageView imgStuDtlOptionsStudentView;

  @NonNull
  public final ImageView studentClassImageView;

  @NonNull
  public final ImageView studentClassRightArrow;

  @NonNull
  public final TextView studentClassTextView;

  @NonNull
  public final ImageView studentInfoImageView;

  @NonNull
  public final ImageView studentInfoRightArrow;

  @NonNull
  public final TextView studentInfoTextView;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null.
   */
  private FragmentStudtlChooseOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView1, @NonNull CardView cardView2, @NonNull CardView cardView3,
      @NonNull ImageView guardianInfoImageView, @NonNull ImageView guardianInfoRightArrow,
      @NonNull TextView guardianInfoTextView, @NonNull ImageView imgStuDtlOptionsStudentView,
      @NonNull ImageView studentClassImageView, @NonNull ImageView studentClassRightArrow,
      @NonNull TextView studentClassTextView, @NonNull ImageView studentInfoImageView,
      @NonNull ImageView studentInfoRightArrow, @NonNull TextView studentInfoTextView) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.guardianInfoImageView = guardianInfoImageView;
    this.guardianInfoRightArrow = guardianInfoRightArrow;
    this.guardianInfoTextView = guardianInfoTextView;
    this.imgStuDtlOptionsStudentView = imgStuDtlOptionsStudentView;
    this.studentClassImageView = studentClassImageView;
    this.studentClassRightArrow = studentClassRightArrow;
    this.studentClassTextView = studentClassTextView;
    this.studentInfoImageView = studentInfoImageView;
    this.studentInfoRightArrow = studentInfoRightArrow;
    this.studentInfoTextView = studentInfoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentStudtlChooseOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static FragmentStudtlChooseOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit the
    // parent, while the step below makes the attach decision.
    View root = inflater.inflate(R.layout.fragment_studtl_choose_options, parent, false);
    // Attaching happens before bind, so if a view is missing the exception is thrown after the
    // root is already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere too, but the root must be a LinearLayout or the final cast
   * throws ClassCastException.
   */
  @NonNull
  public static FragmentStudtlChooseOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID below.
    int id;
    // Each lookup first stores its ID in id, so id still holds that ID when the break happens. For
    // example, if cardView1 and cardView2 are found but cardView3 is not, the code breaks with id
    // equal to R.id.cardView3 and skips the remaining ten lookups.
    missingId: {
      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.guardianInfoImageView;
      ImageView guardianInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (guardianInfoImageView == null) {
        break missingId;
      }

      id = R.id.guardianInfoRightArrow;
      ImageView guardianInfoRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (guardianInfoRightArrow == null) {
        break missingId;
      }

      id = R.id.guardianInfoTextView;
      TextView guardianInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (guardianInfoTextView == null) {
        break missingId;
      }

      id = R.id.imgStuDtlOptionsStudentView;
      ImageView imgStuDtlOptionsStudentView = ViewBindings.findChildViewById(rootView, id);
      if (imgStuDtlOptionsStudentView == null) {
        break missingId;
      }

      id = R.id.studentClassImageView;
      ImageView studentClassImageView = ViewBindings.findChildViewById(rootView, id);
      if (studentClassImageView == null) {
        break missingId;
      }

      id = R.id.studentClassRightArrow;
      ImageView studentClassRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (studentClassRightArrow == null) {
        break missingId;
      }

      id = R.id.studentClassTextView;
      TextView studentClassTextView = ViewBindings.findChildViewById(rootView, id);
      if (studentClassTextView == null) {
        break missingId;
      }

      id = R.id.studentInfoImageView;
      ImageView studentInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (studentInfoImageView == null) {
        break missingId;
      }

      id = R.id.studentInfoRightArrow;
      ImageView studentInfoRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (studentInfoRightArrow == null) {
        break missingId;
      }

      id = R.id.studentInfoTextView;
      TextView studentInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (studentInfoTextView == null) {
        break missingId;
      }

      return new FragmentStudtlChooseOptionsBinding((LinearLayout) rootView, cardView1, cardView2,
          cardView3, guardianInfoImageView, guardianInfoRightArrow, guardianInfoTextView,
          imgStuDtlOptionsStudentView, studentClassImageView, studentClassRightArrow,
          studentClassTextView, studentInfoImageView, studentInfoRightArrow, studentInfoTextView);
    }
    // getResourceName turns the integer ID into a name of the form package:id/entry, so the
    // message names the missing entry, such as cardView3.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
