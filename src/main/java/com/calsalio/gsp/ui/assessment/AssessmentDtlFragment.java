/*
 * Displays the details of one AssessmentStudent: the group name and overall school remarks appear
 * in header text views, and each detail entry appears in a list through AssessmentDtlListAdapter.
 * The student travels in the fragment arguments, either packed by newInstance or placed in a
 * navigation bundle under the same key by AssessmentListFragment. onCreate unpacks the student
 * into a field, and onCreateView reads that field to fill the views. The header labels and values
 * are then drawn in blue bold.
 */
package com.calsalio.gsp.ui.assessment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calsalio.gsp.databinding.FragmentAssessmentDtlBinding;
import com.calsalio.gsp.model.api.ext.assessment.AssessmentStudent;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link AssessmentDtlFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AssessmentDtlFragment extends Fragment {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM_ASSESSMENT_STU = "assessmentStudent";

    private FragmentAssessmentDtlBinding binding;
    /**
     * Stays null when the fragment has no arguments, but onCreateView reads it with no check, so
     * the arguments must carry a student under ARG_PARAM_ASSESSMENT_STU.
     */
    private AssessmentStudent assessmentStudentParam;
    private ListView listView;

    public AssessmentDtlFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment AssessmentDtlFragment.
     */
    public static AssessmentDtlFragment newInstance(AssessmentStudent assessmentStudent) {
        AssessmentDtlFragment fragment = new AssessmentDtlFragment();
        Bundle args = new Bundle();
        // The key must match the one read in onCreate; AssessmentListFragment builds its
        // navigation bundle with the same literal "assessmentStudent" and does not call this
        // method.
        args.putParcelable(ARG_PARAM_ASSESSMENT_STU, assessmentStudent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            assessmentStudentParam = getArguments().getParcelable(ARG_PARAM_ASSESSMENT_STU);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater and no parent, ignoring the inflater and
        // container passed in.
        binding = FragmentAssessmentDtlBinding.inflate(getLayoutInflater());
        binding.assessmentDtlTxtGrpName.setText(assessmentStudentParam.getAssessmentGrpName());
        binding.assessmentDtlTxtRemarksOverall.setText(assessmentStudentParam.getSchoolRemarks());

        listView = binding.assessmentDtlListView;

        // The adapter keeps the student's detail list as given, so its row count is that list's
        // size.
        AssessmentDtlListAdapter adapter = new AssessmentDtlListAdapter(getContext(), assessmentStudentParam.getAssessmentStudentDtlList());

        listView.setAdapter(adapter);

        setTextStyle(binding.assessmentDtlLblGrpName);
        setTextStyle(binding.assessmentDtlTxtGrpName);
        setTextStyle(binding.assessmentDtlTxtRemarksOverall);
        setTextStyle(binding.assessmentDtlLblRemarksOverall);

        return binding.getRoot();
    }

    /**
     * A null typeface with Typeface.BOLD makes Android use the bold style of the default font.
     */
    private void setTextStyle(TextView textView){
        textView.setTextColor(Color.BLUE);
        textView.setTypeface(null, Typeface.BOLD);
    }
}
