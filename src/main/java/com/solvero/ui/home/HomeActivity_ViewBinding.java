/*
 * Finds the navigation header, drawer, toolbar and bottom menu views in a HomeActivity's layout
 * and stores them in its fields; unbind nulls those fields again.
 */
package com.solvero.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvero.R;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout change fails here rather than at first use.
    target.userImage = Utils.findRequiredViewAsType(source, R.id.nav_view_header_user_image, "field 'userImage'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.nav_view_header_user_name, "field 'userName'", TextView.class);
    target.userCountry = Utils.findRequiredViewAsType(source, R.id.nav_view_header_user_country, "field 'userCountry'", TextView.class);
    target.mNavDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'mNavDrawerLayout'", DuoDrawerLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBottomMenuView = Utils.findRequiredViewAsType(source, R.id.bottom_nav, "field 'mBottomMenuView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws instead of doing nothing; clearing target just below is what makes
    // that check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImage = null;
    target.userName = null;
    target.userCountry = null;
    target.mNavDrawerLayout = null;
    target.mToolbar = null;
    target.mBottomMenuView = null;
  }
}
