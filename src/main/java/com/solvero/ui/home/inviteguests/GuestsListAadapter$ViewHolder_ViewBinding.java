/*
 * Connects a GuestsListAadapter.ViewHolder to its row: the constructor looks up the name, email
 * and delete views in the source view and sends delete taps to the holder's itemDelete. unbind
 * undoes each of these steps and clears the holder reference, so a second unbind throws.
 */
package com.solvero.ui.home.inviteguests;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvero.R;

public class GuestsListAadapter$ViewHolder_ViewBinding implements Unbinder {
  private GuestsListAadapter.ViewHolder target;

  /**
   * Holds the delete view so unbind can detach its click listener.
   */
  private View view2131755703;

  @UiThread
  public GuestsListAadapter$ViewHolder_ViewBinding(final GuestsListAadapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing or the view has the wrong type, and the
    // quoted field description goes into the message.
    target.guestName = Utils.findRequiredViewAsType(source, R.id.guest_name, "field 'guestName'", TextView.class);
    target.guestEmail = Utils.findRequiredViewAsType(source, R.id.guest_email, "field 'guestEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_delete, "field 'delete' and method 'itemDelete'");
    target.delete = Utils.castView(view, R.id.item_delete, "field 'delete'", ImageView.class);
    view2131755703 = view;
    // ButterKnife's debouncing listener suppresses repeated taps that arrive in quick succession
    // before passing the tap on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemDelete(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestsListAadapter.ViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guestName = null;
    target.guestEmail = null;
    target.delete = null;

    view2131755703.setOnClickListener(null);
    view2131755703 = null;
  }
}
