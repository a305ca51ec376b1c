// Stand-in for CarouselView, which no registry serves: a ViewPager of the pages its ViewListener makes, a CirclePageIndicator, and a timed slide.
package com.synnapps.carouselview;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CarouselView extends FrameLayout {
    private final ViewPager pager;
    private final CirclePageIndicator indicator;
    private final Handler handler = new Handler();
    private ViewListener viewListener;
    /**
     * slideInterval starts at 0, so pages do not advance until setSlideInterval gets a positive
     * value. The library's CarouselView slides on its own by default, and this stub ignores the
     * XML attributes that the real view reads.
     */
    private int pageCount, slideInterval;

    private final Runnable slide = new Runnable() {
        @Override
        public void run() {
            int count = adapter.getCount();
            if (count > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
            handler.postDelayed(this, slideInterval);
        }
    };

    private final PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return viewListener == null ? 0 : pageCount;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = viewListener.setViewForPosition(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    };

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setAdapter(adapter);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new CirclePageIndicator(context);
        indicator.setId(R.id.indicator);
        indicator.setViewPager(pager);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        indicator.setPadding(pad, pad, pad, pad);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setViewListener(ViewListener viewListener) {
        this.viewListener = viewListener;
        refresh();
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        refresh();
    }

    private void refresh() {
        adapter.notifyDataSetChanged();
        indicator.invalidate();
    }

    public void setCurrentItem(int item) {
        pager.setCurrentItem(item);
    }

    /** Pages advance every slideInterval ms, from the last page back to the first. */
    public void setSlideInterval(int slideInterval) {
        this.slideInterval = slideInterval;
        handler.removeCallbacks(slide);
        if (slideInterval > 0 && isAttachedToWindow()) handler.postDelayed(slide, slideInterval);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setSlideInterval(slideInterval);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(slide);
        super.onDetachedFromWindow();
    }
}
