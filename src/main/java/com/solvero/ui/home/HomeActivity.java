/*
 * Hosts the signed-in and guest home screen: a side drawer whose menu and header depend on login
 * state, a toolbar, a bottom navigation fragment, and the routing of drawer taps to other
 * activities. onCreate injects and attaches the presenter, then setUp wires the toolbar, menu and
 * drawer, reads launch extras and schedules a push-token update. Results from login, change
 * password and profile screens come back through onActivityResult and are handed to the presenter,
 * after which updateMenu refreshes the drawer and any tagged fragments. Push counts reach the
 * bottom navigation dot through a broadcast receiver that is registered only between onResume and
 * onPause.
 */
package com.solvero.ui.home;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.gson.Gson;
import com.solvero.R;
import com.solvero.SolveRoApp;
import com.solvero.data.api.response.LoginResponse;
import com.solvero.data.api.response.ProfileRes;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.ui.base.BaseActivity;
import com.solvero.ui.home.bookings.BookingsFragment;
import com.solvero.ui.home.contactus.ContactUs;
import com.solvero.ui.home.explore.ExploreFragment;
import com.solvero.ui.home.faq.FaqAct;
import com.solvero.ui.home.newsfeed.NewsFeedFragment;
import com.solvero.ui.home.notification.NotificationFragment;
import com.solvero.ui.home.profile.ProfileAct;
import com.solvero.ui.home.shortlisted.ShortlistedFragment;
import com.solvero.ui.home.termscondition.TermsConditionActivity;
import com.solvero.ui.login.Activity.ChangePasswordAct;
import com.solvero.ui.login.MainActivity;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.UiUtils;
import com.solvero.utils.AppConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;
import nl.psdcompany.duonavigationdrawer.views.DuoMenuView;
import nl.psdcompany.duonavigationdrawer.widgets.DuoDrawerToggle;

import timber.log.Timber;

public class HomeActivity extends BaseActivity implements
        HomeView, DuoMenuView.OnMenuClickListener {

    private static final String TAG = HomeActivity.class.getSimpleName();
    /**
     * Request code for the change-password screen; onActivityResult matches on it to read the
     * returned ResponseResult.
     */
    public final static int CHANGE_PWD_CODE = 103;
    /**
     * Request code for the profile screen opened by profileActivity; a RESULT_OK with data
     * refreshes the menu.
     */
    public final static int PROFILE_REQ_CODE = 105;
    public BottomNavFragment bottomNavFragment;
    @BindView(R.id.nav_view_header_user_image)
    ImageView userImage;
    @BindView(R.id.nav_view_header_user_name)
    TextView userName;
    @BindView(R.id.nav_view_header_user_country)
    TextView userCountry;
    @BindView(R.id.drawer)
    DuoDrawerLayout mNavDrawerLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bottom_nav)
    LinearLayout mBottomMenuView;

    //    Top Toolbar Action
    DuoDrawerToggle duoDrawerToggle;
    /**
     * Bottom navigation tab to show, read from the "nav_pos" extra; it stays 1 when the extra is
     * absent.
     */
    int bottomNavPosition = 1;
    Tracker mTracker;
    @Inject
    HomePresenter<HomeView> homePresenter;
    Display display;
    String referalCode = "dummy";
    /**
     * Push type from the "FCM_PUSH_TYPE" extra, or -1 when the launch intent carried none.
     */
    public int fcmPusyType = -1;
    /**
     * Bundle from the "SuggestionData" extra; it stays null when the extra is missing.
     */
    public Bundle suggestionData = null;
    private DuoMenuView mNavMenuView;
    private MenuAdapter mMenuAdapter;
    /**
     * ANDROID_ID read in onCreate and sent with the push-token update and logout requests; it
     * stays null if the read throws.
     */
    private String device_id;
    /**
     * Single handler for every delayed task here; onDestroy clears it so that no queued runnable
     * touches the activity afterwards.
     */
    private Handler handler = new Handler();
    /**
     * Receives "com.solvero.push.data" broadcasts registered in onResume, and forwards their
     * "FCM_PUSH_COUNT" to the bottom-nav dot.
     */
    private BroadcastReceiver homeActivityReceiver = new BroadcastReceiver() {
        // Runs on the main thread for each broadcast received while the activity is resumed.
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("WKC_UCB", "homeActivityReceiver");
            updatePushDotCount(intent);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Injection must happen before homePresenter is used on the next lines, and ButterKnife
        // must bind before setUp touches any bound view.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));

        homePresenter.onAttach(this);

/*
     Obtain the shared Tracker instance.
 */
        SolveRoApp application = (SolveRoApp) getApplication();
        mTracker = application.getDefaultTracker();
        // If the lookup throws, device_id stays null and the delayed token update sends a null
        // device_id.
        try {
            device_id = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // setUp is the last step because it needs the attached presenter, the bound views and
        // device_id.
        setUp();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the device width is measured once and reused after that.
        footerAndDrawerInvoke();
        // Rebuilds the drawer header and menu on each start, so a change in login state made
        // elsewhere shows up when the user returns.
        updateNavMenu();

        Intent intent = getIntent();

        if (intent != null) {
            // Only when logged in and the presenter's push-click flag is set is the stored count
            // copied into the launch intent and shown on the dot.
            if (homePresenter.isLoggedIn() && homePresenter.ifClickPush()) {
                intent.putExtra("FCM_PUSH_COUNT", homePresenter.getPushCount());
                updatePushDotCount(intent);
            }
        }
    }

    @Override
    protected void setUp() {
        // Looked up first because readIntentData, called below, loads the tab through this
        // fragment and skips that step if it is null.
        bottomNavFragment = (BottomNavFragment) getSupportFragmentManager().findFragmentById(R.id.bottom_fragment);
        initToolbar();
        // handleMenu has to run before handleDrawer; both depend on the bound drawer layout, and
        // duoDrawerToggle, created in handleDrawer, is later needed by handleToolBar.
        handleMenu();
        handleDrawer();
        readIntentData();
        setUpFcmOero();

        // The token update runs one second after setup with type "android" and the device id;
        // onDestroy removes it if the activity ends first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> mapQuery = new HashMap<>();
                mapQuery.put("type", "android");
                mapQuery.put("device_id", device_id);
                homePresenter.fcmUpdate(HomeActivity.this, mapQuery);
            }
        }, 1000);

    }

    private void setUpFcmOero() {
        // Notification channels exist only from Android O on, so older devices skip this; creating
        // a channel with an existing id is accepted by the platform.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            String channelId = getString(R.string.default_notification_channel_id);
            String channelName = getString(R.string.default_notification_channel_name);
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_LOW));
        }
    }

    /*
   Get data from Activity
    */
    void readIntentData() {

        // Any exception here, such as malformed JSON, skips every extra after the failing step, so
        // the tab, push type and suggestion data may stay at their defaults.
        try {
            Intent intent = getIntent();

            if (intent != null) {

/**
 * Update Otp Data
 */
                String strOtpObj = intent.getStringExtra("ResponseResult");
                // A ResponseResult JSON extra shows its message only on success with a non-null
                // message, but its data goes to the presenter either way.
                if (!TextUtils.isEmpty(strOtpObj)) {
                    //json parse
                    Gson gson = new Gson();

/**
 * Response Result
 */
                    ResponseResult responseResult = gson.fromJson(strOtpObj, ResponseResult.class);
                    if (responseResult.isSuccess() && responseResult.getMsg() != null) {
                        showMessage(responseResult.getMsg());
                    }

                    homePresenter.updateUserInfo(responseResult.getData());

                }

                // A LoginResponse JSON extra stores the logged-in user's data through the
                // presenter.
                String strLoginObj = intent.getStringExtra("LoginResponse");
                if (!TextUtils.isEmpty(strLoginObj)) {
                    //json parse
                    Gson gson = new Gson();
                    LoginResponse loginResponse = gson.fromJson(strLoginObj, LoginResponse.class);

                    homePresenter.updateUserInfo(loginResponse.getData());
                }

                // With no "nav_pos" extra the default is tab 1; the tab is loaded only if the
                // bottom fragment was found.
                bottomNavPosition = intent.getIntExtra("nav_pos", 1);
                fcmPusyType = intent.getIntExtra("FCM_PUSH_TYPE", -1);
                if (bottomNavFragment != null)
                    bottomNavFragment.loadView(bottomNavPosition);

                suggestionData = intent.getBundleExtra("SuggestionData");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Timber.e(e);
        }
    }

    /**
     * Init Top Toolbar and SetUp
     */
    private void initToolbar() {
        setSupportActionBar(mToolbar);
    }


    /**
     * Set toolbar color, title and hamburger icon
     */
    public void handleToolBar(int toolbarColor, boolean iswhiteIcon, String title) {

        // toolbarColor is a colour resource id that is resolved here, not a raw colour value.
        mToolbar.setBackgroundColor(ContextCompat.getColor(this, toolbarColor));
        getSupportActionBar().setTitle(title);

        // The white menu icon suits dark toolbars and the default one suits light toolbars;
        // duoDrawerToggle must already exist, so this works only after handleDrawer.
        if (iswhiteIcon)
            duoDrawerToggle.setHomeAsUpIndicator(R.mipmap.nav_menu_w);
        else
            duoDrawerToggle.setHomeAsUpIndicator(R.mipmap.nav_menu);
    }


    /**
     * Picks the header and menu titles by login state; positions in in_menuOptions and
     * out_menuOptions must stay in the same order as the cases in drawerOpenFragment and
     * drawerLogOffOpenFragment.
     */
    private void updateNavMenu() {

        /**
         * handle user details on drawer header
         */
        if (homePresenter.isLoggedIn()) {
            // Logged-in header: the user's image with a placeholder fallback, plus the user name;
            // userCountry is left as it was.
            UiUtils.loadCircleImage(this, userImage, homePresenter.getUserImage(), R.mipmap.nav_small_avatar_placeholder);
            userName.setText(homePresenter.getUserName());

            ArrayList<String> mTitles = new ArrayList<String>((Arrays.asList(getResources().getStringArray(R.array.in_menuOptions))));
            mMenuAdapter = new MenuAdapter(this, mTitles);
            mNavMenuView.setAdapter(mMenuAdapter);
        } else {
            // Guest header: the placeholder image, "Guest" as the name and an empty country line.
            UiUtils.loadCircleImage(this, userImage, "", R.mipmap.nav_small_avatar_placeholder);
            userName.setText("Guest");
            userCountry.setText("");

            ArrayList<String> mTitles = new ArrayList<String>((Arrays.asList(getResources().getStringArray(R.array.out_menuOptions))));
            mMenuAdapter = new MenuAdapter(this, mTitles);
            mNavMenuView.setAdapter(mMenuAdapter);
        }


    }

    private void handleMenu() {
        // Must be set before updateNavMenu, which installs an adapter on this view.
        mNavMenuView = (DuoMenuView) mNavDrawerLayout.getMenuView();
        mNavMenuView.setOnMenuClickListener(this);
        updateNavMenu();

    }

    /**
     * The drawer's own indicator is turned off and replaced by a menu icon whose click hides the
     * keyboard and opens the drawer.
     */
    private void handleDrawer() {
        duoDrawerToggle = new DuoDrawerToggle(this, mNavDrawerLayout, mToolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        duoDrawerToggle.setDrawerIndicatorEnabled(false);
        duoDrawerToggle.setHomeAsUpIndicator(R.mipmap.nav_menu);
        duoDrawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                mNavDrawerLayout.openDrawer();
            }
        });
        mNavDrawerLayout.setDrawerListener(duoDrawerToggle);

        // Syncs the toggle with the drawer's current open or closed state after the listener is
        // attached.
        duoDrawerToggle.syncState();
    }

    /**
     * Swaps the main container without a back stack entry, so Back does not return to the previous
     * fragment.
     */
    public void loadFragment(Fragment fragment, String tag) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, fragment, tag);
        ft.commit();
    }

    /**
     * Store the device width if it is not known yet
     */

    private void footerAndDrawerInvoke() {

        // The presenter returns -1 when no width is stored yet; only then is the screen measured,
        // for example a 1080x1920 display stores 1080.
        int deviceWidth = homePresenter.getDeviceWidth();

        Log.i(TAG, "footerAndDrawerInvoke deviceWidth = " + deviceWidth);
        if (deviceWidth == -1) {
            display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            int height = size.y;

            Log.i(TAG, "width        = " + width);
            Log.i(TAG, "height       = " + height);

            homePresenter.setDeviceWidth(width);
        }

    }

    /**
     * footer click
     */
    @Override
    public void onFooterClicked() {
        // Footer acts as logout when signed in, after a confirmation dialog, and otherwise opens
        // login for a result under LOGIN_PROCESS.
        mNavDrawerLayout.closeDrawer();
        footerAndDrawerInvoke();

        if (homePresenter.isLoggedIn()) {
            showLogoutConfirmationAlert();
        } else {
            //Login
            Intent loginIntent = new Intent(this, MainActivity.class);
            startActivityForResult(loginIntent, AppConstants.LOGIN_PROCESS);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are routed by request code; canceled results are checked
        // separately for a scanned barcode.
        if (resultCode == Activity.RESULT_OK) {
            Log.d("RESULT_OK", "RESULT_OK");
            switch (requestCode) {

                // After login, the user data is stored, and if email or phone is missing a profile
                // fetch with an empty query is started; its result arrives in profileData.
                case AppConstants.LOGIN_PROCESS: {

                    if (data != null) {

                        String strObj = data.getStringExtra("ResponseResult");
                        if (!TextUtils.isEmpty(strObj)) {
                            Gson gson = new Gson();
                            ResponseResult responseResult = gson.fromJson(strObj, ResponseResult.class);

                            if (responseResult.getData() != null) {
                                homePresenter.updateUserInfo(responseResult.getData());

                                if (responseResult.getData().getEmail() == null || responseResult.getData().getPhone_number() == null) {
                                    Map<String, String> mapQuery = new HashMap<>();
                                    homePresenter.getProfileData(HomeActivity.this, mapQuery);
                                }
                            }
                        }
                    }
                }
                break;

                // Change password returns JSON in "ResponseResult"; the message and user data are
                // applied only when the result parsed and reports success.
                case CHANGE_PWD_CODE: {

                    if (data != null) {
                        String strObj = data.getStringExtra("ResponseResult");
                        String from_Tag = data.getStringExtra("FROM_TAG");
                        Log.i(TAG, "CHANGE_PWD_CODE from_Tag " + from_Tag);
                        Log.i(TAG, "CHANGE_PWD_CODE ResponseResult " + strObj);
                        if (!TextUtils.isEmpty(strObj)) {
                            Gson gson = new Gson();
                            ResponseResult responseResult = gson.fromJson(strObj, ResponseResult.class);

                            if (responseResult != null && responseResult.isSuccess()) {
                                if (responseResult.getMsg() != null) {
                                    showMessage(responseResult.getMsg());
                                }
                                if (responseResult.getData() != null)
                                    homePresenter.updateUserInfo(responseResult.getData());
                            }
                        }
                    }
                }
                break;


                // Profile return refreshes the drawer and any tagged fragments through updateMenu.
                case PROFILE_REQ_CODE: {

                    if (data != null) {
                        boolean newsfeedInterest = data.getBooleanExtra("NewsfeedInterest", false);

                        if (newsfeedInterest) {
                            updateMenu();
                        }
                        updateMenu();

                    }
                }
                break;


            }
        } else if (resultCode == Activity.RESULT_CANCELED) {

            // A canceled result that carries a Barcode passes its display value to
            // BookingsFragment, when that fragment is attached under its tag.
            if (data != null) {
                Barcode barcode = (Barcode) data.getParcelableExtra("Barcode");
                if (barcode != null) {
                    String qrVal = barcode.displayValue;
                    Fragment bookingFrag = getSupportFragmentManager().findFragmentByTag("BookingsFragment");
                    if (bookingFrag != null) {
                        ((BookingsFragment) bookingFrag).showCheckedinSuccessMessage(qrVal);
                    }
                }
            } else {
                Log.d("WKC_UCB", "No barcode captured, intent data is null");
            }


        } else {
            Log.d("WKC_UCB", "No barcode captured, intent data is null");
        }


    }

    /**
     * Attaches click listeners to the avatar and the country line; once set, a tap opens the
     * profile on tab 0, but only for a logged-in user.
     */
    @Override
    public void onHeaderClicked() {
        userImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (homePresenter.isLoggedIn()) {
                    mNavDrawerLayout.closeDrawer();
                    profileActivity(HomeActivity.class.getSimpleName(), 0);
                }
            }
        });

        userCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (homePresenter.isLoggedIn()) {
                    mNavDrawerLayout.closeDrawer();
                    profileActivity(HomeActivity.class.getSimpleName(), 0);
                }
            }
        });
    }

    /**
     * Closes the drawer first, then sends the tap to the logged-in or the guest table, since the
     * same position means different items in each.
     */
    @Override
    public void onOptionClicked(int position, Object objectClicked) {
        mNavDrawerLayout.closeDrawer();
        footerAndDrawerInvoke();

        if (homePresenter.isLoggedIn()) {
            drawerOpenFragment(position);
        } else {
            drawerLogOffOpenFragment(position);
        }
    }

    /**
     * Shows or hides the bottom navigation bar; GONE also frees its layout space.
     */
    public void visibleBottomNavi(boolean flag) {
        if (flag) {
            mBottomMenuView.setVisibility(View.VISIBLE);
        } else {
            mBottomMenuView.setVisibility(View.GONE);
        }
    }

    /**
     * Logged-in positions: 0 profile, 1 change password, 2 share referral text, 3 terms, 4 FAQ, 5
     * contact, 6 logout; any other position does nothing.
     */
    private void drawerOpenFragment(int position) {
        switch (position) {
            case 0:
                profileActivity(HomeActivity.class.getSimpleName(), 0);

                break;

            case 1: {
                Intent intent = new Intent(this, ChangePasswordAct.class);
                intent.putExtra("FROM_TAG", HomeActivity.class.getSimpleName());
                startActivityForResult(intent, CHANGE_PWD_CODE);
            }
            break;

            // Builds a plain-text share message from the user's name and their own referral code,
            // then hands it to the system share flow.
            case 2: {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");

                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hello from the Roomly Team! "
                        + "Friend " + homePresenter.getUserName() + " is Sending you a 50 percent discount on your first booking. Use code : " + homePresenter.getSelfReferalCode() +
                        "\n Book Now :https://www.roomly.example/");
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(sendIntent);
            }
            break;

            // Terms and FAQ load online content, so without a connection only the error message
            // appears.
            case 3:
                if (NetworkUtils.isNetworkConnected(this)) {
                    Intent intent = new Intent(this, TermsConditionActivity.class);
                    intent.putExtra("FROM_TAG", HomeActivity.class.getSimpleName());
                    startActivity(intent);
                } else {
                    showMessage(R.string.connection_error);
                }
                break;

            case 4:
                if (NetworkUtils.isNetworkConnected(this)) {
                    Intent intent = new Intent(this, FaqAct.class);
                    intent.putExtra("FROM_TAG", HomeActivity.class.getSimpleName());
                    startActivity(intent);
                } else {
                    showMessage(R.string.connection_error);
                }
                break;

            case 5: {
                Intent intent = new Intent(this, ContactUs.class);
                startActivity(intent);
            }
            break;

            case 6:
                showLogoutConfirmationAlert();
                break;

            default:
                break;
        }
    }

    /**
     * Guest positions: 0 terms, 1 FAQ, 2 contact, 3 login with LOGIN_PROCESS so the result is
     * handled in onActivityResult.
     */
    private void drawerLogOffOpenFragment(int position) {
        switch (position) {
            case 0:
                if (NetworkUtils.isNetworkConnected(this)) {
                    Intent intent = new Intent(this, TermsConditionActivity.class);
                    intent.putExtra("FROM_TAG", HomeActivity.class.getSimpleName());
                    startActivity(intent);
                } else {
                    showMessage(R.string.connection_error);
                }
                break;

            case 1:
                if (NetworkUtils.isNetworkConnected(this)) {
                    Intent intent = new Intent(this, FaqAct.class);
                    intent.putExtra("FROM_TAG", HomeActivity.class.getSimpleName());
                    startActivity(intent);
                } else {
                    showMessage(R.string.connection_error);
                }
                break;

            case 2: {
                Intent intent = new Intent(this, ContactUs.class);
                startActivity(intent);
            }
            break;

            case 3:
                //Login
                Intent loginIntent = new Intent(this, MainActivity.class);
                startActivityForResult(loginIntent, AppConstants.LOGIN_PROCESS);
                break;

            default:
                break;
        }
    }

    /**
     * Opens the profile for a result; FROM_TAG names the caller and ToggleTabPosition picks the
     * starting tab, for example 0 from the drawer.
     */
    public void profileActivity(String activityName, int pos) {
        Intent intent = new Intent(this, ProfileAct.class);
        intent.putExtra("FROM_TAG", activityName);
        intent.putExtra("ToggleTabPosition", pos);
        startActivityForResult(intent, PROFILE_REQ_CODE);
    }


    /**
     * Menu open Fragment should Be Add to BackStack
     */
    private void loadFragmentBackStack(Fragment fragment, String tag) {
        // Unlike loadFragment, this covers the whole screen container and records the transaction
        // under the tag, so Back pops it.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.whole_container, fragment, tag);
        ft.addToBackStack(tag);
        ft.commit();
    }

    @Override
    public void onFragmentDetached(String tag) {
        // Any detached fragment resets the bottom navigation to tab 1, whatever the tag.
        if (bottomNavFragment != null)
            bottomNavFragment.loadView(1);
    }

    @Override
    public void onBackPressed() {

        // Each of the four tagged fragments that is still attached resets the bottom tab to 1
        // before Back is handled further.
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment bookings = fragmentManager.findFragmentByTag("BookingsFragment");
        if (bookings != null) onFragmentDetached("BookingsFragment");

        Fragment shortlisted = fragmentManager.findFragmentByTag("ShortlistedFragment");
        if (shortlisted != null) onFragmentDetached("ShortlistedFragment");

        Fragment newsfeedFrag = fragmentManager.findFragmentByTag("NewsFeedFragment");
        if (newsfeedFrag != null) onFragmentDetached("NewsFeedFragment");

        Fragment notificationFrag = fragmentManager.findFragmentByTag("NotificationFragment");
        if (notificationFrag != null) onFragmentDetached("NotificationFragment");


        // On Explore, Back first undoes a running animation; only when no animation is active does
        // the default Back run.
        Fragment exploreFrag = fragmentManager.findFragmentByTag("ExploreFragment");
        if (exploreFrag != null) {
            if (((ExploreFragment) exploreFrag).isAnimated)
                ((ExploreFragment) exploreFrag).resetAnimation();
            else
                super.onBackPressed();
        }

        // An attached change-password fragment is popped right away; failures are only printed.
        Fragment changePwdFrag = fragmentManager.findFragmentByTag("ChangePasswordFragment");
        Log.d(TAG, "changePwdFrag " + changePwdFrag);
        if (changePwdFrag != null) {
            try {
                fragmentManager.popBackStackImmediate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching the presenter and clearing the handler keep any pending token update or push
        // dot runnable from reaching a destroyed activity.
        homePresenter.onDetach();
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Refreshes the drawer and then each tagged fragment that is attached, so all of them show the
     * current login state.
     */
    @Override
    public void updateMenu() {
        updateNavMenu();


        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment exploreFrag = fragmentManager.findFragmentByTag("ExploreFragment");
        if (exploreFrag != null)
            ((ExploreFragment) exploreFrag).refresh();

        Fragment bookingsFrag = fragmentManager.findFragmentByTag("BookingsFragment");
        if (bookingsFrag != null) ((BookingsFragment) bookingsFrag).refresh();

        Fragment shortlistedFrag = fragmentManager.findFragmentByTag("ShortlistedFragment");
        if (shortlistedFrag != null) ((ShortlistedFragment) shortlistedFrag).refresh();

        Fragment newsfeedFrag = fragmentManager.findFragmentByTag("NewsFeedFragment");
        if (newsfeedFrag != null) ((NewsFeedFragment) newsfeedFrag).refresh();

        Fragment notificationFrag = fragmentManager.findFragmentByTag("NotificationFragment");
        if (notificationFrag != null) ((NotificationFragment) notificationFrag).refresh();

        // When logged out, the push-click flag and count are cleared, and a count of 0 is sent so
        // the dot is reset.
        if (!homePresenter.isLoggedIn()) {
            homePresenter.setIfClickPush(false);
            homePresenter.setPushCount(0);
            Intent intent = new Intent();
            intent.putExtra("FCM_PUSH_COUNT", homePresenter.getPushCount());
            updatePushDotCount(intent);
        }

    }


    @Override
    public void profileData(ProfileRes viewRes) {
        if (viewRes.getData() != null) {
            homePresenter.updateUserInfo(viewRes.getData());
        }
    }



    /*
      Ask the user to confirm logout
     */
    private void showLogoutConfirmationAlert() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(this)
                .setTitle("Logout")
                .setMessage("Do you really want to logout?")
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        // The logout request always sends type "android" and adds device_id only
                        // when it is not empty.
                        HashMap<String, String> mapQuery = new HashMap<>();
                        mapQuery.put("type", "android");
                        try {
                            if (!TextUtils.isEmpty(device_id))
                                mapQuery.put("device_id", device_id);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        homePresenter.logout(HomeActivity.this, mapQuery);
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        AlertDialog alert = dialog.create();
        alert.show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {

        Log.i(TAG, "HomeActivity onRequestPermissionsResult");
        // Request code 1 is a permission request whose grant makes BookingsFragment fetch the
        // location; an empty result array means the request was canceled.
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Fragment bookingsFrag = getSupportFragmentManager().findFragmentByTag("BookingsFragment");
                    if (bookingsFrag != null) ((BookingsFragment) bookingsFrag).getLocation();

                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        Log.i("Home", "Setting screen name: HomeActivity");
        // Reports a screen view to analytics on every resume, not only on first launch.
        mTracker.setScreenName("Image~HomeActivity");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        // Registered here and unregistered in onPause, so push broadcasts update the dot only
        // while the activity is in the foreground.
        registerReceiver(homeActivityReceiver, new IntentFilter("com.solvero.push.data"));

    }

    @Override
    protected void onPause() {
        // Must mirror the registration in onResume; unregistering a receiver that was never
        // registered throws.
        unregisterReceiver(homeActivityReceiver);
        super.onPause();
    }

    /**
     * Reads the count after a 500 ms delay on the shared handler; -1, meaning no "FCM_PUSH_COUNT"
     * extra, is ignored, while for example 3 sets the dot to 3.
     */
    private void updatePushDotCount(final Intent intent) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int count = intent.getIntExtra("FCM_PUSH_COUNT", -1);
                if (count != -1) if (bottomNavFragment != null) bottomNavFragment.updatePushDot(count);
            }
        }, 500);
    }
}
