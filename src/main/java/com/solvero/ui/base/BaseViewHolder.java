/*
 * Base RecyclerView holder that records the adapter position on each bind and then calls clear so
 * subclasses can reset their views; getCurrentPosition returns the position from the latest
 * onBind.
 */
package com.solvero.ui.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    private int mCurrentPosition;

    private int itemType;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void onBind(int position) {
        mCurrentPosition = position;
        clear();
    }

    public void onBind(int position, int viewType) {
        mCurrentPosition = position;
        this.itemType = viewType;
        clear();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    protected abstract void clear();

}
