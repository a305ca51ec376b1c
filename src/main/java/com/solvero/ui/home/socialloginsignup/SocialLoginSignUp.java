/*
 * Completes signup for a user arriving from a social login by collecting email, country code,
 * mobile number, password and terms acceptance, then sending them through the injected presenter.
 * onCreate injects and attaches the presenter, reads the social identity from the intent, then
 * builds the screen and asks for the country list. The country list is stored through
 * successCountryListRes and drives validateCountryCode, which also sets the allowed mobile
 * lengths. The Done button runs validate and then socialUpdate; updatedStatus either opens OTP
 * verification or returns the response to the caller, and an OTP result is relayed back the same
 * way in onActivityResult.
 */
package com.solvero.ui.home.socialloginsignup;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.solvero.R;
import com.solvero.SolveRoApp;
import com.solvero.data.api.response.CountryList;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.ui.base.BaseActivity;
import com.solvero.ui.home.termscondition.TermsConditionActivity;
import com.solvero.ui.login.Activity.OTPVerificationActivity;
import com.solvero.utils.AppConstants;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class SocialLoginSignUp extends BaseActivity implements SocialLoginView {

    public static final String TAG = "SocialLoginSignUp";
    @Inject
    SocialLoginPresenter<SocialLoginView> presenter;
    EditText _emailText;
    EditText _mobileText;
    TextView _termsConditions;
    EditText _passwordText;
    EditText _reEnterPasswordText;
    TextView already_have;
    TextView password_hint;
    EditText input_country_code;
    Button _signupButton;
    CheckBox checkbox;
    /**
     * Mirrors the terms checkbox. It starts false, and validate refuses to pass while it is false.
     */
    boolean value;
    Button btnDone;
    Tracker mTracker;
    /**
     * Only last_name is initialised; first_name stays null unless the intent carries a first_name
     * extra.
     */
    String first_name, last_name = "";
    String email = "";
    String fbToken;
    String fbId;
    String socialType = "";
    String mobile,password,reEnterPassword;
    /**
     * Holds "+" followed by the typed country code, set only after the code matches an entry in
     * countryList.
     */
    private String selectedPinCode = "";
    /**
     * emsLength and minLen are the maximum and minimum mobile lengths. Both default to 10 and are
     * overwritten by the matched country's values.
     */
    private int emsLength = 10;
    private int minLen = 10;
    private int dimensionInPixel = 250;
    private String[] phoneCode = {"", "+91-", "+1-"};
    private String[] countryResourceArrays;
    /**
     * Stays null until successCountryListRes runs; until then every country code fails validation.
     */
    CountryList countryList = null;
    View bottomSpace;
    private int[] defaultNoFilter = {10};
    private int mobileNoFileter = defaultNoFilter[0];
    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_login_signup);
        // Injection must come before onAttach, because presenter is null until injected.
        getActivityComponent().inject(this);
        presenter.onAttach(this);
        // Obtain the shared Tracker instance.
        SolveRoApp application = (SolveRoApp) getApplication();
        mTracker = application.getDefaultTracker();
        // Must run before setUp, which reads email to decide whether the email field is prefilled
        // and locked.
        readIntentData();
        setUp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen view is sent on every resume, not only on first creation.
        mTracker.setScreenName("Image~SocialLoginSignUp");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

    }

    private void readIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // All social fields are read only when first_name is present. Email keeps its ""
            // default unless the extra exists, which leaves the email field editable.
            if (intent.getStringExtra("first_name") != null) {
                first_name = intent.getStringExtra("first_name");
                last_name = intent.getStringExtra("last_name");
                fbToken = intent.getStringExtra("token");
                fbId = intent.getStringExtra("id");
                socialType = intent.getStringExtra("social_type");
                if (intent.getStringExtra("email") != null)
                    email = intent.getStringExtra("email");
            }
        }
    }

    @Override
    protected void setUp() {
        // The request goes out before any view is bound, so a country code entered before the
        // response arrives is rejected.
        presenter.hitCountryListRequest(this);
        already_have = (TextView) findViewById(R.id.already_have);
        already_have.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
        btnDone = (Button) findViewById(R.id.btnDone);
        bottomSpace = (View) findViewById(R.id.bottom_space);

        _emailText = (EditText) findViewById(R.id.input_email);

        // A provided email is locked and checked with the server at once. setText must come before
        // checkEmailValidate, because that method reads the field, not the email variable.
        if (!email.equalsIgnoreCase("")){
            _emailText.setText(email);
            _emailText.setEnabled(false);
            checkEmailValidate();
        }else
            _emailText.setEnabled(true);

        _emailText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The server email check reruns each time the field loses focus with non-empty
                // text.
                if (!hasFocus && !_emailText.getText().toString().equalsIgnoreCase("")) {
                    checkEmailValidate();
                }
            }
        });

        input_country_code = (EditText) findViewById(R.id.input_country_code);
        input_country_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && !input_country_code.getText().toString().equals("")) {
                    // The "+" is prepended before matching, so typing 91 is compared as "+91"
                    // against the country codes.
                    if (validateCountryCode("+" + input_country_code.getText().toString())) {
                        selectedPinCode = "+" + input_country_code.getText().toString();
                    } else {
                        input_country_code.setError(getString(R.string.error_country_code));
                    }
                }
            }
        });

        _mobileText = (EditText) findViewById(R.id.input_mobile);
        _mobileText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the mobile field while the country code is empty sends focus back to
                // the code field with an error.
                if (hasFocus) {
                    if (input_country_code.getText().toString().equals("")) {
                        input_country_code.setError(getString(R.string.error_valid_country_code));
                        input_country_code.requestFocus();
                    } else if (!input_country_code.getText().toString().equals("")) {
                        input_country_code.setError(null);
                    }

                }
            }
        });
        _termsConditions = (TextView) findViewById(R.id.textView3);
        password_hint = (TextView) findViewById(R.id.password_hint);
        _passwordText = (EditText) findViewById(R.id.input_password);
        _passwordText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    password_hint.setVisibility(View.VISIBLE);
                } else {
                    password_hint.setVisibility(View.GONE);
                }
            }
        });
        _reEnterPasswordText = (EditText) findViewById(R.id.confirm_password);

        checkbox = (CheckBox) findViewById(R.id.checkmark);
        //click event for text view
        _termsConditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //create an intent
                Intent intent = new Intent(getApplicationContext(), TermsConditionActivity.class);
                startActivity(intent);
            }
        });
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validate refreshes email, password, reEnterPassword and selectedPinCode, so it
                // must run before the map below reads them.
                if (validate()){
                    HashMap<String,String> socialParam=new HashMap<String, String>();
                    socialParam.put("first_name", first_name);
                    socialParam.put("last_name", last_name);
                    socialParam.put("email", email);
                    socialParam.put("phone_number",_mobileText.getText().toString());
                    socialParam.put("password",password);
                    socialParam.put("confirm_password",reEnterPassword);
                    socialParam.put("token", fbToken);
                    socialParam.put("social_type", socialType);
                    socialParam.put("country_code",selectedPinCode);
                    socialParam.put("id", fbId);
                    presenter.socialUpdate(SocialLoginSignUp.this,socialParam);
                }
            }
        });

        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only the value field matters to validation; the log calls just report it.
                value = checkbox.isChecked();
                if (value) {
                    Log.d("s", String.valueOf(value));
                } else {
                    Log.d("no", String.valueOf(value));
                }
            }
        });

    }

    //Validate the pin code
    private boolean validateCountryCode(String str) {
        // Returns false when the list is null, empty or has no matching code, and in that case
        // leaves the previous lengths in place. On a match it also sets the length limits and
        // replaces the mobile field's filters, so a country with length 10 caps input at 10
        // characters.
        if (countryList != null) {
            List<CountryList.CountryData> countryDataList = countryList.getData();
            if (countryDataList != null && countryDataList.size() > 0) {
                for (CountryList.CountryData countryData : countryDataList) {
                    if (str.equals(countryData.getCode())) {
                        emsLength = countryData.getPhone_number_length();
                        minLen = countryData.getMin_phone_number_length();
                        _mobileText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(emsLength)});

                        return true;

                    }
                }
            }
        }
        return false;
    }
    /**
     * Sends the field's current text along with the social token, type and id; token and id may be
     * null if the intent lacked them.
     */
    private void checkEmailValidate(){
        HashMap<String,String> emailParam=new HashMap<String, String>();
        emailParam.put("email",_emailText.getText().toString());
        emailParam.put("token", fbToken);
        emailParam.put("social_type",socialType);
        emailParam.put("id", fbId);
        presenter.isEmailValidate(SocialLoginSignUp.this,emailParam);
    }

    /**
     * Checks length only; character classes are left to the regex in validate.
     */
    private boolean isPasswordValid(CharSequence target) {
        return target.length() >= 8;
    }
    /**
     * Checks fields in a fixed order and flags only the first failure. An email failure skips
     * every other check. The three password failures return at once, while the others set valid to
     * false. Errors on all fields are cleared only when everything passes.
     */
    public boolean validate() {
        boolean valid = true;
        email = _emailText.getText().toString();
        mobile = _mobileText.getText().toString();
        String newCC = input_country_code.getText().toString();
        // Reset first so a code accepted earlier on blur does not survive if the field has since
        // changed.
        selectedPinCode = "";
        if (!TextUtils.isEmpty(newCC)) {
            if (validateCountryCode("+" + newCC)) {
                selectedPinCode = "+" + newCC;
            }
        }
        password = _passwordText.getText().toString();
        reEnterPassword = _reEnterPasswordText.getText().toString();
        // Requires a digit, a lowercase and an uppercase letter, no whitespace, and at least 4
        // characters; the 8-character minimum comes from isPasswordValid. For example, "Abcdefg1"
        // passes, while "abcdefg1" fails the uppercase lookahead.
        String PASSWORD_PATTERN = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+$).{4,}$";
        Pattern pattern = Pattern.compile(PASSWORD_PATTERN);
        // The pattern is matched against the untrimmed text, as is the length check.
        Matcher matcher = pattern.matcher(_passwordText.getText().toString());

        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            _emailText.setError("enter a valid email address");
            _emailText.requestFocus();
            valid = false;
        } else {

            if (TextUtils.isEmpty(password)) {
                _passwordText.setError("Enter valid password");
                _passwordText.requestFocus();
                return false;
            }

            else if(!isPasswordValid(_passwordText.getText().toString())){
                _passwordText.setError("Min 8 chars, 1 caps 1 numeric");
                _passwordText.requestFocus();
                Log.d("invalid ","Min 8 chars, 1 caps 1 numeric");
                return false;

            }

            else if(!matcher.matches() )
            {
                _passwordText.setError("Min 8 chars, 1 caps 1 numeric");
                _passwordText.requestFocus();
                return false;
            }else if (reEnterPassword.isEmpty() || !reEnterPassword.equals(password)) {
                _reEnterPasswordText.setError("Password doesn't not match");
                _reEnterPasswordText.requestFocus();
                valid = false;
            } else if (TextUtils.isEmpty(newCC)) {
                input_country_code.setError(getString(R.string.error_valid_country_code));
                input_country_code.requestFocus();
                valid = false;
            } else if (TextUtils.isEmpty(selectedPinCode)) {
                input_country_code.setError(getString(R.string.error_country_code));
                input_country_code.requestFocus();
                valid = false;

            }else if (mobile.isEmpty() || mobile.length() < minLen || mobile.length() > emsLength) {
                _mobileText.setError(getString(R.string.error_phone_no));
                _mobileText.requestFocus();
                valid = false;
            }
            else if (value == false){
                Toast.makeText(this, getString(R.string.error_terms_cond), Toast.LENGTH_SHORT).show();

                valid = false;
            }else{
                if (valid) {
                    input_country_code.setError(null);
                    _mobileText.setError(null);
                    _emailText.setError(null);
                    _reEnterPasswordText.setError(null);
                    _passwordText.setError(null);
                }
            }
        }
        return valid;
    }


    @Override
    protected void onDestroy() {
        // Detach happens before super.onDestroy, so the presenter drops the view before teardown.
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void updatedStatus(ResponseResult responseResult) {


        // 0 opens OTP verification and 1 returns the result at once; any other value does nothing.
        int isVerifiedStatus = responseResult.getUser();
        if (isVerifiedStatus == 0) {

            Intent i = new Intent(this, OTPVerificationActivity.class);
            // The response travels as a JSON string extra, and onActivityResult expects it back
            // under the same key.
            i.putExtra("ResponseResult", gson.toJson(responseResult, ResponseResult.class));
            startActivityForResult(i, AppConstants.OTP_VERITY_CODE);

        } else if (isVerifiedStatus == 1) {
            Intent intent = new Intent();
            intent.putExtra("ResponseResult", gson.toJson(responseResult, ResponseResult.class));
            setResult(RESULT_OK, intent);
            finish();

        }
    }


    @Override
    public void successCountryListRes(CountryList countryListResponse) {
        // Replaces any earlier list; later country code checks use this one.
        countryList = countryListResponse;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK under the OTP request code is handled. A missing or empty extra leaves
        // this screen open.
        if (resultCode == RESULT_OK) {
            // Check which request we're responding to
            switch (requestCode) {
                case AppConstants.OTP_VERITY_CODE:
                    if (data != null) {
                        String strObj = data.getStringExtra("ResponseResult");
                        if (!TextUtils.isEmpty(strObj)) {
                            Gson gson = new Gson();
                            ResponseResult responseResult = gson.fromJson(strObj, ResponseResult.class);

                            Intent intent = new Intent();
                            // The parsed result is serialised again and passed up under the same
                            // key the caller reads on the direct path.
                            intent.putExtra("ResponseResult", gson.toJson(responseResult, ResponseResult.class));
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                    break;

            }
        }

    }
}
