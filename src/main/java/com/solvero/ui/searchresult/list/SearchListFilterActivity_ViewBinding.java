/*
 * Looks up the activity's five views by id under a root view, casts them and stores them in its
 * package-visible fields. It also routes taps on close, reset and apply to clickListener. The
 * three tapped views are kept so unbind can detach their listeners and null every field. A second
 * unbind throws.
 */
package com.solvero.ui.searchresult.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvero.R;

import org.florescu.android.rangeseekbar.RangeSeekBar;

public class SearchListFilterActivity_ViewBinding implements Unbinder {
  private SearchListFilterActivity target;

  private View view2131755293;

  private View view2131755294;

  private View view2131755300;

  @UiThread
  public SearchListFilterActivity_ViewBinding(SearchListFilterActivity target) {
    // With no root given, the window's decor view is searched, which holds the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchListFilterActivity_ViewBinding(final SearchListFilterActivity target, View source) {
    this.target = target;

    View view;
    // The lookup is required: a layout without this id fails here with a message naming the field.
    view = Utils.findRequiredView(source, R.id.filter_close, "field 'filter_close'");
    target.filter_close = Utils.castView(view, R.id.filter_close, "field 'filter_close'", ImageView.class);
    view2131755293 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on apply or close reaches
    // clickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_reset, "field 'filter_reset'");
    target.filter_reset = Utils.castView(view, R.id.filter_reset, "field 'filter_reset'", TextView.class);
    view2131755294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_fiter_apply, "field 'filter_fiter_apply'");
    target.filter_fiter_apply = Utils.castView(view, R.id.filter_fiter_apply, "field 'filter_fiter_apply'", Button.class);
    view2131755300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    target.filter_list_rv = Utils.findRequiredViewAsType(source, R.id.filter_list_rv, "field 'filter_list_rv'", RecyclerView.class);
    target.rangeSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar_range, "field 'rangeSeekBar'", RangeSeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListFilterActivity target = this.target;
    // Clearing target first is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filter_close = null;
    target.filter_reset = null;
    target.filter_fiter_apply = null;
    target.filter_list_rv = null;
    target.rangeSeekBar = null;

    view2131755293.setOnClickListener(null);
    view2131755293 = null;
    view2131755294.setOnClickListener(null);
    view2131755294 = null;
    view2131755300.setOnClickListener(null);
    view2131755300 = null;
  }
}
