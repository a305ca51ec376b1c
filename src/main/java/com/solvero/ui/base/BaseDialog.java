/*
 * Dialog base that keeps its host while attached and passes each view call to it. When the host is
 * not a BaseActivity, or the dialog is detached, those calls do nothing, isNetworkConnected
 * returns false and getActivityComponent returns null. setUp runs once the view exists, and an
 * Unbinder handed to setUnBinder is released on destroy.
 */
package com.solvero.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.solvero.di.component.ActivityComponent;

import butterknife.Unbinder;

/**
 * Base of the dialogs: the BaseView methods go to the hosting BaseActivity.
 */
public abstract class BaseDialog extends DialogFragment implements DialogView {

    private BaseActivity mActivity;

    private Unbinder mUnBinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host type leaves mActivity null, which turns the forwarding methods into
        // no-ops.
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setUp gets the created layout after super.onViewCreated, and onAttach has run by then,
        // so the host's component is already reachable.
        setUp(view);
    }

    @Override
    public void showLoading() {
        if (mActivity != null) {
            mActivity.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (mActivity != null) {
            mActivity.hideLoading();
        }
    }

    @Override
    public void onError(String message) {
        if (mActivity != null) {
            mActivity.onError(message);
        }
    }

    @Override
    public void onError(@StringRes int resId) {
        if (mActivity != null) {
            mActivity.onError(resId);
        }
    }

    @Override
    public void showMessage(String message) {
        if (mActivity != null) {
            mActivity.showMessage(message);
        }
    }

    @Override
    public void showMessage(@StringRes int resId) {
        if (mActivity != null) {
            mActivity.showMessage(resId);
        }
    }

    @Override
    public boolean isNetworkConnected() {
        // Reports no connection when there is no host to ask.
        return mActivity != null && mActivity.isNetworkConnected();
    }

    @Override
    public void hideKeyboard() {
        if (mActivity != null) {
            mActivity.hideKeyboard();
        }
    }

    @Override
    public void openActivityOnTokenExpire() {
        if (mActivity != null) {
            mActivity.openActivityOnTokenExpire();
        }
    }

    @Override
    public void dismissDialog(String tag) {
        // The tag is ignored; the dialog always dismisses itself.
        dismiss();
    }

    @Override
    public void onDetach() {
        // Cleared before super so no forwarding call reaches a host the dialog has left.
        mActivity = null;
        super.onDetach();
    }

    public ActivityComponent getActivityComponent() {
        // Null when detached or hosted by another activity type, so callers must check before
        // injecting.
        return mActivity != null ? mActivity.getActivityComponent() : null;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    public void onDestroy() {
        // Runs only if setUnBinder was called, and after onDestroyView, so the bound views are
        // already gone from the screen.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroy();
    }

    protected abstract void setUp(View view);
}
