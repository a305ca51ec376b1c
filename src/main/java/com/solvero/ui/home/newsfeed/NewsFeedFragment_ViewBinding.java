/*
 * Fills the fragment's refresh layout, list, empty text and profile link, and sends clicks on the
 * profile link and the search button to clickEvent, which branches on the view id. The two clicked
 * views are kept so that unbind can remove their listeners. After unbind, the fragment's bound
 * fields are null and this binding can no longer be used.
 */
package com.solvero.ui.home.newsfeed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvero.R;

public class NewsFeedFragment_ViewBinding implements Unbinder {
  private NewsFeedFragment target;

  /**
   * Holds the go_to_profile view so unbind can clear its listener.
   */
  private View view2131755771;

  /**
   * Holds the search_now view, which has no field in the fragment.
   */
  private View view2131755513;

  @UiThread
  public NewsFeedFragment_ViewBinding(final NewsFeedFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.news_fds_swiperefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.news_fds_recyc = Utils.findRequiredViewAsType(source, R.id.news_fds_recyc, "field 'news_fds_recyc'", RecyclerView.class);
    target.news_fds_empty = Utils.findRequiredViewAsType(source, R.id.news_fds_empty, "field 'news_fds_empty'", TextView.class);
    View view;
    // A single lookup serves both the go_to_profile field and its click listener.
    view = Utils.findRequiredView(source, R.id.go_to_profile, "field 'go_to_profile' and method 'clickEvent'");
    target.go_to_profile = Utils.castView(view, R.id.go_to_profile, "field 'go_to_profile'", TextView.class);
    view2131755771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // Only a listener is attached here, so search_now needs no field on the fragment.
    view = Utils.findRequiredView(source, R.id.search_now, "method 'clickEvent'");
    view2131755513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFeedFragment target = this.target;
    // A second unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.news_fds_recyc = null;
    target.news_fds_empty = null;
    target.go_to_profile = null;

    // Clearing the listeners removes the views' references to the fragment through clickEvent.
    view2131755771.setOnClickListener(null);
    view2131755771 = null;
    view2131755513.setOnClickListener(null);
    view2131755513 = null;
  }
}
