/*
 * Shows the conference rooms of one workspace and lets the user pick hourly time slots for each
 * requested date, then passes the picks to the booking summary screen. After injection and view
 * binding, getIntentData reads the search extras and calls setUp, which requests room details one
 * at a time: each loadSingleConference response is cached in resHashMap and triggers the request
 * for the next room index. The first response is drawn by loadView, and swiping the pager redraws
 * from the cache. Slot taps arrive in onUpdation and go through checkSlots, which keeps map (date
 * to chosen reservation) and reserveRoom (date to room name). reserveRoom decides whether the
 * button offers booking.
 */
package com.solvero.ui.home.confrenceroomselection;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.solvero.R;
import com.solvero.SolveRoApp;
import com.solvero.data.api.response.ConferenceViewRes;
import com.solvero.data.api.response.PartnerRules;
import com.solvero.data.api.response.PartnerViewData;
import com.solvero.data.api.response.PartnerViewRes;
import com.solvero.data.api.response.ProfileRes;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.ui.base.BaseActivity;
import com.solvero.ui.home.HomeActivity;
import com.solvero.ui.home.bookingsummary.BookingSummaryActivity;
import com.solvero.ui.login.MainActivity;
import com.solvero.ui.reserveseats.SpaceNamePagerAdapter;
import com.solvero.ui.searchresult.AmenitiesAdapter;
import com.solvero.utils.CommonUtils;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.UiUtils;
import com.solvero.utils.AppConstants;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * Receives the presenter callbacks loadSingleConference and profileData, and receives slot taps
 * from TimeSlotsReservationAdapter through onUpdation.
 */
public class ConferenceRoomSelectionActivity extends BaseActivity implements ConferenceRoomView, TimeSlotsReservationAdapter.OnUpdationListener {

  public static final String TAG = "ConferenceRoomSelectionActivity";
  @Inject ConferenceRoomPresenter<ConferenceRoomView> presenter;

  @BindView(R.id.conferenceRoom_image) ImageView conferenceImage;
  @BindView(R.id.hour_price) TextView hourPrice;
  @BindView(R.id.amenities_list) RecyclerView amenitiesList;
  @BindView(R.id.reserve_seats_but) Button reserveSeatBut;
  @BindView(R.id.time_slots_list) RecyclerView timeSlotsList;
  @BindView(R.id.view_detail_arrow) LinearLayout viewDetailArrow;
  @BindView(R.id.available_time) TextView availableTime;
  @BindView(R.id.partner_dropdown) RelativeLayout partner_dropdown;
  @BindView(R.id.partner_card) CardView partner_card;
  @BindView(R.id.view_detail) LinearLayout viewDetail;
  @BindView(R.id.partner_desc) TextView partnerDesc;
  @BindView(R.id.partner_rules) TextView partner_rules;
  @BindView(R.id.working_hrs_mon) TextView partner_monday;
  @BindView(R.id.working_hrs_tue) TextView partner_tuesday;
  @BindView(R.id.working_hrs_wed) TextView partner_wednessday;
  @BindView(R.id.working_hrs_thu) TextView partner_thursday;
  @BindView(R.id.working_hrs_fri) TextView partner_friday;
  @BindView(R.id.working_hrs_sat) TextView partner_saturday;
  @BindView(R.id.working_hrs_sun) TextView partner_sunday;
  @BindView(R.id.select_room_nest_scoll) NestedScrollView select_room_nest_scoll;


  /**
   * One pager page per entry of spaceNames. The selected page index is used throughout to look up
   * the current room's name and its cached response.
   */
  @BindView(R.id.space_pager) ViewPager spaceViewPager;
  SpaceNamePagerAdapter spaceNamePagerAdapter;

  /**
   * Dates the user searched for, read from the "dates" extra. Each one becomes a key in
   * reserveRoom and reserveSlot, and each date that is not closed gets one row in the slot list.
   */
  private List<Calendar> dates;

  private String TYPE = "";
  private String loc_cat = "";
  private String loc_id = "";
  private String fromDate = "";
  private String toDate = "";
  private String seats = "";
  private String noOfHours = "";
  private String location = "";
  private String dateStr = "";
  private ConferenceViewRes viewRes;

  AmenitiesAdapter amenitiesAdapter;
  TimeSlotsReservationAdapter slotsReservationAdapter;

  /**
   * Index into viewRes.getData() of the next room to request. It only grows, and requests stop
   * once it reaches the size of that list.
   */
  int confId = 0;
  /**
   * Tax value of the room shown last, copied in loadView and sent to the summary screen as "GST".
   */
  float gst = 0.0f;
  /**
   * Room details keyed by room name. Filled as each response arrives and read on page changes and
   * in setReservation, so a room can only be shown or booked after its response is cached.
   */
  HashMap<String, PartnerViewRes> resHashMap = new HashMap<>();

  /**
   * Backing list of the slot adapter, one entry per open date. Adapter positions passed to
   * onUpdation index into this list, so it is cleared before loadView rebuilds it.
   */
  List<TimeSlotsReservationModel> reservationModels = new ArrayList<>();

  /**
   * Per date, the name of the room whose selection matches the requested hours, or "" while the
   * date is incomplete. Only dates seeded in setUp are ever updated.
   */
  private HashMap<Date, String> reserveRoom = new HashMap<>();
  /**
   * Seeded in setUp with an empty list for each requested date.
   */
  private HashMap<Date, ArrayList<String>> reserveSlot = new HashMap<>();

  /**
   * The reservation saved for each date, holding at most one room per date. It is merged back into
   * the rows when another room is drawn, and it is sent on as the "MAP_DATA_QUERY" extra.
   */
  private HashMap<Date, TimeSlotsReservationModel> map = new HashMap<>();

  /**
   * Names shown in the pager, taken from viewRes in setUp. They must match the names used as keys
   * in resHashMap for a page change to find its data.
   */
  String[] spaceNames;
  /**
   * Closing time text of today's opening-hours entry, set in loadView and shown in the
   * closing-soon message.
   */
  private String currentTime;

  /**
   * Query sent with each room request. It comes from the "MAP_DATA_QUERY" extra and gets a fresh
   * "conference_id" before each call.
   */
  HashMap<String, String> mapQuery;
  Tracker mTracker;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.reserve_room);
    // Injection has to happen before the presenter is used, and binding has to happen before setUp
    // touches any bound view, so these calls stay ahead of getIntentData.
    getActivityComponent().inject(this);
    setUnBinder(ButterKnife.bind(this));
    presenter.onAttach(this);
    // Obtain the shared Tracker instance.
    SolveRoApp solveRoApp = (SolveRoApp) getApplication();
    mTracker = solveRoApp.getDefaultTracker();
    // getIntentData ends by calling setUp, so the screen only starts loading after the extras have
    // been read.
    getIntentData();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Each time the screen comes to the front, a screen-view hit is sent to Google Analytics under
    // this class's simple name.
    mTracker.setScreenName("Image~" + ConferenceRoomSelectionActivity.class.getSimpleName());
    mTracker.send(new HitBuilders.ScreenViewBuilder().build());
  }


  //Getting intent data
  private void getIntentData() {
    try {
      Intent intent = getIntent();
      // Extras are read only when "dateStr" is present. Without it every field keeps its default
      // and setUp still runs.
      if (intent != null && intent.getStringExtra("dateStr") != null) {
        dateStr = intent.getStringExtra("dateStr");
        seats = intent.getStringExtra("seats");
        noOfHours = intent.getStringExtra("no_hours");

        TYPE = intent.getStringExtra("type");
        fromDate = intent.getStringExtra("from_date");
        toDate = intent.getStringExtra("to_date");
        loc_id = intent.getStringExtra("loc_id");
        location = intent.getStringExtra("location");
        // Unchecked casts of serialized extras. A wrong type throws, the catch below prints it,
        // and setUp then runs with whatever fields were already set.
        dates = (List<Calendar>) intent.getSerializableExtra("dates");
        viewRes = (ConferenceViewRes) intent.getSerializableExtra("conf_view");
        if (intent.getSerializableExtra("MAP_DATA_QUERY") != null)
          mapQuery = (HashMap<String, String>) intent.getSerializableExtra("MAP_DATA_QUERY");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // setUp needs viewRes to be non-null, and needs mapQuery to be non-null whenever viewRes has
    // data.
    setUp();
  }

  @Override
  protected void setUp() {
    // Starts the request chain at index 0. The rest follow one at a time from
    // loadSingleConference.
    getSingleConference(confId);

    spaceNames = viewRes.getSpaceNames();
    spaceNamePagerAdapter = new SpaceNamePagerAdapter(this, spaceNames);
    spaceViewPager.setAdapter(spaceNamePagerAdapter);
    spaceViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // A page is redrawn only if its room's response has already been cached. Until then the
        // previous room's content stays on screen.
        if (resHashMap.containsKey(spaceNames[position])) {
          reservationModels.clear();
          loadView(resHashMap.get(spaceNames[position]));
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });

    // Each requested date starts with no room and no slots. setRoomValue only updates dates that
    // are already keys here.
    if (dates != null) {
      for (int i = 0; i < dates.size(); i++) {
        reserveRoom.put(dates.get(i).getTime(), "");
        reserveSlot.put(dates.get(i).getTime(), new ArrayList<String>());
      }
    }

    // Letting the scroll view take focus before its children stops a child such as the slot list
    // from grabbing focus and scrolling the page. The posted fullScroll runs after layout so the
    // top is shown.
    select_room_nest_scoll.setFocusableInTouchMode(true);
    select_room_nest_scoll.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
    select_room_nest_scoll.post(new Runnable() {
      @Override
      public void run() {
        select_room_nest_scoll.fullScroll(NestedScrollView.FOCUS_UP);
      }
    });
    // With every date still mapped to "", the button first shows the reserve_error_msg text
    // instead of the book-now text.
    setReserveSeatButTxt();
  }

  //Getting Single Conference Details
  private void getSingleConference(int confId) {
    // Stops when confId is past the last room. For example, with 3 rooms, indexes 0, 1 and 2 are
    // requested, and index 3 ends the chain.
    if (viewRes.getData() != null && viewRes.getData().size() > 0 && viewRes.getData().size() > confId) {
      // The previous room's id is replaced so each request carries only the room at confId.
      if (mapQuery.containsKey("conference_id"))
        mapQuery.remove("conference_id");
      mapQuery.put("conference_id", String.valueOf(viewRes.getData().get(confId).getId()));
      presenter.getSingleConference(this, mapQuery);
    }
  }

  //Result from Single Conference
  @Override
  public void loadSingleConference(PartnerViewRes partnerViewRes) {
    // Only the first room's response is drawn automatically. Later ones are just cached until
    // their page is selected.
    if (confId == 0)
      loadView(partnerViewRes);
    // The cache key is the room's name from viewRes at the same index, which is the name the pager
    // uses to look it up.
    resHashMap.put(viewRes.getData().get(confId).getName(), partnerViewRes);
    confId++;
    // Asks for the next room, so responses are cached in the same order as viewRes.getData().
    getSingleConference(confId);
  }

  //Profile Data Received
  @Override
  public void profileData(ProfileRes viewRes) {
    // Profile data fetched after login (see onActivityResult) is saved through the presenter.
    if (viewRes.getData() != null) {
      presenter.updateUserInfo(viewRes.getData());
    }
  }

  //Process Data
  private void loadView(PartnerViewRes partnerViewRes) {
    if (partnerViewRes != null && partnerViewRes.getData() != null) {
      // Takes the tax value from the room being drawn, so "GST" always follows the room drawn
      // last.
      gst = partnerViewRes.getData().getPartner().getGst();
      final String blurredUrl = UiUtils.getBuildFitInBlurUrl(480, 320, 100);
      final String originalUrl = UiUtils.getBuildFitInOriginalUrl(480, 320);
      // Loads a blurred version of the first conference image and then the full-size one into the
      // same view, so a quick preview appears first. getConferenceImage() must hold at least one
      // entry.
      Glide.with(this)
          .load(UiUtils.getImageUrl(partnerViewRes.getImageCloudUrl(), blurredUrl, partnerViewRes.getEnv(), partnerViewRes.getData().getConferenceImage().get(0).getName()))
          .asBitmap()
          .placeholder(R.mipmap.logo)
          .error(R.mipmap.logo)
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation anim) {
              conferenceImage.setImageBitmap(bitmap);
              //Original Size
              Log.i("WKC_UCB", "onBlurredReady");
              Glide.with(ConferenceRoomSelectionActivity.this)
                  .load(UiUtils.getImageUrl(partnerViewRes.getImageCloudUrl(), originalUrl, partnerViewRes.getEnv(), partnerViewRes.getData().getConferenceImage().get(0).getName()))
                  .asBitmap()
                  .diskCacheStrategy(DiskCacheStrategy.ALL)
                  .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation anim) {
                      conferenceImage.setImageBitmap(bitmap);
                      Log.i("WKC_UCB", "Original");
                    }
                  });
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
              super.onLoadFailed(e, errorDrawable);
              Log.i("WKC_UCB", "onLoadFailed");
              Glide.with(ConferenceRoomSelectionActivity.this)
                  .load(UiUtils.getImageUrl(partnerViewRes.getImageCloudUrl(), originalUrl, partnerViewRes.getEnv(), partnerViewRes.getData().getConferenceImage().get(0).getName()))
                  .asBitmap()
                  .diskCacheStrategy(DiskCacheStrategy.ALL)
                  .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation anim) {
                      conferenceImage.setImageBitmap(bitmap);
                      Log.i("WKC_UCB", "onLoadFailed Original");
                    }
                  });
            }
          });

      // Price per hour, prefixed with the currency string and formatted by
      // CommonUtils.convertDecimalFormat.
      hourPrice.setText(getResources().getString(R.string.rs) + " " + CommonUtils.convertDecimalFormat(partnerViewRes.getData().getPartner().getHour_price()));

      // Amenity icons are laid out in a vertical grid of 6 columns.
      amenitiesList.setLayoutManager(new GridLayoutManager(this, 6, LinearLayoutManager.VERTICAL, false));
      amenitiesList.setHasFixedSize(true);
      amenitiesAdapter = new AmenitiesAdapter(this, partnerViewRes.getImgBaseUrl(), partnerViewRes.getData().getPartnerAmenities());
      amenitiesList.setAdapter(amenitiesAdapter);

      // The description is treated as HTML, so markup sent by the server is rendered rather than
      // shown as text.
      partnerDesc.setText(Html.fromHtml(partnerViewRes.getData().getPartner().getDescription()));

      // Rules are joined with a newline after each one. The rules view is only set when at least
      // one rule exists, so otherwise it keeps its previous text.
      if (partnerViewRes.getData().getPartnerRules() != null && partnerViewRes.getData().getPartnerRules().size() > 0) {
        String rules = "";
        for (PartnerRules partnerRules : partnerViewRes.getData().getPartnerRules())
          rules += partnerRules.getRule() + "\n";
        partner_rules.setText(Html.fromHtml(rules));
      }

      loadWorkingHrs(partnerViewRes.getData().getOpeningHours());
      // Any touch hides the dropdown. Returning false lets the click still reach the @OnClick
      // handler.
      partner_dropdown.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
          partner_dropdown.setVisibility(View.GONE);
          return false;
        }
      });

      // Finds today's opening-hours entry by day name and keeps the text after "to" with spaces
      // removed. For example, an entry ending in "to 6:00 PM" gives "6:00PM". A "Closed" entry
      // leaves currentTime unchanged.
      Calendar c = Calendar.getInstance();
      String currentDay = CommonUtils.getDayFromDate(c.getTime());
      if (partnerViewRes.getData().getOpeningHours() != null) {
        String[] openingHrs = partnerViewRes.getData().getOpeningHours();
        for (int i = 0; i < openingHrs.length; i++) {
          if (openingHrs[i].contains(currentDay)) {
            String workingHrs = openingHrs[i].replaceAll(" ", "");
            if (!workingHrs.contains("Closed")) {
              currentTime = workingHrs.substring(workingHrs.indexOf("to") + 2, workingHrs.length());
            }
          }
        }
      }


      // The slot list is built only when the dates and all three hour lists are present. Otherwise
      // the list keeps its old adapter.
      if (dates != null && partnerViewRes.getData().getOpeningHours() != null &&
          partnerViewRes.getData().getBookedHours() != null && partnerViewRes.getData().getBlockedHours() != null) {
        for (int i = 0; i < dates.size(); i++) {
          String day = CommonUtils.getDayFromDate(dates.get(i).getTime());
          // Closed days get no row, so a row position is not the same as the index of its date in
          // dates.
          if (!hasClosed(partnerViewRes.getData().getOpeningHours(), day)) {
            reservationModels.add(updateSelection(dates.get(i).getTime(), day, partnerViewRes.getData().getBlockedHours(),
                partnerViewRes.getData().getBookedHours(), partnerViewRes.getData().getOpeningHours(), partnerViewRes));
          }
        }

        timeSlotsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        timeSlotsList.setHasFixedSize(true);
        // The adapter shares reservationModels, so changes made in onUpdation and checkSlots show
        // up after updateItems.
        slotsReservationAdapter = new TimeSlotsReservationAdapter(this, reservationModels);
        slotsReservationAdapter.setOnUpdationListener(this);
        timeSlotsList.setAdapter(slotsReservationAdapter);
      }
    }
  }

  /**
   * Builds one date's row for the room being drawn: hourly slots from opening hours, minus booked
   * and blocked hours. If the date already has a saved reservation in map, its selection states
   * are copied onto the new slots.
   */
  private TimeSlotsReservationModel updateSelection(Date date, String day, List<PartnerViewData.BlockedHours> blockedHourses, List<PartnerViewData.BookedHours> bookedHourses,
                                                    String[] openingHrs, PartnerViewRes partnerViewRes) {
    List<SlotsModel> slotsModels = new ArrayList<>();
    TimeSlotsReservationModel reservationModel;
    // A saved reservation for this date, possibly from another room, decides which branch runs.
    if (map.size() > 0 && map.containsKey(date)) {
      List<SlotsModel> savedSlots;
      slotsModels = getSlots(date, openingHrs, day, slotsModels, partnerViewRes.getDate(), partnerViewRes.getTime());
      slotsModels = getBookedHrs(date, bookedHourses, slotsModels);
      slotsModels = getBlockedHrs(date, blockedHourses, slotsModels);
      TimeSlotsReservationModel savedReservation = map.get(date);
      savedSlots = savedReservation.getSlotsModels();

      // Copies each saved slot's status onto the slot with the same label, so a pick made earlier
      // survives redrawing.
      for (int l = 0; l < slotsModels.size(); l++) {
        for (int m = 0; m < savedSlots.size(); m++) {
          SlotsModel model = slotsModels.get(l);
          SlotsModel savedSlot = savedSlots.get(m);
          if (savedSlot.getSlot().equals(model.getSlot())) {
            model.setSelectedStatus(savedSlot.getSelectedStatus());
          }
        }
      }

      // While a different room is shown than the saved one, copied status 1 becomes 2. When the
      // saved room is shown again, 2 turns back to 1. Status 2 is also what removeBookedStatus
      // clears.
      if (!savedReservation.getConfRoomName().equals(spaceNames[spaceViewPager.getCurrentItem()])) {
        for (int s = 0; s < savedSlots.size(); s++) {
          for (int i = 0; i < slotsModels.size(); i++) {
            SlotsModel model = slotsModels.get(i);
            SlotsModel savedSlot = savedSlots.get(s);
            if (model.getSlot().equals(savedSlot.getSlot()) && model.getSelectedStatus() == 1) {
              model.setSelectedStatus(2);
            }
          }
        }
      } else if (savedReservation.getConfRoomName().equals(spaceNames[spaceViewPager.getCurrentItem()])) {
        for (int s = 0; s < savedSlots.size(); s++) {
          for (int i = 0; i < slotsModels.size(); i++) {
            SlotsModel model = slotsModels.get(i);
            SlotsModel savedSlot = savedSlots.get(s);
            if (model.getSlot().equals(savedSlot.getSlot()) && model.getSelectedStatus() == 2) {
              model.setSelectedStatus(1);
            }
          }
        }
      }

      // The new row keeps the saved room, space, price and hour count, so map stays consistent
      // when the row replaces it in checkSlots.
      reservationModel = new TimeSlotsReservationModel(date, slotsModels);
      reservationModel.setConferenceId(savedReservation.getConferenceId());
      reservationModel.setConfRoomName(savedReservation.getConfRoomName());
      reservationModel.setSpaceId(savedReservation.getSpaceId());
      reservationModel.setSubSpaceName(savedReservation.getSubSpaceName());
      reservationModel.setHourPrice(savedReservation.getHourPrice());
      reservationModel.setHours(savedReservation.getHours());
    } else {
      // No saved reservation exists, so the row is tied to the room currently shown in the pager.
      slotsModels = getSlots(date, openingHrs, day, slotsModels, partnerViewRes.getDate(), partnerViewRes.getTime());
      slotsModels = getBookedHrs(date, bookedHourses, slotsModels);
      slotsModels = getBlockedHrs(date, blockedHourses, slotsModels);
      reservationModel = new TimeSlotsReservationModel(date, slotsModels);
      reservationModel.setConfRoomName(spaceNames[spaceViewPager.getCurrentItem()]);
    }
    return reservationModel;
  }

  //Opening And Closing Time of a Space
  private List<SlotsModel> getSlots(Date curDate, String[] partnerWorkingHrs, String day, List<SlotsModel> slotsModels, String serverDate, String serverTime) {
    // Every entry whose text contains the day name adds slots. The entry needs a comma before the
    // start time and "to" between the start and end times.
    for (int i = 0; i < partnerWorkingHrs.length; i++) {
      if (partnerWorkingHrs[i].contains(day)) {
        String workingHrs = partnerWorkingHrs[i].replaceAll(" ", "");
        if (!workingHrs.contains("Closed")) {
          // With spaces removed, the start time is the text between the first comma and the first
          // "to", and the end time is the text after that "to".
          String fromTime = workingHrs.substring(workingHrs.indexOf(",") + 1, workingHrs.indexOf("to"));
          String toTime = workingHrs.substring(workingHrs.indexOf("to") + 2, workingHrs.length());

          String fromStr = CommonUtils.get12HrsOr24HrsConvertion(fromTime, false);
          String toStr = CommonUtils.get12HrsOr24HrsConvertion(toTime, false);

          // Uses the integer before the last colon of each converted time as the hour.
          int from = Integer.parseInt(fromStr.substring(0, fromStr.lastIndexOf(":")));
          int to = Integer.parseInt(toStr.substring(0, toStr.lastIndexOf(":")));

          // One slot per whole hour between the start and end hours. For example, hours 9 and 18
          // give 9 slots labelled 09am, 10am, 11am, 12am, 01pm up to 05pm. An end hour not above
          // the start hour gives none.
          int diff = to - from;
          Calendar calendar = Calendar.getInstance();
          // Builds the server's current date and time from the response. If the time has no colon,
          // the date alone is used.
          calendar.setTime(CommonUtils.getDateFormat(serverDate));

          if (serverTime.contains(":")) {
            String[] serverHrs = serverTime.split(":");
            calendar.set(Calendar.HOUR, Integer.parseInt(serverHrs[0]));
            calendar.set(Calendar.MINUTE, Integer.parseInt(serverHrs[1]));
          }

          String curDay = CommonUtils.getDayFromDate(calendar.getTime());
          // Hours above 12 are labelled with 12 subtracted and "pm", and all other hours with
          // "am". The getBookedHrs and getBlockedHrs matching depends on this exact label format.
          for (int d = 0; d < diff; d++) {
            if (from > 12) {
              SlotsModel slotsModel = new SlotsModel(String.format("%02d", from - 12) + "pm");

              // Only when the date being built has the same weekday name as the server date, slots
              // whose time on that date is before the server time are marked unavailable.
              if (curDay.equals(day)) {
                Date date = CommonUtils.getDateFormat(CommonUtils.getSearchResultDate(curDate.getTime()));
                Calendar reserveCal = Calendar.getInstance();
                reserveCal.setTime(date);
                String[] hrs = CommonUtils.getServerTimeFormat(slotsModel.getSlot()).split(":");
                reserveCal.set(Calendar.HOUR, Integer.parseInt(hrs[0]));
                reserveCal.set(Calendar.MINUTE, Integer.parseInt(hrs[1]));

                if (reserveCal.before(calendar)) {
                  slotsModel.setBookedOrBlocked(true);
                }
              }
              slotsModels.add(slotsModel);
            } else {
              SlotsModel slotsModel = new SlotsModel(String.format("%02d", from) + "am");

              if (curDay.equals(day)) {
                Date date = CommonUtils.getDateFormat(CommonUtils.getSearchResultDate(curDate.getTime()));
                Calendar reserveCal = Calendar.getInstance();
                reserveCal.setTime(date);
                String[] hrs = CommonUtils.getServerTimeFormat(slotsModel.getSlot()).split(":");
                reserveCal.set(Calendar.HOUR, Integer.parseInt(hrs[0]));
                reserveCal.set(Calendar.MINUTE, Integer.parseInt(hrs[1]));

                if (reserveCal.before(calendar)) {
                  slotsModel.setBookedOrBlocked(true);
                }
              }

              slotsModels.add(slotsModel);
            }
            from += 1;
          }
        }
      }
    }
    return slotsModels;
  }

  //Booked Slots of a Space
  private List<SlotsModel> getBookedHrs(Date date, List<PartnerViewData.BookedHours> bookedHourses, List<SlotsModel> slotsModels) {
    // Puts the row's date through the same formatting used for the server dates so that equals()
    // compares like with like.
    Date date1 = CommonUtils.getDateFormat(CommonUtils.getSearchResultDate(date.getTime()));
    for (int i = 0; i < bookedHourses.size(); i++) {
      Date bookedDate = CommonUtils.getDateFormat(bookedHourses.get(i).getDate());
      if (bookedDate.equals(date1)) {
        String[] bookedHrs = bookedHourses.get(i).getTime();
        for (int s = 0; s < slotsModels.size(); s++) {
          for (int b = 0; b < bookedHrs.length; b++) {
            // The first two characters of each booked time give the hour, and hours above 12 are
            // reduced by 12. For example, "14:00" gives "02pm". A slot is marked when its label
            // contains that two-digit text with the matching am/pm suffix.
            int bookedHr = Integer.parseInt(bookedHrs[b].substring(0, 2));
            if (bookedHr > 12) {
              if (slotsModels.get(s).getSlot().contains(String.format("%02d", (bookedHr - 12)) + "pm")) {
                slotsModels.get(s).setBookedOrBlocked(true);
              }
            } else {
              if (slotsModels.get(s).getSlot().contains(String.format("%02d", bookedHr) + "am")) {
                slotsModels.get(s).setBookedOrBlocked(true);
              }
            }
          }
        }
      }
    }
    return slotsModels;
  }

  //Block Slots of a Space
  private List<SlotsModel> getBlockedHrs(Date date, List<PartnerViewData.BlockedHours> blockedHourses, List<SlotsModel> slotsModels) {
    Date date1 = CommonUtils.getDateFormat(CommonUtils.getSearchResultDate(date.getTime()));
    for (int i = 0; i < blockedHourses.size(); i++) {
      Date blockDate = CommonUtils.getDateFormat(blockedHourses.get(i).getDate());
      if (blockDate.equals(date1)) {
        String[] blockedHrs = blockedHourses.get(i).getTime();
        for (int s = 0; s < slotsModels.size(); s++) {
          for (int b = 0; b < blockedHrs.length; b++) {
            // Same matching as for booked hours. For example, "15:00" marks every slot whose label
            // contains "03pm".
            int blockedHr = Integer.parseInt(blockedHrs[b].substring(0, 2));
            if (blockedHr > 12) {
              if (slotsModels.get(s).getSlot().contains(String.format("%02d", (blockedHr - 12)) + "pm")) {
                slotsModels.get(s).setBookedOrBlocked(true);
              }
            } else {
              if (slotsModels.get(s).getSlot().contains(String.format("%02d", blockedHr) + "am")) {
                slotsModels.get(s).setBookedOrBlocked(true);
              }
            }
          }
        }
      }
    }
    return slotsModels;
  }

  //Is Space workingHrs has Closed
  private boolean hasClosed(String[] hrs, String day) {
    boolean isEqual = false;
    for (String hr : hrs) {
      if (hr.contains(day) && hr.contains("Closed")) {
        isEqual = true;
        break;
      }
    }
    return isEqual;
  }

  //Loading Working Hours Into the View
  private void loadWorkingHrs(String[] partnerWorkingHrs) {
    for (int i = 0; i < partnerWorkingHrs.length; i++) {
      if (partnerWorkingHrs[i].contains("Mon")) {
        String htmlStr = partnerWorkingHrs[i].replace("Monday", "<b>MON</b>").replace(",", "");
        partner_monday.setText(Html.fromHtml(htmlStr));
      } else if (partnerWorkingHrs[i].contains("Tue")) {
        String htmlStr = partnerWorkingHrs[i].replace("Tuesday", "<b>TUE</b>").replace(",", "");
        partner_tuesday.setText(Html.fromHtml(htmlStr));
      } else if (partnerWorkingHrs[i].contains("Wed")) {
        String htmlStr = partnerWorkingHrs[i].replace("Wednesday", "<b>WED</b>").replace(",", "");
        partner_wednessday.setText(Html.fromHtml(htmlStr));
      } else if (partnerWorkingHrs[i].contains("Thu")) {
        String htmlStr = partnerWorkingHrs[i].replace("Thursday", "<b>THU</b>").replace(",", "");
        partner_thursday.setText(Html.fromHtml(htmlStr));
      } else if (partnerWorkingHrs[i].contains("Fri")) {
        String htmlStr = partnerWorkingHrs[i].replace("Friday", "<b>FRI</b>").replace(",", "");
        partner_friday.setText(Html.fromHtml(htmlStr));
      } else if (partnerWorkingHrs[i].contains("Sat")) {
        String htmlStr = partnerWorkingHrs[i].replace("Saturday", "<b>SAT</b>").replace(",", "");
        partner_saturday.setText(Html.fromHtml(htmlStr));
      } else if (partnerWorkingHrs[i].contains("Sun")) {
        String htmlStr = partnerWorkingHrs[i].replace("Sunday", "<b>SUN</b>").replace(",", "");
        partner_sunday.setText(Html.fromHtml(htmlStr));
      }
    }
  }


  //Click Events
  @OnClick({R.id.partner_dropdown, R.id.reserve_seats_but, R.id.view_detail_arrow, R.id.available_time, R.id.back_but, R.id.cancel_action})
  public void buttonClickEvent(View view) {
    switch (view.getId()) {
      case R.id.partner_dropdown:
        partner_dropdown.setVisibility(View.GONE);
        break;
      case R.id.reserve_seats_but:
        if (NetworkUtils.isNetworkConnected(this)) {
          if (((Button) view).getText().toString().equalsIgnoreCase(getResources().getString(R.string.book_now))) {
            if (!presenter.isLoggedIn()) {
              // Users who are not logged in go to login first, and the answer comes back in
              // onActivityResult under LOGIN_PROCESS.
              Intent loginIntent = new Intent(this, MainActivity.class);
              startActivityForResult(loginIntent, AppConstants.LOGIN_PROCESS);
            } else {
              Intent gotoBookingSummary = new Intent(this, BookingSummaryActivity.class);
              gotoBookingSummary.putExtra("dateStr", dateStr);
              gotoBookingSummary.putExtra("seats", seats);
              gotoBookingSummary.putExtra("no_hours", noOfHours);

              gotoBookingSummary.putExtra("type", TYPE);
              gotoBookingSummary.putExtra("from_date", fromDate);
              gotoBookingSummary.putExtra("to_date", toDate);
              gotoBookingSummary.putExtra("loc_id", loc_id);
              gotoBookingSummary.putExtra("location", location);
              // Under this key the summary screen gets the per-date reservations, not the request
              // query received from the intent.
              gotoBookingSummary.putExtra("MAP_DATA_QUERY", map);
              gotoBookingSummary.putExtra("GST", gst);
              startActivity(gotoBookingSummary);
            }
          }
        } else {
          showMessage(R.string.connection_error);
        }
        break;
      case R.id.back_but:
        finish();
        break;
      case R.id.cancel_action:
        // Confirming leaves for the home screen and drops every selection. See
        // showClearConfirmation.
        showClearConfirmation("Alert!", "This will clear all your selections for booking. Would you like to proceed?");
        break;
      case R.id.view_detail_arrow:
        // Toggles the detail panel and, when it opens, scrolls to the top after layout.
        if (viewDetail.getVisibility() == View.GONE) {
          viewDetail.setVisibility(View.VISIBLE);
          select_room_nest_scoll.post(new Runnable() {
            @Override
            public void run() {
              select_room_nest_scoll.fullScroll(NestedScrollView.FOCUS_UP);
            }
          });
        } else if (viewDetail.getVisibility() == View.VISIBLE) {
          viewDetail.setVisibility(View.GONE);
        }
        break;
      case R.id.available_time:
        // The detail panel is hidden first, so the card always gets the 320 dp top margin before
        // the dropdown is shown.
        viewDetail.setVisibility(View.GONE);
        if (viewDetail.getVisibility() == View.VISIBLE) {
          CommonUtils.setMargins(partner_card, 0, CommonUtils.convertDpToPx(this, 440f), 0, 0);
        } else if (viewDetail.getVisibility() == View.GONE) {
          CommonUtils.setMargins(partner_card, 0, CommonUtils.convertDpToPx(this, 320f), 0, 0);
        }
        partner_dropdown.setVisibility(View.VISIBLE);
        break;
    }
  }

  //ActivityResult
  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case AppConstants.LOGIN_PROCESS:
        if (resultCode == RESULT_OK && data != null) {
          // The login screen returns the result as a JSON string, which Gson parses into
          // ResponseResult.
          String strObj = data.getStringExtra("ResponseResult");
          if (!TextUtils.isEmpty(strObj)) {
            Gson gson = new Gson();
            ResponseResult responseResult = gson.fromJson(strObj, ResponseResult.class);
            if (responseResult.getData() != null) {
              presenter.updateUserInfo(responseResult.getData());
              // If the login data lacks an email or phone number, the full profile is fetched with
              // an empty query, and profileData then stores it.
              if (responseResult.getData().getEmail() == null || responseResult.getData().getPhone_number() == null) {
                Map<String, String> mapQuery = new HashMap<String, String>();
                presenter.getProfileData(this, mapQuery);
              }
            }
          }
        }
        break;
    }
  }

  /**
   * Matches a Calendar weekday constant, copies that day's working-hours text into availableTime
   * and colours the day's view with the primary colour.
   */
  private void selectDate(int value) {
    if (Calendar.MONDAY == value) {
      availableTime.setText(partner_monday.getText().toString());
      partner_monday.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
    } else if (Calendar.TUESDAY == value) {
      availableTime.setText(partner_tuesday.getText().toString());
      partner_tuesday.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
    } else if (Calendar.WEDNESDAY == value) {
      availableTime.setText(partner_wednessday.getText().toString());
      partner_wednessday.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
    } else if (Calendar.THURSDAY == value) {
      availableTime.setText(partner_thursday.getText().toString());
      partner_thursday.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
    } else if (Calendar.FRIDAY == value) {
      availableTime.setText(partner_friday.getText().toString());
      partner_friday.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
    } else if (Calendar.SATURDAY == value) {
      availableTime.setText(partner_saturday.getText().toString());
      partner_saturday.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
    } else if (Calendar.SUNDAY == value) {
      availableTime.setText(partner_sunday.getText().toString());
      partner_sunday.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
    }
  }

  /**
   * Returns a copy ordered by ascending Date through the TreeMap's natural ordering.
   */
  private Map<Date, String> sortMap(HashMap<Date, String> map) {
    Map<Date, String> sortedMap = new TreeMap<>(map);
    return sortedMap;
  }

  /**
   * Records the current page's room for the date when isSelected is true, and otherwise records
   * "". Dates that are not keys are ignored.
   */
  private void setRoomValue(Date date, boolean isSelected) {
    if (reserveRoom.containsKey(date)) {
      reserveRoom.remove(date);
      if (isSelected) {
        reserveRoom.put(date, spaceNames[spaceViewPager.getCurrentItem()]);
      } else {
        reserveRoom.put(date, "");
      }
    }
  }

  /**
   * CommonUtils.hasMapValue and CommonUtils.getNotYetReserved both read reserveRoom. The first
   * decides between the book-now text and reserve_error_msg, and the second fills in that message.
   */
  private void setReserveSeatButTxt() {
    if (CommonUtils.hasMapValue(reserveRoom)) {
      reserveSeatBut.setText(R.string.book_now);
    } else {
      reserveSeatBut.setText(String.format(getResources().getString(R.string.reserve_error_msg), CommonUtils.getNotYetReserved(reserveRoom)));
    }
  }

  /**
   * Counts only the slots flagged selected and reports true when the count is above the requested
   * hours. For example, with noOfHours "2" a third selected slot gives true. A non-numeric
   * noOfHours throws NumberFormatException.
   */
  private boolean checkEnoughSlots(TimeSlotsReservationModel reservationModel) {
    int i = 0;
    List<SlotsModel> slotsModels = reservationModel.getSlotsModels();
    for (SlotsModel slotsModel : slotsModels) {
      if (slotsModel.isSelected()) {
        i++;
      }
    }
    return i > Integer.parseInt(noOfHours);
  }

  /**
   * Counts slots that are selected or have status 1 or 2. This is the hour count stored on the
   * reservation and compared with noOfHours.
   */
  private int getHoursOfDate(TimeSlotsReservationModel reservationModel) {
    int i = 0;
    List<SlotsModel> slotsModels = reservationModel.getSlotsModels();
    for (SlotsModel slotsModel : slotsModels) {
      if (slotsModel.isSelected() || slotsModel.getSelectedStatus() == 2 || slotsModel.getSelectedStatus() == 1) {
        i++;
      }
    }
    return i;
  }

  /**
   * Stamps the row with the current page room's ids, name, space, price and hour count. If that
   * room's response is not cached yet, the row is left unchanged.
   */
  private void setReservation(TimeSlotsReservationModel reservationModel) {
    if (resHashMap.containsKey(spaceNames[spaceViewPager.getCurrentItem()])) {
      PartnerViewRes partnerViewRes = resHashMap.get(spaceNames[spaceViewPager.getCurrentItem()]);
      reservationModel.setConferenceId(String.valueOf(partnerViewRes.getData().getPartner().getId()));
      reservationModel.setConfRoomName(partnerViewRes.getData().getPartner().getName());
      reservationModel.setSpaceId(String.valueOf(partnerViewRes.getData().getPartner().getSpace_id()));
      reservationModel.setSubSpaceName(partnerViewRes.getData().getPartner().getSpace_name());
      reservationModel.setHourPrice(partnerViewRes.getData().getPartner().getHour_price());
      reservationModel.setHours(getHoursOfDate(reservationModel));
    }
  }

  /**
   * Resets status 2 to 0, which drops the statuses that updateSelection set for slots saved under
   * another room.
   */
  private void removeBookedStatus(TimeSlotsReservationModel reservationModel) {
    List<SlotsModel> slotsModels = reservationModel.getSlotsModels();
    for (SlotsModel slotsModel : slotsModels) {
      if (slotsModel.getSelectedStatus() == 2) {
        slotsModel.setSelectedStatus(0);
      }
    }
  }

  /**
   * Saves the tapped row into map and updates reserveRoom. A date becomes complete only when its
   * hour count equals noOfHours and the tap was a selection. For example, with noOfHours "3",
   * selecting the third slot records the room, and any deselection stores "".
   */
  private void checkSlots(Date date, TimeSlotsReservationModel reservationModel, SlotsModel slotsModel) {
    if (map.containsKey(date)) {
      TimeSlotsReservationModel slotsReservationModel = map.get(date);
      // The same room as the saved reservation: the selection is extended, or the tap is undone
      // when it pushes past the allowed hours.
      if (slotsReservationModel.getConfRoomName().equalsIgnoreCase(spaceNames[spaceViewPager.getCurrentItem()])) {
        // The tap is undone on the slot itself, and the message names the date that already has
        // enough hours.
        if (checkEnoughSlots(reservationModel)) {
          slotsModel.setSelected(false);
          slotsModel.setSelectedStatus(0);
          showMessage(String.format(getString(R.string.room_enough_message), CommonUtils.getReservedSeatsDate(reservationModel.getDate().getTime())));
        } else {
          map.remove(date);
          setReservation(reservationModel);
          map.put(date, reservationModel);
          if (getHoursOfDate(reservationModel) == Integer.parseInt(noOfHours)) {
            setRoomValue(reservationModel.getDate(), slotsModel.isSelected());
          } else {
            setRoomValue(reservationModel.getDate(), false);
          }
        }
      } else if (!slotsReservationModel.getConfRoomName().equalsIgnoreCase(spaceNames[spaceViewPager.getCurrentItem()])) {
        map.remove(date);
        removeBookedStatus(reservationModel);
        setReservation(reservationModel);
        map.put(date, reservationModel);
        if (getHoursOfDate(reservationModel) == Integer.parseInt(noOfHours)) {
          setRoomValue(reservationModel.getDate(), slotsModel.isSelected());
        } else {
          setRoomValue(reservationModel.getDate(), false);
        }
      }
    } else {
      // The first pick for this date creates its reservation for the current room.
      setReservation(reservationModel);
      map.put(date, reservationModel);
      if (getHoursOfDate(reservationModel) == Integer.parseInt(noOfHours)) {
        setRoomValue(reservationModel.getDate(), slotsModel.isSelected());
      } else {
        setRoomValue(reservationModel.getDate(), false);
      }
    }
  }

  //Time Slots Listener
  @Override
  public void onUpdation(int position, SlotsModel slotsModel) {
    final TimeSlotsReservationModel reservationModel = reservationModels.get(position);
    Calendar calendar = Calendar.getInstance();
    // The cut-off is one hour before now. For example, at 10:30 the cut-off is 09:30, so a slot at
    // 09:00 is refused and a slot at 10:00 is accepted.
    calendar.add(Calendar.HOUR, -1);
    // The day of the cut-off, formatted like the row's date so that equals() compares days only.
    Date date1 = CommonUtils.getDateFormat(CommonUtils.getSearchResultDate(calendar.getTime().getTime()));
    Date date = CommonUtils.getDateFormat(CommonUtils.getSearchResultDate(reservationModel.getDate().getTime()));
    Calendar reserveCal = Calendar.getInstance();
    reserveCal.setTime(date);
    String[] hrs = CommonUtils.getServerTimeFormat(slotsModel.getSlot()).split(":");
    reserveCal.set(Calendar.HOUR, Integer.parseInt(hrs[0]));
    reserveCal.set(Calendar.MINUTE, Integer.parseInt(hrs[1]));
    // Only rows on the cut-off's day are checked for past hours. Rows on other days skip straight
    // to checkSlots.
    if (date.equals(date1)) {
      // The refusal undoes the selection on the model and redraws the list. A slot exactly at the
      // cut-off matches neither branch and is not saved.
      if (reserveCal.before(calendar)) {
        slotsModel.setSelected(false);
        slotsModel.setSelectedStatus(0);
        slotsReservationAdapter.updateItems(reservationModels);
        showMessage("Sorry you can't book past hours");
      } else if (reserveCal.after(calendar)) {
        // Warnings are shown only when a slot is being selected. The tap is saved whether or not a
        // warning appears.
        if (slotsModel.isSelected()) {
          List<SlotsModel> slotsModels = reservationModel.getSlotsModels();
          // Tapping the day's last slot warns that the space closes at currentTime.
          String slot = slotsModels.get(slotsModels.size() - 1).getSlot();
          if (slot.contains(slotsModel.getSlot())) {
            showMessage(String.format("This workspace will be closing soon by %1$s for the day, so kindly plan accordingly.", currentTime));
          }

          String curSlot = slotsModel.getSlot();
          String curSlotTime = CommonUtils.getServerTimeFormat(curSlot);

          Calendar calendar1 = Calendar.getInstance();
          String time = CommonUtils.getTwentyFourTimeFromTime(calendar1.getTime().getTime());

          if (curSlotTime != null && time != null) {
            String[] curSlotTimeArr = curSlotTime.split(":");
            String[] timeArr = time.split(":");
            if (curSlotTimeArr.length > 0 && timeArr.length > 0) {
              // If the slot's hour equals the current hour, the message names the start of the
              // next hour as the time the slot ends.
              if (Integer.parseInt(curSlotTime.split(":")[0]) == Integer.parseInt(time.split(":")[0])) {
                Calendar calendar2 = Calendar.getInstance();
                calendar2.add(Calendar.HOUR, 1);
                String showTime = CommonUtils.getTimeFromTime(calendar2.getTime().getTime());
                // Keeps the text up to the first colon, writes 00, and skips the two characters
                // after the colon. For example, 03:47 pm becomes 03:00 pm.
                showTime = showTime.substring(0, showTime.indexOf(":") + 1) + "00" + showTime.substring(showTime.indexOf(":") + 3);
                showMessage(String.format("Your selected slot will be close by %1$s. Kindly plan accordingly", showTime));
              }
            }
          }
        }
        checkSlots(reservationModel.getDate(), reservationModel, slotsModel);
        slotsReservationAdapter.updateItems(reservationModels);
        setReserveSeatButTxt();
      }
    } else {
      // Dates other than the cut-off's day have no past-hour check.
      checkSlots(reservationModel.getDate(), reservationModel, slotsModel);
      slotsReservationAdapter.updateItems(reservationModels);
      setReserveSeatButTxt();
    }
  }

  /**
   * Confirmation dialog for clearing all selections. The "proceed" button returns to the home
   * screen.
   */
  private void showClearConfirmation(String tit, String msg) {
    final Dialog dialog = new Dialog(this);
    dialog.setContentView(R.layout.confirmation_dialog);
    // Not cancelable, so the dialog can only be closed with one of its two buttons.
    dialog.setCancelable(false);
    TextView title = (TextView) dialog.findViewById(R.id.title);
    title.setText(tit);
    TextView text = (TextView) dialog.findViewById(R.id.desc);
    text.setText(msg);

    Button proceed = (Button) dialog.findViewById(R.id.proceed);
    proceed.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent homeIntent = new Intent(ConferenceRoomSelectionActivity.this, HomeActivity.class);
        // CLEAR_TOP removes the screens above an existing home screen, and nav_pos 1 is passed to
        // it. This screen then finishes, so its selections are dropped.
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        homeIntent.putExtra("nav_pos", 1);
        startActivity(homeIntent);
        dialog.dismiss();
        finish();
      }
    });

    Button cancel = (Button) dialog.findViewById(R.id.cancel);
    cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
    dialog.show();
  }
}
