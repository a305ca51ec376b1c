/*
 * Hosts the login and sign-up screens and the Facebook and LinkedIn sign-in flows, and returns the
 * outcome to whichever screen started it. A two-segment tab swaps a login fragment and a sign-up
 * fragment held by an adapter, and the Done button calls the API method of whichever one is
 * showing. Social sign-in copies the profile into shared fields and a map, which goes to the
 * injected presenter. The presenter's success callback then opens a social sign-up screen or an
 * OTP screen, or finishes with a result. onActivityResult passes results from those screens back
 * to the caller.
 */
package com.solvero.ui.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.linkedin.platform.APIHelper;
import com.linkedin.platform.LISession;
import com.linkedin.platform.LISessionManager;
import com.linkedin.platform.errors.LIApiError;
import com.linkedin.platform.errors.LIAuthError;
import com.linkedin.platform.listeners.ApiListener;
import com.linkedin.platform.listeners.ApiResponse;
import com.linkedin.platform.listeners.AuthListener;
import com.linkedin.platform.utils.Scope;
import com.solvero.R;
import com.solvero.SolveRoApp;
import com.solvero.data.api.response.CountryList;
import com.solvero.data.api.response.FacebookResponseResult;
import com.solvero.data.api.response.LinkedInResponse;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.ui.base.BaseActivity;
import com.solvero.ui.base.BaseView;
import com.solvero.ui.home.socialloginsignup.SocialLoginSignUp;
import com.solvero.ui.login.Activity.MainView;
import com.solvero.ui.login.Activity.MainViewPresenter;
import com.solvero.ui.login.Activity.OTPVerificationActivity;
import com.solvero.ui.login.adapter.MainLoginSignUpAdap;
import com.solvero.ui.login.facebookSignIn.FacebookHelper;
import com.solvero.ui.login.facebookSignIn.FacebookResponse;
import com.solvero.ui.login.facebookSignIn.FacebookUser;
import com.solvero.ui.login.fragments.LoginFragment;
import com.solvero.ui.login.fragments.SignUpFragment;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.ViewFindUtils;
import com.solvero.utils.AppConstants;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener, the Facebook helper's callback and the presenter's view, so results
 * from all three flows arrive here on the same instance.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener,FacebookResponse,MainView ,BaseView{

    private static final String TAG = "MainActivity";
    private SegmentTabLayout twoTab;
    private View mDecorView;
    private ScrollView scroll_view_main_view;
    private FrameLayout mainContainer;
    private MainLoginSignUpAdap viewPageAdap;
    /**
     * Index order matters: position 0 is login and 1 is sign-up, matching whichPage and the
     * adapter positions used throughout.
     */
    private String[] tabTitles = {"LOGIN", "SIGNUP"};
    /**
     * Index of the tab on screen; the Done button uses it to pick which registered fragment
     * receives the API call.
     */
    private int whichPage = 0;
    private ImageView linkedin_login_button, bt_act_login_fb;
    private RelativeLayout rootView;
    private FacebookHelper mFbHelper;
    private static final String host = "api.linkedin.com";
    /**
     * The field selector asks for id, names, email and picture fields; OnLinkedInReceivedResponse
     * reads them back under the keys id, firstName, lastName and emailAddress.
     */
    private static final String topCardUrl = "https://" + host + "/v1/people/~:(id,first-name,last-name,public-profile-url,picture-url,email-address,picture-urls::(original))";
    /**
     * Access token of the latest social sign-in. LinkedIn auth success and the LinkedIn session
     * set it, and so does any current Facebook token seen in onActivityResult. It is sent as
     * "token" to the presenter and to the social sign-up screen.
     */
    String social_id_token = "";
    /**
     * Created with the no-argument constructor during construction, so it posts to the looper of
     * the thread that builds the activity; scrollUp uses it.
     */
    Handler handler = new Handler();
    /**
     * The profile callbacks fill these four fields, and the presenter success callbacks read them
     * later, so they must survive between the two calls.
     */
    private String first_name = "";
    private String last_name = "";
    private String email = "";
    private String socialId = "";
    public RelativeLayout login_tab_rl;
    View login_bottom_space;
    /**
     * Read from the launching intent, default -1, and echoed back unchanged in every result intent
     * this screen returns.
     */
    public int TAB_POS = -1;
    Tracker mTracker;

    @Inject
    MainViewPresenter<MainView> mainViewPresenter;
    private Button btnDone;
    /**
     * Null until the presenter delivers the list through updateCountryList.
     */
    public CountryList countryList = null;
    /**
     * Device ANDROID_ID; stays null if the lookup in onCreate throws, and is then sent as a null
     * device_id.
     */
    public String unique_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_act);
        SolveRoApp application = (SolveRoApp) getApplication();
        mTracker = application.getDefaultTracker();

        // A failure reading the extra is only logged, leaving TAB_POS at -1.
        try {
            Intent intentData = getIntent();
            if (null != intentData) {
                TAB_POS = intentData.getIntExtra("TAB_POS", -1);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Injection must come first: mainViewPresenter is null until the injector assigns it, and
        // onAttach below dereferences it.
        getActivityComponent().inject(this);
        mainViewPresenter.onAttach(this);

        mDecorView = getWindow().getDecorView();
        login_tab_rl = findViewById(R.id.login_tab_rl);
        mainContainer = findViewById(R.id.main_view_container);
        login_bottom_space = findViewById(R.id.login_bottom_space);
        twoTab = (SegmentTabLayout) ViewFindUtils.find(mDecorView, R.id.tl_5);
        twoTab.setTabData(tabTitles);
        // The listener uses btnDone, which is only assigned further down in onCreate. It relabels
        // the button and swaps in the fragment for the chosen position.
        twoTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                if (position == 0) {
                    btnDone.setText(getString(R.string.left_button_text));
                    whichPage = 0;
                    loadFragment(whichPage);
                } else {
                    btnDone.setText(getString(R.string.right_button_text));
                    whichPage = 1;
                    loadFragment(whichPage);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // The adapter receives an empty Bundle as its shared arguments.
        Bundle data = new Bundle();
        viewPageAdap = new MainLoginSignUpAdap(getSupportFragmentManager(), data);

        // Runs only on a fresh start. It registers position 0, shows it as the LoginFragment, then
        // registers position 1 so the sign-up fragment is also available to the Done button and
        // loadFragment.
        if ((savedInstanceState == null) && (viewPageAdap != null)) {
            Fragment fragObj = viewPageAdap.getRegisteredFragment(0);
            if (fragObj == null) {
                Log.i(TAG, "1st Time Initialize 111");
                whichPage = 0;
                viewPageAdap.instantiateItem(mainContainer, whichPage);
                LoginFragment loginFragment;
                Fragment fragmentObj = viewPageAdap.getRegisteredFragment(0);
                if (fragmentObj != null && fragmentObj instanceof LoginFragment) {
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    Log.i(TAG, "LoginFragment 1st initialized to add main container");
                    loginFragment = (LoginFragment) fragmentObj;
                    ft.replace(R.id.main_view_container, loginFragment, LoginFragment.TAG);
                    ft.commit();
                }
                // Registered after the login commit; it is not shown until the user selects the
                // second tab.
                viewPageAdap.instantiateItem(mainContainer, 1);
            }
        }


        // The comma list names the profile fields requested from Facebook. Signing out here, and
        // again before each sign-in, means each attempt starts from a signed-out helper.
        mFbHelper = new FacebookHelper(this, "id,name,first_name,last_name,email,gender,birthday,picture,cover", this);
        mFbHelper.performSignOut();

        rootView = findViewById(R.id.main_act_layout);
        scroll_view_main_view = findViewById(R.id.scroll_view_main_view);
        linkedin_login_button = findViewById(R.id.linkedin_login_button);
        bt_act_login_fb = findViewById(R.id.bt_act_login_fb);
        btnDone = findViewById(R.id.btnDone);

        // Nothing happens if no fragment is registered at whichPage or it is of neither type.
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewPageAdap != null) {
                    Fragment fragment = viewPageAdap.getRegisteredFragment(whichPage);
                    if (fragment != null) {
                        if (fragment instanceof LoginFragment) {
                            ((LoginFragment) fragment).loginApiCall();
                        } else if (fragment instanceof SignUpFragment) {
                            ((SignUpFragment) fragment).signUpApiCall();
                        }
                    }

                }
            }
        });

        // Tapping the background hides the soft keyboard, using the focused view's window token;
        // with no focused view there is no token and nothing is done.
        rootView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                //Find the currently focused view, so we can grab the correct window token from it.
                View view = MainActivity.this.getCurrentFocus();
                if (view != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        });
        scroll_view_main_view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                //Find the currently focused view, so we can grab the correct window token from it.
                View view = MainActivity.this.getCurrentFocus();
                if (view != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        });

        // Clears any old LinkedIn session before starting auth with the basic profile and email
        // scope. On success the token is stored, then the profile is fetched. Auth errors are
        // ignored, so a failed sign-in leaves the screen unchanged.
        linkedin_login_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LISessionManager.getInstance(getApplicationContext()).clearSession();
                LISessionManager.getInstance(getApplicationContext()).init(MainActivity.this, buildScope(), new AuthListener() {

                    @Override
                    public void onAuthSuccess() {
                        social_id_token = LISessionManager.getInstance(getApplicationContext()).getSession().getAccessToken().toString();
                        getProfile();
                        // Authentication was successful.  You can now do
                        // other calls with the SDK.
                    }

                    @Override
                    public void onAuthError(LIAuthError error) {
                    }
                }, true);
            }
        });

        // Facebook sign-in starts only when a network is available; otherwise a connection error
        // message is shown instead.
        bt_act_login_fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isNetworkConnected(MainActivity.this)) {
                    mFbHelper.performSignOut();
                    mFbHelper.performSignIn(MainActivity.this);
                } else {
                    showMessage(R.string.connection_error);
                }
            }
        });

        // Read once here; OnLinkedInReceivedResponse reads it again, but the Facebook path uses
        // this value.
        try {
            unique_id = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The result arrives asynchronously in updateCountryList.
        mainViewPresenter.getCountryList(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the tracker's screen name and sends a screen view on every resume, not only on
        // first display.
        mTracker.setScreenName("Image~MainActivity");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * This method fetches the member's information from the LinkedIn Site.
     */


    public void getProfile() {
        // GET request for the fields in topCardUrl; a successful response is handed to
        // OnLinkedInReceivedResponse, and request errors are dropped with no message.
        APIHelper.getRequest(this, topCardUrl, new ApiListener() {
            @Override
            public void onApiSuccess(ApiResponse result) {
                // Success!
                OnLinkedInReceivedResponse(result);
            }

            @Override
            public void onApiError(LIApiError error) {
                // Error making GET request!

            }

        });
    }

    /**
     * Called when the response from LinkedIn is received.
     *
     * @param apiResponse
     */
    private void OnLinkedInReceivedResponse(ApiResponse apiResponse) {
        APIHelper apiHelper = APIHelper.getInstance(getApplicationContext());
        LISessionManager sessionManager = LISessionManager.getInstance(getApplicationContext());
        LISession session = sessionManager.getSession();
        JSONObject json = null;
        try {
            // If parsing fails, json stays null and the per-field reads below run against it.
            json = new JSONObject(apiResponse.getResponseDataAsJson().toString());
            String firstname = json.getString("firstName");
            String lastname = json.getString("lastName");
            String email = json.getString("emailAddress");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, String> map = new HashMap<>();

        // Each key is read in its own try, so a missing key leaves that field at its previous
        // value while the others are still read.
        try {
            first_name = json.getString("firstName");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            last_name = json.getString("lastName");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            email = json.getString("emailAddress");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            socialId = json.getString("id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Read again without a try, unlike the guarded read in onCreate.
        unique_id = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        map.put("type", "android");
        // A null email is sent as an empty string so the map never holds a null email.
        if (email != null) {
            map.put("email", email);
        } else {
            map.put("email", "");
        }

        map.put("first_name", first_name);
        map.put("last_name", last_name);

        // Social type 2 marks the LinkedIn path; the Facebook path sends 1.
        map.put("social_type", String.valueOf(2));
        map.put("device_id", unique_id);
        map.put("id", socialId);

        // The request goes out only when a session exists; the token is re-read from that session
        // rather than reusing the one stored at auth success.
        if (session != null) {
            social_id_token = session.getAccessToken().toString();
            map.put("token", social_id_token);
            mainViewPresenter.getLinkedInResponse(getApplicationContext(), map);
        }


        Log.d("responseJson", apiResponse.getResponseDataAsJson().toString());
    }

    /***
     *
     * @param scrollup : whether the bottom space gets the given size
     * @param size : size of the bottom space in dp
     */
    public void scrollUp(final boolean scrollup, final int size) {
        Log.i(TAG, "scrollUp flag : " + scrollup + ", value : " + size);
        // Runs 200 ms later on the activity's handler. It resizes the bottom spacer, then scrolls
        // so the tab row sits at the top of the scroll view.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "postDelayed scrollUp flag : " + scrollup + ", value : " + size);
                if (scrollup) {
                    // Converts dp to pixels with the display density, for example size 100 at
                    // density 2.0 gives 200 px; the spacer becomes a square of that side.
                    int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, getResources().getDisplayMetrics());
                    login_bottom_space.getLayoutParams().height = px;
                    login_bottom_space.getLayoutParams().width = px;
                    login_bottom_space.requestLayout();
                } else {
                    // Zero dp converts to 0 px at any density, collapsing the spacer.
                    int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics());
                    login_bottom_space.getLayoutParams().height = px;
                    login_bottom_space.getLayoutParams().width = px;
                    login_bottom_space.requestLayout();
                }
                scroll_view_main_view.smoothScrollTo(0, login_tab_rl.getTop());
            }
        }, 200);
    }


    /**
     * Shows the fragment registered at position id in the container. If it is not registered yet,
     * both positions are registered instead and the container is left unchanged for this call.
     */
    private void loadFragment(int id) {

        try {
            if (viewPageAdap != null) {
                Fragment fragObj;
                FragmentTransaction ft;
                LoginFragment loginFragment;
                SignUpFragment signUpFragment;

                fragObj = viewPageAdap.getRegisteredFragment(id);
                if (fragObj == null) {
                    Log.i(TAG, "1st Time Initialize 1122222222222221");
                    viewPageAdap.instantiateItem(mainContainer, 0);
                    viewPageAdap.instantiateItem(mainContainer, 1);


                } else {
                    ft = getSupportFragmentManager().beginTransaction();
                    if (fragObj instanceof LoginFragment) {
                        Log.i(TAG, "LoginFragment already avilable ");
                        loginFragment = (LoginFragment) fragObj;
                        ft.replace(R.id.main_view_container, loginFragment, LoginFragment.TAG);
                    } else if (fragObj instanceof SignUpFragment) {
                        Log.i(TAG, "SignUpFragment already avilable ");
                        signUpFragment = (SignUpFragment) fragObj;
                        ft.replace(R.id.main_view_container, signUpFragment, LoginFragment.TAG);
                    }
                    ft.commit();
                }
            }
        } catch (Exception e) {
            // Any failure while swapping fragments is only logged.
            e.printStackTrace();
        }
    }


    @Override
    protected void setUp() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The LinkedIn session manager gets the result first, so the session read on the next line
        // reflects a just-finished LinkedIn auth.
        LISessionManager.getInstance(getApplicationContext()).onActivityResult(this, requestCode, resultCode, data);
        LISessionManager sessionManager = LISessionManager.getInstance(getApplicationContext());
        LISession session = sessionManager.getSession();
        // The Facebook helper also sees every result; it decides by itself whether the request
        // code is its own.
        mFbHelper.onActivityResult(requestCode, resultCode, data);


        Gson gson;
        Intent intent;
        ResponseResult responseResult;
        String strObj;
        FacebookSdk.setIsDebugEnabled(true);
        // On any result, a current Facebook token replaces social_id_token, so onFbProfileReceived
        // sends the Facebook token.
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken != null && accessToken.getToken() != null) {
            social_id_token = String.valueOf(accessToken.getToken());
        }

        // Only successful results are handled; cancelled or failed child screens leave this screen
        // open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The OTP screen's serialized response is decoded and re-encoded into a new intent
                // and returned to the caller. An empty or missing extra leaves this screen open.
                case AppConstants.OTP_VERITY_CODE:
                    if (null != data){
                        strObj = data.getStringExtra("ResponseResult");
                        if(!TextUtils.isEmpty(strObj)) {
                            gson = new Gson();
                            responseResult = gson.fromJson(strObj, ResponseResult.class);
                            intent = new Intent();
                            intent.putExtra("ResponseResult", gson.toJson(responseResult));
                            setResult(RESULT_OK, intent);
                            finish();
                            break;
                        }
                    }
                    break;
                // Same as the OTP case, but TAB_POS is also returned alongside the response.
                case AppConstants.SOCIAL_LOGIN_CODE:
                    if (null != data) {
                        strObj = data.getStringExtra("ResponseResult");
                        if (!TextUtils.isEmpty(strObj)) {
                            intent = new Intent();
                            gson = new Gson();
                            responseResult = gson.fromJson(strObj, ResponseResult.class);
                            intent.putExtra("TAB_POS", TAB_POS);
                            intent.putExtra("ResponseResult", gson.toJson(responseResult, ResponseResult.class));
                            setResult(RESULT_OK, intent);
                            finish();
                            break;
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    }


    @Override
    public void onFbSignInFail() {
    }

    @Override
    public void onFbSignInSuccess() {
    }

    /**
     * Copies the profile into the shared fields for the later success callback. It then sends it
     * with social type 1, the token captured in onActivityResult and the device id read in
     * onCreate.
     */
    @Override
    public void onFbProfileReceived(FacebookUser facebookUser) {
        first_name = facebookUser.firstName;
        last_name = facebookUser.lastName;
        email = facebookUser.email;
        socialId = facebookUser.facebookID;
        HashMap<String, String> map = new HashMap<>();
        map.put("first_name", first_name);
        map.put("type", "android");
        map.put("last_name", last_name);

        // A null email is sent as an empty string.
        if (email != null) {
            map.put("email", email);
        } else {
            map.put("email", "");
        }

        map.put("token", social_id_token);
        map.put("social_type", String.valueOf(1));
        map.put("device_id", unique_id);
        map.put("id", socialId);
        mainViewPresenter.getFacebookResponse(getApplicationContext(), map);

    }

    @Override
    public void onFBSignOut() {
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        // The presenter is detached first so its callbacks stop before the fragments are torn
        // down.
        mainViewPresenter.onDetach();
        try {
            if (viewPageAdap != null) {
                Fragment fragObj;
                LoginFragment loginFragment;
                SignUpFragment signUpFragment;
                // Only the fragment registered at position 0 is looked up; it is destroyed at
                // position 0 or 1 according to its type.
                fragObj = viewPageAdap.getRegisteredFragment(0);
                if (fragObj != null) {
                    if (fragObj instanceof LoginFragment) {
                        loginFragment = (LoginFragment) fragObj;
                        viewPageAdap.destroyItem(mainContainer, 0, loginFragment);
                    } else if (fragObj instanceof SignUpFragment) {
                        signUpFragment = (SignUpFragment) fragObj;
                        viewPageAdap.destroyItem(mainContainer, 1, signUpFragment);
                    }
                }
            }
        } catch (Exception e) {
            // Teardown failures are only logged so super.onDestroy still runs.
            e.printStackTrace();
        }

        super.onDestroy();
    }

    @Override
    public void getFacebookResponse(FacebookResponseResult viewRes) {
    }

    @Override
    public void successFacebookResponse(ResponseResult responseResult) {
        Log.d("successFacebookResponse", String.valueOf(responseResult.getSuccess()));
        Log.d("FacebookResponseResult", String.valueOf(responseResult.getUser()));
        Intent intent;
        Gson gson;
        // Routes on the user value. 0 opens the social sign-up screen with the profile. 1 returns
        // the response and finishes. 2 opens OTP verification. Any other value does nothing. Each
        // child screen's result comes back through onActivityResult under its request code.
        if (responseResult.getUser() == 0) {
            intent = new Intent(getApplicationContext(), SocialLoginSignUp.class);
            intent.putExtra("first_name", first_name);
            intent.putExtra("last_name", last_name);
            intent.putExtra("social_type", "1");
            // The email extra is left out, not sent empty, when it is null.
            if (email != null) {
                intent.putExtra("email", email);
            }
            intent.putExtra("token", social_id_token);
            intent.putExtra("id", socialId);
            startActivityForResult(intent, AppConstants.SOCIAL_LOGIN_CODE);
        } else if (responseResult.getUser() == 1) {
            // The response is serialized with Gson so the caller can decode it from a string
            // extra, together with TAB_POS.
            intent = new Intent();
            gson = new Gson();
            intent.putExtra("TAB_POS", TAB_POS);
            intent.putExtra("ResponseResult", gson.toJson(responseResult, ResponseResult.class));
            setResult(RESULT_OK, intent);
            finish();
        } else if (responseResult.getUser() == 2) {
            gson = new Gson();
            Intent i = new Intent(getApplicationContext(), OTPVerificationActivity.class);
            i.putExtra("ResponseResult", gson.toJson(responseResult, ResponseResult.class));
            startActivityForResult(i, AppConstants.OTP_VERITY_CODE);

        }
    }

    @Override
    public void failFacebookResponse(ResponseResult responseResult) {

    }

    @Override
    public void getLinkedInResponse(LinkedInResponse viewRes) {
        String token = viewRes.getData().getToken();
    }

    @Override
    public void successLinkedInResponse(ResponseResult responseResult) {
        Intent intent;
        Gson gson;
        // Same routing as successFacebookResponse, except the social sign-up screen gets social
        // type "2".
        if (responseResult.getUser() == 0) {
            intent = new Intent(getApplicationContext(), SocialLoginSignUp.class);
            intent.putExtra("first_name", first_name);
            intent.putExtra("last_name", last_name);
            intent.putExtra("social_type", "2");

            if (email != null) {
                intent.putExtra("email", email);
            }
            intent.putExtra("token", social_id_token);
            intent.putExtra("id", socialId);
            startActivityForResult(intent, AppConstants.SOCIAL_LOGIN_CODE);

        } else if (responseResult.getUser() == 1) {
            intent = new Intent();
            gson = new Gson();
            intent.putExtra("TAB_POS", TAB_POS);
            intent.putExtra("ResponseResult", gson.toJson(responseResult, ResponseResult.class));
            setResult(RESULT_OK, intent);
            finish();
        } else if (responseResult.getUser() == 2) {
            gson = new Gson();
            Intent i = new Intent(getApplicationContext(), OTPVerificationActivity.class);
            i.putExtra("ResponseResult", gson.toJson(responseResult, ResponseResult.class));
            startActivityForResult(i, AppConstants.OTP_VERITY_CODE);

        }
    }

    @Override
    public void failLinkedInResponse(ResponseResult responseResult) {

    }

    @Override
    public void updateCountryList(CountryList countryList) {
        // Stored in a public field so other code holding this activity can read it.
        this.countryList = countryList;
    }


    private static Scope buildScope() {
        // The email scope is needed for the emailAddress field requested in topCardUrl.
        return Scope.build(Scope.R_BASICPROFILE, Scope.R_EMAILADDRESS);
    }

    /**
     * For each signing certificate of this package, logs the Base64 text (default flags) of its
     * "SHA" digest. A missing package or algorithm is only logged.
     */
    public void generateHashkey() {
        PackageInfo info;
        try {
            info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md;
                md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), 0));
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.d(TAG, e.getMessage(), e);
        } catch (NoSuchAlgorithmException e) {
            Log.d(TAG, e.getMessage(), e);
        }

    }
}
