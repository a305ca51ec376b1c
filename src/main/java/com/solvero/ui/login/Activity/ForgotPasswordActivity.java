/*
 * Runs the forgot-password flow. onCreate shows ForgotPasswordFragment, and onActivityResult
 * chains the screens that follow it. A successful OTP_VERITY_CODE result that carries a
 * "ResponseResult" JSON string starts ChangePasswordAct with that JSON. A successful
 * CHANGE_PWD_CODE result hands its JSON back to this activity's own caller and finishes, which
 * ends the flow. backFromFragment lets the fragment close the activity, and onResume sends a
 * screen view through the tracker taken from the application in onCreate.
 */
package com.solvero.ui.login.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.solvero.R;
import com.solvero.SolveRoApp;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.ui.base.BaseActivity;
import com.solvero.ui.login.fragments.ForgotPasswordFragment;
import com.solvero.utils.AppConstants;

public class ForgotPasswordActivity extends BaseActivity {

    public static final String TAG = "ForgotPasswordActivity";

    Tracker mTracker;

    public String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgot_pwd_act);

        // [START shared_tracker]
        // Obtain the shared Tracker instance.
        SolveRoApp application = (SolveRoApp) getApplication();
        mTracker = application.getDefaultTracker();
        // [END shared_tracker]

        if (savedInstanceState == null)
            loadFragment(ForgotPasswordFragment.newInstance(null), "ForgotPasswordFragment");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // TAG is the fixed string "ForgotPasswordActivity", so the screen is logged as
        // "Image~ForgotPasswordActivity".
        mTracker.setScreenName("Image~" + TAG);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void setUp() {

    }

    private void loadFragment(Fragment fragment, String TAG) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.forgot_container, fragment, TAG);
        ft.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code, so the user stays on
        // this screen.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case AppConstants.OTP_VERITY_CODE:
                    if (data != null) {
                        String strObj = data.getStringExtra("ResponseResult");
                        if (!TextUtils.isEmpty(strObj)) {
                            Gson gson = new Gson();
                            // The JSON is parsed here and serialized again below, so
                            // ChangePasswordAct receives Gson's re-serialized form rather than the
                            // raw string. If the JSON is malformed, fromJson throws, and nothing
                            // in this method catches it.
                            ResponseResult responseResult = gson.fromJson(strObj, ResponseResult.class);

                            try {
                                // Pops the top back-stack entry before moving on; when the back
                                // stack is empty this returns false and has no effect.
                                getSupportFragmentManager().popBackStackImmediate();
                            } catch (Exception exe) {
                                exe.printStackTrace();
                            }

                            Intent intent = new Intent(this, ChangePasswordAct.class);
                            // FROM_TAG names the OTP verification screen, not this activity;
                            // ChangePasswordAct passes it on to its fragment.
                            intent.putExtra("FROM_TAG", OTPVerificationActivity.class.getSimpleName());

                            intent.putExtra("ResponseResult", gson.toJson(responseResult));

                            // The change-password result returns through the CHANGE_PWD_CODE case
                            // below.
                            startActivityForResult(intent, AppConstants.CHANGE_PWD_CODE);
                        }
                    }

                    break;
                case AppConstants.CHANGE_PWD_CODE:
                    if (data != null) {
                        String strObj = data.getStringExtra("ResponseResult");
                        if (!TextUtils.isEmpty(strObj)) {

                            Intent intent = new Intent();
                            intent.putExtra("ResponseResult", strObj);

                            // Only the JSON string is passed on, unchanged, to whoever started
                            // this activity.
                            setResult(RESULT_OK, intent);
                            finish();

                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only from == 0 does anything: it pops the top back-stack entry and finishes the activity.
     * Any other value is ignored.
     */
    public void backFromFragment(int from, Bundle dataFragment) {
        switch (from) {
            case 0:
                try {
                    getSupportFragmentManager().popBackStackImmediate();
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }
}
