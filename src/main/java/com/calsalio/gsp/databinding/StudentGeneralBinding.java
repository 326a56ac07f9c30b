/*
 * Holds typed references to the root LinearLayout and the fifteen TextViews of the student_general
 * layout, so callers can read and set these views without doing their own lookups. Callers either
 * use an inflate overload, which builds the view tree from R.layout.student_general and passes it
 * to bind, or call bind directly on a tree inflated elsewhere. bind finds each child by id in a
 * fixed order. Only when all of them are present does it call the private constructor, which
 * stores them in final fields. A missing view stops the lookup at once and ends in a
 * NullPointerException naming that id.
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
 * A view binding class for the layout resource {@code student_general.xml}.
 */
public final class StudentGeneralBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to LinearLayout only after every child
     * lookup has succeeded, so a root of another type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A reference to the TextView with ID {@code stu_dtl_general_lbl_dislike}.
     */
    @NonNull
    public final TextView stuDtlGeneralLblDislike;

    /**
     * A reference to the TextView with ID {@code stu_dtl_general_lbl_foodAllergy}.
     */
    @NonNull
    public final TextView stuDtlGeneralLblFoodAllergy;

    /**
     * A reference to the TextView with ID {@code stu_dtl_general_lbl_foodPreference}.
     */
    @NonNull
    public final TextView stuDtlGeneralLblFoodPreference;

    /**
     * A reference to the TextView with ID {@code stu_dtl_general_lbl_habit}.
     */
    @NonNull
    public final TextView stuDtlGeneralLblHabit;

    /**
     * A reference to the TextView with ID {@code stu_dtl_general_lbl_hobby}.
     */
    @NonNull
    public final TextView stuDtlGeneralLblHobby;

    /**
     * A reference to the TextView with ID {@code stu_dtl_general_lbl_like}.
     */
    @NonNull
    public final TextView stuDtlGeneralLblLike;

    /**
     * A reference to the TextView with ID {@code stu_dtl_general_lbl_remarks}.
     */
    @NonNull
    public final TextView stuDtlGeneralLblRemarks;

    /**
     * A reference to the TextView with ID {@code stu_dtl_general_lbl_title}.
     */
    @NonNull
    public final TextView stuDtlGeneralLblTitle;

    /**
     * A reference to the TextView with ID {@code stu_dtl_general_txt_dislike}.
     */
    @NonNull
    public final TextView stuDtlGeneralTxtDislike;

    /**
     * A reference to the TextView with ID {@code stu_dtl_general_txt_foodAllergy}.
     */
    @NonNull
    public final TextView stuDtlGeneralTxtFoodAllergy;

    /**
     * A reference to the TextView with ID {@code stu_dtl_general_txt_foodPreference}.
     */
    @NonNull
    public final TextView stuDtlGeneralTxtFoodPreference;

    /**
     * A reference to the TextView with ID {@code stu_dtl_general_txt_habit}.
     */
    @NonNull
    public final TextView stuDtlGeneralTxtHabit;

    /**
     * A reference to the TextView with ID {@code stu_dtl_general_txt_hobby}.
     */
    @NonNull
    public final TextView stuDtlGeneralTxtHobby;

    /**
     * A reference to the TextView with ID {@code stu_dtl_general_txt_like}.
     */
    @NonNull
    public final TextView stuDtlGeneralTxtLike;

    /**
     * A reference to the TextView with ID {@code stu_dtl_general_txt_remarks}.
     */
    @NonNull
    public final TextView stuDtlGeneralTxtRemarks;

    private StudentGeneralBinding(@NonNull LinearLayout rootView,
            @NonNull TextView stuDtlGeneralLblDislike, @NonNull TextView stuDtlGeneralLblFoodAllergy,
            @NonNull TextView stuDtlGeneralLblFoodPreference, @NonNull TextView stuDtlGeneralLblHabit,
            @NonNull TextView stuDtlGeneralLblHobby, @NonNull TextView stuDtlGeneralLblLike,
            @NonNull TextView stuDtlGeneralLblRemarks, @NonNull TextView stuDtlGeneralLblTitle,
            @NonNull TextView stuDtlGeneralTxtDislike, @NonNull TextView stuDtlGeneralTxtFoodAllergy,
            @NonNull TextView stuDtlGeneralTxtFoodPreference, @NonNull TextView stuDtlGeneralTxtHabit,
            @NonNull TextView stuDtlGeneralTxtHobby, @NonNull TextView stuDtlGeneralTxtLike,
            @NonNull TextView stuDtlGeneralTxtRemarks) {
        // Plain field-by-field assignment with no checks of its own. The argument order must match
        // the call in bind exactly: all fifteen views share the TextView type, so a swap would
        // compile and still wire a view to the wrong field.
        this.rootView = rootView;
        this.stuDtlGeneralLblDislike = stuDtlGeneralLblDislike;
        this.stuDtlGeneralLblFoodAllergy = stuDtlGeneralLblFoodAllergy;
        this.stuDtlGeneralLblFoodPreference = stuDtlGeneralLblFoodPreference;
        this.stuDtlGeneralLblHabit = stuDtlGeneralLblHabit;
        this.stuDtlGeneralLblHobby = stuDtlGeneralLblHobby;
        this.stuDtlGeneralLblLike = stuDtlGeneralLblLike;
        this.stuDtlGeneralLblRemarks = stuDtlGeneralLblRemarks;
        this.stuDtlGeneralLblTitle = stuDtlGeneralLblTitle;
        this.stuDtlGeneralTxtDislike = stuDtlGeneralTxtDislike;
        this.stuDtlGeneralTxtFoodAllergy = stuDtlGeneralTxtFoodAllergy;
        this.stuDtlGeneralTxtFoodPreference = stuDtlGeneralTxtFoodPreference;
        this.stuDtlGeneralTxtHabit = stuDtlGeneralTxtHabit;
        this.stuDtlGeneralTxtHobby = stuDtlGeneralTxtHobby;
        this.stuDtlGeneralTxtLike = stuDtlGeneralTxtLike;
        this.stuDtlGeneralTxtRemarks = stuDtlGeneralTxtRemarks;
    }

    /**
     * Returns the same object that was passed to bind, typed as LinearLayout so callers need no
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater has no container from which to build LayoutParams for the
     * root, so the root's layout_ attributes are not applied until it is added somewhere.
     */
    @NonNull
    public static StudentGeneralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only to create fitting LayoutParams for the root. inflate is always told
     * not to attach, and attaching, if asked for, is done afterwards by addView. When
     * attachToParent is true the parent must not be null, since addView is then called on it. In
     * both cases bind receives the root, not the parent.
     */
    @NonNull
    public static StudentGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.student_general, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A layout missing any required id throws here, even though inflation itself succeeded.
        return bind(root);
    }

    /**
     * Walks the required ids one by one inside the labeled block missingId. Each lookup that
     * returns null breaks out of the block, which skips the constructor call and reaches the throw
     * below. The order of the steps decides which id is reported when several are missing: only
     * the first absent one is named.
     */
    @NonNull
    public static StudentGeneralBinding bind(@NonNull View rootView) {
        // Declared outside the block so that, after a break, it still holds the id of the lookup
        // that just failed.
        int id;
        missingId: {
            id = R.id.stu_dtl_general_lbl_dislike;
            // The generic result of findChildViewById is typed by the variable it is assigned to.
            // A view with this id that is not a TextView therefore throws ClassCastException here
            // instead of taking the missing-view path.
            TextView stuDtlGeneralLblDislike = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlGeneralLblDislike == null) {
                break missingId;
            }

            id = R.id.stu_dtl_general_lbl_foodAllergy;
            TextView stuDtlGeneralLblFoodAllergy = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlGeneralLblFoodAllergy == null) {
                break missingId;
            }

            id = R.id.stu_dtl_general_lbl_foodPreference;
            TextView stuDtlGeneralLblFoodPreference = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlGeneralLblFoodPreference == null) {
                break missingId;
            }

            id = R.id.stu_dtl_general_lbl_habit;
            TextView stuDtlGeneralLblHabit = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlGeneralLblHabit == null) {
                break missingId;
            }

            id = R.id.stu_dtl_general_lbl_hobby;
            TextView stuDtlGeneralLblHobby = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlGeneralLblHobby == null) {
                break missingId;
            }

            id = R.id.stu_dtl_general_lbl_like;
            TextView stuDtlGeneralLblLike = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlGeneralLblLike == null) {
                break missingId;
            }

            id = R.id.stu_dtl_general_lbl_remarks;
            TextView stuDtlGeneralLblRemarks = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlGeneralLblRemarks == null) {
                break missingId;
            }

            id = R.id.stu_dtl_general_lbl_title;
            TextView stuDtlGeneralLblTitle = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlGeneralLblTitle == null) {
                break missingId;
            }

            id = R.id.stu_dtl_general_txt_dislike;
            TextView stuDtlGeneralTxtDislike = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlGeneralTxtDislike == null) {
                break missingId;
            }

            id = R.id.stu_dtl_general_txt_foodAllergy;
            TextView stuDtlGeneralTxtFoodAllergy = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlGeneralTxtFoodAllergy == null) {
                break missingId;
            }

            id = R.id.stu_dtl_general_txt_foodPreference;
            TextView stuDtlGeneralTxtFoodPreference = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlGeneralTxtFoodPreference == null) {
                break missingId;
            }

            id = R.id.stu_dtl_general_txt_habit;
            TextView stuDtlGeneralTxtHabit = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlGeneralTxtHabit == null) {
                break missingId;
            }

            id = R.id.stu_dtl_general_txt_hobby;
            TextView stuDtlGeneralTxtHobby = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlGeneralTxtHobby == null) {
                break missingId;
            }

            id = R.id.stu_dtl_general_txt_like;
            TextView stuDtlGeneralTxtLike = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlGeneralTxtLike == null) {
                break missingId;
            }

            id = R.id.stu_dtl_general_txt_remarks;
            TextView stuDtlGeneralTxtRemarks = ViewBindings.findChildViewById(rootView, id);
            if (stuDtlGeneralTxtRemarks == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups found their views. The arguments follow the
            // constructor's parameter order: labels first, then text fields.
            return new StudentGeneralBinding((LinearLayout) rootView, stuDtlGeneralLblDislike,
                    stuDtlGeneralLblFoodAllergy, stuDtlGeneralLblFoodPreference,
                    stuDtlGeneralLblHabit, stuDtlGeneralLblHobby, stuDtlGeneralLblLike,
                    stuDtlGeneralLblRemarks, stuDtlGeneralLblTitle, stuDtlGeneralTxtDislike,
                    stuDtlGeneralTxtFoodAllergy, stuDtlGeneralTxtFoodPreference,
                    stuDtlGeneralTxtHabit, stuDtlGeneralTxtHobby, stuDtlGeneralTxtLike,
                    stuDtlGeneralTxtRemarks);
        }
        // Example: if every view before stu_dtl_general_lbl_hobby exists but that one is absent,
        // id is R.id.stu_dtl_general_lbl_hobby and the message ends with that id's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned, so callers that handle binding failures must catch
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
