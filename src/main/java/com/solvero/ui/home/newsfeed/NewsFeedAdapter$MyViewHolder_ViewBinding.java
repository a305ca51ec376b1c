/*
 * Fills the eight view fields of one news row holder from its inflated row view, and nulls them
 * again on unbind. A row has a collapsed half card and an expanded full card, each with its own
 * title, time text and logo image. The adapter shows one of the two cards and hides the other, so
 * both sets of fields must be present in every row layout.
 */
package com.solvero.ui.home.newsfeed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvero.R;

public class NewsFeedAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NewsFeedAdapter.MyViewHolder target;

  @UiThread
  public NewsFeedAdapter$MyViewHolder_ViewBinding(NewsFeedAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the row layout lacks the id or the view there is not
    // of the stated type.
    target.half_layout_card = Utils.findRequiredViewAsType(source, R.id.half_layout_card, "field 'half_layout_card'", RelativeLayout.class);
    target.title_half_txt = Utils.findRequiredViewAsType(source, R.id.title_half_txt, "field 'title_half_txt'", TextView.class);
    target.time_txt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'time_txt'", TextView.class);
    target.logo_half_img = Utils.findRequiredViewAsType(source, R.id.logo_half_img, "field 'logo_half_img'", ImageView.class);
    // The expanded card is a CardView, while the collapsed card is a RelativeLayout.
    target.full_layout_card = Utils.findRequiredViewAsType(source, R.id.full_layout_card, "field 'full_layout_card'", CardView.class);
    target.title_full_txt = Utils.findRequiredViewAsType(source, R.id.title_full_txt, "field 'title_full_txt'", TextView.class);
    target.logo_full_img = Utils.findRequiredViewAsType(source, R.id.logo_full_img, "field 'logo_full_img'", ImageView.class);
    target.expand_time_txt = Utils.findRequiredViewAsType(source, R.id.expand_time_txt, "field 'expand_time_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFeedAdapter.MyViewHolder target = this.target;
    // Clearing target before the fields makes any later unbind on this instance throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.half_layout_card = null;
    target.title_half_txt = null;
    target.time_txt = null;
    target.logo_half_img = null;
    target.full_layout_card = null;
    target.title_full_txt = null;
    target.logo_full_img = null;
    target.expand_time_txt = null;
  }
}
