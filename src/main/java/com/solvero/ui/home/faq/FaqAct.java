/*
 * Shows a web-hosted FAQ page in a WebView with JavaScript enabled, and removes the page's
 * navigation bar and footer once loading finishes. onCreate binds the views, installs a
 * WebViewClient, shows the loading indicator and starts the load. http and https links stay inside
 * the WebView, while links with any other scheme are handed to the system as view intents.
 * onPageFinished hides the indicator and injects the trimming scripts, and onResume reports a
 * screen view to the analytics tracker each time the screen comes back.
 */
package com.solvero.ui.home.faq;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.solvero.R;
import com.solvero.SolveRoApp;
import com.solvero.ui.base.BaseActivity;

public class FaqAct extends BaseActivity {

  public static final String TAG = FaqAct.class.getSimpleName();

  ImageView faq_back_img;
  WebView webView_faq;
  TextView faq_not_found_txt;
  Tracker mTracker;

  /**
   * Left empty; all wiring for this screen is done in onCreate.
   */
  @Override protected void setUp() {

  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_faq);

    SolveRoApp application = (SolveRoApp) getApplication();
    mTracker = application.getDefaultTracker();

    faq_back_img = (ImageView) findViewById(R.id.faq_back_img);
    webView_faq = (WebView) findViewById(R.id.webView_faq);
    faq_not_found_txt = (TextView) findViewById(R.id.faq_not_found_txt);
    final WebSettings webSettings = webView_faq.getSettings();

    // JavaScript must be on for the javascript: URLs in onPageFinished to run; wide viewport plus
    // overview mode scale the page to the screen width.
    webSettings.setJavaScriptEnabled(true);
    webSettings.setUseWideViewPort(true);
    webSettings.setLoadWithOverviewMode(true);

    faq_back_img.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        finish();
      }
    });
    // Kept for the Toast in onReceivedError, where this refers to the WebViewClient rather than
    // the activity.
    final Activity act = FaqAct.this;
    webView_faq.setWebViewClient(new WebViewClient() {
      @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // Returning false lets the WebView load web links itself.
        if (url.startsWith("http:") || url.startsWith("https:")) {
          return false;
        }

        // Otherwise allow the OS to handle it
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try {
          startActivity(intent);
        } catch (ActivityNotFoundException e) {
          // No installed app handles this scheme; stay on the current page.
        }
        // Returning true stops the WebView from loading the URL, whether or not an app was found
        // for it.
        return true;
      }

      @Override public void onPageFinished(WebView view, String url) {
        hideLoading();
        // Each script is a separate loadUrl that targets the first element with the given class or
        // tag, so a page without one of them only stops that one script.
        if (webView_faq != null) {

          //handle visibility
          faq_not_found_txt.setVisibility(View.GONE);
          //load url
          webView_faq.loadUrl(
              "javascript:document.getElementsByClassName('faqs')[0].setAttribute(\"style\", \"margin: 0; padding: 0\")");
          //remove nav bar
          webView_faq.loadUrl("javascript:document.getElementsByTagName(\"nav\")[0].remove();");
          //remove footer
          webView_faq.loadUrl("javascript:document.getElementsByTagName(\"footer\")[0].remove();");
        } else {
          //handle visibility
          faq_not_found_txt.setVisibility(View.VISIBLE);
          webView_faq.setVisibility(View.GONE);
        }
      }

      // Shows the WebView's error description as a short toast; the page and view visibility are
      // left unchanged.
      @Override public void onReceivedError(WebView view, int errorCode, String description,
          String failingUrl) {
        Toast.makeText(act, description, Toast.LENGTH_SHORT).show();
      }
    });
    // The indicator stays up until onPageFinished hides it.
    showLoading();

    webView_faq.loadUrl("https://www.faq-site.example/m-faqs");

  }

  @Override protected void onResume() {
    super.onResume();
    // The screen name is "Image~" plus the simple class name, for example "Image~FaqAct".
    mTracker.setScreenName("Image~" + FaqAct.class.getSimpleName());
    mTracker.send(new HitBuilders.ScreenViewBuilder().build());
  }
}
