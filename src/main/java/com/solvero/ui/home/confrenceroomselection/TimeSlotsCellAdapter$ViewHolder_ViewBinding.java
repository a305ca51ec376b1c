/*
 * Binds the slot label and the booked-status icon of one time-slot row to a ViewHolder's fields,
 * and clears them again on unbind. The adapter's ViewHolder constructor sets this up through
 * ButterKnife.bind.
 */
package com.solvero.ui.home.confrenceroomselection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvero.R;

public class TimeSlotsCellAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TimeSlotsCellAdapter.ViewHolder target;

  @UiThread
  public TimeSlotsCellAdapter$ViewHolder_ViewBinding(TimeSlotsCellAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks the id or holds a different view type.
    target.slot = Utils.findRequiredViewAsType(source, R.id.slot, "field 'slot'", TextView.class);
    target.bookedStatus = Utils.findRequiredViewAsType(source, R.id.booked_status, "field 'bookedStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeSlotsCellAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slot = null;
    target.bookedStatus = null;
  }
}
