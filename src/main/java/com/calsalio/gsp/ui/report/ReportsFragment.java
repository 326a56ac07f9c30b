/*
 * Lists report types as a single attendance row and navigates along
 * action_Rpts_to_Rpt_Attendance_By_Mth when that row is tapped.
 */
package com.calsalio.gsp.ui.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.FragmentReportsBinding;
import com.calsalio.gsp.ui.util.GSPListViewAdapter;

/**
 * A simple {@link Fragment} subclass.
 */
public class ReportsFragment extends Fragment {
    private FragmentReportsBinding binding;
    /**
     * Both tags are built from the runtime class name, so a subclass gets tags with its own name.
     */
    private final String LOG_TAG_LOG = getClass().getSimpleName() + " GSP Log";
    private final String LOG_TAG_Err = getClass().getSimpleName() + " GSP Err";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding =
                FragmentReportsBinding.inflate(getLayoutInflater());
        ListView listView = binding.rptTypeLv ;
        // Three parallel one-element arrays give the image, color and label for row 0.
        int[] image = {R.drawable.ic_gsp_attendance};

        int[] color = {R.color.blue_light1};

        int[] textListView = {R.string.lbl_attendance};

        GSPListViewAdapter adapter = new GSPListViewAdapter(getContext(),
                image,
                color,
                textListView);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener((adapterView, view, position, id) -> {

            // The switch is on the label id rather than the position, so reordering rows keeps
            // each label's target; any other id reaches the empty default and does nothing.
            switch (textListView[position]) {
                case R.string.lbl_attendance:
                    NavHostFragment.findNavController(ReportsFragment.this)
                            .navigate(R.id.action_Rpts_to_Rpt_Attendance_By_Mth);
                    break;


                default:

            }

        });
        return binding.getRoot();
    }




}
