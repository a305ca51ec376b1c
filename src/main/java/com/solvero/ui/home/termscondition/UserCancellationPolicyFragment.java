/*
 * Cancellation policy page: it reuses the parent's WebView set-up and changes only the string
 * resource that holds the address it loads.
 */
package com.solvero.ui.home.termscondition;

import android.os.Bundle;

import com.solvero.R;

/**
 * Cancellation policy page: the web page loaded in a WebView.
 */
public class UserCancellationPolicyFragment extends TermsConditiDetailedFragment {

    public static UserCancellationPolicyFragment newInstance(Bundle data) {
        UserCancellationPolicyFragment fragment = new UserCancellationPolicyFragment();
        // A null bundle becomes an empty one, so the page always has an arguments bundle.
        fragment.setArguments(data == null ? new Bundle() : data);
        return fragment;
    }

    @Override
    protected int pageUrl() {
        return R.string.cancellation_policy_url;
    }
}
