/*
 * Looks up each view of a past-booking row inside the given root view and stores it into the
 * matching holder field, then nulls those fields again on unbind. findRequiredViewAsType throws
 * when an id is missing or the view has another class, and its message names the field, so the row
 * layout must hold all twelve ids with these view classes.
 */
package com.solvero.ui.home.bookings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvero.R;

public class BookingUpcomeAdap$ListPastBookingHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null marks the bindings as already cleared.
   */
  private BookingUpcomeAdap.ListPastBookingHolder target;

  @UiThread
  public BookingUpcomeAdap$ListPastBookingHolder_ViewBinding(
      BookingUpcomeAdap.ListPastBookingHolder target, View source) {
    this.target = target;

    target.pst_root_child_ll = Utils.findRequiredViewAsType(source, R.id.pst_root_child_ll, "field 'pst_root_child_ll'", LinearLayout.class);
    target.bok_pst_img = Utils.findRequiredViewAsType(source, R.id.bok_pst_img, "field 'bok_pst_img'", ImageView.class);
    target.bok_pst_remov_marker_ll = Utils.findRequiredViewAsType(source, R.id.bok_pst_remov_marker_ll, "field 'bok_pst_remov_marker_ll'", LinearLayout.class);
    target.bok_pst_tit_txt = Utils.findRequiredViewAsType(source, R.id.bok_pst_tit_txt, "field 'bok_pst_tit_txt'", TextView.class);
    target.bok_pst_addr_txt = Utils.findRequiredViewAsType(source, R.id.bok_pst_addr_txt, "field 'bok_pst_addr_txt'", TextView.class);
    target.bok_pst_date_month_txt = Utils.findRequiredViewAsType(source, R.id.bok_pst_date_month_txt, "field 'bok_pst_date_month_txt'", TextView.class);
    target.bok_pst_seats = Utils.findRequiredViewAsType(source, R.id.bok_pst_seats, "field 'bok_pst_seats'", TextView.class);
    target.bok_pst_time_am_txt = Utils.findRequiredViewAsType(source, R.id.bok_pst_time_am_txt, "field 'bok_pst_time_am_txt'", TextView.class);
    target.bok_past_book_again_txt = Utils.findRequiredViewAsType(source, R.id.bok_past_book_again_txt, "field 'bok_past_book_again_txt'", TextView.class);
    target.bok_pst_add_marker_img = Utils.findRequiredViewAsType(source, R.id.bok_pst_add_marker_img, "field 'bok_pst_add_marker_img'", ImageView.class);
    target.bok_pst_time_am_rr = Utils.findRequiredViewAsType(source, R.id.bok_pst_time_am_rr, "field 'bok_pst_time_am_rr'", RelativeLayout.class);
    // The field name differs from the id here; the description string carries the field name, so a
    // lookup failure points at the Java field.
    target.bokPastIdTxt = Utils.findRequiredViewAsType(source, R.id.bok_pst_id, "field 'bokPastIdTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingUpcomeAdap.ListPastBookingHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; then every view field is released so the holder keeps no reference to the old
    // row's views.
    this.target = null;

    target.pst_root_child_ll = null;
    target.bok_pst_img = null;
    target.bok_pst_remov_marker_ll = null;
    target.bok_pst_tit_txt = null;
    target.bok_pst_addr_txt = null;
    target.bok_pst_date_month_txt = null;
    target.bok_pst_seats = null;
    target.bok_pst_time_am_txt = null;
    target.bok_past_book_again_txt = null;
    target.bok_pst_add_marker_img = null;
    target.bok_pst_time_am_rr = null;
    target.bokPastIdTxt = null;
  }
}
