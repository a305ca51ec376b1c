/*
 * Feeds the bookings ViewPager exactly two pages: the upcoming list at position 0 and the past
 * list at position 1. Both pages are created from the same argument bundle held by the adapter.
 * Registered-fragment lookup comes from SmartFragmentStatePagerAdapter.
 */
package com.solvero.ui.home.bookings;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.solvero.ui.base.BaseFragment;
import com.solvero.utils.SmartFragmentStatePagerAdapter;

public class BookingViewPagerAda extends SmartFragmentStatePagerAdapter{
    private static int NUM_ITEMS = 2;
    Bundle args;

    public BookingViewPagerAda(FragmentManager fm, Bundle mBundle) {
        super(fm);
        // A null bundle is replaced with an empty one, so each page's newInstance always receives
        // a non-null bundle.
        if(mBundle == null){
            args = new Bundle();
        }else {
            args = mBundle;
        }
    }

    @Override
    public int getCount() {
        return NUM_ITEMS;
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment mBaseFragment = null;
        // Positions other than 0 and 1 leave mBaseFragment null. getCount returning 2 keeps the
        // pager from asking for them.
        switch (position){
            case 0:
                mBaseFragment = BookingUpcomFrag.newInstance(args);
                break;
            case 1:
                mBaseFragment = BookingPastFrag.newInstance(args);
                break;
        }
        return mBaseFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are plain "Page 0" and "Page 1". The visible tab labels are separate TextViews
        // owned by the hosting fragment.
        return "Page " + position;
    }
}
