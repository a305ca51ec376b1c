/*
 * Binds the upcoming-bookings fragment's list, search field, swipe-refresh layout, search
 * container and empty-message layout to its fields. Each of the five views is required, and a
 * missing or mistyped id throws during construction. Every touch on the list goes to the target's
 * listTouchListener. unbind clears the fields and the touch listener once, and a second call
 * throws.
 */
package com.solvero.ui.home.bookings;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvero.R;

public class BookingUpcomFrag_ViewBinding implements Unbinder {
  private BookingUpcomFrag target;

  private View bokUpcomSearchList;

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public BookingUpcomFrag_ViewBinding(final BookingUpcomFrag target, View source) {
    this.target = target;

    View view;
    // The list is looked up once as a plain View so that the same reference can be cast into the
    // field and also kept for unbind to detach its touch listener.
    view = Utils.findRequiredView(source, R.id.bok_upcom_search_list, "field 'recyclerView' and method 'listTouchListener'");
    target.recyclerView = Utils.castView(view, R.id.bok_upcom_search_list, "field 'recyclerView'", RecyclerView.class);
    bokUpcomSearchList = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // Passes back the target's boolean. Under Android's touch rules, true consumes the event
        // before the list's own handling, and false lets the list scroll as usual.
        return target.listTouchListener(p0, p1);
      }
    });
    target.upcomeSearch = Utils.findRequiredViewAsType(source, R.id.bok_upcom_search_edt, "field 'upcomeSearch'", EditText.class);
    target.swipeRrLyt = Utils.findRequiredViewAsType(source, R.id.bok_upcom_swiperefresh, "field 'swipeRrLyt'", SwipeRefreshLayout.class);
    target.up_bok_search_rl = Utils.findRequiredViewAsType(source, R.id.up_bok_search_rl, "field 'up_bok_search_rl'", RelativeLayout.class);
    target.empty_msg_ll = Utils.findRequiredViewAsType(source, R.id.empty_msg_ll, "field 'empty_msg_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingUpcomFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.upcomeSearch = null;
    target.swipeRrLyt = null;
    target.up_bok_search_rl = null;
    target.empty_msg_ll = null;

    // Detaching the listener drops the anonymous class's reference to the fragment, so the list no
    // longer holds it.
    bokUpcomSearchList.setOnTouchListener(null);
    bokUpcomSearchList = null;
  }
}
