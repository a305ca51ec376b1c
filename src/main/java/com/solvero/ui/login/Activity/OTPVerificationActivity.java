/*
 * Screen where the user types a one-time code and either submits it or asks for a new one.
 * onCreate injects and attaches the presenter, reads the device ID, and rebuilds a SignUpResponse
 * from whichever of three JSON intent extras is present to learn the user ID. The verify and
 * resend buttons choose between the change-number flow, keyed by a stored token, and the normal
 * flow, keyed by user ID. The presenter answers through successVerifyOtpRes or
 * successResendOtpRes. A successful verification returns the response and e-mail to the caller as
 * the activity result.
 */
package com.solvero.ui.login.Activity;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.solvero.R;
import com.solvero.SolveRoApp;
import com.solvero.data.api.response.LoginResponse;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.data.api.response.SignUpResponse;
import com.solvero.ui.base.BaseActivity;
import com.solvero.ui.home.contactus.ContactUs;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class OTPVerificationActivity extends BaseActivity implements OtpVerifyInterface.View {

    /**
     * Taken from the application in onCreate; onResume uses it, which works because the lifecycle
     * always runs onCreate first.
     */
    Tracker mTracker;
    @Inject
    OtpVerifyInterface.Presenter<OtpVerifyInterface.View> presenter;
    public static final String TAG = "OTPVerificationActivity";

    private ImageView close;

    private EditText otpVerification;
    private Button verifyButtton;
    private TextView contact_us_link;
    private TextView resendOtp;
    /**
     * Filled by validate() with the typed text; the verify listener sends it, so validate() has to
     * run before the request map is built.
     */
    private String responseOtp = "";
    /**
     * Stays empty when no intent extra carries data, and the normal verify and resend flows then
     * send an empty user_id.
     */
    private String userId = "";
    /**
     * True switches both the verify and the resend button to the change-phone-number requests.
     */
    private boolean isChangeNo;
    /**
     * Left null if the secure-settings lookup throws, in which case device_id is omitted from the
     * verify request.
     */
    private String unique_id;
    private LinearLayout otpParentLayout;
    /**
     * Ends up holding the result of the last non-empty extra in the checks below;
     * successVerifyOtpRes reads its data for the e-mail.
     */
    private SignUpResponse signUpResponse;

    @Override
    protected void setUp() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen comes to the front, a screen view is sent under this activity's
        // tag.
        mTracker.setScreenName("Image~" + TAG);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection and attach come before any view setup, so the presenter exists before any
        // listener can call it.
        getActivityComponent().inject(this);
        presenter.onAttach(this);
        SolveRoApp application = (SolveRoApp) this.getApplication();
        mTracker = application.getDefaultTracker();
        setContentView(R.layout.otp_verification);
        try {

            unique_id = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Intent intent = getIntent();
            if (intent != null) {
                isChangeNo = intent.getBooleanExtra("isChangeNo", false);

                // The three extras are checked in order, and each later non-empty one replaces the
                // earlier result. So when both SignUpResponse and ResponseResult are present, the
                // user ID comes from ResponseResult.
                String signUpResponseString = intent.getStringExtra("SignUpResponse");
                Gson gson = new Gson();
                if (!TextUtils.isEmpty(signUpResponseString)) {
                    signUpResponse = gson.fromJson(signUpResponseString, SignUpResponse.class);
                    if (signUpResponse.getData() != null) {
                        userId = signUpResponse.getData().getId() + "";
                    }
                    Log.i("OTP", "SignUpResponse : " + signUpResponse.getMsg());
                    Log.i("OTP", "userId : " + userId);
                }
                String loginResponseJson = intent.getStringExtra("LoginResponse");
                if (!TextUtils.isEmpty(loginResponseJson)) {
                    LoginResponse response = gson.fromJson(loginResponseJson, LoginResponse.class);
                    // The login reply is copied field by field into a SignUpResponse, so later
                    // code only handles that one type.
                    signUpResponse = new SignUpResponse();
                    signUpResponse.setData(response.getData());
                    signUpResponse.setErrors(response.getErrors());
                    signUpResponse.setMsg(response.getMsg());
                    signUpResponse.setSuccess(response.getSuccess());
                    if (signUpResponse.getData() != null) {
                        userId = signUpResponse.getData().getId() + "";
                    }
                    Log.i("OTP", "LoginResponse : " + signUpResponse.getMsg());
                    Log.i("OTP", "LoginResponse userId : " + userId);
                }
                String responseResultJson = intent.getStringExtra("ResponseResult");
                if (!TextUtils.isEmpty(responseResultJson)) {
                    ResponseResult response = gson.fromJson(responseResultJson, ResponseResult.class);
                    signUpResponse = new SignUpResponse();
                    signUpResponse.setData(response.getData());
                    signUpResponse.setErrors(response.getErrors());
                    signUpResponse.setMsg(response.getMsg());
                    signUpResponse.setSuccess(response.getSuccess());
                    if (signUpResponse.getData() != null) {
                        userId = signUpResponse.getData().getId() + "";
                    }
                    Log.i("OTP", "ResponseResult : " + signUpResponse.getMsg());
                    Log.i("OTP", "ResponseResult userId : " + userId);
                }
            }

        } catch (Exception e) {
            // Malformed JSON or another failure here is logged, and the screen still opens with
            // whatever fields were set before the failure.
            e.printStackTrace();
            Timber.e(e);
        }

        otpVerification = findViewById(R.id.otpVerification);
        verifyButtton = findViewById(R.id.verifyButton);
        resendOtp = findViewById(R.id.resend_otp);
        contact_us_link = findViewById(R.id.contact_us_link);

        // Offsets are measured on the layout's current text but applied to the contact_us_link
        // string resource. For a text "Need help? Contact us", both spans would start at index 10,
        // just after the "?", and run to the end.
        String text = contact_us_link.getText().toString();
        contact_us_link.setMovementMethod(LinkMovementMethod.getInstance());

        // The part after the "?" opens the contact screen
        SpannableString spannableString = new SpannableString(getString(R.string.contact_us_link));
        spannableString.setSpan(
                new RelativeSizeSpan(1f),
                text.indexOf("?") + 1,
                text.length(), 0
        );

        // Clicks on this span open the contact screen; the LinkMovementMethod set above is what
        // makes the TextView pass those clicks on.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(OTPVerificationActivity.this, ContactUs.class);
                startActivity(intent);
            }
        };
        spannableString.setSpan(clickableSpan, text.indexOf("?") + 1, text.length(), 0);
        contact_us_link.setText(spannableString);

        otpParentLayout = findViewById(R.id.otp_parent_view);
        close = findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Any touch on the background hides the keyboard for the focused view and consumes the
        // event by returning true.
        otpParentLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
                View focused = getCurrentFocus();
                if (focused != null) {
                    imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
                }
                return true;
            }
        });
        verifyButtton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Besides checking the length, validate() stores the typed code in responseOtp,
                // which both branches send.
                boolean validate = validate();
                if (validate) {
                    // The change-number check sends only the token and the code. The normal path
                    // sends user ID, code, a fixed platform type and, when one was read, the
                    // device ID.
                    if (isChangeNo) {
                        HashMap<String, String> mapQuery = new HashMap<>();
                        mapQuery.put("token", presenter.getToken(OTPVerificationActivity.this));
                        mapQuery.put("otp", responseOtp);

                        presenter.changePhoneNumberCheckOtp(OTPVerificationActivity.this, mapQuery);

                    } else {
                        Map<String, String> mapQuery = new HashMap<>();
                        mapQuery.put("user_id", userId);
                        mapQuery.put("otp", responseOtp);
                        mapQuery.put("type", "android");
                        if (!TextUtils.isEmpty(unique_id))
                            mapQuery.put("device_id", unique_id);
                        presenter.hitVerifyOtpRequest(OTPVerificationActivity.this, mapQuery);
                    }

                }
            }
        });
        resendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing focus and any shown error readies the field for the new code; an
                // exception here is printed and the resend still goes ahead.
                try {
                    otpVerification.clearFocus();
                    otpVerification.setError(null);
                } catch(Exception e) {
                    e.printStackTrace();
                }

                if (isChangeNo) {
                    HashMap<String, String> mapQuery = new HashMap<>();
                    mapQuery.put("token", presenter.getToken(OTPVerificationActivity.this));
                    presenter.changePhoneNumberResendOtp(OTPVerificationActivity.this, mapQuery);
                } else {
                    Map<String, String> mapQuery = new HashMap<>();
                    mapQuery.put("user_id", userId);
                    presenter.hitResendOtpRequest(OTPVerificationActivity.this, mapQuery);
                }
            }
        });


    }

    /**
     * Rejects anything shorter than six characters and makes no digit check. For example, "12345"
     * shows the error, while both "123456" and "1234567" pass.
     */
    private boolean validate() {
        boolean valid = true;
        responseOtp = otpVerification.getText().toString();
        if (responseOtp.isEmpty() || responseOtp.length() < 6) {
            otpVerification.setError(getString(R.string.error_valid_otp));
            valid = false;
        } else {
            otpVerification.setError(null);
        }

        return valid;
    }


    @Override
    public void successVerifyOtpRes(ResponseResult response) {
        // The response is serialised back to JSON under the same extra name this screen reads, so
        // the caller can parse it the same way.
        showMessage(response.getMsg());
        Intent intent = new Intent();
        Gson gson = new Gson();
        intent.putExtra("ResponseResult", gson.toJson(response));
        // The e-mail extra is added only when the stored response carried data.
        if (signUpResponse.getData() != null) {
            intent.putExtra("EMAIL", signUpResponse.getData().getEmail());
        }
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void successResendOtpRes(ResponseResult response) {
        // Only shows and logs the message; the screen stays open for the new code.
        showMessage(response.getMsg());
        Log.d(OTPVerificationActivity.class.getSimpleName(), "Resend Otp Success : " + response.getMsg());
    }

    @Override
    protected void onDestroy() {
        // Detaching here pairs with the attach made in onCreate.
        presenter.onDetach();
        super.onDestroy();
    }
}
