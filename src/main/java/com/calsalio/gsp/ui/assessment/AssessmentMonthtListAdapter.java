/*
 * Shows one list row per AssessmentBatch, with the assessment group name as its only text. It
 * reuses the row layout and text view of AssessmentListAdapter, so both lists look alike. Items
 * are entries of the list passed to the constructor, and each id is the item's position.
 */
package com.calsalio.gsp.ui.assessment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calsalio.gsp.R;
import com.calsalio.gsp.model.api.ext.assessment.AssessmentBatch;

import java.util.List;

public class AssessmentMonthtListAdapter extends BaseAdapter {

    private final String LOG_TAG_INFO = getClass().getSimpleName() + " GSP Log";
    private final String LOG_TAG_ERR = getClass().getSimpleName() + " GSP Err";
    private Context context;
    private LayoutInflater layoutInflater;
    private List<AssessmentBatch> assessmentBatchList;

    public AssessmentMonthtListAdapter(){

    }

    public AssessmentMonthtListAdapter(Context context, List<AssessmentBatch> assessmentBatchList){
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Keeps AssessmentMonthListFragment's list itself, which that fragment fills before
        // calling setAdapter.
        this.assessmentBatchList = assessmentBatchList;
    }

    @Override
    public int getCount() {
        return assessmentBatchList.size();
    }

    @Override
    public Object getItem(int i) {
        return assessmentBatchList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it shifts when the list changes.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call and the recycled view passed in is ignored.
        view = layoutInflater.inflate(R.layout.frg_assessment_list_adapter, null);

        TextView txtAssessmentGrp = view.findViewById(R.id.assessment_mth_list_view_txt);
        txtAssessmentGrp.setText(assessmentBatchList.get(position).getAssessmentGroupName());

        return view;
    }
}
