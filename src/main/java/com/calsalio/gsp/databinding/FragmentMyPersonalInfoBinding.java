/*
 * Binds the personal-info layout, whose LinearLayout root must contain one ExpandableListView.
 * inflate builds the tree and passes it to bind. bind returns a holder for both views or throws
 * with the list's id when it is absent.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;

public final class FragmentMyPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView myPersonalInfoExpandListView;

  /**
   * Private so that a holder only exists once bind has confirmed the list view is present.
   */
  private FragmentMyPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView myPersonalInfoExpandListView) {
    this.rootView = rootView;
    this.myPersonalInfoExpandListView = myPersonalInfoExpandListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below via addView, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPersonalInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // With a single lookup, a failure can only report this id.
      id = R.id.my_personal_info_expand_list_view;
      ExpandableListView myPersonalInfoExpandListView = ViewBindings.findChildViewById(rootView, id);
      if (myPersonalInfoExpandListView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentMyPersonalInfoBinding((LinearLayout) rootView,
          myPersonalInfoExpandListView);
    }
    // The resource name, ending in id/my_personal_info_expand_list_view, makes the error readable
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
