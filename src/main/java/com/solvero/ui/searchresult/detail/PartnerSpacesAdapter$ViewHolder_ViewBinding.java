/*
 * Connects the twelve view fields of a PartnerSpacesAdapter.ViewHolder to views looked up by id in
 * a row layout, and later releases them. The constructor finds each id under the source view and
 * casts it to the field's type. unbind sets the same fields to null and drops its reference to the
 * holder, so one binding can be released only once.
 */
package com.solvero.ui.searchresult.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvero.R;

public class PartnerSpacesAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can reach the holder; null after unbind.
   */
  private PartnerSpacesAdapter.ViewHolder target;

  @UiThread
  public PartnerSpacesAdapter$ViewHolder_ViewBinding(PartnerSpacesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name is used in that error message.
    target.bookmark_img = Utils.findRequiredViewAsType(source, R.id.bookmark_img, "field 'bookmark_img'", ImageView.class);
    target.sub_space_name = Utils.findRequiredViewAsType(source, R.id.sub_space_name, "field 'sub_space_name'", TextView.class);
    // The description field is filled from the room_address_txt id, matching the @BindView on that
    // field in the holder.
    target.description_txt = Utils.findRequiredViewAsType(source, R.id.room_address_txt, "field 'description_txt'", TextView.class);
    target.price_per_day = Utils.findRequiredViewAsType(source, R.id.price_per_day, "field 'price_per_day'", TextView.class);
    target.sub_space_venu_item_cdv = Utils.findRequiredViewAsType(source, R.id.sub_space_venu_item_cdv, "field 'sub_space_venu_item_cdv'", CardView.class);
    target.selectSeat = Utils.findRequiredViewAsType(source, R.id.select_seat_but, "field 'selectSeat'", Button.class);
    target.amenities_one = Utils.findRequiredViewAsType(source, R.id.amenities_one, "field 'amenities_one'", ImageView.class);
    target.amenities_two = Utils.findRequiredViewAsType(source, R.id.amenities_two, "field 'amenities_two'", ImageView.class);
    target.amenities_three = Utils.findRequiredViewAsType(source, R.id.amenities_three, "field 'amenities_three'", ImageView.class);
    target.amenities_four = Utils.findRequiredViewAsType(source, R.id.amenities_four, "field 'amenities_four'", ImageView.class);
    target.amenities_five = Utils.findRequiredViewAsType(source, R.id.amenities_five, "field 'amenities_five'", ImageView.class);
    target.amenities_more = Utils.findRequiredViewAsType(source, R.id.amenities_more, "field 'amenities_more'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerSpacesAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a later unbind hits the check above even though the
    // fields are cleared below.
    this.target = null;

    // Each field set here matches one assignment in the constructor, so every view reference the
    // holder got is released.
    target.bookmark_img = null;
    target.sub_space_name = null;
    target.description_txt = null;
    target.price_per_day = null;
    target.sub_space_venu_item_cdv = null;
    target.selectSeat = null;
    target.amenities_one = null;
    target.amenities_two = null;
    target.amenities_three = null;
    target.amenities_four = null;
    target.amenities_five = null;
    target.amenities_more = null;
  }
}
