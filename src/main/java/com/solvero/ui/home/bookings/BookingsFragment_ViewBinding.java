/*
 * Binds BookingsFragment's viewPager, tab label and tab-strip fields to views found by id in the
 * inflated layout. It routes clicks on both tab labels to onClickBookingFrag through debouncing
 * listeners. unbind nulls those fields and removes the listeners, using the label views kept in
 * the two view fields.
 */
package com.solvero.ui.home.bookings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvero.R;
import com.solvero.utils.swipe.CustomViewPager;

public class BookingsFragment_ViewBinding implements Unbinder {
  private BookingsFragment target;

  /**
   * Kept only so unbind can detach the click listener from the upcoming label. The other field
   * does the same for the past label.
   */
  private View view2131755415;

  private View view2131755503;

  @UiThread
  public BookingsFragment_ViewBinding(final BookingsFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.booking_view_page, "field 'viewPager'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.booking_upcome_txt, "field 'tabUcomTxt'");
    target.tabUcomTxt = Utils.castView(view, R.id.booking_upcome_txt, "field 'tabUcomTxt'", TextView.class);
    view2131755415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBookingFrag(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.booking_past_txt, "field 'tabPastTxt'");
    target.tabPastTxt = Utils.castView(view, R.id.booking_past_txt, "field 'tabPastTxt'", TextView.class);
    view2131755503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBookingFrag(p0);
      }
    });
    target.book_up_pst_tab_rl = Utils.findRequiredViewAsType(source, R.id.book_up_pst_tab_rl, "field 'book_up_pst_tab_rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingsFragment target = this.target;
    // Unbinding is allowed once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabUcomTxt = null;
    target.tabPastTxt = null;
    target.book_up_pst_tab_rl = null;

    view2131755415.setOnClickListener(null);
    view2131755415 = null;
    view2131755503.setOnClickListener(null);
    view2131755503 = null;
  }
}
