/*
 * Binds the seven views of a search result row into the ViewHolder fields by id, checking each
 * one's type: the bookmark icon, the card, the image carousel and four text views. unbind nulls
 * the same seven fields. The constructor must finish before onBind touches any of these fields,
 * and unbind may succeed only once.
 */
package com.solvero.ui.searchresult.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synnapps.carouselview.CarouselView;
import com.solvero.R;

public class SearchListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchListAdapter.ViewHolder target;

  @UiThread
  public SearchListAdapter$ViewHolder_ViewBinding(SearchListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.locationMark = Utils.findRequiredViewAsType(source, R.id.location_mark, "field 'locationMark'", ImageView.class);
    // The field name differs from the id here: cardView is bound from location_card_image.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.location_card_image, "field 'cardView'", CardView.class);
    target.locationImage = Utils.findRequiredViewAsType(source, R.id.location_image, "field 'locationImage'", CarouselView.class);
    target.locationTitle = Utils.findRequiredViewAsType(source, R.id.location_title, "field 'locationTitle'", TextView.class);
    target.locationSubTitle = Utils.findRequiredViewAsType(source, R.id.location_subtitle, "field 'locationSubTitle'", TextView.class);
    target.locationPrice = Utils.findRequiredViewAsType(source, R.id.location_price, "field 'locationPrice'", TextView.class);
    target.locationRule = Utils.findRequiredViewAsType(source, R.id.location_rule, "field 'locationRule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListAdapter.ViewHolder target = this.target;
    // The target is nulled right after this check, so a second call fails with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationMark = null;
    target.cardView = null;
    target.locationImage = null;
    target.locationTitle = null;
    target.locationSubTitle = null;
    target.locationPrice = null;
    target.locationRule = null;
  }
}
