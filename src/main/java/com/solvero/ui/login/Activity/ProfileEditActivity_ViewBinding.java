/*
 * Connects ProfileEditActivity's view fields and handlers to the views in its layout. The
 * constructor looks up each required view by id, casts it into the matching field and attaches
 * click or focus listeners that forward to onCickListnn and onFocusChangeEvent. Views that get
 * listeners are also kept in private fields so unbind() can detach them again. unbind() clears the
 * activity's fields and those listeners, and it can run only once.
 */
package com.solvero.ui.login.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvero.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileEditActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ProfileEditActivity target;

  /**
   * This and the next four fields hold only the views that got listeners, kept so unbind can
   * remove them.
   */
  private View view2131755842;

  private View view2131755843;

  private View view2131755845;

  private View view2131755838;

  private View view2131755839;

  /**
   * Binds against the window's decor view, so the lookups search the whole window and the
   * activity's content must already be set.
   */
  @UiThread
  public ProfileEditActivity_ViewBinding(ProfileEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileEditActivity_ViewBinding(final ProfileEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and methods in that error.
    view = Utils.findRequiredView(source, R.id.editpro_name_txt, "field 'editpro_name_txt', method 'onCickListnn', and method 'onFocusChangeEvent'");
    target.editpro_name_txt = Utils.castView(view, R.id.editpro_name_txt, "field 'editpro_name_txt'", EditText.class);
    view2131755842 = view;
    // DebouncingOnClickListener ignores a click that follows another before the next frame, so
    // quick repeated taps reach onCickListnn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCickListnn(p0);
      }
    });
    // The name field gets both a click handler and a focus handler; the last-name and number
    // fields below get a focus handler only.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChangeEvent(p0,p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.editpro_last_name_txt, "field 'editpro_last_name_txt' and method 'onFocusChangeEvent'");
    target.editpro_last_name_txt = Utils.castView(view, R.id.editpro_last_name_txt, "field 'editpro_last_name_txt'", EditText.class);
    view2131755843 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChangeEvent(p0,p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.editpro_num_txt, "field 'editpro_num_txt' and method 'onFocusChangeEvent'");
    target.editpro_num_txt = Utils.castView(view, R.id.editpro_num_txt, "field 'editpro_num_txt'", EditText.class);
    view2131755845 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChangeEvent(p0,p1);
      }
    });
    // Fields with no handler are looked up and cast in one step and are not kept for unbind.
    target.editpro_country_num_txt = Utils.findRequiredViewAsType(source, R.id.editpro_country_num_txt, "field 'editpro_country_num_txt'", TextView.class);
    target.save_btn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'save_btn'", Button.class);
    view = Utils.findRequiredView(source, R.id.editfo_close, "field 'editfo_close' and method 'onCickListnn'");
    target.editfo_close = Utils.castView(view, R.id.editfo_close, "field 'editfo_close'", ImageView.class);
    view2131755838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCickListnn(p0);
      }
    });
    target.editpro_parent_scroll = Utils.findRequiredViewAsType(source, R.id.editpro_parent_scroll, "field 'editpro_parent_scroll'", ScrollView.class);
    target.imageView_detail_layout = Utils.findRequiredViewAsType(source, R.id.imageView_detail_layout, "field 'imageView_detail_layout'", CircleImageView.class);
    target.editpro_spinner = Utils.findRequiredViewAsType(source, R.id.editpro_spinner, "field 'editpro_spinner'", Spinner.class);
    target.editfo_photo_img = Utils.findRequiredViewAsType(source, R.id.editfo_photo_img, "field 'editfo_photo_img'", ImageView.class);
    target.bottomSpace = Utils.findRequiredView(source, R.id.bottom_space, "field 'bottomSpace'");
    // editpro_parent_ll binds only a click handler and no field, so the activity sees this view
    // only as the View passed to onCickListnn.
    view = Utils.findRequiredView(source, R.id.editpro_parent_ll, "method 'onCickListnn'");
    view2131755839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCickListnn(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileEditActivity target = this.target;
    // A second call throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else keeps the binding marked as released even if a later
    // step throws.
    this.target = null;

    target.editpro_name_txt = null;
    target.editpro_last_name_txt = null;
    target.editpro_num_txt = null;
    target.editpro_country_num_txt = null;
    target.save_btn = null;
    target.editfo_close = null;
    target.editpro_parent_scroll = null;
    target.imageView_detail_layout = null;
    target.editpro_spinner = null;
    target.editfo_photo_img = null;
    target.bottomSpace = null;

    // Removing the listeners stops these views from calling back into an activity whose fields are
    // now null.
    view2131755842.setOnClickListener(null);
    view2131755842.setOnFocusChangeListener(null);
    view2131755842 = null;
    view2131755843.setOnFocusChangeListener(null);
    view2131755843 = null;
    view2131755845.setOnFocusChangeListener(null);
    view2131755845 = null;
    view2131755838.setOnClickListener(null);
    view2131755838 = null;
    view2131755839.setOnClickListener(null);
    view2131755839 = null;
  }
}
