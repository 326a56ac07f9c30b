/*
 * Binds the views of the student_details layout to typed fields. The inflate methods build
 * R.layout.student_details and pass its root to bind. bind looks up ten label views, which may be
 * absent, and nine value views, which must all be present; the constructor then stores them with
 * the root, which must be a LinearLayout. Because the label fields can hold null, code that sets
 * label text must check them first, while the txt fields can be used directly. A missing value
 * view makes bind throw, naming the first one absent in lookup order.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;

public final class StudentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the inflated layout has no view with this id; bind stores whatever the lookup
   * returned without checking.
   */
  @Nullable
  public final TextView personalInfoTextView;

  @Nullable
  public final TextView stuDtlLblBloodType;

  @Nullable
  public final TextView stuDtlLblDOB;

  @Nullable
  public final TextView stuDtlLblDOE;

  @Nullable
  public final TextView stuDtlLblEmail;

  @Nullable
  public final TextView stuDtlLblGender;

  @Nullable
  public final TextView stuDtlLblName;

  @Nullable
  public final TextView stuDtlLblRegId;

  @Nullable
  public final TextView stuDtlLblReligion;

  @Nullable
  public final TextView stuDtlLblRollno;

  /**
   * The value fields from here on are non-null, since bind leaves the block before construction if
   * any of them is missing.
   */
  @NonNull
  public final TextView txtStuDtlBloodType;

  @NonNull
  public final TextView txtStuDtlDOB;

  @NonNull
  public final TextView txtStuDtlDOE;

  @NonNull
  public final TextView txtStuDtlEmail;

  @NonNull
  public final TextView txtStuDtlGender;

  @NonNull
  public final TextView txtStuDtlRegId;

  @NonNull
  public final TextView txtStuDtlReligion;

  @NonNull
  public final TextView txtStuDtlRollNo;

  @NonNull
  public final TextView txtStuDtlStuName;

  /**
   * Takes the views from bind in field order, nullable labels first, and performs no checks, so
   * the null rules of the fields rest entirely on bind.
   */
  private StudentDetailsBinding(@NonNull LinearLayout rootView,
      @Nullable TextView personalInfoTextView, @Nullable TextView stuDtlLblBloodType,
      @Nullable TextView stuDtlLblDOB, @Nullable TextView stuDtlLblDOE,
      @Nullable TextView stuDtlLblEmail, @Nullable TextView stuDtlLblGender,
      @Nullable TextView stuDtlLblName, @Nullable TextView stuDtlLblRegId,
      @Nullable TextView stuDtlLblReligion, @Nullable TextView stuDtlLblRollno,
      @NonNull TextView txtStuDtlBloodType, @NonNull TextView txtStuDtlDOB,
      @NonNull TextView txtStuDtlDOE, @NonNull TextView txtStuDtlEmail,
      @NonNull TextView txtStuDtlGender, @NonNull TextView txtStuDtlRegId,
      @NonNull TextView txtStuDtlReligion, @NonNull TextView txtStuDtlRollNo,
      @NonNull TextView txtStuDtlStuName) {
    this.rootView = rootView;
    this.personalInfoTextView = personalInfoTextView;
    this.stuDtlLblBloodType = stuDtlLblBloodType;
    this.stuDtlLblDOB = stuDtlLblDOB;
    this.stuDtlLblDOE = stuDtlLblDOE;
    this.stuDtlLblEmail = stuDtlLblEmail;
    this.stuDtlLblGender = stuDtlLblGender;
    this.stuDtlLblName = stuDtlLblName;
    this.stuDtlLblRegId = stuDtlLblRegId;
    this.stuDtlLblReligion = stuDtlLblReligion;
    this.stuDtlLblRollno = stuDtlLblRollno;
    this.txtStuDtlBloodType = txtStuDtlBloodType;
    this.txtStuDtlDOB = txtStuDtlDOB;
    this.txtStuDtlDOE = txtStuDtlDOE;
    this.txtStuDtlEmail = txtStuDtlEmail;
    this.txtStuDtlGender = txtStuDtlGender;
    this.txtStuDtlRegId = txtStuDtlRegId;
    this.txtStuDtlReligion = txtStuDtlReligion;
    this.txtStuDtlRollNo = txtStuDtlRollNo;
    this.txtStuDtlStuName = txtStuDtlStuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to derive layout params; attachment is done by hand
    // below, so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.student_details, parent, false);
    // A true attachToParent requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentDetailsBinding bind(@NonNull View rootView) {
    // The label views are optional; only the value views are required.
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Although id is set before each optional lookup, no break follows, so these ids are
      // overwritten before any break can use them; only the nine value ids below can reach the
      // error path.
      id = R.id.personalInfoTextView;
      TextView personalInfoTextView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.stu_dtl_lbl_bloodType;
      TextView stuDtlLblBloodType = ViewBindings.findChildViewById(rootView, id);

      id = R.id.stu_dtl_lbl_DOB;
      TextView stuDtlLblDOB = ViewBindings.findChildViewById(rootView, id);

      id = R.id.stu_dtl_lbl_DOE;
      TextView stuDtlLblDOE = ViewBindings.findChildViewById(rootView, id);

      id = R.id.stu_dtl_lbl_email;
      TextView stuDtlLblEmail = ViewBindings.findChildViewById(rootView, id);

      id = R.id.stu_dtl_lbl_Gender;
      TextView stuDtlLblGender = ViewBindings.findChildViewById(rootView, id);

      id = R.id.stu_dtl_lbl_name;
      TextView stuDtlLblName = ViewBindings.findChildViewById(rootView, id);

      id = R.id.stu_dtl_lbl_regId;
      TextView stuDtlLblRegId = ViewBindings.findChildViewById(rootView, id);

      id = R.id.stu_dtl_lbl_Religion;
      TextView stuDtlLblReligion = ViewBindings.findChildViewById(rootView, id);

      id = R.id.stu_dtl_lbl_rollno;
      TextView stuDtlLblRollno = ViewBindings.findChildViewById(rootView, id);

      // From here the order decides the error message: if both the email and gender value views
      // were absent, id would be R.id.txt_stuDtlEmail at the break, and that name would be
      // reported.
      id = R.id.txt_stuDtlBloodType;
      TextView txtStuDtlBloodType = ViewBindings.findChildViewById(rootView, id);
      if (txtStuDtlBloodType == null) {
        break missingId;
      }

      id = R.id.txt_stuDtlDOB;
      TextView txtStuDtlDOB = ViewBindings.findChildViewById(rootView, id);
      if (txtStuDtlDOB == null) {
        break missingId;
      }

      id = R.id.txt_stuDtlDOE;
      TextView txtStuDtlDOE = ViewBindings.findChildViewById(rootView, id);
      if (txtStuDtlDOE == null) {
        break missingId;
      }

      id = R.id.txt_stuDtlEmail;
      TextView txtStuDtlEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtStuDtlEmail == null) {
        break missingId;
      }

      id = R.id.txt_stuDtlGender;
      TextView txtStuDtlGender = ViewBindings.findChildViewById(rootView, id);
      if (txtStuDtlGender == null) {
        break missingId;
      }

      id = R.id.txt_stuDtlRegId;
      TextView txtStuDtlRegId = ViewBindings.findChildViewById(rootView, id);
      if (txtStuDtlRegId == null) {
        break missingId;
      }

      id = R.id.txt_stuDtlReligion;
      TextView txtStuDtlReligion = ViewBindings.findChildViewById(rootView, id);
      if (txtStuDtlReligion == null) {
        break missingId;
      }

      id = R.id.txt_stuDtlRollNo;
      TextView txtStuDtlRollNo = ViewBindings.findChildViewById(rootView, id);
      if (txtStuDtlRollNo == null) {
        break missingId;
      }

      id = R.id.txt_stuDtlStuName;
      TextView txtStuDtlStuName = ViewBindings.findChildViewById(rootView, id);
      if (txtStuDtlStuName == null) {
        break missingId;
      }

      // Reached only after all nine value views were found; the label arguments may be null, and
      // the cast fails with ClassCastException when rootView is not a LinearLayout.
      return new StudentDetailsBinding((LinearLayout) rootView, personalInfoTextView,
          stuDtlLblBloodType, stuDtlLblDOB, stuDtlLblDOE, stuDtlLblEmail, stuDtlLblGender,
          stuDtlLblName, stuDtlLblRegId, stuDtlLblReligion, stuDtlLblRollno, txtStuDtlBloodType,
          txtStuDtlDOB, txtStuDtlDOE, txtStuDtlEmail, txtStuDtlGender, txtStuDtlRegId,
          txtStuDtlReligion, txtStuDtlRollNo, txtStuDtlStuName);
    }
    // Resolves the id left by the break to its resource name, so the exception names the missing
    // value view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
