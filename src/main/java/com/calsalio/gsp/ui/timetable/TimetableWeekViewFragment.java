/*
 * Hosts a weekly timetable view taken from the layout binding and reads the batch id from the
 * "batchId" argument. onCreate also clears the orientation request, so this screen may rotate even
 * after a screen that asked for portrait.
 */
package com.calsalio.gsp.ui.timetable;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.calsalio.gsp.databinding.FragmentTimetableWeekViewBinding;
import com.calsalio.gsp.ui.timetable.builder.TimetableViewCreator;

/**
 * A simple {@link Fragment} subclass.
 */
public class TimetableWeekViewFragment extends Fragment {

    private final String LOG_TAG_INFO = getClass().getSimpleName() + " GSP Log";
    private final String LOG_TAG_ERR = getClass().getSimpleName() + " GSP Err";

    private long batchId;

    private FragmentTimetableWeekViewBinding binding;

    private TimetableViewCreator timetable;

    public TimetableWeekViewFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Unspecified hands the orientation choice back to the system after the timetable type
        // list set portrait.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        if (getArguments() != null) {
            // Bundle.getLong returns 0 when the key is absent, and without any arguments batchId
            // also stays 0.
            batchId = getArguments().getLong("batchId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentTimetableWeekViewBinding.inflate(inflater, container, false);
        timetable = binding.timetable;

        return binding.getRoot();
    }
}
