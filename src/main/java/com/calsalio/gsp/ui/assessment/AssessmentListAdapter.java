/*
 * Shows one list row per AssessmentStudent, with the assessment group name as its only text. The
 * rows use the frg_assessment_list_adapter layout and its assessment_mth_list_view_txt view, which
 * AssessmentMonthtListAdapter also uses. Each item is an entry of the list passed in, with its
 * position as its id.
 */
package com.calsalio.gsp.ui.assessment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calsalio.gsp.R;
import com.calsalio.gsp.model.api.ext.assessment.AssessmentStudent;

import java.util.List;

public class AssessmentListAdapter extends BaseAdapter {

    private final String LOG_TAG_INFO = getClass().getSimpleName() + " GSP Log";
    private final String LOG_TAG_ERR = getClass().getSimpleName() + " GSP Err";
    private Context context;
    private LayoutInflater layoutInflater;
    private List<AssessmentStudent> assessmentStudentList;

    public AssessmentListAdapter(){

    }
    public AssessmentListAdapter(Context context, List<AssessmentStudent> assessmentStudentList){
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Keeps the caller's list itself, so AssessmentListFragment's entries added before
        // setAdapter are what getCount and getItem see.
        this.assessmentStudentList = assessmentStudentList;
    }
    @Override
    public int getCount() {
        return assessmentStudentList.size();
    }

    @Override
    public Object getItem(int i) {
        return assessmentStudentList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Inflates a new row for every position instead of reusing the view passed in.
        view = layoutInflater.inflate(R.layout.frg_assessment_list_adapter, null);

        TextView txtAssessmentGrp = view.findViewById(R.id.assessment_mth_list_view_txt);
        txtAssessmentGrp.setText(assessmentStudentList.get(position).getAssessmentGrpName());

        return view;
    }
}
