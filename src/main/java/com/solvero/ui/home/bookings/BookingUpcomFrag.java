/*
 * Shows the signed-in user's upcoming bookings in a paged RecyclerView, with pull-to-refresh, text
 * search, check-in by location or QR scan, and cancellation. Every request goes through the
 * injected presenter, which answers through the View callbacks such as successRes and
 * successFailRes. modelDataLists collects rows across pages, while offsetRange and dataUpdatedRef
 * decide whether a response replaces those rows or is appended to them. bookingUpcomeAdap is
 * rebuilt on every response, search change and reset. mHandler, gson and modelDataLists are
 * created in onActivityCreated, so currentlyFocused, invokeCancelReasons and saveDbAction must not
 * run before it, and mHandler is cleared again in onDestroyView.
 */
package com.solvero.ui.home.bookings;

import android.content.Intent;
import android.graphics.Paint;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTouch;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvero.R;
import com.solvero.SolveRoApp;
import com.solvero.data.api.response.BookUpcomingModel;
import com.solvero.data.api.response.BookUpcomingModelData;
import com.solvero.data.api.response.BookingCancelReasonsMod;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.di.component.ActivityComponent;
import com.solvero.ui.base.BaseFragment;
import com.solvero.ui.login.MainActivity;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.barcode.BarcodeCaptureActivity;
import com.solvero.utils.pagination.EndlessRecyclerViewScrollListener;
import com.solvero.utils.AppConstants;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.animators.FadeInAnimator;

public class BookingUpcomFrag extends BaseFragment implements BookingUpcomeInterface.View {

    /**
     * Used both as the log tag and in the analytics screen name sent from onResume.
     */
    public static final String TAG = BookingUpcomFrag.class.getSimpleName();
    @BindView(R.id.bok_upcom_search_list)
    RecyclerView recyclerView;
    @Inject
    BookingUpcomeInterface.Presenter<BookingUpcomeInterface.View> presenter;
    @BindView(R.id.bok_upcom_search_edt)
    EditText upcomeSearch;
    @BindView(R.id.bok_upcom_swiperefresh)
    SwipeRefreshLayout swipeRrLyt;
    /**
     * Holds the last non-null list response; its URLs are copied into cloudUrl, envUrl and
     * imgBaseUrl for every adapter built later.
     */
    BookUpcomingModel model;
    BookingUpcomeAdap bookingUpcomeAdap;
    /**
     * The unfiltered rows of every page loaded since the last reset; search filters a copy of it,
     * and saveDbAction serializes all of it.
     */
    List<BookUpcomingModelData> modelDataLists;
    String cloudUrl = "", envUrl = "";
    String imgBaseUrl = "";
    public static final int REQUEST_CHECK_SETTINGS = 101;

    /**
     * Becomes true once cancel reasons arrive and is never reset, so invokeCancelReasons stops
     * fetching and each new adapter is given cancelReasonsMod.
     */
    private boolean cancelReasonsBoo = false;
    BookingCancelReasonsMod cancelReasonsMod;

    @BindView(R.id.empty_msg_ll)
    LinearLayout empty_msg_ll;
    @BindView(R.id.up_bok_search_rl)
    RelativeLayout up_bok_search_rl;
    /**
     * When true, the next successRes clears the current rows before adding the new page; set by
     * refresh and by reloads after a check-in or cancel.
     */
    private boolean dataUpdatedRef = false;
    /**
     * 1 means the first page is being shown or requested; successRes and successFailRes test it to
     * decide whether to clear rows or show the empty message.
     */
    private int offsetRange = 1;
    private int serverPageCount = -1;
    BottomSheetDialogFragment myBottomSheet;
    private LinearLayout upcom_login_suggestion;
    private Button search_now;
    /**
     * The parent bookings fragment, looked up by tag; used to forward bookmark changes and to
     * refresh the past list after a cancel.
     */
    private Fragment fragment;
    Handler mHandler;
    private String token = "";
    /**
     * Remembered from the last check-in click so the QR result and the success message can refer
     * to the same booking.
     */
    BookUpcomingModelData checkedInUpcomingModelData;
    int position;
    /**
     * Kept so the previous listener can be removed before a new one is added.
     */
    private EndlessRecyclerViewScrollListener scrollListener;

    /**
     * A null bundle is replaced by an empty one, so getArguments is not null for this fragment.
     */
    public static BookingUpcomFrag newInstance(Bundle data) {
        BookingUpcomFrag fragment = new BookingUpcomFrag();
        if (data == null) {
            data = new Bundle();
        }
        fragment.setArguments(data);
        return fragment;
    }

    Tracker mTracker;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tracker comes from the application object and is used in onResume to report the
        // screen view.
        SolveRoApp application = (SolveRoApp)getActivity().getApplication();
        mTracker = application.getDefaultTracker();
    }

    private Gson gson;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.booking_upcom_frag, container, false);
        setUnBinder(ButterKnife.bind(this, rootView));
        ActivityComponent activityComponent = getActivityComponent();
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, rootView));
            // Links the presenter to this view so its callbacks reach this fragment; onDestroyView
            // detaches it.
            presenter.onAttach(this);
        }
        upcom_login_suggestion = (LinearLayout)rootView.findViewById(R.id.upcom_login_suggestion);
        search_now = (Button) rootView.findViewById(R.id.search_now);
        search_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent loginIntent = new Intent(getActivity(), MainActivity.class);
                // Opens the login screen on tab 2 through the activity's startActivityForResult,
                // so the LOGIN_PROCESS result goes to the activity, not to this fragment.
                loginIntent.putExtra("TAB_POS", 2);
                getActivity().startActivityForResult(loginIntent, AppConstants.LOGIN_PROCESS);
            }
        });
        return rootView;
    }

    /**
     * Re-reads login state and token, switches between the login prompt and the search bar, and,
     * when logged in, reloads the first page after a short delay.
     */
    public void currentlyFocused() {
        if(presenter.isLoggedIn()) {
            token = presenter.getToken(getContext());
            Log.i(TAG, " token : " + token);
            upcom_login_suggestion.setVisibility(View.GONE);
            up_bok_search_rl.setVisibility(View.VISIBLE);
            // mHandler is created in onActivityCreated, so this must not be called earlier;
            // pending runnables are dropped in onDestroyView.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Both branches send the same first-page request, so the only real condition
                    // is a non-empty token; offsetRange is reset to 1 so successRes replaces the
                    // shown rows.
                    if (!TextUtils.isEmpty(token) && bookingUpcomeAdap == null) {
                        offsetRange = 1;
                        Map<String, String> mapQuery = new HashMap<>(1);
                        mapQuery.put("token", token);
                        // The page size of 10 matches the factor of 10 used in onLoadMore to work
                        // out how many rows should already be loaded.
                        mapQuery.put("limit", "10");
                        mapQuery.put("offset", "" + offsetRange);
                        presenter.hitRequest(getContext(), mapQuery);

                    }
                    else{
                        if(!TextUtils.isEmpty(token) && bookingUpcomeAdap != null){
                            offsetRange = 1;
                            Map<String, String> mapQuery = new HashMap<>(1);
                            mapQuery.put("token", token);
                            mapQuery.put("limit", "10");
                            mapQuery.put("offset", "" + offsetRange);
                            presenter.hitRequest(getContext(), mapQuery);
                        }
                    }
                }
            }, 300);
        }else{
            upcom_login_suggestion.setVisibility(View.VISIBLE);
            empty_msg_ll.setVisibility(View.GONE);
            up_bok_search_rl.setVisibility(View.GONE);
        }
    }

    private void getParentFrag() {
        // Looks the parent up by the tag "BookingsFragment" in the activity's fragment manager; if
        // it is not added, fragment stays null and bookmark forwarding only logs.
        fragment = getActivity().getSupportFragmentManager().findFragmentByTag("BookingsFragment");
        Log.i(TAG, "getParentFrag : " + fragment);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The order matters: gson, mHandler and modelDataLists must exist before the text
        // listener, the scroll listener and the first request can use them.
        super.onActivityCreated(savedInstanceState);
        if(presenter.isLoggedIn()) {
            upcom_login_suggestion.setVisibility(View.GONE);
            up_bok_search_rl.setVisibility(View.VISIBLE);
        }else{
            upcom_login_suggestion.setVisibility(View.VISIBLE);
            up_bok_search_rl.setVisibility(View.GONE);
        }
        gson = new Gson();
        mHandler = new Handler();
        getParentFrag();
        token = presenter.getToken(getContext());
        Log.i(TAG, " token : " + token);
        modelDataLists = new ArrayList<>();
        addTextListener();
        listener();
        // Passing 0 leaves dataUpdatedRef false; the list is empty at this point, so there is
        // nothing to clear.
        upcomingApiInvoke(0);
    }

    @Override
    protected void setUp(View view) {

    }

    /**
     * Sets up pull-to-refresh and the paging scroll listener.
     */
    private void listener() {
        swipeRrLyt.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_orange_dark);
        swipeRrLyt.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        recyclearViewAddScrollListener();
    }

    /**
     * Re-reads the token and replaces the scroll listener with a fresh one, then requests page 1
     * with dataUpdatedRef set so the response replaces the old rows instead of being appended;
     * with no token it sends nothing.
     */
    public void refresh() {
        token = presenter.getToken(getContext());
        if (!TextUtils.isEmpty(token)) {
            recyclearViewAddScrollListener();
            dataUpdatedRef = true;
            offsetRange = 1;
            swipeRrLyt.setRefreshing(true);
            Map<String, String> mapQuery = new HashMap<>(1);
            mapQuery.put("token", token);
            mapQuery.put("limit", "10");
            mapQuery.put("offset", "" + offsetRange);
            presenter.hitRequest(getContext(), mapQuery);
        }
    }

    /**
     * Installs a new LinearLayoutManager and a paging listener bound to it, removing the previous
     * listener first so two listeners never both trigger load-more.
     */
    private void recyclearViewAddScrollListener() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        if (scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(final int page, int totalItemsCount, RecyclerView view) {
                Log.i(TAG, "onLoadMore page : " + page);
                // The check and request run in a posted runnable, after the current scroll
                // callback has finished.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.i(TAG, "onLoadMore  view.post new Runnable page : " + page);
                        // Nothing is loaded while offline, without a token, or before the first
                        // page has built an adapter.
                        if (NetworkUtils.isNetworkConnected(getContext())
                                && !TextUtils.isEmpty(token) && bookingUpcomeAdap != null) {
                            offsetRange = offsetRange + page;
                            // Worked example: after the first page offsetRange is 1, so page 1
                            // makes offsetRange 2 and avilableDataCount 20; with 10 rows shown, 10
                            // < 20 and offset 2 is requested.
                            int avilableDataCount = (offsetRange * 10);
                            if (bookingUpcomeAdap != null) {
                                // This counts the rows of the adapter currently shown, which is
                                // the filtered list while the search box holds text.
                                int itemSize = bookingUpcomeAdap.getItemCount();
                                int totalPages = serverPageCount / 10;
                                Log.i(TAG, "onLoadMore offsetRange " + offsetRange + " avilableDataCount : " + avilableDataCount
                                + ", itemSize : " + itemSize + ", serverPageCount : " + serverPageCount + ", totalPages : " + totalPages);
                                if (itemSize < avilableDataCount) {
                                    Map<String, String> mapQuery = new HashMap<>(1);
                                    mapQuery.put("token", token);
                                    mapQuery.put("limit", "10");
                                    // The offset sent is page + 1, not offsetRange.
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
                });
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Reloads page 1. from is 0 for the first load, 1 after a check-in and 2 after a cancel; any
     * non-zero value sets dataUpdatedRef so the reload replaces the current rows.
     */
    private void upcomingApiInvoke(int from) {
        Log.i(TAG, "upcomingApiInvoke from : " + from);
        offsetRange = 1;
        if(from != 0){
            dataUpdatedRef = true;
        }
        if (!TextUtils.isEmpty(token)) {
            Map<String, String> mapQuery = new HashMap<>(1);
            mapQuery.put("token", token);
            mapQuery.put("limit", "10");
            mapQuery.put("offset", "" + offsetRange);
            presenter.hitRequest(getContext(), mapQuery);
        }
    }

    @OnTouch({R.id.bok_upcom_search_list})
    public boolean listTouchListener(View view, MotionEvent motionEvent) {
        switch (view.getId()) {
            case R.id.bok_upcom_search_list:
                hideKeyboard();
                break;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The screen name is TAG prefixed with "Image~".
        mTracker.setScreenName("Image~" + TAG);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Requests the cancel reasons once they are not yet known; runs 300 ms later through mHandler,
     * and may be sent more than once if several list responses arrive before the reasons do.
     */
    private void invokeCancelReasons() {
        if (!cancelReasonsBoo) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(token)) {
                        Map<String, String> mapQuery = new HashMap<>(1);
                        mapQuery.put("token", token);
                        presenter.getBookingReasons(getContext(), mapQuery);
                    }
                }
            }, 300);
        }
    }

    @Override
    public void successRes(BookUpcomingModel response) {
        if (model != null) {
            model = null;
        }

        swipeRrLyt.setRefreshing(false);
        // The clear happens before the null check, so a null response for page 1 still empties the
        // list.
        if ((offsetRange == 1 && bookingUpcomeAdap != null) ||
                (dataUpdatedRef && bookingUpcomeAdap != null)) {
            dataUpdatedRef = false;
            bookingUpcomeAdap.clear();
            modelDataLists.clear();
            recyclerView.clearFocus();
            bookingUpcomeAdap.notifyDataSetChanged();
        }

        if (response != null) {
            invokeCancelReasons();

            model = response;
            cloudUrl = model.getImageCloudUrl();
            envUrl = model.getEnv();
            imgBaseUrl = model.getImgBaseUrl();
            List<BookUpcomingModelData> modelData = model.getData();
            Log.i(TAG, " BookUpcomingModel modelData size " + (modelData != null ? modelData.size() : 0));

            if (modelData != null && modelData.size() > 0) {
                up_bok_search_rl.setVisibility(View.VISIBLE);
                empty_msg_ll.setVisibility(View.GONE);
                modelDataLists.addAll(modelData);
                // The scroll position is saved before the adapter is replaced and restored
                // afterwards, so appending a page does not jump back to the top.
                Parcelable scrollState = recyclerView.getLayoutManager().onSaveInstanceState();
                recyclerView.setItemAnimator(new FadeInAnimator());
                // The adapter is rebuilt on every response but is always given modelDataLists, so
                // rows appended from later pages are kept. An active search filters them again and
                // the scroll position is kept.
                bookingUpcomeAdap = new BookingUpcomeAdap(this,
                        BookingUpcomeAdap.ITEM_UPCOMING,
                        imgBaseUrl,
                        modelDataLists,
                        cloudUrl,
                        envUrl);
                bookingUpcomeAdap.setCheckInListener(checkInClickListener);
                // The presenter's last known location is passed only when GPS is on.
                if(presenter.getCurrentUserGpsOn()){
                    bookingUpcomeAdap.locatioUpdate(presenter.getCurrentUserLocation(), 1);
                }
                AlphaInAnimationAdapter alphaAdapter = new AlphaInAnimationAdapter(bookingUpcomeAdap);
                // Only the first appearance of each row fades in; rows rebound while scrolling are
                // not animated again.
                alphaAdapter.setFirstOnly(true);
                alphaAdapter.setDuration(500);
                alphaAdapter.setInterpolator(new OvershootInterpolator(.5f));

                recyclerView.setAdapter(alphaAdapter);
                // Cancel reasons that arrived before this response are handed to the new adapter.
                if (cancelReasonsBoo && bookingUpcomeAdap != null) {
                    bookingUpcomeAdap.bookingCancelReasonsMod(cancelReasonsMod);
                }
                String query = upcomeSearch.getText().toString();
                if (!TextUtils.isEmpty(query)) {
                    // Setting the same text fires the TextWatcher, which rebuilds the adapter over
                    // the filtered rows; the cursor is then moved to the end of the query.
                    upcomeSearch.setText(query);
                    upcomeSearch.setSelection(query.length());
                }
                recyclerView.getLayoutManager().onRestoreInstanceState(scrollState);
                // Saves the whole accumulated list only while connected.
                if(NetworkUtils.isNetworkConnected(getContext())) {
                    saveDbAction();
                }
            }else{
                // An empty later page leaves the rows already shown; only an empty first page
                // shows the empty message.
                if (offsetRange == 1) {
                up_bok_search_rl.setVisibility(View.GONE);
                empty_msg_ll.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void successFailRes(BookUpcomingModel response) {
        Log.i(TAG, " BookUpcomingModel fail response : " + response);
        // Stops the refresh spinner in every case; the empty state below is only shown for the
        // first page.
        swipeRrLyt.setRefreshing(false);
        // When the first page is refused while connected, the cache is overwritten with an empty
        // list; a failed request (null) leaves it.
        if (offsetRange == 1) {
            up_bok_search_rl.setVisibility(View.GONE);
            empty_msg_ll.setVisibility(View.VISIBLE);
            if(response != null && NetworkUtils.isNetworkConnected(getContext())) {
                modelDataLists.clear();
                saveDbAction();
            }
        }
    }

    /**
     * Passes a new location to the current adapter; it is ignored until the first page has created
     * one.
     */
    public void locatioUpdate(Location location) {
        if (bookingUpcomeAdap != null) {
                bookingUpcomeAdap.locatioUpdate(location, 0);
        }
    }

    /**
     * Empties the search box and rebuilds the adapter over the unfiltered modelDataLists,
     * restoring cancel reasons and location as successRes does.
     */
    public void clearEditText() {
        if (upcomeSearch != null) {
            upcomeSearch.setText("");
        }
        if (bookingUpcomeAdap != null) {
            recyclerView.setItemAnimator(new FadeInAnimator());
            bookingUpcomeAdap = new BookingUpcomeAdap(this,
                    BookingUpcomeAdap.ITEM_UPCOMING,
                    imgBaseUrl,
                    modelDataLists,
                    cloudUrl,
                    envUrl);
            bookingUpcomeAdap.setCheckInListener(checkInClickListener);
            if (cancelReasonsBoo) {
                bookingUpcomeAdap.bookingCancelReasonsMod(cancelReasonsMod);
            }
            if(presenter.getCurrentUserGpsOn()){
                bookingUpcomeAdap.locatioUpdate(presenter.getCurrentUserLocation(), 1);
            }
            AlphaInAnimationAdapter alphaAdapter = new AlphaInAnimationAdapter(bookingUpcomeAdap);
            alphaAdapter.setFirstOnly(true);
            alphaAdapter.setDuration(500);
            alphaAdapter.setInterpolator(new OvershootInterpolator(.5f));
            recyclerView.setAdapter(alphaAdapter);
            bookingUpcomeAdap.notifyDataSetChanged();
        }
    }

    Paint paint;

    /**
     * Filters on every text change: the query is lowercased and a row matches when its partner
     * name or uc_booking_id, lowercased and trimmed, contains it; for example, the query "ab"
     * matches a booking id "UC12AB" because "uc12ab" contains "ab".
     */
    public void addTextListener() {
        paint = new Paint();
        upcomeSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // With no rows loaded yet, typing changes nothing.
                if (modelDataLists != null && modelDataLists.size() > 0) {
                    charSequence = charSequence.toString().toLowerCase();
                    List<BookUpcomingModelData> filteredList = new ArrayList<>();
                    for (int j = 0; j < modelDataLists.size(); j++) {

                        final String text = modelDataLists.get(j).getPartner().getName().toLowerCase().toString().trim();
                        final String text1 = modelDataLists.get(j).getUc_booking_id().toLowerCase().toString().trim();
                        if (text.contains(charSequence) || text.equalsIgnoreCase(charSequence.toString())
                                || text1.contains(charSequence) || text1.equalsIgnoreCase(charSequence.toString())) {
                            filteredList.add(modelDataLists.get(j));
                        }
                    }

                    recyclerView.setItemAnimator(new FadeInAnimator());
                    // The adapter is rebuilt over filteredList, so bookingUpcomeAdap then holds
                    // only the matches and positions reported by it index that filtered list.
                    bookingUpcomeAdap = new BookingUpcomeAdap(BookingUpcomFrag.this,
                            BookingUpcomeAdap.ITEM_UPCOMING,
                            imgBaseUrl,
                            filteredList,
                            cloudUrl,
                            envUrl);
                    bookingUpcomeAdap.setCheckInListener(checkInClickListener);
                    if (cancelReasonsBoo) {
                        bookingUpcomeAdap.bookingCancelReasonsMod(cancelReasonsMod);
                    }
                    if(presenter.getCurrentUserGpsOn()){
                        bookingUpcomeAdap.locatioUpdate(presenter.getCurrentUserLocation(), 1);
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
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * On a check-in tap, remembers the position and booking for the QR flow and opens the options
     * bottom sheet, which reports back through selectedListener.
     */
    public BookingUpcomeAdap.CheckInClickListener checkInClickListener = new BookingUpcomeAdap.CheckInClickListener() {
        @Override
        public void onItemClick(int pos, BookUpcomingModelData upcomingModelData, String msg) {
            BookingUpcomFrag.this.position = pos;
            BookingUpcomFrag.this.checkedInUpcomingModelData = upcomingModelData;
            Bundle bundle = new Bundle();
            bundle.putInt("position", pos);
            bundle.putString("msg", msg);
            myBottomSheet = MyBottomSheetDialogFragment.newInstance(bundle, selectedListener);
            myBottomSheet.show(getActivity().getSupportFragmentManager(), myBottomSheet.getTag());
        }

        @Override
        public void showMessage(String msg) {
            BookingUpcomFrag.this.showMessage(msg);
        }
    };

    /**
     * An empty msg means the chosen option may go ahead; any other text is shown to the user
     * instead.
     */
    public MyBottomSheetDialogFragment.OptionsSelectedListener selectedListener = new MyBottomSheetDialogFragment.OptionsSelectedListener() {
        @Override
        public void onSelectedYourLocation(int pos, String msg) {
            if(msg.equals("")){
                // "0" as the qr_code marks a check-in by location.
                hitCheckInApiCall(pos, "0");
            }else{
               BookingUpcomFrag.this.showMessage(msg);
            }
        }

        @Override
        public void onSelectedQrCode(String msg) {
            if(msg.equals("")){
                // Opens the scanner; the scanned value reaches successCheckInViaQrCode, which
                // completes the check-in for the remembered position.
                barScan();
            }else{
                BookingUpcomFrag.this.showMessage(msg);
            }
        }
    };

    /**
     * pos indexes the shown adapter's list, filtered while the search box holds text. qr_code is "0" for a location check-in and
     * the partner id for a QR check-in.
     */
    public void hitCheckInApiCall(int pos, String qrPartnerId) {
        Log.i(TAG, "hitCheckInApiCall : " + pos);
        if (!TextUtils.isEmpty(token)) {
            Map<String, String> mapQuery = new HashMap<>();
            mapQuery.put("token", token);
            // The booking id is read from the adapter currently shown, so pos must belong to it.
            mapQuery.put("booking_id", ""+bookingUpcomeAdap.getItem(pos).getId());
            mapQuery.put("qr_code", qrPartnerId);
            presenter.hitCheckInRequest(getContext(), mapQuery);
        }
    }

    /**
     * pos indexes the shown adapter's list, as in hitCheckInApiCall.
     */
    public void hitCancelpiCall(int pos, String reasonId) {
        Log.i(TAG, "hitCancelpiCall : " + pos);
        if (!TextUtils.isEmpty(token)) {
            Map<String, String> mapQuery = new HashMap<>(1);
            mapQuery.put("token", token);
            mapQuery.put("booking_id", ""+bookingUpcomeAdap.getItem(pos).getId());
            mapQuery.put("reason_id", reasonId);
            presenter.getBookingCancel(getContext(), mapQuery);
        }
    }

    @Override
    public void successCheckInsRes(ResponseResult response) {
        // The success message comes first, then the list is reloaded from page 1 with replacement,
        // but only when the adapter has rows.
        showCheckedinSuccessMessage();
        if (bookingUpcomeAdap != null && bookingUpcomeAdap.getItemCount() > 0) {
            upcomingApiInvoke(1);
        }
    }

    /**
     * Accepts a scanned value of the form "<partnerId>_<rest>" and checks in only when partnerId
     * equals the partner id of the booking remembered from the last check-in tap.
     */
    public void successCheckInViaQrCode(String qrVal) {
        if(qrVal == null || qrVal.equalsIgnoreCase("")){
             showMessage("Please scan using valid qr code");
        }else{
            if(qrVal.contains("_")){
                // With limit -1 trailing empty parts are kept, so index 1 exists whenever "_" is
                // present. Example: "42_x" gives "42", which must equal the booking's partner id
                // 42; the check-in is then sent with "42" as qr_code.
                String[] qrValArr = qrVal.split("_", -1);
                String qrPartnerId = qrValArr[0];
                String s = qrValArr[1];
                // With no remembered booking, a well-formed code is ignored and no message is
                // shown.
                if(checkedInUpcomingModelData != null){
                    int partnerId = checkedInUpcomingModelData.getPartner().getId();
                    if(qrPartnerId.equals(String.valueOf(partnerId))){
                        hitCheckInApiCall(position, qrPartnerId);
                    }else{
                        showMessage("Please scan using valid qr code");
                    }
                }
            }else{
                showMessage("Please scan using valid qr code");
            }
        }
    }

    @Override
    public void checkInFailRes(ResponseResult response) {
    }


    @Override
    public void successBookingUpcomeCancel(ResponseResult response) {
        if (bookingUpcomeAdap != null && bookingUpcomeAdap.getItemCount() > 0) {
            upcomingApiInvoke(2);
            if(fragment != null){
                Log.i(TAG, "hitAddRemvBookMark fragment is " + fragment);
                if(fragment instanceof BookingsFragment){
                    ((BookingsFragment)fragment).pastFragmentRefersh();
                }
            }
        }
    }

    @Override
    public void failBookingUpcomeCancel(ResponseResult response) {
        if (bookingUpcomeAdap != null && bookingUpcomeAdap.getItemCount() > 0) {
            bookingUpcomeAdap.notifyDataSetChanged();
        }
    }

    @Override
    public void successBookingReasonRes(BookingCancelReasonsMod response) {
        Log.i(TAG, "Booking Reasons response : " + response.getData().size());
        cancelReasonsBoo = true;
        cancelReasonsMod = response;
        if (bookingUpcomeAdap != null) {
            bookingUpcomeAdap.bookingCancelReasonsMod(cancelReasonsMod);
        }
    }

    @Override
    public void failBookingReasonRes(BookingCancelReasonsMod response) {

    }

    /**
     * Forwards a bookmark change to the parent BookingsFragment; nothing is sent when the parent
     * was not found.
     */
    public void hitAddRemvBookMark(String bookMarkId, int from) {
        Log.i(TAG, "hitAddRemvBookMark bookMarkId : " + bookMarkId + ", from : " + from);
        Log.i(TAG, "hitAddRemvBookMark fragment : " + fragment);
        if(fragment != null){
            Log.i(TAG, "hitAddRemvBookMark fragment is " + fragment);
            if(fragment instanceof BookingsFragment){
                ((BookingsFragment)fragment).hitAddRemvBookMark(bookMarkId, from);
            }
        }else{
            Log.i(TAG, "hitAddRemvBookMark fragment is null");
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter and removes pending delayed requests so no runnable touches views
        // after they are destroyed; mHandler is recreated in onActivityCreated.
        presenter.onDetach();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        super.onDestroyView();
    }


    /**
     * Serializes every accumulated row with a TypeToken so Gson keeps the element type of the
     * list, then hands the JSON and the three URLs to the presenter to store; gson is created in
     * onActivityCreated.
     */
    private void saveDbAction() {
            Log.i("saveUpcomeDbAction", "size = " + modelDataLists.size());
            Type listOfTestObject = new TypeToken<List<BookUpcomingModelData>>() {
            }.getType();
            String jsonModel = gson.toJson(modelDataLists, listOfTestObject);
            presenter.saveBookingUpcome(jsonModel, cloudUrl, envUrl, imgBaseUrl);
    }

    //Bar scan..........
    public void barScan(){
        // Started through the fragment's startActivityForResult with RC_BARCODE_CAPTURE, with
        // autofocus on and flash off.
        Intent intent = new Intent(getActivity(), BarcodeCaptureActivity.class);
        intent.putExtra("AutoFocus", true);
        intent.putExtra("UseFlash", false);
        startActivityForResult(intent, AppConstants.RC_BARCODE_CAPTURE);
    }

    /**
     * Names the partner of the remembered booking, which is set by every check-in tap, whether by
     * location or by QR.
     */
    private void showCheckedinSuccessMessage(){
        if(checkedInUpcomingModelData != null) {
            String partnerName = checkedInUpcomingModelData.getPartner().getName();
            showMessage(String.format("Thank you for checking in @ %1$s", partnerName));
        }else{
            showMessage(String.format("Thank you for checking"));
        }
    }

}
