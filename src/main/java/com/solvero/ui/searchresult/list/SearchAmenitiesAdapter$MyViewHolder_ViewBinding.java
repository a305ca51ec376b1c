/*
 * Binds the four views of one amenities row into a SearchAmenitiesAdapter.MyViewHolder and clears
 * them again in unbind. Every lookup is required, so a row layout that lacks any of these ids
 * fails during binding.
 */
package com.solvero.ui.searchresult.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvero.R;

public class SearchAmenitiesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchAmenitiesAdapter.MyViewHolder target;

  @UiThread
  public SearchAmenitiesAdapter$MyViewHolder_ViewBinding(SearchAmenitiesAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.amenties_rw_name_txt = Utils.findRequiredViewAsType(source, R.id.amenties_rw_name_txt, "field 'amenties_rw_name_txt'", TextView.class);
    target.amenties_rw_select_img = Utils.findRequiredViewAsType(source, R.id.amenties_rw_select_img, "field 'amenties_rw_select_img'", ImageView.class);
    target.amenties_rw_img = Utils.findRequiredViewAsType(source, R.id.amenties_rw_img, "field 'amenties_rw_img'", ImageView.class);
    target.amenties_rw_parent_row = Utils.findRequiredViewAsType(source, R.id.amenties_rw_parent_row, "field 'amenties_rw_parent_row'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAmenitiesAdapter.MyViewHolder target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's fields are cleared; no listeners were attached here, so there is nothing
    // else to detach.
    target.amenties_rw_name_txt = null;
    target.amenties_rw_select_img = null;
    target.amenties_rw_img = null;
    target.amenties_rw_parent_row = null;
  }
}
