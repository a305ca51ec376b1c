/*
 * Connects LegalAct's legal_back_img field to the view with that id and clears it again on unbind.
 * Each instance holds a single target until unbind releases it.
 */
package com.solvero.ui.home.legal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvero.R;

public class LegalAct_ViewBinding implements Unbinder {
  private LegalAct target;

  @UiThread
  public LegalAct_ViewBinding(LegalAct target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this is constructed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LegalAct_ViewBinding(LegalAct target, View source) {
    this.target = target;

    target.legal_back_img = Utils.findRequiredViewAsType(source, R.id.legal_back_img, "field 'legal_back_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalAct target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.legal_back_img = null;
  }
}
