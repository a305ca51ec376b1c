/*
 * Each row shows a date heading and a 4-column grid whose cell adapter is built from that date's
 * model. A tap in a grid travels from the cell adapter through a listener that the row sets on
 * every bind, and then on to the single OnUpdationListener if one is set. updateItems swaps the
 * whole list and redraws every row.
 */
package com.solvero.ui.home.confrenceroomselection;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvero.R;
import com.solvero.ui.base.BaseViewHolder;
import com.solvero.utils.CommonUtils;

import java.util.List;

/**
 * One row per open date: the date and a grid of its hourly slots (TimeSlotsCellAdapter). A tapped
 * slot is reported with the row's position, which indexes the caller's list.
 */
public class TimeSlotsReservationAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<TimeSlotsReservationModel> reservationModels;
    private OnUpdationListener onUpdationListener;
    private Context context;

    public TimeSlotsReservationAdapter(Context context, List<TimeSlotsReservationModel> reservationModels) {
        this.context = context;
        this.reservationModels = reservationModels;
    }

    public void setOnUpdationListener(OnUpdationListener onUpdationListener) {
        this.onUpdationListener = onUpdationListener;
    }

    /**
     * The list is replaced, not merged, and passing null leaves the adapter empty.
     */
    public void updateItems(List<TimeSlotsReservationModel> reservationModels) {
        this.reservationModels = reservationModels;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.time_slots_row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound until a list arrives.
        return reservationModels != null ? reservationModels.size() : 0;
    }

    public class ViewHolder extends BaseViewHolder {

        TextView slotDate;
        RecyclerView slotsList;

        public ViewHolder(View itemView) {
            super(itemView);
            slotDate = (TextView) itemView.findViewById(R.id.slot_date);
            slotsList = (RecyclerView) itemView.findViewById(R.id.slots_list);
            // Four slots per grid line: a date with 10 slots shows lines of 4, 4 and 2.
            slotsList.setLayoutManager(new GridLayoutManager(context, 4));
            // With nested scrolling off, the inner grid does not scroll by itself and the outer
            // list takes the gesture.
            slotsList.setNestedScrollingEnabled(false);
        }

        @Override
        protected void clear() {
        }

        @Override
        public void onBind(final int position) {
            super.onBind(position);
            TimeSlotsReservationModel model = reservationModels.get(position);
            // The heading joins the weekday and the summary date, both computed from the model's
            // date.
            slotDate.setText(CommonUtils.getWeekDayFromDate(model.getDate()) + ", "
                    + CommonUtils.getBookingSummaryDate(model.getDate().getTime()));
            // A new cell adapter is made on every bind, so a recycled row shows only the slots of
            // the date now bound to it.
            TimeSlotsCellAdapter cellAdapter = new TimeSlotsCellAdapter(context, model.getSlotsModels());
            cellAdapter.setCellClickListener(new TimeSlotsCellAdapter.SlotCellClickListener() {
                @Override
                public void onCellClick(SlotsModel slotsModel) {
                    // The position is the one captured at bind time, and taps are dropped while no
                    // listener is set.
                    if (onUpdationListener != null)
                        onUpdationListener.onUpdation(position, slotsModel);
                }
            });
            slotsList.setAdapter(cellAdapter);
        }
    }

    public interface OnUpdationListener {
        void onUpdation(int position, SlotsModel slotsModel);
    }
}
