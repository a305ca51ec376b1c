/*
 * Gives each screen its dependency graph, a font-wrapped context, runtime-permission helpers and
 * the shared view behaviour: one tracked progress dialog, toasts for messages and errors, keyboard
 * hiding and a restart when the session expires. onCreate must run before getActivityComponent is
 * used, and an Unbinder handed to setUnBinder is released in onDestroy.
 */
package com.solvero.ui.base;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.solvero.SolveRoApp;
import com.solvero.di.component.ActivityComponent;
import com.solvero.di.component.DaggerActivityComponent;
import com.solvero.di.module.ActivityModule;
import com.solvero.ui.home.HomeActivity;
import com.solvero.utils.CommonUtils;
import com.solvero.utils.NetworkUtils;

import butterknife.Unbinder;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Base of every screen: builds the activity component and implements the BaseView methods.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView, BaseFragment.Callback {

    private ProgressDialog mProgressDialog;

    private ActivityComponent mActivityComponent;

    private Unbinder mUnBinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here, so subclasses must call super.onCreate before injecting through
        // getActivityComponent, which returns null until then; linking the application component
        // makes its objects available to the activity graph.
        mActivityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(((SolveRoApp) getApplication()).getComponent())
                .build();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to views inflated by this
        // activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        // Below Android M permissions are granted at install time, so no request is made and no
        // result callback follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean hasPermission(String permission) {
        // Returns true on pre-M devices without any check, because runtime permissions do not
        // exist there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void showLoading() {
        // Cancelling any open dialog first keeps only the newest one tracked, so repeated calls do
        // not leave an untracked dialog on screen.
        hideLoading();
        mProgressDialog = CommonUtils.showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            // The reference is kept after cancelling and is replaced by the next showLoading.
            mProgressDialog.cancel();
        }
    }

    @Override
    public void onError(String message) {
        // Errors and plain messages look the same to the user, as a short toast.
        showMessage(message);
    }

    @Override
    public void onError(@StringRes int resId) {
        onError(getString(resId));
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(@StringRes int resId) {
        showMessage(getString(resId));
    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkUtils.isNetworkConnected(getApplicationContext());
    }

    @Override
    public void onFragmentDetached(String tag) {
    }

    @Override
    public void hideKeyboard() {
        // Nothing happens when no view has focus, since the window token comes from the focused
        // view.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The presenter has already logged the user out; the app starts again from the guest home.
     */
    @Override
    public void openActivityOnTokenExpire() {
        Intent intent = new Intent(this, HomeActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so Back cannot
        // return to a screen from the expired session.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    protected void onDestroy() {
        // Views are unbound before super.onDestroy, and nothing is unbound if setUnBinder was
        // never called.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * This class never calls setUp itself; subclasses decide when their view setup runs.
     */
    protected abstract void setUp();
}
