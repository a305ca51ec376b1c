/*
 * Shows one row per CalenderModels date and lets a tap move that date between status 1 and 0. Only
 * the tapped row is repainted, and the item then goes to the CallBackEvent that the screen set.
 * The list is held by reference, so each toggle writes straight into the caller's models.
 * updateItems swaps the whole list and redraws every row. A status-2 date gets the booked marker
 * on the unselected background.
 */
package com.solvero.ui.reserveseats;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvero.R;
import com.solvero.ui.base.BaseViewHolder;
import com.solvero.utils.CommonUtils;

import java.util.List;

/**
 * Horizontal list of the requested dates. A tap picks the date for the space shown (status 1), or
 * frees it again when it was already picked for that space, then reports it through CallBackEvent.
 */
public class CalenderAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Assigned, not copied: the click handler changes these models in place, so whoever passed the
     * list sees every toggle.
     */
    private List<CalenderModels> calenderModels;
    /**
     * Optional: when it is null, clicks still toggle and repaint the row.
     */
    private CallBackEvent callBackEvent;
    private Context context;

    public CalenderAdapter(Context context, List<CalenderModels> calenderModels) {
        this.context = context;
        this.calenderModels = calenderModels;
    }

    public void setCallBackEvent(CallBackEvent callBackEvent) {
        this.callBackEvent = callBackEvent;
    }

    /**
     * Replaces the list and redraws all rows. A null list shows nothing, because getItemCount
     * checks for it.
     */
    public void updateItems(List<CalenderModels> calenderModels) {
        this.calenderModels = calenderModels;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.calender_row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing on size().
        return calenderModels != null ? calenderModels.size() : 0;
    }

    public class ViewHolder extends BaseViewHolder {

        TextView weekDay;
        TextView date;
        TextView month;
        ImageView bookedStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            weekDay = (TextView) itemView.findViewById(R.id.week_day);
            date = (TextView) itemView.findViewById(R.id.date);
            month = (TextView) itemView.findViewById(R.id.month);
            bookedStatus = (ImageView) itemView.findViewById(R.id.booked_status);
        }

        @Override
        protected void clear() {
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // The listener below captures this model. Each bind installs a new listener, so a
            // recycled row never acts on the model it showed before.
            final CalenderModels item = calenderModels.get(position);
            weekDay.setText(CommonUtils.getWeekDayFromDate(item.getDate()));
            date.setText(CommonUtils.getDateFromDate(item.getDate().getTime()));
            month.setText(CommonUtils.getMonthFromDate(item.getDate().getTime()));
            // Only status 1 gets the selected background. Statuses 0 and 2 both look unselected;
            // status 2 is told apart by the booked marker.
            itemView.setBackgroundResource(item.getSelectedStatus() == 1
                    ? R.drawable.time_slot_selected : R.drawable.time_slot_unselected);
            bookedStatus.setVisibility(item.getSelectedStatus() == 2 ? View.VISIBLE : View.GONE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any status other than 1 becomes picked, and 1 becomes free. For example, 0
                    // or 2 gives isSelected true and then status 1, while 1 gives false and then
                    // 0. The flag is set first because the status is derived from it.
                    item.setSelected(item.getSelectedStatus() != 1);
                    item.setSelectedStatus(item.isSelected() ? 1 : 0);
                    // Repaints just this row from the changed model. getAdapterPosition gives the
                    // holder's current position, not the one it was bound at.
                    notifyItemChanged(getAdapterPosition());
                    // Runs after the model has changed, so the callback sees the new status.
                    if (callBackEvent != null)
                        callBackEvent.listItemClick(item);
                }
            });
        }
    }

    public interface CallBackEvent {
        void listItemClick(CalenderModels item);
    }
}
