package com.calsalio.gsp.ui.student;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.gsp.R;
import com.calsalio.gsp.model.api.ext.Student;
import com.calsalio.gsp.util.GSPSession;
import com.calsalio.gsp.util.GSPUtil;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Lists students. Tapping a row navigates to a screen chosen by gspAction and passes the tapped
 * student under "student".
 */
public class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.ViewHolder> {

    private final String LOG_TAG_INFO = getClass().getSimpleName() + " GSP Log";
    private final String LOG_TAG_ERR = getClass().getSimpleName() + " GSP Err";

    private ArrayList<Student> mStudentata;
    private Context mContext;
    private NavController navController;
    private int gspAction;
    private boolean isTIC;

    /**
     * The action is given by the caller, and isTIC is fixed to false, so the message
     * destination always receives isTIC=false from this constructor.
     */
    StudentAdapter(Context context, ArrayList<Student> studentData, NavController navController, int gspAction) {
        this.gspAction = gspAction;
        this.mStudentata = studentData;
        this.mContext = context;
        this.navController = navController;
        this.isTIC = false;
    }

    StudentAdapter(Context context, ArrayList<Student> studentData, NavController navController, boolean isTIC) {
        // The action is read from the stored session value, falling back to 0 when none is stored,
        // instead of being passed in.
        this.gspAction = GSPSession.getInt(context.getString(R.string.varGspAction), 0);
        this.mStudentata = studentData;
        this.mContext = context;
        this.navController = navController;
        this.isTIC = isTIC;
    }

    // Inflates the cell layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.student_list_item, parent, false));
    }

    // Binds the student data to the view holder
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Student currentStudent = mStudentata.get(position);
        holder.bindTo(currentStudent);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of throwing.
        return mStudentata == null ? 0 : mStudentata.size();
    }

    // Provides a reference to the views for each data item and set the current object for the holder.
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView mTxtFullName;
        private TextView mTxtRegistrationId;
        private ImageView mStudentProfileImage;


        ViewHolder(View itemView) {
            super(itemView);

            mTxtFullName = itemView.findViewById(R.id.studentName);
            mTxtRegistrationId = itemView.findViewById(R.id.registrationId);
            mStudentProfileImage = itemView.findViewById(R.id.studentImage);

            // The whole row is the click target. The holder handles the click so it can look up
            // which student it currently shows.
            itemView.setOnClickListener(this);
        }

        void bindTo(Student currentStudent) {
            // Populate the name and registration id
            mTxtFullName.setText(currentStudent.getFullName());
            mTxtRegistrationId.setText(currentStudent.getRegistrationId());

            // display image in ImageView
            // get the profile pic
            String profilePic = currentStudent.getProfilePic();
            // Only IOException is caught here; any other exception from decoding reaches the
            // RecyclerView. A picture that can't be loaded leaves the new row's placeholder.
            mStudentProfileImage.setImageResource(R.drawable.ic_gsp_person_24);
            try {
                mStudentProfileImage.setImageBitmap(GSPUtil.getBitMapForImageView(profilePic));
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onClick(View v) {
            // The position is read at click time because a recycled holder may show a different
            // student than the one it was created for.
            Student currentStudent = mStudentata.get(getBindingAdapterPosition());
            Bundle studentBundle = new Bundle();

            studentBundle.putParcelable("student", currentStudent);

            // Any action value that matches none of these cases leaves the tap without effect.
            switch(gspAction) {
                case R.integer.gsp_action_assessment_pending:
                    navController.navigate(R.id.action_Asmt_Landing_to_Asmt_Mth_list, studentBundle);
                    break;

                case R.integer.gsp_action_assessment_completed:
                    navController.navigate(R.id.action_Asmt_Landing_to_Asmt_List_Completed, studentBundle);
                    break;

                case R.integer.gsp_action_students:
                    navController.navigate(R.id.action_StudentList_to_StuDtlChooseOptions, studentBundle);
                    break;

                case R.integer.gsp_action_message:
                    // Only the message destination receives the isTIC flag.
                    studentBundle.putBoolean("isTIC", isTIC);

                    navController.navigate(R.id.action_Class_Message_Box_StudentList_to_Msg_Box_Stu_Msg_Dtl, studentBundle);
                    break;

                default:
                    break;
            }

        }

    }

}
