/*
 * Supplies the profile pager's three pages in fixed order, details, interests and services, each
 * built from the same argument Bundle.
 */
package com.solvero.ui.home.profile;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.solvero.ui.base.BaseFragment;
import com.solvero.ui.login.fragments.InterestFragment;
import com.solvero.ui.login.fragments.ProfileDetailFragment;
import com.solvero.ui.login.fragments.ProfileServiceFragment;
import com.solvero.utils.SmartFragmentStatePagerAdapter;

public class ProfilePagerAdap extends SmartFragmentStatePagerAdapter {
    /**
     * Must match the three cases in getItem; a position outside 0 to 2 returns null.
     */
    private static int NUM_ITEMS = 3;
    Bundle args;

    public ProfilePagerAdap(FragmentManager fragmentManager, Bundle bundle) {
        super(fragmentManager);
        // A null bundle becomes an empty one, so each newInstance call always gets a Bundle; the
        // same object goes to all three pages.
        if (bundle == null) {
            args = new Bundle();
        } else {
            args = bundle;
        }
    }


    @Override
    public int getCount() {
        return NUM_ITEMS;
    }

    // Returns the fragment to display for that page
    @Override
    public Fragment getItem(int position) {
        // ProfileAct reaches these pages through getRegisteredFragment by the same positions 0 to
        // 2.
        BaseFragment baseFragment = null;
        switch (position) {
            case 0:
                baseFragment = ProfileDetailFragment.newInstance(args);
                break;
            case 1:
                baseFragment = InterestFragment.newInstance(args);
                break;
            case 2:
                baseFragment = ProfileServiceFragment.newInstance(args);
                break;
        }
        return baseFragment;
    }

    // Returns the page title for the top indicator
    @Override
    public CharSequence getPageTitle(int position) {
        return "Page " + position;
    }

}
