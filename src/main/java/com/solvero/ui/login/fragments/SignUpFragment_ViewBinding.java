/*
 * Wires SignUpFragment's views from a source view hierarchy with ButterKnife's lookup helpers, and
 * sends focus changes on the country-code and mobile inputs to the fragment's onFocusChangeEvent.
 * The constructor fills the fragment's fields and keeps the two views that carry listeners. unbind
 * reverses this by nulling the fields and removing the listeners, and it may run only once.
 */
package com.solvero.ui.login.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvero.R;

public class SignUpFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private SignUpFragment target;

    /**
     * Kept only so unbind can detach the focus listener from this view.
     */
    private View countryCodeView;
    private View mobileView;

    @UiThread
    public SignUpFragment_ViewBinding(final SignUpFragment target, View source) {
        this.target = target;

        View view;
        target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", EditText.class);
        target.lastName = Utils.findRequiredViewAsType(source, R.id.lastName, "field 'lastName'", EditText.class);
        // One lookup serves both the field and the listener, and the description string names both
        // uses in the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.input_country_code, "field 'countryCode' and method 'onFocusChangeEvent'");
        target.countryCode = Utils.castView(view, R.id.input_country_code, "field 'countryCode'", EditText.class);
        countryCodeView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.onFocusChangeEvent(p0, p1);
            }
        });
        target.password_hint = Utils.findRequiredViewAsType(source, R.id.password_hint, "field 'password_hint'", TextView.class);
        // The mobile input is never stored on the fragment; only its listener is wired, so
        // mobileView is the sole reference to it here.
        view = Utils.findRequiredView(source, R.id.input_mobile, "method 'onFocusChangeEvent'");
        mobileView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.onFocusChangeEvent(p0, p1);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SignUpFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest means a second unbind call fails fast with
        // IllegalStateException instead of running against views already released.
        this.target = null;

        target.firstName = null;
        target.lastName = null;
        target.countryCode = null;
        target.password_hint = null;

        countryCodeView.setOnFocusChangeListener(null);
        countryCodeView = null;
        mobileView.setOnFocusChangeListener(null);
        mobileView = null;
    }
}
