/*
 * Runs the screen where a user replaces the phone number on their profile. The current number
 * arrives in the launching Intent and is shown read-only, while the new country code and number
 * are typed in. The presenter's country list decides which codes are accepted and the minimum and
 * maximum digits on each side; focus changes and validate() both look codes up in it. A valid
 * submit goes to the presenter, a successful reply opens OTP verification, and a confirmed OTP
 * returns the new number to the caller in the "+code number" form that readIntentData parses.
 */
package com.solvero.ui.home.profile.changemobilenumber;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.solvero.R;
import com.solvero.SolveRoApp;
import com.solvero.data.api.response.CountryList;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.ui.base.BaseActivity;
import com.solvero.ui.login.Activity.OTPVerificationActivity;
import com.solvero.utils.AppConstants;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class ChangeMobileNumber extends BaseActivity implements ChangeMobileNumberView {

    // region Variables
    public static final String TAG = "ChangeMobileNumber";

    @BindView(R.id.old_input_country_code)
    EditText oldCountryCode;
    @BindView(R.id.old_input_mobile)
    EditText oldMobile;
    @BindView(R.id.new_input_country_code)
    EditText newCountryCode;
    @BindView(R.id.new_input_mobile)
    EditText newMobile;

    @Inject
    ChangeMobileNumberPresenter<ChangeMobileNumberView> presenter;
    /**
     * Null until updateCountryList stores the server list; while it is null, validateCountryCode
     * rejects every code.
     */
    CountryList countryList = null;

    /**
     * Maximum and minimum digit counts for the current number, copied from the matching country
     * entry; both stay 0 until a code matches, so any non-empty current number then fails the
     * length check in validate().
     */
    int oldEmsLength;
    int oldMinLen;

    /**
     * The same limits for the new number; newEmsLength is also applied as the input length cap on
     * newMobile.
     */
    int newEmsLength;
    int newMinLen;
    /**
     * Prefixes with a leading "+", set only once the code has been found in the country list; an
     * empty value means no accepted code yet.
     */
    String selectedOldPinCode = "";
    String selectedNewPinCode = "";
    Tracker mTracker;

    /**
     * Created in setUp and used by ShowOtpView to serialize the reply passed to the OTP screen.
     */
    Gson gson = null;
    // endregion

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_mobile_no);
        // Injection and view binding must both run before setUp, because setUp uses the presenter
        // and the EditText fields; onAttach registers this activity as the view for the
        // presenter's callbacks.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));

        presenter.onAttach(this);
        SolveRoApp application = (SolveRoApp) getApplication();

        mTracker = application.getDefaultTracker();

        setUp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A screen view hit is sent every time the activity comes back to the front, not only when
        // it is first created.
        mTracker.setScreenName("Image~" + TAG);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void setUp() {
        // updateCountryList later reads the old country code field that readIntentData fills
        // below, so the current prefix is resolved once the list is in.
        presenter.getCountryList(this);
        gson = new Gson();
        readIntentData();
    }

    private void readIntentData() {

        Intent intentData = getIntent();
        if (intentData != null) {
            if (intentData.getStringExtra("old_phone_number") != null) {
                String strOldPhoneNumbers = intentData.getStringExtra("old_phone_number");
                // For example, "+44 7700900123" becomes "+44-7700900123" and splits into "+44" and
                // "7700900123"; the "+" is stripped so the code field shows "44". Both fields are
                // then disabled.
                String[] oldPhoneNoArr = strOldPhoneNumbers.replace(" ", "-").split("-");
                oldCountryCode.setText(oldPhoneNoArr[0].replace("+", ""));
                oldCountryCode.setEnabled(false);
                oldMobile.setText(oldPhoneNoArr[1]);
                oldMobile.setEnabled(false);
            }

        }
    }

    // region Button event
    @OnClick({R.id.change_mobile_close, R.id.change_mobile_change_btn})
    public void clickEvent(View view) {
        switch (view.getId()) {

            case R.id.change_mobile_close:
                finish();
                break;
            case R.id.change_mobile_change_btn:
                // validate() puts an error and focus on the first bad field, so nothing is sent
                // until every check passes.
                if (validate()) {

                    // The prefixes come from the list lookups rather than the raw field text, so
                    // they always carry the leading "+".
                    HashMap<String, String> param = new HashMap<>();
                    param.put("token", presenter.getToken(this));
                    param.put("old_phone_number", oldMobile.getText().toString());
                    param.put("oldMobileNumberPrefix", selectedOldPinCode);
                    param.put("phone_number", newMobile.getText().toString());
                    param.put("newMobileNumberPrefix", selectedNewPinCode);

                    presenter.changeMobileNo(this, param);
                }
                break;
            default:
                break;
        }
    }
    // endregion

    // region Focus change listener
    @OnFocusChange({R.id.old_input_country_code, R.id.new_input_country_code, R.id.new_input_mobile})
    public void onFocusChangeEvent(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.old_input_country_code:
                // The code is checked only when the field loses focus and is not empty; a code
                // missing from the list, or a list not yet loaded, shows an error and leaves
                // selectedOldPinCode unchanged.
                if (!hasFocus && !oldCountryCode.getText().toString().equals("")) {
                    boolean isvalidAlready = validateCountryCode("+" + oldCountryCode.getText().toString(), false);
                    if (isvalidAlready) {
                        selectedOldPinCode  ="+" + oldCountryCode.getText().toString();
                    } else {
                        oldCountryCode.setError(getString(R.string.error_country_code));
                    }
                }
                break;
            case R.id.new_input_country_code:
                if (!hasFocus && !newCountryCode.getText().toString().equals("")) {
                    // Passing true also caps newMobile at this country's maximum length.
                    boolean isvalidAlready = validateCountryCode("+" + newCountryCode.getText().toString(), true);
                    if (isvalidAlready) {
                        selectedNewPinCode  ="+" + newCountryCode.getText().toString();
                    } else {
                        newCountryCode.setError(getString(R.string.error_country_code));
                    }

                }
                break;
            case R.id.new_input_mobile:
                // Entering the new-number field while the new code is empty sends focus back to
                // the code field with an error.
                if (hasFocus) {
                    if (newCountryCode.getText().toString().equals("")) {
                        newCountryCode.setError(getString(R.string.error_valid_country_code));
                        newCountryCode.requestFocus();
                    } else if (!newCountryCode.getText().toString().equals("")) {
                        newCountryCode.setError(null);
                    }
                }
                break;
            default:
                break;
        }
    }
    // endregion

    // region Validate
    private boolean validateCountryCode(String number, boolean isNew) {
        // Looks for an entry whose code equals number with its "+", e.g. "+44"; the first match
        // stores its lengths into the new or old fields and ends the scan. A null or empty list
        // returns false.
        boolean valid = false;
        if (countryList != null) {
            List<CountryList.CountryData> listCountry = countryList.getData();
            if (listCountry != null && listCountry.size() > 0) {
                for (CountryList.CountryData data : listCountry) {
                    if (number.equals(data.getCode())) {
                        valid = true;
                        if (isNew) {
                            newEmsLength = data.getPhone_number_length();
                            newMinLen = data.getMin_phone_number_length();
                            newMobile.setFilters(new InputFilter[]{new InputFilter.LengthFilter(newEmsLength)});
                        } else {
                            oldEmsLength = data.getPhone_number_length();
                            oldMinLen = data.getMin_phone_number_length();
                        }
                        break;
                    }
                }
            }
        }
        return valid;
    }


    private boolean validate() {

        boolean valid = true;

        String oldMobileTxt = oldMobile.getText().toString();
        String newMobileTxt = newMobile.getText().toString();
        String newCountry = newCountryCode.getText().toString();

        // The new prefix is rebuilt from the current text on every submit, so an edit made without
        // leaving the field still counts.
        selectedNewPinCode  ="";
        if (!TextUtils.isEmpty(newCountry)) {
            boolean isvalidAlready = validateCountryCode("+" + newCountry, true);
            if (isvalidAlready) {
                selectedNewPinCode  ="+" + newCountry;
            }
        }


        /*Validate Old Mobile No*/
        if (TextUtils.isEmpty(selectedOldPinCode )) {
            valid = false;
            oldCountryCode.setError(getString(R.string.error_country_code));
            oldCountryCode.requestFocus();
        } else if (oldMobileTxt.isEmpty() || oldMobileTxt.length() < oldMinLen || (oldMobileTxt.length() > oldEmsLength)) {
            valid = false;
            oldMobile.setError(getString(R.string.error_phone_no));
            oldMobile.requestFocus();
        }
        /*Validate New Mobile No*/
        else if (TextUtils.isEmpty(newCountry)) {
            valid = false;
            newCountryCode.setError(getString(R.string.error_valid_country_code));
            newCountryCode.requestFocus();
        } else if (TextUtils.isEmpty(selectedNewPinCode )) {
            valid = false;
            newCountryCode.setError(getString(R.string.error_country_code));
            newCountryCode.requestFocus();
        } else if (newMobileTxt.isEmpty() || (newMobileTxt.length() < newMinLen) || (newMobileTxt.length() > newEmsLength)) {
            valid = false;
            newMobile.setError(getString(R.string.error_phone_no));
            newMobile.requestFocus();
        } else if (oldMobileTxt.equals(newMobileTxt)) {
            valid = false;
            newMobile.setError(getString(R.string.error_same_phone_no));
            newMobile.requestFocus();
        }

        // Errors left from earlier attempts are cleared only when every check passes.
        if (valid) {
            oldCountryCode.setError(null);
            oldMobile.setError(null);
            newCountryCode.setError(null);
            newMobile.setError(null);
        }
        return valid;
    }
    // endregion

    // region ChangeMobileNumberView Method
    @Override
    public void updateCountryList(CountryList countryList) {
        this.countryList = countryList;
        // The current code field is read-only, so this is where selectedOldPinCode is normally
        // set.
        boolean isvalidAlready = validateCountryCode("+" + oldCountryCode.getText().toString(), false);
        if (isvalidAlready) {
            selectedOldPinCode  = "+" + oldCountryCode.getText().toString();
        }
    }

    @Override
    public void ShowOtpView(ResponseResult responseResult) {
        showMessage(responseResult.getMsg());

        Intent intent = new Intent(this, OTPVerificationActivity.class);
        // The whole reply travels as JSON, with isChangeNo set; the outcome comes back to
        // onActivityResult under OTP_VERITY_CODE.
        intent.putExtra("ResponseResult", gson.toJson(responseResult, ResponseResult.class));
        intent.putExtra("isChangeNo", true);

        startActivityForResult(intent, AppConstants.OTP_VERITY_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The screen finishes only for RESULT_OK with a non-empty "ResponseResult" string; any
        // other result leaves it open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case AppConstants.OTP_VERITY_CODE:
                    if (data != null) {
                        String strObj = data.getStringExtra("ResponseResult");
                        if (!TextUtils.isEmpty(strObj)) {
                            Log.i("ChangeNo", "ResponseResult = " + strObj);

                            Intent intent = new Intent();
                            intent.putExtra("ResponseResult", strObj);
                            // Built as prefix, space and digits, e.g. "+44 7700900123", which is
                            // the form readIntentData splits, and returned under the
                            // "old_phone_number" key.
                            String phoneno = selectedNewPinCode + " " + newMobile.getText().toString();
                            intent.putExtra("old_phone_number", phoneno);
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
    // endregion
}
