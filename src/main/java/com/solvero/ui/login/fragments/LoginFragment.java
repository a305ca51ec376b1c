/*
 * Shows the email and password login form, checks it locally, and passes the fields to an injected
 * LoginViewPresenter, which calls back into successRes or successFailRes. validate fills the email
 * and password fields, and loginApiCall reads them, so loginApiCall runs validate first and sends
 * nothing when it fails. The host must be MainActivity: the fragment reads its unique_id and
 * TAB_POS, asks it to scroll when a field gains focus, and starts the OTP and forgot-password
 * screens through it. A successful login finishes the host with the response as JSON; a failed
 * reply that carries data opens OTP verification.
 */
package com.solvero.ui.login.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.solvero.R;
import com.solvero.SolveRoApp;
import com.solvero.data.api.response.LoginResponse;
import com.solvero.di.component.ActivityComponent;
import com.solvero.ui.base.BaseFragment;
import com.solvero.ui.login.Activity.ForgotPasswordActivity;
import com.solvero.ui.login.Activity.OTPVerificationActivity;
import com.solvero.ui.login.MainActivity;
import com.solvero.utils.AppConstants;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class LoginFragment extends BaseFragment implements LoginView {
    public static final String TAG = LoginFragment.class.getSimpleName();

    EditText _emailText;
    EditText _passwordText;
    TextView _forgotPassword;
    /**
     * Set by validate from the raw, untrimmed input and read by loginApiCall to build the request
     * map.
     */
    String email, password;
    Tracker mTracker;

    @Inject
    LoginViewPresenter<LoginView> loginViewPresenter;

    ScrollView rootScrollView;

    @Override
    public void successFailRes(LoginResponse response) {
        // Any non-empty message passes this test. The OTP screen opens only when the response also
        // has data and the host is MainActivity, so a failure without data leaves just the error
        // that the presenter already showed.
        if (!TextUtils.isEmpty(response.getMsg()) || (response.getMsg() != null && response.getMsg().equalsIgnoreCase("Verify your otp"))) {
            if (response.getData() != null) {
                Gson gson = new Gson();
                if (getActivity() instanceof MainActivity) {
                    Intent mIntent = new Intent(((MainActivity) getActivity()), OTPVerificationActivity.class);
                    // The whole response travels as JSON under the key LoginResponse, and
                    // OTP_VERITY_CODE routes the result to MainActivity's onActivityResult.
                    mIntent.putExtra("LoginResponse", gson.toJson(response));
                    ((MainActivity) getActivity()).startActivityForResult(mIntent, AppConstants.OTP_VERITY_CODE);
                }
            }
        }
    }

    @Override
    public void successRes(LoginResponse response) {
        Log.i(LoginFragment.class.getSimpleName(), "successRes " + response.getMsg());
        Gson gson = new Gson();
        Intent intent = new Intent();
        // The response goes back as JSON together with the host's current TAB_POS, and the host
        // finishes with RESULT_OK so its caller receives both.
        intent.putExtra("ResponseResult", gson.toJson(response));
        intent.putExtra("TAB_POS", ((MainActivity) getActivity()).TAB_POS);
        ((MainActivity) getActivity()).setResult(Activity.RESULT_OK, intent);
        ((MainActivity) getActivity()).finish();
    }

    public static LoginFragment newInstance(Bundle args) {

        LoginFragment fragment = new LoginFragment();

        // A null bundle is replaced with an empty one, so a fragment built here always has
        // non-null arguments.
        if (args == null) {
            args = new Bundle();
        }
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SolveRoApp application = (SolveRoApp) getActivity().getApplication();
        // onResume uses the tracker on every resume, so it must be set here first.
        mTracker = application.getDefaultTracker();


    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends one screen view hit per resume, so each return to this screen is counted again.
        mTracker.setScreenName("Image~" + TAG);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.login_layout, container, false);

        _emailText = (EditText) view.findViewById(R.id.input_email);
        _passwordText = (EditText) view.findViewById(R.id.input_password);
        _forgotPassword = (TextView) view.findViewById(R.id.forgot_password);

        rootScrollView = (ScrollView) view.findViewById(R.id.root_view);

        // Tapping outside the inputs hides the soft keyboard
        rootScrollView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager)getActivity().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                View currentFocus = getActivity().getCurrentFocus();
                // The keyboard is hidden only when some view holds focus, because the window token
                // comes from that focused view.
                if (currentFocus != null) {
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
        });

        _forgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses the same request code as the OTP screen, so MainActivity receives both
                // results under OTP_VERITY_CODE.
                Intent forgotPasswordIntent = new Intent(getActivity(), ForgotPasswordActivity.class);
                ((MainActivity) getActivity()).startActivityForResult(forgotPasswordIntent, AppConstants.OTP_VERITY_CODE);


            }
        });


        // Injection must come before onAttach, which is called on the injected presenter; without
        // a component, neither binding nor attach happens.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            loginViewPresenter.onAttach(LoginFragment.this);

        }

        return view;
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        _emailText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus scrolls the host; losing focus does nothing.
                if (hasFocus)
                    ((MainActivity) getActivity()).scrollUp(hasFocus, 120);
            }
        });


        _passwordText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus)
                    ((MainActivity) getActivity()).scrollUp(hasFocus, 100);
            }
        });


    }

    /**
     * Checks length only: 8 or more characters, counted on the untrimmed text.
     */
    private boolean isPasswordValid(String password) {
        return password.length() >= 8;
    }

    public boolean validate() {

        boolean valid = true;

        email = _emailText.getText().toString();
        password = _passwordText.getText().toString();

        // Requires at least one digit, one lowercase letter and one uppercase letter, no
        // whitespace, and 4 or more characters.
        Pattern pwPattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+$).{4,}$");


        // The pattern is matched against the trimmed text, while the empty and length checks use
        // the untrimmed password.
        String pass = _passwordText.getText().toString().trim();
        Matcher pwMatcher = pwPattern.matcher(pass);


        // Checks run in order and stop at the first failure, so only one field shows an error and
        // takes focus. Example with a valid email: 'abcdefgh' passes the length check but fails
        // the pattern (no digit, no uppercase) and gets error_password_match; 'Abcdefg1' passes
        // every check.
        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            _emailText.setError(getString(R.string.error_valid_email));
            _emailText.requestFocus();
            valid = false;
        } else if (TextUtils.isEmpty(password)) {
            _passwordText.setError(getString(R.string.error_password_combination));
            _passwordText.requestFocus();
            valid = false;
        } else if (!isPasswordValid(password)) {
            _passwordText.setError(getString(R.string.error_password_combination));
            _passwordText.requestFocus();
            valid = false;
            Log.d("invalid ", "Min 8 chars, 1 caps 1 numeric");
        } else if (!pwMatcher.matches()) {
            _passwordText.setError(getString(R.string.error_password_match));
            _passwordText.requestFocus();
            valid = false;

        } else {
            // Clears errors left from an earlier failed attempt.
            if (valid == true) {
                _emailText.setError(null);
                _passwordText.setError(null);
            }
        }

        return valid;

    }

    public void loginApiCall() {
        boolean valid = validate();

        Log.i(TAG, "loginApiCall valid : " + valid);
        if (valid) {
            // The presenter adds device_token to this same map before sending it.
            Map<String, String> mapQuery = new HashMap<>();
            mapQuery.put("type", "android");
            // Any failure while reading the host's unique_id is only logged, and the request then
            // goes out without device_id.
            try {
                if (!TextUtils.isEmpty(((MainActivity) getActivity()).unique_id))
                    mapQuery.put("device_id", ((MainActivity) getActivity()).unique_id);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mapQuery.put("email", email);
            mapQuery.put("password", password);

            loginViewPresenter.hitRequest(getActivity(), mapQuery);
        }
    }
}
