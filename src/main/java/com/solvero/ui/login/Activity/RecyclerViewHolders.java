package com.solvero.ui.login.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvero.R;

/**
 * Holds the views of one interest tile: its name, its image and the checkmark over it.
 */
public class RecyclerViewHolders extends RecyclerView.ViewHolder {

    public TextView countryName;
    public ImageView countryPhoto;
    public ImageView checkmark;

    public RecyclerViewHolders(View itemView) {
        super(itemView);
        countryName = (TextView) itemView.findViewById(R.id.country_name);
        countryPhoto = (ImageView) itemView.findViewById(R.id.country_photo);
        checkmark = (ImageView) itemView.findViewById(R.id.checkmark_img);
    }
}
