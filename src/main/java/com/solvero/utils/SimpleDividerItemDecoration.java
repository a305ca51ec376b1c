/*
 * Draws a light grey bar under each attached child except the last one. The bar spans the list's
 * width inside its padding and is painted over the rows after they are drawn.
 */
package com.solvero.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a one-dp grey line under every row but the last.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int height;

    public SimpleDividerItemDecoration(Context context) {
        paint.setColor(0xFFDDDDDD);
        // Math.max keeps the bar at least one pixel tall, whatever the dp conversion returns.
        height = Math.max(1, CommonUtils.convertDpToPx(context, 1));
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Stops one short of the child count, so the last attached child gets no bar. While
        // scrolling, that child is the last visible row, which is not always the adapter's last
        // item.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            // Starts below the child's bottom margin, so the bar sits in the gap instead of over
            // the row.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + height, paint);
        }
    }
}
