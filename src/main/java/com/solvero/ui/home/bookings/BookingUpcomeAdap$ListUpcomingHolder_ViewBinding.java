/*
 * Looks up each view of an upcoming-booking row inside the given root view and stores it into the
 * matching holder field, then nulls all sixteen fields on unbind. findRequiredViewAsType throws
 * when an id is missing or the view is not of the named class, with a message that names the
 * field, so the row layout must provide every id with a matching view class.
 */
package com.solvero.ui.home.bookings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvero.R;
import com.solvero.utils.swipe.SwipeRevealLayout;

public class BookingUpcomeAdap$ListUpcomingHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind uses null to detect a second call.
   */
  private BookingUpcomeAdap.ListUpcomingHolder target;

  @UiThread
  public BookingUpcomeAdap$ListUpcomingHolder_ViewBinding(
      BookingUpcomeAdap.ListUpcomingHolder target, View source) {
    this.target = target;

    target.upcom_root_child_ll = Utils.findRequiredViewAsType(source, R.id.upcom_root_child_ll, "field 'upcom_root_child_ll'", LinearLayout.class);
    // Several fields take names unlike their ids, as here; the description string holds the field
    // name, so a failure points at the Java field.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.up_book_root_rr, "field 'swipeLayout'", SwipeRevealLayout.class);
    // findRequiredView does no class check, so this id may be any kind of View.
    target.deleteLayout = Utils.findRequiredView(source, R.id.up_bok_delete_layout, "field 'deleteLayout'");
    target.upcomImag = Utils.findRequiredViewAsType(source, R.id.pst_upc_img, "field 'upcomImag'", ImageView.class);
    target.upcmAddBookMark = Utils.findRequiredViewAsType(source, R.id.bok_upcm_add_marker_img, "field 'upcmAddBookMark'", ImageView.class);
    target.upcmRemvBookMark = Utils.findRequiredViewAsType(source, R.id.bok_upcm_rmov_marker_ll, "field 'upcmRemvBookMark'", LinearLayout.class);
    // The check-in control must be a Button in the layout, matching the field's declared class.
    target.upcomCheckInTxt = Utils.findRequiredViewAsType(source, R.id.booking_upc_checkin_txt, "field 'upcomCheckInTxt'", Button.class);
    // The map and ride targets are both bound as ImageView, so the layout must use that class for
    // both ids.
    target.mapDirectionTxt = Utils.findRequiredViewAsType(source, R.id.get_upc_map_dirc_txt, "field 'mapDirectionTxt'", ImageView.class);
    target.bookUberTxt = Utils.findRequiredViewAsType(source, R.id.booking_upcome_uber_txt, "field 'bookUberTxt'", ImageView.class);
    target.bookUpcomTitleTxt = Utils.findRequiredViewAsType(source, R.id.bok_upcm_tit_txt, "field 'bookUpcomTitleTxt'", TextView.class);
    target.upcomFromEndDate = Utils.findRequiredViewAsType(source, R.id.bok_upcom_from_end_dte_txt, "field 'upcomFromEndDate'", TextView.class);
    target.bookUpcomSeats = Utils.findRequiredViewAsType(source, R.id.bok_upcom_no_of_seats, "field 'bookUpcomSeats'", TextView.class);
    target.bokUpcomTimeHrsTxt = Utils.findRequiredViewAsType(source, R.id.bok_upcom_time_hrs_txt, "field 'bokUpcomTimeHrsTxt'", TextView.class);
    target.bokUpcomingIdTxt = Utils.findRequiredViewAsType(source, R.id.bok_upcom_id, "field 'bokUpcomingIdTxt'", TextView.class);
    target.bokUpcmTimHrsRR = Utils.findRequiredViewAsType(source, R.id.bok_upcm_tim_hrs_rr, "field 'bokUpcmTimHrsRR'", RelativeLayout.class);
    // Bound as ImageView; the adapter attaches its cancel listener to this view.
    target.upcom_delete_ll = Utils.findRequiredViewAsType(source, R.id.upcom_delete_ll, "field 'upcom_delete_ll'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingUpcomeAdap.ListUpcomingHolder target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so the holder drops every reference to the old row.
    this.target = null;

    target.upcom_root_child_ll = null;
    target.swipeLayout = null;
    target.deleteLayout = null;
    target.upcomImag = null;
    target.upcmAddBookMark = null;
    target.upcmRemvBookMark = null;
    target.upcomCheckInTxt = null;
    target.mapDirectionTxt = null;
    target.bookUberTxt = null;
    target.bookUpcomTitleTxt = null;
    target.upcomFromEndDate = null;
    target.bookUpcomSeats = null;
    target.bokUpcomTimeHrsTxt = null;
    target.bokUpcomingIdTxt = null;
    target.bokUpcmTimHrsRR = null;
    target.upcom_delete_ll = null;
  }
}
