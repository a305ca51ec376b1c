/*
 * Binds the invite screen's name and email inputs, its guest list and the list's message view, and
 * sends taps on the back, add-guest and send-invites views to the target's clickEvent with the
 * tapped view. unbind nulls the four fields and removes the three listeners.
 */
package com.solvero.ui.home.inviteguests;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvero.R;

public class InviteGuests_ViewBinding implements Unbinder {
  private InviteGuests target;

  private View inviteBackView;

  private View addGuestView;

  private View sendInvitesView;

  @UiThread
  public InviteGuests_ViewBinding(InviteGuests target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteGuests_ViewBinding(final InviteGuests target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so layout mismatches
    // show up at bind time.
    target.nameEdt = Utils.findRequiredViewAsType(source, R.id.name_edt, "field 'nameEdt'", EditText.class);
    target.emailEdt = Utils.findRequiredViewAsType(source, R.id.email_edt, "field 'emailEdt'", EditText.class);
    target.guestList = Utils.findRequiredViewAsType(source, R.id.guests_list, "field 'guestList'", RecyclerView.class);
    target.guestsListMsg = Utils.findRequiredViewAsType(source, R.id.guests_list_msg, "field 'guestsListMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invite_back, "method 'clickEvent'");
    inviteBackView = view;
    // Debouncing drops a tap that comes before the previous one has been handled, so a quick
    // double tap on add or send runs clickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons share clickEvent and pass their own view, which is how the handler can
        // tell them apart.
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_guest, "method 'clickEvent'");
    addGuestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_invites, "method 'clickEvent'");
    sendInvitesView = view;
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
    InviteGuests target = this.target;
    // Unbinding twice throws; clearing target right after makes this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEdt = null;
    target.emailEdt = null;
    target.guestList = null;
    target.guestsListMsg = null;

    // The listeners hold the target, so removing them lets the screen be released; this is why the
    // three views are kept in fields.
    inviteBackView.setOnClickListener(null);
    inviteBackView = null;
    addGuestView.setOnClickListener(null);
    addGuestView = null;
    sendInvitesView.setOnClickListener(null);
    sendInvitesView = null;
  }
}
