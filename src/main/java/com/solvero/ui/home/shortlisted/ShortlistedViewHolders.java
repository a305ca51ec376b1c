/*
 * Holds the views of one shortlist row. They are looked up once when the holder is created, so the
 * adapter can rebind them without searching the layout again.
 */
package com.solvero.ui.home.shortlisted;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvero.R;
import com.solvero.ui.base.BaseViewHolder;

public class ShortlistedViewHolders extends BaseViewHolder {

    public TextView address;
    public  TextView title;
    public TextView seatMinPrice;
    public TextView  confMinPrice;
    public ImageView partner_img_shortlisted;
    /**
     * These package-private fields are used directly by ShortlistedRowItemAdapter, in the same
     * package, to attach click handlers and toggle price-row visibility.
     */
    Button book_btn;
    LinearLayout bookmark_layout;
    RelativeLayout seat_rl;
    RelativeLayout meeting_room_rl;

    public ShortlistedViewHolders(View itemView) {
        super(itemView);
        bookmark_layout=(LinearLayout)itemView.findViewById(R.id.bookmark_layout);
        address=(TextView)itemView.findViewById(R.id.shortlist_address_txt);
        title=(TextView)itemView.findViewById(R.id.shortlist_title_txt);
        seatMinPrice=(TextView)itemView.findViewById(R.id.desk_txt);
        confMinPrice=(TextView)itemView.findViewById(R.id.meeting_room_value);
        partner_img_shortlisted=(ImageView) itemView.findViewById(R.id.partner_img_shortlisted);
        book_btn=(Button)itemView.findViewById(R.id.book_btn);
        seat_rl=(RelativeLayout)itemView.findViewById(R.id.seat_rl);
        meeting_room_rl=(RelativeLayout)itemView.findViewById(R.id.meeting_room_rl);

    }

    /**
     * This method is empty, so nothing is reset here; the adapter's bind sets visibility and text
     * again each time.
     */
    @Override
    protected void clear() {

    }
}
