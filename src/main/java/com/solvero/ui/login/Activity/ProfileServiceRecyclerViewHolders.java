/*
 * Holds the name text, checkmark image and container layout of one service row, each looked up by
 * id in the inflated row view. A click on the row view itself shows a short toast with the
 * holder's position.
 */
package com.solvero.ui.login.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solvero.R;

public class ProfileServiceRecyclerViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView service_list_item;
    public ImageView checkmark;
    public RelativeLayout service_layout;

    public ProfileServiceRecyclerViewHolders(View itemView) {
        super(itemView);
        // Registered before the child views are looked up; the adapter attaches its own toggle
        // listener to service_layout separately.
        itemView.setOnClickListener(this);



        service_list_item = (TextView)itemView.findViewById(R.id.service_list_item);
        checkmark =  (ImageView) itemView.findViewById(R.id.checked_services);
        service_layout = (RelativeLayout)itemView.findViewById(R.id.service_layout);
    }

    @Override
    public void onClick(View view) {
        // The toast text includes the holder's current position as reported by getPosition().
        Toast.makeText(view.getContext(), "Clicked Country Position = " + getPosition(), Toast.LENGTH_SHORT).show();
    }
}
