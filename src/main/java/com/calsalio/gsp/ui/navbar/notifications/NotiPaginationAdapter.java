/*
 * Feeds a RecyclerView with notification rows, page by page, with an optional loading footer at
 * the end. The footer is an empty ReceiverTeacher appended to the same list. While isLoadingAdded
 * is set, getItemViewType treats the last position as LOADING. removeLoadingFooter removes
 * whatever entry is last, so the footer has to be taken off before more items are added. Insert
 * and remove notifications are posted to the RecyclerView, so they run on a later turn of the UI
 * loop instead of during the current call. Tapping a row uses its notification type to navigate to
 * leave approval or to the message box.
 */
package com.calsalio.gsp.ui.navbar.notifications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.gsp.R;
import com.calsalio.gsp.model.api.ext.notification.ReceiverTeacher;
import com.calsalio.gsp.util.GSPUtil;
import com.calsalio.gsp.util.TimeAgo;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class NotiPaginationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view-type values are returned by getItemViewType and switched on in
     * onCreateViewHolder.
     */
    private static final int ITEM = 1;
    private static final int LOADING = 0;

    private Context context;
    /**
     * Set by addLoadingFooter and cleared by removeLoadingFooter; while true, the last list entry
     * is the placeholder.
     */
    private boolean isLoadingAdded = false;

    /**
     * Starts as an empty LinkedList. setReceiverTeacherList replaces the reference without sending
     * a change notification, and later adds and removes then change the caller's list.
     */
    private List<ReceiverTeacher> receiverTeacherList;
    /**
     * Used only to post the insert and remove notifications.
     */
    private RecyclerView recyclerView;

    private NavController navController;



    public NotiPaginationAdapter(Context context, RecyclerView recyclerView, NavController navController) {
        this.context = context;
        this.receiverTeacherList = new LinkedList<>();
        this.recyclerView = recyclerView;
        this.navController = navController;
    }

    public void setReceiverTeacherList(List<ReceiverTeacher> receiverTeacherList) {
        this.receiverTeacherList = receiverTeacherList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than LOADING or ITEM returns null, but getItemViewType produces only
        // those two.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case LOADING:
                View viewLoading = inflater.inflate(R.layout.common_pagination_loading, parent, false);
                viewHolder = new LoadingViewHolder(viewLoading);
                break;
            case ITEM:
                View viewItem = inflater.inflate(R.layout.common_list_item, parent, false);
                viewHolder = new NotiViewHolder(viewItem);
                break;

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is fetched before the type is checked; for the footer this is the empty
        // placeholder, which is not read.
        ReceiverTeacher receiverTeacher = receiverTeacherList.get(position);

        switch (getItemViewType(position)) {

            case LOADING:
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
                loadingViewHolder.progressBar.setVisibility(View.VISIBLE);
                break;
            case ITEM:
                NotiViewHolder notiViewHolder = (NotiViewHolder) holder;

                // A portrait that can't be loaded leaves the row's image empty, as a new row's is.
                notiViewHolder.imgViewStuProfile.setImageDrawable(null);
                try {
                    notiViewHolder.imgViewStuProfile.setImageBitmap(GSPUtil.getBitMapForImageView(receiverTeacher.getStudentProfileUrl()));
                } catch (IOException e) {
                    e.printStackTrace();
                }

                notiViewHolder.txtClassName.setText(receiverTeacher.getBatchName());
                notiViewHolder.txtMsgTitle.setText(receiverTeacher.getTitle());
                notiViewHolder.txtStudentName.setText(receiverTeacher.getStudentName());
                notiViewHolder.txtSenderName.setText(receiverTeacher.getFromPersonName());
                // The modified date is turned into relative text by TimeAgo.
                String receiveDate = TimeAgo.covertTimeToText(receiverTeacher.getModifiedDate());
                notiViewHolder.txtCreatedDate.setText(receiveDate);

                try {
                    notiViewHolder.imgViewStuProfile.setImageBitmap(GSPUtil.getBitMapForImageView(receiverTeacher.getStudentProfileUrl()));
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Each branch shows one of the three icon views and hides the other two, so a
                // recycled row never keeps an earlier row's icon. Unknown types reuse the
                // attendance slot with a generic notification drawable.
                if (context.getResources().getInteger(R.integer.varNotiTypeMessage) == receiverTeacher.getNotiType()) {

                    notiViewHolder.imgViewMessageIcon.setVisibility(View.VISIBLE);
                    notiViewHolder.imgViewMessageIcon.setBackground(context.getDrawable(R.drawable.ic_gsp_mail_icon_blue_24));
                    notiViewHolder.imgViewLeaveIcon.setVisibility(View.GONE);
                    notiViewHolder.imgViewAttendanceIcon.setVisibility(View.GONE);

                } else if (context.getResources().getInteger(R.integer.varNotiTypeLeaveRequest) == receiverTeacher.getNotiType()) {

                    notiViewHolder.imgViewLeaveIcon.setVisibility(View.VISIBLE);
                    notiViewHolder.imgViewLeaveIcon.setBackground(context.getDrawable(R.drawable.ic_gsp_leave_request_24));
                    notiViewHolder.imgViewMessageIcon.setVisibility(View.GONE);
                    notiViewHolder.imgViewAttendanceIcon.setVisibility(View.GONE);

                } else if (context.getResources().getInteger(R.integer.varNotiTypeAttendance) == receiverTeacher.getNotiType()) {

                    notiViewHolder.imgViewAttendanceIcon.setVisibility(View.VISIBLE);
                    notiViewHolder.imgViewAttendanceIcon.setBackground(context.getDrawable(R.drawable.ic_gsp_attendance_icon_24));
                    notiViewHolder.imgViewLeaveIcon.setVisibility(View.GONE);
                    notiViewHolder.imgViewMessageIcon.setVisibility(View.GONE);

                } else {

                    notiViewHolder.imgViewAttendanceIcon.setVisibility(View.VISIBLE);
                    notiViewHolder.imgViewAttendanceIcon.setBackground(context.getDrawable(R.drawable.ic_smg_notifications_24));
                    notiViewHolder.imgViewLeaveIcon.setVisibility(View.GONE);
                    notiViewHolder.imgViewMessageIcon.setVisibility(View.GONE);

                }

                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return receiverTeacherList == null ? 0 : receiverTeacherList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 11 entries and the flag set, position 10 is LOADING and positions 0 to
        // 9 are ITEM; with the flag clear, all 11 are ITEM.
        return (position == receiverTeacherList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * The flag is set before the add, so when the posted insert runs, the new last position
     * already maps to LOADING.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new ReceiverTeacher());
    }

    /**
     * Removes the last entry, whatever it is. On an empty list the position is -1 and getItem
     * throws.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = receiverTeacherList.size() - 1;
        ReceiverTeacher result = getItem(position);

        // A null last entry is left in place and no removal is sent, although the flag is already
        // cleared.
        if (result != null) {
            receiverTeacherList.remove(position);

            // position is a local captured before posting, so the notification names the index
            // that was removed.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    notifyItemRemoved(position);
                }
            });
        }
    }

    public void add(ReceiverTeacher receiverTeacher) {
        receiverTeacherList.add(receiverTeacher);
        // The inserted position is captured now, as later adds move the end.
        int position = receiverTeacherList.size() - 1;
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                notifyItemInserted(position);
            }
        });
    }

    /**
     * Each result posts its own insert; adding 20 results to n rows posts inserts for positions n
     * to n+19 in order.
     */
    public void addAll(List<ReceiverTeacher> ReceiverTeacherResults) {
        for (ReceiverTeacher result : ReceiverTeacherResults) {
            add(result);
        }
    }

    /**
     * Throws for any position outside the list.
     */
    public ReceiverTeacher getItem(int position) {
        return receiverTeacherList.get(position);
    }

    /**
     * Clicks are taken on three inner layouts, not on the whole item view, and each one resolves
     * the row through its current adapter position.
     */
    public class NotiViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView imgViewStuProfile;
        ImageView imgViewAttendanceIcon;
        ImageView imgViewLeaveIcon;
        ImageView imgViewMessageIcon;

        TextView txtStudentName;
        TextView txtClassName;
        TextView txtMsgTitle;
        TextView txtSenderName;
        TextView txtCreatedDate;

        LinearLayout linearIconLayout;
        LinearLayout linearCcenterLayout;
        LinearLayout linearClassNameLayout;

        public NotiViewHolder(View itemView) {
            super(itemView);

            txtStudentName = itemView.findViewById(R.id.common_list_stu_name);
            txtSenderName = itemView.findViewById(R.id.common_list_sender_name);
            txtMsgTitle = itemView.findViewById(R.id.common_list_title);
            txtCreatedDate = itemView.findViewById(R.id.common_list_create_date);
            txtClassName = itemView.findViewById(R.id.common_list_class_name);

            imgViewStuProfile = itemView.findViewById(R.id.common_list_stu_profile);
            imgViewMessageIcon = itemView.findViewById(R.id.common_list_icon_1);
            imgViewAttendanceIcon = itemView.findViewById(R.id.common_list_icon_2);
            imgViewLeaveIcon = itemView.findViewById(R.id.common_list_icon_3);

            linearIconLayout = itemView.findViewById(R.id.common_list_lot_icon_container);
            linearCcenterLayout = itemView.findViewById(R.id.common_list_lot_container);
            linearClassNameLayout = itemView.findViewById(R.id.common_list_lot_classname);

            linearIconLayout.setOnClickListener(this);
            linearCcenterLayout.setOnClickListener(this);
            linearClassNameLayout.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            // A row being removed or not yet laid out has no position, and its tap does nothing.
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            ReceiverTeacher receiverTeacher = receiverTeacherList.get(getBindingAdapterPosition());
            int notiType = receiverTeacher.getNotiType();

            // Only leave requests and messages navigate; attendance and other types do nothing
            // when tapped.
            if (notiType == context.getResources().getInteger(R.integer.varNotiTypeLeaveRequest)) {

                navController.navigate(R.id.action_Noti_to_Leave_Approval);

            } else if (notiType == context.getResources().getInteger(R.integer.varNotiTypeMessage)) {

                navController.navigate(R.id.action_Noti_to_Class_Message_Box);

            }

        }
    }

    /**
     * Footer row; onBindViewHolder makes its progress bar visible each time it is bound.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.common_pagination_load_progressBar);
        }
    }

}
