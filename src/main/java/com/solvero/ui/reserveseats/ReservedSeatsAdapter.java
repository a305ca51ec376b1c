/*
 * Turns a map from date to space name into rows. The entries are copied into a list so they can be
 * read by position, and row order follows the map's iteration order. Each row shows the date as
 * formatted by CommonUtils.getReservedSeatsDate and the space name, or the not_yet_reserved string
 * when the name is empty. updateItems rebuilds the list from a new map and redraws everything.
 */
package com.solvero.ui.reserveseats;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvero.R;
import com.solvero.ui.base.BaseViewHolder;
import com.solvero.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Summary of the assignment: one row per date, in the map's order, with its space name or the
 * not-reserved text while the date is still "".
 */
public class ReservedSeatsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * A snapshot of the map's entries. Keys added to or removed from the map show only after
     * updateItems.
     */
    private List<Map.Entry<Date, String>> reservedSeats;
    private Context context;

    /**
     * reservedSeats must not be null, since entrySet is called on it at once.
     */
    public ReservedSeatsAdapter(Context context, Map<Date, String> reservedSeats) {
        this.context = context;
        this.reservedSeats = new ArrayList<>(reservedSeats.entrySet());
    }

    public void updateItems(Map<Date, String> reservedSeats) {
        this.reservedSeats = new ArrayList<>(reservedSeats.entrySet());
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.reserved_seats_row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // Never null, since both the constructor and updateItems build a fresh list.
        return reservedSeats.size();
    }

    public class ViewHolder extends BaseViewHolder {

        TextView reservedDate;
        TextView reservedSpace;

        public ViewHolder(View itemView) {
            super(itemView);
            reservedDate = (TextView) itemView.findViewById(R.id.reserved_date);
            reservedSpace = (TextView) itemView.findViewById(R.id.reserved_space);
        }

        @Override
        protected void clear() {
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            Map.Entry<Date, String> entry = reservedSeats.get(position);
            reservedDate.setText(CommonUtils.getReservedSeatsDate(entry.getKey().getTime()));
            // Values must be non-null strings. "" shows the not_yet_reserved text, and any other
            // value, such as "Room A", is shown as it is.
            reservedSpace.setText(entry.getValue().isEmpty() ? context.getString(R.string.not_yet_reserved) : entry.getValue());
        }
    }
}
