/*
 * Binds ProfileDetailFragment's views from an inflated layout, wires three of them to its
 * clickEvent method, and undoes all of this in unbind. The constructor looks up each view by id
 * and writes it into the fragment's fields; a required lookup fails with an exception naming the
 * field when the id is missing or the view has another type. References to the three clickable
 * views are kept here so unbind can remove their listeners. unbind may run only once per binding.
 */
package com.solvero.ui.login.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvero.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileDetailFragment_ViewBinding implements Unbinder {
  private ProfileDetailFragment target;

  /**
   * Clickable views are held here so their listeners can be removed even after the target's fields
   * are nulled.
   */
  private View clickHereCameraView;

  private View proChangeMobileView;

  private View proEditSaveBtnView;

  @UiThread
  public ProfileDetailFragment_ViewBinding(final ProfileDetailFragment target, View source) {
    this.target = target;

    View view;
    target.imageView_detail_layout = Utils.findRequiredViewAsType(source, R.id.imageView_detail_layout, "field 'imageView_detail_layout'", CircleImageView.class);
    // The view is looked up once, then both stored in the field and given the listener; the
    // description text appears in the error if the id is absent.
    view = Utils.findRequiredView(source, R.id.click_here_camera, "field 'click_here_camera' and method 'clickEvent'");
    target.click_here_camera = Utils.castView(view, R.id.click_here_camera, "field 'click_here_camera'", ImageView.class);
    clickHereCameraView = view;
    // The debouncing listener suppresses rapid repeat clicks and then forwards the clicked view to
    // clickEvent, which tells the three views apart by that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.pro_first_name_txt = Utils.findRequiredViewAsType(source, R.id.pro_first_name_txt, "field 'pro_first_name_txt'", EditText.class);
    target.pro_last_name_txt = Utils.findRequiredViewAsType(source, R.id.pro_last_name_txt, "field 'pro_last_name_txt'", EditText.class);
    target.pro_email_txt = Utils.findRequiredViewAsType(source, R.id.pro_email_txt, "field 'pro_email_txt'", EditText.class);
    target.pro_mobile_txt = Utils.findRequiredViewAsType(source, R.id.pro_mobile_txt, "field 'pro_mobile_txt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pro_change_mobile, "field 'pro_change_mobile' and method 'clickEvent'");
    target.pro_change_mobile = Utils.castView(view, R.id.pro_change_mobile, "field 'pro_change_mobile'", ImageView.class);
    proChangeMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pro_edit_save_btn, "field 'pro_edit_save_btn' and method 'clickEvent'");
    target.pro_edit_save_btn = Utils.castView(view, R.id.pro_edit_save_btn, "field 'pro_edit_save_btn'", Button.class);
    proEditSaveBtnView = view;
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
    ProfileDetailFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView_detail_layout = null;
    target.click_here_camera = null;
    target.pro_first_name_txt = null;
    target.pro_last_name_txt = null;
    target.pro_email_txt = null;
    target.pro_mobile_txt = null;
    target.pro_change_mobile = null;
    target.pro_edit_save_btn = null;

    // The anonymous listeners capture target, so clearing them drops their references back to the
    // fragment.
    clickHereCameraView.setOnClickListener(null);
    clickHereCameraView = null;
    proChangeMobileView.setOnClickListener(null);
    proChangeMobileView = null;
    proEditSaveBtnView.setOnClickListener(null);
    proEditSaveBtnView = null;
  }
}
