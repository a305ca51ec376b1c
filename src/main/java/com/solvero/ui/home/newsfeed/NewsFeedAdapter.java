/*
 * Lists news items in a RecyclerView, showing exactly one row in its expanded full card and every
 * other row in its collapsed half card. Which row is expanded is held in visiblePosition. Tapping
 * a collapsed card sets that row as expanded and rebinds all rows, so the previously expanded row
 * collapses. Tapping the expanded card opens the item's link through an ACTION_VIEW intent started
 * from the fragment. Later pages are appended to the same list through updateItems, and logos are
 * loaded with Glide tied to the fragment.
 */
package com.solvero.ui.home.newsfeed;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solvero.R;
import com.solvero.data.api.response.InsideNewsFeedData;
import com.solvero.utils.CommonUtils;

import java.util.List;

public class NewsFeedAdapter extends RecyclerView.Adapter<NewsFeedAdapter.MyViewHolder> {

    private static final String CURRENT_TAG = NewsFeedAdapter.class.getSimpleName();
    /**
     * Used both as Glide's lifecycle owner and to start the browser intent.
     */
    private Fragment frag;
    /**
     * The list passed to the constructor is stored as is, and updateItems appends to that same
     * list.
     */
    private List<InsideNewsFeedData> listData;
    private String url;
    /**
     * Starts at 0, so the first item is expanded until another row is tapped.
     */
    private int visiblePosition = 0;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.half_layout_card) RelativeLayout half_layout_card;
        @BindView(R.id.title_half_txt) TextView title_half_txt;
        @BindView(R.id.time_txt) TextView time_txt;
        @BindView(R.id.logo_half_img) ImageView logo_half_img;

        @BindView(R.id.full_layout_card) CardView full_layout_card;
        @BindView(R.id.title_full_txt) TextView title_full_txt;
        @BindView(R.id.expand_time_txt) TextView expand_time_txt;
        @BindView(R.id.logo_full_img) ImageView logo_full_img;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public NewsFeedAdapter(Fragment act, List<InsideNewsFeedData> listData) {
        this.frag = act;
        this.url = url;
        this.listData = listData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.news_feed_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        String time;
        String[] timeArr;
        String date, hrs_time;
        Log.i("Datas", position + "");
        // The time string is read once and used by whichever card is shown.
        time = listData.get(position).getTime();

        // Both cards are set on every bind, because a recycled holder may still show the other
        // card from its previous row.
        if (visiblePosition == position) {
            holder.full_layout_card.setVisibility(View.VISIBLE);
            holder.half_layout_card.setVisibility(View.GONE);
            holder.title_full_txt.setText(listData.get(position).getTitle());
            // Time is expected as a date, a space, then a clock time. If it is empty or has no
            // space, the text view is left blank.
            holder.expand_time_txt.setText("");
            if (!TextUtils.isEmpty(time) && time.contains(" ")) {
                // A string whose only space is at the end, such as "X ", splits into a single
                // piece because trailing empty pieces are dropped, so only the date branch runs.
                timeArr = time.split(" ");
                if (timeArr.length > 1) { // if time is available
                    date = CommonUtils.getDateToDdMmmYyyy(timeArr[0]);
                    // Keeps the clock text before its last colon, so 14:30:00 becomes 14:30 before
                    // conversion.
                    hrs_time = CommonUtils.get12HrsOr24HrsConvertion(timeArr[1].substring(0, timeArr[1].lastIndexOf(":")), true);
                    holder.expand_time_txt.setText(date + " | " + hrs_time);
                } else { // if time is not available
                    date = CommonUtils.getDateToDdMmmYyyy(timeArr[0]);
                    holder.expand_time_txt.setText(date);
                }
            }

            Log.i("DATAAAAAAAAA -- ", listData.get(position).getLogo() + "");
            // DiskCacheStrategy.ALL caches both the downloaded image and its resized form on disk.
            Glide.with(frag)
                    .load(listData.get(position).getLogo())
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.logo_full_img);

        } else {
            holder.half_layout_card.setVisibility(View.VISIBLE);
            holder.full_layout_card.setVisibility(View.GONE);
            holder.title_half_txt.setText(listData.get(position).getTitle());
            holder.time_txt.setText("");
            if (!TextUtils.isEmpty(time) && time.contains(" ")) {
                timeArr = time.split(" ");
                if (timeArr.length > 1) { // if time is available
                    date = CommonUtils.getDateToDdMmmYyyy(timeArr[0]);
                    hrs_time = CommonUtils.get12HrsOr24HrsConvertion(timeArr[1].substring(0, timeArr[1].lastIndexOf(":")), true);
                    holder.time_txt.setText(date + " | " + hrs_time);
                } else { // if time is not available
                    date = CommonUtils.getDateToDdMmmYyyy(timeArr[0]);
                    holder.time_txt.setText(date);
                }
            }

            Glide.with(frag)
                    .load(listData.get(position).getLogo())
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.logo_half_img);
        }

        // Listeners are reattached on every bind and replace those set for the holder's previous
        // row.
        holder.full_layout_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured when this row was bound.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(listData.get(position).getHref()));
                frag.startActivity(browserIntent);
            }
        });
        holder.half_layout_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // notifyDataSetChanged rebinds every row, not just the tapped one and the old
                // expanded one.
                visiblePosition = position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int position) {
        // Defers to the base adapter, which gives no stable ids.
        return super.getItemId(position);
    }

    public void updateItems(List<InsideNewsFeedData> listData) {
        // Appends to the list held since construction, then redraws all rows.
        this.listData.addAll(listData);
        notifyDataSetChanged();
    }

}
