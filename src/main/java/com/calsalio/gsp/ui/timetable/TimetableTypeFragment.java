package com.calsalio.gsp.ui.timetable;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.FragmentTimetableTypeBinding;
import com.calsalio.gsp.util.GSPUtil;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link TimetableTypeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TimetableTypeFragment extends Fragment {
    private FragmentTimetableTypeBinding binding;

    protected ProgressDialog dialog;

    public TimetableTypeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment TimetableTypeFragment.
     */
    public static TimetableTypeFragment newInstance(String param1, String param2) {
        // Both parameters are ignored and no arguments are set.
        TimetableTypeFragment fragment = new TimetableTypeFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Locks this menu to portrait. TimetableWeekViewFragment sets the orientation back to
        // unspecified.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        binding = FragmentTimetableTypeBinding.inflate(inflater, container, false);

        ListView listView = binding.timetableTypeListView;

        // icons of the list items
        int image[] = {R.drawable.ic_gsp_timetable, R.drawable.ic_gsp_classroom_info, R.drawable.ic_gsp_classroom_info};

        //background color of the list item
        int color[] = {R.color.teal_200, R.color.purple_500, R.color.purple_500};
        // titles of the list items
        int textListView[] = {R.string.my_timetable, R.string.class_timetable_week_view, R.string.class_timetable_day_view};

        //creating object for adapter
        TimetableTypeAdapter adapter = new TimetableTypeAdapter(getContext(), image, color, textListView);

        // image, color and textListView are parallel arrays read by position, so they must stay
        // the same length and order.
        listView.setAdapter(adapter);

        //navigate to the selected timetable view
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                // The progress dialog starts alongside navigation and is not waited for. It closes
                // on its own after the task's waits.
                new LoadViewTask().execute();

                // Switches on the title id rather than the position, so each title keeps its
                // destination if the arrays are reordered together.
                switch (textListView[position]) {
                    case R.string.my_timetable:
                        NavHostFragment.findNavController(TimetableTypeFragment.this)
                                .navigate(R.id.action_TimetableType_ListType_to_Timetable_Teacher);
                        break;
                    case R.string.class_timetable_week_view:
                        NavHostFragment.findNavController(TimetableTypeFragment.this)
                                .navigate(R.id.action_TimetableType_ListType_to_Timetable_Week_View);
                        break;
                    case R.string.class_timetable_day_view:
                        NavHostFragment.findNavController(TimetableTypeFragment.this)
                                .navigate(R.id.action_TimetableType_ListType_to_Timetable_Day_View);
                        break;

                    default:
                        break;
                }
            }
        });

        return binding.getRoot();
    }

    // =============Load View section======================
    private class LoadViewTask extends AsyncTask<Void, Integer, Void> {
        //Before running code in separate thread
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // before executing doInBackground progress bar is showing
            dialog = GSPUtil.getProgressDialog(getContext());
            dialog.setCanceledOnTouchOutside(false);
            // Neither back nor an outside tap closes the dialog, so only onPostExecute dismisses
            // it.
            dialog.setCancelable(false);
            //display the loading progress
            if (dialog != null) {
                dialog.show();
            }
        }

        //The code to be executed in a background thread.
        @Override
        protected Void doInBackground(Void... params) {

            try {
                // wait() must hold this object's monitor or it throws
                // IllegalMonitorStateException. Nothing calls notify, so each wait runs its full
                // timeout.
                synchronized (this) {
                    // wait five times, publishing the progress after each wait
                    int counter = 0;
                    // Five waits in total, publishing 25, 50, 75, 100 and 125. With a 200 ms
                    // setting, for example, the dialog stays about 1 s.
                    while (counter <= 4) {
                        // getResources throws if the fragment has been detached by now. The catch
                        // below then ends the waits early, and the dialog is still dismissed.
                        this.wait(getResources().getInteger(R.integer.varPrograssBarSleepTimeMilli));
                        counter++;
                        //counter * 25 is progress percentage
                        publishProgress(counter * 25);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        //After the background work is done
        @Override
        protected void onPostExecute(Void result) {
            // dismiss progress dialog
            dialog.dismiss();
        }
    }
}
