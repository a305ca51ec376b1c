/*
 * Shows one bookable sub-space of a partner venue and lets the user bookmark the partner or start
 * reserving seats. onCreate binds the views and attaches the presenter, then getIntentData reads
 * the search values, amenities, partner record, the space JSON and the reservation inputs from the
 * launching intent and writes them into the views. Once the space JSON is parsed it calls setUp
 * and getCoverImages. The reserve button opens ReserveSeatsActivity or BookingSummaryActivity for
 * a result, and the returned Date-keyed map is kept in reserveSeats and drives the button label.
 * Bookmark taps flip the icon at once and are reverted in failBookMarkAddRemvRes. Both back paths
 * return either the reservation map or the bookmark state to the caller.
 */
package com.solvero.ui.searchresult.subspaces;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.CirclePageIndicator;
import com.synnapps.carouselview.ViewListener;
import com.solvero.R;
import com.solvero.SolveRoApp;
import com.solvero.data.api.response.Partner;
import com.solvero.data.api.response.PartnerRules;
import com.solvero.data.api.response.PartnerSpaces;
import com.solvero.data.api.response.ProfileRes;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.data.api.response.SuggestionsData;
import com.solvero.ui.base.BaseActivity;
import com.solvero.ui.home.HomeActivity;
import com.solvero.ui.home.bookingsummary.BookingSummaryActivity;
import com.solvero.ui.home.bookingsummary.BookingSummaryModel;
import com.solvero.ui.login.MainActivity;
import com.solvero.ui.reserveseats.ReserveSeatsActivity;
import com.solvero.utils.CommonUtils;
import com.solvero.utils.UiUtils;
import com.solvero.utils.AppConstants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Serves as the amenities adapter's CallBackEvent, whose listItemClick does nothing here, and as
 * the presenter's view, receiving the bookmark and profile responses.
 */
public class SubSpaceDetailedResultActivity extends BaseActivity implements SubSpaceDetailedAdapter.CallBackEvent, SubSpaceDetailedView {
    public static final String TAG = SubSpaceDetailedResultActivity.class.getSimpleName();

    /**
     * Injected in onCreate before onAttach. isLoggedIn gates both the bookmark and reserve
     * actions, and the bookmark add/remove and profile requests all go through it.
     */
    @Inject
    SubSpaceDeatiledPresenter<SubSpaceDetailedView> presenter;
    @BindView(R.id.customCarouselView_subspace)
    CarouselView carouselView;
    /**
     * Image names of the space, filled by getCoverImages. Its length becomes the carousel page
     * count, and the whole array is handed to the gallery screen when a page is tapped.
     */
    private String[] coverImageArr;
    @BindView(R.id.day_time_txt)
    TextView day_time_txt;
    @BindView(R.id.per_hr_or_day)
    TextView per_hr_or_day;
    @BindView(R.id.no_of_seats)
    TextView no_of_seats;
    @BindView(R.id.hour_day)
    TextView hour_day;
    @BindView(R.id.calendar_date)
    TextView calendar_date;
    @BindView(R.id.day_or_hr_ll)
    LinearLayout day_or_hr_ll;
    @BindView(R.id.sub_space_price)
    TextView sub_space_price;
    @BindView(R.id.partner_name_txt)
    TextView partner_name_txt;
    @BindView(R.id.partner_name_addr_txt)
    TextView partner_name_addr_txt;
    @BindView(R.id.partner_dropdown)
    RelativeLayout partner_dropdown;
    @BindView(R.id.partner_sunday)
    TextView partner_sunday;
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
    @BindView(R.id.sub_spc_desc_txt)
    TextView sub_spc_desc_txt;
    @BindView(R.id.sub_spc_rule_txt)
    TextView sub_spc_rule_txt;
    @BindView(R.id.sub_space_amenities)
    RecyclerView recyclerView;
    @BindView(R.id.reserve_seats_but)
    Button reserveSeatBut;
    @BindView(R.id.sub_spc_bookmark)
    ImageView sub_spc_bookmark;

    /**
     * Read from the intent only after the amenities adapter is built, so the adapter first
     * receives null and is given the real value through updateBaseUrl.
     */
    private String baseImgUrl;
    /**
     * One row per amenity: column 0 holds the image value and column 1 the name, as passed to
     * SubSpaceDetailedAdapter. It stays null when the amenity list is empty.
     */
    private String[][] amenitiesArrImg;
    GridLayoutManager gridLayoutManager;
    private String cover_image;
    private String baseCloudUrl;
    private String envUrl;
    private List<PartnerSpaces.PartnerSpaceAmenities> partnerAmenities;
    private SubSpaceDetailedAdapter subSpaceDetailedAdapter;
    private PartnerSpaces partnerSpace;
    private Partner partnerData;
    private ArrayList<SubSpaceDetailedListModel> data;
    ArrayList<BookingSummaryModel> bookingSummaryModels = new ArrayList<>();
    private String searchDate;
    private String searchSeats;
    private String searchNoHrs;
    /**
     * Compared with AppConstants.ROOM_TYPE. A room search shows the hours row and a " / hr" price
     * suffix, and any other type hides that row.
     */
    private String TYPE;
    /**
     * Defaults to 0 when the extra is absent and is forwarded unchanged to ReserveSeatsActivity.
     */
    int spacePos;
    private String fromDate;
    private String toDate;
    private String loc_id;
    private String location;
    private String partnerAddress = "";
    private List<Calendar> dates;
    private String[] spaceNames;
    /**
     * Read from the "spaceSeatDetail" extra and passed on to both the reserve and booking screens.
     * This class does not read it otherwise.
     */
    private HashMap<String, HashMap<String, Double>> spaceSeatDetails;
    /**
     * Starts empty and is replaced, not merged, whenever the reserve or booking screen returns a
     * map. While it is empty, both back paths fall through to the bookmark check.
     */
    private HashMap<Date, String> reserveSeats = new HashMap<>();
    List<PartnerSpaces> partnerSpaces;
    LinearLayoutManager layoutManager;
    Tracker mTracker;
    private List<PartnerRules> partnerRules;
    /**
     * Set true as soon as the bookmark icon is toggled. successBookMarkAddRemvRes sets it true and
     * failBookMarkAddRemvRes resets it to whether an earlier change succeeded. It is read only when
     * the reservation map is empty.
     */
    boolean bookmarkAddedOrRemoved = false;
    /**
     * Becomes true on the first successful bookmark response and is never reset. A later failure
     * therefore leaves bookmarkAddedOrRemoved true if any earlier change went through.
     */
    private boolean bookmarkChangeConfirmed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds, because getIntentData writes straight
        // into the bound views.
        setContentView(R.layout.activity_sub_space_detail);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        // The presenter is attached before getIntentData so the bookmark listener installed there
        // can call it.
        presenter.onAttach(this);
        SolveRoApp application = (SolveRoApp) getApplication();
        mTracker = application.getDefaultTracker();
        getIntentData();
        // The carousel's own circle indicator is looked up by id and hidden. Each page inflated in
        // getCoverImages draws its own forward and back arrows instead.
        CirclePageIndicator defaultIndicator = (CirclePageIndicator) carouselView.findViewById(R.id.indicator);
        if (defaultIndicator != null) defaultIndicator.setVisibility(View.GONE);
        // Lays out amenity icons six per row, scrolling vertically.
        gridLayoutManager = new GridLayoutManager(this, 6, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sends a screen view on every resume, so returning from the reserve, booking or gallery
        // screens is counted again.
        mTracker.setScreenName("Image~" + SubSpaceDetailedResultActivity.this.getClass().getSimpleName());
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Reads the extras block by block and fills the views as it goes. The search block runs only
     * when "dateStr" is present, and the reservation block only when "dates" is present. An
     * exception outside the inner try blocks skips the remaining blocks through the outer catch,
     * but the bookmark listener after it is still installed.
     */
    private void getIntentData() {
        try {
            Intent in = getIntent();
            if (in != null) {
                if (in.getStringExtra("dateStr") != null) {
                    try {
                        searchDate = in.getStringExtra("dateStr");
                        searchSeats = in.getStringExtra("seats");
                        searchNoHrs = in.getStringExtra("no_hours");
                        TYPE = in.getStringExtra("type");
                        fromDate = in.getStringExtra("from_date");
                        toDate = in.getStringExtra("to_date");
                        loc_id = in.getStringExtra("loc_id");
                        location = in.getStringExtra("location");
                        spacePos = in.getIntExtra("spacePosition", 0);
                        partnerAddress = in.getStringExtra("PARTNER_ADDRESS");
                        if (partner_name_addr_txt != null) {
                            partner_name_addr_txt.setText(partnerAddress);
                        }
                        // The date string is rendered as HTML, so markup in it shows as formatting
                        // rather than as text.
                        calendar_date.setText(Html.fromHtml(searchDate));
                        // The seat count, converted by getDoubleDigitString and followed by "
                        // Seat(s)", is passed through makeBoldWordFromStr and rendered as HTML.
                        no_of_seats.setText(Html.fromHtml(CommonUtils.makeBoldWordFromStr(UiUtils.getDoubleDigitString(searchSeats) + " Seat(s)")));

                        // A missing "type" extra makes this call throw. The inner catch then
                        // leaves the hours row in its layout state and lets the later blocks still
                        // load.
                        if (TYPE.equalsIgnoreCase(AppConstants.ROOM_TYPE)) {
                            day_or_hr_ll.setVisibility(View.VISIBLE);
                            hour_day.setText(Html.fromHtml(CommonUtils.makeBoldWordFromStr(UiUtils.getDoubleDigitString(searchNoHrs) + " Hr(s)")));
                            per_hr_or_day.setText(" / hr");
                        } else {
                            day_or_hr_ll.setVisibility(View.GONE);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // For two amenities, amenitiesArrImg becomes a 2×2 array. For an empty list it
                // stays null, and the adapter is still created and set with that null array.
                if (in.getSerializableExtra("partnerAmenities") != null) {
                    partnerAmenities = (List<PartnerSpaces.PartnerSpaceAmenities>) in.getSerializableExtra("partnerAmenities");
                    if (partnerAmenities != null) {
                        int amenitiesSize = partnerAmenities.size();
                        if (amenitiesSize > 0) {
                            amenitiesArrImg = new String[amenitiesSize][2];
                            for (int i = 0; i < amenitiesSize; i++) {
                                amenitiesArrImg[i][0] = partnerAmenities.get(i).getImage();
                                amenitiesArrImg[i][1] = partnerAmenities.get(i).getName();
                            }
                        }
                    }
                    // baseImgUrl is still null at this point and is filled in a few steps later.
                    subSpaceDetailedAdapter = new SubSpaceDetailedAdapter(SubSpaceDetailedResultActivity.this, baseImgUrl, amenitiesArrImg);
                    recyclerView.setAdapter(subSpaceDetailedAdapter);
                }

                if (in.getSerializableExtra("PARTNER_DATA") != null) {
                    partnerData = (Partner) in.getSerializableExtra("PARTNER_DATA");
                    if (partnerData != null) {
                        // 0 means not bookmarked; any other value shows the filled bookmark icon.
                        if (partnerData.getBookmarked() == 0) {
                            sub_spc_bookmark.setImageResource(R.mipmap.bookmark_unselected);
                        } else {
                            sub_spc_bookmark.setImageResource(R.mipmap.bookmark);
                        }
                    }
                }


                baseCloudUrl = in.getStringExtra("BASE_IMG_CLOUD_URL");
                envUrl = in.getStringExtra("ENVIRONMENT");
                baseImgUrl = in.getStringExtra("BASE_IMG_URL");
                // Updates the adapter only if the amenities block created one.
                if (subSpaceDetailedAdapter != null) {
                    subSpaceDetailedAdapter.updateBaseUrl(baseImgUrl);
                }
                // The "PartnerSpace" extra carries the space as JSON. setUp and getCoverImages
                // both read partnerSpace, so they run only after it has been parsed.
                String jsonPartnerSpaces = in.getStringExtra("PartnerSpace");
                if (!TextUtils.isEmpty(jsonPartnerSpaces)) {
                    Gson gson = new Gson();
                    partnerSpace = gson.fromJson(jsonPartnerSpaces, PartnerSpaces.class);
                    if (TextUtils.isEmpty(partnerSpace.getDescription())) {
                        sub_spc_desc_txt.setText("N/A");
                    } else {
                        Spanned secondFormate;
                        // From API 24 the two-argument fromHtml with legacy mode is used, and
                        // older devices fall back to the one-argument form. LinkMovementMethod
                        // makes links in the description tappable.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            secondFormate = Html.fromHtml(partnerSpace.getDescription(), Html.FROM_HTML_MODE_LEGACY);
                        } else {
                            secondFormate = Html.fromHtml(partnerSpace.getDescription());
                        }
                        sub_spc_desc_txt.setText(secondFormate);
                        sub_spc_desc_txt.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                    setUp();
                    getCoverImages();
                }
                if (in.getSerializableExtra("dates") != null) {
                    dates = (List<Calendar>) in.getSerializableExtra("dates");
                    spaceNames = in.getStringArrayExtra("spaceNames");
                    spaceSeatDetails = (HashMap<String, HashMap<String, Double>>) in.getSerializableExtra("spaceSeatDetail");
                    partnerSpaces = (List<PartnerSpaces>) in.getSerializableExtra("partnerSpaces");
                    partnerRules = (List<PartnerRules>) in.getSerializableExtra("partnerSpacesRules");
                    try {
                        if (partnerRules != null) {
                            // Each rule is followed by a newline: rules "No pets" and "No smoking"
                            // give "No pets\nNo smoking\n". An empty list gives an empty string
                            // and shows "N/A". A null list leaves the rule text as laid out.
                            StringBuilder rules = new StringBuilder();
                            for (int i = 0; i < partnerRules.size(); i++) {
                                rules.append(partnerRules.get(i).getRule());
                                rules.append("\n");
                            }
                            if (!TextUtils.isEmpty(rules.toString())) {
                                sub_spc_rule_txt.setText(rules.toString());
                            } else {
                                sub_spc_rule_txt.setText("N/A");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the user is not logged in, this opens the login screen for LOGIN_PROCESS without
        // toggling. Otherwise the icon and partnerData's flag flip before the server answers. With
        // no partner data, a tap does nothing.
        sub_spc_bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                if (!presenter.isLoggedIn()) {
                    Intent gotoMainPage = new Intent(SubSpaceDetailedResultActivity.this, MainActivity.class);
                    startActivityForResult(gotoMainPage, AppConstants.LOGIN_PROCESS);
                } else {
                    if (partnerData != null) {
                        Map<String, String> queryMap = new HashMap<>();
                        // The numeric id becomes a string through concatenation, because the query
                        // map holds only strings.
                        queryMap.put("partner_id", partnerData.getPartner_id() + "");
                        if (partnerData.getBookmarked() == 0) {
                            presenter.getBookMarkAddApiReq(getApplicationContext(), queryMap);
                            sub_spc_bookmark.setImageResource(R.mipmap.bookmark);
                            partnerData.setBookmarked(1);
                            bookmarkAddedOrRemoved = true;
                        } else {
                            presenter.getBookMarkRemoveApiReq(getApplicationContext(), queryMap);
                            sub_spc_bookmark.setImageResource(R.mipmap.bookmark_unselected);
                            partnerData.setBookmarked(0);
                            bookmarkAddedOrRemoved = true;
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void setUp() {
        if (partnerSpace != null) {
            partner_name_txt.setText(partnerSpace.getName());
            sub_space_price.setText(getResources().getString(R.string.rs) + " "+ CommonUtils.convertDecimalFormat(partnerSpace.getPrice() ));
            loadWorkingHrs(partnerSpace.getOpeningHours());
            // Any touch on the open dropdown hides it. Returning false leaves the event
            // unconsumed, so the click binding for partner_dropdown still sees it.
            partner_dropdown.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    partner_dropdown.setVisibility(View.GONE);
                    return false;
                }
            });
            // Highlights today's hours, using Calendar.DAY_OF_WEEK (SUNDAY=1 through SATURDAY=7).
            selectDate(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
        }
    }

    /**
     * Each entry goes to the first day whose abbreviation it contains, checked Mon through Sun,
     * with all commas removed: "Mon, 9 AM - 6 PM" becomes "Mon 9 AM - 6 PM". Entries that match no
     * day are skipped, and a later entry for the same day overwrites an earlier one.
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
     * Copies the image names into coverImageArr and, when there is at least one, installs a
     * ViewListener that builds each carousel page on demand. Any exception, such as a null image
     * list, is logged and leaves the carousel without pages.
     */
    public void getCoverImages() {
        try {
            List<PartnerSpaces.PartnerSpaceImages> partnerImages = partnerSpace.getPartnerSpaceImages();
            int imagesLenth = partnerImages.size();
            coverImageArr = new String[imagesLenth];
            for (int i = 0; i < imagesLenth; i++) {
                if (partnerImages != null && imagesLenth > 0) {
                    coverImageArr[i] = partnerImages.get(i).getName();
                }
            }
            if (coverImageArr != null && coverImageArr.length > 0) {
                carouselView.setViewListener(new ViewListener() {
                    @Override
                    public View setViewForPosition(final int position) {
                        // Inflated with no parent and returned for the carousel to attach.
                        View customView = LayoutInflater.from(SubSpaceDetailedResultActivity.this).inflate(R.layout.view_custom, null);
                        TextView labelTextView = (TextView) customView.findViewById(R.id.labelTextView);
                        final ImageView galleryImageView = (ImageView) customView.findViewById(R.id.fruitImageView);

                        // Show a blurred preview first, then replace it with the full image
                        final String blurUrl = UiUtils.getBuildFitInBlurUrl(480, 320, 100);
                        final String originalUrl = UiUtils.getBuildFitInOriginalUrl(480, 320);
                        // Both requests cache with DiskCacheStrategy.ALL, so revisiting a page can
                        // be served from disk. The full-size request starts only after the blurred
                        // request succeeds or fails, and in either case it is issued.
                        Glide.with(SubSpaceDetailedResultActivity.this)
                                .load(UiUtils.getImageUrl(baseCloudUrl, blurUrl, envUrl, coverImageArr[position]))
                                .asBitmap()
                                .placeholder(R.mipmap.logo)
                                .error(R.mipmap.logo)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(new SimpleTarget<Bitmap>() {

                                    @Override
                                    public void onResourceReady(Bitmap blurredSrc, GlideAnimation anim) {

                                        // The blurred bitmap is shown first, and the full image
                                        // overwrites it on the same ImageView when it arrives.
                                        galleryImageView.setImageBitmap(blurredSrc);
                                        Log.i("WKC_UCB", "onBlurredReady");

                                        Glide.with(SubSpaceDetailedResultActivity.this)
                                                .load(UiUtils.getImageUrl(baseCloudUrl, originalUrl, envUrl, coverImageArr[position]))
                                                .asBitmap()
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .into(new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(Bitmap originalSrc, GlideAnimation anim) {
                                                        galleryImageView.setImageBitmap(originalSrc);
                                                        Log.i("WKC_UCB", "Original");
                                                    }
                                                });
                                    }

                                    @Override
                                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                        // When the blurred load fails, the full-size image is
                                        // requested directly and shown if it loads.
                                        super.onLoadFailed(e, errorDrawable);

                                        Log.i("WKC_UCB", "onLoadFailed");
                                        Glide.with(SubSpaceDetailedResultActivity.this)
                                                .load(UiUtils.getImageUrl(baseCloudUrl, originalUrl, envUrl, coverImageArr[position]))
                                                .asBitmap()
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .into(new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(Bitmap originalSrc, GlideAnimation anim) {
                                                        galleryImageView.setImageBitmap(originalSrc);
                                                        Log.i("WKC_UCB", "onLoadFailed Original");
                                                    }
                                                });
                                    }
                                });
                        ImageView forwardImage = (ImageView) customView.findViewById(R.id.forward_arrow);
                        ImageView backwardImage = (ImageView) customView.findViewById(R.id.backward_arrow);
                        // The first page hides the back arrow and the last page hides the forward
                        // arrow, while middle pages keep both as laid out. With a single image
                        // only the first branch runs, so its forward arrow stays visible.
                        if (position == 0) {
                            forwardImage.setVisibility(View.VISIBLE);
                            backwardImage.setVisibility(View.GONE);
                        } else if (position == coverImageArr.length - 1) {
                            forwardImage.setVisibility(View.GONE);
                            backwardImage.setVisibility(View.VISIBLE);
                        }
                        forwardImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // position is final and captured, so each page's arrows step
                                // relative to the page that built them.
                                carouselView.setCurrentItem(position + 1);
                            }
                        });
                        backwardImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                carouselView.setCurrentItem(position - 1);
                            }
                        });
                        customView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The gallery receives the image array and the three URL parts.
                                // Here "PartnerSpace" carries only the space name, not the JSON
                                // this screen receives under the same key.
                                Intent i = new Intent(SubSpaceDetailedResultActivity.this, SubSpaceVenueGallery.class);
                                i.putExtra("Gallery", coverImageArr);
                                i.putExtra("BASE_IMG_URL", baseImgUrl);
                                i.putExtra("BASE_IMG_CLOUD_URL", baseCloudUrl);
                                i.putExtra("ENVIRONMENT", envUrl);
                                i.putExtra("PartnerSpace", partnerSpace.getName());
                                startActivity(i);


                            }
                        });

                        return customView;
                    }
                });
                // The page count is set after the view listener exists, with pages advancing every
                // 4000 ms.
                carouselView.setPageCount(coverImageArr.length);
                carouselView.setSlideInterval(4000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void listItemClick(PartnerSpaces partnerSpaces) {

    }


    @OnClick({R.id.sub_spc_det_back_img, R.id.day_time_txt, R.id.data, R.id.partner_dropdown, R.id.reserve_seats_but})
    @Optional
    public void clickListener(View view) {
        switch (view.getId()) {
            case R.id.sub_spc_det_back_img:
                Intent i = new Intent();
                // Reservations take priority over bookmark changes. Result code 1 is distinct from
                // RESULT_OK (-1) and RESULT_CANCELED (0), and tells the caller a map exists
                // without hasMapValue being true.
                if (reserveSeats.size() > 0) {
                    i.putExtra("map", reserveSeats);
                    if (CommonUtils.hasMapValue(reserveSeats)) {
                        setResult(Activity.RESULT_OK, i);
                    } else {
                        setResult(1, i);
                    }
                } else if (bookmarkAddedOrRemoved) {
                    i.putExtra("BookMarkAddRemove", bookmarkAddedOrRemoved);
                    i.putExtra("PartnerBookMarked", partnerData.getBookmarked());
                    setResult(Activity.RESULT_OK, i);
                } else {
                    setResult(Activity.RESULT_CANCELED);
                }
                finish();
                break;
            case R.id.day_time_txt:
                if (partner_dropdown.getVisibility() == View.GONE) {
                    partner_dropdown.setVisibility(View.VISIBLE);
                } else {
                    partner_dropdown.setVisibility(View.GONE);
                }
                break;
            case R.id.data:
                // Goes back to HomeActivity with FLAG_ACTIVITY_CLEAR_TOP, nav_pos 1 and a bundle
                // carrying the location plus seats and hours, then closes this screen.
                SuggestionsData suggestionData = new SuggestionsData(Integer.parseInt(loc_id),
                        location, "");
                Bundle bundle = new Bundle();
                bundle.putSerializable("SuggestionData", suggestionData);
                bundle.putString("seats", searchSeats);
                bundle.putString("no_hours", searchNoHrs);
                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("nav_pos", 1);
                intent.putExtra("SuggestionData", bundle);
                startActivity(intent);
                finish();
                break;
            case R.id.partner_dropdown:
                partner_dropdown.setVisibility(View.GONE);
                break;
            case R.id.reserve_seats_but:
                if (!presenter.isLoggedIn()) {
                    Intent gotoMainPage = new Intent(SubSpaceDetailedResultActivity.this, MainActivity.class);
                    startActivityForResult(gotoMainPage, AppConstants.LOGIN_PROCESS);
                } else {
                    // The current label chooses the next screen. After setReserveSeatButTxt sets
                    // book_now, the booking summary opens with the reservation map. Otherwise the
                    // reserve screen opens with the dates and spaces. Both use
                    // RESERVED_SEATS_CODE, so both return to the same branch of onActivityResult.
                    String buttonTxt = ((Button) view).getText().toString();
                    if (buttonTxt.equalsIgnoreCase(getResources().getString(R.string.book_now))) {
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
                        gotoBookingSummary.putExtra("GST", partnerData.getGst());
                        startActivityForResult(gotoBookingSummary, AppConstants.RESERVED_SEATS_CODE);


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
                        gotoReserveSeats.putExtra("spacePosition", spacePos);
                        gotoReserveSeats.putExtra("dates", (Serializable) dates);
                        gotoReserveSeats.putExtra("spaceNames", spaceNames);
                        gotoReserveSeats.putExtra("spaceSeatDetail", spaceSeatDetails);
                        gotoReserveSeats.putExtra("partnerSpaces", (Serializable) partnerSpaces);
                        gotoReserveSeats.putExtra("GST", partnerData.getGst());
                        startActivityForResult(gotoReserveSeats, AppConstants.RESERVED_SEATS_CODE);
                    }
                }
                break;

        }
    }

    /**
     * Shows book_now, which clickListener compares against, when hasMapValue is true. Otherwise it
     * formats reserve_error_msg with getNotYetReserved's result.
     */
    private void setReserveSeatButTxt() {
        if(CommonUtils.hasMapValue(reserveSeats)){
            reserveSeatBut.setText(R.string.book_now);
        }else {
            reserveSeatBut.setText(String.format(getResources().getString(R.string.reserve_error_msg), CommonUtils.getNotYetReserved(reserveSeats)));
        }
    }

    /**
     * After a login, the user data in the returned JSON is stored through the presenter. The
     * bookmark or reserve tap that opened the login is not repeated, so the user taps again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case AppConstants.LOGIN_PROCESS:
                if(resultCode == Activity.RESULT_OK){
                    if (data != null) {
                        String jsonResponse = data.getStringExtra("ResponseResult");
                        if (!TextUtils.isEmpty(jsonResponse)) {
                            Gson gson = new Gson();
                            ResponseResult responseResult = gson.fromJson(jsonResponse, ResponseResult.class);
                            if (responseResult.getData() != null) {
                                presenter.updateUserInfo(responseResult.getData());
                                // If email or phone is missing, the full profile is fetched with
                                // an empty query map, and profileData stores it when it arrives.
                                if(responseResult.getData().getEmail() == null || responseResult.getData().getPhone_number() == null){
                                    Map<String, String> queryMap = new HashMap<>();
                                    presenter.getProfileData(this, queryMap);
                                }
                            }
                        }
                    }
                }
                break;
            case AppConstants.RESERVED_SEATS_CODE:
                // RESULT_OK shows the completion message and takes the new map, and code 1 takes
                // the map silently. Both relabel the button from it. RESULT_CANCELED resets only
                // the label and keeps the previous map.
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        showMessage(R.string.reserve_seats_complete_msg);
                        reserveSeats = (HashMap<Date, String>) data.getSerializableExtra("map");
                        setReserveSeatButTxt();
                        break;
                    case 1:
                        reserveSeats = (HashMap<Date, String>) data.getSerializableExtra("map");
                        setReserveSeatButTxt();
                        break;
                    case Activity.RESULT_CANCELED:
                        reserveSeatBut.setText(getString(R.string.reserve_seats));
                        break;
                }
                break;
        }
    }

    @Override
    public void getDeviceWidth(int width) {

    }

    @Override
    public void successBookMarkAddRemvRes(ResponseResult responseResult) {
        // Only flags are set here, because the icon and partnerData were already flipped when the
        // user tapped.
        Log.i("TAG", "successBookMarkAddRemvRes : " + responseResult.getMsg());
        bookmarkAddedOrRemoved = true;
        bookmarkChangeConfirmed = true;
    }

    @Override
    public void failBookMarkAddRemvRes(ResponseResult responseResult) {
        Log.i("TAG", "successBookMarkAddRemvRes : " + responseResult.getMsg());
        if (partnerData != null) {
            if (partnerData.getBookmarked() == 0) {
                partnerData.setBookmarked(1);
                sub_spc_bookmark.setImageResource(R.mipmap.bookmark);
            } else {
                partnerData.setBookmarked(0);
                sub_spc_bookmark.setImageResource(R.mipmap.bookmark_unselected);
            }
        }
        bookmarkAddedOrRemoved = bookmarkChangeConfirmed;
    }

    @Override
    public void profileData(ProfileRes viewRes) {
        if(viewRes.getData() != null) {
            presenter.updateUserInfo(viewRes.getData());
        }

    }

    /**
     * Takes a Calendar.DAY_OF_WEEK value, copies that day's hours into day_time_txt and colours
     * the day in colorPrimary. For example, WEDNESDAY (4) uses partner_wednessday. A value outside
     * 1 to 7 changes nothing.
     */
    private void selectDate(int propsDate) {

        if (Calendar.MONDAY == propsDate) {
            day_time_txt.setText(partner_monday.getText().toString());
            partner_monday.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));

        } else if (Calendar.TUESDAY == propsDate) {
            day_time_txt.setText(partner_tuesday.getText().toString());
            partner_tuesday.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));

        } else if (Calendar.WEDNESDAY == propsDate) {
            day_time_txt.setText(partner_wednessday.getText().toString());
            partner_wednessday.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));

        } else if (Calendar.THURSDAY == propsDate) {
            day_time_txt.setText(partner_thursday.getText().toString());
            partner_thursday.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));

        } else if (Calendar.FRIDAY == propsDate) {
            day_time_txt.setText(partner_friday.getText().toString());
            partner_friday.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));

        } else if (Calendar.SATURDAY == propsDate) {
            day_time_txt.setText(partner_saturday.getText().toString());
            partner_saturday.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));

        } else if (Calendar.SUNDAY == propsDate) {
            day_time_txt.setText(partner_sunday.getText().toString());
            partner_sunday.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));

        }
    }

    @Override
    public void onBackPressed() {
        Intent i = new Intent();
        if (reserveSeats.size() > 0) {
            i.putExtra("map", reserveSeats);
            if(CommonUtils.hasMapValue(reserveSeats)){
                setResult(Activity.RESULT_OK, i);
            }else{
                setResult(1, i);
            }

        } else if (bookmarkAddedOrRemoved) {
            i.putExtra("BookMarkAddRemove", bookmarkAddedOrRemoved);
            i.putExtra("PartnerBookMarked", partnerData.getBookmarked());
            setResult(Activity.RESULT_OK, i);
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
        finish();
    }
}
