/*
 * Wraps the personal-info detail layout and keeps a direct reference to its root LinearLayout and
 * to each required child view, so callers can read and set them without repeated id lookups.
 * Callers get an instance from inflate, which inflates R.layout.fragment_my_personal_info_dtl and
 * hands the root to bind. They can also call bind directly on a view already inflated from that
 * layout. bind looks up every child by id in a fixed order and stops at the first id it cannot
 * find, throwing a NullPointerException that names it, so any instance that is returned has every
 * field non-null. The fields are final and set once by the private constructor, and no other state
 * is kept.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;

/**
 * Implementing ViewBinding lets this object be handed to code that only needs getRoot, while
 * layout-specific callers use the public fields directly.
 */
public final class FragmentMyPersonalInfoDtlBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container view; only the container itself is bound here, and its children get no fields of
   * their own.
   */
  @NonNull
  public final LinearLayout docLayout;

  /**
   * The only ImageView in the binding; every other non-container field is a TextView.
   */
  @NonNull
  public final ImageView personalInfoDtlImgViewProfile;

  /**
   * The Lbl fields are bound from ids containing lbl and the Txt fields from ids containing txt,
   * and each suffix appears once in each group: for example BloodType gives
   * personalInfoDtlLblBloodType and personalInfoDtlTxtBloodType. That makes 20 Lbl fields and 20
   * matching Txt fields.
   */
  @NonNull
  public final TextView personalInfoDtlLblBloodType;

  /**
   * The three numbered Contact fields are separate views with separate ids, not an array, so code
   * that fills them must touch each one by name.
   */
  @NonNull
  public final TextView personalInfoDtlLblContact1;

  @NonNull
  public final TextView personalInfoDtlLblContact2;

  @NonNull
  public final TextView personalInfoDtlLblContact3;

  @NonNull
  public final TextView personalInfoDtlLblDepartment;

  @NonNull
  public final TextView personalInfoDtlLblDob;

  @NonNull
  public final TextView personalInfoDtlLblDoj;

  @NonNull
  public final TextView personalInfoDtlLblEmail;

  @NonNull
  public final TextView personalInfoDtlLblFather;

  @NonNull
  public final TextView personalInfoDtlLblGender;

  @NonNull
  public final TextView personalInfoDtlLblJobTitle;

  @NonNull
  public final TextView personalInfoDtlLblMother;

  @NonNull
  public final TextView personalInfoDtlLblMs;

  @NonNull
  public final TextView personalInfoDtlLblName;

  @NonNull
  public final TextView personalInfoDtlLblNationality;

  @NonNull
  public final TextView personalInfoDtlLblNrc;

  @NonNull
  public final TextView personalInfoDtlLblPassport;

  @NonNull
  public final TextView personalInfoDtlLblPhno;

  @NonNull
  public final TextView personalInfoDtlLblRegId;

  @NonNull
  public final TextView personalInfoDtlLblReligion;

  /**
   * First of the 20 Txt fields; they mirror the Lbl fields above in the same alphabetical order by
   * suffix.
   */
  @NonNull
  public final TextView personalInfoDtlTxtBloodType;

  @NonNull
  public final TextView personalInfoDtlTxtContact1;

  @NonNull
  public final TextView personalInfoDtlTxtContact2;

  @NonNull
  public final TextView personalInfoDtlTxtContact3;

  @NonNull
  public final TextView personalInfoDtlTxtDepartment;

  @NonNull
  public final TextView personalInfoDtlTxtDob;

  @NonNull
  public final TextView personalInfoDtlTxtDoj;

  @NonNull
  public final TextView personalInfoDtlTxtEmail;

  @NonNull
  public final TextView personalInfoDtlTxtFather;

  @NonNull
  public final TextView personalInfoDtlTxtGender;

  @NonNull
  public final TextView personalInfoDtlTxtJobTitle;

  @NonNull
  public final TextView personalInfoDtlTxtMother;

  @NonNull
  public final TextView personalInfoDtlTxtMs;

  @NonNull
  public final TextView personalInfoDtlTxtName;

  @NonNull
  public final TextView personalInfoDtlTxtNationality;

  @NonNull
  public final TextView personalInfoDtlTxtNrc;

  @NonNull
  public final TextView personalInfoDtlTxtPassport;

  @NonNull
  public final TextView personalInfoDtlTxtPhno;

  @NonNull
  public final TextView personalInfoDtlTxtRegId;

  @NonNull
  public final TextView personalInfoDtlTxtReligion;

  /**
   * Looked up last in bind, so a layout missing this view still fails only after every earlier
   * lookup has succeeded.
   */
  @NonNull
  public final LinearLayout pickerParentLayout;

  /**
   * Only bind calls this constructor. Because 40 of its 44 parameters are TextView, swapping two
   * arguments in that call would still compile but would bind the wrong views to the fields, so
   * the argument order in bind must match this parameter list exactly.
   */
  private FragmentMyPersonalInfoDtlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout docLayout, @NonNull ImageView personalInfoDtlImgViewProfile,
      @NonNull TextView personalInfoDtlLblBloodType, @NonNull TextView personalInfoDtlLblContact1,
      @NonNull TextView personalInfoDtlLblContact2, @NonNull TextView personalInfoDtlLblContact3,
      @NonNull TextView personalInfoDtlLblDepartment, @NonNull TextView personalInfoDtlLblDob,
      @NonNull TextView personalInfoDtlLblDoj, @NonNull TextView personalInfoDtlLblEmail,
      @NonNull TextView personalInfoDtlLblFather, @NonNull TextView personalInfoDtlLblGender,
      @NonNull TextView personalInfoDtlLblJobTitle, @NonNull TextView personalInfoDtlLblMother,
      @NonNull TextView personalInfoDtlLblMs, @NonNull TextView personalInfoDtlLblName,
      @NonNull TextView personalInfoDtlLblNationality, @NonNull TextView personalInfoDtlLblNrc,
      @NonNull TextView personalInfoDtlLblPassport, @NonNull TextView personalInfoDtlLblPhno,
      @NonNull TextView personalInfoDtlLblRegId, @NonNull TextView personalInfoDtlLblReligion,
      @NonNull TextView personalInfoDtlTxtBloodType, @NonNull TextView personalInfoDtlTxtContact1,
      @NonNull TextView personalInfoDtlTxtContact2, @NonNull TextView personalInfoDtlTxtContact3,
      @NonNull TextView personalInfoDtlTxtDepartment, @NonNull TextView personalInfoDtlTxtDob,
      @NonNull TextView personalInfoDtlTxtDoj, @NonNull TextView personalInfoDtlTxtEmail,
      @NonNull TextView personalInfoDtlTxtFather, @NonNull TextView personalInfoDtlTxtGender,
      @NonNull TextView personalInfoDtlTxtJobTitle, @NonNull TextView personalInfoDtlTxtMother,
      @NonNull TextView personalInfoDtlTxtMs, @NonNull TextView personalInfoDtlTxtName,
      @NonNull TextView personalInfoDtlTxtNationality, @NonNull TextView personalInfoDtlTxtNrc,
      @NonNull TextView personalInfoDtlTxtPassport, @NonNull TextView personalInfoDtlTxtPhno,
      @NonNull TextView personalInfoDtlTxtRegId, @NonNull TextView personalInfoDtlTxtReligion,
      @NonNull LinearLayout pickerParentLayout) {
    // Plain reference assignments with no copying or checks; non-null values are guaranteed only
    // because bind has already tested each one.
    this.rootView = rootView;
    this.docLayout = docLayout;
    this.personalInfoDtlImgViewProfile = personalInfoDtlImgViewProfile;
    this.personalInfoDtlLblBloodType = personalInfoDtlLblBloodType;
    this.personalInfoDtlLblContact1 = personalInfoDtlLblContact1;
    this.personalInfoDtlLblContact2 = personalInfoDtlLblContact2;
    this.personalInfoDtlLblContact3 = personalInfoDtlLblContact3;
    this.personalInfoDtlLblDepartment = personalInfoDtlLblDepartment;
    this.personalInfoDtlLblDob = personalInfoDtlLblDob;
    this.personalInfoDtlLblDoj = personalInfoDtlLblDoj;
    this.personalInfoDtlLblEmail = personalInfoDtlLblEmail;
    this.personalInfoDtlLblFather = personalInfoDtlLblFather;
    this.personalInfoDtlLblGender = personalInfoDtlLblGender;
    this.personalInfoDtlLblJobTitle = personalInfoDtlLblJobTitle;
    this.personalInfoDtlLblMother = personalInfoDtlLblMother;
    this.personalInfoDtlLblMs = personalInfoDtlLblMs;
    this.personalInfoDtlLblName = personalInfoDtlLblName;
    this.personalInfoDtlLblNationality = personalInfoDtlLblNationality;
    this.personalInfoDtlLblNrc = personalInfoDtlLblNrc;
    this.personalInfoDtlLblPassport = personalInfoDtlLblPassport;
    this.personalInfoDtlLblPhno = personalInfoDtlLblPhno;
    this.personalInfoDtlLblRegId = personalInfoDtlLblRegId;
    this.personalInfoDtlLblReligion = personalInfoDtlLblReligion;
    this.personalInfoDtlTxtBloodType = personalInfoDtlTxtBloodType;
    this.personalInfoDtlTxtContact1 = personalInfoDtlTxtContact1;
    this.personalInfoDtlTxtContact2 = personalInfoDtlTxtContact2;
    this.personalInfoDtlTxtContact3 = personalInfoDtlTxtContact3;
    this.personalInfoDtlTxtDepartment = personalInfoDtlTxtDepartment;
    this.personalInfoDtlTxtDob = personalInfoDtlTxtDob;
    this.personalInfoDtlTxtDoj = personalInfoDtlTxtDoj;
    this.personalInfoDtlTxtEmail = personalInfoDtlTxtEmail;
    this.personalInfoDtlTxtFather = personalInfoDtlTxtFather;
    this.personalInfoDtlTxtGender = personalInfoDtlTxtGender;
    this.personalInfoDtlTxtJobTitle = personalInfoDtlTxtJobTitle;
    this.personalInfoDtlTxtMother = personalInfoDtlTxtMother;
    this.personalInfoDtlTxtMs = personalInfoDtlTxtMs;
    this.personalInfoDtlTxtName = personalInfoDtlTxtName;
    this.personalInfoDtlTxtNationality = personalInfoDtlTxtNationality;
    this.personalInfoDtlTxtNrc = personalInfoDtlTxtNrc;
    this.personalInfoDtlTxtPassport = personalInfoDtlTxtPassport;
    this.personalInfoDtlTxtPhno = personalInfoDtlTxtPhno;
    this.personalInfoDtlTxtRegId = personalInfoDtlTxtRegId;
    this.personalInfoDtlTxtReligion = personalInfoDtlTxtReligion;
    this.pickerParentLayout = pickerParentLayout;
  }

  /**
   * Returns the exact view bind received, so adding it to a parent, removing it, or setting it as
   * content all act on the inflated layout itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view is not attached anywhere. With no parent,
   * LayoutInflater cannot resolve the root element's layout attributes against one, so callers
   * that need those should use the three-argument form.
   */
  @NonNull
  public static FragmentMyPersonalInfoDtlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly to add the
   * inflated view.
   */
  @NonNull
  public static FragmentMyPersonalInfoDtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. Passing false
    // makes LayoutInflater return the layout's own root rather than the parent, which is the view
    // bind needs, while passing the parent still lets it build layout parameters from that parent.
    View root = inflater.inflate(R.layout.fragment_my_personal_info_dtl, parent, false);
    if (attachToParent) {
      // Adds the inflated root to the end of parent's children; with a null parent this call
      // throws a NullPointerException before bind runs.
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing child view throws only once the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, whether from inflate or from another source such
   * as a fragment's own inflation. Each lookup uses ViewBindings.findChildViewById on rootView
   * with one of the 43 child ids, in the same order as the constructor parameters.
   */
  @NonNull
  public static FragmentMyPersonalInfoDtlBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    // The labeled block is what lets each failed lookup skip straight to the error reporting after
    // it. Only the return at its end leaves bind normally, so reaching the code after the block
    // always means one view was not found.
    missingId: {
      // id is assigned before each lookup rather than after, so when a lookup returns null, id
      // already holds the id that failed. For example, if the profile image is missing, id equals
      // R.id.personal_info_dtl_imgView_profile when the break runs.
      id = R.id.docLayout;
      LinearLayout docLayout = ViewBindings.findChildViewById(rootView, id);
      if (docLayout == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first failure. If several views are missing,
      // only the earliest one in this order is reported.
      id = R.id.personal_info_dtl_imgView_profile;
      ImageView personalInfoDtlImgViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlImgViewProfile == null) {
        break missingId;
      }

      id = R.id.personal_info_dtl_lbl_blood_type;
      TextView personalInfoDtlLblBloodType = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlLblBloodType == null) {
        break missingId;
      }

      // Each contact label is checked on its own, so a layout holding only contact1 fails here,
      // naming the contact2 id on the next step.
      id = R.id.personal_info_dtl_lbl_contact1;
      TextView personalInfoDtlLblContact1 = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlLblContact1 == null) {
        break missingId;
      }

      id = R.id.personal_info_dtl_lbl_contact2;
      TextView personalInfoDtlLblContact2 = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlLblContact2 == null) {
        break missingId;
      }

      id = R.id.personal_info_dtl_lbl_contact3;
      TextView personalInfoDtlLblContact3 = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlLblContact3 == null) {
        break missingId;
      }

      id = R.id.personal_info_dtl_lbl_department;
      TextView personalInfoDtlLblDepartment = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlLblDepartment == null) {
        break missingId;
      }

      id = R.id.personal_info_dtl_lbl_dob;
      TextView personalInfoDtlLblDob = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlLblDob == null) {
        break missingId;
      }

      id = R.id.personal_info_dtl_lbl_doj;
      TextView personalInfoDtlLblDoj = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlLblDoj == null) {
        break missingId;
      }

      id = R.id.personal_info_dtl_lbl_email;
      TextView personalInfoDtlLblEmail = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlLblEmail == null) {
        break missingId;
      }

      id = R.id.personal_info_dtl_lbl_father;
      TextView personalInfoDtlLblFather = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlLblFather == null) {
        break missingId;
      }

      id = R.id.personal_info_dtl_lbl_gender;
      TextView personalInfoDtlLblGender = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlLblGender == null) {
        break missingId;
      }

      id = R.id.personal_info_dtl_lbl_job_title;
      TextView personalInfoDtlLblJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlLblJobTitle == null) {
        break missingId;
      }

      id = R.id.personal_info_dtl_lbl_mother;
      TextView personalInfoDtlLblMother = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlLblMother == null) {
        break missingId;
      }

      // The lbl_ms and later ids are still checked one by one; no lookup is skipped or treated as
      // optional.
      id = R.id.personal_info_dtl_lbl_ms;
      TextView personalInfoDtlLblMs = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlLblMs == null) {
        break missingId;
      }

      id = R.id.personal_info_dtl_lbl_name;
      TextView personalInfoDtlLblName = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlLblName == null) {
        break missingId;
      }

      id = R.id.personal_info_dtl_lbl_nationality;
      TextView personalInfoDtlLblNationality = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlLblNationality == null) {
        break missingId;
      }

      id = R.id.personal_info_dtl_lbl_nrc;
      TextView personalInfoDtlLblNrc = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlLblNrc == null) {
        break missingId;
      }

      id = R.id.personal_info_dtl_lbl_passport;
      TextView personalInfoDtlLblPassport = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlLblPassport == null) {
        break missingId;
      }

      id = R.id.personal_info_dtl_lbl_phno;
      TextView personalInfoDtlLblPhno = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlLblPhno == null) {
        break missingId;
      }

      // The regId ids mix camel case with underscores; the R.id names must match the layout
      // exactly, or this stops compiling.
      id = R.id.personal_info_dtl_lbl_regId;
      TextView personalInfoDtlLblRegId = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlLblRegId == null) {
        break missingId;
      }

      id = R.id.personal_info_dtl_lbl_religion;
      TextView personalInfoDtlLblReligion = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlLblReligion == null) {
        break missingId;
      }

      // Start of the txt ids, checked in the same suffix order as the lbl ids above.
      id = R.id.personal_info_dtl_txt_blood_type;
      TextView personalInfoDtlTxtBloodType = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlTxtBloodType == null) {
        break missingId;
      }

      id = R.id.personal_info_dtl_txt_contact1;
      TextView personalInfoDtlTxtContact1 = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlTxtContact1 == null) {
        break missingId;
      }

      id = R.id.personal_info_dtl_txt_contact2;
      TextView personalInfoDtlTxtContact2 = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlTxtContact2 == null) {
        break missingId;
      }

      id = R.id.personal_info_dtl_txt_contact3;
      TextView personalInfoDtlTxtContact3 = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlTxtContact3 == null) {
        break missingId;
      }

      id = R.id.personal_info_dtl_txt_department;
      TextView personalInfoDtlTxtDepartment = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlTxtDepartment == null) {
        break missingId;
      }

      id = R.id.personal_info_dtl_txt_dob;
      TextView personalInfoDtlTxtDob = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlTxtDob == null) {
        break missingId;
      }

      id = R.id.personal_info_dtl_txt_doj;
      TextView personalInfoDtlTxtDoj = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlTxtDoj == null) {
        break missingId;
      }

      id = R.id.personal_info_dtl_txt_email;
      TextView personalInfoDtlTxtEmail = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlTxtEmail == null) {
        break missingId;
      }

      id = R.id.personal_info_dtl_txt_father;
      TextView personalInfoDtlTxtFather = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlTxtFather == null) {
        break missingId;
      }

      id = R.id.personal_info_dtl_txt_gender;
      TextView personalInfoDtlTxtGender = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlTxtGender == null) {
        break missingId;
      }

      id = R.id.personal_info_dtl_txt_job_title;
      TextView personalInfoDtlTxtJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlTxtJobTitle == null) {
        break missingId;
      }

      id = R.id.personal_info_dtl_txt_mother;
      TextView personalInfoDtlTxtMother = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlTxtMother == null) {
        break missingId;
      }

      id = R.id.personal_info_dtl_txt_ms;
      TextView personalInfoDtlTxtMs = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlTxtMs == null) {
        break missingId;
      }

      id = R.id.personal_info_dtl_txt_name;
      TextView personalInfoDtlTxtName = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlTxtName == null) {
        break missingId;
      }

      id = R.id.personal_info_dtl_txt_nationality;
      TextView personalInfoDtlTxtNationality = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlTxtNationality == null) {
        break missingId;
      }

      id = R.id.personal_info_dtl_txt_nrc;
      TextView personalInfoDtlTxtNrc = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlTxtNrc == null) {
        break missingId;
      }

      id = R.id.personal_info_dtl_txt_passport;
      TextView personalInfoDtlTxtPassport = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlTxtPassport == null) {
        break missingId;
      }

      id = R.id.personal_info_dtl_txt_phno;
      TextView personalInfoDtlTxtPhno = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlTxtPhno == null) {
        break missingId;
      }

      // As with the label, the value view for regId uses the mixed-case id
      // R.id.personal_info_dtl_txt_regId.
      id = R.id.personal_info_dtl_txt_regId;
      TextView personalInfoDtlTxtRegId = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlTxtRegId == null) {
        break missingId;
      }

      id = R.id.personal_info_dtl_txt_religion;
      TextView personalInfoDtlTxtReligion = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDtlTxtReligion == null) {
        break missingId;
      }

      // Last required lookup; passing it means all 43 child views were found.
      id = R.id.pickerParentLayout;
      LinearLayout pickerParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerParentLayout == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only here, after every lookup has succeeded.
      // A root of another type would therefore raise a ClassCastException rather than the
      // missing-view NullPointerException below.
      return new FragmentMyPersonalInfoDtlBinding((LinearLayout) rootView, docLayout,
          personalInfoDtlImgViewProfile, personalInfoDtlLblBloodType, personalInfoDtlLblContact1,
          personalInfoDtlLblContact2, personalInfoDtlLblContact3, personalInfoDtlLblDepartment,
          personalInfoDtlLblDob, personalInfoDtlLblDoj, personalInfoDtlLblEmail,
          personalInfoDtlLblFather, personalInfoDtlLblGender, personalInfoDtlLblJobTitle,
          personalInfoDtlLblMother, personalInfoDtlLblMs, personalInfoDtlLblName,
          personalInfoDtlLblNationality, personalInfoDtlLblNrc, personalInfoDtlLblPassport,
          personalInfoDtlLblPhno, personalInfoDtlLblRegId, personalInfoDtlLblReligion,
          personalInfoDtlTxtBloodType, personalInfoDtlTxtContact1, personalInfoDtlTxtContact2,
          personalInfoDtlTxtContact3, personalInfoDtlTxtDepartment, personalInfoDtlTxtDob,
          personalInfoDtlTxtDoj, personalInfoDtlTxtEmail, personalInfoDtlTxtFather,
          personalInfoDtlTxtGender, personalInfoDtlTxtJobTitle, personalInfoDtlTxtMother,
          personalInfoDtlTxtMs, personalInfoDtlTxtName, personalInfoDtlTxtNationality,
          personalInfoDtlTxtNrc, personalInfoDtlTxtPassport, personalInfoDtlTxtPhno,
          personalInfoDtlTxtRegId, personalInfoDtlTxtReligion, pickerParentLayout);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry. For
    // example, a missing docLayout would be reported as com.calsalio.gsp:id/docLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message names the view. For example: "Missing
    // required view with ID: com.calsalio.gsp:id/pickerParentLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
