package com.calsalio.gsp.ui.attendance;

import android.app.ProgressDialog;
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
import com.calsalio.gsp.databinding.FragmentLeaveAndAttendanceBinding;
import com.calsalio.gsp.ui.util.GSPListViewAdapter;
import com.calsalio.gsp.util.GSPUtil;

/**
 * Menu screen with three rows: leave approval, roll call and QR roll call. Tapping a row opens the
 * matching screen.
 */
public class LeaveAndAttendanceFragment extends Fragment {

    private FragmentLeaveAndAttendanceBinding binding;
    protected ProgressDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState
    ) {

        binding = FragmentLeaveAndAttendanceBinding.inflate(getLayoutInflater());
        ListView listView = binding.leaveAndAttendanceListView;
        // The three arrays are read by the same index, so they must keep the same length and
        // order. Entry i of image, color and textListView describes row i.
        final int[] image = {R.drawable.ic_gsp_leave,
                             R.drawable.ic_gsp_attendance,
                             R.drawable.ic_gsp_att_qr};
        final int[] color = {R.color.blue_light1,
                             R.color.blue_light1,
                             R.color.blue_light1};

        final int[] textListView = {R.string.lbl_leave_approval, R.string.lbl_roll_call, R.string.lbl_roll_call_qr};

        GSPListViewAdapter adapter = new GSPListViewAdapter(getContext(), image, color, textListView);
        listView.setAdapter(adapter);

        // Capture ListView item click
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The dialog task starts before navigating, so the dialog covers the switch to the
                // next screen.
                new LoadViewTask().execute();

                // Switching on the row's label id instead of its position keeps each destination
                // tied to its label if the arrays are reordered. A label with no case opens
                // nothing.
                switch(textListView[position]) {

                    case R.string.lbl_leave_approval:
                        NavHostFragment.findNavController(LeaveAndAttendanceFragment.this)
                                       .navigate(R.id.action_Leave_And_Attendance_to_Leave_Approval);
                        break;
                    case R.string.lbl_roll_call:
                        NavHostFragment.findNavController(LeaveAndAttendanceFragment.this)
                                        .navigate(R.id.action_Leave_And_Attendance_to_Roll_Call);
                        break;
                    case R.string.lbl_roll_call_qr:
                        NavHostFragment.findNavController(LeaveAndAttendanceFragment.this)
                                .navigate(R.id.action_Leave_And_Attendance_to_Roll_Call_QR);
                        break;
                }
            }
        });

        return binding.getRoot();
    }

    // Async task that shows a progress dialog while the next screen loads.
    private class LoadViewTask extends AsyncTask<Void, Integer, Void> {

        //Before running code in separate thread
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is kept in a fragment field so that onPostExecute dismisses the same
            // instance.
            dialog = GSPUtil.getProgressDialog(getContext());
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            if(dialog != null) {
                dialog.show();
            }
        }

        //The code to be executed in a background thread.
        @Override
        protected Void doInBackground(Void... params) {

            /* Delays the thread five times by the configured sleep time
             * and publishes the current progress after each wait.
             */
            try {
                // wait() must be called while holding the task's own monitor, or it throws
                // IllegalMonitorStateException. The loop runs five times (counter 0 to 4) and
                // publishes 25, 50, 75, 100 and 125. With a 200 ms setting the dialog stays for
                // about one second.
                synchronized (this) {
                    //Initialize an integer (that will act as a counter) to zero
                    int counter = 0;
                    //While the counter is not greater than four
                    while(counter <= 4) {
                        //Wait the configured sleep time
                        this.wait(getResources().getInteger(R.integer.varPrograssBarSleepTimeMilli));
                        //Increment the counter
                        counter++;
                        //Set the current progress.
                        publishProgress(counter*25);
                    }
                }
            } catch (Exception e) {
                // An interrupt or any other failure ends the waiting early. The task still
                // returns, so onPostExecute still dismisses the dialog.
                e.printStackTrace();
            }

            return null;
        }

        //after executing the code in the thread
        @Override
        protected void onPostExecute(Void result) {
            // Runs on the main thread after all the waits have finished.
            dialog.dismiss();
        }
    }
}
