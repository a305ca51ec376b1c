/*
 * Pager adapter for three legal pages: a terms detail page, the privacy policy and the user
 * cancellation policy. All three are built from the same argument Bundle. getCount fixes the
 * number of pages at three, getItem maps positions 0 to 2 to those fragments, and getPageTitle
 * labels each page by its index.
 */
package com.solvero.ui.home.profile;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.solvero.ui.base.BaseFragment;
import com.solvero.ui.home.termscondition.PrivacyPolicyFragment;
import com.solvero.ui.home.termscondition.TermsConditiDetailedFragment;
import com.solvero.ui.home.termscondition.UserCancellationPolicyFragment;
import com.solvero.utils.SmartFragmentStatePagerAdapter;

public class TermsConditionsAdapter extends SmartFragmentStatePagerAdapter {
    private static int NUM_ITEMS = 3;
    /**
     * Never null after construction, so each fragment's newInstance always receives a Bundle; all
     * three pages share this one instance.
     */
    Bundle args;

    public TermsConditionsAdapter(FragmentManager fragmentManager, Bundle b) {
        super(fragmentManager);
        // A null Bundle is replaced by an empty one instead of being passed on.
        if(b==null)
            args = new Bundle();
        else
            args = b;
    }

    // Returns total number of pages
    @Override
    public int getCount() {
        return NUM_ITEMS;
    }

    // Returns the fragment to display for that page
    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment;
        switch (position) {
            case 0:
                fragment = TermsConditiDetailedFragment.newInstance(args);
                break;
            case 1:
                fragment = PrivacyPolicyFragment.newInstance(args);
                break;
            case 2:
                fragment = UserCancellationPolicyFragment.newInstance(args);
                break;
            // Positions outside 0 to 2 yield null; the pager requests positions only below
            // getCount, that is 0, 1 and 2.
            default:
                fragment = null;
                break;
        }
        return fragment;
    }

    // Returns the page title
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles use the zero-based index, so position 2 gives "Page 2" rather than the fragment's
        // name.
        return "Page " + position;
    }

}
