/*
 * Wires the SearchListActivity screen to its layout. The constructor looks up fourteen views by id
 * in a source view and stores them in the activity's fields. It also attaches click listeners to
 * two of those views, which forward to the activity's backButtonClick and clickListenner methods.
 * The one-argument constructor uses the activity window's decor view as the source, so the layout
 * must already be attached when it runs. unbind reverses all of this by nulling every field and
 * detaching both listeners, and it may succeed only once per binding.
 */
package com.solvero.ui.searchresult.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvero.R;

public class SearchListActivity_ViewBinding implements Unbinder {
  private SearchListActivity target;

  /**
   * Holds the back button view so unbind can still reach it and detach its listener after the
   * activity's field has been nulled.
   */
  private View view2131755737;

  /**
   * Same role as the field above, for the aminitiesFilter view.
   */
  private View view2131755746;

  @UiThread
  public SearchListActivity_ViewBinding(SearchListActivity target) {
    // Any id missing from the decor view makes the lookups below throw, so the activity's content
    // view must be set before this call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchListActivity_ViewBinding(final SearchListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws rather than returning null when the id is absent, and the
    // description string names the field and method in that error. castView then checks that the
    // view is an ImageView.
    view = Utils.findRequiredView(source, R.id.back_but, "field 'backBut' and method 'backButtonClick'");
    target.backBut = Utils.castView(view, R.id.back_but, "field 'backBut'", ImageView.class);
    view2131755737 = view;
    // The debouncing listener suppresses a rapid second click, so one quick double tap does not
    // run backButtonClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClick();
      }
    });
    target.searchFilter = Utils.findRequiredViewAsType(source, R.id.search_filter, "field 'searchFilter'", LinearLayout.class);
    target.searchTitle = Utils.findRequiredViewAsType(source, R.id.search_title, "field 'searchTitle'", TextView.class);
    target.searchDate = Utils.findRequiredViewAsType(source, R.id.search_date, "field 'searchDate'", TextView.class);
    target.searchDesks = Utils.findRequiredViewAsType(source, R.id.search_desks, "field 'searchDesks'", TextView.class);
    target.locationHrs = Utils.findRequiredViewAsType(source, R.id.location_hrs, "field 'locationHrs'", LinearLayout.class);
    target.searchHrs = Utils.findRequiredViewAsType(source, R.id.search_hrs, "field 'searchHrs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.aminities_filter, "field 'aminitiesFilter' and method 'clickListenner'");
    target.aminitiesFilter = Utils.castView(view, R.id.aminities_filter, "field 'aminitiesFilter'", RelativeLayout.class);
    view2131755746 = view;
    // Unlike the back button handler, this one passes the clicked view on to clickListenner.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListenner(p0);
      }
    });
    target.searchList = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'searchList'", RecyclerView.class);
    target.search_swiperefresh = Utils.findRequiredViewAsType(source, R.id.search_swiperefresh, "field 'search_swiperefresh'", SwipeRefreshLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", RelativeLayout.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty, "field 'emptyTv'", TextView.class);
    target.showing_result = Utils.findRequiredViewAsType(source, R.id.showing_result, "field 'showing_result'", TextView.class);
    target.filter_txt = Utils.findRequiredViewAsType(source, R.id.filter_txt, "field 'filter_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListActivity target = this.target;
    // The target is nulled right after this check, so a second unbind call fails here with
    // IllegalStateException instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBut = null;
    target.searchFilter = null;
    target.searchTitle = null;
    target.searchDate = null;
    target.searchDesks = null;
    target.locationHrs = null;
    target.searchHrs = null;
    target.aminitiesFilter = null;
    target.searchList = null;
    target.search_swiperefresh = null;
    target.fab = null;
    target.emptyTv = null;
    target.showing_result = null;
    target.filter_txt = null;

    // Both anonymous listeners capture the final target reference, so removing them drops the
    // views' link back to the activity.
    view2131755737.setOnClickListener(null);
    view2131755737 = null;
    view2131755746.setOnClickListener(null);
    view2131755746 = null;
  }
}
