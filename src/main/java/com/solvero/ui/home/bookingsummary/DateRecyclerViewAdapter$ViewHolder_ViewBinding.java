/*
 * Connects each view field of a DateRecyclerViewAdapter row holder to its widget in the inflated
 * row layout, and later releases those references. The constructor looks up nine widgets by
 * resource id. unbind() nulls them and the stored target, so the binding no longer holds the
 * views.
 */
package com.solvero.ui.home.bookingsummary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvero.R;

public class DateRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DateRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public DateRecyclerViewAdapter$ViewHolder_ViewBinding(DateRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the widget is not of the requested
    // class; the quoted field name appears only in that error message.
    target.bookedDate = Utils.findRequiredViewAsType(source, R.id.booked_date, "field 'bookedDate'", TextView.class);
    target.bookedYear = Utils.findRequiredViewAsType(source, R.id.booked_year, "field 'bookedYear'", TextView.class);
    target.name_space = Utils.findRequiredViewAsType(source, R.id.name_space, "field 'name_space'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.hoursLayout = Utils.findRequiredViewAsType(source, R.id.hours_booked_rl, "field 'hoursLayout'", RelativeLayout.class);
    target.hours = Utils.findRequiredViewAsType(source, R.id.hours_booked, "field 'hours'", TextView.class);
    target.seatsLayout = Utils.findRequiredViewAsType(source, R.id.seats_rl, "field 'seatsLayout'", RelativeLayout.class);
    target.seats = Utils.findRequiredViewAsType(source, R.id.seats, "field 'seats'", TextView.class);
    target.total_cost = Utils.findRequiredViewAsType(source, R.id.total_cost, "field 'total_cost'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind() call finds the target already cleared and throws, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookedDate = null;
    target.bookedYear = null;
    target.name_space = null;
    target.price = null;
    target.hoursLayout = null;
    target.hours = null;
    target.seatsLayout = null;
    target.seats = null;
    target.total_cost = null;
  }
}
