/*
 * Shows the results of a workspace search as pins on a map, lets the user step through the pins,
 * and opens a result's details from its info window. onCreate reads the search parameters from the
 * launching intent and sends a request for up to 500 results. successRes passes the response to
 * filterApplyMap, which keeps its rows in data_respo. The pins are drawn by filterApplyMap or by
 * onMapReady, whichever runs once both the map and a response exist. markerArrayList and
 * markersOrderNumbers tie each pin to its row in data_respo, and the info window adapter uses that
 * index for the name, price, counter and cover image. The back button, the list icon and the
 * system back each return the current filter as JSON to the caller, plus any bookmark change
 * reported by the detail screen.
 */
package com.solvero.ui.map;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.StringRes;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.solvero.R;
import com.solvero.SolveRoApp;
import com.solvero.data.api.response.AmenitiesData;
import com.solvero.data.api.response.ConferenceViewRes;
import com.solvero.data.api.response.FilterAmenitiesData;
import com.solvero.data.api.response.SearchResultData;
import com.solvero.data.api.response.SearchResultRes;
import com.solvero.ui.base.BaseActivity;
import com.solvero.ui.home.confrenceroomselection.ConferenceRoomSelectionActivity;
import com.solvero.ui.searchresult.detail.SearchResultDetailActivity;
import com.solvero.ui.searchresult.list.SearchListFilterActivity;
import com.solvero.utils.CommonUtils;
import com.solvero.utils.UiUtils;
import com.solvero.utils.AppConstants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * @apiNote This class <code>{@link MapActivity}</code> implements required methods to
 * display map with markers which intra activity
 * to load {@link SearchResultDetailActivity }
 */
public class MapActivity extends BaseActivity implements OnMapReadyCallback,
                MapPresenterInterf.View, GoogleMap.OnInfoWindowClickListener {

        public static final String TAG = "MapActivity";
        String address;
        @BindView(R.id.back_but)
        ImageView back_but;
        @BindView(R.id.aminities_filter)
        RelativeLayout aminities_filter;
        @BindView(R.id.filter_txt)
        TextView filter_txt;
        private Unbinder mUnBinder;
        @BindView(R.id.marker_navigation)
        LinearLayout marker_navigation;
        @BindView(R.id.empty_msg)
        LinearLayout empty_msg;
        
        /**
         * Index of the pin selected with the next and previous buttons. filterApplyMap resets it
         * to 0 on each new response, and the click handlers keep it between 0 and the number of
         * pins minus one.
         */
        private int positionV = 0;
        /**
         * Rows of the latest response, in the order the pins were added, so row i belongs to pin
         * i. filterApplyMap replaces it with the response's own list.
         */
        private List<SearchResultData> data_respo = new ArrayList<>();
        /**
         * Pins of the current load, in row order. The next button reads positions from it, and the
         * delayed task in mapDataReadyToLoad opens its first entry.
         */
        private ArrayList<Marker> markerArrayList = new ArrayList<>();
        ImageView previous;
        ImageView next;
        RelativeLayout searchList;
        TextView marker_total_count, searchTitle, searchDesk, searchDates, search_hrs;
        ImageView clock;
        String latitude;
        String longitude;
        String[] coverImage;
        String baseImgUrl;
        /**
         * Maps each Marker returned by createMarker to its row index in data_respo. The info
         * window and info window clicks use it to find the row behind a tapped pin; it is cleared
         * whenever the pins are rebuilt.
         */
        private Map<Marker, Integer> markersOrderNumbers = new HashMap<>();
        /**
         * Counter used while adding pins; it starts at 0 on every rebuild, so the value stored for
         * each pin equals its loop index.
         */
        int markerIndex = 0;
        /**
         * Search parameters copied from the launching bundle in onCreate. They are sent again with
         * every request and passed on to the detail and conference screens. partner_id and
         * location are overwritten each time an info window is clicked.
         */
        private String loc_cat = "", spaceType = "", loc_id = "", partner_id = "",
                        from_date = "", to_date = "", seats = "", no_hour = "",
                        location = "", dateStr = "";
        List<Calendar> dates;
        private Bundle data_response;
        int posMarker = 0;
        GoogleMap mMap;
        String typeImg;
        Marker markerThis;
        private int index;
        private String imageBaseUrl = "";
        Double spacePrice, rupee;
        private Activity act = MapActivity.this;
        private Gson gson = new Gson();
        /**
         * Set from the detail screen's result. On exit it chooses between RESULT_OK with the
         * bookmark extras and RESULT_FIRST_USER with only the filter JSON.
         */
        private boolean bookmarkAddedOrRemoved = false;
        /**
         * -1 means nothing was reported. selectedMarkerPos is read from the detail result only
         * when partnerBookMark comes back as something other than -1.
         */
        private int selectedMarkerPos = -1, partnerBookMark = -1;
        /**
         * Price bounds of the current filter as text, kept for the detail query. A bound of 0 or
         * no filter at all gives an empty string.
         */
        private String minValue = "", maxValue = "";
        /**
         * Comma-joined ids of the checked amenities, built by getAminities, or empty when there is
         * no filter.
         */
        private String aminities = "";
        /**
         * Latest search response. onMapReady draws pins only when it is set, and the image loads
         * read the cloud URL and env from it.
         */
        private SearchResultRes searchResultRes;
        /**
         * fromFilterSearchResultRes is the current filter: it comes first from the launching
         * intent and later from the filter screen, and null means no filter.
         * filterAmenitiesDataLocal only holds the last filter parsed from a RESULT_OK reply.
         */
        private FilterAmenitiesData fromFilterSearchResultRes, filterAmenitiesDataLocal;

        @Inject MapPresenterInterf.Presenter<MapPresenterInterf.View> mPresenter;

        /**
         * True once an image load has started for the open window. While it is set, getInfoWindow
         * returns the view as it is instead of starting another load. It is cleared on navigation,
         * on info window clicks, and when a different marker's window opens.
         */
        boolean imageLoaded = false;

        Tracker mTracker;

        /**
         * Reads the search parameters, fills the header, wires the buttons and fires the first
         * search request. getMapAsync only schedules onMapReady, so the map and the response can
         * arrive in either order; filterApplyMap and onMapReady each check for the other before
         * drawing.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.map_activity);
                // Injection has to come before onAttach, because mPresenter is only assigned by
                // the inject call.
                getActivityComponent().inject(this);
                setUnBinder(ButterKnife.bind(this));
                mPresenter.onAttach(MapActivity.this);
                // Obtain the shared Tracker instance.
                SolveRoApp application = (SolveRoApp) getApplication();
                mTracker = application.getDefaultTracker();
                SupportMapFragment mapFragment = (SupportMapFragment)
                                getSupportFragmentManager().findFragmentById(R.id.map);
                // onMapReady runs later, after onCreate has finished, so mMap stays null until
                // then.
                mapFragment.getMapAsync(this);

                previous = findViewById(R.id.previous);
                next = findViewById(R.id.next);

                // ***************BookMark start***************************
                searchList = findViewById(R.id.search_list_img);
                // These header views are looked up by id; the @BindView fields are filled by
                // ButterKnife.bind above.
                marker_total_count = findViewById(R.id.marker_total_count);
                searchTitle = findViewById(R.id.search_title);
                searchDesk = findViewById(R.id.search_desks);
                searchDates = findViewById(R.id.search_date);
                search_hrs = findViewById(R.id.search_hrs);
                clock = findViewById(R.id.clock_map);

                // Search parameters passed in from the result list
                Intent intent = getIntent();
                Gson gson = new Gson();
                // The caller must supply a "data" bundle, because every field below is read from
                // it with no null check.
                data_response = intent.getBundleExtra("data");
                imageBaseUrl = intent.getStringExtra("baseUrl");
                baseImgUrl = imageBaseUrl;

                loc_id = data_response.getString("loc_id");
                loc_cat = data_response.getString("loc_cat");
                // This type string picks the desk or the conference behavior throughout the class,
                // by a case-insensitive comparison with AppConstants.DESK_TYPE.
                spaceType = data_response.getString("type");
                from_date = data_response.getString("from_date");
                to_date = data_response.getString("to_date");
                seats = data_response.getString("seats");
                no_hour = data_response.getString("no_hours");
                location = data_response.getString("location");
                dateStr = data_response.getString("dateStr");
                // The dates are stored as a Serializable and cast back. They are only handed on
                // unchanged to the detail and conference screens.
                dates = (List<Calendar>) data_response.getSerializable("dates");

                searchTitle.setText(location);
                // dateStr holds HTML markup from the caller, so it is rendered through
                // Html.fromHtml.
                searchDates.setText(Html.fromHtml(dateStr));

                // The seat count goes through getDoubleDigitString and gets the suffix " Seat(s)".
                // makeBoldWordFromStr then marks it up, and the result is rendered as HTML.
                String item = UiUtils.getDoubleDigitString(seats) + " Seat(s)";
                searchDesk.setText(Html.fromHtml(CommonUtils.makeBoldWordFromStr(item)));

                // The clock and hours are shown only when a number of hours is given
                if (no_hour != null && !no_hour.isEmpty()) {
                        clock.setVisibility(View.VISIBLE);
                        String item2 = UiUtils.getDoubleDigitString(no_hour) + " hr(s)";
                        search_hrs.setText(Html.fromHtml(CommonUtils.makeBoldWordFromStr(item2)));
                } else {
                        clock.setVisibility(View.GONE);
                        search_hrs.setVisibility(View.GONE);
                }

                baseImgUrl = imageBaseUrl;

                Bundle latData = new Bundle();
                latData.putString("MapActivity_lati", latitude);
                latData.putString("MapActivity_longi", longitude);

                // The list icon leaves the map and returns to the caller. It builds the same
                // result as the back button and the system back.
                searchList.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                                Intent i = new Intent();
                                // With a bookmark change, RESULT_OK carries the type, the row
                                // position and the partner flag so the caller can update that row.
                                // Otherwise RESULT_FIRST_USER is set. Both results carry the
                                // filter JSON so the caller keeps the same filter.
                                if (bookmarkAddedOrRemoved) {
                                        i.putExtra("type", spaceType);
                                        i.putExtra("POSITION", selectedMarkerPos);
                                        i.putExtra("BookMarkAddRemove",
                                                        bookmarkAddedOrRemoved);
                                        i.putExtra("PartnerBookMarked",
                                                        partnerBookMark);
                                        i.putExtra( "filterAmenitiesDataLocal",
                                                    gson.toJson( fromFilterSearchResultRes, FilterAmenitiesData.class ));
                                        setResult( Activity.RESULT_OK, i );
                                } else {
                                        Intent in = new Intent();
                                        in.putExtra( "filterAmenitiesDataLocal",
                                                     gson.toJson( fromFilterSearchResultRes, FilterAmenitiesData.class ));
                                        setResult(Activity.RESULT_FIRST_USER, in);
                                }
                                finish();
                        }
                });

                // ***************BookMark Finish***************************

                next.setOnClickListener(new View.OnClickListener() {
                        // Moves to the next pin. The bounds check stops at the last pin, so with 3
                        // pins positionV goes 0, 1, 2 and further clicks do nothing. Nothing
                        // happens before the map is ready.
                        @Override
                        public void onClick(View v) {

                                if (mMap != null) {
                                        if (positionV < markerArrayList.size() - 1) {
                                                // Cleared so that the window opened below starts an
                                                // image load for the new pin instead of returning
                                                // the previous pin's view.
                                                imageLoaded = false;
                                                positionV++;
                                                // Zooms in to level 14 on the pin, which is closer
                                                // than the level 10 used for the first pin after a
                                                // load.
                                                CameraUpdate center = CameraUpdateFactory
                                                                .newLatLngZoom(new LatLng(
                                                                                markerArrayList.get(
                                                                                                positionV)
                                                                                                .getPosition().
                                                                                                latitude,
                                                                                markerArrayList.
                                                                                                get(positionV).
                                                                                                getPosition().
                                                                                                longitude),
                                                                               14);

                                                mMap.animateCamera(center);
                                                // Zoom controls off and zoom gestures on are set
                                                // again on each move; these are the same settings
                                                // onMapReady applies.
                                                mMap.getUiSettings()
                                                                .setZoomControlsEnabled(false);
                                                mMap.getUiSettings()
                                                                .setZoomGesturesEnabled(true);

                                                // Opening the window makes the map call
                                                // getInfoWindow, which also updates the n/total
                                                // counter for this pin.
                                                markerArrayList.get(positionV).showInfoWindow();
                                        }
                                }
                        }
                });

                // Works like next but steps back and stops at 0. It takes the coordinates by
                // parsing the data_respo row instead of reading the marker. Each pin was created
                // from its row, so both give the same point.
                previous.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                                if (mMap != null) {
                                        if (positionV > 0) {
                                                imageLoaded = false;
                                                positionV--;

                                                Log.d("first", positionV
                                                                + "lat" + Double.parseDouble(
                                                                                data_respo.
                                                                                                get(positionV).
                                                                                                getLat())
                                                                + "lon" + Double.parseDouble(
                                                                                data_respo.
                                                                                                get(positionV).
                                                                                                getLon()));
                                                CameraUpdate center = CameraUpdateFactory
                                                                .newLatLngZoom(new LatLng(Double.parseDouble(
                                                                                                data_respo.
                                                                                                                get(positionV).
                                                                                                                getLat()),
                                                                                          Double.parseDouble(
                                                                                                          data_respo.
                                                                                                                          get(positionV).
                                                                                                                          getLon())),
                                                                               14);

                                                mMap.animateCamera(center);
                                                mMap.getUiSettings()
                                                                .setZoomControlsEnabled(false);
                                                mMap.getUiSettings()
                                                                .setZoomGesturesEnabled(true);

                                                markerArrayList.get(positionV).showInfoWindow();
                                        }
                                }
                        }
                });

                // Parsed before initialApiCall, which reads it to build the first query. A missing
                // extra gives a null string, which Gson parses to null, meaning no filter.
                fromFilterSearchResultRes = gson.fromJson( intent.getStringExtra( "filterAmenitiesDataLocal" )
                        ,FilterAmenitiesData.class );

                initialApiCall();

        }

        /**
         * Sends a screen view to analytics each time the activity comes back to the foreground.
         */
        @Override
        protected void onResume() {
                super.onResume();
                mTracker.setScreenName("Image~MapActivity");
                mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }

        /**
         * Builds the first search query from the launch parameters and the optional filter. offset
         * 0 and limit 500 fetch a single page of at most 500 results for the map. The response
         * arrives through successRes.
         */
        private void initialApiCall(){
                Map<String, String> mapQuery = new HashMap<>();
                mapQuery.put("type", spaceType);
                mapQuery.put("category", loc_cat);
                mapQuery.put("city", loc_id);
                mapQuery.put("from_date", from_date);
                mapQuery.put("to_date", to_date);
                mapQuery.put("seats", seats);
                mapQuery.put("offset", "0");
                mapQuery.put("limit", "500");
                mapQuery.put("no_hours", no_hour);

                if (fromFilterSearchResultRes != null) {

                        // The label only changes when at least one filter is checked; with a count
                        // of 0 it keeps the text from the layout.
                        if (fromFilterSearchResultRes.getCheckedData() != 0) {
                                filter_txt.setText(String.format( "%1$s Filters applied", fromFilterSearchResultRes.getCheckedData()));
                        }

                        // A bound of 0 becomes "" and any other value becomes its String.valueOf
                        // text; for example, an int getter returning 1500 gives "1500".
                        minValue = String.valueOf(fromFilterSearchResultRes.getMinValue() != 0 ? fromFilterSearchResultRes
                                .getMinValue() : "");
                        maxValue = String.valueOf(fromFilterSearchResultRes.getMaxValue() != 0 ? fromFilterSearchResultRes
                                .getMaxValue() : "");

                        // The filter values are stored in fields as well as in the query, because
                        // onInfoWindowClick passes them to the detail screen.
                        aminities = getAminities( fromFilterSearchResultRes.getData());

                        mapQuery.put("price_from", String.valueOf(fromFilterSearchResultRes
                                                                                  .getMinValue() != 0 ? fromFilterSearchResultRes
                                .getMinValue() : ""));
                        mapQuery.put("price_to", String.valueOf(fromFilterSearchResultRes
                                                                                .getMaxValue() != 0 ? fromFilterSearchResultRes
                                .getMaxValue() : ""));
                        mapQuery.put("amenities", getAminities(fromFilterSearchResultRes
                                .getData()));
                } else {
                        // Without a filter the same keys are still sent, with empty values.
                        mapQuery.put("price_from", "");
                        mapQuery.put("price_to", "");
                        mapQuery.put("amenities", "");
                }
                // The 0 is passed back to successRes as requestFrom, which does not use it.
                mPresenter.hitRequest(this, mapQuery, 0);
        }


        /**
         * Manipulates the map once available.
         * This callback is triggered when the map is ready to be used.
         */
        @Override
        public void onMapReady(GoogleMap googleMap) {

                // Stores the map, resets the pin bookkeeping and applies the UI settings. Pins are
                // drawn here only if a response has already arrived; otherwise filterApplyMap
                // draws them when it comes.
                mMap = googleMap;

                markerArrayList.clear();
                markerIndex = 0;
                markersOrderNumbers.clear();
                mMap.clear();

                // Registered before any pins exist, so every pin added later reports taps on its
                // window to onInfoWindowClick.
                mMap.setOnInfoWindowClickListener(this);

                mMap.getUiSettings().setZoomControlsEnabled(false);
                mMap.getUiSettings().setZoomGesturesEnabled(true);
                mMap.getUiSettings().setCompassEnabled(false);
                mMap.getUiSettings().setIndoorLevelPickerEnabled(false);
                mMap.getUiSettings().setMapToolbarEnabled(false);
                mMap.getUiSettings().setMyLocationButtonEnabled(false);

                if (searchResultRes != null) {
                        mapDataReadyToLoad();
                }
                Log.i("response Size", String.valueOf(data_respo.size()));
        }

        /**
         * Adds a marker for every search result and moves the camera to the first one.
         */
        private void mapDataReadyToLoad() {
                Log.d("responses", String.valueOf(data_respo.size()));
                Log.d("Respo markerArrayList", markerArrayList.toString());
                // Rebuilding from scratch keeps markerArrayList, markersOrderNumbers and
                // data_respo aligned by index. Clearing the map removes the old pins, so no stale
                // Marker stays on screen without a row.
                markerArrayList.clear();
                markerIndex = 0;
                markersOrderNumbers.clear();
                mMap.clear();

                mMap.setOnInfoWindowClickListener(this);

                // Each load installs a new adapter, and with it a freshly inflated window layout.
                CustomInfoWindowAdapter infoWindowAdapter = new CustomInfoWindowAdapter();
                mMap.setInfoWindowAdapter(infoWindowAdapter);

                // One pin per row, added in list order. The snippet carries the minimum price as
                // text: the seat price for desk searches and the conference price otherwise.
                // getInfoWindow parses it back to a number. Both kinds use the same icon.
                for (int i = 0; i < data_respo.size(); i++) {
                        Marker marker;
                        if (spaceType.equalsIgnoreCase(AppConstants.DESK_TYPE)) {
                                marker = createMarker(Double.parseDouble(data_respo.get(i).getLat()),
                                                      Double.parseDouble(data_respo.get(i).getLon()),
                                                      data_respo.get(i).getName(),
                                                      "" + data_respo.get(i).getSeat_min_price(),
                                                      R.mipmap.mappin);
                        } else {
                                marker =
                                                createMarker(Double.parseDouble(data_respo.get(i).getLat()),
                                                             Double.parseDouble(data_respo.get(i).getLon()),
                                                             data_respo
                                                                             .get(i).getName(),
                                                             "" + data_respo.get(i).getConference_min_price(),
                                                             R.mipmap.mappin);
                        }
                        markerArrayList.add(marker);
                        Log.d("for", String.valueOf(markerArrayList.size()));

                        // The value stored for each pin equals the loop index i, and the info
                        // window and clicks use it to index data_respo.
                        markersOrderNumbers.put(marker, markerIndex);

                        markerIndex++;
                        // After the loop, index equals the number of rows; with 3 rows it ends at
                        // 3.
                        index = i;
                        Log.d("before", "" + index);
                        index++;
                        Log.d("index", "" + index);
                }

                // An empty response shows the empty message and hides the pin navigation.
                // Otherwise the camera moves to the first row at zoom 10.
                if (data_respo.size() > 0) {
                        empty_msg.setVisibility(View.GONE);
                        marker_navigation.setVisibility(View.VISIBLE);

                        CameraUpdate center = CameraUpdateFactory
                                        .newLatLngZoom(new LatLng(Double.parseDouble(
                                                        data_respo.get(0).getLat()),
                                                                  Double.parseDouble(
                                                                                  data_respo.get(0).
                                                                                                  getLon())),
                                                       10);

                        mMap.animateCamera(center);
                        final Handler handler = new Handler();
                        // The first marker's info window opens 1100 ms after the camera starts
                        // moving. markerArrayList.get(0) is read when the delay ends, so it
                        // targets whatever list is current at that moment, if a later load left
                        // one.
                        handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                        if (!markerArrayList.isEmpty()) {
                                                markerArrayList.get(0).showInfoWindow();
                                        }

                                }
                        }, 1100);

                } else {
                        empty_msg.setVisibility(View.VISIBLE);
                        marker_navigation.setVisibility(View.GONE);

                }

                Log.i("response Size", String.valueOf(data_respo.size()));
        }

        /**
         * Adds one visible pin with the given title, snippet and icon and returns the Marker
         * created by the map. It needs mMap to be set; its only caller, mapDataReadyToLoad, runs
         * from onMapReady or after filterApplyMap has checked mMap for null.
         */
        protected Marker createMarker(double latitude, double longitude, String title,
                                      String snippet, int iconResID) {

                return mMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude))
                                              .title(title)
                                              .snippet(snippet)
                                              .icon(BitmapDescriptorFactory.fromResource(iconResID))
                                              .visible(true));
        }

        @Override
        public void showLoading() {

        }

        @Override
        public void hideLoading() {

        }

        @Override
        public void openActivityOnTokenExpire() {

        }

        @Override
        public void onError(@StringRes int resId) {

        }

        @Override
        public void onError(String message) {

        }

        @Override
        public void showMessage(String message) {

        }

        @Override
        public void showMessage(@StringRes int resId) {

        }

        @Override
        public boolean isNetworkConnected() {
                return false;
        }

        @Override
        public void hideKeyboard() {

        }

        /**
         * Opens the result behind a tapped window. The pin's index selects the row, whose id
         * becomes partner_id and whose name becomes location. Desk searches go straight to the
         * detail screen; other types first ask the presenter for the conference view, which comes
         * back through loadConferences.
         */
        @Override
        public void onInfoWindowClick(Marker marker) {

                imageLoaded = false;
                // Only pins from the current load are in the map. The Integer is unboxed when it
                // is used as a list index.
                Integer markerIndexDub = markersOrderNumbers.get(marker);
                Log.i( TAG, "onInfoWindowClick markerIndexDub : " + markerIndexDub );

                partner_id = String.valueOf(data_respo.get(markerIndexDub).getId());

                Log.i( TAG, "onInfoWindowClick partner_id : " + partner_id );

                location = data_respo.get(markerIndexDub).getName();

                Intent intent = new Intent(this, SearchResultDetailActivity.class);
                // POSITION is the row index. The detail screen can send it back, and it is stored
                // as selectedMarkerPos for the exit result.
                intent.putExtra("POSITION", markerIndexDub);

                try {

                        if (spaceType.equalsIgnoreCase(AppConstants.DESK_TYPE)) {
                                HashMap<String, String> mapQuery = new HashMap<>();
                                mapQuery.put("partner_id", partner_id);
                                mapQuery.put("type", spaceType);
                                mapQuery.put("from_date", from_date);
                                mapQuery.put("to_date", to_date);
                                mapQuery.put("seats", seats);
                                mapQuery.put("no_hours", no_hour);
                                // The filter fields are included so the detail screen can repeat
                                // the same filtered query for this partner.
                                mapQuery.put("price_from", minValue);
                                mapQuery.put("price_to", maxValue);
                                mapQuery.put("amenities", aminities);

                                // The capacity of 10 matches the ten entries put below.
                                Bundle data = new Bundle( 10 );
                                data.putSerializable( "MAP_DATA_QUERY", mapQuery );

                                data.putString("dateStr", dateStr);
                                data.putString("seats", seats);
                                data.putString("no_hours", no_hour);
                                data.putString("type", spaceType);
                                data.putString("from_date", from_date);
                                data.putString("to_date", to_date);
                                // On this path loc_id carries the search's city id, while
                                // loadConferences puts partner_id under the same key.
                                data.putString("loc_id", loc_id);
                                data.putString("location", location);

                                data.putSerializable("dates", (Serializable) dates);

                                intent.putExtras(data);
                                // This request code lets onActivityResult pick up the bookmark
                                // changes the detail screen reports.
                                startActivityForResult(intent, AppConstants.SEARCH_DETAIL_ACT_CODE);

                        } else {
                                HashMap<String, String> mapQuery = new HashMap<>();
                                mapQuery.put("partner_id", partner_id);
                                mapQuery.put("type", spaceType);
                                mapQuery.put("from_date", from_date);
                                mapQuery.put("to_date", to_date);
                                mapQuery.put("seats", seats);
                                mapQuery.put("no_hours", no_hour);
                                mapQuery.put("price_from", minValue);
                                mapQuery.put("price_to", maxValue);
                                mapQuery.put("amenities", aminities);
                                // The result comes back through loadConferences, which reads the
                                // partner_id and location set by this click.
                                mPresenter.getConferenceView(this, mapQuery);
                        }

                } catch (Exception e) {
                        // An exception while building or starting the request is printed, and the
                        // tap has no other effect.
                        e.printStackTrace();
                }
        }


        public void loadResults(SearchResultRes searchResultRes) {

        }

        /**
         * Second half of a conference tap: passes the presenter's conference view and the search
         * fields to ConferenceRoomSelectionActivity. It relies on the partner_id and location set
         * by the last onInfoWindowClick. Unlike the desk path, the query has no price or amenity
         * keys, and the screen is started without a request code, so no result comes back.
         */
        @Override
        public void loadConferences(ConferenceViewRes conferenceViewRes) {
                Intent intent = new Intent(this, ConferenceRoomSelectionActivity.class);

                HashMap<String, String> mapQuery = new HashMap<>();
                mapQuery.put("partner_id", partner_id);
                mapQuery.put("type", spaceType);
                mapQuery.put("from_date", from_date);
                mapQuery.put("to_date", to_date);
                mapQuery.put("seats", seats);
                mapQuery.put("no_hours", no_hour);

                Bundle data = new Bundle( 10 );
                data.putSerializable( "MAP_DATA_QUERY", mapQuery );

                data.putString("dateStr", dateStr);
                data.putString("seats", seats);
                data.putString("no_hours", no_hour);
                data.putString("type", spaceType);
                data.putString("from_date", from_date);
                data.putString("to_date", to_date);
                data.putString("loc_id", partner_id);
                data.putString("location", location);

                data.putSerializable("dates", (Serializable) dates);
                // The response object is passed whole under conf_view, next to the query and the
                // search fields.
                data.putSerializable("conf_view", conferenceViewRes);
                intent.putExtras(data);
                startActivity(intent);
        }

        /**
         * Every search response goes through filterApplyMap, the first one and each one after a
         * filter change. requestFrom is not used.
         */
        @Override
        public void successRes(SearchResultRes searchResultRes, int requestFrom) {

                filterApplyMap(searchResultRes);

        }


        @Override
        public void successFailRes(SearchResultRes searchResultRes, int requestFrom) {

        }

        @Override
        public void setUnBinder(Unbinder unbinder) {
                mUnBinder = unbinder;
        }

        /**
         * Releases the ButterKnife bindings before the base class tears down.
         */
        @Override
        protected void onDestroy() {
                if (mUnBinder != null) {
                        mUnBinder.unbind();
                }
                super.onDestroy();
        }

        @Override
        protected void setUp() {

        }

        /**
         * Handles the two views bound through ButterKnife. Back returns the same result as the
         * list icon and the system back. The filter button opens the filter screen with the
         * current filter as JSON and waits for MAP_TO_FILTER.
         */
        @OnClick({R.id.back_but, R.id.aminities_filter})
        public void onClickLis(View v) {
                switch (v.getId()) {

                        case R.id.back_but:

                                Intent i = new Intent();
                                if (bookmarkAddedOrRemoved) {
                                        i.putExtra("type", spaceType);
                                        i.putExtra("POSITION", selectedMarkerPos);
                                        i.putExtra("BookMarkAddRemove",
                                                        bookmarkAddedOrRemoved);
                                        i.putExtra("PartnerBookMarked",
                                                        partnerBookMark);
                                        i.putExtra( "filterAmenitiesDataLocal",
                                                    gson.toJson( fromFilterSearchResultRes, FilterAmenitiesData.class ));
                                        setResult(Activity.RESULT_OK, i);
                                } else {
                                        Intent in = new Intent();
                                        in.putExtra( "filterAmenitiesDataLocal",
                                                     gson.toJson( fromFilterSearchResultRes, FilterAmenitiesData.class ));
                                        setResult(Activity.RESULT_FIRST_USER, in);
                                }
                                finish();
                                break;

                        case R.id.aminities_filter:
                                Intent intent = new Intent(act, SearchListFilterActivity.class)
                                                .setFlags( Intent.FLAG_ACTIVITY_NO_ANIMATION );
                                // This extra tells the filter screen which screen called it. Its
                                // reply is read from the "MapActivity" key in onActivityResult.
                                intent.putExtra( "MapActivity", "MapActivity" );

                                // With no filter set, the filter extra is left out.
                                if (fromFilterSearchResultRes != null) {
                                        Log.i("Coming Inside"," Inside InsideInside");
                                        Gson gsonn = new Gson();
                                        intent.putExtra( "mapToFilterData",  gsonn.toJson( fromFilterSearchResultRes ) );
                                }

                                startActivityForResult( intent, AppConstants.MAP_TO_FILTER );
                                break;

                }
        }

        /**
         * Replaces the default back handling so that a result is set first. super is not called,
         * and finish ends the activity.
         */
        @Override
        public void onBackPressed() {
                Intent i = new Intent();
                if (bookmarkAddedOrRemoved) {
                        i.putExtra("type", spaceType);
                        i.putExtra("POSITION", selectedMarkerPos);
                        i.putExtra("BookMarkAddRemove", bookmarkAddedOrRemoved);
                        i.putExtra("PartnerBookMarked", partnerBookMark);
                        i.putExtra( "filterAmenitiesDataLocal",
                                    gson.toJson( fromFilterSearchResultRes, FilterAmenitiesData.class ));
                        setResult(Activity.RESULT_OK, i);
                } else {
                        Intent in = new Intent();
                        in.putExtra( "filterAmenitiesDataLocal",
                                     gson.toJson( fromFilterSearchResultRes, FilterAmenitiesData.class ));
                        setResult(Activity.RESULT_FIRST_USER, in);
                }
                finish();
        }

        /**
         * Handles two request codes. For MAP_TO_FILTER, RESULT_OK applies the returned filter and
         * runs the search again, and RESULT_FIRST_USER runs it without a filter. For
         * SEARCH_DETAIL_ACT_CODE, RESULT_OK records bookmark changes to return on exit. Any other
         * code or result does nothing here.
         */
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
                super.onActivityResult(requestCode, resultCode, data);

                if (requestCode == AppConstants.MAP_TO_FILTER) {
                        if (resultCode == RESULT_OK) {
                                // The filter returns as JSON under the "MapActivity" key. A
                                // missing string parses to null, which leads to the no-filter
                                // branch below.
                                filterAmenitiesDataLocal =
                                                gson.fromJson( data.getStringExtra( "MapActivity" ),
                                                               FilterAmenitiesData.class );

                                // Both branches end with the same assignment, so the returned
                                // filter replaces the old one whether or not one was set.
                                if (fromFilterSearchResultRes != null) {
                                        fromFilterSearchResultRes = null;
                                        fromFilterSearchResultRes = filterAmenitiesDataLocal;
                                } else {
                                        fromFilterSearchResultRes = filterAmenitiesDataLocal;
                                }

                                Map<String, String> mapQuery = new HashMap<>();
                                mapQuery.put("type", spaceType);
                                mapQuery.put("category", loc_cat);
                                mapQuery.put("city", loc_id);
                                mapQuery.put("from_date", from_date);
                                mapQuery.put("to_date", to_date);
                                mapQuery.put("seats", seats);
                                mapQuery.put("no_hours", no_hour);
                                mapQuery.put("offset", "0");
                                mapQuery.put("limit", "500");

                                if (fromFilterSearchResultRes != null) {

                                        // Unlike the first request, a count of 0 resets the label
                                        // to the apply-filter text, because an earlier filter may
                                        // have changed it.
                                        if (fromFilterSearchResultRes.getCheckedData() != 0) {
                                                filter_txt.setText(String.format( "%1$s Filters applied", fromFilterSearchResultRes.getCheckedData()));
                                        }else {
                                                filter_txt.setText(getString(R.string.apply_filter));
                                        }

                                        // The same rule as in initialApiCall: a bound of 0 becomes
                                        // "", any other value its text.
                                        minValue = String.valueOf(fromFilterSearchResultRes
                                                                                  .getMinValue() != 0 ? fromFilterSearchResultRes
                                                        .getMinValue() : "");
                                        maxValue = String.valueOf(fromFilterSearchResultRes
                                                                                  .getMaxValue() != 0 ? fromFilterSearchResultRes
                                                        .getMaxValue() : "");

                                        aminities =
                                                        getAminities(fromFilterSearchResultRes
                                                                             .getData());

                                        mapQuery.put("price_from", String.valueOf(fromFilterSearchResultRes
                                                                                                  .getMinValue() != 0 ? fromFilterSearchResultRes
                                                        .getMinValue() : ""));
                                        mapQuery.put("price_to", String.valueOf(fromFilterSearchResultRes
                                                                                                .getMaxValue() != 0 ? fromFilterSearchResultRes
                                                        .getMaxValue() : ""));
                                        mapQuery.put("amenities", getAminities(fromFilterSearchResultRes
                                                                                          .getData()));
                                } else {
                                        // The fields are cleared as well, so a later detail query
                                        // carries no stale filter.
                                        minValue = "";
                                        maxValue = "";
                                        aminities = "";
                                        mapQuery.put("price_from", "");
                                        mapQuery.put("price_to", "");
                                        mapQuery.put("amenities", "");
                                }
                                mPresenter.hitRequest(this, mapQuery, 0);


                        } else if (resultCode == RESULT_FIRST_USER) {
                                // Filter reset: the label goes back to its default text. The
                                // returned object is kept for the next visit to the filter screen
                                // and for the exit result, but the query is sent with empty price
                                // and amenity values whatever it holds.
                                filter_txt.setText(getString(R.string.apply_filter));
                                fromFilterSearchResultRes =
                                                gson.fromJson( data.getStringExtra( "MapActivity" ),
                                                               FilterAmenitiesData.class );
                                minValue = "";
                                maxValue = "";
                                aminities = "";
                                Log.i("MAP_TO_FILTER -->","RESULT_FIRST_USER --> " );
                                Map<String, String> mapQuery = new HashMap<>();
                                mapQuery.put("type", spaceType);
                                mapQuery.put("category", loc_cat);
                                mapQuery.put("city", loc_id);
                                mapQuery.put("from_date", from_date);
                                mapQuery.put("to_date", to_date);
                                mapQuery.put("seats", seats);
                                mapQuery.put("no_hours", no_hour);
                                mapQuery.put("offset", "0");
                                mapQuery.put("limit", "500");
                                mapQuery.put("price_from",  "");
                                mapQuery.put("price_to",  "");
                                mapQuery.put("amenities",  "");
                                mPresenter.hitRequest(this, mapQuery, 0);
                        }
                }

                // Bookmark result from the detail screen. The flag is overwritten on each return,
                // so only the latest detail visit decides the exit result. POSITION is read only
                // when a partner value other than -1 came back; otherwise selectedMarkerPos keeps
                // its earlier value.
                if (requestCode == AppConstants.SEARCH_DETAIL_ACT_CODE) {
                        if (resultCode == Activity.RESULT_OK) {
                                try {
                                        bookmarkAddedOrRemoved = data.getBooleanExtra(
                                                        "BookMarkAddRemove", false);
                                        if (bookmarkAddedOrRemoved) {
                                                partnerBookMark = data.getIntExtra(
                                                                "PartnerBookMarked", -1);
                                                if (partnerBookMark != -1) {
                                                        selectedMarkerPos = data.getIntExtra(
                                                                        "POSITION", -1);
                                                }
                                        }
                                } catch (Exception e) {
                                        e.printStackTrace();
                                }
                        }
                }
        }

        /**
         * Joins the ids of the clicked amenities with commas and cuts the trailing comma at its
         * last index; for example, clicked ids 3 and 7 give "3,7". A null list or no clicked item
         * gives an empty string.
         */
        private String getAminities(List<AmenitiesData> data){
                String amenities = "";
                if (data != null) {
                        for (AmenitiesData localData : data) {
                                if (localData.isClicked()) {
                                        amenities =
                                                        amenities + localData.getId() + ",";
                                }
                        }

                        if (!amenities.equals("")) {
                                amenities =
                                                amenities.substring( 0, amenities.lastIndexOf( "," ));
                        }
                }
                return amenities;
        }

        //onResult function
        private void filterApplyMap(SearchResultRes searchResultRes){
                // Stores the response and its rows, then redraws the pins if the map exists. Both
                // branches of the null check end with the same assignment.
                if (this.searchResultRes != null) {
                        this.searchResultRes = null;
                        this.searchResultRes = searchResultRes;
                } else {
                        this.searchResultRes = searchResultRes;
                }

                // Clearing empties the list from the previous response, and then data_respo refers
                // to the new response's own list.
                data_respo.clear();
                data_respo = searchResultRes.getData();
                // Results that come before the map are drawn by onMapReady.
                if (mMap == null) {
                        return;
                }
                mMap.clear();

                // Navigation starts again at the first pin. The counter is set before the rebuild
                // below, so it shows the previous load's pin count; for example, it reads 1/4
                // after 4 old pins even if 2 new rows arrived. getInfoWindow rewrites it when the
                // first window opens.
                positionV = 0;
                marker_total_count.setText((positionV + 1) + "/" + markerArrayList.size());

                mapDataReadyToLoad();

                Log.i("suggestions", "isSuccess = " + searchResultRes.isSuccess());
        }

        /**
         * Builds each info window from one inflated view that every pin shares: the name, the
         * price taken from the snippet, the n/total counter and a cover image fetched with Glide.
         * The image callbacks arrive after getInfoWindow has returned, so they call
         * getInfoContents, which hides and shows the open window again so the map redraws it.
         */
        class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

                /**
                 * One view for all windows; each getInfoWindow call overwrites its fields.
                 */
                private View view;

                public CustomInfoWindowAdapter() {
                        view = getLayoutInflater().inflate(R.layout.custom_info_window, null);
                }

                /**
                 * Returning a non-null view makes the map use it as the whole window, so
                 * getInfoContents is never asked for the layout.
                 */
                @Override
                public View getInfoWindow(final Marker marker) {

                        // Remembered so that the image callbacks, which finish after this method
                        // returns, can redraw the window of the marker that was open when the load
                        // began. Another marker's window loads its own image.
                        if (marker != markerThis) {
                                imageLoaded = false;
                        }
                        markerThis = marker;
                        final ImageView partnerImg = view.findViewById(R.id.partner_img);
                        final TextView partnerName = view.findViewById(R.id.partner_name);
                        final TextView priceText = view.findViewById(R.id.price_txt);
                        // This pin's index into data_respo, also used for the counter.
                        Integer markerIndex = markersOrderNumbers.get(marker);

                        partnerName.setText(marker.getTitle());

                        // The snippet is parsed as a double and formatted, and conference prices
                        // get " / hr". If the snippet is not a number, the raw snippet is shown
                        // instead; for a missing price the snippet is "null", which fails to parse
                        // and is shown as it is.
                        try {
                                String price = "";
                                if (spaceType.equalsIgnoreCase(AppConstants.DESK_TYPE)) {
                                        price = CommonUtils.convertDecimalFormat(Double
                                                                             .valueOf(marker
                                                                                              .getSnippet()));
                                } else {
                                        price = CommonUtils.convertDecimalFormat(Double
                                                                             .valueOf(marker
                                                                                             .getSnippet())) + " / hr";
                                }

                                priceText.setText(getResources().getString(R.string.rs) + " " + price);

                        } catch (Exception e) {
                                e.printStackTrace();
                                priceText.setText(marker.getSnippet());
                        }
                        Log.i("size", String.valueOf(markerArrayList.size()));
                        Log.i("markerIndex", "" + markerIndex);
                        // The counter uses the pin's index; the third pin of 5 shows 3/5.
                        marker_total_count.setText((markerIndex + 1) + "/" + markerArrayList.size());

                        // The callbacks below redraw the window through this method; the image
                        // they set is kept, not loaded again.
                        if (imageLoaded) {
                                return view;
                        }
                        String imgUrl = "";

                        // Only the first cover image is used. An empty array leaves imgUrl empty,
                        // and the logo is shown instead.
                        if (data_respo.get(markerIndex).getCoverImages().length > 0) {
                                Log.i("coverImage Default ",data_respo.get(markerIndex).getCoverImages()[0]);
                                imgUrl = data_respo.get(markerIndex).getCoverImages()[0];
                        }

                        String imageUrl = UiUtils.getImageUrl(baseImgUrl, imgUrl);
                        // A load starts only when both the raw path and the built URL are
                        // non-empty.
                        if (!TextUtils.isEmpty(imgUrl) && !TextUtils.isEmpty(imageUrl)) {
                                final String fitBlurImgUrl = imgUrl;
                                // Set before the request so the redraws triggered by the callbacks
                                // return early instead of starting new loads.
                                imageLoaded = true;
                                // Both versions use the arguments 480 and 320; the blurred one
                                // adds a third argument of 100.
                                final String blurredBuildFitInUrl = UiUtils.getBuildFitInBlurUrl(480L
                                                                                                   , 320L
                                                                                                   , 100L );

                                final String originalBuildFitInUrl = UiUtils.getBuildFitInOriginalUrl( 480L
                                                                                                         , 320L );

                                // A blurred preview is loaded first, then the full image replaces it
                                Glide.with( getApplicationContext() ).load( UiUtils.getImageUrl(searchResultRes.getImageCloudUrl(),  blurredBuildFitInUrl,
                                                                                                searchResultRes.getEnv(),fitBlurImgUrl) ).asBitmap()
                                        .placeholder( R.mipmap.logo )
                                        .error( R.mipmap.logo )
                                        .diskCacheStrategy( DiskCacheStrategy.ALL )   // cache both original & resized image
                                        .into( new SimpleTarget<Bitmap>() {

                                                // When the blurred version is ready it is shown and
                                                // the window redrawn, and then the full image is
                                                // requested into the same ImageView.
                                                @Override
                                                public void onResourceReady(final Bitmap bitmap, GlideAnimation anim) {
                                                        partnerImg.setImageBitmap(bitmap);
                                                        Log.i( "WKC_UCB","onBlurredReady" );
                                                        // Redraws through getInfoContents. The resulting
                                                        // getInfoWindow call for the same marker finds
                                                        // imageLoaded set and keeps this bitmap.
                                                        getInfoContents(marker);

                                                        Glide.with( getApplicationContext() ).load( UiUtils.getImageUrl(searchResultRes.getImageCloudUrl(),  originalBuildFitInUrl,
                                                                                                                        searchResultRes.getEnv(),fitBlurImgUrl)).asBitmap()
                                                                .diskCacheStrategy( DiskCacheStrategy.ALL )   // cache both original & resized image
                                                                .into( new SimpleTarget<Bitmap>() {
                                                                        @Override
                                                                        public void onResourceReady(Bitmap bitmap, GlideAnimation anim) {
                                                                                partnerImg.setImageBitmap(bitmap);
                                                                                Log.i( "WKC_UCB","Original" );
                                                                                getInfoContents(marker);
                                                                        }
                                                                } );
                                                }

                                                // If the blurred version fails, the full image is
                                                // requested directly. The full-image loads define no
                                                // failure handler of their own.
                                                @Override
                                                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                                        super.onLoadFailed(e, errorDrawable);
                                                        Log.i( "WKC_UCB","onLoadFailed" );
                                                        Glide.with(getApplicationContext()).load(UiUtils.getImageUrl(searchResultRes.getImageCloudUrl(),  originalBuildFitInUrl,
                                                                                                                     searchResultRes.getEnv(),fitBlurImgUrl))
                                                                .asBitmap()
                                                                .diskCacheStrategy( DiskCacheStrategy.ALL )   // cache both original & resized image
                                                                .into( new SimpleTarget<Bitmap>() {
                                                                        @Override
                                                                        public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                                                                                partnerImg.setImageBitmap(resource);
                                                                                Log.i( "WKC_UCB","onLoadFailed Original" );
                                                                                getInfoContents(marker);
                                                                        }
                                                                } );
                                                }
                                        } );
                        } else {
                                // With no image URL the window shows the logo.
                                partnerImg.setImageResource(R.mipmap.logo );
                        }
                        return view;
                }

                /**
                 * Used only as a redraw hook by the image callbacks. It returns null, so the map
                 * has no separate contents view. Hiding and showing the open window makes the map
                 * call getInfoWindow again and capture the updated view; if no window is shown,
                 * nothing happens.
                 */
                @Override
                public View getInfoContents(Marker marker) {

                        // Re-showing the info window redraws it with the freshly loaded image
                        if (markerThis!= null)
                        {
                                if(markerThis.isInfoWindowShown())
                                {
                                        markerThis.hideInfoWindow();
                                        markerThis.showInfoWindow();
                                }
                        }
                        return null;
                }
        }
}
