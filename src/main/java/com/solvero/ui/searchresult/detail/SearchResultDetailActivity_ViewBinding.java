/*
 * Looks up the views of a SearchResultDetailActivity layout, stores them in the activity's fields
 * and sends clicks on four of them to the activity's clickListener. unbind undoes both steps. The
 * constructor searches a given root view; the one-argument form uses the activity window's decor
 * view as that root. Each clickable view is also kept in a private field so that unbind can later
 * detach its listener. Required views must be present for binding to succeed, while the back image
 * is looked up optionally and wired only when found. unbind may run once, because the target
 * reference doubles as the "still bound" flag.
 */
package com.solvero.ui.searchresult.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class SearchResultDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared, and a second
   * unbind then throws.
   */
  private SearchResultDetailActivity target;

  /**
   * Holds the dropdown view so that unbind can remove the click listener attached to it.
   */
  private View view2131755355;

  /**
   * Holds the selection view for the same listener cleanup in unbind.
   */
  private View view2131755371;

  /**
   * Holds the reserve button for the same listener cleanup in unbind.
   */
  private View view2131755363;

  /**
   * Holds the back image only if the layout contains one; otherwise it stays null, which unbind
   * checks for.
   */
  private View view2131755367;

  @UiThread
  public SearchResultDetailActivity_ViewBinding(SearchResultDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Steps run in the order written, and a required view missing from source stops binding with an
   * exception, so fields bound after it stay unset.
   */
  @UiThread
  public SearchResultDetailActivity_ViewBinding(final SearchResultDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sub_space_details, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.partner_dropdown, "field 'partner_dropdown'");
    // The view is found once and then cast, so that same instance can both fill the typed field
    // and receive the listener.
    target.partner_dropdown = Utils.castView(view, R.id.partner_dropdown, "field 'partner_dropdown'", RelativeLayout.class);
    view2131755355 = view;
    // Butter Knife's debouncing listener ignores repeated clicks that arrive before its previous
    // click has been handled, so a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call this same method and pass the clicked view, so the
        // activity tells them apart by that view.
        target.clickListener(p0);
      }
    });
    target.partner_name_txt = Utils.findRequiredViewAsType(source, R.id.partner_name_txt, "field 'partner_name_txt'", TextView.class);
    target.partner_name_addr_txt = Utils.findRequiredViewAsType(source, R.id.partner_name_addr_txt, "field 'partner_name_addr_txt'", TextView.class);
    target.calendar_date = Utils.findRequiredViewAsType(source, R.id.calendar_date, "field 'calendar_date'", TextView.class);
    target.no_of_seats = Utils.findRequiredViewAsType(source, R.id.no_of_seats, "field 'no_of_seats'", TextView.class);
    target.hour_day = Utils.findRequiredViewAsType(source, R.id.hour_day, "field 'hour_day'", TextView.class);
    target.day_or_hr_ll = Utils.findRequiredViewAsType(source, R.id.day_or_hr_ll, "field 'day_or_hr_ll'", LinearLayout.class);
    target.sub_spc_venue_land_bookmark = Utils.findRequiredViewAsType(source, R.id.sub_spc_venue_land_bookmark, "field 'sub_spc_venue_land_bookmark'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.selection_data, "field 'selection_data'");
    target.selection_data = Utils.castView(view, R.id.selection_data, "field 'selection_data'", LinearLayout.class);
    view2131755371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    target.sub_space_venue_in_txt = Utils.findRequiredViewAsType(source, R.id.sub_space_venue_in_txt, "field 'sub_space_venue_in_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reserve_seats_but, "field 'reserveSeatBut'");
    target.reserveSeatBut = Utils.castView(view, R.id.reserve_seats_but, "field 'reserveSeatBut'", Button.class);
    view2131755363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    target.partner_sunday = Utils.findRequiredViewAsType(source, R.id.partner_sunday, "field 'partner_sunday'", TextView.class);
    target.partner_saturday = Utils.findRequiredViewAsType(source, R.id.partner_saturday, "field 'partner_saturday'", TextView.class);
    target.partner_friday = Utils.findRequiredViewAsType(source, R.id.partner_friday, "field 'partner_friday'", TextView.class);
    target.partner_thursday = Utils.findRequiredViewAsType(source, R.id.partner_thursday, "field 'partner_thursday'", TextView.class);
    target.partner_wednessday = Utils.findRequiredViewAsType(source, R.id.partner_wednessday, "field 'partner_wednessday'", TextView.class);
    target.partner_tuesday = Utils.findRequiredViewAsType(source, R.id.partner_tuesday, "field 'partner_tuesday'", TextView.class);
    target.partner_monday = Utils.findRequiredViewAsType(source, R.id.partner_monday, "field 'partner_monday'", TextView.class);
    // Unlike the views above, the back image is optional: plain findViewById returns null when the
    // layout lacks it, and then no listener is set.
    view = source.findViewById(R.id.sub_spc_venue_land_back_img);
    if (view != null) {
      view2131755367 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickListener(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding; any later access
    // sees null.
    target.recyclerView = null;
    target.partner_dropdown = null;
    target.partner_name_txt = null;
    target.partner_name_addr_txt = null;
    target.calendar_date = null;
    target.no_of_seats = null;
    target.hour_day = null;
    target.day_or_hr_ll = null;
    target.sub_spc_venue_land_bookmark = null;
    target.selection_data = null;
    target.sub_space_venue_in_txt = null;
    target.reserveSeatBut = null;
    target.partner_sunday = null;
    target.partner_saturday = null;
    target.partner_friday = null;
    target.partner_thursday = null;
    target.partner_wednessday = null;
    target.partner_tuesday = null;
    target.partner_monday = null;

    // Each anonymous listener holds the activity, so listeners are detached here and the stored
    // view fields are nulled so the binding drops the views too.
    view2131755355.setOnClickListener(null);
    view2131755355 = null;
    view2131755371.setOnClickListener(null);
    view2131755371 = null;
    view2131755363.setOnClickListener(null);
    view2131755363 = null;
    // Only the optional back image can be null at this point.
    if (view2131755367 != null) {
      view2131755367.setOnClickListener(null);
      view2131755367 = null;
    }
  }
}
