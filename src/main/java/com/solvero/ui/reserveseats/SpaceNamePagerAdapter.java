/*
 * Inflates one page per entry of spaceNames and puts the name in its text view. Each page view is
 * added to and removed from the ViewPager container here, and the inflated view itself is the key
 * that isViewFromObject compares.
 */
package com.solvero.ui.reserveseats;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvero.R;

/**
 * One page per space name; the page shown is the space that taps on dates or slots assign to.
 */
public class SpaceNamePagerAdapter extends PagerAdapter {

    private Context context;
    private String[] spaceNames;

    public SpaceNamePagerAdapter(Context context, String[] spaceNames) {
        this.context = context;
        this.spaceNames = spaceNames;
    }

    @Override
    public int getCount() {
        // A null array gives no pages.
        return spaceNames != null ? spaceNames.length : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.space_name_item, container, false);
        ((TextView) view.findViewById(R.id.space_name)).setText(spaceNames[position]);
        // A PagerAdapter must add the page to the container itself. destroyItem removes this same
        // view, which it receives back as object.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
