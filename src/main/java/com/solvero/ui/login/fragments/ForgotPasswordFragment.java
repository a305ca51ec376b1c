/*
 * Lets the user enter an e-mail address, checks its format and passes it to the injected presenter
 * as a reset request; a successful reply carrying a message and data opens OTPVerificationActivity
 * with the reply serialized as JSON. The presenter is injected and attached in onCreateView when
 * the host supplies an ActivityComponent, and detached in onDetach. Each resume sends an analytics
 * screen view through the application's shared tracker.
 */
package com.solvero.ui.login.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.solvero.R;
import com.solvero.SolveRoApp;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.di.component.ActivityComponent;
import com.solvero.ui.base.BaseFragment;
import com.solvero.ui.login.Activity.ForgotPasswordActivity;
import com.solvero.ui.login.Activity.OTPVerificationActivity;
import com.solvero.utils.AppConstants;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Screen where the user requests a password reset by e-mail.
 */
public class ForgotPasswordFragment extends BaseFragment implements ForgotPwdInterface.View {

    /**
     * Also used after the "Image~" prefix to form the analytics screen name, giving
     * "Image~ForgotPasswordFragment".
     */
    public static final String TAG = "ForgotPasswordFragment";
    private ImageView close;
    EditText _emailText;
    Button button;

    /**
     * Always stores an arguments Bundle, swapping in an empty one when data is null, so a fragment
     * made here never carries null arguments.
     */
    public static ForgotPasswordFragment newInstance(Bundle data) {
        ForgotPasswordFragment fragment = new ForgotPasswordFragment();
        if (data == null) {
            data = new Bundle();
        }
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * Set by component.inject in onCreateView; it stays null when getActivityComponent returns
     * null.
     */
    @Inject
    ForgotPwdInterface.Presenter<ForgotPwdInterface.View> viewPresenter;

    Tracker mTracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Obtain the shared Tracker instance.
        SolveRoApp application = (SolveRoApp) getActivity().getApplication();
        // Read in onResume, so it relies on onCreate having run first, which the fragment
        // lifecycle ensures.
        mTracker = application.getDefaultTracker();
    }

    @Override
    public void onResume() {
        super.onResume();
        mTracker.setScreenName("Image~" + TAG);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Log.d("hello", "i am just inside layout");
        View v = inflater.inflate(R.layout.forgot_password_layout, container, false);
        _emailText = (EditText) v.findViewById(R.id.email_address);
        RelativeLayout parent = (RelativeLayout) v.findViewById(R.id.parent);
        close = (ImageView) v.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole host activity, not only this fragment.
                getActivity().finish();
            }
        });

        button = (Button) v.findViewById(R.id.resend);
        // A touch anywhere on the background hides the soft keyboard when some view holds focus;
        // returning true marks the touch as handled.
        parent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                InputMethodManager inputManager = (InputMethodManager)
                        getActivity().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                View focused = getActivity().getCurrentFocus();
                if (focused != null) {
                    inputManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
                }

                return true;
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validate also sets or clears the error shown on the field, so an invalid address
                // sends nothing and leaves a visible error.
                boolean con = validate();
                if (con) {
                    Map<String, String> mapQuery = new HashMap<>();
                    // The host's email field is written only when the host is a
                    // ForgotPasswordActivity; the request is sent either way.
                    if(getActivity() instanceof  ForgotPasswordActivity){
                        ((ForgotPasswordActivity) getActivity()).email = _emailText.getText().toString().trim();
                    }
                    // The request carries one entry, "email", holding the same trimmed text that
                    // validate checked.
                    mapQuery.put("email", _emailText.getText().toString().trim());
                    viewPresenter.hitRequest(getActivity(), mapQuery);
                }
            }
        });
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            // Attaching lets the presenter's replies reach successRes, successFailRes and onError
            // on this fragment; onDetach undoes it.
            viewPresenter.onAttach(this);
        }

        return v;
    }


    public boolean validate() {
        Log.d("hello", "i am just inside validate");
        boolean valid = true;
        String email = _emailText.getText().toString().trim();
        Log.d("hello", email);
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            _emailText.setError("enter a valid email address");
            Log.d("hello", "i am here");
            valid = false;
        } else {
            _emailText.setError(null);
        }

        return valid;
    }


    @Override
    public void successRes(ResponseResult response) {
        // Nothing happens unless the reply has a non-empty message, non-null data and the host is
        // a ForgotPasswordActivity. Because the host activity starts the screen with
        // OTP_VERITY_CODE, its result returns to the host's onActivityResult, not to this
        // fragment.
        if (!TextUtils.isEmpty(response.getMsg()) && response.getData() != null) {
            Gson gson = new Gson();
            if (getActivity() instanceof ForgotPasswordActivity) {
                Intent i = new Intent((ForgotPasswordActivity) getActivity(), OTPVerificationActivity.class);
                i.putExtra("ResponseResult", gson.toJson(response));
                ((ForgotPasswordActivity) getActivity()).startActivityForResult(i, AppConstants.OTP_VERITY_CODE);
            }
        }
    }

    /**
     * Left empty; for failed replies the presenter has already passed the message to onError
     * before calling this.
     */
    @Override
    public void successFailRes(ResponseResult response) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        viewPresenter.onDetach();
    }
}
