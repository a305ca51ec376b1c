package com.solvero.ui.home.termscondition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solvero.R;
import com.solvero.ui.base.BaseFragment;

/**
 * Terms and conditions page: the web page loaded in a WebView.
 */
public class TermsConditiDetailedFragment extends BaseFragment {

    public static TermsConditiDetailedFragment newInstance(Bundle data) {
        TermsConditiDetailedFragment fragment = new TermsConditiDetailedFragment();
        fragment.setArguments(data == null ? new Bundle() : data);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.terms_web_fragment, container, false);
    }

    @Override
    protected void setUp(View view) {
        WebView webView = (WebView) view.findViewById(R.id.terms_webview);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getString(pageUrl()));
    }

    /** The page's address; the other policy pages are this page with their own address. */
    protected int pageUrl() {
        return R.string.terms_url;
    }
}
