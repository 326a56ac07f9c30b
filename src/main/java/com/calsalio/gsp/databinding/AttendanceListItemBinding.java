/*
 * Binds the attendance_list_item layout to typed fields: a root LinearLayout, a CardView, a
 * RadioGroup with present, absent and leave RadioButtons, a profile ImageView, and two TextViews
 * for name and registration id. inflate creates the row and hands it to bind. bind checks eight
 * ids in order and either builds the binding or throws NullPointerException for the first missing
 * one.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;

public final class AttendanceListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView attendanceListCardView;

  @NonNull
  public final RadioButton attendanceListRadioAbsent;

  @NonNull
  public final RadioGroup attendanceListRadioGroup;

  @NonNull
  public final RadioButton attendanceListRadioLeave;

  @NonNull
  public final RadioButton attendanceListRadioPresent;

  @NonNull
  public final ImageView attendanceListStudentProfile;

  @NonNull
  public final TextView attendanceListTxtStudentName;

  @NonNull
  public final TextView attendanceListTxtStudentRegId;

  /**
   * Private, so instances come only from bind with every view already found.
   */
  private AttendanceListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView attendanceListCardView, @NonNull RadioButton attendanceListRadioAbsent,
      @NonNull RadioGroup attendanceListRadioGroup, @NonNull RadioButton attendanceListRadioLeave,
      @NonNull RadioButton attendanceListRadioPresent,
      @NonNull ImageView attendanceListStudentProfile,
      @NonNull TextView attendanceListTxtStudentName,
      @NonNull TextView attendanceListTxtStudentRegId) {
    this.rootView = rootView;
    this.attendanceListCardView = attendanceListCardView;
    this.attendanceListRadioAbsent = attendanceListRadioAbsent;
    this.attendanceListRadioGroup = attendanceListRadioGroup;
    this.attendanceListRadioLeave = attendanceListRadioLeave;
    this.attendanceListRadioPresent = attendanceListRadioPresent;
    this.attendanceListStudentProfile = attendanceListStudentProfile;
    this.attendanceListTxtStudentName = attendanceListTxtStudentName;
    this.attendanceListTxtStudentRegId = attendanceListTxtStudentRegId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the row is returned detached, and the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment, if asked for, happens through parent.addView
    // below, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.attendance_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: any null lookup breaks out with id still holding the id just searched,
    // skipping the constructor call.
    missingId: {
      id = R.id.attendance_list_cardView;
      CardView attendanceListCardView = ViewBindings.findChildViewById(rootView, id);
      if (attendanceListCardView == null) {
        break missingId;
      }

      id = R.id.attendance_list_radio_absent;
      RadioButton attendanceListRadioAbsent = ViewBindings.findChildViewById(rootView, id);
      if (attendanceListRadioAbsent == null) {
        break missingId;
      }

      // The radio group and each of its three buttons are resolved by separate lookups from
      // rootView, so all four ids must exist.
      id = R.id.attendance_list_radio_group;
      RadioGroup attendanceListRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (attendanceListRadioGroup == null) {
        break missingId;
      }

      id = R.id.attendance_list_radio_leave;
      RadioButton attendanceListRadioLeave = ViewBindings.findChildViewById(rootView, id);
      if (attendanceListRadioLeave == null) {
        break missingId;
      }

      id = R.id.attendance_list_radio_present;
      RadioButton attendanceListRadioPresent = ViewBindings.findChildViewById(rootView, id);
      if (attendanceListRadioPresent == null) {
        break missingId;
      }

      id = R.id.attendance_list_student_profile;
      ImageView attendanceListStudentProfile = ViewBindings.findChildViewById(rootView, id);
      if (attendanceListStudentProfile == null) {
        break missingId;
      }

      id = R.id.attendance_list_txt_student_name;
      TextView attendanceListTxtStudentName = ViewBindings.findChildViewById(rootView, id);
      if (attendanceListTxtStudentName == null) {
        break missingId;
      }

      id = R.id.attendance_list_txt_student_reg_id;
      TextView attendanceListTxtStudentRegId = ViewBindings.findChildViewById(rootView, id);
      if (attendanceListTxtStudentRegId == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views, and the root cast needs rootView to be
      // a LinearLayout.
      return new AttendanceListItemBinding((LinearLayout) rootView, attendanceListCardView,
          attendanceListRadioAbsent, attendanceListRadioGroup, attendanceListRadioLeave,
          attendanceListRadioPresent, attendanceListStudentProfile, attendanceListTxtStudentName,
          attendanceListTxtStudentRegId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing id by its resource name, a package:id/entry string.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
