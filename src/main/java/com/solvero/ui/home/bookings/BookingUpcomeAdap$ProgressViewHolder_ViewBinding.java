/*
 * Finds the loading row's progress bar and animated text view and stores them into the holder,
 * nulling both on unbind; a second unbind throws IllegalStateException.
 */
package com.solvero.ui.home.bookings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvero.R;
import com.solvero.utils.load_more.TitanicTextView;

public class BookingUpcomeAdap$ProgressViewHolder_ViewBinding implements Unbinder {
  private BookingUpcomeAdap.ProgressViewHolder target;

  @UiThread
  public BookingUpcomeAdap$ProgressViewHolder_ViewBinding(
      BookingUpcomeAdap.ProgressViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBarItem, "field 'progressBar'", ProgressBar.class);
    // Must be a TitanicTextView in the layout, since the holder starts its animation right after
    // binding.
    target.loadingtxt = Utils.findRequiredViewAsType(source, R.id.loadingtxt, "field 'loadingtxt'", TitanicTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingUpcomeAdap.ProgressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.loadingtxt = null;
  }
}
