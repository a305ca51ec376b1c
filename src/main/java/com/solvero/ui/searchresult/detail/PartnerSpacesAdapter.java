/*
 * Shows a partner's spaces as fixed-width cards in a RecyclerView, one card per entry in the
 * response's space list. The constructor and addItems take that list from a PartnerViewRes;
 * onCreateViewHolder inflates each card with the given width and side margins, and
 * onBindViewHolder hands the position to the inner ViewHolder. The holder fills in name,
 * description, price and up to five amenity icons, and loads the cover in two steps, blurred then
 * original, from URLs built from the response's cloud URL and environment plus the
 * coverImagesSubSpacesArr entry at the same position. Card and button clicks go to the
 * CallBackEvent passed to setCallBackEvent, which must be set before any card is tapped.
 */
package com.solvero.ui.searchresult.detail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.solvero.R;
import com.solvero.data.api.response.PartnerSpaces;
import com.solvero.data.api.response.PartnerViewRes;
import com.solvero.ui.base.BaseViewHolder;
import com.solvero.utils.CommonUtils;
import com.solvero.utils.UiUtils;

import java.util.List;

public class PartnerSpacesAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context context;
    /**
     * Kept after construction because every cover image URL reads its image cloud URL and
     * environment at bind time.
     */
    private PartnerViewRes partnerViewRes;
    /**
     * Package-visible list read by getItemCount and by every ViewHolder bind; addItems replaces
     * it.
     */
    List<PartnerSpaces> partnerSpaces;
    private CallBackEvent callBackEvent;
    /**
     * Base for the amenity icon URLs; the cover images use the response's cloud URL instead.
     */
    private String imgBaseUrl;
    /**
     * Cover image paths looked up by adapter position, so entry i belongs to partnerSpaces entry
     * i.
     */
    private String coverImagesSubSpacesArr[];
    /**
     * Width in pixels given to every card's layout params.
     */
    private int deviceWidth;

    public PartnerSpacesAdapter(Context context, PartnerViewRes partnerViewRes, String imgBaseUrl, String coverImagesSubSpacesArr[], int deviceWidth) {
        this.context = context;
        this.partnerViewRes = partnerViewRes;
        // The item list is read here and in addItems, so partnerViewRes and its data must be
        // non-null when the adapter is built.
        this.partnerSpaces = this.partnerViewRes.getData().getPartnerSpaces();
        this.imgBaseUrl = imgBaseUrl;
        this.coverImagesSubSpacesArr = coverImagesSubSpacesArr;
        this.deviceWidth = deviceWidth;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_space_venue, parent, false);
        // The inflated layout's own size is replaced: each card is deviceWidth wide and as tall as
        // the list.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(deviceWidth, RecyclerView.LayoutParams.MATCH_PARENT);

        // Both margins are raw pixel values, so two neighbouring cards are 15 + 15 = 30 pixels
        // apart.
        layoutParams.setMarginStart(15);
        layoutParams.setMarginEnd(15);

        view.setLayoutParams(layoutParams);

        PartnerSpacesAdapter.ViewHolder viewHolder = new PartnerSpacesAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // All binding work lives in the holder's onBind.
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is shown until a response with spaces arrives.
        if (partnerSpaces != null && partnerSpaces.size() > 0)
            return partnerSpaces.size();
        else
            return 0;
    }

    /**
     * Replaces the response whose spaces are shown and whose cloud URL and environment feed the
     * cover image URLs, then redraws every row.
     */
    public void addItems(PartnerViewRes partnerViewRes) {
        this.partnerViewRes = partnerViewRes;
        // A response without data throws here, just as in the constructor.
        this.partnerSpaces = partnerViewRes.getData().getPartnerSpaces();
        // Every visible row is rebound, and each rebind raises that holder's bindToken, so cover
        // image callbacks still running for the old data are ignored.
        notifyDataSetChanged();

    }

    /**
     * One card's views; an inner, non-static class so onBind can read the adapter's list, context,
     * response and URL fields.
     */
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.bookmark_img)
        ImageView bookmark_img;

        @BindView(R.id.sub_space_name)
        TextView sub_space_name;

        @BindView(R.id.room_address_txt)
        TextView description_txt;

        @BindView(R.id.price_per_day)
        TextView price_per_day;

        @BindView(R.id.sub_space_venu_item_cdv)
        CardView sub_space_venu_item_cdv;

        @BindView(R.id.select_seat_but)
        Button selectSeat;

        @BindView(R.id.amenities_one)
        ImageView amenities_one;

        @BindView(R.id.amenities_two)
        ImageView amenities_two;

        @BindView(R.id.amenities_three)
        ImageView amenities_three;

        @BindView(R.id.amenities_four)
        ImageView amenities_four;

        @BindView(R.id.amenities_five)
        ImageView amenities_five;

        @BindView(R.id.amenities_more)
        ImageView amenities_more;

        /**
         * Counts the binds of this holder. Each onBind takes the next value, and the cover image
         * callbacks compare theirs with it, so a result from an earlier bind cannot overwrite the
         * image after the holder is reused. Example: binding position 2 makes the token 1, then a
         * rebind for position 7 makes it 2; a late callback carrying 1 returns early.
         */
        private int bindToken;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView; a missing id throws here, when the holder
            // is created.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Nothing to reset here: onBind itself clears the amenity slots and outdates earlier cover
         * callbacks.
         */
        @Override
        protected void clear() {

        }

        @Override
        public void onBind(final int position) {
            super.onBind(position);
            // When this entry is null the whole view setup is skipped, so the card keeps what its
            // previous bind left and only the click listeners are set.
            final PartnerSpaces partnerSpacesItem = partnerSpaces.get(position);
            // Captured in the final local so that every callback below checks against the bind
            // that started it.
            final int token = ++bindToken;
            if (partnerSpacesItem != null) {
                // Any exception in one of these blocks stops the rest of that block's setup and is
                // only printed. The click listeners below are still attached.
                try {

                    // Load a blurred preview first, then swap in the original image
                    String blurredUrl = UiUtils.getBuildFitInBlurUrl(480L, 320L, 100L);
                    // Both paths use the same 480 by 320 arguments; the extra 100 is passed to
                    // UiUtils only for the blurred one.
                    final String originalUrl = UiUtils.getBuildFitInOriginalUrl(480L, 320L);


                    // The blurred cover is requested first; whether it succeeds or fails, a second
                    // request for the original follows, so the card can still end with the
                    // original image when the blurred one cannot be loaded.
                    Glide.with(context)
                            .load(UiUtils.getImageUrl(partnerViewRes.getImageCloudUrl(), blurredUrl, partnerViewRes.getEnv(), coverImagesSubSpacesArr[position]))
                            .asBitmap()
                            .placeholder(R.mipmap.logo)
                            .error(R.mipmap.logo)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, GlideAnimation anim) {
                                    // A result from an earlier bind of this holder is dropped.
                                    if (token != bindToken) return;
                                    bookmark_img.setImageBitmap(bitmap);
                                    Log.i("WKC_UCB", "onBlurredReady");
                                    // The original is requested only after the blurred image is
                                    // shown, and its bitmap replaces the blurred one in the same
                                    // view.
                                    Glide.with(context)
                                            .load(UiUtils.getImageUrl(partnerViewRes.getImageCloudUrl(), originalUrl, partnerViewRes.getEnv(), coverImagesSubSpacesArr[position]))
                                            .asBitmap()
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(Bitmap bitmap, GlideAnimation anim) {
                                                    // Checked again because the holder can be rebound
                                                    // while this second load runs.
                                                    if (token != bindToken) return;
                                                    bookmark_img.setImageBitmap(bitmap);
                                                    Log.i("WKC_UCB", "Original");
                                                }
                                            });
                                }

                                @Override
                                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                    super.onLoadFailed(e, errorDrawable);
                                    // Only the first failure leads to this fallback; the error
                                    // drawable is handed to the base class, and this target sets
                                    // no image itself.
                                    if (token != bindToken) return;
                                    Log.i("WKC_UCB", "onLoadFailed");
                                    // This request has no placeholder or error image, so if it
                                    // fails too the cover view is left as it was.
                                    Glide.with(context)
                                            .load(UiUtils.getImageUrl(partnerViewRes.getImageCloudUrl(), originalUrl, partnerViewRes.getEnv(), coverImagesSubSpacesArr[position]))
                                            .asBitmap()
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(Bitmap bitmap, GlideAnimation anim) {
                                                    if (token != bindToken) return;
                                                    bookmark_img.setImageBitmap(bitmap);
                                                    Log.i("WKC_UCB", "onLoadFailed Original");
                                                }
                                            });
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception raised while starting the cover loads leaves the logo in the
                    // cover view.
                    bookmark_img.setImageResource(R.mipmap.logo);
                }
                try {

                    sub_space_name.setText(partnerSpacesItem.getName());
                    // A null description shows as empty; otherwise the text is parsed as HTML, so
                    // its markup becomes styled text.
                    description_txt.setText(partnerSpacesItem.getDescription() != null ? Html.fromHtml(partnerSpacesItem.getDescription()) : "");
                    // Price reads as the rs string, a space, then the price formatted by
                    // CommonUtils.convertDecimalFormat.
                    price_per_day.setText(context.getResources().getString(R.string.rs)+" "+ CommonUtils.convertDecimalFormat(partnerSpacesItem.getPrice()));

                    // Every slot is reset before filling, so a row reused for a space with fewer
                    // amenities keeps no icons from the earlier space.
                    for (ImageView slot : new ImageView[]{amenities_one, amenities_two, amenities_three, amenities_four, amenities_five}) {
                        Glide.clear(slot); // a load still running for the row's earlier space
                        slot.setImageDrawable(null);
                    }
                    // Amenity k, counted from 0, goes into slot k + 1 only when the list has more
                    // than k entries: with three amenities, slots one to three load and slots four
                    // and five stay empty.
                    if (partnerSpacesItem.getPartnerSpaceAmenities() != null && partnerSpacesItem.getPartnerSpaceAmenities().size() > 0) {
                        PartnerSpaces.PartnerSpaceAmenities partnerAmenitiesOne = partnerSpacesItem.getPartnerSpaceAmenities().get(0);
                        UiUtils.loadImage(context, amenities_one, UiUtils.getImageUrl(imgBaseUrl, partnerAmenitiesOne.getImage()), R.mipmap.logo);
                    }

                    if (partnerSpacesItem.getPartnerSpaceAmenities() != null && partnerSpacesItem.getPartnerSpaceAmenities().size() > 1) {
                        PartnerSpaces.PartnerSpaceAmenities partnerAmenitiestwo = partnerSpacesItem.getPartnerSpaceAmenities().get(1);
                        UiUtils.loadImage(context, amenities_two, UiUtils.getImageUrl(imgBaseUrl, partnerAmenitiestwo.getImage()), R.mipmap.logo);
                    }

                    if (partnerSpacesItem.getPartnerSpaceAmenities() != null && partnerSpacesItem.getPartnerSpaceAmenities().size() > 2) {
                        PartnerSpaces.PartnerSpaceAmenities partnerAmenitiesThr = partnerSpacesItem.getPartnerSpaceAmenities().get(2);
                        UiUtils.loadImage(context, amenities_three, UiUtils.getImageUrl(imgBaseUrl, partnerAmenitiesThr.getImage()), R.mipmap.logo);
                    }

                    if (partnerSpacesItem.getPartnerSpaceAmenities() != null && partnerSpacesItem.getPartnerSpaceAmenities().size() > 3) {
                        PartnerSpaces.PartnerSpaceAmenities partnerAmenitiesFour = partnerSpacesItem.getPartnerSpaceAmenities().get(3);
                        UiUtils.loadImage(context, amenities_four, UiUtils.getImageUrl(imgBaseUrl, partnerAmenitiesFour.getImage()), R.mipmap.logo);
                    }

                    if (partnerSpacesItem.getPartnerSpaceAmenities() != null && partnerSpacesItem.getPartnerSpaceAmenities().size() > 4) {
                        PartnerSpaces.PartnerSpaceAmenities partnerAmenitiesFive = partnerSpacesItem.getPartnerSpaceAmenities().get(4);
                        UiUtils.loadImage(context, amenities_five, UiUtils.getImageUrl(imgBaseUrl, partnerAmenitiesFive.getImage()), R.mipmap.logo);
                    }

                    // The extra indicator shows only when there are more amenities than the five
                    // slots can hold: six shows it, five hides it.
                    if (partnerSpacesItem.getPartnerSpaceAmenities() != null && partnerSpacesItem.getPartnerSpaceAmenities().size() > 5) {
                        amenities_more.setVisibility(View.VISIBLE);
                    } else {
                        amenities_more.setVisibility(View.GONE);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Listeners are set again on every bind, replacing those of the holder's earlier
            // position and capturing this bind's position and item.
            selectSeat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The adapter field is read at click time, so a receiver set later still gets
                    // the click.
                    callBackEvent.OnItembuttonClick(position);
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the same item this bind used, together with its position.
                    callBackEvent.listItemClick(partnerSpacesItem, position);
                }
            });
        }
    }

    /**
     * Receiver for both click kinds; replacing it also changes what already bound cards call,
     * since their listeners read this field when clicked.
     */
    public void setCallBackEvent(CallBackEvent callBackEvent) {
        this.callBackEvent = callBackEvent;

    }

    /**
     * listItemClick gets a tap on the card with its space and position; OnItembuttonClick gets a
     * tap on the card's select-seat button with the position only.
     */
    interface CallBackEvent {
        void listItemClick(PartnerSpaces buildingDetailsArrayList, int postion);


        void OnItembuttonClick(int postion);
    }
}
