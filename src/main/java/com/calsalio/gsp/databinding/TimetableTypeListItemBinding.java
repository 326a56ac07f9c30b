/*
 * Binds a list-item layout with a LinearLayout root to typed fields for its card, two images and a
 * text view. Both inflate overloads inflate the layout detached, optionally add it to the parent,
 * then hand the root to bind. bind resolves each child by id in a fixed order and throws on the
 * first one that is absent.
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

public final class TimetableTypeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView timetableTypeCardView;

  @NonNull
  public final ImageView timetableTypeImgview;

  @NonNull
  public final ImageView timetableTypeRightArrow;

  @NonNull
  public final TextView timetableTypeTxtType;

  private TimetableTypeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView timetableTypeCardView, @NonNull ImageView timetableTypeImgview,
      @NonNull ImageView timetableTypeRightArrow, @NonNull TextView timetableTypeTxtType) {
    this.rootView = rootView;
    this.timetableTypeCardView = timetableTypeCardView;
    this.timetableTypeImgview = timetableTypeImgview;
    this.timetableTypeRightArrow = timetableTypeRightArrow;
    this.timetableTypeTxtType = timetableTypeTxtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the parent is used only for
    // layout params; addView attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.timetable_type_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableTypeListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves the block with the id that failed.
    // For example, if the card is found but the first image is not, the message names
    // timetable_type_imgview and the last two lookups never run.
    missingId: {
      id = R.id.timetable_type_cardView;
      CardView timetableTypeCardView = ViewBindings.findChildViewById(rootView, id);
      if (timetableTypeCardView == null) {
        break missingId;
      }

      id = R.id.timetable_type_imgview;
      ImageView timetableTypeImgview = ViewBindings.findChildViewById(rootView, id);
      if (timetableTypeImgview == null) {
        break missingId;
      }

      id = R.id.timetable_type_rightArrow;
      ImageView timetableTypeRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (timetableTypeRightArrow == null) {
        break missingId;
      }

      id = R.id.timetable_type_txtType;
      TextView timetableTypeTxtType = ViewBindings.findChildViewById(rootView, id);
      if (timetableTypeTxtType == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views, so every public field is set.
      return new TimetableTypeListItemBinding((LinearLayout) rootView, timetableTypeCardView,
          timetableTypeImgview, timetableTypeRightArrow, timetableTypeTxtType);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
