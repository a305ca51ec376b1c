/*
 * Binds BookingCancelReasonDiag's views from its inflated layout and releases them again. The list
 * view is required, while the Yes and No buttons are looked up optionally. When present, both
 * buttons forward clicks to onDialogListener, which tells them apart by view id. unbind detaches
 * those click listeners and clears the stored references.
 */
package com.solvero.ui.home.bookings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvero.R;

public class BookingCancelReasonDiag_ViewBinding implements Unbinder {
  private BookingCancelReasonDiag target;

  private View yesButtonView;

  private View noButtonView;

  @UiThread
  public BookingCancelReasonDiag_ViewBinding(final BookingCancelReasonDiag target, View source) {
    this.target = target;

    View view;
    // Fails if the layout lacks bok_upcom_cancle_list, since the dialog uses recyclerView without
    // a null check.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.bok_upcom_cancle_list, "field 'recyclerView'", RecyclerView.class);
    view = source.findViewById(R.id.booking_dialog_yes);
    if (view != null) {
      yesButtonView = view;
      // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
      // runs onDialogListener once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onDialogListener(p0);
        }
      });
    }
    view = source.findViewById(R.id.booking_dialog_no);
    if (view != null) {
      noButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onDialogListener(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingCancelReasonDiag target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    if (yesButtonView != null) {
      yesButtonView.setOnClickListener(null);
      yesButtonView = null;
    }
    if (noButtonView != null) {
      noButtonView.setOnClickListener(null);
      noButtonView = null;
    }
  }
}
