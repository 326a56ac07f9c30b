/*
 * Builds the landing screen. It fills the school name, logo and current class label from
 * GSPSession and wires eight tiles to navigation actions or toasts. The message-box flag is read
 * before initializeData runs, because that method uses it to hide the message-box layout. The
 * class label opens a popup of assigned batches, and the chosen batch id and name are written back
 * to the session. The assessment and message tiles also start LoadViewTask, which shows a
 * non-cancelable progress dialog for a few timed waits while navigation goes ahead at once.
 */
package com.calsalio.gsp.ui.navbar.home;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.FragmentHomeBinding;
import com.calsalio.gsp.model.data.Batch;
import com.calsalio.gsp.util.GSPSession;
import com.calsalio.gsp.util.GSPUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class HomeFragment extends Fragment implements View.OnClickListener {

    /**
     * Valid only between onCreateView and onDestroyView; it is nulled there so the fragment does
     * not hold the destroyed view hierarchy.
     */
    private FragmentHomeBinding binding;

    private TextView lblSchoolTitle;
    private TextView lblClassTitle;

    private ImageView imgViewSchoolLogo;
    private ImageView imgViewStudents;
    private ImageView imgViewAttendance;
    private ImageView imgViewAssessment;
    private ImageView imgViewTimetable;
    private ImageView imgViewEvents;
    private ImageView imgViewAnnouncement;
    private ImageView imgViewMessage;
    private ImageView imgViewReport;

    /**
     * Each LoadViewTask creates this dialog in onPreExecute and dismisses it in onPostExecute; a
     * second task started before the first ends replaces the reference.
     */
    protected ProgressDialog dialog;
    /**
     * True only when the session stores exactly 1 under the message-box key; any other value,
     * including the default 0 for an absent key, hides the message box.
     */
    private boolean allowMsgBox;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with attachToParent false, because the returned root is attached to the
        // container by the fragment machinery.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        if (GSPSession.getInt(getString(R.string.varAllowMessageBox), 0) == 1) {
            allowMsgBox = true;
        } else {
            allowMsgBox = false;
        }

        // initializeData reads allowMsgBox, so the flag must be set before this call.
        initializeData();
        return root;
    }

    private void initializeData() {

        lblSchoolTitle = binding.lblSchoolTitle;
        lblClassTitle = binding.lblClassTitle;

        imgViewSchoolLogo = binding.imgviewLandingSchoolLogo;
        imgViewStudents = binding.imgviewLandingStudents;
        imgViewAttendance = binding.imgviewLandingAttendance;
        imgViewAssessment = binding.imgviewLandingAssessment;
        imgViewTimetable = binding.imgviewLandingTimetable;
        imgViewEvents = binding.imgviewLandingEvent;
        imgViewAnnouncement = binding.imgviewLandingAnnouncement;
        imgViewMessage = binding.imgviewLandingMessage;
        imgViewReport = binding.imgviewLandingReport;

        if (!allowMsgBox) {
            binding.landingLotMsgBox.setVisibility(View.GONE);
        }

        // "School" is shown when no school name is stored.
        lblSchoolTitle.setText(GSPSession.getString(getString(R.string.varCurrentSchoolName), "School"));

        setImgViewOnClickListener();

        // A failure while loading the logo is caught and printed, so a bad or empty URL leaves the
        // logo view as the layout set it and the class label setup below still runs.
        try {
            String schoolLogoUrl = GSPSession.getString(getResources().getString(R.string.varSchoolLogoUrl), "");
            imgViewSchoolLogo.setImageBitmap(GSPUtil.getBitMapForImageView(schoolLogoUrl));
        } catch (Exception e) {
            e.printStackTrace();
        }

        swapClassPopupMenu();

    }

    /**
     * All eight tiles share this fragment as listener, and onClick tells them apart by view id.
     */
    private void setImgViewOnClickListener() {
        imgViewStudents.setOnClickListener(this);
        imgViewAttendance.setOnClickListener(this);
        imgViewAssessment.setOnClickListener(this);
        imgViewTimetable.setOnClickListener(this);
        imgViewEvents.setOnClickListener(this);
        imgViewAnnouncement.setOnClickListener(this);
        imgViewMessage.setOnClickListener(this);
        imgViewReport.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Events and announcement only show a toast, and an id not listed does nothing.
        switch (view.getId()) {
            case R.id.imgview_landing_students:
                // Stores the students action resource id under the shared action key; the message
                // tile stores a different id under the same key, so the last of these tiles tapped
                // decides the stored value.
                GSPSession.putInt(getString(R.string.varGspAction), R.integer.gsp_action_students);
                NavHostFragment.findNavController(HomeFragment.this).navigate(R.id.action_Home_to_StudentList);
                break;

            case R.id.imgview_landing_attendance:
                NavHostFragment.findNavController(HomeFragment.this).navigate(R.id.action_Home_to_Leave_And_Attendance);
                break;

            case R.id.imgview_landing_assessment:
                // The progress task and the navigation start together; navigate is not delayed
                // until the task ends.
                new LoadViewTask().execute();
                NavHostFragment.findNavController(HomeFragment.this).navigate(R.id.action_Home_to_asmt_landing);
                break;

            case R.id.imgview_landing_timetable:

                NavHostFragment.findNavController(HomeFragment.this).navigate(R.id.action_Home_to_TimetableType);
                break;

            case R.id.imgview_landing_event:
                Toast.makeText(getContext(), "Events", Toast.LENGTH_SHORT).show();

                break;
            case R.id.imgview_landing_announcement:
                Toast.makeText(getContext(), "Announcement", Toast.LENGTH_SHORT).show();

                break;
            case R.id.imgview_landing_message:
                new LoadViewTask().execute();
                GSPSession.putInt(getString(R.string.varGspAction), R.integer.gsp_action_message);
                NavHostFragment.findNavController(HomeFragment.this).navigate(R.id.action_Home_to_Class_Message_Box);
                break;
            case R.id.imgview_landing_report:
                NavHostFragment.findNavController(HomeFragment.this).navigate(R.id.action_Home_to_Rpt);
                break;
        }


    }

    /**
     * Parses the stored assigned-batch JSON and picks the label text. For example, with a stored
     * list [A id 5, B id 9] and no current id, the label shows A and the session gets 5 and A;
     * picking B later in the popup writes 9 and B.
     */
    private void swapClassPopupMenu() {

        String assignedBatchListStr = GSPSession.getString(getContext().getString(R.string.varAssignedBatchList), "");
        Type type = new TypeToken<ArrayList<Batch>>() {
        }.getType();
        Gson gson = new Gson();
        final ArrayList<Batch> assignedBatchList = gson.fromJson(assignedBatchListStr, type);
        // Gson yields null for an empty stored list string
        if (assignedBatchList != null && assignedBatchList.size() > 0) {

            // An absent id reads as the default 0, and any value not above 0 counts as no current
            // class, so the first batch is chosen and saved.
            long currentBatch = GSPSession.getLong(getContext().getString(R.string.varCurrentBatchId), 0);
            if (currentBatch > 0) {

                lblClassTitle.setText(GSPSession.getString(getContext().getString(R.string.varCurrentBatchName), ""));
            } else {

                lblClassTitle.setText(assignedBatchList.get(0).getBatchName());
                GSPSession.putLong(getContext().getString(R.string.varCurrentBatchId), assignedBatchList.get(0).getBatchId());
                GSPSession.putString(getContext().getString(R.string.varCurrentBatchName), assignedBatchList.get(0).getBatchName());
            }

            // The listener captures the list read at view creation, so the popup does not reflect
            // session changes made while the view lives.
            lblClassTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    PopupMenu popupMenu = new PopupMenu(HomeFragment.this.getContext(), lblClassTitle);
                    for (int i = 0; i < assignedBatchList.size(); i++) {

                        Batch assignedBatch = assignedBatchList.get(i);
                        // Each menu item id is the batch id converted through a string to int, and
                        // its order is the list index; an id outside int range makes parseInt
                        // throw.
                        popupMenu.getMenu().add(0, Integer.parseInt(String.valueOf(assignedBatch.getBatchId())), i, assignedBatch.getBatchName());
                    }
                    // Items from the menu resource are added after the batch entries in the same
                    // menu, and tapping one of them also goes through the listener below.
                    popupMenu.getMenuInflater().inflate(R.menu.home_popup_menu_swapclass, popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {

                            lblClassTitle.setText(item.getTitle());

                            // getItemId returns an int, which is widened to long for the stored
                            // batch id.
                            GSPSession.putLong(getContext().getString(R.string.varCurrentBatchId), item.getItemId());
                            GSPSession.putString(getContext().getString(R.string.varCurrentBatchName), String.valueOf(item.getTitle()));

                            return true;
                        }
                    });
                    popupMenu.show();

                }
            });

        } else {
            // No click listener is attached in this case, so tapping the label opens no popup.
            lblClassTitle.setText("No Assigned Class");
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Shows the progress dialog on the main thread, waits on a background thread, and dismisses
     * the dialog when done.
     */
    private class LoadViewTask extends AsyncTask<Void, Integer, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is made non-cancelable and ignores outside touches, so only onPostExecute
            // closes it.
            dialog = GSPUtil.getProgressDialog(getContext());
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            if (dialog != null) {
                dialog.show();
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {


            try {
                // wait needs this object's monitor, so it runs inside synchronized; without it,
                // wait throws IllegalMonitorStateException. Nothing calls notify, so each wait
                // normally lasts its full timeout.
                synchronized (this) {
                    int counter = 0;
                    // The counter takes the values 0 to 3 here, so there are four waits; with a
                    // resource value of 500 ms the dialog stays about 2 seconds.
                    while (counter <= 3) {
                        this.wait(getResources().getInteger(R.integer.varPrograssBarSleepTimeMilli));
                        counter += 1;
                        publishProgress(counter * 33);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }


        @Override
        protected void onPostExecute(Void aVoid) {

            // Runs on the main thread after all the waits have finished.
            dialog.dismiss();
        }
    }
}
