/*
 * Fills and clears the four @BindView fields of SubSpaceVenueGallery. The one-argument constructor
 * searches the window's decor view, so it only works after setContentView has set the layout. Each
 * lookup fails if its id is missing or the view has another type. unbind sets the four fields to
 * null and throws IllegalStateException when called a second time.
 */
package com.solvero.ui.searchresult.subspaces;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvero.R;

public class SubSpaceVenueGallery_ViewBinding implements Unbinder {
    private SubSpaceVenueGallery target;

    @UiThread
    public SubSpaceVenueGallery_ViewBinding(SubSpaceVenueGallery target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubSpaceVenueGallery_ViewBinding(SubSpaceVenueGallery target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_gallery, "field 'recyclerView'", RecyclerView.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
        target.space_name_header = Utils.findRequiredViewAsType(source, R.id.space_name_header, "field 'space_name_header'", TextView.class);
        target.rr__ll_root = Utils.findRequiredViewAsType(source, R.id.rr__ll_root, "field 'rr__ll_root'", LinearLayout.class);
    }

    @CallSuper
    public void unbind() {
        SubSpaceVenueGallery target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so any later call to unbind reaches the null check
        // and throws.
        this.target = null;
        target.recyclerView = null;
        target.close = null;
        target.space_name_header = null;
        target.rr__ll_root = null;
    }
}
