/*
 * Binds each PartnerAmenities to a cell. The name goes into the text view. The image path is
 * joined to imgBaseUrl by UiUtils.getImageUrl and loaded by UiUtils.loadImage, with R.mipmap.logo
 * passed along. The list is not copied and there is no update method, so the cells show the list
 * given at construction.
 */
package com.solvero.ui.searchresult;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvero.R;
import com.solvero.data.api.response.PartnerAmenities;
import com.solvero.utils.UiUtils;

import java.util.List;

/**
 * A partner's amenities, one icon with its name per cell; icons load from imgBaseUrl.
 */
public class AmenitiesAdapter extends RecyclerView.Adapter<AmenitiesAdapter.MyViewHolder> {
    /**
     * Used only as the first argument of UiUtils.loadImage.
     */
    private Activity activity;
    private String imgBaseUrl;
    private List<PartnerAmenities> amenities;

    public AmenitiesAdapter(Activity activity, String imgBaseUrl, List<PartnerAmenities> amenities) {
        this.activity = activity;
        this.imgBaseUrl = imgBaseUrl;
        this.amenities = amenities;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context; the stored activity is used only for image loading.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.amenities_row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PartnerAmenities amenity = amenities.get(position);
        holder.amenityName.setText(amenity.getName());
        UiUtils.loadImage(activity, holder.amenityImg, UiUtils.getImageUrl(imgBaseUrl, amenity.getImage()), R.mipmap.logo);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells.
        return amenities == null ? 0 : amenities.size();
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
