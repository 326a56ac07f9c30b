/*
 * Feeds a RecyclerView with message rows and with an optional progress row shown while another
 * page loads. Callers append messages through add or addAll, and wrap each page fetch in
 * addLoadingFooter and removeLoadingFooter. Both paths change the backing list at once but post
 * the matching notify call to the RecyclerView, so it runs after the current layout pass.
 * getItemViewType treats the last entry as the spinner only while isLoadingAdded is set, so the
 * footer must be the last item added. Tapping a message row opens its detail screen through the
 * NavController, and callerType picks the navigation action.
 */
package com.calsalio.gsp.ui.message;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.gsp.R;
import com.calsalio.gsp.model.api.ext.message.GSPMessage;
import com.calsalio.gsp.util.GSPUtil;
import com.calsalio.gsp.util.TimeAgo;

import java.io.IOException;
import java.util.ArrayList;

public class MessageBoxRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private NavController navController;
    private RecyclerView mRecyclerView;
    private boolean isTIC;
    /**
     * Compared in onClick with the student-message caller type resource to choose the navigation
     * action; any other value takes the message-box action.
     */
    private int callerType;

    /**
     * True between addLoadingFooter and removeLoadingFooter; while it is set, the last list entry
     * is drawn as the spinner instead of a message.
     */
    private boolean isLoadingAdded = false;

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int ITEM = 1;
    private static final int LOADING = 0;

    /**
     * Messages in display order, plus the placeholder GSPMessage at the end while the footer is
     * shown.
     */
    private ArrayList<GSPMessage> gspMessageList;

    private final String LOG_TAG_INFO = this.getClass().getSimpleName() + " GSP Log";
    private final String LOG_TAG_ERR = this.getClass().getSimpleName() + " GSP Err";

    public MessageBoxRecyclerAdapter(Context context, NavController navController, RecyclerView mRecyclerView, int callerType, boolean isTIC) {
        this.context = context;
        this.navController = navController;
        gspMessageList = new ArrayList<GSPMessage>();
        this.mRecyclerView = mRecyclerView;
        this.callerType = callerType;
        this.isTIC = isTIC;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null for a view type other than ITEM or LOADING; getItemViewType returns only
        // those two.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case ITEM: {
                View viewItem = inflater.inflate(R.layout.common_list_item, parent, false);
                viewHolder = new MessageTodayViewHolder(viewItem);
                break;
            }
            case LOADING: {
                View viewLoading = inflater.inflate(R.layout.common_pagination_loading, parent, false);
                viewHolder = new MessageBoxRecyclerAdapter.LoadingViewHolder(viewLoading);
                break;
            }
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Read before the type switch, so the footer's placeholder is fetched too, though only
        // ITEM rows use it.
        GSPMessage gspMessage = gspMessageList.get(position);

        switch (getItemViewType(position)) {
            case ITEM: {
                MessageTodayViewHolder viewHolder = (MessageTodayViewHolder) holder;

                viewHolder.txtStudentName.setText(gspMessage.getStudentName());
                viewHolder.txtSenderName.setText(gspMessage.getSenderName());
                viewHolder.txtMsgTitle.setText(gspMessage.getTitle());
                String receiveDate = TimeAgo.covertTimeToText(gspMessage.getMessageReceivedDate());
                viewHolder.txtCreatedDate.setText(receiveDate);
                viewHolder.txtClassName.setText(gspMessage.getBatch());

                // Holders are reused, so all three status icons are hidden first and each is shown
                // again only when this message meets its condition; without this, a recycled row
                // would keep the previous message's icons.
                viewHolder.imgViewAttachment.setVisibility(View.INVISIBLE);
                viewHolder.imgViewAckReceived.setVisibility(View.INVISIBLE);
                viewHolder.imgViewActionPending.setVisibility(View.INVISIBLE);

                if (gspMessage.getAckBySchool() == context.getResources().getInteger(R.integer.msg_status_ack_not_confirm)) {
                    viewHolder.imgViewActionPending.setBackground(context.getDrawable(R.drawable.ic_gsp_pending_actions_24));
                    viewHolder.imgViewActionPending.setVisibility(View.VISIBLE);
                }
                // An empty attached file path means the message has no attachment.
                if (!gspMessage.getAttachedFilePath().isEmpty()) {
                    viewHolder.imgViewAttachment.setVisibility(View.VISIBLE);
                    viewHolder.imgViewAttachment.setBackground(context.getDrawable(R.drawable.ic_gsp_attach_file_24));
                }
                if (gspMessage.getAckByGuardian() == context.getResources().getInteger(R.integer.msg_status_ack_confirm)) {
                    viewHolder.imgViewAckReceived.setVisibility(View.VISIBLE);
                    viewHolder.imgViewAckReceived.setBackground(context.getDrawable(R.drawable.ic_gsp_ack_done_24));
                }

                String studentProfileUrl = gspMessage.getProfilePicSrc();
                // An IOException while loading the profile picture is only printed and leaves the
                // image empty, as a new row's is; the rest of the row still binds.
                viewHolder.imgViewStuProfile.setImageDrawable(null);
                try {
                    viewHolder.imgViewStuProfile.setImageBitmap(GSPUtil.getBitMapForImageView(studentProfileUrl));
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Colours and bold faces are applied on every bind, not only at creation, so
                // reused rows look the same whatever they showed before.
                viewHolder.txtStudentName.setTextColor(context.getColor(R.color.black));
                viewHolder.txtStudentName.setTypeface(null, Typeface.BOLD);
                viewHolder.txtSenderName.setTextColor(context.getColor(R.color.black));
                viewHolder.txtSenderName.setTypeface(null, Typeface.BOLD);
                viewHolder.txtCreatedDate.setTextColor(context.getColor(R.color.blue_star));
                viewHolder.txtCreatedDate.setTypeface(null, Typeface.BOLD);
                viewHolder.txtClassName.setTextColor(context.getColor(R.color.blue_star));
                viewHolder.txtClassName.setTypeface(null, Typeface.BOLD);
            }
            break;
            case LOADING: {
                MessageBoxRecyclerAdapter.LoadingViewHolder loadingViewHolder = (MessageBoxRecyclerAdapter.LoadingViewHolder) holder;
                loadingViewHolder.progressBar.setVisibility(View.VISIBLE);
            }
            break;
        }
    }

    @Override
    public int getItemCount() {
        return (gspMessageList == null) ? 0 : gspMessageList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with five entries and the footer added, position 4 yields LOADING and positions
        // 0 to 3 yield ITEM; once the flag is cleared, position 4 is a message row again.
        return (position == gspMessageList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Appends an empty GSPMessage as the footer's data slot. The flag is set before add, so the
     * new last position already reports LOADING when the posted insert is bound.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new GSPMessage());
    }

    /**
     * Clears the flag and drops the last entry, which it takes to be the placeholder from
     * addLoadingFooter; call it before adding the next page's messages, or a real message would be
     * removed instead.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = gspMessageList.size() - 1;
        GSPMessage result = getItem(position);

        if (result != null) {
            gspMessageList.remove(position);
            // The notification runs later through post, so it uses the position captured before
            // removal; for example, with six entries, index 5 is removed and notifyItemRemoved(5)
            // follows.
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    notifyItemRemoved(position);
                }
            });
        }
    }

    public void add(GSPMessage gspMessage) {
        gspMessageList.add(gspMessage);
        // Posted for the same reason as the footer removal: notifying mid-layout or mid-scroll
        // throws. The inserted position is captured now, as later adds move the end.
        int position = gspMessageList.size() - 1;
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                notifyItemInserted(position);
            }
        });
    }

    /**
     * Each result goes through add, so one insert notification is posted per message rather than
     * one range notification.
     */
    public void addAll(ArrayList<GSPMessage> results) {
        for (GSPMessage result : results) {
            add(result);
        }
    }

    // Helper Methods
    public GSPMessage getItem(int position) {
        return gspMessageList.get(position);
    }

    /**
     * Binds the common list item layout; taps on the student name, sender, title, picture, date or
     * class text open the message's details.
     */
    public class MessageTodayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView txtStudentName, txtSenderName, txtMsgTitle, txtCreatedDate, txtClassName;
        private ImageView imgViewStuProfile, imgViewActionPending, imgViewAttachment, imgViewAckReceived;

        public MessageTodayViewHolder(@NonNull View itemView) {
            super(itemView);

            txtStudentName = itemView.findViewById(R.id.common_list_stu_name);
            txtSenderName = itemView.findViewById(R.id.common_list_sender_name);
            txtMsgTitle = itemView.findViewById(R.id.common_list_title);
            txtCreatedDate = itemView.findViewById(R.id.common_list_create_date);
            txtClassName = itemView.findViewById(R.id.common_list_class_name);
            imgViewStuProfile = itemView.findViewById(R.id.common_list_stu_profile);
            imgViewActionPending = itemView.findViewById(R.id.common_list_icon_1);
            imgViewAttachment = itemView.findViewById(R.id.common_list_icon_2);
            imgViewAckReceived = itemView.findViewById(R.id.common_list_icon_3);

            txtStudentName.setOnClickListener(this);
            txtSenderName.setOnClickListener(this);
            txtMsgTitle.setOnClickListener(this);
            imgViewStuProfile.setOnClickListener(this);
            txtCreatedDate.setOnClickListener(this);
            txtClassName.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int childAdapterPosition = getBindingAdapterPosition();
            // A row being removed or not yet laid out has no position, and its tap does nothing.
            if (childAdapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            GSPMessage gspMessage;
            gspMessage = gspMessageList.get(childAdapterPosition);

            // The tapped message travels as a Parcelable under the key GSPMessage, together with
            // the isTIC flag; the student-message caller also adds an action code.
            Bundle bundle = new Bundle();
            bundle.putParcelable("GSPMessage", gspMessage);
            bundle.putBoolean(context.getString(R.string.varIsTIC),isTIC);

            if (callerType == context.getResources().getInteger(R.integer.varCommonAdapterCallerTypeStudentMsg)) {
                bundle.putInt(context.getString(R.string.varGspAction), R.integer.gsp_action_message);
                navController.navigate(R.id.action_Stu_Msg_Dtl_List_to_Msg_Dtl, bundle);
            } else {
                navController.navigate(R.id.action_Class_Message_Box_to_Msg_Dtl, bundle);
            }
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar progressBar;

        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.common_pagination_load_progressBar);
        }
    }
}
