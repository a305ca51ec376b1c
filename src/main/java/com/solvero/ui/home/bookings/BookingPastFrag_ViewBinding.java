/*
 * Binds the past-bookings fragment's views by looking up layout ids in the source view and storing
 * them in the target's fields. Clicks on the calendar image are passed to the target's
 * clickPastFragListener. The constructor must run before the fragment touches those fields. unbind
 * releases them once, and any later call throws.
 */
package com.solvero.ui.home.bookings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvero.R;

public class BookingPastFrag_ViewBinding implements Unbinder {
  private BookingPastFrag target;

  /**
   * Holds the calendar image only when the layout contains it, so that unbind knows whether there
   * is a listener to detach; otherwise it stays null.
   */
  private View bokPastCalndImg;

  @UiThread
  public BookingPastFrag_ViewBinding(final BookingPastFrag target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // error message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.bok_past_search_list, "field 'recyclerView'", RecyclerView.class);
    target.bok_past_search_edt = Utils.findRequiredViewAsType(source, R.id.bok_past_search_edt, "field 'bok_past_search_edt'", EditText.class);
    target.pst_bok_search_rl = Utils.findRequiredViewAsType(source, R.id.pst_bok_search_rl, "field 'pst_bok_search_rl'", RelativeLayout.class);
    target.empty_msg_ll = Utils.findRequiredViewAsType(source, R.id.empty_msg_ll, "field 'empty_msg_ll'", LinearLayout.class);
    // The calendar image is optional: a plain findViewById returns null instead of throwing, so
    // layouts without it still bind.
    View view = source.findViewById(R.id.bok_past_calnd_img);
    if (view != null) {
      bokPastCalndImg = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickPastFragListener(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingPastFrag target = this.target;
    // Clearing target before the fields makes unbind one-shot, because a second call fails this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.bok_past_search_edt = null;
    target.pst_bok_search_rl = null;
    target.empty_msg_ll = null;

    if (bokPastCalndImg != null) {
      bokPastCalndImg.setOnClickListener(null);
      bokPastCalndImg = null;
    }
  }
}
