/*
 * Shows a list of amenity entries as selectable rows, each with a name, a selection mark and an
 * image loaded from url plus the item's image path. Tapping a row flips the item's clicked flag in
 * the shared list and redraws every row. Binding reads that flag to choose the selected or
 * unselected look. Each image loads in two steps, one bitmap after the other, and a per-bind token
 * keeps late results from landing on a recycled row. The hosting activity must be a
 * SearchListFilterActivity, because selecting a row writes to its isClickReset field.
 */
package com.solvero.ui.searchresult.list;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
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
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.solvero.R;
import com.solvero.data.api.response.AmenitiesData;

import java.util.List;

public class SearchAmenitiesAdapter extends RecyclerView.Adapter<SearchAmenitiesAdapter.MyViewHolder>
{
    private static final String CURRENT_TAG = SearchAmenitiesAdapter.class.getSimpleName();
    private int[] images;
    private String[] names;
    /**
     * Serves as the context for drawables, colors and Glide, and is cast to
     * SearchListFilterActivity when a row is selected.
     */
    private Activity actt;
    /**
     * Joined to each item's image path by plain string concatenation; for example, "base/" and
     * "a.png" request "base/a.png".
     */
    private String url;
    /**
     * The caller's list is stored as passed, so the clicked flags changed here are visible to
     * anyone else holding the same list.
     */
    private List<AmenitiesData> listData = null;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.amenties_rw_name_txt)
        TextView amenties_rw_name_txt;
        @BindView(R.id.amenties_rw_select_img)
        ImageView amenties_rw_select_img;
        @BindView(R.id.amenties_rw_img)
        ImageView amenties_rw_img;
        @BindView(R.id.amenties_rw_parent_row)
        RelativeLayout amenties_rw_parent_row;

        /**
         * ButterKnife.bind fills the annotated fields from the row view, so they are ready before
         * onBindViewHolder uses them.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public SearchAmenitiesAdapter(Activity act, List<AmenitiesData> listData, String url) {
        this.actt = act;
        this.url = url;
        this.listData = listData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_amenities_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Log.i("Datas",""+position);
        // The listener captures the position from bind time; each toggle calls
        // notifyDataSetChanged, which rebinds every row and so refreshes these listeners.
        holder.amenties_rw_parent_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a selected row deselects it. Tapping an unselected row selects it and
                // also clears the activity's isClickReset flag, which a deselect leaves unchanged.
                if (listData.get(position).isClicked()){
                    listData.get(position).setClicked(false);
                    notifyDataSetChanged();
                }else {
                    ((SearchListFilterActivity)actt).isClickReset = false;
                    listData.get(position).setClicked(true);
                    notifyDataSetChanged();
                }
            }
        });
        // A new token is created for each bind and stored on the image view. Every Glide callback
        // below compares the view's current tag with its own token and drops the bitmap if the
        // holder was rebound since; for example, a row reused for position 5 ignores a slow load
        // started for position 2.
        final Object bindToken = new Object();
        holder.amenties_rw_img.setTag(R.id.amenties_rw_img, bindToken);
        // Selected rows get the select mark and colorPrimaryDark text, and the image loads
        // getImage first and then getActive_image, so the active image is what stays shown.
        if (listData.get(position).isClicked()) {
            holder.amenties_rw_name_txt.setText(listData.get(position).getName());
            holder.amenties_rw_select_img.setImageDrawable(ContextCompat.getDrawable(actt, R.mipmap.select));
            holder.amenties_rw_name_txt.setTextColor(ContextCompat.getColor(actt, com.solvero.R.color.colorPrimaryDark));
            // The second load starts only after the first bitmap arrives, so the two always land
            // in this order and the last one stays on screen.
            Glide.with(actt).load(url + listData.get(position).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resources, GlideAnimation glideAnimation) {
                    if (holder.amenties_rw_img.getTag(R.id.amenties_rw_img) != bindToken) return;
                    holder.amenties_rw_img.setImageBitmap(resources);
                    Log.e("GalleryAdapter", "Glide getMedium ");
                    Glide.with(actt).load(url + listData.get(position).getActive_image()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resources, GlideAnimation glideAnimation) {
                            if (holder.amenties_rw_img.getTag(R.id.amenties_rw_img) != bindToken) return;
                            holder.amenties_rw_img.setImageBitmap(resources);
                            Log.e("GalleryAdapter", "Glide getLarge ");
                        }
                    });
                }
            });

        } else {
            // Unselected rows use the unselected_blue mark and blue text and load in the reverse
            // order, active image first and getImage last, so the plain image is what remains.
            holder.amenties_rw_name_txt.setText(listData.get(position).getName());
            holder.amenties_rw_select_img.setImageDrawable(ContextCompat.getDrawable(actt, R.mipmap.unselected_blue));
            holder.amenties_rw_name_txt.setTextColor(ContextCompat.getColor(actt, R.color.blue));
            Glide.with(actt).load(url + listData.get(position).getActive_image()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resources, GlideAnimation glideAnimation) {
                    if (holder.amenties_rw_img.getTag(R.id.amenties_rw_img) != bindToken) return;
                    holder.amenties_rw_img.setImageBitmap(resources);
                    Log.e("GalleryAdapter", "Glide getMedium ");
                    Glide.with(actt).load(url + listData.get(position).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resources, GlideAnimation glideAnimation) {
                            if (holder.amenties_rw_img.getTag(R.id.amenties_rw_img) != bindToken) return;
                            holder.amenties_rw_img.setImageBitmap(resources);
                            Log.e("GalleryAdapter", "Glide getLarge ");
                        }
                    });
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int position) {
        // Defers to RecyclerView.Adapter, which returns NO_ID, so this adapter reports no stable
        // ids.
        return super.getItemId(position);
    }
}
