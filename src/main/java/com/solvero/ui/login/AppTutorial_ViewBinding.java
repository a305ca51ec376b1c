/*
 * Wires an AppTutorial screen to its layout. The constructor looks up the video view, dots layout,
 * pager and two buttons in the source view and assigns them to the target's fields. It also routes
 * clicks on both buttons through debounced listeners to target.onclickEvent. unbind reverses this
 * by clearing the fields and detaching the listeners, and it may run once per binding.
 */
package com.solvero.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvero.R;

public class AppTutorial_ViewBinding implements Unbinder {
  private AppTutorial target;

  private View view2131755386;

  private View view2131755392;

  @UiThread
  public AppTutorial_ViewBinding(AppTutorial target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppTutorial_ViewBinding(final AppTutorial target, View source) {
    this.target = target;

    View view;
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.dotsLayout = Utils.findRequiredViewAsType(source, R.id.layoutDots, "field 'dotsLayout'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // A required lookup throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btnSkip' and method 'onclickEvent'");
    target.btnSkip = Utils.castView(view, R.id.btn_skip, "field 'btnSkip'", Button.class);
    view2131755386 = view;
    // The debouncing listener filters rapid repeated taps before they reach onclickEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btn_continue' and method 'onclickEvent'");
    target.btn_continue = Utils.castView(view, R.id.btn_continue, "field 'btn_continue'", Button.class);
    view2131755392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppTutorial target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.dotsLayout = null;
    target.viewPager = null;
    target.btnSkip = null;
    target.btn_continue = null;

    // Removing the listeners drops the anonymous classes' captured reference to the target.
    view2131755386.setOnClickListener(null);
    view2131755386 = null;
    view2131755392.setOnClickListener(null);
    view2131755392 = null;
  }
}
