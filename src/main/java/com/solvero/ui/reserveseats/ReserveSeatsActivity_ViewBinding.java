/*
 * Connects ReserveSeatsActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each required view under the source root, casts it to the field's type and
 * stores it. Clicks on five views go through a debouncing listener to buttonClickEvent, and those
 * five views are kept in fields so unbind can detach the listeners. unbind nulls every bound
 * field, clears the listeners and may run only once.
 */
package com.solvero.ui.reserveseats;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvero.R;

public class ReserveSeatsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ReserveSeatsActivity target;

  private View view2131755737;

  private View view2131755363;

  private View view2131755884;

  private View view2131755886;

  private View view2131755783;

  @UiThread
  public ReserveSeatsActivity_ViewBinding(ReserveSeatsActivity target) {
    // The decor view is the window's root, so every id in the content layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReserveSeatsActivity_ViewBinding(final ReserveSeatsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing, so
    // a layout lacking any of these views cannot be bound.
    view = Utils.findRequiredView(source, R.id.back_but, "field 'backBut' and method 'buttonClickEvent'");
    target.backBut = Utils.castView(view, R.id.back_but, "field 'backBut'", ImageView.class);
    view2131755737 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. All five
    // listeners share the single buttonClickEvent, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClickEvent(p0);
      }
    });
    // Views without click handling are found and cast in one step.
    target.spacePager = Utils.findRequiredViewAsType(source, R.id.space_pager, "field 'spacePager'", ViewPager.class);
    target.datesList = Utils.findRequiredViewAsType(source, R.id.dates_list, "field 'datesList'", RecyclerView.class);
    target.workingHrsMon = Utils.findRequiredViewAsType(source, R.id.working_hrs_mon, "field 'workingHrsMon'", TextView.class);
    target.workingHrsTue = Utils.findRequiredViewAsType(source, R.id.working_hrs_tue, "field 'workingHrsTue'", TextView.class);
    target.workingHrsWed = Utils.findRequiredViewAsType(source, R.id.working_hrs_wed, "field 'workingHrsWed'", TextView.class);
    target.workingHrsThu = Utils.findRequiredViewAsType(source, R.id.working_hrs_thu, "field 'workingHrsThu'", TextView.class);
    target.workingHrsFri = Utils.findRequiredViewAsType(source, R.id.working_hrs_fri, "field 'workingHrsFri'", TextView.class);
    target.workingHrsSat = Utils.findRequiredViewAsType(source, R.id.working_hrs_sat, "field 'workingHrsSat'", TextView.class);
    target.workingHrsSun = Utils.findRequiredViewAsType(source, R.id.working_hrs_sun, "field 'workingHrsSun'", TextView.class);
    target.reserveList = Utils.findRequiredViewAsType(source, R.id.reserve_list, "field 'reserveList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.reserve_seats_but, "field 'reserveSeatBut' and method 'buttonClickEvent'");
    target.reserveSeatBut = Utils.castView(view, R.id.reserve_seats_but, "field 'reserveSeatBut'", Button.class);
    view2131755363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backward, "field 'backward' and method 'buttonClickEvent'");
    target.backward = Utils.castView(view, R.id.backward, "field 'backward'", ImageView.class);
    view2131755884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forward, "field 'forward' and method 'buttonClickEvent'");
    target.forward = Utils.castView(view, R.id.forward, "field 'forward'", ImageView.class);
    view2131755886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClickEvent(p0);
      }
    });
    // cancel_action has no field; its view is kept only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.cancel_action, "method 'buttonClickEvent'");
    view2131755783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReserveSeatsActivity target = this.target;
    // target is cleared before the fields, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBut = null;
    target.spacePager = null;
    target.datesList = null;
    target.workingHrsMon = null;
    target.workingHrsTue = null;
    target.workingHrsWed = null;
    target.workingHrsThu = null;
    target.workingHrsFri = null;
    target.workingHrsSat = null;
    target.workingHrsSun = null;
    target.reserveList = null;
    target.reserveSeatBut = null;
    target.backward = null;
    target.forward = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners.
    view2131755737.setOnClickListener(null);
    view2131755737 = null;
    view2131755363.setOnClickListener(null);
    view2131755363 = null;
    view2131755884.setOnClickListener(null);
    view2131755884 = null;
    view2131755886.setOnClickListener(null);
    view2131755886 = null;
    view2131755783.setOnClickListener(null);
    view2131755783 = null;
  }
}
