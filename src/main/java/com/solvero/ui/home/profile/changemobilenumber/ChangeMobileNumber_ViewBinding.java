/*
 * Wires the ChangeMobileNumber layout to the activity. It finds the four EditText views, attaches
 * focus listeners to three of them and click listeners to two buttons, all forwarding to the
 * activity's handlers, and unbind undoes every step.
 */
package com.solvero.ui.home.profile.changemobilenumber;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvero.R;

public class ChangeMobileNumber_ViewBinding implements Unbinder {
  private ChangeMobileNumber target;

  /**
   * The views that hold listeners are kept so unbind can detach them.
   */
  private View view2131755561;

  private View view2131755563;

  private View view2131755564;

  private View view2131755565;

  private View view2131755560;

  @UiThread
  public ChangeMobileNumber_ViewBinding(ChangeMobileNumber target) {
    // The single-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMobileNumber_ViewBinding(final ChangeMobileNumber target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the view is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.old_input_country_code, "field 'oldCountryCode' and method 'onFocusChangeEvent'");
    target.oldCountryCode = Utils.castView(view, R.id.old_input_country_code, "field 'oldCountryCode'", EditText.class);
    view2131755561 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChangeEvent(p0, p1);
      }
    });
    // oldMobile gets no listener, so its focus changes never reach onFocusChangeEvent.
    target.oldMobile = Utils.findRequiredViewAsType(source, R.id.old_input_mobile, "field 'oldMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.new_input_country_code, "field 'newCountryCode' and method 'onFocusChangeEvent'");
    target.newCountryCode = Utils.castView(view, R.id.new_input_country_code, "field 'newCountryCode'", EditText.class);
    view2131755563 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChangeEvent(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_input_mobile, "field 'newMobile' and method 'onFocusChangeEvent'");
    target.newMobile = Utils.castView(view, R.id.new_input_mobile, "field 'newMobile'", EditText.class);
    view2131755564 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChangeEvent(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_mobile_change_btn, "method 'clickEvent'");
    view2131755565 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not submit
    // the change twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_mobile_close, "method 'clickEvent'");
    view2131755560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeMobileNumber target = this.target;
    // A second unbind throws; the target is cleared first so later calls fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldCountryCode = null;
    target.oldMobile = null;
    target.newCountryCode = null;
    target.newMobile = null;

    // The listeners are removed so the views no longer hold references back to the activity.
    view2131755561.setOnFocusChangeListener(null);
    view2131755561 = null;
    view2131755563.setOnFocusChangeListener(null);
    view2131755563 = null;
    view2131755564.setOnFocusChangeListener(null);
    view2131755564 = null;
    view2131755565.setOnClickListener(null);
    view2131755565 = null;
    view2131755560.setOnClickListener(null);
    view2131755560 = null;
  }
}
