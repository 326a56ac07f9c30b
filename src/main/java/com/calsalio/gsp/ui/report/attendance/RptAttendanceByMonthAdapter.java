/*
 * Binds each monthly StudentAttendanceReport to a grid row. Each row shows the student's name, the
 * present, absent and leave counts, their sum, and the report's own percentage, drawn in a red
 * view when it is below a minimum read from GSPSession. The list is the same instance the owning
 * fragment clears, refills and notifies, and the adapter only reads it. Tapping the name or the
 * row layout puts the report and the searched month and year in a Bundle and navigates to the
 * student detail screen, whose onCreate reads those same keys.
 */
package com.calsalio.gsp.ui.report.attendance;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.gsp.R;
import com.calsalio.gsp.model.api.ext.rpt.attendance.StudentAttendanceReport;
import com.calsalio.gsp.util.GSPSession;

import java.util.List;

public class RptAttendanceByMonthAdapter extends RecyclerView.Adapter<RptAttendanceByMonthAdapter.RptAttendanceByMonthViewHolder> {

    /**
     * Shared with the fragment that creates the adapter; the fragment clears and refills this list
     * and then calls notifyDataSetChanged, so the adapter never owns its contents.
     */
    private List<StudentAttendanceReport> studentAttendanceReportList;
    private boolean isLoaderVisible = false;
    private static final int VIEW_TYPE_LOADING = 0;
    private static final int VIEW_TYPE_NORMAL = 1;
    private Context context;
    private NavController navController;

    private final String LOG_TAG_INFO = getClass().getSimpleName()+" GSP Log";
    private final String LOG_TAG_ERR = getClass().getSimpleName()+" GSP Err";
    /**
     * Set by the constructor and again by the fragment's month picker; viewDetails passes both on,
     * with the month converted.
     */
    private int searchedYear;
    private int searchedMonth;
    /**
     * Read once in the constructor with a default of 0, so a later change in GSPSession shows only
     * in a new adapter; at 0 no percentage of 0 or more is drawn red.
     */
    private int minAttendancePercentage = 0;

    public RptAttendanceByMonthAdapter(int month, int year, Context context, NavController navController, List<StudentAttendanceReport> studentAttendanceReportList) {
        setSearchedMonth(month);
        setSearchedYear(year);
        this.context = context;
        this.navController = navController;
        this.studentAttendanceReportList = studentAttendanceReportList;
        minAttendancePercentage = GSPSession.getInt(context.getString(R.string.varMinAttendancePercentage),0);
    }

    @NonNull
    @Override
    public RptAttendanceByMonthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One row layout serves every item; viewType is not consulted.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_rpt_att_by_month_lv, parent, false);
        return new RptAttendanceByMonthViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RptAttendanceByMonthViewHolder holder, int position) {

        StudentAttendanceReport rpt = studentAttendanceReportList.get(position);
        holder.attendance_report_stu_nameTxtView.setText(rpt.getStuFullName());

        holder.presentDateEdtTxt.setText(rpt.getpCount()+"");
        holder.absentDateEdtTxt.setText(rpt.getaCount()+"");
        holder.leaveDateEdtTxt.setText(rpt.getlCount()+"");

        // The total is summed here from the three counts, while the percentage below comes
        // ready-made from the report rather than from this sum.
        int totalAttDay = rpt.getpCount() + rpt.getaCount() + rpt.getlCount();
        holder.totalAttendanceDay.setText(String.valueOf(totalAttDay));

        //Here if minimum attendance percentage is set then show percentage as per that
        if(minAttendancePercentage > rpt.getPercentageAtt()){
            // Both views' visibility is set on every bind because holders are recycled and may
            // still hold the other state; with a minimum of 75, a report at 60 shows red and hides
            // the normal view, while exactly 75 shows normal.
            holder.totalAttendancePercentRed.setText(rpt.getPercentageAtt() + "%");
            holder.totalAttendancePercentRed.setVisibility(View.VISIBLE);
            holder.totalAttendancePercentNormal.setVisibility(View.GONE);
        }else{
            holder.totalAttendancePercentNormal.setText(rpt.getPercentageAtt() + "%");
            holder.totalAttendancePercentNormal.setVisibility(View.VISIBLE);
            holder.totalAttendancePercentRed.setVisibility(View.GONE);
        }

        // The name and the row layout open the same details, using the position captured when this
        // row was bound.
        holder.attendance_report_stu_nameTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewDetails(position);
            }
        });

        holder.attendanceReportLotLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewDetails(position);
            }
        });

    }

    /**
     * The Bundle keys must match those read in RptStudentAttendanceDtlFragment.onCreate, which
     * takes the report and month straight from them.
     */
    public void viewDetails(int position){
        StudentAttendanceReport stuAttReport = studentAttendanceReportList.get(position);
        Bundle bundle = new Bundle();
        bundle.putParcelable("stuAttReport",stuAttReport);
        // Subtracts one so the detail screen can pass the value straight to Calendar.set; with the
        // 1-based month the fragment starts with, 3 is sent as 2, which Calendar treats as March.
        bundle.putInt("searchedMonth",searchedMonth-1);
        bundle.putInt("searchedYear",searchedYear);
        navController.navigate(R.id.action_Rpt_Att_By_Mth_to_rpt_stu_att_dtl,bundle);
    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list, so it is zero until the fragment's fetch fills it.
        return studentAttendanceReportList.size();
    }


    /**
     * Looks up every row view once per holder so onBindViewHolder only sets text, visibility and
     * listeners.
     */
    public class RptAttendanceByMonthViewHolder extends RecyclerView.ViewHolder {

        TextView totalTxtView,
                attendance_report_stu_nameTxtView,totalAttendanceDay , totalAttendancePercentNormal , totalAttendancePercentRed;
        EditText presentDateEdtTxt,
                absentDateEdtTxt,
                leaveDateEdtTxt;
        LinearLayout attendanceReportLotLinear;

        RptAttendanceByMonthViewHolder(@NonNull View itemView) {
            super(itemView);
            totalTxtView = itemView.findViewById(R.id.totalTxtView);
            attendance_report_stu_nameTxtView = itemView.findViewById(R.id.attendance_report_stu_nameTxtView);
            presentDateEdtTxt = itemView.findViewById(R.id.presentDateEditTxt);
            absentDateEdtTxt = itemView.findViewById(R.id.absentDateEditTxt);
            leaveDateEdtTxt = itemView.findViewById(R.id.leaveDateEditTxt);
            totalAttendanceDay = itemView.findViewById(R.id.totalAttendanceDay);
            totalAttendancePercentNormal = itemView.findViewById(R.id.totalAttendancePercent_normal);
            totalAttendancePercentRed = itemView.findViewById(R.id.totalAttendancePercent_red);
            attendanceReportLotLinear = itemView.findViewById(R.id.attendance_report_lot_linear);
        }
    }


    public int getSearchedYear() {
        return searchedYear;
    }

    public void setSearchedYear(int searchedYear) {
        this.searchedYear = searchedYear;
    }

    public int getSearchedMonth() {
        return searchedMonth;
    }

    public void setSearchedMonth(int searchedMonth) {
        this.searchedMonth = searchedMonth;
    }
}
