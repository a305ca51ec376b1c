/*
 * Binds a BookingConfirmation screen's summary text views and sends taps on its close,
 * book-another, go-to-bookings, share and invite-guests views to the single clickEvent method,
 * passing the tapped view. The clickable views are kept here so unbind can remove their listeners;
 * after unbind every bound field on the target is null and a second unbind throws.
 */
package com.solvero.ui.home.bookingconfirmation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvero.R;

public class BookingConfirmation_ViewBinding implements Unbinder {
  private BookingConfirmation target;

  /**
   * Only close also has a field on the target; the other four views are referenced only here, so
   * unbind can still reach them.
   */
  private View closeView;

  private View bookAnotherView;

  private View goToBookingsView;

  private View fbShareView;

  private View inviteGuestsView;

  @UiThread
  public BookingConfirmation_ViewBinding(BookingConfirmation target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookingConfirmation_ViewBinding(final BookingConfirmation target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing from the layout or the view has another type.
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.locationAddress = Utils.findRequiredViewAsType(source, R.id.location_address, "field 'locationAddress'", TextView.class);
    target.dateStr = Utils.findRequiredViewAsType(source, R.id.datestr, "field 'dateStr'", TextView.class);
    target.desks = Utils.findRequiredViewAsType(source, R.id.desks_val, "field 'desks'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time_val, "field 'time'", TextView.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_ll, "field 'timeLayout'", LinearLayout.class);
    // findRequiredView throws if the id is missing, and castView then checks that the same view is
    // an ImageView before it is stored.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'clickEvent'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a fast double tap runs clickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every button passes itself, so clickEvent can tell them apart only by the view it
        // receives.
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_another, "method 'clickEvent'");
    bookAnotherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_to_bookings, "method 'clickEvent'");
    goToBookingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fb_share, "method 'clickEvent'");
    fbShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_guests, "method 'clickEvent'");
    inviteGuestsView = view;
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
    BookingConfirmation target = this.target;
    // A second unbind fails loudly; clearing target right after is what makes this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.location = null;
    target.locationAddress = null;
    target.dateStr = null;
    target.desks = null;
    target.time = null;
    target.timeLayout = null;
    target.close = null;

    // The anonymous listeners hold the target, so removing them releases the screen, which is why
    // the views were kept.
    closeView.setOnClickListener(null);
    closeView = null;
    bookAnotherView.setOnClickListener(null);
    bookAnotherView = null;
    goToBookingsView.setOnClickListener(null);
    goToBookingsView = null;
    fbShareView.setOnClickListener(null);
    fbShareView = null;
    inviteGuestsView.setOnClickListener(null);
    inviteGuestsView = null;
  }
}
