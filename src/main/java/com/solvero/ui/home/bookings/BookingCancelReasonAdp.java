/*
 * Shows the cancel reasons from a BookingCancelReasonsMod as a single-choice list inside
 * BookingCancelReasonDiag. Each row's bind writes the reason text, paints the row orange or white
 * from the item's selected flag, and tags the text view with its position. A tap on the text reads
 * that tag and stores the item's id as a string in the dialog's selectedId. It then moves the
 * selected flag to that item alone and redraws every row.
 */
package com.solvero.ui.home.bookings;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvero.R;
import com.solvero.data.api.response.BookingCancelReasonsMod;
import com.solvero.data.api.response.ResponseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * adapter class of cancel booking diaglog
 */
public class BookingCancelReasonAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * TAG
     */
    private static final String TAG = BookingCancelReasonAdp.class.getSimpleName();
    /**
     * fragtment object
     */
    private Fragment fragment;

    /**
     * model class of cancel booking diaglog
     */
    BookingCancelReasonsMod reasonsMod;
    /**
     * response result list
     */
    private List<ResponseResult> bookingCancelList;
    /**
     * flag for item view
     */
    private static final int ITEM = 0;

    /**
     * changing background of list items
     */
    View.OnClickListener onReasonsTxtListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Log.i(BookingUpcomFrag.TAG, "onReasonsTxtListener");

            Object tag = view.getTag();
            if (tag != null) {
                Integer pos = (Integer) tag;
                ((BookingCancelReasonDiag)fragment).selectedId = ""+ reasonsMod.getData().get(pos).getId();
                Log.i(BookingUpcomFrag.TAG, "SelectedID : " + ((BookingCancelReasonDiag)fragment).selectedId);

                // Clearing every item before marking one keeps at most one selected: with three
                // reasons and a tap on row 2, items 0 and 1 become false, item 2 true, and the
                // full refresh repaints only row 2 orange.
                for(int i =0; i<getItemCount(); i++){
                    reasonsMod.getData().get(i).setSelectedItem(false);
                }
                reasonsMod.getData().get(pos).setSelectedItem(true);
                notifyDataSetChanged();
            }
        }
    };

    /**
     * constructor class
     *
     * @param fragment   fragment object
     * @param reasonsMod cancel reasons model
     */
    public BookingCancelReasonAdp(Fragment fragment, BookingCancelReasonsMod reasonsMod) {
        this.fragment = fragment;
        this.reasonsMod = reasonsMod;
        this.bookingCancelList = new ArrayList<>();
    }

    public ResponseResult getItem(int position) {
        return bookingCancelList.get(position);
    }

    @Override
    public int getItemCount() {
        // With no model or no data list the count is zero, so no rows are created or bound.
        return reasonsMod != null && reasonsMod.getData() != null ? reasonsMod.getData().size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return reasonsMod != null && reasonsMod.getData() != null ? ITEM : -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case ITEM:
                View itemContainer = inflater.inflate(R.layout.booking_cancel_reason_row_item, parent, false);
                viewHolder = new ViewHolder(itemContainer);
                break;
            default:
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case ITEM:
                if(holder instanceof ViewHolder)
                ((ViewHolder) holder).bind();
                break;
            default:
                break;
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.bok_upcm_reason_txt)
        TextView bok_upcm_reason_txt;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looks up bok_upcm_reason_txt in the row view through the binding class for this
            // holder.
            ButterKnife.bind(this, itemView);
        }

        /**
         * binding reason data and assigning the position as tag
         */
        public void bind() {
            reasonsMod.getData().get(getAdapterPosition()).getId();
            bok_upcm_reason_txt.setText("" + reasonsMod.getData().get(getAdapterPosition()).getReason());

            if (reasonsMod.getData().get(getAdapterPosition()).isSelectedItem()) {
                // The color is resolved from the fragment's context, so the fragment must still be
                // attached when rows bind.
                itemView.setBackgroundColor(ContextCompat.getColor(fragment.getContext(), R.color.orange));
            } else {
                itemView.setBackgroundColor(ContextCompat.getColor(fragment.getContext(), R.color.white));
            }

            // The tag is the position that onReasonsTxtListener reads back to find the tapped
            // item.
            bok_upcm_reason_txt.setTag(getAdapterPosition());
            bok_upcm_reason_txt.setOnClickListener(onReasonsTxtListener);
        }
    }
}
