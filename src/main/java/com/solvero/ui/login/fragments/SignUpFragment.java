/*
 * Runs the sign-up form: collects name, email, password, country code and mobile number, checks
 * them, then sends them to the presenter. On success it opens OTP verification from the host
 * activity so the result comes back there. Country codes are checked against the host's country
 * list, and a match sets the allowed mobile number length. onCreateView binds the views and
 * attaches the presenter, and onActivityCreated adds scroll-on-focus listeners. These and several
 * other methods cast the host to MainActivity.
 */
package com.solvero.ui.login.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnFocusChange;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.solvero.R;
import com.solvero.SolveRoApp;
import com.solvero.data.api.response.CountryList;
import com.solvero.data.api.response.SignUpResponse;
import com.solvero.di.component.ActivityComponent;
import com.solvero.ui.base.BaseFragment;
import com.solvero.ui.home.termscondition.TermsConditionActivity;
import com.solvero.ui.login.Activity.OTPVerificationActivity;
import com.solvero.ui.login.MainActivity;
import com.solvero.utils.AppConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import timber.log.Timber;

public class SignUpFragment extends BaseFragment implements SignUpView {

  /**
   * Used as the log tag and in the analytics screen name.
   */
  public static final String TAG = SignUpFragment.class.getSimpleName();
  RelativeLayout _rootElement;
  EditText _emailText;
  EditText _mobileText;
  TextView _termsConditions;
  EditText _passwordText;
  EditText _reEnterPasswordText;
  EditText _addressText;
  Button _signupButton;
  CheckBox checkbox;

  /**
   * Filled by validate() and read by signUpApiCall, so they hold the values from the last check.
   */
  String first_name;
  String last_name;
  String email;
  String mobile;
  String password;
  /**
   * Mirrors the terms checkbox; validate rejects the form while it is false.
   */
  boolean value;

  /**
   * Bound by ButterKnife in onCreateView, only when an activity component exists.
   */
  @BindView(R.id.first_name)
  EditText firstName;
  @BindView(R.id.lastName)
  EditText lastName;
  @BindView(R.id.password_hint)
  TextView password_hint;
  @BindView(R.id.input_country_code)
  EditText countryCode;
  @Inject
  SignUpViewPresenter<SignUpView> signUpViewPresenter;
  /**
   * Rebuilt in successCountryListRes as arrays in the same order as the country list, with a
   * placeholder at index 0.
   */
  private String[] countryResourceArrays;
  private int[] defaultNoFilter = {10};
  private int mobileNoFileter = defaultNoFilter[0];

  /**
   * Maximum and minimum mobile number lengths, both 10 until a country code matches in
   * validateCountryCode.
   */
  private int emsLength = 10;
  private int minLen = 10;

  private String[] phoneCode = {"", "+91-", "+1-"};
  /**
   * "+" followed by the typed code, set only after the code matches the country list; empty means
   * no valid code yet.
   */
  private String selectedPinCode = "";

  Tracker mTracker;



  /**
   * Passes the response to OTPVerificationActivity as JSON under the key "SignUpResponse". Nothing
   * happens unless the host is MainActivity.
   */
  @Override
  public void successRes(SignUpResponse response) {
    Log.i("SignUpFragment", "SignUpFragment Success: " + response.getMsg());
    Timber.d("SignUpFragment Success: " + response.getMsg());
    Gson gson = new Gson();

    if (getActivity() instanceof MainActivity) {

      Intent intent = new Intent((MainActivity) getActivity(), OTPVerificationActivity.class);
      intent.putExtra("SignUpResponse", gson.toJson(response));
      ((MainActivity) getActivity()).startActivityForResult(intent, AppConstants.OTP_VERITY_CODE);
    }

  }

  /**
   * Only logs the message; the user sees nothing here.
   */
  @Override
  public void failedRes(String msg) {
    Timber.d("SignUpFragment Failsed: " + msg);
  }


  public static SignUpFragment newInstance(Bundle data) {
    SignUpFragment fragment = new SignUpFragment();
    Bundle args;
    if (data == null) {
      args = new Bundle();
    } else {
      args = data;
    }

    fragment.setArguments(args);
    return fragment;
  }


  /**
   * The host application must be SolveRoApp, or this cast fails.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Obtain the shared Tracker instance.
    SolveRoApp application = (SolveRoApp) getActivity().getApplication();
    // Kept for onResume, which needs onCreate to have set it.
    mTracker = application.getDefaultTracker();

  }


  @Override
  public void onResume() {
    super.onResume();
    // A screen view is sent on every resume, not only the first one.
    mTracker.setScreenName("Image~" + TAG);
    mTracker.send(new HitBuilders.ScreenViewBuilder().build());
  }

  @Override
  protected void setUp(View view) {

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.signup_layout, container, false);

    _rootElement = (RelativeLayout) view.findViewById(R.id.root_element);

    _emailText = (EditText) view.findViewById(R.id.input_email);

    _mobileText = (EditText) view.findViewById(R.id.input_mobile);

    _termsConditions = (TextView) view.findViewById(R.id.textView3);

    // Opens the terms screen without closing the form.
    _termsConditions.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(getActivity(), TermsConditionActivity.class);
        startActivity(intent);
      }
    });

    _passwordText = (EditText) view.findViewById(R.id.input_password);
    // Relies on password_hint, which ButterKnife binds further down in this method.
    _passwordText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
          password_hint.setVisibility(View.VISIBLE);
          // Show password hint here
        } else {
          // Hide password hint here
          password_hint.setVisibility(View.GONE);
        }
      }
    });

    _reEnterPasswordText = (EditText) view.findViewById(R.id.confirm_password);

    checkbox = (CheckBox) view.findViewById(R.id.checkmark);

    // Tapping the background closes the keyboard; the null check covers the case where no view has
    // focus.
    _rootElement.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        InputMethodManager imm = (InputMethodManager) getActivity().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = getActivity().getCurrentFocus();
        if (currentFocus != null) {
          imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }

      }
    });
    // Reads the checkbox state again instead of using the callback's flag; both give the same
    // value.
    checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        value = checkbox.isChecked();
        if (value) {
          Log.d("s", String.valueOf(value));
        } else {
          Log.d("no", String.valueOf(value));
        }
      }
    });


    // Injection must come before onAttach, since the presenter field is empty until inject runs.
    ActivityComponent activityComponent = getActivityComponent();
    if (activityComponent != null) {
      activityComponent.inject(this);
      setUnBinder(ButterKnife.bind(this, view));
      signUpViewPresenter.onAttach(this);
    }

    return view;

  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    // The listeners below cast the host to MainActivity and pass a larger offset for the name
    // fields than for email.
    super.onActivityCreated(savedInstanceState);

    // Scroll the screen up when a field gains focus so the keyboard does not hide it.
    firstName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean b) {
        if (b) {
          ((MainActivity) getActivity()).scrollUp(b, 120);
        }
      }
    });
    lastName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean b) {
        if (b) {
          ((MainActivity) getActivity()).scrollUp(b, 120);
        }
      }
    });
    _emailText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean b) {
        if (b) {
          ((MainActivity) getActivity()).scrollUp(b, 100);
        }
      }

    });


  }

  /**
   * Leaving the country code field checks the code, and entering the mobile field with no code
   * sends focus back to the code field with an error. Example: typing 91 and leaving calls
   * validateCountryCode("+91"); on a match selectedPinCode becomes "+91", otherwise the field
   * shows an error.
   */
  @OnFocusChange({R.id.input_country_code, R.id.input_mobile})
  public void onFocusChangeEvent(View view, boolean hasFocus) {
    switch (view.getId()) {
      case R.id.input_country_code:
        if (!hasFocus) {
          // An empty code is left alone here; validate reports it later.
          if (countryCode.getText().toString().equals("")) {

          } else {
            if (validateCountryCode("+" + countryCode.getText().toString())) {
              selectedPinCode = "+" + countryCode.getText().toString();
            } else {
              countryCode.setError(getString(R.string.error_country_code));
            }
          }
        }
        break;

      case R.id.input_mobile:
        if (hasFocus) {
          if (countryCode.getText().toString().equals("")) {
            countryCode.setError(getString(R.string.error_valid_country_code));
            countryCode.requestFocus();
          } else {
            if (!countryCode.getText().toString().equals("")) {
              countryCode.setError(null);
            }
          }
        }

          break;

      default:
          break;
    }
  }


  /**
   * Scans the host's country list for the first entry whose code equals the argument. A match sets
   * the length limits and caps the mobile field's input length. A null or empty list, or no match,
   * returns false and keeps the previous limits.
   */
  private boolean validateCountryCode(String code) {

    if (((MainActivity) getActivity()).countryList != null) {
      List<CountryList.CountryData> countryDataList = ((MainActivity) getActivity()).countryList.getData();
      if (countryDataList != null && countryDataList.size() > 0) {
        for (CountryList.CountryData countryData : countryDataList) {
          if (code.equals(countryData.getCode())) {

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



  @Override
  public void setMenuVisibility(boolean menuVisible) {
    super.setMenuVisibility(menuVisible);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
  }

  /**
   * Checks only length: 8 or more characters passes, 7 fails.
   */
  private boolean isPasswordValid(String password) {
    return password.length() >= 8;

  }

  /*
  *  validate for editText data validation.
  */
  public boolean validate() {
    Log.d("email_id user ghjk", _emailText.getText().toString());
    boolean valid = true;

    // Copies every field into the instance fields before checking, so signUpApiCall sends exactly
    // what was checked.
    first_name = firstName.getText().toString();
    last_name = lastName.getText().toString();
    email = _emailText.getText().toString();
    mobile = _mobileText.getText().toString();
    password = _passwordText.getText().toString();
    final String reEnterPassword = _reEnterPasswordText.getText().toString();
    final String newCC = countryCode.getText().toString();
    // Cleared first, so a code that matched earlier but has since been edited no longer counts.
    selectedPinCode = "";
    if (!TextUtils.isEmpty(newCC)) {
      if (validateCountryCode("+" + newCC)) {
        selectedPinCode = "+" + newCC;
      }
    }


    // Needs a digit, a lowercase and an uppercase letter, no whitespace, and at least 4
    // characters; with the 8-character check, "Passw0rd" passes and "password1" fails for lack of
    // an uppercase letter.
    String PASSWORD_PATTERN = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+$).{4,}$";

    Pattern pattern = Pattern.compile(PASSWORD_PATTERN);
    Matcher matcher = pattern.matcher(_passwordText.getText().toString());
    // The checks run in form order, and only the first failure gets an error and focus, so each
    // call reports at most one problem.
    if (first_name.isEmpty()) {
      firstName.setError(getString(R.string.error_first_name));
      firstName.requestFocus();
      valid = false;
    } else if (last_name.isEmpty()) {
      lastName.setError(getString(R.string.error_last_name));
      lastName.requestFocus();
      valid = false;
    } else if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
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
      Log.d("invalid ", "Min 8 chars, 1 caps 1 numeric");
      valid = false;
    } else if (!matcher.matches()) {
      _passwordText.setError(getString(R.string.error_password_combination));
      _passwordText.requestFocus();
      valid = false;
    } else if (reEnterPassword.isEmpty() || !reEnterPassword.equals(password)) {
      _reEnterPasswordText.setError(getString(R.string.error_password_match));
      _reEnterPasswordText.requestFocus();
      valid = false;
    } else if (TextUtils.isEmpty(newCC)) {
      countryCode.setError(getString(R.string.error_valid_country_code));
      countryCode.requestFocus();
      valid = false;
    } else if (TextUtils.isEmpty(selectedPinCode)) {
      countryCode.setError(getString(R.string.error_country_code));
      countryCode.requestFocus();
      valid = false;
    } else if (mobile.isEmpty() || (mobile.length() < minLen) || (mobile.length() > emsLength)) {
      _mobileText.setError(getString(R.string.error_phone_no));
      _mobileText.requestFocus();
      valid = false;
    } else if (!value) {
      Toast.makeText(getActivity(), getString(R.string.error_terms_cond), Toast.LENGTH_SHORT).show();
      valid = false;
    }


    // Old error marks are cleared only when the whole form passes.
    if (valid) {
      firstName.setError(null);
      lastName.setError(null);
      countryCode.setError(null);
      _mobileText.setError(null);
      _emailText.setError(null);
      _reEnterPasswordText.setError(null);
      _passwordText.setError(null);
    }

    return valid;
  }

  /*
  * Validates the form and sends the sign-up request.
  */
  public void signUpApiCall() {

    boolean valid = validate();
    Log.i(TAG, "signUpApiCall valid : " + valid);
    // Sends nothing when the form is invalid; validate has already marked the field at fault.
    if (valid) {

      Map<String, String> mapQuery = new HashMap<>();
      mapQuery.put("first_name", first_name);
      mapQuery.put("last_name", last_name);
      mapQuery.put("email", email);
      mapQuery.put("password", password);
      // Sends the password as the confirmation too, because validate has already checked that both
      // fields match.
      mapQuery.put("confirm_password", password);
      // Taking a substring of the full length gives the same string, for example "+91".
      String pincodeStr = selectedPinCode.substring(0, selectedPinCode.length());
      mapQuery.put("country_code", pincodeStr);
      // This value is fixed and does not depend on the code the user typed.
      mapQuery.put("country", "1");
      mapQuery.put("phone_number", mobile);

      signUpViewPresenter.hitRequest(getActivity(), mapQuery);

    }
  }


  /**
   * Builds three arrays with one slot per country plus a leading placeholder. Example: 2 countries
   * give arrays of length 3, with slots 1 and 2 holding each country's name, code plus "-", and
   * phone length. When the data is null the arrays keep their earlier contents.
   */
  @Override
  public void successCountryListRes(CountryList response) {

    Log.i(TAG, "CountryListRes : " + response.getMsg());

    List<CountryList.CountryData> countryData = response.getData();
    if (countryData != null) {
      int contryLeng = countryData.size();
      Log.i(TAG, "contryLeng : " + contryLeng);
      countryResourceArrays = new String[contryLeng + 1];
      phoneCode = new String[contryLeng + 1];
      defaultNoFilter = new int[contryLeng + 1];
      defaultNoFilter[0] = 10;
      // With an empty list the arrays have length 1, and only defaultNoFilter[0] is set.
      if (contryLeng > 0) {
          phoneCode[0] = " ";
          countryResourceArrays[0] = "Select Country";

        for (int i = 0; i < contryLeng; i++) {

          countryResourceArrays[i + 1] = countryData.get(i).getName();
            phoneCode[i + 1] = countryData.get(i).getCode() + "-";
            defaultNoFilter[i+1] = countryData.get(i).getPhone_number_length();

        }
      }
    }
  }

}
