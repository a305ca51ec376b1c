/*
 * Wires MapActivity's views with ButterKnife and sends clicks on the back button and the
 * aminities_filter layout to onClickLis through debouncing listeners. The remaining three views
 * are bound as fields only. unbind nulls every field, detaches both click listeners, and throws if
 * it is called a second time.
 */
package com.solvero.ui.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvero.R;

public class MapActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and uses that to detect a repeated call.
     */
    private MapActivity target;

    private View backButView;
    private View aminitiesFilterView;

    @UiThread
    public MapActivity_ViewBinding(MapActivity target) {
        // Uses the window's decor view as the lookup root, so ids are resolved anywhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MapActivity_ViewBinding(final MapActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_but, "field 'back_but' and method 'onClickLis'");
        target.back_but = Utils.castView(view, R.id.back_but, "field 'back_but'", ImageView.class);
        backButView = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
        // one has been released, so a double tap does not call onClickLis twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLis(p0);
            }
        });
        // Both clickable views share the one onClickLis handler, which must tell them apart by the
        // View it receives.
        view = Utils.findRequiredView(source, R.id.aminities_filter, "field 'aminities_filter' and method 'onClickLis'");
        target.aminities_filter = Utils.castView(view, R.id.aminities_filter, "field 'aminities_filter'", RelativeLayout.class);
        aminitiesFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLis(p0);
            }
        });
        // These views get no listeners, so unbind only has to null their fields.
        target.marker_navigation = Utils.findRequiredViewAsType(source, R.id.marker_navigation, "field 'marker_navigation'", LinearLayout.class);
        target.empty_msg = Utils.findRequiredViewAsType(source, R.id.empty_msg, "field 'empty_msg'", LinearLayout.class);
        target.filter_txt = Utils.findRequiredViewAsType(source, R.id.filter_txt, "field 'filter_txt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MapActivity target = this.target;
        // A second unbind fails here, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back_but = null;
        target.aminities_filter = null;
        target.marker_navigation = null;
        target.empty_msg = null;
        target.filter_txt = null;

        backButView.setOnClickListener(null);
        backButView = null;
        aminitiesFilterView.setOnClickListener(null);
        aminitiesFilterView = null;
    }
}
