/*
 * Holds one notification row's views, looked up once when the row is inflated so binding in the
 * adapter only sets text and click handlers.
 */
package com.solvero.ui.home.notification;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solvero.R;

public class NotificationViewHolders extends RecyclerView.ViewHolder{

    public TextView notificationTxt,notificationDate;
    ImageView nextImg;
    public ScrollView in_app_notify_roo_sv ;
    public RelativeLayout rootView;


    public NotificationViewHolders(View itemView) {
        super(itemView);

        // findViewById yields null for an id missing from the row layout; the adapter sets
        // listeners on rootView, notificationTxt and notificationDate, so the layout needs those
        // three ids.
        in_app_notify_roo_sv = (ScrollView) itemView.findViewById(R.id.in_app_notify_roo_sv);

        rootView = (RelativeLayout)itemView.findViewById(R.id.rootView);
        notificationTxt = (TextView) itemView.findViewById(R.id.notification_txt);
        notificationDate = (TextView) itemView.findViewById(R.id.notify_date_txt);
        nextImg = (ImageView)itemView.findViewById(R.id.next_img);

    }
}
