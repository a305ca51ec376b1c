/*
 * Drives a search form for places to book: a location field with a suggestion list, a date field
 * with an inline calendar, seats and hours fields, and a two-tab toggle that sets TYPE. Focus
 * changes and clicks open one inline panel at a time and resize the bottom spacer, with
 * isAnimated, suggestionsData, the date strings and TYPE as the shared state. The presenter
 * validates the form, and its validationSuccess callback builds a Bundle and opens a list, detail
 * or conference-room screen. Conference-room searches first go back through the presenter and
 * return in loadConferences. onCreateView injects, binds and attaches the presenter before
 * onActivityCreated reads the arguments into the bound views.
 */
package com.solvero.ui.home.explore;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.applikeysolutions.cosmocalendar.model.Day;
import com.applikeysolutions.cosmocalendar.selection.OnDaySelectedListener;
import com.applikeysolutions.cosmocalendar.view.CalendarView;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvero.R;
import com.solvero.SolveRoApp;
import com.solvero.data.api.response.ConferenceViewRes;
import com.solvero.data.api.response.Suggestions;
import com.solvero.data.api.response.SuggestionsData;
import com.solvero.di.component.ActivityComponent;
import com.solvero.ui.base.BaseFragment;
import com.solvero.ui.home.HomeActivity;
import com.solvero.ui.home.confrenceroomselection.ConferenceRoomSelectionActivity;
import com.solvero.ui.searchresult.detail.SearchResultDetailActivity;
import com.solvero.ui.searchresult.list.SearchListActivity;
import com.solvero.utils.CommonUtils;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.UiUtils;
import com.solvero.utils.ViewFindUtils;
import com.solvero.utils.AppConstants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Implements ExploreView so the presenter can call back into loadSuggestions, validationSuccess,
 * loadConferences, updateCalenderView and showErrorOnField, and ListItemClickListener so the
 * suggestion adapter can report a tapped row through clickItem.
 */
public class ExploreFragment extends BaseFragment implements ExploreView, SuggestionListAdapter.ListItemClickListener, OnDaySelectedListener {

    /**
     * Also used in onResume to build the analytics screen name "Image~ExploreFragment".
     */
    public static final String TAG = "ExploreFragment";

    /**
     * Injected only when getActivityComponent returns non-null in onCreateView; it is attached
     * there and detached in onDestroyView.
     */
    @Inject
    ExplorePresenter<ExploreView> presenter;

    /**
     * ButterKnife binds this first, then setUp replaces it with the view found in the window's
     * decor view.
     */
    @BindView(R.id.toggle_switch)
    SegmentTabLayout toggleButton;

    private View mDecorView;
    /**
     * Despite its name, this is passed to applyDimension as dip, so focused fields enlarge the
     * spacer to 250dp; at a display density of 3.0 that is 750px, against 150px for the usual
     * 50dp.
     */
    private int dimensionInPixel = 250;
    /**
     * Tab titles; index 0 sets TYPE to "2" and index 1 sets it to "1", both on restore and on tab
     * selection.
     */
    private String[] toggle_text = {"DEDICATED SEAT", "CONFERENCE ROOM"};
    /**
     * True while the code treats an inline panel as open; calenderClickEvent reads it to decide
     * whether a tap on the date field closes the calendar or opens it.
     */
    public boolean isAnimated = false;

    @BindView(R.id.location_ll)
    LinearLayout locationLayout;

    @BindView(R.id.location_edt)
    EditText locationEditText;

    @BindView(R.id.calender_ll)
    LinearLayout calenderLayout;

    @BindView(R.id.calender_edt)
    EditText calenderEditText;

    @BindView(R.id.seats_hours_ll)
    LinearLayout seatsAnsHoursLayout;

    @BindView(R.id.seats_ll)
    LinearLayout seatsLayout;
    @BindView(R.id.seats_edt)
    EditText seatsEditText;

    @BindView(R.id.hours_ll)
    LinearLayout hoursLayout;
    @BindView(R.id.hours_edt)
    EditText hoursEditText;

    @BindView(R.id.search_now)
    Button searchNow;

    /**
     * Injected, then given to suggestionsList in setUp.
     */
    @Inject
    LinearLayoutManager linearLayoutManager;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.header_ll)
    LinearLayout header;

    @BindView(R.id.suggestionslist)
    RecyclerView suggestionsList;

    @BindView(R.id.calendar_view)
    CalendarView calendarView;

    /**
     * Spacer whose width and height are set together to 50dp or 250dp; the larger size gives the
     * ScrollView extra content below the form while a text field or the suggestion list is in use.
     */
    @BindView(R.id.bottom_space)
    View bottomSpace;

    /**
     * Starts empty and is handed to the adapter in setUp; later results reach the list through
     * suggestionListAdapter.updateData, not through this reference.
     */
    List<SuggestionsData> data;
    /**
     * Selected days: one Calendar for tomorrow after setCurrentDate, then the calendar's own
     * selection after each pick; it is cast to Serializable when stored in the outgoing bundle.
     */
    List<Calendar> dates;

    SuggestionListAdapter suggestionListAdapter;

    /**
     * Display text "from - to" rendered through Html.fromHtml into the date field and forwarded as
     * "dateStr".
     */
    private String dateStr = null;

    /**
     * "2" for tab 0 and "1" for tab 1; sent as "type" and compared with AppConstants.DESK_TYPE and
     * ROOM_TYPE to choose the validation flag and the next screen.
     */
    private String TYPE = "2";

    private String neighbourhoods = "";
    private String partner = "";
    private String city = "";
    /**
     * fromDate and toDate use CommonUtils.getSearchResultDate, while dateStr uses the display
     * format; both are set together by setCurrentDate and by the calendar listener.
     */
    private String fromDate = "";
    private String toDate = "";
    private String seats = "";
    private String noOfHours = "";

    /**
     * The chosen location. It is set by clickItem or the restored arguments, and cleared by
     * resetAnimation while the list is visible and by the keyboard Done action.
     */
    private SuggestionsData suggestionsData = null;
    /**
     * Posts each smoothScrollTo as a later main-thread message, so it runs after the visibility
     * and spacer changes requested just before it.
     */
    Handler handler = new Handler();
    /**
     * Reset to 0 when the calendar opens and when a selection closes it.
     */
    int sameDateSelectedCount = 0;
    /**
     * Read from the "ToggleTabPosition" argument; Bundle.getInt returns 0 when the key is absent,
     * which selects the first tab.
     */
    int toggleTabPosition = 0;

    int days = 100;
    int monthCount = 1;


    /**
     * Used by disabledDays to serialize the disabled-day set; getInitialSearchSuggestions builds
     * its own local Gson instead.
     */
    Gson gson = new Gson();

    /**
     * Taken from the application in onCreate and used in onResume to send a screen view hit.
     */
    Tracker mTracker;

    /**
     * Supplies an empty but non-null argument bundle, so onActivityCreated still runs its restore
     * path with tab 0 and no preset values.
     */
    public static ExploreFragment newInstance() {
        Bundle args = new Bundle();
        ExploreFragment fragment = new ExploreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The given bundle itself becomes the arguments; onActivityCreated reads "ToggleTabPosition",
     * "SuggestionData", "seats" and "no_hours" from it, and a null bundle is swapped for an empty
     * one.
     */
    public static ExploreFragment newInstance(Bundle bundleData) {
        ExploreFragment fragment = new ExploreFragment();
        Bundle args;
        if (bundleData == null) {
            args = new Bundle();
        } else {
            args = bundleData;
        }

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Casts the host application to SolveRoApp, so the fragment must already be attached to an
        // activity when onCreate runs.
        SolveRoApp application = (SolveRoApp) getActivity().getApplication();
        mTracker = application.getDefaultTracker();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.explore, container, false);

        // When no component is available, injection, binding and presenter attachment are all
        // skipped, and the bound views and presenter stay null.
        ActivityComponent activityComponent = getActivityComponent();
        if (activityComponent != null) {
            activityComponent.inject(this);
            // Passes the ButterKnife unbinder to BaseFragment.
            setUnBinder(ButterKnife.bind(this, rootView));
            presenter.onAttach(this);
        }
        return rootView;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Any exception in the restore steps, for example a ClassCastException when the host is
        // not a HomeActivity, is printed and the remaining steps are skipped.
        try {
            Bundle bundleData = getArguments();
            if (bundleData != null) {
                toggleTabPosition = bundleData.getInt("ToggleTabPosition");
                toggleButton.setCurrentTab(toggleTabPosition);
                // Mirrors the tab listener in setUp: 4 is View.INVISIBLE, which hides the hours
                // row but keeps its space, and 0 is View.VISIBLE.
                if (toggleTabPosition == 0) {
                    setTYPE("2");
                    visibillityHours(4);
                } else {
                    setTYPE("1");
                    visibillityHours(0);
                }
                if (bundleData.getSerializable("SuggestionData") != null) {
                    suggestionsData = (SuggestionsData) bundleData.getSerializable("SuggestionData");
                    locationEditText.setText(suggestionsData.getLabel());
                }

                // A suggestion bundle stored on HomeActivity replaces the one from the arguments
                // and also fills seats and hours, using "" when those keys are missing.
                if (((HomeActivity) getActivity()).suggestionData != null) {
                    suggestionsData = (SuggestionsData) ((HomeActivity) getActivity()).suggestionData.getSerializable("SuggestionData");
                    locationEditText.setText(suggestionsData.getLabel());
                    seatsEditText.setText(((HomeActivity) getActivity()).suggestionData.getString("seats", ""));
                    hoursEditText.setText(((HomeActivity) getActivity()).suggestionData.getString("no_hours", ""));
                }
                // Always resets the date range to tomorrow. It runs before the argument seats and
                // hours are applied, so those values take precedence over HomeActivity's.
                setCurrentDate();
                if (bundleData.getString("seats") != null) {
                    seatsEditText.setText(bundleData.getString("seats"));
                }

                if (bundleData.getString("no_hours") != null) {
                    hoursEditText.setText(bundleData.getString("no_hours"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen name is "Image~" plus TAG, and a screen view hit is sent on each resume.
        mTracker.setScreenName("Image~" + ExploreFragment.TAG);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Sets both ends of the range to the same day: if today is day D, fromDate, toDate and the
     * single entry in dates all refer to D+1, and dateStr shows that day twice with " - " between.
     */
    private void setCurrentDate() {

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        dates = new ArrayList<>();
        dateStr = "";
        dateStr = dateStr + CommonUtils.getExploreDisplayDate(calendar.getTime().getTime(), true) + " - ";
        fromDate = CommonUtils.getSearchResultDate(calendar.getTime().getTime());
        dateStr = dateStr + CommonUtils.getExploreDisplayDate(calendar.getTime().getTime(), true);
        toDate = CommonUtils.getSearchResultDate(calendar.getTime().getTime());
        dates.add(calendar);

        // Closes any open panel and drops seats and hours focus, then shrinks the spacer to 50dp,
        // the resting size.
        resetAnimation();
        seatsEditText.clearFocus();
        hoursEditText.clearFocus();
        int dp = 50;
        // Converts 50dp to pixels with the current display metrics; at density 2.0 this gives
        // 100px.
        int px0 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        bottomSpace.getLayoutParams().height = px0;
        bottomSpace.getLayoutParams().width = px0;
        bottomSpace.requestLayout();

        calenderEditText.setText(Html.fromHtml(dateStr));
    }

    @Override
    protected void setUp(View view) {
        mDecorView = getActivity().getWindow().getDecorView();
        // Looks the toggle up in the activity window's decor view, replacing the bound reference
        // before tab data and the listener are set.
        toggleButton = (SegmentTabLayout) ViewFindUtils.find(mDecorView, R.id.toggle_switch);
        toggleButton.setTabData(toggle_text);
        // Selecting a tab sets TYPE and the hours row visibility the same way the restore path
        // does; reselecting the current tab changes nothing.
        toggleButton.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    setTYPE("2");
                    visibillityHours(4);
                } else {
                    setTYPE("1");
                    visibillityHours(0);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        suggestionsList.setLayoutManager(linearLayoutManager);
        suggestionsList.setHasFixedSize(true);

        // The fragment is the adapter's click listener, so a tapped row arrives in clickItem.
        data = new ArrayList<>();
        suggestionListAdapter = new SuggestionListAdapter(this, data);
        suggestionsList.setAdapter(suggestionListAdapter);

        initCalenderView();
        locationEditText.setOnEditorActionListener(onEditorActionListener);
        // Suggestions are loaded at setup, before the location field ever gains focus.
        getInitialSearchSuggestions();
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public void visibillityHours(int visibility) {
        hoursLayout.setVisibility(visibility);
    }


    /**
     * isAnimated follows this field's focus. Gaining focus hides the calendar, shows the list,
     * enlarges the spacer to 250dp, scrolls the location row to the top and reloads the initial
     * suggestions. Losing focus hides the list and shrinks the spacer to 50dp.
     */
    @OnFocusChange(R.id.location_edt)
    public void locationFocusChangeEvent(View view, boolean hasFocus) {
        isAnimated = hasFocus;
        if (hasFocus) {
            if (calendarView.getVisibility() == View.VISIBLE) {
                calendarView.setVisibility(View.GONE);
            }
            suggestionsList.setVisibility(View.VISIBLE);
            int dp = dimensionInPixel;
            int px0 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
            bottomSpace.getLayoutParams().height = px0;
            bottomSpace.getLayoutParams().width = px0;
            bottomSpace.requestLayout();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.smoothScrollTo(0, locationLayout.getTop());
                }
            });
            getInitialSearchSuggestions();

        } else {
            suggestionsList.setVisibility(View.GONE);
            int dp = 50;
            int px0 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
            bottomSpace.getLayoutParams().height = px0;
            bottomSpace.getLayoutParams().width = px0;
            bottomSpace.requestLayout();
        }

    }

    /**
     * Asks the parent not to intercept the touch so the list or calendar gets the gesture itself;
     * a touch on the list also hides the keyboard. Returning false lets the view handle the event
     * as usual.
     */
    @OnTouch({R.id.suggestionslist, R.id.calendar_view})
    public boolean suggestionListTouchListner(View view, MotionEvent event) {

        if (view.getId() == R.id.suggestionslist) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            hideKeyboard();
        }

        if (view.getId() == R.id.calendar_view) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }


    /**
     * Fires on every text change, including setText calls from clickItem and refresh. Non-empty
     * text asks the presenter for matches, and empty text asks for the initial suggestions.
     */
    @OnTextChanged(value = {R.id.location_edt},
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void searchSuggestions(CharSequence s, int start, int before, int count) {

        if (s.length() > 0) {
            presenter.getSearchSuggestions(getActivity(), s.toString());
        } else {
            presenter.getInitialSearchSuggestions(getActivity());
        }
    }

    private void getInitialSearchSuggestions() {

        // Uses the presenter's cached JSON when it is non-empty and parses it into Suggestions on
        // the spot; otherwise the presenter is asked to fetch the initial list.
        if (!presenter.getInitialSearchData().equalsIgnoreCase("")) {

            Gson gson = new Gson();
            Suggestions suggestions = gson.fromJson(presenter.getInitialSearchData(), Suggestions.class);
            loadSuggestions(suggestions);
        } else {
            presenter.getInitialSearchSuggestions(getActivity());
        }
    }

    @Override
    public void loadSuggestions(Suggestions suggestions) {
        Log.i("suggestions", "isSuccess = " + suggestions.isSuccess());

        // Only a non-null, non-empty result replaces the list, so an empty response leaves the
        // previous rows showing.
        if (suggestions.getData() != null) {
            if (suggestions.getData().size() > 0) {
                suggestionListAdapter.updateData(suggestions.getData());
            }
        }
    }

    /**
     * Stores the pick and shows its label as HTML through makeBoldWordFromStr. Clearing focus
     * fires locationFocusChangeEvent with false, which hides the list before any later
     * resetAnimation could discard this selection.
     */
    @Override
    public void clickItem(SuggestionsData suggestionsData) {

        this.suggestionsData = suggestionsData;
        locationEditText.setText(Html.fromHtml(CommonUtils.makeBoldWordFromStr(suggestionsData.getLabel())));

        locationEditText.clearFocus();
        hideKeyboard();
    }

    /**
     * Disables 300 consecutive days: the calendar first moves 60 days ahead, and each loop step
     * adds a day before recording it, so days 61 to 360 from now are blocked. The set is also sent
     * to the presenter as JSON.
     */
    private void disabledDays() {

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 60);
        Set<Long> disabledDaysSet = new HashSet<>();
        for (int i = 0; i < 300; i++) {
            calendar.add(Calendar.DATE, 1);
            disabledDaysSet.add(calendar.getTimeInMillis());

        }
        calendarView.setDisabledDays(disabledDaysSet);

        String disabledSetStr = gson.toJson(disabledDaysSet, new TypeToken<Set<Long>>() {
        }.getType());
        presenter.setDisabledDaysSet(disabledSetStr);
    }

    /**
     * Counts the days from now to cal with calculateDays and adds one, then moves to cal's year,
     * month and day while keeping the current time of day. It walks backward that many days; if
     * calculateDays returns 3, the four days before cal are disabled.
     */
    private void disabledDaysFromDate(Calendar cal) {

        Calendar calendar = Calendar.getInstance();
        Long longDays = CommonUtils.calculateDays(calendar.getTime(), cal.getTime());
        int days = longDays.intValue() + 1;
        calendar.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));

        Set<Long> disabledDaysSet = new HashSet<>();
        for (int i = days; i > 0; i--) {
            calendar.add(Calendar.DATE, -1);
            disabledDaysSet.add(calendar.getTimeInMillis());
        }
        calendarView.setDisabledDays(disabledDaysSet);
    }

    private void removeDisabledDays() {
        calendarView.setDisabledDays(null);
    }

    /**
     * Each callback rebuilds dateStr, fromDate and toDate from the first and last Day in the list.
     * A list of three days closes the calendar on the first callback, while a single day keeps it
     * open until a second single-day callback.
     */
    private void initCalenderView() {
        calendarView.setDaySelectedListener(new CalendarView.OnDaySelectedListener() {
            @Override
            public void onDaySelected(List<Day> days) {

                // Counts selection callbacks since the calendar last opened. A second callback
                // with one day means the same day was tapped again.
                sameDateSelectedCount++;

                // With an empty list the date fields keep their previous values, but the text is
                // still rewritten from dateStr.
                if (days.size() > 0) {
                    dateStr = "";
                    dateStr = dateStr + CommonUtils.getExploreDisplayDate(days.get(0).getCalendar().getTime().getTime(), true) + " - ";
                    fromDate = CommonUtils.getSearchResultDate(days.get(0).getCalendar().getTime().getTime());
                    dateStr = dateStr + CommonUtils.getExploreDisplayDate(days.get(days.size() - 1).getCalendar().getTime().getTime(), true);
                    toDate = CommonUtils.getSearchResultDate(days.get(days.size() - 1).getCalendar().getTime().getTime());

                    dates = calendarView.getSelectedDates();
                    // A range, or the same single day tapped twice, closes the calendar
                    if (days.size() > 1 || sameDateSelectedCount == 2) {
                        resetAnimation();
                        seatsEditText.clearFocus();
                        hoursEditText.clearFocus();
                        int dp = 50;
                        int px0 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
                        bottomSpace.getLayoutParams().height = px0;
                        bottomSpace.getLayoutParams().width = px0;
                        bottomSpace.requestLayout();
                        sameDateSelectedCount = 0;
                    }
                }
                calenderEditText.setText(Html.fromHtml(dateStr));
            }
        });
    }

    @OnClick(R.id.calender_edt)
    public void calenderClickEvent(View view) {


        // When a panel is marked open and none of the three text fields has focus, the tap closes
        // the calendar. Otherwise it closes the keyboard, the suggestion list and field focus,
        // then opens the calendar.
        if (isAnimated && !locationEditText.hasFocus() && !seatsEditText.hasFocus() && !hoursEditText.hasFocus()) {
            isAnimated = false;
            calendarView.setVisibility(View.GONE);
        } else {
            isAnimated = true;
            hideKeyboard();
            if (suggestionsList.getVisibility() == View.VISIBLE) {
                locationEditText.clearFocus();
                suggestionsList.setVisibility(View.GONE);
                int dp = 50;
                int px0 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
                bottomSpace.getLayoutParams().height = px0;
                bottomSpace.getLayoutParams().width = px0;
                bottomSpace.requestLayout();
            }
            if (seatsEditText.hasFocus()) {

                seatsEditText.clearFocus();
            } else if (hoursEditText.hasFocus()) {
                hoursEditText.clearFocus();

            }

            isAnimated = true;
            calendarView.setVisibility(View.VISIBLE);
            // Clears the previous selection and resets the counter, so the double-tap check on a
            // single day starts again from zero.
            calendarView.clearSelections();
            sameDateSelectedCount = 0;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.smoothScrollTo(0, calenderLayout.getTop());
                }
            });
        }
    }

    /**
     * Marks both panels closed. Only when the list is still visible is suggestionsData also
     * dropped, so a pick made through clickItem, which already hid the list, survives.
     */
    public void resetAnimation() {
        isAnimated = false;
        if (suggestionsList.getVisibility() == View.VISIBLE) {
            suggestionsData = null;
            locationEditText.clearFocus();
            suggestionsList.setVisibility(View.GONE);
            int dp = 50;
            int px0 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
            bottomSpace.getLayoutParams().height = px0;
            bottomSpace.getLayoutParams().width = px0;
            bottomSpace.requestLayout();
        }

        if (calendarView.getVisibility() == View.VISIBLE) {
            calendarView.setVisibility(View.GONE);
        }

    }

    /**
     * resetAnimation shrinks the spacer to 50dp first, and the code right after it enlarges it to
     * 250dp while this field has focus. Losing focus returns it to 50dp.
     */
    @OnFocusChange(R.id.seats_edt)
    public void seatsFocusChangeEvent(View view, boolean hasFocus) {
        if (hasFocus) {
            resetAnimation();
            int dp = dimensionInPixel;
            int px0 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
            bottomSpace.getLayoutParams().height = px0;
            bottomSpace.getLayoutParams().width = px0;
            bottomSpace.requestLayout();
        } else {
            int dp = 50;
            int px0 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
            bottomSpace.getLayoutParams().height = px0;
            bottomSpace.getLayoutParams().width = px0;
            bottomSpace.requestLayout();
        }
    }

    /**
     * Same panel and spacer handling as for the seats field.
     */
    @OnFocusChange(R.id.hours_edt)
    public void hoursFocusChangeEvent(View view, boolean hasFocus) {
        if (hasFocus) {
            resetAnimation();
            int dp = dimensionInPixel;
            int px0 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
            bottomSpace.getLayoutParams().height = px0;
            bottomSpace.getLayoutParams().width = px0;
            bottomSpace.requestLayout();
        } else {
            int dp = 50;
            int px0 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
            bottomSpace.getLayoutParams().height = px0;
            bottomSpace.getLayoutParams().width = px0;
            bottomSpace.requestLayout();
        }
    }


    /**
     * The field argument is ignored; only the message is shown.
     */
    @Override
    public void showErrorOnField(EditText textInputLayout, String errorMsg) {
        showMessage(errorMsg);
    }

    /**
     * Emptying the location text triggers searchSuggestions with "", which reloads the initial
     * suggestions. suggestionsData is cleared here only if the list was visible during
     * resetAnimation.
     */
    public void refresh() {

        resetAnimation();

        locationEditText.setText("");
        seatsEditText.setText("");
        hoursEditText.setText("");

        seatsEditText.clearFocus();
        hoursEditText.clearFocus();
        int dp = 50;
        int px0 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        bottomSpace.getLayoutParams().height = px0;
        bottomSpace.getLayoutParams().width = px0;
        bottomSpace.requestLayout();
    }

    /**
     * Presenter callback that closes both panels without clearing suggestionsData, unlike
     * resetAnimation. It then clears field errors, packs the search into a Bundle and routes it by
     * TYPE and location kind.
     */
    @Override
    public void validationSuccess() {

        isAnimated = false;
        if (suggestionsList.getVisibility() == View.VISIBLE) {
            locationEditText.clearFocus();
            suggestionsList.setVisibility(View.GONE);
            int dp = 50;
            int px0 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
            bottomSpace.getLayoutParams().height = px0;
            bottomSpace.getLayoutParams().width = px0;
            bottomSpace.requestLayout();
        }

        if (calendarView.getVisibility() == View.VISIBLE) {
            calendarView.setVisibility(View.GONE);
        }
        seatsEditText.clearFocus();
        hoursEditText.clearFocus();
        int dp = 50;
        int px0 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        bottomSpace.getLayoutParams().height = px0;
        bottomSpace.getLayoutParams().width = px0;
        bottomSpace.requestLayout();

        hideKeyboard();
        locationEditText.setError(null);
        calenderEditText.setError(null);
        seatsEditText.setError(null);
        hoursEditText.setError(null);
        String loc_type;

        Bundle data = new Bundle();
        data.putString("type", TYPE);
        // Categories containing "hoods" or "ities" give loc_type "0" and any other gives "1"; the
        // matching id goes into neighbourhoods, city or partner and is sent as "loc_id".
        if (suggestionsData.getCategory().contains("hoods")) {
            loc_type = "0";
            neighbourhoods = String.valueOf(suggestionsData.getId());
            data.putString("loc_cat", suggestionsData.getCategory());
            data.putString("loc_id", neighbourhoods);
        } else if (suggestionsData.getCategory().contains("ities")) {
            loc_type = "0";
            city = String.valueOf(suggestionsData.getId());
            data.putString("loc_cat", suggestionsData.getCategory());
            data.putString("loc_id", city);
        } else {
            loc_type = "1";
            partner = String.valueOf(suggestionsData.getId());
            data.putString("loc_cat", suggestionsData.getCategory());
            data.putString("loc_id", partner);
        }

        // Seats and hours are read from the fields at this point and stored in the fields used by
        // the conference query map below.
        seats = UiUtils.getInputText(seatsEditText);
        noOfHours = UiUtils.getInputText(hoursEditText);
        data.putString("from_date", fromDate);
        data.putString("to_date", toDate);
        data.putString("seats", seats);
        data.putString("no_hours", noOfHours);

        if (suggestionsData != null) {
            data.putString("location", suggestionsData.getLabel());
        }
        data.putString("dateStr", dateStr);
        data.putSerializable("dates", (Serializable) dates);

        // Without a network an error is shown. With TYPE equal to DESK_TYPE, kind "0" opens
        // SearchListActivity and kind "1" opens SearchResultDetailActivity. For the other type,
        // kind "0" also opens the list, but kind "1" asks the presenter for a conference view
        // first.
        if (NetworkUtils.isNetworkConnected(getActivity())) {
            if (TYPE.equalsIgnoreCase(AppConstants.DESK_TYPE)) {

                if (loc_type.equalsIgnoreCase("0")) {
                    Intent searchResultIntent = new Intent(getActivity(), SearchListActivity.class);
                    searchResultIntent.putExtra("data", data);
                    startActivity(searchResultIntent);
                } else {
                    Intent searchResultIntent = new Intent(getActivity(), SearchResultDetailActivity.class);
                    searchResultIntent.putExtra("data", data);
                    startActivity(searchResultIntent);
                }
            } else {

                if (loc_type.equalsIgnoreCase("0")) {
                    Intent searchResultIntent = new Intent(getActivity(), SearchListActivity.class);
                    searchResultIntent.putExtra("data", data);
                    startActivity(searchResultIntent);
                } else {

                    // Query for the conference lookup: the partner id, type, dates, seats and
                    // hours, with empty price and amenity filters. The bundle is passed along so
                    // loadConferences can forward its values.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("partner_id", data.getString("loc_id"));
                    map.put("type", TYPE);
                    map.put("from_date", fromDate);
                    map.put("to_date", toDate);
                    map.put("seats", seats);
                    map.put("no_hours", noOfHours);
                    map.put("price_from", "");
                    map.put("price_to", "");
                    map.put("amenities", "");

                    presenter.getConferenceView(getActivity(), map, data);
                }
            }
        } else {
            onError(R.string.connection_error);
        }
    }

    /**
     * With a non-empty response, copies the bundle values into separate extras and adds the query
     * map and the response before opening ConferenceRoomSelectionActivity. A null or empty
     * response only shows a message.
     */
    @Override
    public void loadConferences(ConferenceViewRes viewRes, HashMap<String, String> map, Bundle bundle) {
        if (viewRes.getData() != null && viewRes.getData().size() > 0) {
            Intent searchResultIntent = new Intent(getActivity(), ConferenceRoomSelectionActivity.class);

            searchResultIntent.putExtra("dateStr", bundle.getString("dateStr"));

            searchResultIntent.putExtra("seats", bundle.getString("seats"));
            searchResultIntent.putExtra("no_hours", bundle.getString("no_hours"));

            searchResultIntent.putExtra("type", bundle.getString("type"));
            searchResultIntent.putExtra("from_date", bundle.getString("from_date"));
            searchResultIntent.putExtra("to_date", bundle.getString("to_date"));

            searchResultIntent.putExtra("loc_id", bundle.getString("loc_id"));
            searchResultIntent.putExtra("location", bundle.getString("location"));
            searchResultIntent.putExtra("dates", bundle.getSerializable("dates"));

            searchResultIntent.putExtra("MAP_DATA_QUERY", map);
            searchResultIntent.putExtra("conf_view", viewRes);

            startActivity(searchResultIntent);

        } else {
            showMessage(R.string.explore_no_data_msg);
        }
    }

    /**
     * Replaces the calendar's disabled days with the set the presenter supplies.
     */
    @Override
    public void updateCalenderView(Set<Long> disabledDaysSet) {
        calendarView.setDisabledDays(disabledDaysSet);
    }

    @OnClick({R.id.search_now, R.id.calender_ll})
    public void searchNowClickEvent(View view) {
        switch (view.getId()) {
            case R.id.search_now:
                // The validation flag is true only when TYPE equals AppConstants.ROOM_TYPE; the
                // presenter then reports back through validationSuccess or showErrorOnField.
                if (TYPE.equalsIgnoreCase(AppConstants.ROOM_TYPE)) {
                    presenter.validateFields(getActivity(), suggestionsData, locationEditText, calenderEditText, seatsEditText, true, hoursEditText);
                } else {
                    presenter.validateFields(getActivity(), suggestionsData, locationEditText, calenderEditText, seatsEditText, false, hoursEditText);
                }
                break;
            case R.id.calender_ll:
                // A tap on the date row outside the field closes any panel and resets the spacer,
                // the same steps setCurrentDate ends with.
                resetAnimation();
                seatsEditText.clearFocus();
                hoursEditText.clearFocus();
                int dp1 = 50;
                int px1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp1, getResources().getDisplayMetrics());
                bottomSpace.getLayoutParams().height = px1;
                bottomSpace.getLayoutParams().width = px1;
                bottomSpace.requestLayout();
                break;
        }
    }

    /**
     * Done on the location keyboard drops any chosen suggestion, so only a later list pick sets
     * suggestionsData again. It clears focus, which hides the list, resets the spacer and consumes
     * the action; any other action returns false.
     */
    TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                suggestionsData = null;
                v.clearFocus();
                hideKeyboard();
                seatsEditText.clearFocus();
                hoursEditText.clearFocus();
                int dp = 50;
                int px0 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
                bottomSpace.getLayoutParams().height = px0;
                bottomSpace.getLayoutParams().width = px0;
                bottomSpace.requestLayout();
                handled = true;
            }
            return handled;
        }
    };


    @Override
    public void onDestroyView() {
        // Detaches the presenter before the base class tears the view down.
        presenter.onDetach();
        super.onDestroyView();
    }

    /**
     * Required by OnDaySelectedListener; calendar picks are handled by the listener registered in
     * initCalenderView.
     */
    @Override
    public void onDaySelected() {

    }
}
