/*
 * Shows each row of a two-column string array as an amenity cell. Column 0 is the image path,
 * joined to baseImgUrl by UiUtils.getImageUrl. Column 1 is the label. The base URL can be replaced
 * after construction through updateBaseUrl, which rebinds every cell so each image is requested
 * again with the new prefix.
 */
package com.solvero.ui.searchresult.subspaces;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvero.R;
import com.solvero.data.api.response.PartnerSpaces;
import com.solvero.utils.UiUtils;

/**
 * The space's amenities, one cell per [image, name] row of the array. The base image URL arrives
 * after the adapter is made, through updateBaseUrl.
 */
public class SubSpaceDetailedAdapter extends RecyclerView.Adapter<SubSpaceDetailedAdapter.MyViewHolder> {
    private SubSpaceDetailedResultActivity activity;
    private String baseImgUrl;
    /**
     * Every inner array needs at least two entries: index 0 is the image path and index 1 the
     * name, for example {"icons/wifi.png", "Wi-Fi"}. A shorter row throws when it is bound.
     */
    private String[][] amenities;

    public SubSpaceDetailedAdapter(SubSpaceDetailedResultActivity activity, String baseImgUrl, String[][] amenities) {
        this.activity = activity;
        this.baseImgUrl = baseImgUrl;
        this.amenities = amenities;
    }

    /**
     * Redraws all cells, since every image URL depends on this prefix.
     */
    public void updateBaseUrl(String baseImgUrl) {
        this.baseImgUrl = baseImgUrl;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.amenities_row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.amenityName.setText(amenities[position][1]);
        UiUtils.loadImage(activity, holder.amenityImg, UiUtils.getImageUrl(baseImgUrl, amenities[position][0]), R.mipmap.logo);
    }

    @Override
    public int getItemCount() {
        // A null array gives zero cells.
        return amenities == null ? 0 : amenities.length;
    }

    interface CallBackEvent {
        void listItemClick(PartnerSpaces partnerSpaces);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView amenityImg;
        TextView amenityName;

        public MyViewHolder(View view) {
            super(view);
            amenityImg = (ImageView) view.findViewById(R.id.amenity_img);
            amenityName = (TextView) view.findViewById(R.id.amenity_name);
        }
    }
}
