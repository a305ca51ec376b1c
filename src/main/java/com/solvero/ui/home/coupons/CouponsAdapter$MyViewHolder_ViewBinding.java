/*
 * Binds one coupon row. The constructor finds the card, code button and percent text in the row
 * view and writes them into the MyViewHolder fields, and unbind sets them back to null. No click
 * listeners are attached here, and a second unbind throws because target is already cleared.
 */
package com.solvero.ui.home.coupons;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvero.R;

public class CouponsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CouponsAdapter.MyViewHolder target;

  @UiThread
  public CouponsAdapter$MyViewHolder_ViewBinding(CouponsAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if coupons_row lacks the id or holds a view of a different type there.
    target.coupon_lay_crd = Utils.findRequiredViewAsType(source, R.id.coupon_lay_crd, "field 'coupon_lay_crd'", CardView.class);
    target.coupon_code_btn = Utils.findRequiredViewAsType(source, R.id.coupon_code_btn, "field 'coupon_code_btn'", Button.class);
    target.coupon_percent_txt = Utils.findRequiredViewAsType(source, R.id.coupon_percent_txt, "field 'coupon_percent_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coupon_lay_crd = null;
    target.coupon_code_btn = null;
    target.coupon_percent_txt = null;
  }
}
