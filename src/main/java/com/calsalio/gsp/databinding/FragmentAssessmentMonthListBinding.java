/*
 * Binds the layout that lists months for one student. It holds a list view, a submit button and a
 * student-info block made of a relative layout, a card view, an image view and four text views
 * named for batch, month, reg id and student. inflate creates the tree and hands its root to bind.
 * bind locates the nine views in a fixed order before constructing the binding. Every public field
 * is therefore non-null, and a layout lacking any of them makes bind throw a NullPointerException
 * naming the absent resource.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentAssessmentMonthListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ListView found under the ID assessment_list_lot_mth_list. Its rows come from whatever
   * adapter the caller sets, since the binding only holds the view.
   */
  @NonNull
  public final ListView assessmentListLotMthList;

  /**
   * A container that is bound as well as its nested views. bind searches the entire subtree below
   * the root, so each of the texts and the image inside it gets its own field.
   */
  @NonNull
  public final RelativeLayout assessmentListLotStuInfo;

  @NonNull
  public final CardView assessmentListStuinfoCardView;

  @NonNull
  public final ImageView assessmentListStuinfoImgViewStudent;

  @NonNull
  public final TextView assessmentListStuinfoTxtBatch;

  @NonNull
  public final TextView assessmentListStuinfoTxtMth;

  @NonNull
  public final TextView assessmentListStuinfoTxtRegId;

  @NonNull
  public final TextView assessmentListStuinfoTxtStudent;

  /**
   * Its ID uses the assessment_mth_list prefix while the others use assessment_list, so renaming
   * either group in the layout requires matching the exact names used in bind.
   */
  @NonNull
  public final Button assessmentMthListBtnSubmit;

  /**
   * Receives the nine views in the order bind resolves them. Private, so an instance exists only
   * after all nine lookups succeeded.
   */
  private FragmentAssessmentMonthListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView assessmentListLotMthList,
      @NonNull RelativeLayout assessmentListLotStuInfo,
      @NonNull CardView assessmentListStuinfoCardView,
      @NonNull ImageView assessmentListStuinfoImgViewStudent,
      @NonNull TextView assessmentListStuinfoTxtBatch, @NonNull TextView assessmentListStuinfoTxtMth,
      @NonNull TextView assessmentListStuinfoTxtRegId,
      @NonNull TextView assessmentListStuinfoTxtStudent,
      @NonNull Button assessmentMthListBtnSubmit) {
    this.rootView = rootView;
    this.assessmentListLotMthList = assessmentListLotMthList;
    this.assessmentListLotStuInfo = assessmentListLotStuInfo;
    this.assessmentListStuinfoCardView = assessmentListStuinfoCardView;
    this.assessmentListStuinfoImgViewStudent = assessmentListStuinfoImgViewStudent;
    this.assessmentListStuinfoTxtBatch = assessmentListStuinfoTxtBatch;
    this.assessmentListStuinfoTxtMth = assessmentListStuinfoTxtMth;
    this.assessmentListStuinfoTxtRegId = assessmentListStuinfoTxtRegId;
    this.assessmentListStuinfoTxtStudent = assessmentListStuinfoTxtStudent;
    this.assessmentMthListBtnSubmit = assessmentMthListBtnSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssessmentMonthListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's own layout attributes are dropped, and the result is not
    // attached anywhere until the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssessmentMonthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters, while false defers attaching to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.fragment_assessment_month_list, parent, false);
    // When this flag is true the parent must be non-null, otherwise addView throws a
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssessmentMonthListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Lookups start with the month list and end with the submit button. The first null breaks out
    // with id set to that view. For example, if only the submit button is absent, all eight
    // earlier lookups succeed and the exception names assessment_mth_list_btn_submit.
    missingId: {
      id = R.id.assessment_list_lot_mth_list;
      ListView assessmentListLotMthList = ViewBindings.findChildViewById(rootView, id);
      if (assessmentListLotMthList == null) {
        break missingId;
      }

      id = R.id.assessment_list_lot_stu_info;
      RelativeLayout assessmentListLotStuInfo = ViewBindings.findChildViewById(rootView, id);
      if (assessmentListLotStuInfo == null) {
        break missingId;
      }

      // The ID name mixes case, as in cardView. Resource names must match exactly, so a layout
      // using cardview would leave this lookup null.
      id = R.id.assessment_list_stuinfo_cardView;
      CardView assessmentListStuinfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (assessmentListStuinfoCardView == null) {
        break missingId;
      }

      id = R.id.assessment_list_stuinfo_img_view_student;
      ImageView assessmentListStuinfoImgViewStudent = ViewBindings.findChildViewById(rootView, id);
      if (assessmentListStuinfoImgViewStudent == null) {
        break missingId;
      }

      id = R.id.assessment_list_stuinfo_txt_batch;
      TextView assessmentListStuinfoTxtBatch = ViewBindings.findChildViewById(rootView, id);
      if (assessmentListStuinfoTxtBatch == null) {
        break missingId;
      }

      id = R.id.assessment_list_stuinfo_txt_mth;
      TextView assessmentListStuinfoTxtMth = ViewBindings.findChildViewById(rootView, id);
      if (assessmentListStuinfoTxtMth == null) {
        break missingId;
      }

      id = R.id.assessment_list_stuinfo_txt_reg_id;
      TextView assessmentListStuinfoTxtRegId = ViewBindings.findChildViewById(rootView, id);
      if (assessmentListStuinfoTxtRegId == null) {
        break missingId;
      }

      id = R.id.assessment_list_stuinfo_txt_student;
      TextView assessmentListStuinfoTxtStudent = ViewBindings.findChildViewById(rootView, id);
      if (assessmentListStuinfoTxtStudent == null) {
        break missingId;
      }

      id = R.id.assessment_mth_list_btn_submit;
      Button assessmentMthListBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (assessmentMthListBtnSubmit == null) {
        break missingId;
      }

      // The cast is applied only after all nine views were found. A root of another type yields a
      // ClassCastException rather than the missing-view message.
      return new FragmentAssessmentMonthListBinding((ConstraintLayout) rootView,
          assessmentListLotMthList, assessmentListLotStuInfo, assessmentListStuinfoCardView,
          assessmentListStuinfoImgViewStudent, assessmentListStuinfoTxtBatch,
          assessmentListStuinfoTxtMth, assessmentListStuinfoTxtRegId,
          assessmentListStuinfoTxtStudent, assessmentMthListBtnSubmit);
    }
    // Reached only through a break, when id still names the view that was not found.
    // getResourceName renders it as package:id/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
