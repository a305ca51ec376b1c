/*
 * Connects the annotated fields and handlers of ContactUs to its layout. The constructor looks up
 * every required view in the source view, stores the fields on the activity, and attaches
 * listeners that forward to onFocusChangeEvent, onTouchListener and clickEvent. It keeps its own
 * reference to each view that got a listener, so unbind can detach them later. unbind works once
 * and throws on any later call.
 */
package com.solvero.ui.home.contactus;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvero.R;

public class ContactUs_ViewBinding implements Unbinder {
  private ContactUs target;

  private View contactUsMsgView;

  private View contactUsEmailView;

  private View backImgView;

  private View sendMsgView;

  private View rlView;

  @UiThread
  public ContactUs_ViewBinding(ContactUs target) {
    // With no source given, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public ContactUs_ViewBinding(final ContactUs target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // methods in that error.
    view = Utils.findRequiredView(source, R.id.contact_us_msg, "field 'contactUs', method 'onFocusChangeEvent', and method 'onTouchListener'");
    target.contactUs = Utils.castView(view, R.id.contact_us_msg, "field 'contactUs'", EditText.class);
    contactUsMsgView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChangeEvent(p0, p1);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchListener(p0, p1);
      }
    });
    // contact_us_phoneno gets no listener here; setUp in the activity sets its click listener.
    target.contact_us_phoneno = Utils.findRequiredViewAsType(source, R.id.contact_us_phoneno, "field 'contact_us_phoneno'", TextView.class);
    view = Utils.findRequiredView(source, R.id.contact_us_email, "field 'emailAddress' and method 'onFocusChangeEvent'");
    target.emailAddress = Utils.castView(view, R.id.contact_us_email, "field 'emailAddress'", EditText.class);
    contactUsEmailView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChangeEvent(p0, p1);
      }
    });
    target.bottomSpace = Utils.findRequiredView(source, R.id.bottom_space, "field 'bottomSpace'");
    view = Utils.findRequiredView(source, R.id.contact_us_back_img, "method 'clickEvent'");
    backImgView = view;
    // The debouncing listener drops further clicks on any such listener until the main thread runs
    // its next posted task, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us_send_msg, "method 'clickEvent'");
    sendMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us_rl, "method 'clickEvent'");
    rlView = view;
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
    ContactUs target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactUs = null;
    target.contact_us_phoneno = null;
    target.emailAddress = null;
    target.bottomSpace = null;

    // Listeners are removed from each stored view so that none forwards events to the released
    // activity.
    contactUsMsgView.setOnFocusChangeListener(null);
    contactUsMsgView.setOnTouchListener(null);
    contactUsMsgView = null;
    contactUsEmailView.setOnFocusChangeListener(null);
    contactUsEmailView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    sendMsgView.setOnClickListener(null);
    sendMsgView = null;
    rlView.setOnClickListener(null);
    rlView = null;
  }
}
