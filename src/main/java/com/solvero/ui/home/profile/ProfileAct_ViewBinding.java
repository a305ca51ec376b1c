/*
 * Binds ProfileAct's annotated fields to views found in the activity's window and sends clicks on
 * the info label, interest label, save button and back image to clickListener. unbind clears those
 * fields and listeners, and can run only once.
 */
package com.solvero.ui.home.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvero.R;

public class ProfileAct_ViewBinding implements Unbinder {
  private ProfileAct target;

  /**
   * Each of these fields keeps one clicked view so unbind can remove its listener: view2131755817
   * is the info label, view2131755818 the interest label, view2131755381 the save button and
   * view2131755816 the back image.
   */
  private View view2131755817;

  private View view2131755818;

  private View view2131755381;

  private View view2131755816;

  @UiThread
  public ProfileAct_ViewBinding(ProfileAct target) {
    // The window's decor view is the search root, so every view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileAct_ViewBinding(final ProfileAct target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when an id is missing or has the wrong type, so a layout without one
    // of these views fails at bind time.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.prof_info_txt, "field 'infoTxt'");
    target.infoTxt = Utils.castView(view, R.id.prof_info_txt, "field 'infoTxt'", TextView.class);
    view2131755817 = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the main thread has
    // moved on, so a fast double tap runs clickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prof_interest_txt, "field 'interestTxt'");
    target.interestTxt = Utils.castView(view, R.id.prof_interest_txt, "field 'interestTxt'", TextView.class);
    view2131755818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_button, "field 'save_button'");
    target.save_button = Utils.castView(view, R.id.save_button, "field 'save_button'", TextView.class);
    view2131755381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prof_back_img, "field 'prof_back_img'");
    target.prof_back_img = Utils.castView(view, R.id.prof_back_img, "field 'prof_back_img'", ImageView.class);
    view2131755816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileAct target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.infoTxt = null;
    target.interestTxt = null;
    target.save_button = null;
    target.prof_back_img = null;

    view2131755817.setOnClickListener(null);
    view2131755817 = null;
    view2131755818.setOnClickListener(null);
    view2131755818 = null;
    view2131755381.setOnClickListener(null);
    view2131755381 = null;
    view2131755816.setOnClickListener(null);
    view2131755816 = null;
  }
}
