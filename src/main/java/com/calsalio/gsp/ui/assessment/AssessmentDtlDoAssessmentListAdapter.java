/*
 * Builds one row per assessment, showing its name, description and id plus a spinner of evaluation
 * options. setSpinnerEvaluation fills the spinner from the shared evaluation list and finds the
 * option matching the assessment's stored evaluation id, which getView then selects. When an
 * option is picked, the listener writes its id into the AssessmentDtl itself and its position into
 * evaluationDataResult. Both are shared with the fragment that created the adapter.
 */
package com.calsalio.gsp.ui.assessment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.calsalio.gsp.R;
import com.calsalio.gsp.model.api.ext.assessment.AssessmentDtl;
import com.calsalio.gsp.model.api.ext.assessment.SubjExamTemplateDtl;
import com.calsalio.gsp.ui.util.LinkedHashMapAdapter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AssessmentDtlDoAssessmentListAdapter extends BaseAdapter {

    private final String LOG_TAG_INFO = getClass().getSimpleName() + " GSP Log";
    private final String LOG_TAG_ERR = getClass().getSimpleName() + " GSP Err";

    private Context context;

    private LayoutInflater layoutInflater;

    private List<AssessmentDtl> assessmentDtlList;

    private List<SubjExamTemplateDtl> evaluationList;

    /**
     * Maps assessment id to the selected spinner position; the fragment seeds every id with 0.
     */
    private LinkedHashMap<Long, Integer> evaluationDataResult;


    public AssessmentDtlDoAssessmentListAdapter(){
    }

    //constructor
    public AssessmentDtlDoAssessmentListAdapter(Context context, List<AssessmentDtl> assessmentDtlList, List<SubjExamTemplateDtl> evaluationList, LinkedHashMap<Long, Integer> evaluationDataResult) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.assessmentDtlList = assessmentDtlList;
        this.evaluationList = evaluationList;
        this.evaluationDataResult = evaluationDataResult;
    }

    @Override
    public int getCount() {
        return assessmentDtlList.size();
    }

    @Override
    public Object getItem(int position) {
        return assessmentDtlList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, since items carry no separate stable id here.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final AssessmentDtl assessmentDtl = assessmentDtlList.get(position);

        View rowView;
        // A fresh row is inflated on every call without reusing convertView, so each row gets new
        // views and a new listener.
        rowView= layoutInflater.inflate(R.layout.frg_assessment_dtl_list_do_assessment_adapter, null);

        TextView txtAssessmentDescription;
        TextView txtAssessmentName;
        TextView txtAssessmentId;

        txtAssessmentDescription = (TextView) rowView.findViewById(R.id.assessment_dtl_txt_description);
        txtAssessmentName = (TextView) rowView.findViewById(R.id.assessment_dtl_txt_title);
        txtAssessmentId = (TextView) rowView.findViewById(R.id.assessment_dtl_hidden_txt_assessmentId);
        Spinner spinnerEvaluation = (Spinner) rowView.findViewById(R.id.assessment_dtl_spinner_evaluation);

        txtAssessmentName.setText(assessmentDtl.getAssessmentName());
        txtAssessmentDescription.setText(assessmentDtl.getDescription());
        txtAssessmentId.setText(String.valueOf(assessmentDtl.getAssessmentId()));

        // call the function to set data in spinnerEvaluation
        int positionToSelect = setSpinnerEvaluation(rowView, spinnerEvaluation, assessmentDtl);

        // Applied after setSpinnerEvaluation has set the adapter, so the index counts against the
        // new items.
        spinnerEvaluation.setSelection(positionToSelect);

        spinnerEvaluation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int selectedPosition, long id) {
                // Items are map entries, so the key is the chosen option's template detail id.
                Map.Entry<Long, String> evaluationSpinnerItem = (Map.Entry<Long, String>) spinnerEvaluation.getSelectedItem();

                // Writes into the shared AssessmentDtl, which the fragment's onClick reads when
                // submitting. The spinner's first reported selection also lands here, copying in
                // the matched or default option.
                assessmentDtl.setSubjExamTemplateDtlId(evaluationSpinnerItem.getKey());

                evaluationDataResult.put(assessmentDtl.getAssessmentId(), selectedPosition);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // set style
        setTextStyle(txtAssessmentDescription);

        setTextStyle(txtAssessmentName);

        setTextStyle((TextView) rowView.findViewById(R.id.assessment_dtl_do_lbl_title));

        setTextStyle((TextView) rowView.findViewById(R.id.assessment_dtl_lbl_evaluation));

        setTextStyle((TextView) rowView.findViewById(R.id.assessment_dtl_lbl_description));

        return rowView;
    }

    private int setSpinnerEvaluation(View convertView, Spinner spinnerEvaluation, AssessmentDtl assessmentDtl){
        // this function will get data from evaluation list and set in the provided parameter
        int positionToSelect = 0;
        LinkedHashMap<Long, String> evaluationMapData = new LinkedHashMap<Long, String>();

        for(int i=0;i<evaluationList.size();i++){
            evaluationMapData.put(evaluationList.get(i).getSubjExamTemplateDtlId(), evaluationList.get(i).getMarkStatus());

            // A match sets the index. Example: options 11, 12, 13 and a stored id of 12 give 1,
            // while an id matching none leaves 0.
            if(evaluationList.get(i).getSubjExamTemplateDtlId() == assessmentDtl.getSubjExamTemplateDtlId()){
                // This selection comes before the adapter is set below; the returned index is what
                // getView applies.
                spinnerEvaluation.setSelection(i);
                positionToSelect = i;
            }
        }

        // LinkedHashMap order keeps spinner positions equal to evaluationList indices when the ids
        // are distinct.
        LinkedHashMapAdapter<Long, String> evaluationMapAdapter = new LinkedHashMapAdapter<Long, String>(convertView.getContext(), android.R.layout.simple_spinner_item, evaluationMapData);
        evaluationMapAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerEvaluation.setAdapter(evaluationMapAdapter);

        return positionToSelect;
    }

    private void setTextStyle(TextView textView) {
        textView.setTextColor(Color.BLUE);
        textView.setTypeface(null, Typeface.BOLD);
    }
}
