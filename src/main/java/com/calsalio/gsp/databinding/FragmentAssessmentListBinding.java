/*
 * Binds the layout showing one student's assessment together with an acknowledgement area. It
 * exposes twelve typed views: a card view, a relative layout and an image view, text views named
 * for class name, month, stu name and stu regid, the assessment list view, ack-by and
 * guardian-remarks labels and texts, and an editable guardian-remarks field. inflate produces the
 * tree and always finishes by calling bind. bind checks each view in a fixed order and builds the
 * binding only when all twelve are present. A missing view raises a NullPointerException naming
 * its resource, so no partly filled instance can exist.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;

public final class FragmentAssessmentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assessmentDtlLblAckBy;

  @NonNull
  public final TextView assessmentDtlLblGuardianRemarks;

  @NonNull
  public final TextView assessmentDtlListClassName;

  /**
   * A container, yet it is a field of its own. bind searches the whole tree under the root, so the
   * views nested inside it are also bound directly as separate fields.
   */
  @NonNull
  public final RelativeLayout assessmentDtlListLotStuInfo;

  @NonNull
  public final TextView assessmentDtlListMonth;

  @NonNull
  public final TextView assessmentDtlListStuName;

  @NonNull
  public final TextView assessmentDtlListStuRegid;

  /**
   * Bound as the library CardView type. If the layout declares a different view class under this
   * ID, the assignment in bind fails with a ClassCastException rather than returning null.
   */
  @NonNull
  public final CardView assessmentDtlListStuinfoCardView;

  @NonNull
  public final ImageView assessmentDtlListStuinfoImgViewStudent;

  @NonNull
  public final ListView assessmentDtlListView;

  @NonNull
  public final TextView assessmentDtlTxtAckBy;

  /**
   * The only editable field in this layout; the ack-by value beside it is a plain TextView, so
   * only the guardian remarks can be typed in here.
   */
  @NonNull
  public final EditText assessmentDtlTxtGuardianRemarks;

  /**
   * Takes all twelve views in the same order bind finds them; adding a view to the layout means
   * adding a parameter here, a field above and a lookup in bind.
   */
  private FragmentAssessmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assessmentDtlLblAckBy, @NonNull TextView assessmentDtlLblGuardianRemarks,
      @NonNull TextView assessmentDtlListClassName,
      @NonNull RelativeLayout assessmentDtlListLotStuInfo, @NonNull TextView assessmentDtlListMonth,
      @NonNull TextView assessmentDtlListStuName, @NonNull TextView assessmentDtlListStuRegid,
      @NonNull CardView assessmentDtlListStuinfoCardView,
      @NonNull ImageView assessmentDtlListStuinfoImgViewStudent,
      @NonNull ListView assessmentDtlListView, @NonNull TextView assessmentDtlTxtAckBy,
      @NonNull EditText assessmentDtlTxtGuardianRemarks) {
    this.rootView = rootView;
    this.assessmentDtlLblAckBy = assessmentDtlLblAckBy;
    this.assessmentDtlLblGuardianRemarks = assessmentDtlLblGuardianRemarks;
    this.assessmentDtlListClassName = assessmentDtlListClassName;
    this.assessmentDtlListLotStuInfo = assessmentDtlListLotStuInfo;
    this.assessmentDtlListMonth = assessmentDtlListMonth;
    this.assessmentDtlListStuName = assessmentDtlListStuName;
    this.assessmentDtlListStuRegid = assessmentDtlListStuRegid;
    this.assessmentDtlListStuinfoCardView = assessmentDtlListStuinfoCardView;
    this.assessmentDtlListStuinfoImgViewStudent = assessmentDtlListStuinfoImgViewStudent;
    this.assessmentDtlListView = assessmentDtlListView;
    this.assessmentDtlTxtAckBy = assessmentDtlTxtAckBy;
    this.assessmentDtlTxtGuardianRemarks = assessmentDtlTxtGuardianRemarks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssessmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without container layout parameters, and the caller
    // is responsible for attaching getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssessmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here because false is fixed. The parent only shapes the root's
    // layout parameters, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_assessment_list, parent, false);
    // The parent is used without a null check, so passing null together with true fails with a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssessmentListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Twelve lookups run one after another, each preceded by setting id. The first null breaks out
    // of the block with id still set to that view's resource. For example, if both the card view
    // and the student image are absent, the card view comes first, so only
    // assessment_dtl_list_stuinfo_cardView is reported.
    missingId: {
      id = R.id.assessment_dtl_lbl_ack_by;
      TextView assessmentDtlLblAckBy = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDtlLblAckBy == null) {
        break missingId;
      }

      id = R.id.assessment_dtl_lbl_guardian_remarks;
      TextView assessmentDtlLblGuardianRemarks = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDtlLblGuardianRemarks == null) {
        break missingId;
      }

      id = R.id.assessment_dtl_list_class_name;
      TextView assessmentDtlListClassName = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDtlListClassName == null) {
        break missingId;
      }

      id = R.id.assessment_dtl_list_lot_stu_info;
      RelativeLayout assessmentDtlListLotStuInfo = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDtlListLotStuInfo == null) {
        break missingId;
      }

      // Resource names are case-sensitive. The layout must declare exactly
      // assessment_dtl_list_Month with a capital M, or this lookup returns null and bind throws.
      id = R.id.assessment_dtl_list_Month;
      TextView assessmentDtlListMonth = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDtlListMonth == null) {
        break missingId;
      }

      id = R.id.assessment_dtl_list_stu_name;
      TextView assessmentDtlListStuName = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDtlListStuName == null) {
        break missingId;
      }

      id = R.id.assessment_dtl_list_stu_regid;
      TextView assessmentDtlListStuRegid = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDtlListStuRegid == null) {
        break missingId;
      }

      id = R.id.assessment_dtl_list_stuinfo_cardView;
      CardView assessmentDtlListStuinfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDtlListStuinfoCardView == null) {
        break missingId;
      }

      id = R.id.assessment_dtl_list_stuinfo_img_view_student;
      ImageView assessmentDtlListStuinfoImgViewStudent = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDtlListStuinfoImgViewStudent == null) {
        break missingId;
      }

      // The same list-view resource name is bound in the assessment detail binding. Each binding
      // searches only its own root, so the two do not interfere.
      id = R.id.assessment_dtl_list_view;
      ListView assessmentDtlListView = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDtlListView == null) {
        break missingId;
      }

      id = R.id.assessment_dtl_txt_ack_by;
      TextView assessmentDtlTxtAckBy = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDtlTxtAckBy == null) {
        break missingId;
      }

      id = R.id.assessment_dtl_txt_guardian_remarks;
      EditText assessmentDtlTxtGuardianRemarks = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDtlTxtGuardianRemarks == null) {
        break missingId;
      }

      // The root is cast only after every child was found. A root that is not a ConstraintLayout
      // therefore fails with a ClassCastException instead of the missing-view message.
      return new FragmentAssessmentListBinding((ConstraintLayout) rootView,
          assessmentDtlLblAckBy, assessmentDtlLblGuardianRemarks, assessmentDtlListClassName,
          assessmentDtlListLotStuInfo, assessmentDtlListMonth, assessmentDtlListStuName,
          assessmentDtlListStuRegid, assessmentDtlListStuinfoCardView,
          assessmentDtlListStuinfoImgViewStudent, assessmentDtlListView, assessmentDtlTxtAckBy,
          assessmentDtlTxtGuardianRemarks);
    }
    // id still holds the resource of the failed lookup. getResourceName turns it into a readable
    // package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
