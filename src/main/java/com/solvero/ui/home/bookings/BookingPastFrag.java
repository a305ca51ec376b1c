/*
 * Shows the signed-in user's past bookings as a searchable, paged list. The presenter fetches
 * pages of 10 through hitRequest and answers with successRes or successFailRes. successRes appends
 * each page to modelDataLists and rebuilds the adapter, and offsetRange and dataUpdatedRef decide
 * whether the old rows are cleared first. First loads come from currentlyFocused, reloads come
 * from swipe-to-refresh or onReferesh, and later pages come from an endless scroll listener. A
 * text watcher filters the accumulated rows by partner name, booking id or a picked date, and the
 * adapter's row actions call back into the check-in, book-again and bookmark methods.
 */
package com.solvero.ui.home.bookings;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvero.R;
import com.solvero.SolveRoApp;
import com.solvero.data.api.response.BookUpcomingModel;
import com.solvero.data.api.response.BookUpcomingModelData;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.data.api.response.SuggestionsData;
import com.solvero.di.component.ActivityComponent;
import com.solvero.ui.base.BaseFragment;
import com.solvero.ui.home.HomeActivity;
import com.solvero.ui.home.explore.ExploreFragment;
import com.solvero.ui.login.MainActivity;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.pagination.EndlessRecyclerViewScrollListener;
import com.solvero.utils.AppConstants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.animators.FadeInAnimator;

public class BookingPastFrag extends BaseFragment implements BookingPastInterface.View {

    /**
     * TAG also forms the analytics screen name sent in onResume.
     */
    private static final String TAG = BookingPastFrag.class.getSimpleName();

    @Inject
    BookingPastInterface.Presenter<BookingPastInterface.View> presenter;

    @BindView(R.id.bok_past_search_list)
    RecyclerView recyclerView;
    @BindView(R.id.bok_past_search_edt)
    EditText bok_past_search_edt;
    private SwipeRefreshLayout bok_past_swiperefresh;
    private LinearLayout past_login_suggestion;
    private Button search_now;
    @BindView(R.id.empty_msg_ll)
    LinearLayout empty_msg_ll;
    @BindView(R.id.pst_bok_search_rl)
    RelativeLayout pst_bok_search_rl;
    /**
     * Stays empty until it is read from the presenter in onActivityCreated or currentlyFocused.
     * Every request path checks that it is non-empty first, so an empty token means no fetch.
     */
    private String token = "";

    /**
     * Set by a reload (swipe or onReferesh) so that the next successRes clears the existing rows
     * even when offsetRange has moved past 1. successRes resets it to false when it clears.
     */
    private boolean dataUpdatedRef = false;
    /**
     * 1-based page counter. It is reset to 1 for a first load or a reload and advanced by
     * onLoadMore, and successRes and successFailRes treat 1 as the first page.
     */
    private int offsetRange = 1;

    BookUpcomingModel model;
    /**
     * Null until the first non-empty page arrives. After that it is replaced by a new instance on
     * every page, every search change and every clearEditText, so null means no list has been
     * built yet.
     */
    BookingUpcomeAdap bookingUpcomeAdap;
    private int serverPageCount = -1;

    /**
     * Runs the delayed requests of currentlyFocused and onReferesh. onDestroyView cancels them and
     * sets this to null.
     */
    private Handler handler;
    /**
     * All rows loaded so far across pages, in arrival order. The search filter, the check-in
     * lookup and the saved JSON all read from it.
     */
    List<BookUpcomingModelData> modelDataLists;

    String cloudUrl,imgBaseUrl,envUrl;
    private Gson gson;

    private int mDay, mMonth, mYear;

    /**
     * A null bundle is replaced by an empty one, so getArguments is non-null for instances made
     * here.
     */
    public static BookingPastFrag newInstance(Bundle data) {
        BookingPastFrag fragment = new BookingPastFrag();
        Bundle args = data;
        if (args == null) {
            args = new Bundle();
        }
        fragment.setArguments(args);
        return fragment;
    }

    Tracker mTracker;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Obtain the shared Tracker instance.
        SolveRoApp application = (SolveRoApp) getActivity().getApplication();
        mTracker = application.getDefaultTracker();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends one screen-view hit on each resume.
        mTracker.setScreenName("Image~" + TAG);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.booking_past_frag, container, false);
        setUnBinder(ButterKnife.bind(this, rootView));
        ActivityComponent activityComponent = getActivityComponent();
        // The presenter is only injected and attached when an activity component exists. Later
        // lifecycle methods call the presenter without a check and rely on this step.
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, rootView));
            presenter.onAttach(this);
        }
        // These three views are looked up by hand instead of bound.
        bok_past_swiperefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.bok_past_swiperefresh);
        past_login_suggestion = (LinearLayout) rootView.findViewById(R.id.past_login_suggestion);
        search_now = (Button) rootView.findViewById(R.id.search_now);
        search_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent loginIntent = new Intent(getActivity(), MainActivity.class);
                // Started from the activity, so the login result arrives in the activity's
                // onActivityResult rather than in this fragment's.
                getActivity().startActivityForResult(loginIntent, AppConstants.LOGIN_PROCESS);
            }
        });

        return rootView;
    }

    private Fragment fragment;
    private void getParentFrag() {
        // Looks up the parent by tag in the activity's fragment manager and caches the result in
        // fragment. The result may be null, and hitAddRemvBookMark allows for that.
        fragment = getActivity().getSupportFragmentManager().findFragmentByTag("BookingsFragment");

        Log.i(TAG, "getParentFrag : " + fragment);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needs the presenter injected in onCreateView. Signed-out users see the login suggestion
        // instead of the search row.
        if (presenter.isLoggedIn()) {
            past_login_suggestion.setVisibility(View.GONE);
            pst_bok_search_rl.setVisibility(View.VISIBLE);
        } else {
            past_login_suggestion.setVisibility(View.VISIBLE);
            pst_bok_search_rl.setVisibility(View.GONE);
        }

        gson = new Gson();
        handler = new Handler();
        // The parent lookup runs only here, so hitAddRemvBookMark uses whatever was found at this
        // point.
        getParentFrag();
        token = presenter.getToken(getContext());
        Log.i(TAG, " token : " + token);
        // Created before listener() so that the text watcher and successRes have a list to work
        // on.
        modelDataLists = new ArrayList<>();

        listener();
    }


    @Override
    protected void setUp(View view) {

    }

    /**
     * Wires the search watcher, the swipe-to-refresh handler and the first scroll listener. It
     * runs once, from onActivityCreated.
     */
    private void listener() {
        addTextListener();

        bok_past_swiperefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_orange_dark);
        bok_past_swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe reloads only after a list has been shown and only with a token. It then
                // resets paging to page 1 and sets dataUpdatedRef, so successRes clears the old
                // rows before appending.
                if (bookingUpcomeAdap != null && !TextUtils.isEmpty(token)) {
                    recyclearViewAddScrollListener();
                    dataUpdatedRef = true;

                    offsetRange = 1;
                    bok_past_swiperefresh.setRefreshing(true);
                    Map<String, String> mapQuery = new HashMap<String, String>(1);
                    mapQuery.put("token", token);
                    mapQuery.put("limit", "10");
                    mapQuery.put("offset", "" + offsetRange);
                    presenter.hitRequest(getContext(), mapQuery);
                }
            }
        });

        recyclearViewAddScrollListener();
    }

    /**
     * Removes every earlier scroll listener so that a single endless listener drives paging, and
     * installs a new LinearLayoutManager for it.
     */
    private void recyclearViewAddScrollListener() {
        recyclerView.clearOnScrollListeners();
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                Log.i(TAG, "onLoadMore page : " + page);
                // The request is posted to the RecyclerView's message queue rather than run inside
                // the scroll callback.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.i(TAG, "onLoadMore  view.post new Runnable");
                        if (NetworkUtils.isNetworkConnected(getContext()) && !TextUtils.isEmpty(token)) {
                            // Paging starts only after a first page has built an adapter, because
                            // first loads come from currentlyFocused.
                            if (bookingUpcomeAdap != null) {
                                // Example: with offsetRange 1 and page 1, offsetRange becomes 2
                                // and avilableDataCount becomes 20. With 10 rows loaded, 10 < 20,
                                // so a request is sent with offset page + 1 = 2. Once the loaded
                                // rows reach avilableDataCount, no request is made.
                                offsetRange = offsetRange + page;
                                int avilableDataCount = offsetRange * 10;


                                if (bookingUpcomeAdap != null) {
                                    int itemSize = bookingUpcomeAdap.getItemCount();
                                    Log.i(TAG,"onLoadMore offsetRange "+offsetRange+" avilableDataCount : " + avilableDataCount +", itemSize : "+itemSize+", serverPageCount : " + serverPageCount );
                                    int totalPages = (int) Math.ceil(serverPageCount % 10);
                                    Log.i(TAG,"onLoadMore offsetRange "+offsetRange+" avilableDataCount : " + avilableDataCount +", itemSize : "+itemSize+", serverPageCount : " + serverPageCount +", totalPages : "+totalPages);
                                    // Request the next page only while the loaded items fill fewer pages than requested
                                    if (itemSize < avilableDataCount) {
                                        Map<String, String> mapQuery = new HashMap<String, String>(1);
                                        mapQuery.put("token", token);
                                        mapQuery.put("limit", "10");
                                        // The offset sent comes from the listener's page, not from
                                        // offsetRange.
                                        mapQuery.put("offset", "" + (page + 1));
                                        presenter.hitRequest(getContext(), mapQuery);
                                    } else {
                                        Log.i(TAG, "LIMIT_RANGE itemSize < avilableDataCount condition failed");
                                    }
                                } else {
                                    Log.i(TAG, "Load More bookingUpcomeAdap is null");
                                }
                            }
                        }
                    }
                });
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Called when this tab becomes active. It resets the search, rereads the token, and after 300
     * ms asks for page 1 whether or not an adapter exists. Because offsetRange is 1, successRes
     * then clears any rows already shown. Signed-out users get the login suggestion and see
     * neither the list nor the empty message.
     */
    public void currentlyFocused() {
        clearEditText();
        if (presenter.isLoggedIn()) {
            token = presenter.getToken(getContext());
            Log.i(TAG, " token : " + token);
            past_login_suggestion.setVisibility(View.GONE);
            pst_bok_search_rl.setVisibility(View.VISIBLE);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(token) && bookingUpcomeAdap == null) {
                        offsetRange = 1;
                        Map<String, String> mapQuery = new HashMap<String, String>(1);
                        mapQuery.put("token", token);
                        mapQuery.put("limit", "10");
                        mapQuery.put("offset", "" + offsetRange);
                        presenter.hitRequest(getContext(), mapQuery);
                    } else if (!TextUtils.isEmpty(token) && bookingUpcomeAdap != null) {
                        offsetRange = 1;
                        Map<String, String> mapQuery = new HashMap<String, String>(1);
                        mapQuery.put("token", token);
                        mapQuery.put("limit", "10");
                        mapQuery.put("offset", "" + offsetRange);
                        presenter.hitRequest(getContext(), mapQuery);
                    }
                }
            }, 300);

        } else {
            past_login_suggestion.setVisibility(View.VISIBLE);
            empty_msg_ll.setVisibility(View.GONE);
            pst_bok_search_rl.setVisibility(View.GONE);
        }
    }

    /**
     * A reload happens only when a non-empty list is already shown; only then is the flag set, so
     * a skipped reload leaves no flag behind to clear a later page.
     */
    public void onReferesh() {
        // Goes through the same handler with a 300 ms delay, so onDestroyView cancels it if the
        // view is destroyed first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(token) && bookingUpcomeAdap != null) {
                    if (bookingUpcomeAdap.getItemCount() > 0) {
                        dataUpdatedRef = true;
                        offsetRange = 1;
                        Map<String, String> mapQuery = new HashMap<String, String>(1);
                        mapQuery.put("token", token);
                        mapQuery.put("limit", "10");
                        mapQuery.put("offset", "" + offsetRange);
                        presenter.hitRequest(getContext(), mapQuery);
                    }
                }
            }
        }, 300);
    }


    /**
     * Opens a date picker preset to today. The chosen date is written into the search field as
     * d-M-yyyy, which fires the text watcher's date match.
     */
    private void calandarDatePicker() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        // monthOfYear is 0-based, hence the + 1. For example, day 5 with
                        // monthOfYear 2 gives 5-3- followed by the year.
                        bok_past_search_edt.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);

                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    @Optional
    @OnClick(R.id.bok_past_calnd_img)
    public void clickPastFragListener(View view) {
        // Only the calendar icon is bound to this handler, and @Optional lets binding succeed when
        // the layout lacks that view.
        switch (view.getId()) {
            case R.id.bok_past_calnd_img:
                calandarDatePicker();
                break;
        }
    }

    /**
     * On a first page or a refresh, existing rows are cleared before appending. Each non-empty
     * page rebuilds the adapter over the whole accumulated list, or over its filtered rows while a
     * search is active, and keeps the scroll position. A null response only stops the
     * spinner, after any clearing.
     */
    @Override
    public void successRes(BookUpcomingModel response) {
        Log.i(TAG, " BookUpcomingModel success getTotal_count : " + serverPageCount);
        bok_past_swiperefresh.setRefreshing(false);
        // && binds tighter than ||, so clearing happens when an adapter exists and either this is
        // page 1 or a reload set dataUpdatedRef. The adapter and modelDataLists are both cleared
        // so that the new page starts a fresh accumulation.
        if (offsetRange == 1 && bookingUpcomeAdap != null || dataUpdatedRef && bookingUpcomeAdap != null) {
            dataUpdatedRef = false;
            bookingUpcomeAdap.clear();
            modelDataLists.clear();
            recyclerView.clearFocus();
            bookingUpcomeAdap.notifyDataSetChanged();
        }
        if (response != null) {
            this.model = response;
            // URLs from the latest response replace the earlier ones. They are passed to each new
            // adapter and to the saved copy.
            cloudUrl = model.getImageCloudUrl();
            envUrl = model.getEnv();
            imgBaseUrl = model.getImgBaseUrl();

            List<BookUpcomingModelData> modelData = model.getData();
            Log.i(TAG, " BookUpcomingModel modelData size " + (modelData != null ? modelData.size() : 0));
            if (modelData != null && modelData.size() > 0) {
                pst_bok_search_rl.setVisibility(View.VISIBLE);
                empty_msg_ll.setVisibility(View.GONE);

                modelDataLists.addAll(modelData);
                // The scroll position is captured before the adapter swap and restored after it,
                // so appending a page does not send the list back to the top.
                Parcelable scrollState = recyclerView.getLayoutManager().onSaveInstanceState();
                recyclerView.setItemAnimator(new FadeInAnimator());
                bookingUpcomeAdap = new BookingUpcomeAdap(BookingPastFrag.this, BookingUpcomeAdap.ITEM_PAST, imgBaseUrl, modelDataLists, cloudUrl, envUrl);
                // Location is passed to the adapter only when the presenter reports GPS on.
                if (presenter.getCurrentUserGpsOn()) {
                    bookingUpcomeAdap.locatioUpdate(presenter.getCurrentUserLocation(),1);
                }
                AlphaInAnimationAdapter alphaAdapter = new AlphaInAnimationAdapter(bookingUpcomeAdap);
                // Each row animates only on its first appearance, for 500 ms with a mild
                // overshoot.
                alphaAdapter.setFirstOnly(true);
                alphaAdapter.setDuration(500);
                alphaAdapter.setInterpolator(new OvershootInterpolator(.5f));
                recyclerView.setAdapter(alphaAdapter);
                String query = bok_past_search_edt.getText().toString();
                if (!TextUtils.isEmpty(query)) {
                    // Re-applies the active filter to the accumulated list.
                    bok_past_search_edt.setText(query);
                    bok_past_search_edt.setSelection(query.length());
                }
                recyclerView.getLayoutManager().onRestoreInstanceState(scrollState);

                if (NetworkUtils.isNetworkConnected(getContext())) {
                    // Saves the whole accumulated list, not just this page, and only while online.
                    saveDbAction();
                }
            } else if (offsetRange == 1) {
                pst_bok_search_rl.setVisibility(View.GONE);
                empty_msg_ll.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void successFailRes(BookUpcomingModel response) {
        bok_past_swiperefresh.setRefreshing(false);
        // A failure on a later page keeps the current list. Only a failed first page shows the
        // empty message.
        if (offsetRange == 1) {
            pst_bok_search_rl.setVisibility(View.GONE);
            empty_msg_ll.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void successCheckInsRes(ResponseResult response) {
    }

    @Override
    public void checkInFailRes(ResponseResult response) {

    }

    /**
     * Setting the text to empty fires the watcher. The empty query matches every row, because each
     * string contains the empty string, and the adapter is then rebuilt once more over the full
     * modelDataLists. Does nothing before the first page has been shown.
     */
    public void clearEditText() {

        if (bookingUpcomeAdap!=null) {
            if (bok_past_search_edt != null) {
                bok_past_search_edt.setText("");
                recyclerView.setItemAnimator(new FadeInAnimator());
                bookingUpcomeAdap = new BookingUpcomeAdap(BookingPastFrag.this, BookingUpcomeAdap.ITEM_PAST, imgBaseUrl, modelDataLists, cloudUrl, envUrl);
                if (presenter.getCurrentUserGpsOn()) {
                    bookingUpcomeAdap.locatioUpdate(presenter.getCurrentUserLocation(),1);
                }
                AlphaInAnimationAdapter alphaAdapter = new AlphaInAnimationAdapter(bookingUpcomeAdap);
                alphaAdapter.setFirstOnly(true);
                alphaAdapter.setDuration(500);
                alphaAdapter.setInterpolator(new OvershootInterpolator(.5f));
                recyclerView.setAdapter(alphaAdapter);
                bookingUpcomeAdap.notifyDataSetChanged();
            }
        }
    }

    public void addTextListener() {
        bok_past_search_edt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence query, int start, int before, int count) {
                // Case-insensitive substring match on partner name, then booking id, then a date
                // picked in the calendar (d-M-yyyy, as onDateSet writes it) that lies within the
                // booking's dates. The else-if adds each row at most once. Every row needs a
                // non-null partner, partner name and booking id here.
                if (modelDataLists != null && modelDataLists.size() > 0) {
                    // The CharSequence parameter is replaced by its lowercased String, and
                    // contains and compareTo receive that value.
                    query = query.toString().toLowerCase();
                    String pickedDate = "";
                    // If parsing fails, pickedDate stays empty and the date branch is off. An
                    // empty query or typed text that is not a date ends up here.
                    try {
                        // Example: a picked value of 5-3 plus the year becomes year-03-05. It is
                        // compared as a string with getFrom_date and getTo_date, so the match
                        // relies on those fields ordering like yyyy-MM-dd.
                        pickedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US)
                                .format(new SimpleDateFormat("d-M-yyyy", Locale.US).parse(query.toString()));
                    } catch (ParseException e) {
                        // Not a picked date.
                    }
                    final List<BookUpcomingModelData> filteredList = new ArrayList<>();
                    for (int i = 0; i < modelDataLists.size(); i++) {
                        String text = modelDataLists.get(i).getPartner().getName().toLowerCase()
                                .toString().trim();
                        String text1 = modelDataLists.get(i).getUc_booking_id().toLowerCase()
                                .toString().trim();


                        if (text.contains(query) || text.equalsIgnoreCase(query.toString())) {
                            filteredList.add(modelDataLists.get(i));
                        } else if (text1.contains(query) || text1.equalsIgnoreCase(query.toString())) {
                            filteredList.add(modelDataLists.get(i));
                        } else if (!pickedDate.isEmpty() && pickedDate.compareTo(modelDataLists.get(i).getFrom_date()) >= 0
                                && pickedDate.compareTo(modelDataLists.get(i).getTo_date()) <= 0) {
                            filteredList.add(modelDataLists.get(i));
                        }
                    }
                    recyclerView.setItemAnimator(new FadeInAnimator());
                    // Runs on every keystroke. The adapter is built over filteredList, while the
                    // modelDataLists field keeps all rows.
                    bookingUpcomeAdap = new BookingUpcomeAdap(BookingPastFrag.this, BookingUpcomeAdap.ITEM_PAST, imgBaseUrl, filteredList, cloudUrl, envUrl);
                    if (presenter.getCurrentUserGpsOn()) {
                        bookingUpcomeAdap.locatioUpdate(presenter.getCurrentUserLocation(),1);
                    }
                    AlphaInAnimationAdapter alphaAdapter = new AlphaInAnimationAdapter(bookingUpcomeAdap);
                    alphaAdapter.setFirstOnly(true);
                    alphaAdapter.setDuration(500);
                    alphaAdapter.setInterpolator(new OvershootInterpolator(.5f));
                    recyclerView.setAdapter(alphaAdapter);
                    bookingUpcomeAdap.notifyDataSetChanged();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter and drops pending delayed requests so that none of them runs
        // against a destroyed view.
        presenter.onDetach();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        super.onDestroyView();

    }
    /**
     * pos is looked up in modelDataLists, the full accumulated list. The check-in callbacks in
     * this class are empty.
     */
    public void hitCheckInApiCall(int pos) {
        Log.i(TAG, "hitCheckInApiCall : " + pos);
        if (!TextUtils.isEmpty(token)) {
            Map<String, String> mapQuery = new HashMap<String, String>(1);
            mapQuery.put("token", token);
            mapQuery.put("booking_id",""+modelDataLists.get(pos).getId());
            presenter.hitCheckInRequest(getContext(), mapQuery);
        }

    }
    /**
     * Opens the explore screen prefilled from a past booking. Type "2" selects toggle tab 0 and
     * any other type selects tab 1. The partner, the seat count and, when non-zero, the hours go
     * into the bundle. It needs a non-null partner and a HomeActivity host, and it does nothing
     * when modelData is null or the host is another activity.
     */
    public void onBookAgain(BookUpcomingModelData modelData) {
        Log.i(TAG, "onBookAgain : " + modelData);

        if(modelData!=null && getActivity()!=null && getActivity() instanceof HomeActivity){
            Bundle bundleData =new Bundle();

            if(String.valueOf(modelData.getType()).equalsIgnoreCase("2")){
                bundleData.putInt("ToggleTabPosition" ,0);
            }else{
                bundleData.putInt("ToggleTabPosition" ,1);
            }

            SuggestionsData suggestionsData=new SuggestionsData(modelData.getPartner().getId()
                    ,modelData.getPartner().getName() ,"Partners");
            bundleData.putSerializable("SuggestionData", suggestionsData);
            bundleData.putString("seats",String.valueOf(modelData.getNo_of_seats()));
            if(modelData.getNo_of_hours()!=0){
                bundleData.putString("no_hours",String.valueOf(modelData.getNo_of_hours()));
            }

            ((HomeActivity)getActivity()).bottomNavFragment.updateItem(1);
            ((HomeActivity)getActivity()).handleToolBar(R.color.bg_color,false,"");
            ((HomeActivity)getActivity()).loadFragment(ExploreFragment.newInstance(bundleData), "ExploreFragment");
        }
    }

    /**
     * Forwards the bookmark change to the BookingsFragment found by getParentFrag. When no parent
     * was found, it only logs.
     */
    public void hitAddRemvBookMark(String bookMarkId,int from) {
        Log.i(TAG, "hitAddRemvBookMark bookMarkId : " + bookMarkId+", from : "+from);
        Log.i(TAG, "hitAddRemvBookMark fragment : " + fragment);

        if (fragment != null) {
            Log.i(TAG, "hitAddRemvBookMark fragment is " + fragment);
            if (fragment instanceof BookingsFragment) {
                BookingsFragment bookingsFragment = (BookingsFragment) fragment;
                bookingsFragment.hitAddRemvBookMark(bookMarkId, from);
            }
        }else{
            Log.i(TAG, "hitAddRemvBookMark fragment is null");
        }
    }
    /**
     * The TypeToken gives Gson the generic element type of the list for serialising. The JSON and
     * the three URLs are passed to the presenter for saving.
     */
    private void saveDbAction() {
        Log.i("savePastDbAction", "size = " + modelDataLists.size());
        String jsonModel = gson.toJson(modelDataLists, new TypeToken<List<BookUpcomingModelData>>() {
        }.getType());
        presenter.saveBookingPast(jsonModel, cloudUrl,envUrl,imgBaseUrl);
    }
}
