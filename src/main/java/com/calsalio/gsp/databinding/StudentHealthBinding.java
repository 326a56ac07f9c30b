/*
 * Gives typed access to the student_health layout: its LinearLayout root plus thirteen TextViews,
 * seven lbl_ views and six txt_ views, held in final public fields. The inflate overloads create
 * the tree from R.layout.student_health and pass its root to bind, and bind can also be called on
 * a tree built elsewhere. bind resolves the thirteen ids in a fixed order and builds the binding
 * through the private constructor only when all are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id that failed.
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

/**
 * A view binding class for the layout resource {@code student_health.xml}.
 */
public final class StudentHealthBinding implements ViewBinding {
    /**
     * Set once in the constructor and returned by getRoot. The cast to LinearLayout in bind
     * happens only after every child lookup has succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A reference to the TextView with ID {@code stu_dtl_health_lbl_currentMedication}.
     */
    @NonNull
    public final TextView stuDtlHealthLblCurrentMedication;

    /**
     * A reference to the TextView with ID {@code stu_dtl_health_lbl_drugAllergy}.
     */
    @NonNull
    public final TextView stuDtlHealthLblDrugAllergy;

    /**
     * A reference to the TextView with ID {@code stu_dtl_health_lbl_healthCurrentProblem}.
     */
    @NonNull
    public final TextView stuDtlHealthLblHealthCurrentProblem;

    /**
     * A reference to the TextView with ID {@code stu_dtl_health_lbl_healthProviourProblem}.
     */
    @NonNull
    public final TextView stuDtlHealthLblHealthProviourProblem;

    /**
     * A reference to the TextView with ID {@code stu_dtl_health_lbl_majorInjuries}.
     */
    @NonNull
    public final TextView stuDtlHealthLblMajorInjuries;

    /**
     * A reference to the TextView with ID {@code stu_dtl_health_lbl_remarks}.
     */
    @NonNull
    public final TextView stuDtlHealthLblRemarks;

    /**
     * A reference to the TextView with ID {@code stu_dtl_health_lbl_title}.
     */
    @NonNull
    public final TextView stuDtlHealthLblTitle;

    /**
     * A reference to the TextView with ID {@code stu_dtl_health_txt_curMediation}.
     */
    @NonNull
    public final TextView stuDtlHealthTxtCurMediation;

    /**
     * A reference to the TextView with ID {@code stu_dtl_health_txt_drugAllergy}.
     */
    @NonNull
    public final TextView stuDtlHealthTxtDrugAllergy;

    /**
     * A reference to the TextView with ID {@code stu_dtl_health_txt_healthCurrentProblem}.
     */
    @NonNull
    public final TextView stuDtlHealthTxtHealthCurrentProblem;

    /**
     * A reference to the TextView with ID {@code stu_dtl_health_txt_healthProviourProblem}.
     */
    @NonNull
    public final TextView stuDtlHealthTxtHealthProviourProblem;

    /**
     * A reference to the TextView with ID {@code stu_dtl_health_txt_majorInjuries}.
     */
    @NonNull
    public final TextView stuDtlHealthTxtMajorInjuries;

    /**
     * A reference to the TextView with ID {@code stu_dtl_health_txt_remarks}.
     */
    @NonNull
    public final TextView stuDtlHealthTxtRemarks;

    /**
     * Private, so every instance comes from bind with all thirteen views non-null. All parameters
     * are TextView, so the compiler cannot catch two swapped arguments; the order must stay
     * matched to the return statement in bind.
     */
    private StudentHealthBinding(@NonNull LinearLayout rootView,
            @NonNull TextView stuDtlHealthLblCurrentMedication,
            @NonNull TextView stuDtlHealthLblDrugAllergy,
            @NonNull TextView stuDtlHealthLblHealthCurrentProblem,
            @NonNull TextView stuDtlHealthLblHealthProviourProblem,
            @NonNull TextView stuDtlHealthLblMajorInjuries,
            @NonNull TextView stuDtlHealthLblRemarks,
            @NonNull TextView stuDtlHealthLblTitle,
            @NonNull TextView stuDtlHealthTxtCurMediation,
            @NonNull TextView stuDtlHealthTxtDrugAllergy,
            @NonNull TextView stuDtlHealthTxtHealthCurrentProblem,
            @NonNull TextView stuDtlHealthTxtHealthProviourProblem,
            @NonNull TextView stuDtlHealthTxtMajorInjuries,
            @NonNull TextView stuDtlHealthTxtRemarks) {
        // The fields are final, so the references cannot change later; rebinding needs a new call
        // to bind.
        this.rootView = rootView;
        this.stuDtlHealthLblCurrentMedication = stuDtlHealthLblCurrentMedication;
        this.stuDtlHealthLblDrugAllergy = stuDtlHealthLblDrugAllergy;
        this.stuDtlHealthLblHealthCurrentProblem = stuDtlHealthLblHealthCurrentProblem;
        this.stuDtlHealthLblHealthProviourProblem = stuDtlHealthLblHealthProviourProblem;
        this.stuDtlHealthLblMajorInjuries = stuDtlHealthLblMajorInjuries;
        this.stuDtlHealthLblRemarks = stuDtlHealthLblRemarks;
        this.stuDtlHealthLblTitle = stuDtlHealthLblTitle;
        this.stuDtlHealthTxtCurMediation = stuDtlHealthTxtCurMediation;
        this.stuDtlHealthTxtDrugAllergy = stuDtlHealthTxtDrugAllergy;
        this.stuDtlHealthTxtHealthCurrentProblem = stuDtlHealthTxtHealthCurrentProblem;
        this.stuDtlHealthTxtHealthProviourProblem = stuDtlHealthTxtHealthProviourProblem;
        this.stuDtlHealthTxtMajorInjuries = stuDtlHealthTxtMajorInjuries;
        this.stuDtlHealthTxtRemarks = stuDtlHealthTxtRemarks;
    }

    /**
     * Returns the stored root unchanged, typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so no LayoutParams are built for the root and nothing is
     * attached.
     */
    @NonNull
    public static StudentHealthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The third argument to LayoutInflater.inflate is fixed at false, so the parent, if any, only
     * shapes the root's LayoutParams. Attaching happens in a separate addView call, which needs a
     * non-null parent whenever attachToParent is true. bind then runs on the new root alone.
     */
    @NonNull
    public static StudentHealthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.student_health, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing child surfaces here as a NullPointerException, and by then the root may
        // already have been added to parent.
        return bind(root);
    }

    /**
     * Lookups run in the order the fields are declared, labels first. The labeled block missingId
     * is left by a break on the first null, so once one lookup fails the later ids are never
     * looked up.
     */
    @NonNull
    public static StudentHealthBinding bind(@NonNull View rootView) {
        // Holds the current lookup's id so that it survives the break and can be turned into a
        // name below.
        int id;
        missingId: {
            id = R.id.stu_dtl_health_lbl_currentMedication;
            // The assignment casts the result to TextView, so a view with this id of another type
            // throws ClassCastException here instead of being reported as missing.
            TextView stuDtlHealthLblCurrentMedication = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlHealthLblCurrentMedication == null) {
                break missingId;
            }

            id = R.id.stu_dtl_health_lbl_drugAllergy;
            TextView stuDtlHealthLblDrugAllergy = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlHealthLblDrugAllergy == null) {
                break missingId;
            }

            id = R.id.stu_dtl_health_lbl_healthCurrentProblem;
            TextView stuDtlHealthLblHealthCurrentProblem = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlHealthLblHealthCurrentProblem == null) {
                break missingId;
            }

            id = R.id.stu_dtl_health_lbl_healthProviourProblem;
            TextView stuDtlHealthLblHealthProviourProblem = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlHealthLblHealthProviourProblem == null) {
                break missingId;
            }

            id = R.id.stu_dtl_health_lbl_majorInjuries;
            TextView stuDtlHealthLblMajorInjuries = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlHealthLblMajorInjuries == null) {
                break missingId;
            }

            id = R.id.stu_dtl_health_lbl_remarks;
            TextView stuDtlHealthLblRemarks = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlHealthLblRemarks == null) {
                break missingId;
            }

            id = R.id.stu_dtl_health_lbl_title;
            TextView stuDtlHealthLblTitle = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlHealthLblTitle == null) {
                break missingId;
            }

            id = R.id.stu_dtl_health_txt_curMediation;
            TextView stuDtlHealthTxtCurMediation = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlHealthTxtCurMediation == null) {
                break missingId;
            }

            id = R.id.stu_dtl_health_txt_drugAllergy;
            TextView stuDtlHealthTxtDrugAllergy = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlHealthTxtDrugAllergy == null) {
                break missingId;
            }

            id = R.id.stu_dtl_health_txt_healthCurrentProblem;
            TextView stuDtlHealthTxtHealthCurrentProblem = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlHealthTxtHealthCurrentProblem == null) {
                break missingId;
            }

            id = R.id.stu_dtl_health_txt_healthProviourProblem;
            TextView stuDtlHealthTxtHealthProviourProblem = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlHealthTxtHealthProviourProblem == null) {
                break missingId;
            }

            id = R.id.stu_dtl_health_txt_majorInjuries;
            TextView stuDtlHealthTxtMajorInjuries = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlHealthTxtMajorInjuries == null) {
                break missingId;
            }

            id = R.id.stu_dtl_health_txt_remarks;
            TextView stuDtlHealthTxtRemarks = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlHealthTxtRemarks == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded. The argument order mirrors the
            // constructor's parameter list.
            return new StudentHealthBinding((LinearLayout) rootView,
                    stuDtlHealthLblCurrentMedication, stuDtlHealthLblDrugAllergy,
                    stuDtlHealthLblHealthCurrentProblem, stuDtlHealthLblHealthProviourProblem,
                    stuDtlHealthLblMajorInjuries, stuDtlHealthLblRemarks, stuDtlHealthLblTitle,
                    stuDtlHealthTxtCurMediation, stuDtlHealthTxtDrugAllergy,
                    stuDtlHealthTxtHealthCurrentProblem, stuDtlHealthTxtHealthProviourProblem,
                    stuDtlHealthTxtMajorInjuries, stuDtlHealthTxtRemarks);
        }
        // Example: with the seven labels present but stu_dtl_health_txt_curMediation absent, id
        // still holds R.id.stu_dtl_health_txt_curMediation when the block is left, and its full
        // resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so no partly filled binding ever reaches the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
