/*
 * Hosts the change-password screen by loading ChangePasswordFragment into forgot_container with a
 * Bundle built from the starting intent. The Bundle holds the "FROM_TAG" extra and, when it is not
 * empty, the "ResponseResult" JSON string. onResume sends a screen view through the shared
 * tracker, so it relies on onCreate having set mTracker first.
 */
package com.solvero.ui.login.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.solvero.R;
import com.solvero.SolveRoApp;
import com.solvero.ui.base.BaseActivity;
import com.solvero.ui.login.fragments.ChangePasswordFragment;

public class ChangePasswordAct extends BaseActivity {

    private static final String TAG = ChangePasswordAct.class.getSimpleName();
    /**
     * Set in onCreate from the "FROM_TAG" extra, so it becomes null when the intent lacks that
     * key.
     */
    public String FROM_TAG = "";

    Tracker mTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgot_pwd_act);

        // [START shared_tracker]
        // Obtain the shared Tracker instance.
        SolveRoApp application = (SolveRoApp) getApplication();
        mTracker = application.getDefaultTracker();
        // [END shared_tracker]
        Bundle data = new Bundle();

        try {
            Intent intent = getIntent();
            if (intent != null) {

                FROM_TAG = intent.getStringExtra("FROM_TAG");
                Log.i(TAG, "FROM_TAG : " + FROM_TAG);

                data.putString("FROM_TAG", FROM_TAG);

                String gsonStrObj = intent.getStringExtra("ResponseResult");
                if (!TextUtils.isEmpty(gsonStrObj)) {
                    data.putString("ResponseResult", gsonStrObj);
                }

                // A restored activity gets its fragment back from the fragment manager, so a
                // fragment is added only on first creation; otherwise a fresh one would replace
                // the restored one.
                if (savedInstanceState == null)
                    loadFragment(ChangePasswordFragment.newInstance(data), "ChangePasswordFragment");

            }
        } catch (Exception e) {
            // A failure while reading extras or loading the fragment is only printed, which can
            // leave the container empty.
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        mTracker.setScreenName("Image~" + TAG);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void setUp() {

    }

    /**
     * replace swaps out whatever is in forgot_container, and the transaction is not added to the
     * back stack.
     */
    private void loadFragment(Fragment fragment, String TAG) {

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.forgot_container, fragment, TAG);
        ft.commit();
    }

}
