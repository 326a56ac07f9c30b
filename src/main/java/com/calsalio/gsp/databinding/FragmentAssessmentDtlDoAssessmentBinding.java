/*
 * Binds the layout used to enter an assessment to typed view fields. Besides the group-name label,
 * overall-remarks label, group-name text and list view, it holds a submit button and an editable
 * overall-remarks field. inflate builds the tree from the layout and passes its root to bind. bind
 * resolves all six views in a fixed order and only then constructs the binding, so every public
 * field is non-null whenever an instance exists. A missing view stops bind with a
 * NullPointerException that names that view's resource.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;

public final class FragmentAssessmentDtlDoAssessmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button assessmentDtlDoBtnSubmit;

  @NonNull
  public final TextView assessmentDtlDoLblGrpName;

  @NonNull
  public final TextView assessmentDtlDoLblRemarksOverall;

  @NonNull
  public final ListView assessmentDtlDoListView;

  @NonNull
  public final TextView assessmentDtlDoTxtGrpName;

  /**
   * Typed as EditText rather than TextView, so the overall remarks on this screen can be changed
   * by the user and read back through getText as an Editable.
   */
  @NonNull
  public final EditText assessmentDtlDoTxtRemarksOverall;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned a
   * view.
   */
  private FragmentAssessmentDtlDoAssessmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button assessmentDtlDoBtnSubmit, @NonNull TextView assessmentDtlDoLblGrpName,
      @NonNull TextView assessmentDtlDoLblRemarksOverall,
      @NonNull ListView assessmentDtlDoListView, @NonNull TextView assessmentDtlDoTxtGrpName,
      @NonNull EditText assessmentDtlDoTxtRemarksOverall) {
    this.rootView = rootView;
    this.assessmentDtlDoBtnSubmit = assessmentDtlDoBtnSubmit;
    this.assessmentDtlDoLblGrpName = assessmentDtlDoLblGrpName;
    this.assessmentDtlDoLblRemarksOverall = assessmentDtlDoLblRemarksOverall;
    this.assessmentDtlDoListView = assessmentDtlDoListView;
    this.assessmentDtlDoTxtGrpName = assessmentDtlDoTxtGrpName;
    this.assessmentDtlDoTxtRemarksOverall = assessmentDtlDoTxtRemarksOverall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssessmentDtlDoAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot to a container itself
    // if the view is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssessmentDtlDoAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root receive layout parameters sized for that
    // container without being attached yet.
    View root = inflater.inflate(R.layout.fragment_assessment_dtl_do_assessment, parent, false);
    if (attachToParent) {
      // This dereferences parent, so a null parent combined with attachToParent set to true ends
      // in a NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssessmentDtlDoAssessmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // The checks run in this order: submit button, the two labels, list view, group-name text,
    // then remarks field. The first null ends the chain. If both the button and the list view are
    // absent, only the button's ID is reported.
    missingId: {
      id = R.id.assessment_dtl_do_btn_submit;
      Button assessmentDtlDoBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDtlDoBtnSubmit == null) {
        break missingId;
      }

      id = R.id.assessment_dtl_do_lbl_grp_name;
      TextView assessmentDtlDoLblGrpName = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDtlDoLblGrpName == null) {
        break missingId;
      }

      id = R.id.assessment_dtl_do_lbl_remarks_overall;
      TextView assessmentDtlDoLblRemarksOverall = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDtlDoLblRemarksOverall == null) {
        break missingId;
      }

      id = R.id.assessment_dtl_do_list_view;
      ListView assessmentDtlDoListView = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDtlDoListView == null) {
        break missingId;
      }

      id = R.id.assessment_dtl_do_txt_grp_name;
      TextView assessmentDtlDoTxtGrpName = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDtlDoTxtGrpName == null) {
        break missingId;
      }

      id = R.id.assessment_dtl_do_txt_remarks_overall;
      EditText assessmentDtlDoTxtRemarksOverall = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDtlDoTxtRemarksOverall == null) {
        break missingId;
      }

      // The cast comes after all six lookups. A root that is not a ConstraintLayout therefore
      // fails with a ClassCastException, not with the missing-view message.
      return new FragmentAssessmentDtlDoAssessmentBinding((ConstraintLayout) rootView,
          assessmentDtlDoBtnSubmit, assessmentDtlDoLblGrpName, assessmentDtlDoLblRemarksOverall,
          assessmentDtlDoListView, assessmentDtlDoTxtGrpName, assessmentDtlDoTxtRemarksOverall);
    }
    // getResourceName turns the integer ID into a package:type/entry name, so the exception names
    // the absent view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
