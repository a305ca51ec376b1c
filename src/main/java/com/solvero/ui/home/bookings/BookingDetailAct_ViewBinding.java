/*
 * Binds BookingDetailAct's views and back-arrow click, and undoes that binding. The constructor
 * looks up each required view by id in the source view, so a missing or wrongly typed view fails
 * at bind time. The back arrow is looked up optionally and wired through a debouncing listener
 * that calls onBookingListener. unbind nulls the activity's view fields and detaches that
 * listener, and may run only once per binding.
 */
package com.solvero.ui.home.bookings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvero.R;

public class BookingDetailAct_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind clears it, which is how a second unbind is detected.
     */
    private BookingDetailAct target;

    /**
     * Kept only so unbind can remove its click listener; stays null when the layout has no back
     * arrow.
     */
    private View backImgView;

    @UiThread
    public BookingDetailAct_ViewBinding(BookingDetailAct target) {
        // Binds against the window's decor view, which holds the layout set by setContentView, so
        // setContentView must run before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BookingDetailAct_ViewBinding(final BookingDetailAct target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the field description goes into that error message.
        target.venueNameTxt = Utils.findRequiredViewAsType(source, R.id.bok_deti_venu_nm_txt, "field 'venueNameTxt'", TextView.class);
        target.bok_deti_dates_txt = Utils.findRequiredViewAsType(source, R.id.bok_deti_dates_txt, "field 'bok_deti_dates_txt'", TextView.class);
        target.bok_deti_addr = Utils.findRequiredViewAsType(source, R.id.bok_deti_addr, "field 'bok_deti_addr'", TextView.class);
        target.bok_deti_id_txt = Utils.findRequiredViewAsType(source, R.id.bok_deti_id_txt, "field 'bok_deti_id_txt'", TextView.class);
        target.bok_deti_spce_nm_txt = Utils.findRequiredViewAsType(source, R.id.bok_deti_spce_nm_txt, "field 'bok_deti_spce_nm_txt'", TextView.class);
        target.bok_deti_type = Utils.findRequiredViewAsType(source, R.id.bok_deti_type, "field 'bok_deti_type'", TextView.class);
        target.bok_deti_seats = Utils.findRequiredViewAsType(source, R.id.bok_deti_seats, "field 'bok_deti_seats'", TextView.class);
        target.bok_deti_hours_txt = Utils.findRequiredViewAsType(source, R.id.bok_deti_hours_txt, "field 'bok_deti_hours_txt'", TextView.class);
        target.bok_deti_amount = Utils.findRequiredViewAsType(source, R.id.bok_deti_amount, "field 'bok_deti_amount'", TextView.class);
        target.bok_deti_stauts_txt = Utils.findRequiredViewAsType(source, R.id.bok_deti_stauts_txt, "field 'bok_deti_stauts_txt'", TextView.class);
        target.bok_deti_conf_nm_txt = Utils.findRequiredViewAsType(source, R.id.bok_deti_conf_nm_txt, "field 'bok_deti_conf_nm_txt'", TextView.class);
        target.bok_deti_hrs_rr = Utils.findRequiredViewAsType(source, R.id.bok_deti_hrs_rr, "field 'bok_deti_hrs_rr'", RelativeLayout.class);
        target.bok_deti_space_nm_rr = Utils.findRequiredViewAsType(source, R.id.bok_deti_space_nm_rr, "field 'bok_deti_space_nm_rr'", RelativeLayout.class);
        target.bok_deti_conf_nm_rr = Utils.findRequiredViewAsType(source, R.id.bok_deti_conf_nm_rr, "field 'bok_deti_conf_nm_rr'", RelativeLayout.class);
        target.bok_deti_status_rr = Utils.findRequiredViewAsType(source, R.id.bok_deti_status_rr, "field 'bok_deti_status_rr'", RelativeLayout.class);
        // A plain findViewById here matches the @Optional on onBookingListener: without this view
        // no listener is set and binding still succeeds.
        view = source.findViewById(R.id.bok_deti_back_img);
        if (view != null) {
            backImgView = view;
            // DebouncingOnClickListener ignores further clicks until the main thread has processed
            // a posted re-enable, so a quick double tap runs the back handling once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onBookingListener(p0);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        BookingDetailAct target = this.target;
        // A second unbind is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.venueNameTxt = null;
        target.bok_deti_dates_txt = null;
        target.bok_deti_addr = null;
        target.bok_deti_id_txt = null;
        target.bok_deti_spce_nm_txt = null;
        target.bok_deti_type = null;
        target.bok_deti_seats = null;
        target.bok_deti_hours_txt = null;
        target.bok_deti_amount = null;
        target.bok_deti_stauts_txt = null;
        target.bok_deti_conf_nm_txt = null;
        target.bok_deti_hrs_rr = null;
        target.bok_deti_space_nm_rr = null;
        target.bok_deti_conf_nm_rr = null;
        target.bok_deti_status_rr = null;

        if (backImgView != null) {
            backImgView.setOnClickListener(null);
            backImgView = null;
        }
    }
}
