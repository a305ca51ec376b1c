/*
 * Binds the conference room selection screen's views to fields of the activity and sends clicks on
 * six views to its one buttonClickEvent handler. The one-argument constructor uses the window's
 * decor view as the search root and passes it to the two-argument constructor. That constructor
 * looks up each id, casts the view, assigns it to the activity and keeps each clickable view in a
 * field of its own. unbind may run only once: it nulls the activity's view fields, detaches every
 * click listener and clears the binding's own references.
 */
package com.solvero.ui.home.confrenceroomselection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvero.R;

public class ConferenceRoomSelectionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value here marks the binding as already cleared.
   */
  private ConferenceRoomSelectionActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners; back_but and
   * cancel_action have no field on the activity, so these fields are the only references to them.
   */
  private View viewDetailArrowView;

  private View availableTimeView;

  private View reserveSeatButView;

  private View partnerDropdownView;

  private View backButView;

  private View cancelActionView;

  @UiThread
  public ConferenceRoomSelectionActivity_ViewBinding(ConferenceRoomSelectionActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConferenceRoomSelectionActivity_ViewBinding(final ConferenceRoomSelectionActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field assignment and a click listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // string names the field in that error message.
    target.conferenceImage = Utils.findRequiredViewAsType(source, R.id.conferenceRoom_image, "field 'conferenceImage'", ImageView.class);
    target.spaceViewPager = Utils.findRequiredViewAsType(source, R.id.space_pager, "field 'spaceViewPager'", ViewPager.class);
    target.hourPrice = Utils.findRequiredViewAsType(source, R.id.hour_price, "field 'hourPrice'", TextView.class);
    // Found and cast in two steps because the uncast view is also needed for the listener and for
    // unbind.
    view = Utils.findRequiredView(source, R.id.view_detail_arrow, "field 'viewDetailArrow' and method 'buttonClickEvent'");
    target.viewDetailArrow = Utils.castView(view, R.id.view_detail_arrow, "field 'viewDetailArrow'", LinearLayout.class);
    viewDetailArrowView = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession, so
    // a double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same handler, so buttonClickEvent has to tell the source
        // apart by the id of the view it receives.
        target.buttonClickEvent(p0);
      }
    });
    target.viewDetail = Utils.findRequiredViewAsType(source, R.id.view_detail, "field 'viewDetail'", LinearLayout.class);
    target.amenitiesList = Utils.findRequiredViewAsType(source, R.id.amenities_list, "field 'amenitiesList'", RecyclerView.class);
    target.partnerDesc = Utils.findRequiredViewAsType(source, R.id.partner_desc, "field 'partnerDesc'", TextView.class);
    target.partner_rules = Utils.findRequiredViewAsType(source, R.id.partner_rules, "field 'partner_rules'", TextView.class);
    view = Utils.findRequiredView(source, R.id.available_time, "field 'availableTime' and method 'buttonClickEvent'");
    target.availableTime = Utils.castView(view, R.id.available_time, "field 'availableTime'", TextView.class);
    availableTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClickEvent(p0);
      }
    });
    target.timeSlotsList = Utils.findRequiredViewAsType(source, R.id.time_slots_list, "field 'timeSlotsList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.reserve_seats_but, "field 'reserveSeatBut' and method 'buttonClickEvent'");
    target.reserveSeatBut = Utils.castView(view, R.id.reserve_seats_but, "field 'reserveSeatBut'", Button.class);
    reserveSeatButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClickEvent(p0);
      }
    });
    target.select_room_nest_scoll = Utils.findRequiredViewAsType(source, R.id.select_room_nest_scoll, "field 'select_room_nest_scoll'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.partner_dropdown, "field 'partner_dropdown' and method 'buttonClickEvent'");
    target.partner_dropdown = Utils.castView(view, R.id.partner_dropdown, "field 'partner_dropdown'", RelativeLayout.class);
    partnerDropdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClickEvent(p0);
      }
    });
    target.partner_card = Utils.findRequiredViewAsType(source, R.id.partner_card, "field 'partner_card'", CardView.class);
    target.partner_sunday = Utils.findRequiredViewAsType(source, R.id.working_hrs_sun, "field 'partner_sunday'", TextView.class);
    target.partner_saturday = Utils.findRequiredViewAsType(source, R.id.working_hrs_sat, "field 'partner_saturday'", TextView.class);
    target.partner_friday = Utils.findRequiredViewAsType(source, R.id.working_hrs_fri, "field 'partner_friday'", TextView.class);
    target.partner_thursday = Utils.findRequiredViewAsType(source, R.id.working_hrs_thu, "field 'partner_thursday'", TextView.class);
    target.partner_wednessday = Utils.findRequiredViewAsType(source, R.id.working_hrs_wed, "field 'partner_wednessday'", TextView.class);
    target.partner_tuesday = Utils.findRequiredViewAsType(source, R.id.working_hrs_tue, "field 'partner_tuesday'", TextView.class);
    target.partner_monday = Utils.findRequiredViewAsType(source, R.id.working_hrs_mon, "field 'partner_monday'", TextView.class);
    // Bound only for its click, with no field on the activity, so the message mentions only the
    // method.
    view = Utils.findRequiredView(source, R.id.back_but, "method 'buttonClickEvent'");
    backButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_action, "method 'buttonClickEvent'");
    cancelActionView = view;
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
    // Read into a local before the field is cleared, so the nulling below still reaches the
    // activity.
    ConferenceRoomSelectionActivity target = this.target;
    // A second unbind finds target null and fails here instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these stops the activity from holding views after unbind.
    target.conferenceImage = null;
    target.spaceViewPager = null;
    target.hourPrice = null;
    target.viewDetailArrow = null;
    target.viewDetail = null;
    target.amenitiesList = null;
    target.partnerDesc = null;
    target.partner_rules = null;
    target.availableTime = null;
    target.timeSlotsList = null;
    target.reserveSeatBut = null;
    target.select_room_nest_scoll = null;
    target.partner_dropdown = null;
    target.partner_card = null;
    target.partner_sunday = null;
    target.partner_saturday = null;
    target.partner_friday = null;
    target.partner_thursday = null;
    target.partner_wednessday = null;
    target.partner_tuesday = null;
    target.partner_monday = null;

    // Each anonymous listener captures the activity, so removing it breaks the link from the view
    // back to the activity.
    viewDetailArrowView.setOnClickListener(null);
    viewDetailArrowView = null;
    availableTimeView.setOnClickListener(null);
    availableTimeView = null;
    reserveSeatButView.setOnClickListener(null);
    reserveSeatButView = null;
    partnerDropdownView.setOnClickListener(null);
    partnerDropdownView = null;
    backButView.setOnClickListener(null);
    backButView = null;
    cancelActionView.setOnClickListener(null);
    cancelActionView = null;
  }
}
