/*
 * Wraps the fragment_student_class_info layout: a LinearLayout root holding one required
 * LinearLayout child. inflate builds the tree, and bind finds that single child and returns the
 * holder, throwing a NullPointerException with the resource name if the child is missing.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;

public final class FragmentStudentClassInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout stuDtlLotClassesInfo;

  private FragmentStudentClassInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout stuDtlLotClassesInfo) {
    this.rootView = rootView;
    this.stuDtlLotClassesInfo = stuDtlLotClassesInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentClassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_student_class_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentClassInfoBinding bind(@NonNull View rootView) {
    // With only one child to find, the check is written inline rather than with a labeled block
    // and a shared error path.
    int id = R.id.stu_dtl_lot_classes_info;
    LinearLayout stuDtlLotClassesInfo = ViewBindings.findChildViewById(rootView, id);
    if (stuDtlLotClassesInfo == null) {
      // The error names the missing ID through its resource name, so the message matches those
      // thrown by the larger bindings.
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // The root and the child are distinct views. findChildViewById searches below the root, so the
    // child must be nested inside it.
    return new FragmentStudentClassInfoBinding((LinearLayout) rootView, stuDtlLotClassesInfo);
  }
}
