package com.calsalio.gsp.ui.attendance;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.gsp.R;
import com.calsalio.gsp.model.api.ext.attendance.StudentAttendance;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

/**
 * RecyclerView adapter for roll call rows. Tapping a radio button writes the status straight into
 * the StudentAttendance item, so the list itself holds the result. Codes: 1 present, 2 absent, 3
 * leave.
 */
public class RollCallAdapter extends RecyclerView.Adapter<RollCallAdapter.RollCallViewHolder>{

    private final String LOG_TAG_INFO = this.getClass().getSimpleName() + " GSP Log";
    private final String LOG_TAG_ERR = this.getClass().getSimpleName() + " GSP Err";

    private Context context;
    private List<StudentAttendance> stuAttendanceList;

    /**
     * When true, all three radio buttons are made unclickable on every row.
     */
    private boolean isViewOnly;

    public RollCallAdapter(Context context,
                           List<StudentAttendance> stuAttendanceList,
                           boolean isViewOnly
    ) {
            this.context = context;
            this.stuAttendanceList = stuAttendanceList;
            this.isViewOnly = isViewOnly;
    }

    @NonNull
    @Override
    public RollCallViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.attendance_list_item,parent, false);
        return new RollCallViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RollCallViewHolder holder, int position) {
        StudentAttendance studentAttendance = stuAttendanceList.get(position);
        // The profile picture is downloaded and decoded on every bind. If the URL is malformed
        // or the read fails, the image view stays empty, as a new row's is.
        holder.imgViewStudentProfile.setImageDrawable(null);
        try{
            URL url = new URL(studentAttendance.getProfilePicSrc());
            try (InputStream in = url.openConnection().getInputStream()) {
                Bitmap bmp = BitmapFactory.decodeStream(in);
                holder.imgViewStudentProfile.setImageBitmap(bmp);
            }
        }catch (MalformedURLException e){
            e.printStackTrace();
        }catch (IOException e){
            e.printStackTrace();
        }
        holder.txtStudentName.setText(studentAttendance.getStuFullName());
        holder.txtRegistrationId.setText(studentAttendance.getStuRegistrationId());

        // Set click listener to the radio buttons to change the status if any change is made.
        // Set before the clickable flags below: setting a listener makes a view clickable again.
        holder.radioPresent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                studentAttendance.setAttStatus(1);
            }
        });
        holder.radioLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                studentAttendance.setAttStatus(3);
            }
        });
        holder.radioAbsent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                studentAttendance.setAttStatus(2);
            }
        });

        // If the roll call is only for view,
        // If the student has already registered attendance or
        // If the student has leave approved;
        // Set the radio buttons to unclickable.
        if( isViewOnly || studentAttendance.isAlreadyRecord() || studentAttendance.isApproveLeave()) {
            holder.radioPresent.setClickable(false);
            holder.radioLeave.setClickable(false);
            holder.radioAbsent.setClickable(false);
            // If the student has leave approved; select the leave radio button and leave it disabled.
            if(studentAttendance.isApproveLeave()) {
                holder.radioLeave.setChecked(true);
            }
        }
        else {
            // A recycled holder may still be unclickable from a previous student.
            holder.radioPresent.setClickable(true);
            holder.radioLeave.setClickable(true);
            holder.radioAbsent.setClickable(true);
        }
        // Set the radio button properly to the student.
        // If the student is present set the radio to present.
        // If the student is absent set the radio to absent.
        // If the student has leave pending set the radio to leave.
        // Otherwise set the radio to leave
        // and set the status to leave.
        if( studentAttendance.getAttStatus() == 1 ) {
            holder.radioPresent.setChecked(true);
        }
        else if ( studentAttendance.getAttStatus() == 2 ) {
            holder.radioAbsent.setChecked(true);
        }
        else if ( studentAttendance.isLeaveApprovalPending() ) {
            holder.radioLeave.setChecked(true);
        }
        else {
            holder.radioLeave.setChecked(true);
            // Writing back during binding stores leave for a student with no status even if the
            // row is never tapped.
            studentAttendance.setAttStatus(3);
        }
    }

    @Override
    public int getItemCount() {
        return stuAttendanceList.size();
    }

    public class RollCallViewHolder extends RecyclerView.ViewHolder{

        ImageView imgViewStudentProfile;
        TextView txtStudentName;
        TextView txtRegistrationId;
        RadioGroup radioGroup;
        RadioButton radioPresent;
        RadioButton radioLeave;
        RadioButton radioAbsent;

        public RollCallViewHolder(View itemView){
            super(itemView);
            imgViewStudentProfile = (ImageView) itemView.
                                    findViewById(R.id.attendance_list_student_profile);
            txtStudentName = (TextView) itemView.
                                    findViewById(R.id.attendance_list_txt_student_name);
            txtRegistrationId = (TextView) itemView.
                                    findViewById(R.id.attendance_list_txt_student_reg_id);
            radioGroup = (RadioGroup) itemView.
                                    findViewById(R.id.attendance_list_radio_group);
            radioPresent = (RadioButton) itemView.
                                    findViewById(R.id.attendance_list_radio_present);
            radioLeave = (RadioButton) itemView.
                                    findViewById(R.id.attendance_list_radio_leave);
            radioAbsent = (RadioButton) itemView.
                                    findViewById(R.id.attendance_list_radio_absent);
        }
    }
}
