/*
 * Binds the assessment detail layout to typed view fields. inflate builds the view tree from the
 * layout and hands its root to bind. bind looks up the two group-name text views, the two
 * overall-remarks text views and the list view, then stores them with the root in one immutable
 * object. bind can also be called alone on a tree inflated elsewhere. If any of these views is
 * absent, bind throws before an instance exists, so code holding an instance can use every field
 * without null checks.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;

public final class FragmentAssessmentDtlBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and exposed only through getRoot. bind casts it to
   * ConstraintLayout, so a root of any other type fails with a ClassCastException, and that
   * happens only after every child view was found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assessmentDtlLblGrpName;

  @NonNull
  public final TextView assessmentDtlLblRemarksOverall;

  @NonNull
  public final ListView assessmentDtlListView;

  @NonNull
  public final TextView assessmentDtlTxtGrpName;

  @NonNull
  public final TextView assessmentDtlTxtRemarksOverall;

  private FragmentAssessmentDtlBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assessmentDtlLblGrpName, @NonNull TextView assessmentDtlLblRemarksOverall,
      @NonNull ListView assessmentDtlListView, @NonNull TextView assessmentDtlTxtGrpName,
      @NonNull TextView assessmentDtlTxtRemarksOverall) {
    this.rootView = rootView;
    this.assessmentDtlLblGrpName = assessmentDtlLblGrpName;
    this.assessmentDtlLblRemarksOverall = assessmentDtlLblRemarksOverall;
    this.assessmentDtlListView = assessmentDtlListView;
    this.assessmentDtlTxtGrpName = assessmentDtlTxtGrpName;
    this.assessmentDtlTxtRemarksOverall = assessmentDtlTxtRemarksOverall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssessmentDtlBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container, so any layout
    // attributes on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssessmentDtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for that container. The
    // false stops the inflater from attaching, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_assessment_dtl, parent, false);
    // attachToParent set to true with a null parent throws a NullPointerException at addView, so
    // callers must supply a parent whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssessmentDtlBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // id is assigned before each lookup, so after a break out of this block it still holds the ID
    // that failed. For example, if both group-name texts exist but the list view does not, id is
    // R.id.assessment_dtl_list_view and the message ends with a name of the form
    // package:id/assessment_dtl_list_view.
    missingId: {
      id = R.id.assessment_dtl_lbl_grp_name;
      TextView assessmentDtlLblGrpName = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDtlLblGrpName == null) {
        break missingId;
      }

      id = R.id.assessment_dtl_lbl_remarks_overall;
      TextView assessmentDtlLblRemarksOverall = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDtlLblRemarksOverall == null) {
        break missingId;
      }

      id = R.id.assessment_dtl_list_view;
      ListView assessmentDtlListView = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDtlListView == null) {
        break missingId;
      }

      id = R.id.assessment_dtl_txt_grp_name;
      TextView assessmentDtlTxtGrpName = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDtlTxtGrpName == null) {
        break missingId;
      }

      id = R.id.assessment_dtl_txt_remarks_overall;
      TextView assessmentDtlTxtRemarksOverall = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDtlTxtRemarksOverall == null) {
        break missingId;
      }

      return new FragmentAssessmentDtlBinding((ConstraintLayout) rootView,
          assessmentDtlLblGrpName, assessmentDtlLblRemarksOverall, assessmentDtlListView,
          assessmentDtlTxtGrpName, assessmentDtlTxtRemarksOverall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
