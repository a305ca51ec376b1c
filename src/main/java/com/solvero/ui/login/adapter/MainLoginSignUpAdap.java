package com.solvero.ui.login.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.solvero.ui.base.BaseFragment;
import com.solvero.ui.login.fragments.LoginFragment;
import com.solvero.ui.login.fragments.SignUpFragment;
import com.solvero.utils.SmartFragmentStatePagerAdapter;

/**
 * View pager adapter for the login and sign up fragments
 */
public class MainLoginSignUpAdap extends SmartFragmentStatePagerAdapter {

    Bundle args;    // get bundle data through this for all fragments
    private static int NUM_ITEMS = 2;   // max screen

    public MainLoginSignUpAdap(FragmentManager supportFM, Bundle argument) {
        super(supportFM);
        // A null argument becomes an empty Bundle, so both pages always get non-null arguments.
        if (argument == null) {
            args = new Bundle();
        } else {
            args = argument;
        }
    }

    // Returns total number of pages
    @Override
    public int getCount() {
        return NUM_ITEMS;
    }

    // Returns the fragment to display for that page
    @Override
    public Fragment getItem(int position) {
        // Positions other than 0 and 1 return null; the pager only asks for positions below
        // getCount(), which is 2.
        BaseFragment fragment = null;

        switch (position) {
            case 0: // Fragment # 0 - This will show LoginFragment
                // Both pages are built from the same args Bundle instance.
                fragment = LoginFragment.newInstance(args);
                break;
            case 1:// Fragment # 1 - This will show SignUpFragment
                fragment = SignUpFragment.newInstance(args);
                break;
            default:
                break;
        }

        return fragment;
    }

    // Returns the page title for the top indicator
    @Override
    public CharSequence getPageTitle(int position) {
        return "Page " + position;
    }

}
