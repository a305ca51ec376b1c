/*
 * Screen that collects old, new and confirmation passwords, checks them locally, and hands a
 * request map to the injected presenter, which calls back successRes or successFailRes. The
 * arguments bundle carries a JSON-encoded ResponseResult, the launching screen's name under
 * FROM_TAG, and an email. onCreateView inflates the views and injects the presenter before
 * onActivityCreated reads the bundle, and that order matters because reading FROM_TAG may hide the
 * old-password layout. FROM_TAG and the host activity together decide the request type and how the
 * screen is left, by popping the back stack, finishing with a result, or opening HomeActivity.
 * Each resume also sends an analytics screen view.
 */
package com.solvero.ui.login.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.solvero.R;
import com.solvero.SolveRoApp;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.di.component.ActivityComponent;
import com.solvero.ui.base.BaseFragment;
import com.solvero.ui.home.HomeActivity;
import com.solvero.ui.login.Activity.ChangePasswordAct;
import com.solvero.ui.login.Activity.ForgotPasswordActivity;
import com.solvero.ui.login.Activity.OTPVerificationActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * This fragment lets the user set or change the password and passes the result back to the calling screen.
 *
 */

public class ChangePasswordFragment extends BaseFragment implements ChangePasswordInterface.ChangePasswordView {


    /**
     * TAG serves as the analytics screen-name suffix and as the FROM_TAG extra put into result
     * intents, so the caller can tell which screen replied.
     */
    public static final String TAG = "ChangePasswordFragment";

    /**
     * Set in onCreateView through the activity component, which also attaches this fragment as the
     * presenter's view; the submit handler and the token lookup both go through it.
     */
    @Inject
    ChangePasswordInterface.ChangePasswordPresenter<ChangePasswordInterface.ChangePasswordView> viewPresenter;
    /**
     * Read from the "ResponseResult" argument; its token is sent in the set-password flow, and it
     * is JSON-encoded again and passed on when the screen closes successfully.
     */
    private ResponseResult responseResult;
    private Gson gson;
    /// Views
    private RelativeLayout whole_parent;
    private LinearLayout old_change_layout;
    private ImageView chge_pwd_back_img;
    private EditText _newPassword;
    private EditText old_password;
    private EditText _confirmPassword;
    private Button button;
    private String email;
    // for google tracker
    Tracker mTracker;
    /**
     * Launching screen's name from the arguments, compared case-insensitively with the
     * HomeActivity and OTPVerificationActivity simple names; it starts empty but can become null
     * when the key is absent, which every TextUtils.isEmpty check covers.
     */
    private String FROM_TAG = "";
    /**
     * Cleared for the OTP launch so validate skips the checks on the old-password field, which is
     * then hidden.
     */
    private boolean oldValidate = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Obtain the shared Tracker instance.
        SolveRoApp application = (SolveRoApp) getActivity().getApplication();
        // Fetched once here so onResume can reuse it for every screen view.
        mTracker = application.getDefaultTracker();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Image Screen.
        mTracker.setScreenName("Image~" + TAG);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    //// factory method
    public static ChangePasswordFragment newInstance(Bundle bundle) {

        ChangePasswordFragment changePasswordFragment = new ChangePasswordFragment();
        Bundle args;
        // A null bundle is replaced by an empty one, so fragments built here always have
        // arguments.
        if (bundle != null) {
            args = bundle;
        } else {
            args = new Bundle();
        }

        changePasswordFragment.setArguments(args);

        return changePasswordFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.change_password_layout, container, false);
        chge_pwd_back_img = (ImageView) view.findViewById(R.id.chge_pwd_back_img);
        // The back image leaves through finishToGoBack, which decides by host activity whether to
        // pop, notify or finish.
        chge_pwd_back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishToGoBack();
            }
        });

        old_change_layout = (LinearLayout) view.findViewById(R.id.old_change_layout);
        _newPassword = (EditText) view.findViewById(R.id.new_password);
        old_password = (EditText) view.findViewById(R.id.old_password);
        _confirmPassword = (EditText) view.findViewById(R.id.confirmation_editText);
        button = (Button) view.findViewById(R.id.change_password);
        whole_parent = (RelativeLayout) view.findViewById(R.id.header_rl);
        // Tapping the header asks the input method to show the keyboard for the tapped view.
        whole_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Invalid input stops here: validate has already marked the failing field, and
                // nothing is sent.
                boolean valid = validate();
                Log.i(TAG, "valid : " + valid);
                if (valid) {
                    Map<String, String> mapQuery = new HashMap<String, String>();
                    // A HomeActivity launch (matched in any letter case) sends type 1, with the
                    // old-password field as "password" and the stored access token from the
                    // presenter; any other launch sends type 0, with the new password and the
                    // token taken from the argument ResponseResult.
                    if (!TextUtils.isEmpty(FROM_TAG) &&
                            FROM_TAG.equalsIgnoreCase(HomeActivity.class.getSimpleName())) {
                        // For user change his password from change password section.
                        mapQuery.put("password", old_password.getText().toString().trim());//old password
                        mapQuery.put("type", "1");
                        mapQuery.put("token", viewPresenter.getToken(getActivity()));
                    } else {
                        // For user set his/her password
                        mapQuery.put("password", _newPassword.getText().toString().trim());//new password
                        mapQuery.put("type", "0");
                        mapQuery.put("token", responseResult.getData().getToken());
                    }
                    // Values are trimmed before sending, while validate compared the untrimmed
                    // text.
                    mapQuery.put("confirm_password", _confirmPassword.getText().toString().trim());// confirm password
                    viewPresenter.hitRequest(getActivity(), mapQuery);
                }
            }
        });

        // Injection happens here rather than in onCreate; onAttach is what lets the presenter call
        // successRes and the base view methods on this fragment.
        ActivityComponent activityComponent = getActivityComponent();

        if (activityComponent != null) {
            activityComponent.inject(this);
            viewPresenter.onAttach(this);
        }

        return view;
    }

    /**
     * No extra handling is done here, because the presenter has already shown the error message
     * through onError before calling this.
     */
    @Override
    public void successFailRes(ResponseResult responseResult) {

    }

    @Override
    protected void setUp(View view) {
    }


    /**
     * Returns false at the first failing check, setting an error on that field and focusing it;
     * for example, new "abc12345" fails the pattern because it has no uppercase, and "Abc12345"
     * with confirmation "Abc1234" fails the match check.
     */
    public boolean validate() {
        boolean valid = true;
        String password = _newPassword.getText().toString();
        String old_passwordLocal = old_password.getText().toString();
        String reEnterPassword = _confirmPassword.getText().toString();

        // REGEX to define a password containing at least one digit,
        //atleast one lower case, atleast one uppercase.
        //Contains 4 characters or more and no whitespace.
        String PASSWORD_PATTERN = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+$).{4,}$";
        // The pattern needs a digit, a lowercase letter, an uppercase letter, no whitespace and at
        // least 4 characters; since the length check before it already needs 8, "Abcdefg1" is the
        // kind of value that passes both.
        Pattern pattern = Pattern.compile(PASSWORD_PATTERN);
        Matcher matcher = pattern.matcher(_newPassword.getText().toString());


        // The old password is only checked for being non-empty and 8 or more characters long,
        // never against the pattern.
        if (oldValidate) {
            if (TextUtils.isEmpty(old_passwordLocal)) {
                old_password.setError(getString(R.string.error_old_password));
                old_password.requestFocus();
                valid = false;
                return valid;
            } else if (!isPasswordValid(old_passwordLocal)) {
                old_password.setError(getString(R.string.error_password_combination));
                old_password.requestFocus();
                Log.d("invalid ", "Min 8 chars, 1 caps 1 numeric");
                valid = false;
                return valid;
            }
        }

        // The new-password checks run in the order empty, length, pattern, confirmation, and only
        // the first failure is reported.
        if (TextUtils.isEmpty(password)) {
            _newPassword.setError(getString(R.string.error_new_password));
            _newPassword.requestFocus();
            valid = false;
        } else if (!isPasswordValid(password)) {
            _newPassword.setError(getString(R.string.error_password_combination));
            _newPassword.requestFocus();
            Log.d("invalid ", "Min 8 chars, 1 caps 1 numeric");
            valid = false;
        } else if (!matcher.matches()) {
            _newPassword.setError(getString(R.string.error_password_combination));
            _newPassword.requestFocus();
            valid = false;
        } else if (reEnterPassword.isEmpty() || !reEnterPassword.equals(password)) {
            _confirmPassword.setError(getString(R.string.error_password_match));
            _confirmPassword.requestFocus();
            valid = false;
        } else {
            if (valid) {
                // Clears the new and confirmation field errors only once every check has passed.
                _newPassword.setError(null);
                _confirmPassword.setError(null);
            }
        }
        return valid;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The Gson instance must exist before getFragmentBundleData, which uses it; any exception
        // while reading is printed, and the fields keep whatever values they had already been
        // given.
        gson = new Gson();
        try {
            getFragmentBundleData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after onCreateView, so old_change_layout already exists when the OTP launch hides it.
     */
    void getFragmentBundleData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing or empty string leaves responseResult null.
            String strObj = bundle.getString("ResponseResult");
            if (!TextUtils.isEmpty(strObj)) {
                responseResult = gson.fromJson(strObj, ResponseResult.class);
            }

            FROM_TAG = bundle.getString("FROM_TAG");
            Log.i(TAG, "ChangePasswordAct FROM_TAG : " + FROM_TAG);
            // An OTP launch is a first-time set, so the old-password row is hidden and its
            // validation turned off.
            if (!TextUtils.isEmpty(FROM_TAG) &&
                    FROM_TAG.equalsIgnoreCase(OTPVerificationActivity.class.getSimpleName())) {
                // At this time hide old password layout.
                // Because on first time user can't update old password.
                old_change_layout.setVisibility(View.GONE);
                oldValidate = false;
            }


            // The email is only stored and logged here.
            email = bundle.getString("EMAIL");
            Log.i(TAG, "email : " + email);

        }
    }

    /**
     * Only the length is checked: "Abc1234" has 7 characters and fails, while "abcdefgh" passes
     * here but is then rejected by the pattern.
     */
    private boolean isPasswordValid(String password) {
        return password.length() >= 8;
    }

    /**
     * The reply is routed by host activity: ForgotPasswordActivity opens HomeActivity and
     * finishes, HomeActivity shows the message and pops, and ChangePasswordAct returns RESULT_OK,
     * but only for the HomeActivity or OTP launch names.
     */
    @Override
    public void successRes(ResponseResult responseResult) {
        Log.i(TAG, "response : " + responseResult.getMsg());
        if (getActivity() instanceof ForgotPasswordActivity) {
            Intent in = new Intent((ForgotPasswordActivity) getActivity(), HomeActivity.class);
            // this.responseResult is the argument object, not the reply passed into this method.
            in.putExtra("ResponseResult", gson.toJson(this.responseResult));
            ((ForgotPasswordActivity) getActivity()).startActivity(in);
            ((ForgotPasswordActivity) getActivity()).finish();
        } else if (getActivity() instanceof HomeActivity) {
            // Exceptions from the host activity calls are printed and swallowed, so the screen
            // simply stays open.
            if (responseResult != null) {
                try {
                    ((HomeActivity) getActivity()).showMessage(responseResult.getMsg());

                    // The message is shown in every case, but the bottom navigation is restored
                    // and the screen popped only when the reply reports success.
                    if (responseResult.isSuccess()) {
                        ((HomeActivity) getActivity()).visibleBottomNavi(true);
                        ((HomeActivity) getActivity()).getSupportFragmentManager().popBackStackImmediate();
                    }
                } catch (Exception er) {
                    er.printStackTrace();
                }
            }
        } else if (getActivity() instanceof ChangePasswordAct && !TextUtils.isEmpty(FROM_TAG)) {// ChangePasswordAct
            // The HomeActivity and OTP branches take the same steps; any other FROM_TAG value
            // leaves ChangePasswordAct open.
            if (FROM_TAG.equalsIgnoreCase(HomeActivity.class.getSimpleName())) {
                try {
                    ((ChangePasswordAct) getActivity()).getSupportFragmentManager().popBackStackImmediate();
                } catch (Exception er) {
                    er.printStackTrace();
                }

                // ChangePasswordAct was opened from HomeActivity
                Intent in = new Intent();
                // The caller can read FROM_TAG and the JSON-encoded ResponseResult from the result
                // intent.
                in.putExtra("FROM_TAG", TAG);
                in.putExtra("ResponseResult", gson.toJson(this.responseResult));
                ((ChangePasswordAct) getActivity()).setResult(Activity.RESULT_OK, in);
                ((ChangePasswordAct) getActivity()).finish();
            } else if (FROM_TAG.equalsIgnoreCase(OTPVerificationActivity.class.getSimpleName())) {
                try {
                    ((ChangePasswordAct) getActivity()).getSupportFragmentManager().popBackStackImmediate();
                } catch (Exception er) {
                    er.printStackTrace();
                }

                // ChangePasswordAct was opened from OTPVerificationActivity
                Intent in = new Intent();
                in.putExtra("FROM_TAG", TAG);
                in.putExtra("ResponseResult", gson.toJson(this.responseResult));
                ((ChangePasswordAct) getActivity()).setResult(Activity.RESULT_OK, in);
                ((ChangePasswordAct) getActivity()).finish();

            }
        }
    }

    /**
     * Mirrors successRes, but ChangePasswordAct finishes with RESULT_CANCELED and no
     * ResponseResult extra, and ForgotPasswordActivity is told through backFromFragment(0, null).
     */
    private void finishToGoBack() {
        if (getActivity() instanceof ForgotPasswordActivity) {
            ((ForgotPasswordActivity) getActivity()).backFromFragment(0, null);
        } else if (getActivity() instanceof HomeActivity) {
            try {
                ((HomeActivity) getActivity()).visibleBottomNavi(true);
                ((HomeActivity) getActivity()).getSupportFragmentManager().popBackStackImmediate();
            } catch (Exception er) {
                er.printStackTrace();
            }
        } else if (getActivity() instanceof ChangePasswordAct) {
            Log.i(TAG, "ChangePasswordAct finishToGoBack FROM_TAG : " + FROM_TAG);
            // When ChangePasswordAct has an empty FROM_TAG, nothing happens and the screen stays.
            if (!TextUtils.isEmpty(FROM_TAG)) {
                // ChangePasswordAct
                if (FROM_TAG.equalsIgnoreCase(HomeActivity.class.getSimpleName())) {
                    try {
                        ((ChangePasswordAct) getActivity()).getSupportFragmentManager().popBackStackImmediate();
                    } catch (Exception er) {
                        er.printStackTrace();
                    }

                    // ChangePasswordAct was opened from HomeActivity
                    Intent in = new Intent();
                    // Only TAG is returned, so the caller can tell this screen was cancelled
                    // without receiving any data.
                    in.putExtra("FROM_TAG", TAG);
                    ((ChangePasswordAct) getActivity()).setResult(Activity.RESULT_CANCELED, in);
                    ((ChangePasswordAct) getActivity()).finish();
                } else if (FROM_TAG.equalsIgnoreCase(OTPVerificationActivity.class.getSimpleName())) {
                    try {
                        ((ChangePasswordAct) getActivity()).getSupportFragmentManager().popBackStackImmediate();
                    } catch (Exception er) {
                        er.printStackTrace();
                    }

                    // ChangePasswordAct was opened from OTPVerificationActivity
                    Intent in = new Intent();
                    in.putExtra("FROM_TAG", TAG);
                    ((ChangePasswordAct) getActivity()).setResult(Activity.RESULT_CANCELED, in);
                    ((ChangePasswordAct) getActivity()).finish();
                }
            }
        }
    }
}
