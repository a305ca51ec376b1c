/*
 * Connects BookingSummaryActivity to its layout. The constructor looks up each view by id, stores
 * it in the activity's fields, and sends clicks on the coupon, pay, back and clear-text views to
 * the activity's handlers. The clickable views are also kept in this object's own fields, so
 * unbind can detach their listeners after the activity's fields are cleared. Binding happens once
 * at construction, and unbind may be called once: a second call throws.
 */
package com.solvero.ui.home.bookingsummary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvero.R;

public class BookingSummaryActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null also marks the bindings as
   * already cleared.
   */
  private BookingSummaryActivity target;

  /**
   * Each of these view fields holds a clickable view only so unbind can remove its listener.
   * back_img and clear_text have no activity field, so these are their only references here.
   */
  private View couponsValueView;

  private View couponRemoveView;

  private View couponButGoView;

  private View couponButCancelView;

  private View payNowView;

  private View backImgView;

  private View clearTextView;

  /**
   * Binds against the activity's window decor view, so the activity's layout must already be set,
   * or the required lookups below fail.
   */
  @UiThread
  public BookingSummaryActivity_ViewBinding(BookingSummaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookingSummaryActivity_ViewBinding(final BookingSummaryActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is missing or the view has
    // another type. A layout change that drops one of these ids therefore breaks binding at once.
    target.dates_booked_value = Utils.findRequiredViewAsType(source, R.id.dates_booked_value, "field 'dates_booked_value'", TextView.class);
    target.dates_booked_value_year = Utils.findRequiredViewAsType(source, R.id.dates_booked_value_year, "field 'dates_booked_value_year'", TextView.class);
    target.seatLabel = Utils.findRequiredViewAsType(source, R.id.seats_day_lbl, "field 'seatLabel'", TextView.class);
    target.seat_value = Utils.findRequiredViewAsType(source, R.id.seat_value, "field 'seat_value'", TextView.class);
    target.space_type_value = Utils.findRequiredViewAsType(source, R.id.space_type_value, "field 'space_type_value'", TextView.class);
    target.venume_name_value = Utils.findRequiredViewAsType(source, R.id.venume_name_value, "field 'venume_name_value'", TextView.class);
    target.venume_name_value_country = Utils.findRequiredViewAsType(source, R.id.venume_name_value_country, "field 'venume_name_value_country'", TextView.class);
    target.sub_total_value = Utils.findRequiredViewAsType(source, R.id.sub_total_value, "field 'sub_total_value'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, and then
    // reused as the listener's host.
    view = Utils.findRequiredView(source, R.id.coupons_value, "field 'coupons_value' and method 'clickEvent'");
    target.coupons_value = Utils.castView(view, R.id.coupons_value, "field 'coupons_value'", TextView.class);
    couponsValueView = view;
    // The debouncing listener ignores a click that repeats before the previous one has been
    // handled, so a rapid double tap does not call clickEvent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
    // Remove, go, cancel, back and clear-text all share clickEvent, which receives the clicked
    // view so it can tell them apart.
    view = Utils.findRequiredView(source, R.id.coupon_remove, "field 'coupon_remove' and method 'clickEvent'");
    target.coupon_remove = Utils.castView(view, R.id.coupon_remove, "field 'coupon_remove'", TextView.class);
    couponRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.coupons_ll, "field 'couponLayout'", LinearLayout.class);
    target.couponEdt = Utils.findRequiredViewAsType(source, R.id.coupons_code, "field 'couponEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.coupons_but_go, "field 'couponButGo' and method 'clickEvent'");
    target.couponButGo = Utils.castView(view, R.id.coupons_but_go, "field 'couponButGo'", Button.class);
    couponButGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupons_but_cancel, "field 'couponButCancel' and method 'clickEvent'");
    target.couponButCancel = Utils.castView(view, R.id.coupons_but_cancel, "field 'couponButCancel'", Button.class);
    couponButCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
    target.gst_percent_lbl = Utils.findRequiredViewAsType(source, R.id.gst_percent_lbl, "field 'gst_percent_lbl'", TextView.class);
    target.gst_value = Utils.findRequiredViewAsType(source, R.id.gst_value, "field 'gst_value'", TextView.class);
    target.pf_percent_lbl = Utils.findRequiredViewAsType(source, R.id.pf_percent_lbl, "field 'pf_percent_lbl'", TextView.class);
    target.pf_value = Utils.findRequiredViewAsType(source, R.id.pf_value, "field 'pf_value'", TextView.class);
    target.total_payment_value = Utils.findRequiredViewAsType(source, R.id.total_payment_value, "field 'total_payment_value'", TextView.class);
    target.described_view_recycler_view = Utils.findRequiredViewAsType(source, R.id.described_view_recycler_view, "field 'described_view_recycler_view'", RecyclerView.class);
    // Pay now is the one view sent to payNowClickEvent instead of clickEvent.
    view = Utils.findRequiredView(source, R.id.pay_now_but, "field 'payNow' and method 'payNowClickEvent'");
    target.payNow = Utils.castView(view, R.id.pay_now_but, "field 'payNow'", Button.class);
    payNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.payNowClickEvent(clickedView);
      }
    });
    // Only a listener is attached here; the activity holds no field for this view.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'clickEvent'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_text, "method 'clickEvent'");
    clearTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
  }

  /**
   * Clears every activity field the constructor set, then detaches each listener, because the
   * anonymous listeners hold a reference to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading and nulling target first makes a second unbind fail with IllegalStateException
    // instead of clearing the fields twice.
    BookingSummaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dates_booked_value = null;
    target.dates_booked_value_year = null;
    target.seatLabel = null;
    target.seat_value = null;
    target.space_type_value = null;
    target.venume_name_value = null;
    target.venume_name_value_country = null;
    target.sub_total_value = null;
    target.coupons_value = null;
    target.coupon_remove = null;
    target.couponLayout = null;
    target.couponEdt = null;
    target.couponButGo = null;
    target.couponButCancel = null;
    target.gst_percent_lbl = null;
    target.gst_value = null;
    target.pf_percent_lbl = null;
    target.pf_value = null;
    target.total_payment_value = null;
    target.described_view_recycler_view = null;
    target.payNow = null;

    // Removing the listener breaks the view-to-listener-to-activity link, which nulling the
    // activity fields alone would leave in place.
    couponsValueView.setOnClickListener(null);
    couponsValueView = null;
    couponRemoveView.setOnClickListener(null);
    couponRemoveView = null;
    couponButGoView.setOnClickListener(null);
    couponButGoView = null;
    couponButCancelView.setOnClickListener(null);
    couponButCancelView = null;
    payNowView.setOnClickListener(null);
    payNowView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    clearTextView.setOnClickListener(null);
    clearTextView = null;
  }
}
