/*
 * Feeds search results to a RecyclerView. Every row reads its data from one shared
 * SearchResultRes, whose data list the adapter either changes in place through add, remove and
 * clear, with one notification per item, or replaces wholesale through addItems. Each position is
 * an item row, except the last one while the loading flag is set, which becomes a footer with a
 * progress bar. Each item row fills an image carousel, loading a blurred image before the full
 * one, and shows a name, neighbourhood, price and bookmark toggle. Taps go to a CallBackEvent set
 * after construction, while login and bookmark actions go through the context cast to
 * SearchListActivity.
 */
package com.solvero.ui.searchresult.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.CirclePageIndicator;
import com.synnapps.carouselview.ViewListener;
import com.solvero.R;
import com.solvero.data.api.response.SearchResultData;
import com.solvero.data.api.response.SearchResultRes;
import com.solvero.ui.base.BaseViewHolder;
import com.solvero.utils.CommonUtils;
import com.solvero.utils.UiUtils;
import com.solvero.utils.load_more.Titanic;
import com.solvero.utils.load_more.TitanicTextView;
import com.solvero.utils.load_more.Typefaces;
import com.solvero.utils.AppConstants;

import java.util.List;

public class SearchListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * View-type codes: getItemViewType returns LOADING only for the last position while
     * isLoadingAdded is true, and ITEM for every other position.
     */
    private static final int LOADING = 0;
    private static final int ITEM = 1;

    private CallBackEvent callBackEvent;
    /**
     * Shared with both inner holders. Rows read their data and image base URLs from it, and add
     * and remove change its data list in place.
     */
    private SearchResultRes mSearchResultRes;
    private Context context;
    /**
     * onBind compares this case-insensitively with AppConstants.DESK_TYPE to choose which minimum
     * price to show and whether to add the per-hour suffix.
     */
    private String type;

    private boolean isLoadingAdded = false;


    /**
     * The context must be a SearchListActivity, because the bookmark click handler casts it to
     * that class.
     */
    public SearchListAdapter(Context context, SearchResultRes mSearchResultRes, String type) {
        this.context = context;
        this.mSearchResultRes = mSearchResultRes;
        this.type = type;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any viewType other than ITEM or LOADING, but getItemViewType only ever
        // produces those two.
        BaseViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.search_list_row, parent, false));
                break;
            case LOADING:
                View v2 = inflater.inflate(R.layout.load_more, parent, false);
                viewHolder = new SearchListAdapter.ProgressViewHolder(v2);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case ITEM:
                holder.onBind(position);
                break;
            case LOADING:
                // The cast holds because this position's type is LOADING, and onCreateViewHolder
                // builds a ProgressViewHolder for that type.
                SearchListAdapter.ProgressViewHolder mViewHolder = (ProgressViewHolder) holder;
                mViewHolder.progressBar.setIndeterminate(true);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null response, a null data list and an empty list all count as zero rows. With five
        // results the count is 5.
        return mSearchResultRes != null && mSearchResultRes.getData() != null
                && mSearchResultRes.getData().size() > 0 ? mSearchResultRes.getData().size() : 0;
    }

    public void addItems(SearchResultRes mSearchResultRes) {
        // Replaces the whole response rather than merging into it, then redraws every row.
        this.mSearchResultRes = mSearchResultRes;
        notifyDataSetChanged();
    }

    public SearchResultRes getSearchResultRes() {
        return mSearchResultRes;
    }

    public void setCallBackEvent(CallBackEvent callBackEvent) {
        this.callBackEvent = callBackEvent;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with five items and the flag set, position 4 is LOADING and positions 0 to
        // 3 are ITEM.
        return (position == mSearchResultRes.getData().size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }


    public void add(SearchResultData r) {
        mSearchResultRes.getData().add(r);
        // Notifies only the appended slot at size minus one, so existing rows are not rebound. A
        // list growing from 3 to 4 items reports an insert at 3.
        notifyItemInserted(mSearchResultRes.getData().size() - 1);
    }

    public void addAll(List<SearchResultData> bookUpcomingModels) {
        // Adds the items one at a time, which gives one insert notification per item.
        for (SearchResultData result : bookUpcomingModels) {
            add(result);
        }
    }

    public void remove(SearchResultData r) {
        // indexOf compares with equals, so with duplicates only the first match is removed. An
        // item not in the list gives -1, and nothing changes.
        int position = mSearchResultRes.getData().indexOf(r);
        if (position > -1) {
            mSearchResultRes.getData().remove(position);
            notifyItemRemoved(position);
        }
    }

    public void remove(int position) {
        // Only the lower bound is checked; the index must also be below the list size, or
        // List.remove throws.
        if (position > -1) {
            mSearchResultRes.getData().remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // Resets the loading flag first, then removes index 0 repeatedly until getItemCount
        // reports zero, so each row gets its own removal notification.
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public SearchResultData getItem(int position) {
        return mSearchResultRes.getData().get(position);
    }

    /**
     * Footer row that shows an indeterminate progress bar above animated loading text.
     */
    public class ProgressViewHolder extends BaseViewHolder {

        @BindView(R.id.progressBarItem)
        ProgressBar progressBar;
        @BindView(R.id.loadingtxt)
        TitanicTextView loadingtxt;

        public ProgressViewHolder(View v) {
            super(v);
            // Binding must come first, because loadingtxt is null until ButterKnife fills it and
            // the typeface call dereferences it.
            ButterKnife.bind(this, v);
            loadingtxt.setTypeface(Typefaces.get(context, "Satisfy-Regular.ttf"));
            Titanic titanic = new Titanic();
            // The animation starts once, when the holder is created, rather than on each bind.
            titanic.start(loadingtxt);
        }

        @Override
        protected void clear() {
        }
    }


    /**
     * Row for one result: an image carousel, a name, a neighbourhood, a price and a bookmark
     * toggle.
     */
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.location_image)
        CarouselView locationImage;
        @BindView(R.id.location_title)
        TextView locationTitle;
        @BindView(R.id.location_subtitle)
        TextView locationSubTitle;
        @BindView(R.id.location_price)
        TextView locationPrice;
        @BindView(R.id.location_mark)
        ImageView locationMark;
        @BindView(R.id.location_card_image)
        CardView cardView;
        @BindView(R.id.location_rule)
        TextView locationRule;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Hides the carousel's page indicator when its layout contains one; the null check
            // covers layouts without it.
            CirclePageIndicator mIndicator = (CirclePageIndicator) locationImage.findViewById(R.id.indicator);
            if (mIndicator != null) {
                mIndicator.setVisibility(View.GONE);
            }
        }

        @Override
        protected void clear() {
            locationTitle.setText("");
            locationSubTitle.setText("");
            locationPrice.setText("");
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // The row's data comes directly from the shared response, indexed by the adapter
            // position.
            final SearchResultData searchResultRes = mSearchResultRes.getData().get(position);
            // Rows without cover images skip carousel setup entirely.
            if (searchResultRes.getCoverImages() != null && searchResultRes.getCoverImages().length > 0) {
                final String imageArray[] = searchResultRes.getCoverImages();
                Log.i("list", "getCover_image= " + imageArray[0]);
                // Creates one carousel page per cover image, with 4000 passed as the auto-slide
                // interval.
                locationImage.setPageCount(imageArray.length);
                locationImage.setSlideInterval(4000);
                locationImage.setViewListener(new ViewListener() {
                    @Override
                    public View setViewForPosition(final int pos) {
                        View customView = LayoutInflater.from(context).inflate(R.layout.view_custom, null);
                        final TextView view = (TextView) customView.findViewById(R.id.labelTextView);
                        final ImageView galleryImageView = (ImageView) customView.findViewById(R.id.fruitImageView);

                        // Builds two URL variants of the same image at 480 by 320: a blurred one,
                        // with 100 as its third argument, which loads first, and the plain one,
                        // which loads once the blurred one is ready.
                        final String originalUrl = UiUtils.getBuildFitInOriginalUrl(480, 320);
                        final String blurredUrl = UiUtils.getBuildFitInBlurUrl(480, 320, 100);
                        // The first stage loads the blurred bitmap and shows the app logo as
                        // placeholder and on error. Every stage caches to disk with
                        // DiskCacheStrategy.ALL.
                        Glide.with(context)
                                .load(UiUtils.getImageUrl(mSearchResultRes.getImageCloudUrl(),
                                        blurredUrl, mSearchResultRes.getEnv(), imageArray[pos]))
                                .asBitmap()
                                .placeholder(R.mipmap.logo)
                                .error(R.mipmap.logo)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(final Bitmap resource, GlideAnimation glideAnimation) {
                                        galleryImageView.setImageBitmap(resource);
                                        Log.i("WKC_UCB", "onBlurredReady");
                                        // The full image loads only after the blurred one is
                                        // shown, and it replaces the blurred one in the same
                                        // ImageView.
                                        Glide.with(context)
                                                .load(UiUtils.getImageUrl(mSearchResultRes.getImageCloudUrl(),
                                                        originalUrl, mSearchResultRes.getEnv(), imageArray[pos]))
                                                .asBitmap()
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .into(new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                                                        galleryImageView.setImageBitmap(resource);
                                                        Log.i("WKC_UCB", "Original");
                                                    }
                                                });
                                    }

                                    @Override
                                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                        super.onLoadFailed(e, errorDrawable);
                                        Log.i("WKC_UCB", "onLoadFailed");
                                        // If the blurred request fails, this falls back to the
                                        // image name joined to getImgBaseUrl instead of the cloud
                                        // URL. The fallback has no further failure handling.
                                        Glide.with(context)
                                                .load(UiUtils.getImageUrl(mSearchResultRes.getImgBaseUrl(),
                                                        imageArray[pos]))
                                                .asBitmap()
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .into(new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                                                        galleryImageView.setImageBitmap(resource);
                                                        Log.i("WKC_UCB", "onLoadFailed Original");
                                                    }
                                                });
                                    }
                                });

                        ImageView rightArrow = (ImageView) customView.findViewById(R.id.forward_arrow);
                        ImageView leftArrow = (ImageView) customView.findViewById(R.id.backward_arrow);

                        // Arrow visibility is set only at the two ends. With three images, page 0
                        // shows only the right arrow, page 2 only the left, and page 1 keeps the
                        // layout's defaults. A single image takes the pos 0 branch.
                        if (pos == 0) {
                            rightArrow.setVisibility(View.VISIBLE);
                            leftArrow.setVisibility(View.GONE);
                        } else if (pos == imageArray.length - 1) {
                            rightArrow.setVisibility(View.GONE);
                            leftArrow.setVisibility(View.VISIBLE);
                        }

                        // Each arrow moves the carousel one page forward or back from this page's
                        // index.
                        rightArrow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                locationImage.setCurrentItem(pos + 1);
                            }
                        });

                        leftArrow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                locationImage.setCurrentItem(pos - 1);
                            }
                        });

                        // Tapping a carousel page reports the same item and position as tapping
                        // the card or the row.
                        customView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                callBackEvent.listItemClick(searchResultRes, position);
                            }
                        });
                        return customView;
                    }
                });
            }

            // The icon is set from the stored flag on every bind, so a recycled row does not keep
            // the previous item's icon.
            if (searchResultRes.isBookmarked()) {
                locationMark.setImageResource(R.mipmap.bookmark);
            } else {
                locationMark.setImageResource(R.mipmap.bookmark_unselected);
            }

            locationMark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A user who is not logged in is sent to login, and the bookmark flag stays
                    // unchanged.
                    if (!(((SearchListActivity) context).presenter.isLoggedIn())) {
                        ((SearchListActivity) context).launchLogin();
                    } else {
                        // A getBookmarked value of 0 becomes 1 and any other value becomes 0. The
                        // branch below tests isBookmarked() after this flip.
                        searchResultRes.setBookmarked(searchResultRes.getBookmarked() == 0 ? 1 : 0);
                        if (searchResultRes.isBookmarked()) {
                            ((SearchListActivity) context).removeBookMark(String.valueOf(searchResultRes.getId()), false, position);
                            locationMark.setImageResource(R.mipmap.bookmark_unselected);
                        } else {
                            ((SearchListActivity) context).removeBookMark(String.valueOf(searchResultRes.getId()), true, position);
                            locationMark.setImageResource(R.mipmap.bookmark);
                        }
                        // Rebinding the row sets the icon again from the flipped flag through the
                        // check at the top of onBind.
                        notifyItemChanged(position);
                    }
                }
            });
            // A null name or neighbourhood leaves whatever text the view already holds.
            if (searchResultRes.getName() != null)
                locationTitle.setText(searchResultRes.getName());

            if (searchResultRes.getNeighbour() != null)
                locationSubTitle.setText(searchResultRes.getNeighbour());

            // Desk searches show the seat minimum price. Any other type shows the conference
            // minimum price plus a per-hour suffix in locationRule. The currency string is
            // prepended in both cases.
            if (type.equalsIgnoreCase(AppConstants.DESK_TYPE)) {
                locationPrice.setText(context.getResources().getString(R.string.rs) + " " + CommonUtils.convertDecimalFormat(searchResultRes.getSeat_min_price()));
            } else {
                locationPrice.setText(context.getResources().getString(R.string.rs) + " " + CommonUtils.convertDecimalFormat(searchResultRes.getConference_min_price()));
                locationRule.setText(" / hr");
            }

            // The card and the whole row report the same item and bind-time position.
            // callBackEvent must be set through setCallBackEvent before any click, because it is
            // called without a null check.
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBackEvent.listItemClick(searchResultRes, position);
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBackEvent.listItemClick(searchResultRes, position);
                }
            });

        }
    }

    /**
     * Implemented by the screen to receive row taps along with the item and the position it had
     * when the row was bound.
     */
    interface CallBackEvent {
        void listItemClick(SearchResultData searchResultRes, int position);
    }
}
