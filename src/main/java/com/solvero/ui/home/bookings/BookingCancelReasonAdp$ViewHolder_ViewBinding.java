/*
 * Connects a reason row's view holder to its text view and later releases it: the constructor
 * looks up bok_upcm_reason_txt in the row view and stores it on the holder, and unbind clears that
 * field.
 */
package com.solvero.ui.home.bookings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvero.R;

public class BookingCancelReasonAdp$ViewHolder_ViewBinding implements Unbinder {
  private BookingCancelReasonAdp.ViewHolder target;

  @UiThread
  public BookingCancelReasonAdp$ViewHolder_ViewBinding(BookingCancelReasonAdp.ViewHolder target,
      View source) {
    this.target = target;

    target.bok_upcm_reason_txt = Utils.findRequiredViewAsType(source, R.id.bok_upcm_reason_txt, "field 'bok_upcm_reason_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingCancelReasonAdp.ViewHolder target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bok_upcm_reason_txt = null;
  }
}
