/*
 * Binds the views of the sub-space detail activity to its fields with ButterKnife and routes
 * clicks on five views to the activity's clickListener. The constructor looks up each view under a
 * source view and casts it to the field's type. Required lookups throw if the view is missing or
 * of the wrong type, while the back image and the data view are optional. unbind reverses all of
 * this, clearing the activity's fields and detaching each listener, and may run only once.
 */
package com.solvero.ui.searchresult.subspaces;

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

import com.synnapps.carouselview.CarouselView;
import com.solvero.R;

public class SubSpaceDetailedResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null to mark the binding as cleared.
   */
  private SubSpaceDetailedResultActivity target;

  /**
   * This field and the four after it keep the clickable views so unbind can remove their
   * listeners; this one holds the day_time_txt view.
   */
  private View view2131755336;

  /**
   * Holds the reserve-seats button.
   */
  private View view2131755363;

  /**
   * Holds the partner_dropdown layout.
   */
  private View view2131755355;

  /**
   * Holds the optional back image and stays null when the layout lacks it.
   */
  private View view2131755331;

  /**
   * Holds the optional view with the data id and stays null when that view is absent.
   */
  private View view2131755343;

  @UiThread
  public SubSpaceDetailedResultActivity_ViewBinding(
      SubSpaceDetailedResultActivity target) {
    // Uses the window's decor view as the source, so every id is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubSpaceDetailedResultActivity_ViewBinding(
      final SubSpaceDetailedResultActivity target, View source) {
    this.target = target;

    View view;

    // A missing view, or one of the wrong type, throws IllegalStateException naming the quoted
    // field description.
    target.carouselView = Utils.findRequiredViewAsType(
        source,
        R.id.customCarouselView_subspace,
        "field 'carouselView'",
        CarouselView.class);
    target.partner_name_txt = Utils.findRequiredViewAsType(
        source,
        R.id.partner_name_txt,
        "field 'partner_name_txt'",
        TextView.class);
    target.partner_name_addr_txt = Utils.findRequiredViewAsType(
        source,
        R.id.partner_name_addr_txt,
        "field 'partner_name_addr_txt'",
        TextView.class);
    // day_time_txt is looked up once as a plain View so the same object can be cast into the field
    // and also get a click listener.
    view = Utils.findRequiredView(
        source,
        R.id.day_time_txt,
        "field 'day_time_txt'");
    target.day_time_txt = Utils.castView(
        view,
        R.id.day_time_txt,
        "field 'day_time_txt'",
        TextView.class);
    view2131755336 = view;
    // ButterKnife's debouncing listener lets one click through and blocks further clicks until a
    // posted runnable re-enables them. The flag is static, so a click on one bound view briefly
    // blocks clicks on all of them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same clickListener and pass it the clicked view, so the
        // activity can branch on its id.
        target.clickListener(p0);
      }
    });
    target.sub_spc_desc_txt = Utils.findRequiredViewAsType(
        source,
        R.id.sub_spc_desc_txt,
        "field 'sub_spc_desc_txt'",
        TextView.class);
    target.sub_spc_rule_txt = Utils.findRequiredViewAsType(
        source,
        R.id.sub_spc_rule_txt,
        "field 'sub_spc_rule_txt'",
        TextView.class);
    target.sub_space_price = Utils.findRequiredViewAsType(
        source,
        R.id.sub_space_price,
        "field 'sub_space_price'",
        TextView.class);
    target.no_of_seats = Utils.findRequiredViewAsType(
        source,
        R.id.no_of_seats,
        "field 'no_of_seats'",
        TextView.class);
    target.calendar_date = Utils.findRequiredViewAsType(
        source,
        R.id.calendar_date,
        "field 'calendar_date'",
        TextView.class);
    target.hour_day = Utils.findRequiredViewAsType(
        source,
        R.id.hour_day,
        "field 'hour_day'",
        TextView.class);
    target.per_hr_or_day = Utils.findRequiredViewAsType(
        source,
        R.id.per_hr_or_day,
        "field 'per_hr_or_day'",
        TextView.class);
    // The recyclerView field is bound to the sub_space_amenities id, so the field name and the id
    // differ.
    target.recyclerView = Utils.findRequiredViewAsType(
        source,
        R.id.sub_space_amenities,
        "field 'recyclerView'",
        RecyclerView.class);
    target.day_or_hr_ll = Utils.findRequiredViewAsType(
        source,
        R.id.day_or_hr_ll,
        "field 'day_or_hr_ll'",
        LinearLayout.class);
    // The description reads reserveSeatBut while the id is reserve_seats_but; lookup errors report
    // the field name.
    view = Utils.findRequiredView(
        source,
        R.id.reserve_seats_but,
        "field 'reserveSeatBut'");
    target.reserveSeatBut = Utils.castView(
        view,
        R.id.reserve_seats_but,
        "field 'reserveSeatBut'",
        Button.class);
    view2131755363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(
        source,
        R.id.partner_dropdown,
        "field 'partner_dropdown'");
    target.partner_dropdown = Utils.castView(
        view,
        R.id.partner_dropdown,
        "field 'partner_dropdown'",
        RelativeLayout.class);
    view2131755355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    // The weekday views are bound from Sunday back to Monday, and lookups stop at the first
    // missing one, so that view is the one reported.
    target.partner_sunday = Utils.findRequiredViewAsType(
        source,
        R.id.partner_sunday,
        "field 'partner_sunday'",
        TextView.class);
    target.partner_saturday = Utils.findRequiredViewAsType(
        source,
        R.id.partner_saturday,
        "field 'partner_saturday'",
        TextView.class);
    target.partner_friday = Utils.findRequiredViewAsType(
        source,
        R.id.partner_friday,
        "field 'partner_friday'",
        TextView.class);
    target.partner_thursday = Utils.findRequiredViewAsType(
        source,
        R.id.partner_thursday,
        "field 'partner_thursday'",
        TextView.class);
    target.partner_wednessday = Utils.findRequiredViewAsType(
        source,
        R.id.partner_wednessday,
        "field 'partner_wednessday'",
        TextView.class);
    target.partner_tuesday = Utils.findRequiredViewAsType(
        source,
        R.id.partner_tuesday,
        "field 'partner_tuesday'",
        TextView.class);
    target.partner_monday = Utils.findRequiredViewAsType(
        source,
        R.id.partner_monday,
        "field 'partner_monday'",
        TextView.class);
    target.sub_spc_bookmark = Utils.findRequiredViewAsType(
        source,
        R.id.sub_spc_bookmark,
        "field 'sub_spc_bookmark'",
        ImageView.class);
    // findViewById returns null when the layout lacks the back image; then no listener is set and
    // the holding field stays null.
    view = source.findViewById(R.id.sub_spc_det_back_img);
    if (view != null) {
      view2131755331 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickListener(p0);
        }
      });
    }
    // Like the back image, the data view is optional, and its click listener is attached only when
    // the view exists.
    view = source.findViewById(R.id.data);
    if (view != null) {
      view2131755343 = view;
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
    SubSpaceDetailedResultActivity target = this.target;
    // A second unbind throws IllegalStateException because the first one nulled target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first marks the binding as cleared even if a later step throws.
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.carouselView = null;
    target.partner_name_txt = null;
    target.partner_name_addr_txt = null;
    target.day_time_txt = null;
    target.sub_spc_desc_txt = null;
    target.sub_spc_rule_txt = null;
    target.sub_space_price = null;
    target.no_of_seats = null;
    target.calendar_date = null;
    target.hour_day = null;
    target.per_hr_or_day = null;
    target.recyclerView = null;
    target.day_or_hr_ll = null;
    target.reserveSeatBut = null;
    target.partner_dropdown = null;
    target.partner_sunday = null;
    target.partner_saturday = null;
    target.partner_friday = null;
    target.partner_thursday = null;
    target.partner_wednessday = null;
    target.partner_tuesday = null;
    target.partner_monday = null;
    target.sub_spc_bookmark = null;

    // The three required clickable views are set whenever the constructor finishes, so they are
    // detached without null checks.
    view2131755336.setOnClickListener(null);
    view2131755336 = null;
    view2131755363.setOnClickListener(null);
    view2131755363 = null;
    view2131755355.setOnClickListener(null);
    view2131755355 = null;
    // The optional views need null checks because they were stored only when found.
    if (view2131755331 != null) {
      view2131755331.setOnClickListener(null);
      view2131755331 = null;
    }
    if (view2131755343 != null) {
      view2131755343.setOnClickListener(null);
      view2131755343 = null;
    }
  }
}
