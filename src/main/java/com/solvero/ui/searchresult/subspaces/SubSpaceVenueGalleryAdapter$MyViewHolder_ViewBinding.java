/*
 * Fills and clears the single image view of a gallery row holder. The constructor finds
 * venue_gallery_img in the row view and stores it on the holder, and unbind sets it back to null.
 * A second unbind throws IllegalStateException, because target is already null by then.
 */
package com.solvero.ui.searchresult.subspaces;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvero.R;

public class SubSpaceVenueGalleryAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private SubSpaceVenueGalleryAdapter.MyViewHolder target;

    @UiThread
    public SubSpaceVenueGalleryAdapter$MyViewHolder_ViewBinding(SubSpaceVenueGalleryAdapter.MyViewHolder target, View source) {
        this.target = target;
        target.venue_gallery_img = Utils.findRequiredViewAsType(source, R.id.venue_gallery_img, "field 'venue_gallery_img'", ImageView.class);
    }

    @CallSuper
    public void unbind() {
        SubSpaceVenueGalleryAdapter.MyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.venue_gallery_img = null;
    }
}
