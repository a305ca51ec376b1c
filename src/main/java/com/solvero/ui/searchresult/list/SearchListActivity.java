/*
 * Shows a paged list of search results for the criteria passed in by the launching screen, and
 * lets the user filter, bookmark, open a result or switch to a map. Criteria come from the
 * intent's "data" bundle and are copied into fields by getIntentData. setUp then binds the header,
 * builds the adapter and asks the presenter for page 1. The presenter answers through loadResults,
 * which replaces the rows on page 1 and appends them on later pages. Pull-to-refresh, the endless
 * scroll listener and every filter change re-send the same query with a different offsetRange.
 * Results from the filter, detail, map and login screens come back through onActivityResult, which
 * updates the filter fields and re-runs the query from page 1.
 */
package com.solvero.ui.searchresult.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.solvero.R;
import com.solvero.SolveRoApp;
import com.solvero.data.api.response.AmenitiesData;
import com.solvero.data.api.response.ConferenceViewRes;
import com.solvero.data.api.response.FilterAmenitiesData;
import com.solvero.data.api.response.PartnerViewRes;
import com.solvero.data.api.response.ProfileRes;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.data.api.response.SearchResultData;
import com.solvero.data.api.response.SearchResultRes;
import com.solvero.ui.base.BaseActivity;
import com.solvero.ui.home.BottomNavFragment;
import com.solvero.ui.home.HomeActivity;
import com.solvero.ui.home.confrenceroomselection.ConferenceRoomSelectionActivity;
import com.solvero.ui.login.MainActivity;
import com.solvero.ui.map.MapActivity;
import com.solvero.ui.searchresult.detail.SearchResultDetailActivity;
import com.solvero.utils.CommonUtils;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.UiUtils;
import com.solvero.utils.pagination.EndlessRecyclerViewScrollListener;
import com.solvero.utils.AppConstants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Serves as the presenter's view and as the adapter's row-click callback. The fields below hold
 * the current query, so each request can be rebuilt with the same arguments.
 */
public class SearchListActivity extends BaseActivity implements SearchListView, SearchListAdapter.CallBackEvent {
    public static final String TAG = "SearchListActivity";
    @BindView(R.id.search_filter)
    LinearLayout searchFilter;
    @BindView(R.id.search_hrs)
    TextView searchHrs;
    @BindView(R.id.back_but)
    ImageView backBut;
    @BindView(R.id.fab)
    RelativeLayout fab;
    @BindView(R.id.search_title)
    TextView searchTitle;
    @BindView(R.id.search_date)
    TextView searchDate;
    @BindView(R.id.search_desks)
    TextView searchDesks;
    @BindView(R.id.filter_txt)
    TextView filter_txt;
    @Inject
    SearchListPresenter<SearchListView> presenter;
    @Inject
    LinearLayoutManager linearLayoutManager;
    @BindView(R.id.search_list)
    RecyclerView searchList;
    @BindView(R.id.empty)
    TextView emptyTv;
    @BindView(R.id.search_swiperefresh)
    SwipeRefreshLayout search_swiperefresh;
    @BindView(R.id.aminities_filter)
    RelativeLayout aminitiesFilter;
    @BindView(R.id.location_hrs)
    LinearLayout locationHrs;
    @BindView(R.id.showing_result)
    TextView showing_result;
    Bundle data;
    BottomNavFragment bottomNavFragment;
    SearchListAdapter mSearchListAdapter;
    SearchResultRes mSearchResultRes;
    /**
     * Page number sent to the presenter as a string. It starts at 1, onLoadMore increases it, and
     * refresh and every filter change set it back to 1. loadResults reads it to decide between
     * replacing and appending rows.
     */
    private int offsetRange = 1;
    private String TYPE = "";
    /**
     * An empty string means no price bound. Filter data fills these fields, and a filter value of
     * 0 becomes "".
     */
    private String minValue = "";
    private String maxValue = "";
    /**
     * Comma-joined ids of the checked amenities, built by getAminities, or "" when none are
     * checked.
     */
    private String aminities = "";
    private Activity act = this;
    private String loc_cat = "";
    private String loc_id = "";
    /**
     * Set by listItemClick and read by loadConferences, so it always refers to the last tapped
     * row.
     */
    private String partner_id = "";
    private String fromDate = "";
    private String toDate = "";
    private String seats = "";
    private String noOfHours = "";
    private String location = "";
    private String dateStr = "";
    private List<Calendar> dates;
    private String baseUrl;
    /**
     * Stays null until a filter or detail screen returns filter JSON. Once set, it keeps the
     * filter bar visible even when the result is empty.
     */
    private FilterAmenitiesData filterAmenitiesDataLocal;
    /**
     * Last conference view received. It is forwarded to the map screen for types other than the
     * desk type.
     */
    private ConferenceViewRes viewRes;
    Tracker mTracker;
    private Gson gson = new Gson();
    /**
     * Row position of the last bookmark request made by removeBookMark.
     */
    int rcPosition=0;
    private EndlessRecyclerViewScrollListener mScrollListener;
    /**
     * Rows shown so far: replaced on page 1 and extended on later pages. onActivityResult uses it
     * to find the row at the POSITION a detail screen returns.
     */
    private List<SearchResultData> loadedRows = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_list);
        // Injection must come before presenter.onAttach because the presenter is injected. Views
        // are bound before getIntentData because it calls setUp, which writes to them.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        presenter.onAttach(this);

        /**
         * Google Analytics tracker
         */
        final SolveRoApp application = (SolveRoApp) getApplication();
        // Kept in a field so that onResume can report a screen view on every return to this
        // screen.
        mTracker = application.getDefaultTracker();

        getIntentData();


        fab.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                Log.d("called map","called map");
                launchmapActivity();
            }});
    }

    @Override
    protected void onResume() {
        super.onResume();
        mTracker.setScreenName("Image~" + SearchListActivity.class.getSimpleName());
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    private void getIntentData() {
        // The launching intent must carry this bundle; the reads below dereference it directly.
        data = getIntent().getBundleExtra("data");
        TYPE = data.getString("type");
        Log.i(TAG, "getIntentData TYPE : " + TYPE);
        loc_cat = data.getString("loc_cat");
        loc_id = data.getString("loc_id");
        fromDate = data.getString("from_date");
        toDate = data.getString("to_date");
        seats = data.getString("seats");
        noOfHours = data.getString("no_hours");
        location = data.getString("location");
        dateStr = data.getString("dateStr");
        // The calendar list is stored as a Serializable and cast back without a check. It is
        // passed on unchanged to the screens started from here.
        dates = (List<Calendar>) data.getSerializable("dates");
        setUp();
    }

    /**
     * A user who is not logged in is only sent to login, and the request is not retried
     * afterwards. Otherwise `added` set to true removes the bookmark and false adds it. The
     * presenter's answer arrives in successBookMarkAddRemvRes or failBookMarkAddRemvRes.
     */
    public void removeBookMark(String partnerId, boolean added,int position) {
        if (!presenter.isLoggedIn()) {
            Intent loginIntent = new Intent(this, MainActivity.class);
            startActivityForResult(loginIntent, AppConstants.LOGIN_PROCESS);
        } else {
            rcPosition=position;
            Map<String, String> mapQuery = new HashMap<>();
            mapQuery.put("partner_id", partnerId);
            if (added) {
                presenter.getBookMarkRemoveApiReq(getApplicationContext(), mapQuery);
            } else {
                presenter.getBookMarkAddApiReq(getApplicationContext(), mapQuery);

            }
        }
    }

    /**
     * Uses the same request code as removeBookMark, so the LOGIN_PROCESS branch of
     * onActivityResult handles both.
     */
    public void launchLogin() {
        Intent loginIntent = new Intent(this, MainActivity.class);
        startActivityForResult(loginIntent, AppConstants.LOGIN_PROCESS);
    }

    @Override
    protected void setUp() {
        // Finds the bottom navigation fragment in the layout and passes it 1 through updateItem.
        bottomNavFragment = (BottomNavFragment) getSupportFragmentManager().findFragmentById(R.id.bottom_fragment);
        bottomNavFragment.updateItem(1);

        // With an empty TYPE the method only logs. No adapter is created and no request is sent,
        // so the list stays blank.
        if (TextUtils.isEmpty(TYPE)) {
            Log.i(TAG, "setUp TYPE : " + TYPE);
        } else {
            searchTitle.setText(location);
            searchDate.setText(Html.fromHtml(dateStr));
            searchDesks.setText(Html.fromHtml(CommonUtils.makeBoldWordFromStr(UiUtils.getDoubleDigitString(seats) + " Seat(s)")));
            // TYPE must be a numeric string here, or parseInt throws. The hours row is shown only
            // when TYPE is 1.
            if (Integer.parseInt(TYPE) == 1) {
                locationHrs.setVisibility(View.VISIBLE);
                searchHrs.setText(Html.fromHtml(CommonUtils.makeBoldWordFromStr(UiUtils.getDoubleDigitString(noOfHours) + " hr(s)")));
            } else {
                locationHrs.setVisibility(View.GONE);
            }
            searchList.setLayoutManager(linearLayoutManager);
            searchList.setHasFixedSize(true);
            searchList.setItemAnimator(new DefaultItemAnimator());
            // mSearchResultRes is still null on first entry. Rows reach the adapter later, through
            // addItems or addAll in loadResults.
            mSearchListAdapter = new SearchListAdapter(this, mSearchResultRes, TYPE);
            mSearchListAdapter.setCallBackEvent(this);
            searchList.setAdapter(mSearchListAdapter);

            search_swiperefresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_orange_dark);
            search_swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A refresh installs a fresh scroll listener before asking again for page 1.
                    // The spinner is turned on here and turned off by loadResults.
                    if (NetworkUtils.isNetworkConnected(SearchListActivity.this)) {
                        if (mSearchListAdapter != null) {
                            addListViewScrollListener();
                            offsetRange = 1;
                            search_swiperefresh.setRefreshing(true);
                            presenter.getSearchResult(SearchListActivity.this, TYPE, loc_cat, loc_id, fromDate, toDate, seats, noOfHours, minValue, maxValue, aminities, String.valueOf(offsetRange));
                        }
                    } else {
                        showMessage(getString(R.string.connection_error));
                    }
                }
            });
            addListViewScrollListener();
            // Applies a stored filter before the first request. The same steps appear in
            // onActivityResult.
            if (filterAmenitiesDataLocal != null) {
                if (filterAmenitiesDataLocal.getCheckedData() != 0) {
                    filter_txt.setText(String.format("%1$s Filters applied", filterAmenitiesDataLocal.getCheckedData()));
                }
                // 0 means no bound. For example, a minimum of 0 gives String.valueOf("") = "", and
                // a minimum of 500 gives "500".
                minValue = String.valueOf(filterAmenitiesDataLocal.getMinValue() != 0 ? filterAmenitiesDataLocal.getMinValue() : "");
                maxValue = String.valueOf(filterAmenitiesDataLocal.getMaxValue() != 0 ? filterAmenitiesDataLocal.getMaxValue() : "");
                aminities = getAminities(filterAmenitiesDataLocal.getData());
                offsetRange = 1;
                presenter.getSearchResult(this, TYPE, loc_cat, loc_id, fromDate, toDate, seats, noOfHours, minValue, maxValue, aminities, String.valueOf(offsetRange));
            } else {
                // Requests the first page with whatever the filter fields hold, which are empty
                // strings at first.
                presenter.getSearchResult(this, TYPE, loc_cat, loc_id, fromDate, toDate, seats, noOfHours, minValue, maxValue, aminities, String.valueOf(offsetRange));
            }
        }
    }

    private void addListViewScrollListener() {
        // Each call replaces the previous scroll listener on searchList with a fresh one. It is
        // called again on refresh and after every filter change.
        if (mScrollListener != null) {
            searchList.removeOnScrollListener(mScrollListener);
        }
        mScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (NetworkUtils.isNetworkConnected(SearchListActivity.this)) {
                    // Loads another page only while the server's total exceeds the rows already
                    // shown. For example, with a total of 25 and 10 rows shown, page 2 is
                    // requested; once 25 rows are shown, scrolling requests nothing more.
                    if (mSearchListAdapter != null
                            && mSearchResultRes.getTotal_count() > mSearchListAdapter.getItemCount()) {
                        // Increased before the request, so that loadResults sees a value above 1
                        // and appends the new rows instead of replacing the list.
                        offsetRange++;
                        presenter.getSearchResult(SearchListActivity.this, TYPE, loc_cat, loc_id, fromDate, toDate, seats, noOfHours, minValue, maxValue, aminities, String.valueOf(offsetRange));
                    }
                } else {
                    showMessage(getString(R.string.connection_error));
                }
            }
        };
        searchList.addOnScrollListener(mScrollListener);
    }

    @OnClick(R.id.back_but)
    public void backButtonClick() {
        finish();
    }

    public void launchHomeActivity(int pos) {
        Intent i = new Intent(this, HomeActivity.class);
        i.putExtra("nav_pos", pos);
        // CLEAR_TOP with NEW_TASK brings an existing HomeActivity to the front and closes the
        // activities above it; pos travels as "nav_pos".
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);


    }

    @Override
    public void loadResults(SearchResultRes searchResultRes) {
        Log.i("suggestions", "isSuccess = " + searchResultRes.isSuccess());
        // The spinner stops for every result, whether it came from a refresh or not.
        search_swiperefresh.setRefreshing(false);
        if (searchResultRes != null) {
            mSearchResultRes = searchResultRes;
            baseUrl = searchResultRes.getImgBaseUrl();
            // A later page is appended to loadedRows and to the adapter. An empty later page
            // changes nothing and leaves the header and visibility untouched.
            if (offsetRange > 1) {
                if (searchResultRes.getData() != null && searchResultRes.getData().size() > 0) {
                    loadedRows.addAll(searchResultRes.getData());
                    mSearchListAdapter.addAll(searchResultRes.getData());
                }
            } else {
                // A non-empty first page shows the list, the map button, the filter bar and the
                // total count header. loadedRows becomes a copy of this page.
                if (searchResultRes.getData() != null && searchResultRes.getData().size() > 0) {
                    searchList.setVisibility(View.VISIBLE);
                    fab.setVisibility(View.VISIBLE);
                    emptyTv.setVisibility(View.GONE);
                    aminitiesFilter.setVisibility(View.VISIBLE);
                    showing_result.setVisibility(View.VISIBLE);
                    showing_result.setText(String.format(getString(R.string.showing_properties), String.valueOf(mSearchResultRes.getTotal_count())));
                    loadedRows = new ArrayList<>(searchResultRes.getData());
                    mSearchListAdapter.addItems(searchResultRes);

                } else {
                    // An empty first page hides the list and the map button and shows the empty
                    // text. The filter bar stays visible only if a filter has been applied, so the
                    // user can loosen it.
                    loadedRows.clear();
                    showing_result.setVisibility(View.GONE);
                    searchList.setVisibility(View.GONE);
                    fab.setVisibility(View.GONE);
                    emptyTv.setVisibility(View.VISIBLE);
                    if (filterAmenitiesDataLocal != null) {
                        aminitiesFilter.setVisibility(View.VISIBLE);
                    } else {
                        aminitiesFilter.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
    public void launchmapActivity(){

        Log.d(" map activity","map activity");

            Intent intent = new Intent(this,MapActivity.class);
            // The current filter and the original search bundle are passed to the map screen, so
            // it can send back a changed filter.
            intent.putExtra("filterAmenitiesDataLocal", gson.toJson(filterAmenitiesDataLocal, FilterAmenitiesData.class));
            intent.putExtra("data", data);
            intent.putExtra("loc_cat", loc_cat);
            intent.putExtra("baseUrl", baseUrl);
            try {
                // Both branches build the same query map and the same extras. Only the non-desk
                // branch adds conf_view, which stays null until a conference row has been tapped.
                // If building the extras throws, the error is printed and the intent is still
                // started with the extras added so far.
                if(TYPE.equalsIgnoreCase(AppConstants.DESK_TYPE)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("partner_id", loc_id);
                    map.put("type", TYPE);
                    map.put("from_date", fromDate);
                    map.put("to_date", toDate);
                    map.put("seats", seats);
                    map.put("no_hours", noOfHours);
                    // 10 is only an initial capacity for the bundle and does not limit its size.
                    Bundle bundleDeskData = new Bundle(10);
                    bundleDeskData.putSerializable("MAP_DATA_QUERY", map);
                    bundleDeskData.putString("dateStr", dateStr);
                    bundleDeskData.putString("seats", seats);
                    bundleDeskData.putString("no_hours", noOfHours);
                    bundleDeskData.putString("type", TYPE);
                    bundleDeskData.putString("from_date", fromDate);
                    bundleDeskData.putString("to_date", toDate);
                    bundleDeskData.putString("loc_id", loc_id);
                    bundleDeskData.putString("location", location);
                    bundleDeskData.putSerializable("dates", (Serializable) dates);
                    intent.putExtras(bundleDeskData);
                }
                else{
                    HashMap<String, String> map = new HashMap<>();
                    map.put("partner_id", loc_id);
                    map.put("type", TYPE);
                    map.put("from_date", fromDate);
                    map.put("to_date", toDate);
                    map.put("seats", seats);
                    map.put("no_hours", noOfHours);
                    Bundle bundleConferenceData = new Bundle(10);
                    bundleConferenceData.putSerializable("MAP_DATA_QUERY", map);
                    bundleConferenceData.putString("dateStr", dateStr);
                    bundleConferenceData.putString("seats", seats);
                    bundleConferenceData.putString("no_hours", noOfHours);
                    bundleConferenceData.putString("type", TYPE);
                    bundleConferenceData.putString("from_date", fromDate);
                    bundleConferenceData.putString("to_date", toDate);
                    bundleConferenceData.putString("loc_id", loc_id);
                    bundleConferenceData.putString("location", location);
                    bundleConferenceData.putSerializable("dates", (Serializable) dates);
                    bundleConferenceData.putSerializable("conf_view", viewRes);
                    intent.putExtras(bundleConferenceData);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        // This uses the detail screen's request code, so bookmark or filter changes returned by
        // the map screen go through the same branch of onActivityResult.
        startActivityForResult(intent, AppConstants.SEARCH_DETAIL_ACT_CODE);
    }

    @Override
    public void loadPartnerView(PartnerViewRes partnerViewRes) {
        // Only logs the first partner space's name. No state or view is changed.
        Log.i("partnerViewRes", "isSuccess = " + partnerViewRes.getData().getPartnerSpaces().get(0).getName());
    }

    @Override
    public void getDeviceWidth(int width) {

    }

    @Override
    public void loadConferences(ConferenceViewRes viewRes) {
        // Stores the conference view for later map launches, then opens room selection for the row
        // picked in listItemClick, identified by partner_id.
        this.viewRes = viewRes;
        HashMap<String, String> map = new HashMap<>();
        map.put("partner_id", partner_id);
        map.put("type", TYPE);
        map.put("from_date", fromDate);
        map.put("to_date", toDate);
        map.put("seats", seats);
        map.put("no_hours", noOfHours);
        Intent reserveSeatsIntent = new Intent(this, ConferenceRoomSelectionActivity.class);
        reserveSeatsIntent.putExtra("MAP_DATA_QUERY", map);
        reserveSeatsIntent.putExtra("dateStr", dateStr);
        reserveSeatsIntent.putExtra("seats", seats);
        reserveSeatsIntent.putExtra("no_hours", noOfHours);
        reserveSeatsIntent.putExtra("type", TYPE);
        reserveSeatsIntent.putExtra("from_date", fromDate);
        reserveSeatsIntent.putExtra("to_date", toDate);
        reserveSeatsIntent.putExtra("loc_id", partner_id);
        reserveSeatsIntent.putExtra("location", location);
        reserveSeatsIntent.putExtra("dates", (Serializable) dates);
        reserveSeatsIntent.putExtra("conf_view", this.viewRes);
        startActivity(reserveSeatsIntent);
    }

    @Override
    public void successBookMarkAddRemvRes(ResponseResult responseResult) {
        // Redraws every row. No row data is changed in this method.
        mSearchListAdapter.notifyDataSetChanged();
    }

    @Override
    public void failBookMarkAddRemvRes(ResponseResult responseResult) {

    }

    @Override
    public void profileData(ProfileRes viewRes) {
        // User info is updated only when the profile response carries data.
        if (viewRes.getData() != null) {
            presenter.updateUserInfo(viewRes.getData());
        }
    }

    @Override
    public void listItemClick(SearchResultData searchResultData, int pos) {
        // These fields overwrite the search's location, so later map and room-selection launches
        // carry the tapped row's name and id.
        partner_id = String.valueOf(searchResultData.getId());
        location = searchResultData.getName();
        // For the desk type, the detail screen opens directly and receives POSITION, so its result
        // can find the row again. Other types first ask the presenter for a conference view and
        // continue in loadConferences. Both paths send the price bounds and amenities along with
        // the query.
        if (TYPE.equalsIgnoreCase(AppConstants.DESK_TYPE)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("partner_id", partner_id);
            map.put("type", TYPE);
            map.put("from_date", fromDate);
            map.put("to_date", toDate);
            map.put("seats", seats);
            map.put("no_hours", noOfHours);
            map.put("price_from", minValue);
            map.put("price_to", maxValue);
            map.put("amenities", aminities);
            Intent reserveSeatsIntent = new Intent(SearchListActivity.this, SearchResultDetailActivity.class);
            reserveSeatsIntent.putExtra("POSITION", pos);
            reserveSeatsIntent.putExtra("MAP_DATA_QUERY", map);
            reserveSeatsIntent.putExtra("dateStr", dateStr);
            reserveSeatsIntent.putExtra("seats", seats);
            reserveSeatsIntent.putExtra("no_hours", noOfHours);
            reserveSeatsIntent.putExtra("type", TYPE);
            reserveSeatsIntent.putExtra("from_date", fromDate);
            reserveSeatsIntent.putExtra("to_date", toDate);
            reserveSeatsIntent.putExtra("loc_id", partner_id);
            reserveSeatsIntent.putExtra("location", location);
            reserveSeatsIntent.putExtra("dates", (Serializable) dates);
            startActivityForResult(reserveSeatsIntent, AppConstants.SEARCH_DETAIL_ACT_CODE);
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("partner_id", partner_id);
            map.put("type", TYPE);
            map.put("from_date", fromDate);
            map.put("to_date", toDate);
            map.put("seats", seats);
            map.put("no_hours", noOfHours);
            map.put("price_from", minValue);
            map.put("price_to", maxValue);
            map.put("amenities", aminities);
            presenter.getConferenceView(this, map);
        }
    }

    @OnClick({R.id.aminities_filter})
    public void clickListenner(View v) {
        switch (v.getId()) {
            case R.id.aminities_filter:
                Intent intent = new Intent(act, SearchListFilterActivity.class).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("FilterActivity", "FilterActivity");
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                if (filterAmenitiesDataLocal != null) {
                    // The current filter is sent as JSON so the filter screen can restore it.
                    // Before any filter has been returned, no filterResponse extra is sent.
                    intent.putExtra("filterResponse", gson.toJson(filterAmenitiesDataLocal));
                }
                startActivityForResult(intent, AppConstants.SEARCH_FILTER_ACT);
                break;
        }


    }

    /**
     * Joins the ids of the clicked items and removes the trailing comma. For example, ids 3
     * (clicked), 5 (not clicked) and 7 (clicked) give "3,7," and then "3,7". A null list or one
     * with nothing clicked gives "".
     */
    private String getAminities(List<AmenitiesData> amenitiesDatas) {
        String amenities = "";
        if (amenitiesDatas != null) {
            for (AmenitiesData amenitiesData : amenitiesDatas) {
                if (amenitiesData.isClicked()) {
                    amenities = amenities + amenitiesData.getId() + ",";
                }
            }
            if (!amenities.equals("")) {
                amenities = amenities.substring(0, amenities.lastIndexOf(","));
            }
        }
        return amenities;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // From the filter screen, RESULT_OK applies the returned filter. RESULT_FIRST_USER keeps
        // the returned filter object but clears the bounds and amenities. RESULT_CANCELED leaves
        // everything as it was. Both requesting results replace the scroll listener and re-query
        // from page 1.
        if (requestCode == AppConstants.SEARCH_FILTER_ACT) {
            if (resultCode == RESULT_OK) {
                filterAmenitiesDataLocal = gson.fromJson(data.getStringExtra("filterResponse"), FilterAmenitiesData.class);
                Log.i("SEARCH_FILTER_ACT -->", "RESULT_OK --> " + filterAmenitiesDataLocal.getData().get(0).getName());
                Log.i("SEARCH_FILTER_ACT -->", "MIN --> " + filterAmenitiesDataLocal.getMinValue());
                Log.i("SEARCH_FILTER_ACT -->", "MAX --> " + filterAmenitiesDataLocal.getMaxValue());
                if (filterAmenitiesDataLocal != null) {
                    addListViewScrollListener();
                    if (filterAmenitiesDataLocal.getCheckedData() != 0) {
                        filter_txt.setText(String.format("%1$s Filters applied", filterAmenitiesDataLocal.getCheckedData()));
                    } else {
                        filter_txt.setText(getString(R.string.apply_filter));
                    }
                    minValue = String.valueOf(filterAmenitiesDataLocal.getMinValue() != 0 ? filterAmenitiesDataLocal.getMinValue() : "");
                    maxValue = String.valueOf(filterAmenitiesDataLocal.getMaxValue() != 0 ? filterAmenitiesDataLocal.getMaxValue() : "");
                    aminities = getAminities(filterAmenitiesDataLocal.getData());
                    offsetRange = 1;
                    presenter.getSearchResult(this, TYPE, loc_cat, loc_id, fromDate, toDate, seats, noOfHours, minValue, maxValue, aminities, String.valueOf(offsetRange));
                }
            } else if (resultCode == RESULT_CANCELED) {

            } else if (resultCode == RESULT_FIRST_USER) {
                filter_txt.setText(getString(R.string.apply_filter));
                addListViewScrollListener();
                filterAmenitiesDataLocal = gson.fromJson(data.getStringExtra("filterResponse"), FilterAmenitiesData.class);
                minValue = "";
                maxValue = "";
                aminities = "";
                offsetRange = 1;
                presenter.getSearchResult(this, TYPE, loc_cat, loc_id, fromDate, toDate, seats, noOfHours, minValue, maxValue, aminities, String.valueOf(offsetRange));
            }
        }
        if (requestCode == AppConstants.SEARCH_DETAIL_ACT_CODE) {
            if (resultCode == RESULT_OK) {
                // A changed bookmark is written into the row at the returned POSITION, then the
                // list is redrawn. -1 marks a missing extra. Any exception, such as a position
                // outside loadedRows, is printed and otherwise ignored.
                boolean bookMarked = data.getBooleanExtra("BookMarkAddRemove", false);
                if (bookMarked) {
                    int bookMark = data.getIntExtra("PartnerBookMarked", -1);
                    if(bookMark!=-1){
                        try {

                            int pos = data.getIntExtra("POSITION", -1);
                            if(pos!=-1 && mSearchListAdapter!=null && mSearchListAdapter.getItemCount()>0){
                                SearchResultData searchResultRes= loadedRows.get(pos);
                                searchResultRes.setBookmarked(bookMark);
                                mSearchListAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
                // The detail or map screen may send back a changed filter. It is applied in the
                // same way as one from the filter screen: label, bounds, amenities, and then page
                // 1.
                if(data.getStringExtra("filterAmenitiesDataLocal") != null){
                    filter_txt.setText(getString(R.string.apply_filter));
                    filterAmenitiesDataLocal = gson.fromJson(data.getStringExtra("filterAmenitiesDataLocal"), FilterAmenitiesData.class);
                    if (filterAmenitiesDataLocal != null) {

                        addListViewScrollListener();
                        if (filterAmenitiesDataLocal.getCheckedData() != 0) {
                            filter_txt.setText(String.format("%1$s Filters applied", filterAmenitiesDataLocal.getCheckedData()));
                        } else {
                            filter_txt.setText(getString(R.string.apply_filter));
                        }
                        minValue = String.valueOf(filterAmenitiesDataLocal.getMinValue() != 0 ? filterAmenitiesDataLocal.getMinValue() : "");
                        maxValue = String.valueOf(filterAmenitiesDataLocal.getMaxValue() != 0 ? filterAmenitiesDataLocal.getMaxValue() : "");
                        aminities = getAminities(filterAmenitiesDataLocal.getData());
                        offsetRange = 1;
                        presenter.getSearchResult(this, TYPE, loc_cat, loc_id, fromDate, toDate, seats, noOfHours, minValue, maxValue, aminities, String.valueOf(offsetRange));
                    }
                }
            } else if (resultCode == RESULT_FIRST_USER) {
                // The label is reset first. A filter returned with this result then replaces it
                // and re-runs the query.
                filter_txt.setText(getString(R.string.apply_filter));

                if(data.getStringExtra("filterAmenitiesDataLocal") != null){

                    filterAmenitiesDataLocal = gson.fromJson(data.getStringExtra("filterAmenitiesDataLocal"), FilterAmenitiesData.class);
                    if (filterAmenitiesDataLocal != null) {
                        addListViewScrollListener();
                        if (filterAmenitiesDataLocal.getCheckedData() != 0) {
                            filter_txt.setText(String.format("%1$s Filters applied", filterAmenitiesDataLocal.getCheckedData()));
                        } else {
                            filter_txt.setText(getString(R.string.apply_filter));
                        }
                        minValue = String.valueOf(filterAmenitiesDataLocal.getMinValue() != 0 ? filterAmenitiesDataLocal.getMinValue() : "");
                        maxValue = String.valueOf(filterAmenitiesDataLocal.getMaxValue() != 0 ? filterAmenitiesDataLocal.getMaxValue() : "");
                        aminities = getAminities(filterAmenitiesDataLocal.getData());
                        offsetRange = 1;
                        presenter.getSearchResult(this, TYPE, loc_cat, loc_id, fromDate, toDate, seats, noOfHours, minValue, maxValue, aminities, String.valueOf(offsetRange));
                    }
                }
            }
        }

        if (requestCode == AppConstants.LOGIN_PROCESS) {
            // After a successful login, the stored user is updated and the rows are redrawn. If
            // the email or phone number is missing, a profile request follows, and its answer
            // arrives in profileData.
            if (resultCode == RESULT_OK && data != null) {
                String strObj = data.getStringExtra("ResponseResult");
                if (!TextUtils.isEmpty(strObj)) {
                    Gson gson = new Gson();
                    ResponseResult responseResult = gson.fromJson(strObj, ResponseResult.class);
                    if (responseResult.getData() != null) {
                        presenter.updateUserInfo(responseResult.getData());
                        mSearchListAdapter.notifyDataSetChanged();
                        if (responseResult.getData().getEmail() == null || responseResult.getData().getPhone_number() == null) {
                            Map<String, String> mapQuery = new HashMap<>();
                            presenter.getProfileData(this, mapQuery);
                        }
                    }
                }
            }
        }
    }
}
