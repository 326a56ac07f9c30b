/*
 * Binds the student_guardian_dtl layout: a LinearLayout root holding two CheckBoxes, one ImageView
 * and seven TextViews, exposed as final public fields. Both inflate overloads lead into bind. bind
 * looks up each view by id in declaration order and either hands all ten to the private
 * constructor or throws a NullPointerException naming the first id it could not find. The lookups
 * expect three different view types, so each found view must also match the type of its local
 * variable.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;

/**
 * A view binding class for the layout resource {@code student_guardian_dtl.xml}.
 */
public final class StudentGuardianDtlBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the exact view given to bind, cast to LinearLayout once all ten
     * lookups have succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A reference to the CheckBox with ID {@code stu_dtl_guardian_chk_pickup_person}.
     */
    @NonNull
    public final CheckBox stuDtlGuardianChkPickupPerson;

    /**
     * A reference to the CheckBox with ID {@code stu_dtl_guardian_chk_primary_contact}.
     */
    @NonNull
    public final CheckBox stuDtlGuardianChkPrimaryContact;

    /**
     * A reference to the ImageView with ID {@code stu_dtl_guardian_imgview_profile}.
     */
    @NonNull
    public final ImageView stuDtlGuardianImgviewProfile;

    /**
     * A reference to the TextView with ID {@code stu_dtl_guardian_lbl_guardianName}.
     */
    @NonNull
    public final TextView stuDtlGuardianLblGuardianName;

    /**
     * A reference to the TextView with ID {@code stu_dtl_guardian_lbl_pickup_person}.
     */
    @NonNull
    public final TextView stuDtlGuardianLblPickupPerson;

    /**
     * A reference to the TextView with ID {@code stu_dtl_guardian_lbl_primary_contact}.
     */
    @NonNull
    public final TextView stuDtlGuardianLblPrimaryContact;

    /**
     * A reference to the TextView with ID {@code stu_dtl_guardian_lbl_relationship}.
     */
    @NonNull
    public final TextView stuDtlGuardianLblRelationship;

    /**
     * A reference to the TextView with ID {@code stu_dtl_guardian_lbl_title}.
     */
    @NonNull
    public final TextView stuDtlGuardianLblTitle;

    /**
     * A reference to the TextView with ID {@code stu_dtl_guardian_txt_guardianName}.
     */
    @NonNull
    public final TextView stuDtlGuardianTxtGuardianName;

    /**
     * A reference to the TextView with ID {@code stu_dtl_guardian_txt_relationship}.
     */
    @NonNull
    public final TextView stuDtlGuardianTxtRelationship;

    /**
     * Only bind calls this, passing views already checked against null. The two CheckBox arguments
     * share a type, as do the seven TextViews, so keeping the order in step with bind matters more
     * than the types the compiler can check.
     */
    private StudentGuardianDtlBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox stuDtlGuardianChkPickupPerson,
            @NonNull CheckBox stuDtlGuardianChkPrimaryContact,
            @NonNull ImageView stuDtlGuardianImgviewProfile,
            @NonNull TextView stuDtlGuardianLblGuardianName,
            @NonNull TextView stuDtlGuardianLblPickupPerson,
            @NonNull TextView stuDtlGuardianLblPrimaryContact,
            @NonNull TextView stuDtlGuardianLblRelationship,
            @NonNull TextView stuDtlGuardianLblTitle,
            @NonNull TextView stuDtlGuardianTxtGuardianName,
            @NonNull TextView stuDtlGuardianTxtRelationship) {
        this.rootView = rootView;
        this.stuDtlGuardianChkPickupPerson = stuDtlGuardianChkPickupPerson;
        this.stuDtlGuardianChkPrimaryContact = stuDtlGuardianChkPrimaryContact;
        this.stuDtlGuardianImgviewProfile = stuDtlGuardianImgviewProfile;
        this.stuDtlGuardianLblGuardianName = stuDtlGuardianLblGuardianName;
        this.stuDtlGuardianLblPickupPerson = stuDtlGuardianLblPickupPerson;
        this.stuDtlGuardianLblPrimaryContact = stuDtlGuardianLblPrimaryContact;
        this.stuDtlGuardianLblRelationship = stuDtlGuardianLblRelationship;
        this.stuDtlGuardianLblTitle = stuDtlGuardianLblTitle;
        this.stuDtlGuardianTxtGuardianName = stuDtlGuardianTxtGuardianName;
        this.stuDtlGuardianTxtRelationship = stuDtlGuardianTxtRelationship;
    }

    /**
     * Same object that was handed to bind, typed as LinearLayout so no cast is needed.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the caller is responsible for adding getRoot to
     * a container.
     */
    @NonNull
    public static StudentGuardianDtlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself: the parent only supplies LayoutParams, and addView runs
     * afterwards when attachToParent is true, in which case parent must be non-null. bind then
     * receives the new root, not the parent.
     */
    @NonNull
    public static StudentGuardianDtlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.student_guardian_dtl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudentGuardianDtlBinding bind(@NonNull View rootView) {
        // Keeps the id of the latest lookup so the code after the labeled block can report which
        // view was missing.
        int id;
        // Each null result breaks out of this block. The last statement inside is a return, so the
        // throw after the block is reached only through a break.
        missingId: {
            id = R.id.stu_dtl_guardian_chk_pickup_person;
            // A view with this id of a type other than CheckBox would throw ClassCastException at
            // this assignment instead of taking the missing-view path.
            CheckBox stuDtlGuardianChkPickupPerson = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlGuardianChkPickupPerson == null) {
                break missingId;
            }

            id = R.id.stu_dtl_guardian_chk_primary_contact;
            CheckBox stuDtlGuardianChkPrimaryContact = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlGuardianChkPrimaryContact == null) {
                break missingId;
            }

            id = R.id.stu_dtl_guardian_imgview_profile;
            // Same rule for the ImageView: a missing view breaks out of the block, and a view of
            // the wrong type throws.
            ImageView stuDtlGuardianImgviewProfile = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlGuardianImgviewProfile == null) {
                break missingId;
            }

            id = R.id.stu_dtl_guardian_lbl_guardianName;
            TextView stuDtlGuardianLblGuardianName = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlGuardianLblGuardianName == null) {
                break missingId;
            }

            id = R.id.stu_dtl_guardian_lbl_pickup_person;
            TextView stuDtlGuardianLblPickupPerson = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlGuardianLblPickupPerson == null) {
                break missingId;
            }

            id = R.id.stu_dtl_guardian_lbl_primary_contact;
            TextView stuDtlGuardianLblPrimaryContact = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlGuardianLblPrimaryContact == null) {
                break missingId;
            }

            id = R.id.stu_dtl_guardian_lbl_relationship;
            TextView stuDtlGuardianLblRelationship = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlGuardianLblRelationship == null) {
                break missingId;
            }

            id = R.id.stu_dtl_guardian_lbl_title;
            TextView stuDtlGuardianLblTitle = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlGuardianLblTitle == null) {
                break missingId;
            }

            id = R.id.stu_dtl_guardian_txt_guardianName;
            TextView stuDtlGuardianTxtGuardianName = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlGuardianTxtGuardianName == null) {
                break missingId;
            }

            id = R.id.stu_dtl_guardian_txt_relationship;
            TextView stuDtlGuardianTxtRelationship = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlGuardianTxtRelationship == null) {
                break missingId;
            }

            return new StudentGuardianDtlBinding((LinearLayout) rootView,
                    stuDtlGuardianChkPickupPerson, stuDtlGuardianChkPrimaryContact,
                    stuDtlGuardianImgviewProfile, stuDtlGuardianLblGuardianName,
                    stuDtlGuardianLblPickupPerson, stuDtlGuardianLblPrimaryContact,
                    stuDtlGuardianLblRelationship, stuDtlGuardianLblTitle,
                    stuDtlGuardianTxtGuardianName, stuDtlGuardianTxtRelationship);
        }
        // Example: if both CheckBoxes are present but stu_dtl_guardian_imgview_profile is not, id
        // was last set to that ImageView id. The message names it even if later views are missing
        // too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
