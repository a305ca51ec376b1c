/*
 * Feeds a list of coupon entries into a RecyclerView. Each row inflates coupons_row. Binding picks
 * a background and label from the entry's type, shows its value as a percentage, and puts its code
 * on the button. The list reference is stored as given, so the item count and bound contents
 * follow that same list object.
 */
package com.solvero.ui.home.coupons;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvero.R;
import com.solvero.data.api.response.CouponsData;

import java.util.List;

public class CouponsAdapter extends RecyclerView.Adapter<CouponsAdapter.MyViewHolder> {
    private static final String CURRENT_TAG = CouponsAdapter.class.getSimpleName();
    private List<CouponsData.InsideCouponsData> listData;

    private int visiblePosition = 0;
    private String url;
    private Activity act;

    /**
     * The holder binds its three views through ButterKnife once at construction, so a recycled row
     * reuses them without further lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.coupon_lay_crd)
        CardView coupon_lay_crd;
        @BindView(R.id.coupon_code_btn)
        Button coupon_code_btn;
        @BindView(R.id.coupon_percent_txt)
        TextView coupon_percent_txt;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Index 1 is the background for type 2 entries, and index 0 is used for every other type.
     */
    int[] imagespromo = {R.mipmap.coupon_one, R.mipmap.coupon_two};

    public CouponsAdapter(Activity act, List<CouponsData.InsideCouponsData> listData) {
        this.url = url;
        this.listData = listData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.coupons_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        Log.i("Datas",""+listData.get(position).getValue());

        // For example, type "2" with value 15 shows "15%\nOffer" on the second background, while
        // type "1" shows "15%\nFlat" on the first.
        int value = Integer.valueOf(listData.get(position).getType());

        if(value==2) {
            holder.coupon_lay_crd.setBackgroundResource(imagespromo[1]);
            holder.coupon_percent_txt.setText(listData.get(position).getValue() + "%" + "\nOffer");
        }else{
            holder.coupon_lay_crd.setBackgroundResource(imagespromo[0]);
            holder.coupon_percent_txt.setText(listData.get(position).getValue() + "%" + "\nFlat");
        }

        holder.coupon_code_btn.setText(listData.get(position).getCode());
        // Each bind replaces the card listener left from this recycled row's previous position.
        holder.coupon_lay_crd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }


    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }
}
