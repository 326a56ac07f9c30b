/*
 * Turns a list of AssessmentStudentDtl into list rows, each showing the assessment name, mark
 * status and description beside their labels, all six text views in blue bold. The row count and
 * items come straight from the list handed to the constructor, and each item id is its position.
 * Every call to getView inflates a fresh row and fills it from the entry at that position.
 */
package com.calsalio.gsp.ui.assessment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calsalio.gsp.R;
import com.calsalio.gsp.model.api.ext.assessment.AssessmentStudentDtl;

import java.util.List;

public class AssessmentDtlListAdapter extends BaseAdapter {

    private final String LOG_TAG_INFO = getClass().getSimpleName() + " GSP Log";
    private final String LOG_TAG_ERR = getClass().getSimpleName() + " GSP Err";
    private Context context;
    private LayoutInflater layoutInflater;
    private List<AssessmentStudentDtl> assessmentStudentDtlList;

    /**
     * Leaves the inflater and list null, so only the two-argument constructor gives an adapter
     * whose methods can run.
     */
    public AssessmentDtlListAdapter(){

    }
    public AssessmentDtlListAdapter(Context context, List<AssessmentStudentDtl> assessmentStudentDtlList){
        this.context = context;
        // The inflater comes from the context's system service, so the context must be non-null
        // here.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.assessmentStudentDtlList = assessmentStudentDtlList;
    }

    @Override
    public int getCount() {
        return assessmentStudentDtlList.size();
    }

    @Override
    public Object getItem(int i) {
        return assessmentStudentDtlList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so ids shift whenever entries are inserted or removed.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the recycled view passed in is discarded; with a
        // null parent, the root layout parameters of the row layout are not applied.
        view = layoutInflater.inflate(R.layout.frg_assessment_dtl_list_adapter, null);

        TextView txtAssessmentDescription = view.findViewById(R.id.assessment_dtl_txt_description);
        TextView txtAssessmentName = view.findViewById(R.id.assessment_dtl_txt_title);
        TextView txtEvaluation = view.findViewById(R.id.assessment_dtl_txt_evaluation);

        txtAssessmentName.setText(assessmentStudentDtlList.get(position).getAssessmentName());
        txtEvaluation.setText(assessmentStudentDtlList.get(position).getMarkStatus());
        txtAssessmentDescription.setText(assessmentStudentDtlList.get(position).getDescription());

        setTextStyle(txtAssessmentDescription);
        setTextStyle(txtAssessmentName);
        setTextStyle(txtEvaluation);
        // The label views are looked up by id and styled the same way as the values; each must
        // exist in the row layout, or setTextStyle gets null.
        setTextStyle(view.findViewById(R.id.assessment_dtl_lbl_title));
        setTextStyle(view.findViewById(R.id.assessment_dtl_lbl_evaluation));
        setTextStyle(view.findViewById(R.id.assessment_dtl_lbl_description));

        return view;
    }

    /**
     * Uses the same blue and bold default typeface as AssessmentDtlFragment.setTextStyle.
     */
    private void setTextStyle(TextView textView){
        textView.setTextColor(Color.BLUE);
        textView.setTypeface(null, Typeface.BOLD);
    }
}
