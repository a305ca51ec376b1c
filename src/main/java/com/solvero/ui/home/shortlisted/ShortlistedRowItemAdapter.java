/*
 * Binds a list of bookmarked workspaces into RecyclerView rows. Each row shows the name, the
 * address, optional seat and meeting-room minimum prices, and a cover image loaded in two passes,
 * blurred and then full size. Clicks on the bookmark area and the book button are forwarded to the
 * owning ShortlistedFragment. Image results can arrive after a holder has been recycled, so every
 * image callback checks isBoundTo against the shared itemList before touching the view.
 */
package com.solvero.ui.home.shortlisted;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.solvero.R;
import com.solvero.data.api.response.BookMarkData;
import com.solvero.ui.base.BaseViewHolder;
import com.solvero.utils.CommonUtils;
import com.solvero.utils.UiUtils;

import java.util.List;

public class ShortlistedRowItemAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private static final int ITEM = 1;
    private static final int LOADING = 0;
    /**
     * This list is public and shared by reference with the caller. Binding, the row count and the
     * isBoundTo guard all read this same list, so edits to it change what later binds and pending
     * image callbacks see.
     */
    public List<BookMarkData> itemList;
    private Context context;
    private ShortlistedFragment shortlistedFragment;
    private boolean isLoadingAdded = false;
    private String cloudUrl = "";
    private String envUrl = "";

    public ShortlistedRowItemAdapter(Fragment fragment, Context context, List<BookMarkData> itemList, String cloudUrl, String envUrl) {
        this.itemList = itemList;
        this.context = context;
        this.cloudUrl = cloudUrl;
        this.envUrl = envUrl;
        // The fragment is kept only when it is a ShortlistedFragment; the click handlers set in
        // onBindViewHolder call into it.
        if ( fragment instanceof ShortlistedFragment){
            shortlistedFragment=((ShortlistedFragment) fragment);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself; the
        // parent is passed only so the row gets its layout params.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.shortlist_row_item, parent, false);
        ShortlistedViewHolders rcv = new ShortlistedViewHolders(layoutView);
        Log.d("count", String.valueOf(rcv));
        return rcv;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        // Any exception thrown while binding, such as a price string that Double.parseDouble
        // cannot read, is caught and printed. The rest of that row's binding is then left undone.
        try{
            final BookMarkData item = itemList.get(position);

            ((ShortlistedViewHolders) holder).address.setText(itemList.get(position).getAddress());
            ((ShortlistedViewHolders) holder).title.setText(itemList.get(position).getName());
            // A price row is shown only when the value is present and parses to something other
            // than zero. For example, "0.00" parses to 0.0 and hides seat_rl, while "250" shows
            // it, prefixed by the R.string.rs text and a space.
            if (itemList.get(position).getSeat_min_price() != null && Double.parseDouble(itemList.get(position).getSeat_min_price()) != 0) {
                ((ShortlistedViewHolders) holder).seat_rl.setVisibility(View.VISIBLE);
                ((ShortlistedViewHolders) holder).seatMinPrice.setText(context.getResources().getString(R.string.rs) + " " + CommonUtils.convertDecimalFormat(Double.parseDouble((itemList.get(position).getSeat_min_price()))));
            }else {
                ((ShortlistedViewHolders) holder).seat_rl.setVisibility(View.GONE);
            }

            // The conference price follows the same rule with meeting_room_rl. The else branches
            // matter because a recycled holder keeps the visibility set for its previous item.
            if(itemList.get(position).getConference_min_price()!= null && Double.parseDouble(itemList.get(position).getConference_min_price()) != 0) {
                ((ShortlistedViewHolders) holder).meeting_room_rl.setVisibility(View.VISIBLE);
                ((ShortlistedViewHolders) holder).confMinPrice.setText(context.getResources().getString(R.string.rs) + " " + CommonUtils.convertDecimalFormat(Double.parseDouble((itemList.get(position).getConference_min_price()))));
            }else {
                ((ShortlistedViewHolders) holder).meeting_room_rl.setVisibility(View.GONE);
            }

            ((ShortlistedViewHolders) holder).bookmark_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the value captured when the row was bound, not re-read at the
                    // moment of the click.
                    shortlistedFragment.removeBookMark(position);
                }
            });
            Log.d("movieName", String.valueOf(item));
            ((ShortlistedViewHolders) holder).book_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // item is the BookMarkData captured when the row was bound.
                    shortlistedFragment.bookAction(item);
                }
            });

            // Show a blurred preview first, then replace it with the full image
            String bluredUrl= UiUtils.getBuildFitInBlurUrl(480, 320, 100);
            // Both the blurred and the full request use the same 480 by 320 size arguments;
            // originalUrl is final so the nested callbacks can read it.
            final String originalUrl= UiUtils.getBuildFitInOriginalUrl(480, 320);

            // The first request loads the blurred variant. Whether it succeeds or fails, a second
            // request for the full image follows, so the row ends on the full image whenever that
            // load succeeds.
            Glide.with(context).load(UiUtils.getImageUrl(cloudUrl,bluredUrl,envUrl,itemList.get(position).getCover_image_single())).asBitmap().placeholder(R.mipmap.logo).error(R.mipmap.logo).diskCacheStrategy(DiskCacheStrategy.ALL).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    // This check stops a late result for an earlier item from overwriting a holder
                    // that has since been rebound to another item.
                    if (!isBoundTo(holder, item)) return;
                    ((ShortlistedViewHolders) holder).partner_img_shortlisted.setImageBitmap(resource);
                    Log.i("WKC_UCB","onBlurredReady");
                    // The full image is requested only after the blurred bitmap is on screen, so
                    // the blurred version stays visible until the full one replaces it.
                    Glide.with(context).load(UiUtils.getImageUrl(cloudUrl,originalUrl,envUrl,item.getCover_image_single())).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            if (!isBoundTo(holder, item)) return;
                            ((ShortlistedViewHolders) holder).partner_img_shortlisted.setImageBitmap(resource);
                            Log.i("WKC_UCB","Original");
                        }
                    });
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    super.onLoadFailed(e, errorDrawable);
                    Log.i("WKC_UCB","onLoadFailed");
                    // With the blurred image unavailable, the full image is requested directly,
                    // and the row keeps its current image until that result arrives.
                    Glide.with(context).load(UiUtils.getImageUrl(cloudUrl,originalUrl,envUrl,item.getCover_image_single())).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            if (!isBoundTo(holder, item)) return;
                            ((ShortlistedViewHolders) holder).partner_img_shortlisted.setImageBitmap(resource);
                            Log.i("WKC_UCB","onLoadFailed Original");
                        }
                    });
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Checks that the holder still shows this exact item. The holder must have a valid adapter
     * position inside the list, and the element there must be the same object by reference. For
     * example, a holder bound to item A at position 3 and then rebound to B finds B at index 3, so
     * A's late bitmap is dropped.
     */
    private boolean isBoundTo(BaseViewHolder holder, BookMarkData item) {
        int pos = holder.getAdapterPosition();
        return pos != RecyclerView.NO_POSITION && pos < itemList.size() && itemList.get(pos) == item;
    }

    @Override
    public int getItemCount() {
        // There is one row per element of itemList.
        return itemList.size();
    }

    /**
     * Returns the element at position with no bounds check beyond List.get's own.
     */
    public BookMarkData getItem(int position) {
        return itemList.get(position);
    }
}
