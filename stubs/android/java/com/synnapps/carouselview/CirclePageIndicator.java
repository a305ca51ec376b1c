// Stand-in for CarouselView's CirclePageIndicator, which no registry serves: one dot per page of a ViewPager, the current one filled.
package com.synnapps.carouselview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.view.View;

public class CirclePageIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The radius and white colour are fixed in this stub, unlike CarouselView, whose XML
     * attributes set the indicator's colours and radius.
     */
    private final float radius = 4 * getResources().getDisplayMetrics().density;
    private ViewPager pager;

    public CirclePageIndicator(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(radius / 3);
    }

    void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), (int) (2 * radius) + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        float step = 3 * radius, x = (getWidth() - step * (count - 1)) / 2, y = getPaddingTop() + radius;
        for (int i = 0; i < count; i++, x += step) {
            paint.setStyle(i == pager.getCurrentItem() ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(x, y, radius - paint.getStrokeWidth() / 2, paint);
        }
    }
}
