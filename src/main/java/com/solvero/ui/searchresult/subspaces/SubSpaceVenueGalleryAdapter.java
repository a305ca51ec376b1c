/*
 * Gives the gallery RecyclerView one row per image name and loads each image with Glide in two
 * steps. onBindViewHolder builds a blurred URL and a full-size URL for the same name through
 * UiUtils. It loads the blurred bitmap first and starts the full-size load whether that first load
 * succeeds or fails. Each holder records the position it was last bound to, and every callback
 * checks that value, so a recycled row never gets an image meant for an earlier position.
 * getItemCount returns the length of the array passed in, so that array must not be null.
 */
package com.solvero.ui.searchresult.subspaces;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.solvero.R;
import com.solvero.utils.AppConstants;
import com.solvero.utils.UiUtils;

public class SubSpaceVenueGalleryAdapter extends RecyclerView.Adapter<SubSpaceVenueGalleryAdapter.MyViewHolder> {
    SubSpaceVenueGallery subSpaceVenueGallery = new SubSpaceVenueGallery();
    private Context context;
    /**
     * Image names indexed by adapter position; this is the same array the activity built, with no
     * further copy.
     */
    private String[] rowListItem;
    private String cloudUrl;
    private String env;

    public SubSpaceVenueGalleryAdapter(SubSpaceVenueGallery subSpaceVenueGallery, Context context, String[] rowListItem, String cloudUrl, String env) {
        this.subSpaceVenueGallery = subSpaceVenueGallery;
        this.context = context;
        this.rowListItem = rowListItem;
        this.cloudUrl = cloudUrl;
        this.env = env;
    }

    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        MyViewHolder rcv = new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sub_space_gallery_row_item, viewGroup, false));


        Log.d("count", String.valueOf(rcv));
        return rcv;
    }

    public void onBindViewHolder(final MyViewHolder holder, final int i) {
        // Both URLs are built for the same 480 by 320 size, and only this one also carries the
        // blur value of 100.
        String fitInOrigin_aspectfill_bluer = UiUtils.getBuildFitInBlurUrl(AppConstants.WIDTH, AppConstants.HEIGHT, AppConstants.BLUR);
        final String fitInOrigin_aspectfill = UiUtils.getBuildFitInOriginalUrl(AppConstants.WIDTH, AppConstants.HEIGHT);

        // Show a blurred preview first, then replace it with the original image.
        holder.mCurrentPosition = i;
        // A SimpleTarget is used instead of loading straight into the view, so each result is
        // applied only after the position check. The logo mipmap shows while the image loads and
        // after a failure, and DiskCacheStrategy.ALL keeps both the source data and the resized
        // result on disk.
        Glide.with(this.context).load(UiUtils.getImageUrl(this.cloudUrl, fitInOrigin_aspectfill_bluer, this.env, this.rowListItem[i])).asBitmap().placeholder(R.mipmap.logo).error(R.mipmap.logo).diskCacheStrategy(DiskCacheStrategy.ALL).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                // For example, if the holder was bound at position 2 and then rebound at 7 before
                // this fires, mCurrentPosition is 7, so the old callback for 2 leaves the view
                // alone.
                if (holder.mCurrentPosition == i) {
                    holder.venue_gallery_img.setImageDrawable(placeholder);
                }
            }

            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation glideAnimation) {
                if (holder.mCurrentPosition != i) {
                    return;
                }
                holder.venue_gallery_img.setImageBitmap(bitmap);
                Log.i("WKC_UCB", "onBlurredReady");

                // This request has no placeholder, so the blurred bitmap stays visible until the
                // original arrives; it reads the same name through the captured i.
                Glide.with(SubSpaceVenueGalleryAdapter.this.context).load(UiUtils.getImageUrl(SubSpaceVenueGalleryAdapter.this.cloudUrl, fitInOrigin_aspectfill, env, rowListItem[i])).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation glideAnimation) {
                        // The row may have been recycled while the full-size image was loading, so
                        // the position is checked again here.
                        if (holder.mCurrentPosition == i) {
                            holder.venue_gallery_img.setImageBitmap(bitmap);
                        }
                        Log.i("WKC_UCB", "Original");
                    }
                });

            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // Even when the blurred image fails, the full-size image is still tried. If that
                // also fails, the error drawable stays on the view.
                super.onLoadFailed(e, errorDrawable);
                Log.i("WKC_UCB", "onLoadFailed");
                // This runs after the super call, so for a reused row neither the error drawable
                // nor the retry is applied.
                if (holder.mCurrentPosition != i) {
                    return;
                }
                holder.venue_gallery_img.setImageDrawable(errorDrawable);

                Glide.with(SubSpaceVenueGalleryAdapter.this.context).load(UiUtils.getImageUrl(SubSpaceVenueGalleryAdapter.this.cloudUrl, fitInOrigin_aspectfill, env, rowListItem[i])).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation glideAnimation) {
                        if (holder.mCurrentPosition == i) {
                            holder.venue_gallery_img.setImageBitmap(bitmap);
                        }
                        Log.i("WKC_UCB", "onLoadFailed Original");
                    }
                });


            }
        });
    }

    public int getItemCount() {
        // This throws NullPointerException if the adapter was built with a null array; the
        // activity always passes an array, which is at least zero-length.
        return this.rowListItem.length;
    }

    interface CallBackEvent {


    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Written in onBindViewHolder before any request starts, and read by every Glide callback
         * to drop results for positions the holder no longer shows.
         */
        int mCurrentPosition;
        @BindView(R.id.venue_gallery_img)
        ImageView venue_gallery_img;

        public MyViewHolder(View view) {
            super(view);
            // Uses SubSpaceVenueGalleryAdapter$MyViewHolder_ViewBinding to fill venue_gallery_img
            // from the inflated row.
            ButterKnife.bind(this, view);
        }
    }
}
