/*
 * Shows a list of SlotsModel as tappable cells. Each cell's background, enabled state and booked
 * icon depend on the model's selectedStatus and isBookedOrBlocked. A tap flips the model's
 * selection, redraws the cell and reports the model to the click listener. The list is held by
 * reference, so the models changed by taps are the same objects the caller passed in.
 * setCellClickListener must be called before any cell is tapped, because the click handler calls
 * the listener unconditionally.
 */
package com.solvero.ui.home.confrenceroomselection;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvero.R;
import com.solvero.ui.base.BaseViewHolder;

import java.util.List;

public class TimeSlotsCellAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<SlotsModel> slotsModels;
    TimeSlotsCellAdapter.SlotCellClickListener cellClickListener;
    private Context context;

    public TimeSlotsCellAdapter(Context context, List<SlotsModel> slotsModels) {
        this.context = context;
        this.slotsModels = slotsModels;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.time_slot, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The holder reads its model from slotsModels by this position.
        holder.onBind(position);

    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        return (slotsModels != null && slotsModels.size() > 0) ? slotsModels.size() : 0;
    }


    public void setCellClickListener(TimeSlotsCellAdapter.SlotCellClickListener cellClickListener) {
        this.cellClickListener = cellClickListener;
    }



    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.slot)
        TextView slot;

        @BindView(R.id.booked_status)
        ImageView bookedStatus;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // final so the click listener below can capture this row's model.
            final SlotsModel slotsModel = slotsModels.get(position);

            slot.setText(slotsModel.getSlot());
            // Recycled rows keep their last state, so the enabled flag and the icon are reset
            // before the branches apply this model's look.
            slot.setEnabled(true);
            bookedStatus.setVisibility(View.GONE);

            // A booked or blocked slot always gets the blocked background and is disabled.
            // Otherwise status 0 looks unselected, 1 looks selected, and 2 looks unselected with
            // the booked icon shown.
            if(slotsModel.getSelectedStatus() == 0) {

                if(slotsModel.isBookedOrBlocked()) {

                    slot.setBackground(context.getDrawable(R.drawable.time_slot_blocked));
                    slot.setEnabled(false);

                }
                else {

                    slot.setBackground(context.getDrawable(R.drawable.time_slot_unselected));
                    bookedStatus.setVisibility(View.GONE);
                }

            }
            else if(slotsModel.getSelectedStatus() == 1) {

                if(slotsModel.isBookedOrBlocked()) {

                    slot.setBackground(context.getDrawable(R.drawable.time_slot_blocked));
                    slot.setEnabled(false);

                }

                else {

                    slot.setBackground(context.getDrawable(R.drawable.time_slot_selected));
                    bookedStatus.setVisibility(View.GONE);

                }
            }
            else if(slotsModel.getSelectedStatus() == 2) {

                if(slotsModel.isBookedOrBlocked()) {

                    slot.setBackground(context.getDrawable(R.drawable.time_slot_blocked));
                    slot.setEnabled(false);
                }

                else {

                    slot.setBackground(context.getDrawable(R.drawable.time_slot_unselected));
                    bookedStatus.setVisibility(View.VISIBLE);
                }

            }

            // Set again on every bind, so the listener always refers to the model currently shown
            // in this row.
            slot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The status is worked out from the toggled flag: a slot with status 2 and
                    // isSelected false becomes selected with status 1 on its first tap.
                    slotsModel.setSelected(!slotsModel.isSelected());


                    slotsModel.setSelectedStatus(slotsModel.isSelected() ? 1 : 0);

                    if(slotsModel.getSelectedStatus() == 0) {


                        slot.setBackground(context.getDrawable(R.drawable.time_slot_unselected));
                        bookedStatus.setVisibility(View.GONE);


                    }
                    else if(slotsModel.getSelectedStatus() == 1) {


                        slot.setBackground(context.getDrawable(R.drawable.time_slot_selected));
                        bookedStatus.setVisibility(View.GONE);


                    }
                    else if(slotsModel.getSelectedStatus() == 2) {

                        slot.setBackground(context.getDrawable(R.drawable.time_slot_unselected));
                        bookedStatus.setVisibility(View.VISIBLE);

                    }

                    // Called after the redraw, so the listener receives the model with its updated
                    // flag and status.
                    cellClickListener.onCellClick(slotsModel);
                }
            });


        }

    }

    /**
     * Receives the model of a tapped cell.
     */
    public interface SlotCellClickListener {
        void onCellClick(SlotsModel slotsModel);
    }

}
