/*
 * Hosts a two-page bookings pager, with upcoming at index 0 and past at index 1, and two tab
 * labels. It also follows device location for the presenter and the upcoming page. onCreateView
 * injects the presenter and binds views, and onActivityCreated installs the adapter and, when
 * arguments exist, schedules a delayed tab choice from their "FCM_PUSH_TYPE" value. onResume runs
 * a one-time location settings check and starts LocationManager updates whenever fine-location
 * permission is held, and onPause removes them. Tab clicks and push types both go through
 * updatePagerFrag, and pages are reached through getRegisteredFragment, with each call into a page
 * skipped when that lookup returns null.
 */
package com.solvero.ui.home.bookings;

import android.Manifest;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.solvero.R;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.di.component.ActivityComponent;
import com.solvero.ui.base.BaseFragment;
import com.solvero.ui.home.HomeActivity;
import com.solvero.utils.swipe.CustomViewPager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Registers itself as the LocationListener, so position updates arrive in onLocationChanged on
 * this fragment.
 */
public class BookingsFragment extends BaseFragment implements BookingsView, LocationListener
{
    public static final String TAG = "BookingsFragment";

    /**
     * Stays null until getLocation first runs. onPause checks for null before removing updates.
     */
    LocationManager locationManager;
    @BindView(R.id.booking_view_page)
    CustomViewPager viewPager;
    @BindView(R.id.booking_upcome_txt)
    TextView tabUcomTxt;
    @BindView(R.id.booking_past_txt)
    TextView tabPastTxt;
    @BindView(R.id.book_up_pst_tab_rl)
    RelativeLayout book_up_pst_tab_rl;
    @Inject
    BookingsPresenter<BookingsView> presenter;
    BookingViewPagerAda bookingViewPagerAda;
    /**
     * One Location object is reused for the fragment's lifetime. onLocationChanged copies only
     * latitude and longitude into it, and that same object is handed to the upcoming page.
     */
    public Location currentUserLoc = new Location("solvero_pref");
    /**
     * Empty until onActivityCreated reads it from the presenter. hitAddRemvBookMark sends no
     * request while it is empty.
     */
    private String token = "";

    private GoogleApiClient googleApiClient;
    /**
     * Makes the settings check and any permission prompt happen on the first onResume of this
     * instance only.
     */
    private boolean locationSettingsChecked;
    /**
     * Created in onActivityCreated. onDestroyView removes its pending callbacks so the delayed tab
     * switch cannot run against unbound views.
     */
    private Handler handler;
    /**
     * -1 means no pending push-driven tab choice. updatePagerFrag resets it, and HomeActivity's
     * copy, to -1.
     */
    public int fcmPusyType = -1;

    public static Fragment newInstance() {
        Bundle args = new Bundle();
        BookingsFragment fragment = new BookingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A null bundle becomes an empty one, so getArguments() is non-null and the push-type delay in
     * onActivityCreated is always scheduled.
     */
    public static Fragment newInstance(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        BookingsFragment fragment = new BookingsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.booking_fragment, container, false);
        ActivityComponent component = getActivityComponent();
        // Injection, view binding and presenter attach all happen only when a component exists.
        // Later methods use presenter and the bound views without checking, so they rely on this
        // branch having run.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            presenter.onAttach(BookingsFragment.this);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        handler = new Handler();
        token = presenter.getToken(getContext());
        Log.i(TAG, " token : " + (TextUtils.isEmpty(token) ? "empty" : "set"));
        // The upcoming/past tab strip is shown only to a logged-in user.
        if (presenter.isLoggedIn()) {
            token = presenter.getToken(getContext());
            Log.i(TAG, " token : " + (TextUtils.isEmpty(token) ? "empty" : "set"));
            book_up_pst_tab_rl.setVisibility(View.VISIBLE);
        } else {
            book_up_pst_tab_rl.setVisibility(View.GONE);
        }
        // The adapter gets null, so both pages receive an empty bundle rather than this fragment's
        // arguments. It is attached to the activity's support fragment manager.
        bookingViewPagerAda = new BookingViewPagerAda(getActivity().getSupportFragmentManager(), null);
        viewPager.setAdapter(bookingViewPagerAda);
        listener();
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                // A missing key yields -1, which makes delayedToSet do nothing.
                fcmPusyType = bundle.getInt("FCM_PUSH_TYPE", -1);
                // The tab switch runs 250 ms after this method returns, on the main looper. It is
                // cancelled if onDestroyView clears the handler first.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        delayedToSet();
                    }
                }, 250);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Selects the tab matching the push notification type
    private void delayedToSet() {
        // Type 3 and any unlisted type select tab 0, while types 4, 10 and 12 select tab 1. For
        // example, type 10 calls updatePagerFrag(true, 1), so the past page is shown and told it
        // is focused.
        if (fcmPusyType != -1) {
            Log.i(TAG, "@@@@@@@@@@@@@@@@@@@@@@ TYPE : " + fcmPusyType);
            switch (fcmPusyType) {
                case 3:
                    if (bookingViewPagerAda != null) {
                        updatePagerFrag(true, 0);
                    }
                    break;
                case 4:
                    if (bookingViewPagerAda != null) {
                        updatePagerFrag(true, 1);
                    }
                    break;
                case 10:
                    if (bookingViewPagerAda != null) {
                        updatePagerFrag(true, 1);
                    }
                    break;
                case 12:
                    if (bookingViewPagerAda != null) {
                        updatePagerFrag(true, 1);
                    }
                    break;
                default:
                    if (bookingViewPagerAda != null) {
                        updatePagerFrag(true, 0);
                    }
                    break;
            }
        }
    }

    private void listener() {

    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume checks device location settings and may request the permission; later
        // resumes do not repeat that prompt.
        // If the permission is already held, updates are also started directly; onPause removes
        // them.
        if (!locationSettingsChecked) {
            locationSettingsChecked = true;
            displayLocationSettingsRequest();
        }
        // Permission is checked on every resume, so updates restart after each onPause as long as
        // the permission is held.
        boolean isAccessLocEnable = checkLocationPermission();
        Log.i(TAG, "Check onResume ACCESS_FINE_LOCATION : " + isAccessLocEnable);
        if (isAccessLocEnable) {
            getLocation();
        }
    }

    /**
     * Re-reads login state and the token, then recolors the labels for whatever page is current
     * and tells that page it is focused. It does not move the pager.
     */
    public void refresh() {
        if (presenter.isLoggedIn()) {
            token = presenter.getToken(getContext());
            Log.i(TAG, " token : " + (TextUtils.isEmpty(token) ? "empty" : "set"));
            book_up_pst_tab_rl.setVisibility(View.VISIBLE);
        } else {
            book_up_pst_tab_rl.setVisibility(View.GONE);
        }
        updateLoggedPagerFrag(true, 0);
    }

    /**
     * Passes the check-in id to the upcoming page. The cast assumes index 0 holds a
     * BookingUpcomFrag, as the adapter creates.
     */
    public void showCheckedinSuccessMessage(String travelId) {
        Fragment page = bookingViewPagerAda.getRegisteredFragment(0);
        if (page != null) {
            ((BookingUpcomFrag) page).successCheckInViaQrCode(travelId);
        }
    }

    /**
     * The page is chosen from viewPager.getCurrentItem(). At 0 the upcoming label turns white and
     * that page gets currentlyFocused. Any other index highlights the past label and notifies page
     * 1.
     */
    private void updateLoggedPagerFrag(boolean isClickTrue, int fromTabInGroup) {

        if (viewPager.getCurrentItem() == 0) {
            // then it's booking up coming frag
            tabUcomTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tabPastTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.text_grey));
            if (isClickTrue) {
                Fragment page = bookingViewPagerAda.getRegisteredFragment(0);
                if (page != null) {
                    ((BookingUpcomFrag) page).currentlyFocused();
                }
            }
        } else {
            // then it's booking past frag
            tabUcomTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.text_grey));
            tabPastTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            if (isClickTrue) {
                Fragment page = bookingViewPagerAda.getRegisteredFragment(1);
                if (page != null)
                    ((BookingPastFrag) page).currentlyFocused();
            }
        }
    }

    /**
     * Clearing both push-type copies keeps a consumed notification from selecting a tab again. The
     * cast requires the host to be HomeActivity. Index 0 shows upcoming, clears its search text
     * and refreshes it, and any other index shows past and calls currentlyFocused.
     */
    private void updatePagerFrag(boolean isClickTrue, int fromTabInGroup) {
        ((HomeActivity) getActivity()).fcmPusyType = -1;
        fcmPusyType = -1;
        if (fromTabInGroup == 0) {
            // then it's booking up coming frag
            tabUcomTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tabPastTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.text_grey));
            viewPager.setCurrentItem(0);
            if (isClickTrue) {
                Fragment page = bookingViewPagerAda.getRegisteredFragment(0);
                if (page != null && page instanceof BookingUpcomFrag) {
                    ((BookingUpcomFrag) page).clearEditText();
                    ((BookingUpcomFrag) page).refresh();
                }
            }
        } else {
            // then it's booking past frag
            tabUcomTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.text_grey));
            tabPastTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            viewPager.setCurrentItem(1);
            if (isClickTrue) {
                Fragment page = bookingViewPagerAda.getRegisteredFragment(1);
                if (page != null && page instanceof BookingPastFrag) {
                    ((BookingPastFrag) page).currentlyFocused();
                }
            }
        }
    }

    @Optional
    @OnClick({R.id.booking_upcome_txt, R.id.booking_past_txt})
    public void onClickBookingFrag(View view) {
        // The keyboard is hidden before switching, so it is not left open over the newly shown
        // page.
        hideKeyboard();
        switch (view.getId()) {
            case R.id.booking_upcome_txt:
                if (bookingViewPagerAda != null) {
                    updatePagerFrag(true, 0);
                }
                break;
            case R.id.booking_past_txt:
                if (bookingViewPagerAda != null) {
                    updatePagerFrag(true, 1);
                }
                break;
        }
    }


    /**
     * Registers this fragment for GPS updates (at least 1000 ms and 1 m apart) and network updates
     * (no minimum). New positions arrive through onLocationChanged. A SecurityException, thrown
     * when the permission is missing, is caught and only printed.
     */
    public void getLocation() {
        Log.i(TAG, "getLocation");
        try {
            locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, this);
            locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
            locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        Log.i(TAG, " onLocationChanged" + "Current Location: " + location.getLatitude() + ", " + location.getLongitude());
        // Only the coordinates are copied, so currentUserLoc keeps its own provider name. The
        // presenter receives the original Location with the flag set to true.
        currentUserLoc.setLatitude(location.getLatitude());
        currentUserLoc.setLongitude(location.getLongitude());
        if (location != null) {
            presenter.setCurrentUserLocation(location, true);
        }
        try {
            if (bookingViewPagerAda != null) {
                // Any exception from the lookup or the cast to BookingUpcomFrag is caught and
                // printed, so a location update never propagates an error.
                Fragment page = bookingViewPagerAda.getRegisteredFragment(0);
                if (page != null) {
                    ((BookingUpcomFrag) page).locatioUpdate(currentUserLoc);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
        // Fires separately for each provider that gets disabled, so turning off both GPS and
        // network shows the toast twice.
        Toast.makeText(getContext(), "Please Enable GPS and Internet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    /**
     * res starts at -1, which is not PERMISSION_GRANTED (0). A fragment with no activity therefore
     * reports false and does not start updates.
     */
    public boolean checkLocationPermission() {
        String permission = "android.permission.ACCESS_FINE_LOCATION";
        int res = -1;
        if (getActivity() != null) {
            res = getActivity().checkCallingOrSelfPermission(permission);
        }
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    private void displayLocationSettingsRequest() {
        // The API client is built and connected once per fragment instance and disconnected in
        // onDestroy. A suspended connection is reconnected.
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(getContext())
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(Bundle bundle) {
                            Log.i(TAG, "GoogleApiClient onConnected");
                        }

                        @Override
                        public void onConnectionSuspended(int i) {
                            Log.i(TAG,"GoogleApiClient onConnectionSuspended");
                            googleApiClient.connect();
                        }
                    }).addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(ConnectionResult connectionResult) {
                            Log.d("Location error","GoogleApiClient Location error " + connectionResult.getErrorCode());
                        }
                    }).build();
            googleApiClient.connect();
        }
        // High accuracy with a 10 s interval and a 5 s fastest interval describes what the
        // settings check is judged against. This request is never used to start updates itself.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        // setAlwaysShow(true) asks Play services to show the settings dialog every time instead of
        // offering a "never" choice.
        builder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // All location settings are satisfied. The client can initialize location
                        // requests here.
                        Log.i(TAG,"All location settings are satisfied.");
                        // On success, updates start when permission is held. Otherwise a runtime
                        // permission request with code 1 is sent through the activity.
                        boolean chkLocPermission = checkLocationPermission();
                        Log.i(TAG, "Check ACCESS_FINE_LOCATION : " + chkLocPermission);
                        if (chkLocPermission) {
                            getLocation();
                        } else {
                            if (getActivity() != null) {
                                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                            }
                        }
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. But could be fixed by showing the user
                        // a dialog.
                        Log.i(TAG,"Location settings are not satisfied. Show the user a dialog to " +
                                "upgrade location settings ");
                        if (getActivity() == null) {
                            break;
                        }

                        try {
                            // Show the dialog by calling startResolutionForResult().
                            status.startResolutionForResult(getActivity(), 101);
                        } catch (IntentSender.SendIntentException e) {
                            Log.i(TAG,"PendingIntent unable to execute request.");
                        }
                        boolean chkLocPermssion = checkLocationPermission();
                        Log.i(TAG, "Check ACCESS_FINE_LOCATION : " + chkLocPermssion);
                        if (chkLocPermssion) {
                            getLocation();
                        } else {
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are inadequate, and cannot be fixed here. Dialog
                        // not created.
                        Log.i(TAG,"Location settings are inadequate, and cannot be " +
                                "fixed here. Dialog not created.");
                        // Nothing further is done in this case, so location updates start only if
                        // onResume finds the permission already held.
                        break;
                }
            }
        });
    }

    @Override
    public void successBookMarkAddRemvRes(ResponseResult responseResult) {
        Log.i(TAG, "successBookMarkAddRemvRes : " + responseResult.getMsg());
    }

    @Override
    public void failBookMarkAddRemvRes(ResponseResult responseResult) {
        Log.i(TAG, "successBookMarkAddRemvRes : " + responseResult.getMsg());
    }

    /**
     * fromPos 0 adds a bookmark and 1 removes it, while any other value sends nothing. boatId is
     * sent under the "booking_id" key together with the stored token.
     */
    public void hitAddRemvBookMark(String boatId, int fromPos) {
        if (!TextUtils.isEmpty(token)) {
            Map<String, String> mapQuery = new HashMap<>(1);
            mapQuery.put("token", token);
            mapQuery.put("booking_id", boatId);
            if(fromPos == 0) {
                presenter.getBookMarkAddApiReq(getContext(), mapQuery );
            } else if (fromPos == 1) {
                presenter.getBookMarkRemoveApiReq(getContext(), mapQuery );
            }
        }
    }

    /**
     * Asks the past page to reload. Any failure, including the cast to BookingPastFrag, is caught
     * and printed.
     */
    public void pastFragmentRefersh() {
        try {
            if (bookingViewPagerAda != null) {
                Fragment page = bookingViewPagerAda.getRegisteredFragment(1);
                if (page != null) {
                    ((BookingPastFrag) page).onReferesh();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Unregisters this listener from both providers. A fragment paused before getLocation
            // ever ran has no manager and skips this.
            if (locationManager != null)
                locationManager.removeUpdates(this);
        } catch (SecurityException ex) {
            Log.e(TAG, " SecurityException on stopLogging with location manager: " + ex);
        }

    }

    @Override
    public void onDestroyView() {
        // The presenter is detached and pending delayed tab switches are dropped before the views
        // are unbound by the superclass.
        presenter.onDetach();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Releases the client built in displayLocationSettingsRequest, which lives for the whole
        // fragment instance rather than its view.
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

}
