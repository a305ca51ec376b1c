/*
 * Displays one partner venue and its bookable spaces, loading them through the injected presenter
 * from search values passed in the launching intent. setUp reads those values and requests the
 * partner view. loadPartnerView copies parts of the response into fields, and resultUpdateUi fills
 * the header views and attaches the horizontal space list after a short delay. Taps on a space or
 * its button open detail or seat-reservation screens that receive the same search fields. Their
 * results return through onActivityResult, which updates the reservation map, the reserve button
 * text and the bookmark state, and a bookmark change is reported to the caller when the screen
 * closes.
 */
package com.solvero.ui.searchresult.detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.solvero.R;
import com.solvero.SolveRoApp;
import com.solvero.data.api.response.ConferenceViewRes;
import com.solvero.data.api.response.Partner;
import com.solvero.data.api.response.PartnerRules;
import com.solvero.data.api.response.PartnerSpaces;
import com.solvero.data.api.response.PartnerViewRes;
import com.solvero.data.api.response.ProfileRes;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.data.api.response.SearchResultRes;
import com.solvero.data.api.response.SuggestionsData;
import com.solvero.ui.base.BaseActivity;
import com.solvero.ui.home.BottomNavFragment;
import com.solvero.ui.home.HomeActivity;
import com.solvero.ui.home.bookingsummary.BookingSummaryActivity;
import com.solvero.ui.login.MainActivity;
import com.solvero.ui.reserveseats.ReserveSeatsActivity;
import com.solvero.ui.searchresult.list.SearchListPresenter;
import com.solvero.ui.searchresult.list.SearchListView;
import com.solvero.ui.searchresult.subspaces.SubSpaceDetailedResultActivity;
import com.solvero.utils.CommonUtils;
import com.solvero.utils.UiUtils;
import com.solvero.utils.AppConstants;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Serves as the presenter's view, receiving partner, profile and bookmark callbacks, and as the
 * space adapter's callback target for item and button taps.
 */
public class SearchResultDetailActivity extends BaseActivity implements SearchListView, PartnerSpacesAdapter.CallBackEvent {

    /**
     * Used both as the log tag and, in onResume, as part of the analytics screen name.
     */
    private static final String TAG = SearchResultDetailActivity.class.getSimpleName();

    static View.OnClickListener myOnClickListener;

    @BindView(R.id.sub_space_details)
    RecyclerView recyclerView;
    @BindView(R.id.selection_data)
    LinearLayout selection_data;
    @BindView(R.id.partner_name_txt)
    TextView partner_name_txt;
    @BindView(R.id.partner_name_addr_txt)
    TextView partner_name_addr_txt;
    @BindView(R.id.sub_space_venue_in_txt)
    TextView sub_space_venue_in_txt;
    @BindView(R.id.calendar_date)
    TextView calendar_date;
    @BindView(R.id.hour_day)
    TextView hour_day;
    @BindView(R.id.no_of_seats)
    TextView no_of_seats;
    @BindView(R.id.partner_monday)
    TextView partner_monday;
    @BindView(R.id.partner_tuesday)
    TextView partner_tuesday;
    @BindView(R.id.partner_wednessday)
    TextView partner_wednessday;
    @BindView(R.id.partner_thursday)
    TextView partner_thursday;
    @BindView(R.id.partner_friday)
    TextView partner_friday;
    @BindView(R.id.partner_saturday)
    TextView partner_saturday;
    @BindView(R.id.partner_sunday)
    TextView partner_sunday;
    @BindView(R.id.partner_dropdown)
    RelativeLayout partner_dropdown;
    @BindView(R.id.reserve_seats_but)
    Button reserveSeatBut;
    @BindView(R.id.day_or_hr_ll)
    LinearLayout day_or_hr_ll;
    @BindView(R.id.sub_spc_venue_land_bookmark)
    ImageView sub_spc_venue_land_bookmark;

    BottomNavFragment bottomNavFragment;

    LinearLayoutManager layoutManager;

    @Inject
    SearchListPresenter<SearchListView> presenter;

    List<PartnerSpaces> partnerSpaces;

    PartnerSpacesAdapter partnerDataAdapter;

    PartnerViewRes partnerViewRes;

    /**
     * Image base URL taken from the loaded response in resultUpdateUi and passed to the adapter
     * and to the sub-space screen.
     */
    private String baseImgUrl;
    private Partner partnerData;
    private List<PartnerRules> partnerRules;

    /**
     * Search values come from the intent in setUp, except loc_id, which is overwritten with the
     * partner id on load; they are forwarded to every screen this activity starts.
     */
    private String fromDate, toDate;
    private List<Calendar> dates;
    /**
     * Per-space seat details copied from the response in loadPartnerView and passed to the
     * reservation, sub-space and booking summary screens; null until the response arrives.
     */
    private HashMap<String, HashMap<String, Double>> spaceSeatDetails = null;
    private String loc_id = "", searchDate, TYPE, searchSeats, searchNoHrs, loc_cat = "", location = "";
    private String[] coverImageArr, partnerWorkingHrs, spaceNames, coverImagesSubSpacesArr;
    private List<PartnerSpaces.PartnerSpaceAmenities> partnerAmenities;
    private Partner partner;
    private String cover_image;
    /**
     * Seat reservations keyed by date, as returned in the map extra of a RESERVED_SEATS_CODE
     * result; its contents decide the reserve button text.
     */
    private HashMap<Date, String> reserveSeats;
    /**
     * Row position received from the caller and echoed back in the POSITION extra when the screen
     * closes; -1 when the intent had none.
     */
    private int pos = -1;
    Tracker mTracker;

    /**
     * Screen width from the presenter and the derived width handed to the space adapter; both stay
     * -1 when the width is unknown.
     */
    private int deviceWidth = -1, childListItemWidth = -1;
    private boolean singleItem = true;

    /**
     * Set when the bookmark is toggled here or a child screen reports a change; when true, closing
     * returns RESULT_OK with the bookmark extras instead of RESULT_CANCELED.
     */
    private boolean bookmarkAddedOrRemoved = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must be set before ButterKnife binds views, and injection must
        // run before the presenter is attached or used.
        setContentView(R.layout.activity_subspace_venue_landing);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        presenter.onAttach(this);
        SolveRoApp application = (SolveRoApp) getApplication();
        mTracker = application.getDefaultTracker();

        // The width is read from the presenter before setUp runs, so the derived item width is
        // ready when the adapter is built later.
        deviceWidth = presenter.getDeviceWidth();
        Log.i(TAG, "presenter getDeviceWidth : " + deviceWidth);
        if (deviceWidth != -1) {
            // Three quarters of the screen plus a quarter of a quarter
            childListItemWidth = deviceWidth;
            childListItemWidth = childListItemWidth / 4;
            int halfValue = childListItemWidth / 2;
            int quarterValue = halfValue / 2;

            // Each step uses integer division. Example: deviceWidth 1080 gives 270, halfValue 135,
            // quarterValue 67, so 3 * 270 + (135 - 67) = 878. When the width is unknown the value stays
            // -1, and the adapter receives -1.
            childListItemWidth = 3 * childListItemWidth + (halfValue - quarterValue);
            Log.i(TAG, "presenter childListItemWidth/4 : " + childListItemWidth);
        }

        myOnClickListener = new SearchResultDetailActivity.MyOnClickListener(getApplicationContext());
        setUpViewId();
        // setUp reads the intent and starts the partner request; the views it later fills are
        // already bound at this point.
        setUp();
        sub_spc_venue_land_bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guests are sent to login first, and that result comes back as LOGIN_PROCESS,
                // which does not toggle the bookmark, so the tap has to be repeated afterwards.
                if (!presenter.isLoggedIn()) {
                    Intent loginIntent = new Intent(SearchResultDetailActivity.this, MainActivity.class);
                    startActivityForResult(loginIntent, AppConstants.LOGIN_PROCESS);
                } else {
                    // Nothing happens until loadPartnerView has stored a partner.
                    if (partner != null) {
                        Map<String, String> mapQuery = new HashMap<>();
                        mapQuery.put("partner_id", ("" + partner.getPartner_id()));
                        // The icon, the local bookmarked value and the change flag are updated
                        // right after the request is sent, without waiting for the presenter's
                        // callback, so closing the screen reports the new value even while the
                        // response is pending.
                        if (partner.getBookmarked() == 0) {

                            presenter.getBookMarkAddApiReq(getApplicationContext(), mapQuery);
                            sub_spc_venue_land_bookmark.setImageResource(R.mipmap.bookmark);
                            bookmarkAddedOrRemoved = true;
                            partner.setBookmarked(1);
                        } else {
                            presenter.getBookMarkRemoveApiReq(getApplicationContext(), mapQuery);
                            sub_spc_venue_land_bookmark.setImageResource(R.mipmap.bookmark_unselected);
                            bookmarkAddedOrRemoved = true;
                            partner.setBookmarked(0);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sends a screen view hit on every resume, including each return from a child screen.
        mTracker.setScreenName("Image~" + TAG);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    void setUpViewId() {

    }

    @Override
    protected void setUp() {
        // findFragmentById returns null when the layout has no bottom_fragment, so that fragment
        // must be present before updateItem is called.
        bottomNavFragment = ((BottomNavFragment) getSupportFragmentManager().
                findFragmentById(R.id.bottom_fragment));
        bottomNavFragment.updateItem(1);

        // An exception while reading extras, such as a failed cast, is printed and stops reading
        // at that point, possibly before any request is sent.
        try {
            Intent intent = getIntent();
            if (intent != null) {
                // First source: plain extras keyed by dateStr, which also carry the caller's list
                // position; these only fill fields and send no request.
                if (intent.getStringExtra("dateStr") != null) {
                    pos = intent.getIntExtra("POSITION", -1);
                    searchDate = intent.getStringExtra("dateStr");
                    searchSeats = intent.getStringExtra("seats");
                    searchNoHrs = intent.getStringExtra("no_hours");
                    TYPE = intent.getStringExtra("type");
                    fromDate = intent.getStringExtra("from_date");
                    toDate = intent.getStringExtra("to_date");
                    loc_id = intent.getStringExtra("loc_id");
                    location = intent.getStringExtra("location");
                    dates = (List<Calendar>) intent.getSerializableExtra("dates");
                }

                // Second source: a ready-made query map sent to the presenter as is.
                if (intent.getSerializableExtra("MAP_DATA_QUERY") != null) {
                    HashMap<String, String> mapQuery = (HashMap<String, String>) intent
                        .getSerializableExtra("MAP_DATA_QUERY");
                    presenter.getPartnerView(this, mapQuery);
                }

                // Third source: a data bundle whose values replace any read above; a query is
                // built from them with partner_id taken from loc_id and empty price and amenity
                // filters. If both this and MAP_DATA_QUERY are present, two requests are made.
                if (intent.getBundleExtra("data") != null) {
                    Bundle data = getIntent().getBundleExtra("data");
                    TYPE = data.getString("type");

                    Log.i("SearchListActivity", "getIntentData TYPE : " + TYPE);

                    // loc_cat is read from the intent itself, not from the bundle.
                    loc_cat = intent.getStringExtra("loc_cat");
                    loc_id = data.getString("loc_id");
                    fromDate = data.getString("from_date");
                    toDate = data.getString("to_date");
                    searchSeats = data.getString("seats");
                    searchNoHrs = data.getString("no_hours");
                    location = data.getString("location");
                    searchDate = data.getString("dateStr");
                    dates = (List<Calendar>) data.getSerializable("dates");

                    HashMap<String, String> map = new HashMap<>();
                    map.put("partner_id", loc_id);
                    map.put("type", TYPE);
                    map.put("from_date", fromDate);
                    map.put("to_date", toDate);
                    map.put("seats", searchSeats);
                    map.put("no_hours", searchNoHrs);
                    map.put("price_from", "");
                    map.put("price_to", "");
                    map.put("amenities", "");
                    presenter.getPartnerView(this, map);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the sub-space screen for the tapped space; it relies on partnerViewRes, which is set
     * only in loadPartnerView, before the adapter that calls this is created.
     */
    @Override
    public void listItemClick(PartnerSpaces partnerSpace, int position) {
        Log.i(TAG, "PartnerSpaces : " + partnerSpace.getName());
        Intent reserveSeatsIntent = new Intent(SearchResultDetailActivity.this, SubSpaceDetailedResultActivity.class);
        reserveSeatsIntent.putExtra("BASE_IMG_URL", baseImgUrl);
        reserveSeatsIntent.putExtra("BASE_IMG_CLOUD_URL", partnerViewRes.getImageCloudUrl());
        reserveSeatsIntent.putExtra("ENVIRONMENT", partnerViewRes.getEnv());
        reserveSeatsIntent.putExtra("dateStr", searchDate);
        reserveSeatsIntent.putExtra("seats", searchSeats);
        reserveSeatsIntent.putExtra("no_hours", searchNoHrs);
        reserveSeatsIntent.putExtra("type", TYPE);
        reserveSeatsIntent.putExtra("from_date", fromDate);
        reserveSeatsIntent.putExtra("to_date", toDate);
        reserveSeatsIntent.putExtra("loc_id", loc_id);
        reserveSeatsIntent.putExtra("location", location);
        reserveSeatsIntent.putExtra("dates", (Serializable) dates);
        reserveSeatsIntent.putExtra("spacePosition", position);
        // position indexes the response's space list, the same list held in partnerSpaces, so the
        // amenities belong to the tapped space.
        partnerAmenities = partnerViewRes.getData().getPartnerSpaces().get(position).getPartnerSpaceAmenities();
        reserveSeatsIntent.putExtra("partnerAmenities", (Serializable) partnerAmenities);
        reserveSeatsIntent.putExtra("spaceNames", spaceNames);
        // Sends the address as currently displayed, trimmed.
        reserveSeatsIntent.putExtra("PARTNER_ADDRESS", partner_name_addr_txt.getText().toString().trim());
        reserveSeatsIntent.putExtra("spaceSeatDetail", spaceSeatDetails);
        reserveSeatsIntent.putExtra("PARTNER_DATA", partner);
        // The space itself travels as a Gson JSON string, while the list and the other objects
        // travel as Serializable extras.
        reserveSeatsIntent.putExtra("PartnerSpace", new Gson().toJson(partnerSpace));
        reserveSeatsIntent.putExtra("partnerSpaces", (Serializable) partnerSpaces);
        // Rules are attached only when the list is non-empty, so the receiver gets no extra for a
        // null or empty list.
        if (partnerRules != null && partnerRules.size() > 0) {
            reserveSeatsIntent.putExtra("partnerSpacesRules", (Serializable) partnerRules);
        }
        // Uses RESERVED_SEATS_CODE, so its result is handled by the same branch as the reservation
        // screen.
        startActivityForResult(reserveSeatsIntent, AppConstants.RESERVED_SEATS_CODE);
    }

    /**
     * Guests go to login, others open the reservation screen. The parameter pos shadows the field,
     * so spacePosition is the tapped adapter position, not the caller's row.
     */
    @Override
    public void OnItembuttonClick(int pos) {
        if (!presenter.isLoggedIn()) {
            Intent loginIntent = new Intent(SearchResultDetailActivity.this, MainActivity.class);
            startActivityForResult(loginIntent, AppConstants.LOGIN_PROCESS);
        } else {
            Intent gotoReserveSeats = new Intent(this, ReserveSeatsActivity.class);
            gotoReserveSeats.putExtra("dateStr", searchDate);
            gotoReserveSeats.putExtra("seats", searchSeats);
            gotoReserveSeats.putExtra("no_hours", searchNoHrs);
            gotoReserveSeats.putExtra("type", TYPE);
            gotoReserveSeats.putExtra("from_date", fromDate);
            gotoReserveSeats.putExtra("to_date", toDate);
            gotoReserveSeats.putExtra("loc_id", loc_id);
            gotoReserveSeats.putExtra("location", location);
            gotoReserveSeats.putExtra("spacePosition", pos);
            gotoReserveSeats.putExtra("dates", (Serializable) dates);
            gotoReserveSeats.putExtra("spaceNames", spaceNames);
            gotoReserveSeats.putExtra("spaceSeatDetail", spaceSeatDetails);
            gotoReserveSeats.putExtra("partnerSpaces", (Serializable) partnerSpaces);
            // Reads GST from the stored partner, so a partner must have been loaded.
            gotoReserveSeats.putExtra("GST", partner.getGst());
            startActivityForResult(gotoReserveSeats, AppConstants.RESERVED_SEATS_CODE);
        }
    }

    /**
     * Receives results from the login screen and from every child started with
     * RESERVED_SEATS_CODE.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case AppConstants.LOGIN_PROCESS: {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // The login screen returns its response as a JSON string; an absent or
                        // empty string leaves user info unchanged.
                        String strObj = data.getStringExtra("ResponseResult");
                        if (!TextUtils.isEmpty(strObj)) {
                            Gson gson = new Gson();
                            ResponseResult responseResult = gson.fromJson(strObj,
                                ResponseResult.class);

                            if (responseResult.getData() != null) {
                                presenter.updateUserInfo(responseResult.getData());

                                // When the login data lacks an email or a phone number, the full
                                // profile is fetched with an empty query and arrives in
                                // profileData.
                                if (responseResult.getData().getEmail() == null
                                    || responseResult.getData().getPhone_number() == null) {
                                    Map<String, String> mapQuery = new HashMap<String, String>();
                                    presenter.getProfileData(this, mapQuery);
                                }
                            }
                        }
                    }
                }
                break;
            }
            case AppConstants.RESERVED_SEATS_CODE: {
                if (resultCode == Activity.RESULT_OK) {
                    // The map extra is optional on RESULT_OK; when present it replaces the whole
                    // reservation map and refreshes the button text.
                    if (data.getSerializableExtra("map") != null) {
                        reserveSeats = ((HashMap) data.getSerializableExtra("map"));
                        setReserveSeatButTxt();
                    }

                    // The child's BookMarkAddRemove extra is combined with the local flag, and that
                    // flag decides what onBackPressed and the back image return.
                    boolean childBookmarkChanged = data.getBooleanExtra("BookMarkAddRemove", false);
                    bookmarkAddedOrRemoved = bookmarkAddedOrRemoved || childBookmarkChanged;
                    if (childBookmarkChanged) {
                        // -1 marks a missing PartnerBookMarked extra, in which case the partner
                        // and the icon stay as they are.
                        int bookMark = data.getIntExtra("PartnerBookMarked", -1);
                        if (bookMark != -1) {
                            partner.setBookmarked(bookMark);
                            if (partner.getBookmarked() == 0) {
                                sub_spc_venue_land_bookmark.setImageResource(R.mipmap.bookmark_unselected);
                            } else {
                                sub_spc_venue_land_bookmark.setImageResource(R.mipmap.bookmark);
                            }
                        }
                    }
                } else if (resultCode == 1) {
                    reserveSeats = ((HashMap) data.getSerializableExtra("map"));
                    setReserveSeatButTxt();
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    reserveSeatBut.setVisibility(View.GONE);
                }
                break;

            }

            default:
                break;
        }
    }

    /**
     * The button text is its state: clickListener opens the booking summary only when the text
     * equals the book_now string. Otherwise reserve_error_msg is filled with whatever
     * CommonUtils.getNotYetReserved reports for the current map.
     */
    private void setReserveSeatButTxt() {
        if (CommonUtils.hasMapValue(reserveSeats)) {
            reserveSeatBut.setText(R.string.book_now);
        } else {
            reserveSeatBut.setText(String.format(getResources().getString(R.string.reserve_error_msg),
                CommonUtils.getNotYetReserved(reserveSeats)));
        }
    }

    @Override
    public void loadResults(SearchResultRes searchResultRes) {

    }

    /**
     * Receives the partner view requested in setUp; a missing data block or an empty space list
     * shows a dialog that closes the screen instead of filling it.
     */
    @Override
    public void loadPartnerView(PartnerViewRes partnerViewRes) {
        if (partnerViewRes.getData() != null && partnerViewRes.getData().getPartnerSpaces() != null
            && partnerViewRes.getData().getPartnerSpaces().size() > 0) {
            Gson gson = new Gson();
            // The whole response is serialised only for logging.
            String gsonData = gson.toJson(partnerViewRes);
            Log.i(TAG, "vPartnerViewRes gsonData : " + gsonData);
            this.partnerViewRes = partnerViewRes;

            if (partnerViewRes.getData() != null) {
                // Sets the partner field that the bookmark handlers, the GST lookups and the close
                // handling all read.
                partner = partnerViewRes.getData().getPartner();

                if (partner != null)
                    if (partner.getBookmarked() == 0) {
                        sub_spc_venue_land_bookmark.setImageResource(R.mipmap.bookmark_unselected);
                    } else {
                        sub_spc_venue_land_bookmark.setImageResource(R.mipmap.bookmark);
                    }

                spaceNames = partnerViewRes.getData().getSpaceNames();
                spaceSeatDetails = partnerViewRes.getData().getSpaceSeatDetails();
                // loc_id is replaced with the loaded partner's id, so later screens and the
                // selection_data tap use that id.
                loc_id = String.valueOf(partnerViewRes.getData().getPartner().getId());
                partnerWorkingHrs = partnerViewRes.getData().getOpeningHours();
                partnerSpaces = partnerViewRes.getData().getPartnerSpaces();
                partnerRules = partnerViewRes.getData().getPartnerRules();
                // Must run after the assignments above, since resultUpdateUi reads partnerSpaces
                // and partnerViewRes.
                resultUpdateUi();
            }
        } else {
            showClearConfirmation("Alert!", "Sorry seats are not available");
        }
    }

    /**
     * The dialog cannot be dismissed by back or by an outside tap, so its proceed button, which
     * also finishes the activity, is the only way out.
     */
    private void showClearConfirmation(String tit, String msg) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.alert_dialog);
        dialog.setCancelable(false);

        TextView title = (TextView) dialog.findViewById(R.id.title);
        title.setText(tit);

        TextView text = (TextView) dialog.findViewById(R.id.desc);
        text.setText(msg);

        Button proceed = (Button) dialog.findViewById(R.id.proceed);
        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

        dialog.show();
    }

    /**
     * Only logs; the width used for layout comes from presenter.getDeviceWidth in onCreate.
     */
    @Override
    public void getDeviceWidth(int width) {
        Log.i(TAG, "getDeviceWidth : " + width);
    }

    @Override
    public void loadConferences(ConferenceViewRes viewRes) {

    }

    @Override
    public void successBookMarkAddRemvRes(ResponseResult responseResult) {
        Log.i(TAG, "msg removed : " + responseResult.getMsg());
    }

    @Override
    public void failBookMarkAddRemvRes(ResponseResult responseResult) {

    }

    /**
     * Receives the profile requested after login and stores it through the presenter when data is
     * present.
     */
    @Override
    public void profileData(ProfileRes viewRes) {
        if (viewRes.getData() != null) {
            presenter.updateUserInfo(viewRes.getData());
        }
    }

    /**
     * Fills the header from partnerViewRes and prepares the list; the null check means nothing
     * happens before a response is stored.
     */
    private void resultUpdateUi() {
        if (partnerViewRes != null) {

            baseImgUrl = partnerViewRes.getImgBaseUrl();

            // This local partner shadows the field but comes from the same response object.
            Partner partner = partnerViewRes.getData().getPartner();
            partner_name_txt.setText(partner.getName());
            partner_name_addr_txt.setText(partner.getAddress());

            //Cover Img
            cover_image = partner.getCover_image();
            // cover_image must be set before getCoverImages, which splits it.
            getCoverImages();
            loadWorkingHrs(partnerViewRes.getData().getOpeningHours());

            // Any touch hides the dropdown; returning false leaves the touch unconsumed, so the
            // view still handles it and its click binding can fire.
            partner_dropdown.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    partner_dropdown.setVisibility(View.GONE);
                    return false;
                }
            });

            selection_data.setVisibility(View.VISIBLE);
            sub_space_venue_in_txt.setVisibility(View.VISIBLE);
            // Html.fromHtml treats these strings as HTML, so tags in them are rendered as styling
            // rather than shown as text.
            calendar_date.setText(Html.fromHtml(searchDate));
            no_of_seats.setText(Html.fromHtml(CommonUtils.makeBoldWordFromStr(UiUtils
                .getDoubleDigitString(searchSeats) + " Seat(s)")));
            // TYPE must be non-null here; only the room type shows the hours row, and other types
            // hide it.
            if (TYPE.equalsIgnoreCase(AppConstants.ROOM_TYPE)) {
                day_or_hr_ll.setVisibility(View.VISIBLE);
                hour_day.setText(Html.fromHtml(CommonUtils.makeBoldWordFromStr(UiUtils
                    .getDoubleDigitString(searchNoHrs) + " Hr(s)")));
            } else {
                day_or_hr_ll.setVisibility(View.GONE);
            }

            if (partnerSpaces != null) {
                if (partnerSpaces.size() > 1) {
                    singleItem = false;
                }
                if (partnerSpaces.size() > 0) {

                }

                layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setHasFixedSize(true);
                recyclerView.setItemAnimator(new DefaultItemAnimator());

                try {
                    // One slot per space holds the name of its first image; spaces without images
                    // keep a null slot, so indexes stay aligned with partnerSpaces. Example: three
                    // spaces where only the second has images gives {null, name, null}.
                    coverImagesSubSpacesArr = new String[partnerSpaces.size()];

                    for (int i = 0; i < partnerSpaces.size(); i++) {
                        PartnerSpaces partnerSpacesItem = partnerSpaces.get(i);
                        List<PartnerSpaces.PartnerSpaceImages> partnerSpaceImages = partnerSpacesItem.getPartnerSpaceImages();
                        if (partnerSpaceImages != null && partnerSpaceImages.size() > 0) {
                            coverImagesSubSpacesArr[i] = partnerSpaceImages.get(0).getName();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The adapter is attached 500 ms later through a Handler on the calling thread's
                // looper; until then the list stays empty.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        delayToLoadAdap();
                    }
                }, 500);
            }
        }
    }

    /**
     * Each entry goes to the TextView of the first day abbreviation it contains, checked from Mon
     * to Sun, with commas removed. Example: "Mon, 09:00 - 18:00" shows as "Mon 09:00 - 18:00" in
     * partner_monday. Entries matching no day are skipped, a later entry for the same day
     * overwrites an earlier one, and the array must not be null.
     */
    private void loadWorkingHrs(String[] partnerWorkingHrs) {
        for (int i = 0; i < partnerWorkingHrs.length; i++) {
            if (partnerWorkingHrs[i].contains("Mon")) {
                String partnerWrkHrs = partnerWorkingHrs[i].replace(",", "");
                partner_monday.setText(partnerWrkHrs);
            } else if (partnerWorkingHrs[i].contains("Tue")) {
                String partnerWrkHrs = partnerWorkingHrs[i].replace(",", "");
                partner_tuesday.setText(partnerWrkHrs);
            } else if (partnerWorkingHrs[i].contains("Wed")) {
                String partnerWrkHrs = partnerWorkingHrs[i].replace(",", "");
                partner_wednessday.setText(partnerWrkHrs);
            } else if (partnerWorkingHrs[i].contains("Thu")) {
                String partnerWrkHrs = partnerWorkingHrs[i].replace(",", "");
                partner_thursday.setText(partnerWrkHrs);
            } else if (partnerWorkingHrs[i].contains("Fri")) {
                String partnerWrkHrs = partnerWorkingHrs[i].replace(",", "");
                partner_friday.setText(partnerWrkHrs);
            } else if (partnerWorkingHrs[i].contains("Sat")) {
                String partnerWrkHrs = partnerWorkingHrs[i].replace(",", "");
                partner_saturday.setText(partnerWrkHrs);
            } else if (partnerWorkingHrs[i].contains("Sun")) {
                String partnerWrkHrs = partnerWorkingHrs[i].replace(",", "");
                partner_sunday.setText(partnerWrkHrs);
            }
        }
    }

    /**
     * Builds the adapter from the full response, the image base URL, the per-space cover names and
     * the item width from onCreate (-1 when unknown), and registers this activity for its
     * callbacks before attaching it. A failure is printed and leaves the list without an adapter.
     */
    private void delayToLoadAdap() {
        try {
            partnerDataAdapter = new PartnerSpacesAdapter(this, partnerViewRes, baseImgUrl, coverImagesSubSpacesArr, childListItemWidth);
            partnerDataAdapter.setCallBackEvent(this);
            if (partnerDataAdapter != null) {
                recyclerView.setAdapter(partnerDataAdapter);
                recyclerView.scrollToPosition(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits the comma-separated cover string into coverImageArr. Example: "a.jpg,b.jpg" gives two
     * entries, and because String.split drops trailing empty strings, "a.jpg," gives one. A value
     * without commas becomes a one-element array, and null leaves the previous array in place.
     */
    public void getCoverImages() {
        if (cover_image != null) {
            if (cover_image.contains(",")) {
                String[] coverImgArr = cover_image.split(",");
                coverImageArr = new String[coverImgArr.length];
                for (int i = 0; i < coverImgArr.length; i++) {
                    coverImageArr[i] = coverImgArr[i];
                }
            } else {
                coverImageArr = new String[1];
                coverImageArr[0] = cover_image;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns the bookmark outcome to the caller: RESULT_OK with type, POSITION, the change flag
     * and, when a partner is loaded, its bookmarked value; otherwise RESULT_CANCELED. The back
     * image in clickListener returns the same result.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent();
        if (bookmarkAddedOrRemoved) {
            i.putExtra("type", TYPE);
            i.putExtra("POSITION", pos);
            i.putExtra("BookMarkAddRemove", bookmarkAddedOrRemoved);
            if (partner != null)
                i.putExtra("PartnerBookMarked", partner.getBookmarked());
            setResult(Activity.RESULT_OK, i);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    @Optional
    @OnClick({R.id.partner_dropdown, R.id.reserve_seats_but, R.id.sub_spc_venue_land_back_img, R.id.selection_data})
    public void clickListener(View view) {
        switch (view.getId()) {
            // Returns to the home screen with the current location and counts for a new search;
            // loc_id must parse as an integer, which holds once the partner has loaded.
            case R.id.selection_data:
                SuggestionsData suggestionsData = new SuggestionsData(Integer.parseInt(loc_id),
                    location, "");
                Bundle bundleData = new Bundle();
                bundleData.putSerializable("SuggestionData", suggestionsData);
                bundleData.putString("seats", searchSeats);
                bundleData.putString("no_hours", searchNoHrs);
                Intent homeIntent = new Intent(this, HomeActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing HomeActivity
                // instance, and this screen finishes as well.
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                homeIntent.putExtra("nav_pos", 1);
                homeIntent.putExtra("SuggestionData", bundleData);
                startActivity(homeIntent);
                finish();
                break;
            case R.id.partner_dropdown:
                partner_dropdown.setVisibility(View.GONE);
                break;
            case R.id.reserve_seats_but:
                // Only the book_now text opens the summary; while the button shows the error text,
                // the tap does nothing.
                if ((((Button) view).getText().toString())
                    .equalsIgnoreCase(getResources().getString(R.string.book_now))) {
                    Intent gotoBookingSummary = new Intent(this, BookingSummaryActivity.class);
                    gotoBookingSummary.putExtra("dateStr", searchDate);
                    gotoBookingSummary.putExtra("seats", searchSeats);
                    gotoBookingSummary.putExtra("no_hours", searchNoHrs);
                    gotoBookingSummary.putExtra("type", TYPE);
                    gotoBookingSummary.putExtra("from_date", fromDate);
                    gotoBookingSummary.putExtra("to_date", toDate);
                    gotoBookingSummary.putExtra("loc_id", loc_id);
                    gotoBookingSummary.putExtra("location", location);
                    gotoBookingSummary.putExtra("spaceSeatDetail", spaceSeatDetails);
                    gotoBookingSummary.putExtra("reserveSeats", reserveSeats);
                    gotoBookingSummary.putExtra("GST", partner.getGst());
                    // The summary also returns through RESERVED_SEATS_CODE, so its result updates
                    // the same map and button.
                    startActivityForResult(gotoBookingSummary, AppConstants.RESERVED_SEATS_CODE);
                }
                break;
            case R.id.sub_spc_venue_land_back_img:
                Intent i = new Intent();
                if (bookmarkAddedOrRemoved) {
                    i.putExtra("type", TYPE);
                    i.putExtra("POSITION", pos);
                    i.putExtra("BookMarkAddRemove", bookmarkAddedOrRemoved);
                    if (partner != null)
                        i.putExtra("PartnerBookMarked", partner.getBookmarked());
                    setResult(Activity.RESULT_OK, i);
                } else {
                    setResult(RESULT_CANCELED);
                }
                finish();
                break;
            default:
                break;
        }
    }

    private static class MyOnClickListener implements View.OnClickListener {

        private final Context context;

        private MyOnClickListener(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            removeItem(v);
        }

        private void removeItem(View v) {
        }
    }
}
