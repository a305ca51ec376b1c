/*
 * ButterKnife binding for CouponsAct. The constructor looks up the back image, grid and not-found
 * text under the given root view, stores them in the activity's fields, and routes clicks on the
 * image and the text to clickListenner. unbind reverses this by clearing the fields and detaching
 * both listeners, and it may run only once per binding.
 */
package com.solvero.ui.home.coupons;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvero.R;

public class CouponsAct_ViewBinding implements Unbinder {
  private CouponsAct target;

  private View couponBackImgView;

  private View couponNotFoundTxtView;

  @UiThread
  public CouponsAct_ViewBinding(CouponsAct target) {
    // Uses the window's decor view as the search root, so all three ids must already be in the
    // content view when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponsAct_ViewBinding(final CouponsAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and this description string names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.coupon_back_img, "field 'coupon_back_img' and method 'clickListenner'");
    target.coupon_back_img = Utils.castView(view, R.id.coupon_back_img, "field 'coupon_back_img'", ImageView.class);
    couponBackImgView = view;
    // The debouncing listener lets only one of several rapid taps through before the next
    // main-loop pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickListenner(clickedView);
      }
    });
    target.coupon_recyc = Utils.findRequiredViewAsType(source, R.id.coupon_recyc, "field 'coupon_recyc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.coupon_not_found_txt, "field 'coupon_not_found_txt' and method 'clickListenner'");
    target.coupon_not_found_txt = Utils.castView(view, R.id.coupon_not_found_txt, "field 'coupon_not_found_txt'", TextView.class);
    couponNotFoundTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickListenner(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponsAct target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coupon_back_img = null;
    target.coupon_recyc = null;
    target.coupon_not_found_txt = null;

    couponBackImgView.setOnClickListener(null);
    couponBackImgView = null;
    couponNotFoundTxtView.setOnClickListener(null);
    couponNotFoundTxtView = null;
  }
}
