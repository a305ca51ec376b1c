/*
 * Shows a list of BookingSummaryModel rows in a RecyclerView, one row per list entry.
 * onCreateViewHolder inflates the row layout into a ViewHolder, and onBindViewHolder delegates to
 * that holder's onBind. onBind reads the model at that position from the shared list and fills in
 * the date, space name, price, quantity and total. The type string given at construction decides,
 * for every row, whether hours or seats are shown.
 */
package com.solvero.ui.home.bookingsummary;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvero.R;
import com.solvero.data.api.response.PartnerSpaces;
import com.solvero.ui.base.BaseViewHolder;
import com.solvero.utils.CommonUtils;
import com.solvero.utils.UiUtils;
import com.solvero.utils.AppConstants;

import java.util.ArrayList;

public class DateRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private ArrayList<BookingSummaryModel> modalLists;
    private CallBackEvent callBackEvent;
    private Context context;
    private String type;

    /**
     * The list is kept by reference, so later changes to it appear only after the adapter is
     * notified; type must be non-null because onBind calls equalsIgnoreCase on it.
     */
    public DateRecyclerViewAdapter(Context context, ArrayList<BookingSummaryModel> modalList,String type) {
        this.context = context;
        modalLists = modalList;
        this.type = type;
    }

    public void setCallBackEvent(CallBackEvent callBackEvent) {
        this.callBackEvent = callBackEvent;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.book_summ_row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
         holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both yield zero rows, so onBind is never asked to read
        // from a missing list.
        return modalLists != null && modalLists.size() > 0 ? modalLists.size() : 0;
    }

    public class ViewHolder extends com.solvero.ui.base.BaseViewHolder {

        @BindView(R.id.booked_date)
        TextView bookedDate;
        @BindView(R.id.booked_year)
        TextView bookedYear;
        @BindView(R.id.name_space)
        TextView name_space;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.hours_booked_rl)
        RelativeLayout hoursLayout;
        @BindView(R.id.hours_booked)
        TextView hours;
        @BindView(R.id.seats_rl)
        RelativeLayout seatsLayout;
        @BindView(R.id.seats)
        TextView seats;
        @BindView(R.id.total_cost)
        TextView total_cost;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {

        }

        public void onBind(int position){
            super.onBind(position);

            // The position comes from the RecyclerView and stays below getItemCount, which is the
            // size of this same list.
            BookingSummaryModel bookingSummaryModel = modalLists.get(position);

            bookedDate.setText(CommonUtils.getBookingSummaryDate(bookingSummaryModel.getDate().getTime()));
            bookedYear.setText(", "+CommonUtils.getBookingSummaryYear(bookingSummaryModel.getDate().getTime()));
            name_space.setText(bookingSummaryModel.getSubSpace());
            // For the room type the price is shown per hour and the hours count is visible; any
            // other type hides hours, shows seats and shows the price without a suffix.
            if (type.equalsIgnoreCase(AppConstants.ROOM_TYPE)){
                seatsLayout.setVisibility(View.GONE);
                hoursLayout.setVisibility(View.VISIBLE);
                price.setText(context.getResources().getString(R.string.rs)+" "+CommonUtils.getFormatedAmount(bookingSummaryModel.getPrice())+ " / Hour");
                // The count is passed as its String form, for example 5 becomes "5", and UiUtils
                // applies its formatting to that string.
                hours.setText(UiUtils.getDoubleDigitString(String.valueOf(bookingSummaryModel.getHours())));
            }else {
                hoursLayout.setVisibility(View.GONE);
                seatsLayout.setVisibility(View.VISIBLE);
                price.setText(context.getResources().getString(R.string.rs)+" "+CommonUtils.getFormatedAmount(bookingSummaryModel.getPrice()));
                seats.setText(UiUtils.getDoubleDigitString(String.valueOf(bookingSummaryModel.getSearchSeats())));
            }

            // The total uses the same R.string.rs prefix and amount formatting as the price line,
            // but never the per-hour suffix.
            total_cost.setText(context.getResources().getString(R.string.rs)+" "+CommonUtils.getFormatedAmount(bookingSummaryModel.getTotal()));

        }

    }

      interface CallBackEvent {

        void listItemClick(PartnerSpaces partnerSpaces);
    }
}
