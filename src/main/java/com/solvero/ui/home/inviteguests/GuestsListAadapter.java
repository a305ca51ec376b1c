/*
 * Lists the guests being invited, one row per GuestsListModel, each showing a name, an email and a
 * delete button. The adapter keeps the list object it is given rather than a copy, so a delete
 * made here changes the caller's list directly. After a delete, the InviteGuests activity's
 * validList is called to refresh the screen, so the context must be that activity. Each bind also
 * plays a falling animation on the row.
 */
package com.solvero.ui.home.inviteguests;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvero.R;
import com.solvero.ui.base.BaseViewHolder;

import java.util.List;

public class GuestsListAadapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * The list is shared with the caller and replaced by updateItems.
     */
    private List<GuestsListModel> guestsList;
    private Context context;

    public GuestsListAadapter(Context context, List<GuestsListModel> guestsList) {
        this.context = context;
        this.guestsList = guestsList;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.guests_list, parent, false);
        return new ViewHolder(v1);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Binding is done in the holder's onBind, which reads guestsList at this position.
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows; three guests give 3.
        return guestsList != null && guestsList.size() > 0 ? guestsList.size() : 0;
    }

    // Update the items and notify the changes.
    public void updateItems(List<GuestsListModel> guestsList) {
        this.guestsList = guestsList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.guest_name)
        TextView guestName;

        @BindView(R.id.guest_email)
        TextView guestEmail;

        @BindView(R.id.item_delete)
        ImageView delete;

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
            GuestsListModel listModel = guestsList.get(position);
            guestName.setText(listModel.getName());
            guestEmail.setText(listModel.getEmail());
            // The row's position is stored on the delete button so that itemDelete knows which
            // element to remove.
            delete.setTag(position);
            // Runs on every bind, including when a recycled row scrolls back into view.
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.item_fall_fown);
            itemView.startAnimation(animation);
        }

        @OnClick(R.id.item_delete)
        public void itemDelete(View view) {
            // Unboxing the tag to int makes remove(int) drop by index; for example, the second
            // row's button removes index 1.
            int pos = (int) view.getTag();
            guestsList.remove(pos);
            ((InviteGuests) context).validList(guestsList);
        }

    }
}
