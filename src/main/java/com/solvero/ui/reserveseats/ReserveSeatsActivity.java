/*
 * Lets the user assign each date of a search to one of several partner spaces before booking.
 * getIntentData builds the reserveSeats map from the launching intent, mapping each date to its
 * chosen space name, or to an empty string when none is chosen. It also builds a list of calendar
 * models, one per date, whose status drives the date strip. Taps on dates arrive through
 * listItemClick, which rewrites the map, refreshes the sorted summary list and relabels the
 * reserve button; paging to another space re-runs setUpdatedDates and shows that space's hours.
 * Once the label reads the book-now string, the button forwards the map and search data to the
 * booking summary, and back returns the map as the result.
 */
package com.solvero.ui.reserveseats;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.solvero.R;
import com.solvero.SolveRoApp;
import com.solvero.data.api.response.PartnerSpaces;
import com.solvero.ui.base.BaseActivity;
import com.solvero.ui.home.HomeActivity;
import com.solvero.ui.home.bookingsummary.BookingSummaryActivity;
import com.solvero.utils.CommonUtils;
import com.solvero.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class ReserveSeatsActivity extends BaseActivity implements ReserveSeatsView, CalenderAdapter.CallBackEvent {

    /**
     * Also forms the analytics screen name sent in onResume.
     */
    public static final String TAG = "ReserveSeatsActivity";

    /**
     * Taken from the application object in onCreate; onResume uses it, so onCreate must run first.
     */
    Tracker mTracker;
    @Inject
    ReserveSeatsPresenter<ReserveSeatsView> presenter;

    @BindView(R.id.back_but)
    ImageView backBut;
    @BindView(R.id.space_pager)
    ViewPager spacePager;
    @BindView(R.id.dates_list)
    RecyclerView datesList;
    @BindView(R.id.working_hrs_mon)
    TextView workingHrsMon;
    @BindView(R.id.working_hrs_tue)
    TextView workingHrsTue;
    @BindView(R.id.working_hrs_wed)
    TextView workingHrsWed;
    @BindView(R.id.working_hrs_thu)
    TextView workingHrsThu;
    @BindView(R.id.working_hrs_fri)
    TextView workingHrsFri;
    @BindView(R.id.working_hrs_sat)
    TextView workingHrsSat;
    @BindView(R.id.working_hrs_sun)
    TextView workingHrsSun;
    @BindView(R.id.reserve_list)
    RecyclerView reserveList;
    @BindView(R.id.reserve_seats_but)
    Button reserveSeatBut;

    @BindView(R.id.backward)
    ImageView backward;
    @BindView(R.id.forward)
    ImageView forward;

    @Inject
    LinearLayoutManager linearLayoutManager;

    SpaceNamePagerAdapter spaceNamePagerAdapter;
    CalenderAdapter calenderAdapter;
    ReservedSeatsAdapter reservedSeatsAdapter;

    /**
     * Indexed in step with spaceNames: pager position i reads its opening hours from element i.
     */
    List<PartnerSpaces> partnerSpaces;
    private String TYPE;
    private int spacePos;
    private String fromDate;
    private String toDate;
    private String loc_id;
    private String location;
    /**
     * Float from the "GST" extra, 0 when absent, passed on unchanged to the booking summary.
     */
    float gst;
    private String searchDate;
    private String searchSeats;
    private String searchNoHrs;
    private String[] spaceNames;

    /**
     * Read from the intent and forwarded untouched to the booking summary; nothing here reads its
     * contents.
     */
    private HashMap<String, HashMap<String, Double>> spaceSeatDetails;
    private List<Calendar> dates;
    /**
     * One entry per search date; the value is the space name chosen for that date, or an empty
     * string when none is. Keys come only from getIntentData, and setMapValue never adds a date.
     */
    private HashMap<Date, String> reserveSeats = new HashMap<>();

    /**
     * One model per date. Status starts at 0 and is 1 when setMapValue will reserve the date for
     * the current space. It is 2 when setUpdatedDates finds that the date's entry names a
     * different space.
     */
    List<CalenderModels> calenderModels = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reserve_seats);
        // Injection must precede presenter.onAttach, which reads the injected field, and view
        // binding must precede setUp, which touches every bound view.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        presenter.onAttach(this);


        //Obtain the shared Tracker instance.
        SolveRoApp solveRoApp = (SolveRoApp) getApplication();
        mTracker = solveRoApp.getDefaultTracker();

        // Intent data comes first because setUp reads spaceNames, partnerSpaces and calenderModels
        // filled here.
        getIntentData();
        setUp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //[ANALYTICS SCREEN]:
        String name = "Image~" + ReserveSeatsActivity.TAG;
        mTracker.setScreenName(name);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // Everything is read only when "dateStr" is present. setUp needs spaceNames, partnerSpaces
        // and dates, so the launching intent must carry them together with "dateStr".
        if (intent.getStringExtra("dateStr") != null) {
            searchDate = intent.getStringExtra("dateStr");
            searchSeats = intent.getStringExtra("seats");
            searchNoHrs = intent.getStringExtra("no_hours");
            TYPE = intent.getStringExtra("type");
            fromDate = intent.getStringExtra("from_date");
            toDate = intent.getStringExtra("to_date");
            loc_id = intent.getStringExtra("loc_id");
            location = intent.getStringExtra("location");
            spaceNames = intent.getStringArrayExtra("spaceNames");
            spacePos = intent.getIntExtra("spacePosition", 0);
            spaceSeatDetails = (HashMap<String, HashMap<String, Double>>) intent.getSerializableExtra("spaceSeatDetail");
            dates = (List<Calendar>) intent.getSerializableExtra("dates");
            partnerSpaces = (List<PartnerSpaces>) intent.getSerializableExtra("partnerSpaces");
            gst = intent.getFloatExtra("GST", 0f);

            // Calendar.getTime returns a new Date each call, so the map and the models hold
            // separate Date objects. Matching is by millisecond value: Date.equals in the map,
            // getTime comparisons in setUpdatedDates.
            for (int index = 0; index < dates.size(); index++) {
                reserveSeats.put(dates.get(index).getTime(), "");
                calenderModels.add(new CalenderModels
                        (dates.get(index).getTime(), false, 0));
            }
        }
    }

    @Override
    protected void setUp() {

        // Pager shows the space names and opens on the position chosen by the caller.
        spaceNamePagerAdapter = new SpaceNamePagerAdapter(this, spaceNames);
        spacePager.setAdapter(spaceNamePagerAdapter);
        spacePager.setCurrentItem(spacePos);
        spacePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Statuses are recomputed against the newly shown space before being pushed to the
                // adapter; partnerSpaces must align with spaceNames by index.
                setUpdatedDates(spaceNames[position]);
                calenderAdapter.updateItems(calenderModels);
                updateWorkingHrs(partnerSpaces.get(position).getOpeningHours());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The date strip scrolls horizontally with its own layout manager; the injected one
        // belongs to reserveList.
        datesList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        datesList.setHasFixedSize(true);
        calenderAdapter = new CalenderAdapter(ReserveSeatsActivity.this, calenderModels);
        calenderAdapter.setCallBackEvent(this);
        datesList.setAdapter(calenderAdapter);

        // More than five dates turns the arrows on; the forward arrow starts enabled with its
        // normal icon since the strip begins at the first date.
        if (calenderModels.size() > 5) {
            forward.setEnabled(true);
            Drawable icon = getResources().getDrawable(R.mipmap.blueback);
            forward.setImageDrawable(icon);
            forward.setVisibility(View.VISIBLE);
        } else
            forward.setVisibility(View.GONE);

        // Before the first layout findFirstVisibleItemPosition yields NO_POSITION, so the backward
        // arrow starts disabled and gray.
        enableBackward(backward, R.mipmap.blueback);

        reserveList.setLayoutManager(linearLayoutManager);
        reserveList.setHasFixedSize(true);
        // The summary list shows a date-ordered copy of the map, rebuilt on every change.
        reservedSeatsAdapter = new ReservedSeatsAdapter(this, sortMap(reserveSeats));
        reserveList.setAdapter(reservedSeatsAdapter);

        setUpdatedDates(spaceNames[0]);
        calenderAdapter.updateItems(calenderModels);

        // Hours are shown for the space the pager opened on.
        updateWorkingHrs(partnerSpaces.get(spacePos).getOpeningHours());

        // Sets the initial label, which buttonClickEvent later compares against the book-now
        // string.
        setReserveSeatButTxt();

        // Arrow states are refreshed whenever the scroll state changes, for example when a fling
        // settles, so they track the new first and last visible dates.
        datesList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                enableBackward(backward, R.mipmap.blueback);
                enableForward(forward, R.mipmap.blueback);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    /**
     * The arrow is shown only for more than five dates. It is enabled unless the first date is
     * already the first visible item or nothing is laid out yet, and when disabled it gets a gray
     * copy of the icon. Example: 8 dates with positions 2 to 6 visible gives index 2, so the arrow
     * is enabled in color.
     */
    private void enableBackward(ImageView item, int icons) {
        if (calenderModels.size() > 5) {
            item.setVisibility(View.VISIBLE);
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) datesList.getLayoutManager();
            int index = mLayoutManager.findFirstVisibleItemPosition();
            boolean isEnabled;
            if (index != 0 && index != RecyclerView.NO_POSITION) {
                backward.setEnabled(true);
                isEnabled = true;
            } else {
                backward.setEnabled(false);
                isEnabled = false;
            }
            Drawable icon = getResources().getDrawable(icons);
            item.setImageDrawable(isEnabled ? icon : convertDrawableToGrayScale(icon));
        } else
            item.setVisibility(View.GONE);
    }

    /**
     * Mirror of enableBackward for the end of the strip: disabled only when the last visible
     * position is the final date. Example: 8 dates with positions 3 to 7 visible gives 7 == 8 - 1,
     * so the arrow turns gray and disabled. NO_POSITION (-1) never equals size - 1, so that case
     * counts as enabled.
     */
    private void enableForward(ImageView item, int icons) {
        if (calenderModels.size() > 5) {
            item.setVisibility(View.VISIBLE);
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) datesList.getLayoutManager();
            int index = mLayoutManager.findLastVisibleItemPosition();
            boolean isEnabled;
            if (index == calenderModels.size() - 1) {
                forward.setEnabled(false);
                isEnabled = false;
            } else {
                forward.setEnabled(true);
                isEnabled = true;
            }
            Drawable icon = getResources().getDrawable(icons);
            item.setImageDrawable(isEnabled ? icon : convertDrawableToGrayScale(icon));
        } else
            item.setVisibility(View.GONE);
    }

    /**
     * Returns the drawable tinted gray, or null for null. mutate gives this drawable its own state
     * so the filter does not spread to other drawables loaded from the same resource. SRC_IN keeps
     * the alpha shape and paints every visible pixel gray.
     */
    public static Drawable convertDrawableToGrayScale(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        Drawable res = drawable.mutate();
        res.setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN);
        return res;
    }

    /**
     * Each entry goes to a weekday view by the first abbreviation it contains, checked Mon to Sun;
     * the full day name becomes a bold abbreviation and commas are dropped. Example: "Monday,
     * 9AM-6PM" becomes "<b>MON</b> 9AM-6PM", rendered through Html.fromHtml. An entry with no
     * abbreviation is ignored, and a view with no matching entry keeps its previous text.
     */
    private void updateWorkingHrs(String[] workingHrs) {
        for (int i = 0; i < workingHrs.length; i++) {
            if (workingHrs[i].contains("Mon")) {
                String s = workingHrs[i].replace("Monday", "<b>MON</b>").replace(",", "");
                workingHrsMon.setText(Html.fromHtml(s));
            } else if (workingHrs[i].contains("Tue")) {
                String s = workingHrs[i].replace("Tuesday", "<b>TUE</b>").replace(",", "");
                workingHrsTue.setText(Html.fromHtml(s));
            } else if (workingHrs[i].contains("Wed")) {
                String s = workingHrs[i].replace("Wednesday", "<b>WED</b>").replace(",", "");
                workingHrsWed.setText(Html.fromHtml(s));
            } else if (workingHrs[i].contains("Thu")) {
                String s = workingHrs[i].replace("Thursday", "<b>THU</b>").replace(",", "");
                workingHrsThu.setText(Html.fromHtml(s));
            } else if (workingHrs[i].contains("Fri")) {
                String s = workingHrs[i].replace("Friday", "<b>FRI</b>").replace(",", "");
                workingHrsFri.setText(Html.fromHtml(s));
            } else if (workingHrs[i].contains("Sat")) {
                String s = workingHrs[i].replace("Saturday", "<b>SAT</b>").replace(",", "");
                workingHrsSat.setText(Html.fromHtml(s));
            } else if (workingHrs[i].contains("Sun")) {
                String s = workingHrs[i].replace("Sunday", "<b>SUN</b>").replace(",", "");
                workingHrsSun.setText(Html.fromHtml(s));
            }
        }
    }

    /**
     * Reconciles each model's status with the map for the given space, comparing names ignoring
     * case. A date whose entry names another space or none goes from status 1 to 2; a date whose
     * entry names this space goes from 2 back to 1; status 0 is never touched. Example: with D1
     * mapped to "A" and D1 at status 1, switching to "B" sets D1 to 2, and switching back to "A"
     * restores 1. Every model scans the whole map.
     */
    private void setUpdatedDates(String spaceName) {
        for (int index = 0; index < calenderModels.size(); index++) {
            CalenderModels item = calenderModels.get(index);
            for (Map.Entry<Date, String> pair : reserveSeats.entrySet()) {
                if (!pair.getValue().equalsIgnoreCase(spaceName)) {
                    if (item.getDate().getTime() == pair.getKey().getTime() && item.getSelectedStatus() == 1)
                        item.setSelectedStatus(2);
                } else {
                    if (pair.getValue().equalsIgnoreCase(spaceName) && item.getDate().getTime() == pair.getKey().getTime())
                        if (item.getSelectedStatus() == 2)
                            item.setSelectedStatus(1);
                }
            }
        }
    }

    /**
     * TreeMap orders by Date, so the copy is chronological, unlike the source HashMap.
     */
    private Map<Date, String> sortMap(HashMap<Date, String> reserveSeats) {
        Map<Date, String> sortedHashMap = new TreeMap<>(reserveSeats);
        return sortedHashMap;
    }

    /**
     * Only dates already in the map change. Status 1 stores the space currently shown in the
     * pager; any other status resets the entry to an empty string.
     */
    private void setMapValue(Date key, int status) {
        if (reserveSeats.containsKey(key)) {
            reserveSeats.remove(key);
            if (status == 1)
                reserveSeats.put(key, spaceNames[spacePager.getCurrentItem()]);
            else
                reserveSeats.put(key, "");
        }
    }

    @Override
    public void listItemClick(CalenderModels item) {
        // Called by CalenderAdapter after a date tap with the model's new status. The map is
        // updated first because both the list and the label read it.
        setMapValue(item.getDate(), item.getSelectedStatus());
        reservedSeatsAdapter.updateItems(sortMap(reserveSeats));
        setReserveSeatButTxt();
    }

    @OnClick({R.id.reserve_seats_but, R.id.back_but, R.id.cancel_action, R.id.backward, R.id.forward})
    public void buttonClickEvent(View v) {
        switch (v.getId()) {
            case R.id.reserve_seats_but:
                // The booking step needs the network, so without it only a message is shown.
                if (NetworkUtils.isNetworkConnected(this)) {
                    String txt = ((Button) v).getText().toString();
                    // Proceeds only when setReserveSeatButTxt has set the book-now label; while
                    // the label is the reserve error message, the tap does nothing.
                    if (txt.equalsIgnoreCase(getResources().getString(R.string.book_now))) {
                        Intent gotoBookingSummary = new Intent(this, BookingSummaryActivity.class);
                        gotoBookingSummary.putExtra("dateStr", searchDate);
                        gotoBookingSummary.putExtra("seats", searchSeats);
                        gotoBookingSummary.putExtra("no_hours", searchNoHrs);
                        gotoBookingSummary.putExtra("type", TYPE);
                        gotoBookingSummary.putExtra("from_date", fromDate);
                        gotoBookingSummary.putExtra("to_date", toDate);
                        gotoBookingSummary.putExtra("loc_id", loc_id);
                        gotoBookingSummary.putExtra("location", location);
                        // reserveSeats travels as a Serializable HashMap of date to space name.
                        gotoBookingSummary.putExtra("reserveSeats", reserveSeats);
                        gotoBookingSummary.putExtra("spaceSeatDetail", spaceSeatDetails);
                        gotoBookingSummary.putExtra("GST", gst);
                        startActivity(gotoBookingSummary);
                    }
                } else
                    showMessage(R.string.connection_error);
                break;
            case R.id.back_but:
                // The map is returned either way. The result code is RESULT_OK when
                // CommonUtils.hasMapValue holds and 1 otherwise, so the caller can tell the two
                // apart.
                Intent i = new Intent();
                i.putExtra("map", reserveSeats);
                if (CommonUtils.hasMapValue(reserveSeats))
                    setResult(RESULT_OK, i);
                else
                    setResult(1, i);
                finish();
                break;
            case R.id.cancel_action:
                // Clearing is confirmed in a dialog, whose proceed button leaves for the home
                // screen.
                showClearConfirmation("Alert!", "This will clear all your selections for booking. Would you like to proceed?");
                break;
            case R.id.backward:
                // Scrolls to one date before the first visible one, or for forward one past the
                // last; the scroll listener then refreshes both arrows.
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) datesList.getLayoutManager();
                int index = mLayoutManager.findFirstVisibleItemPosition();
                datesList.smoothScrollToPosition(index - 1);
                break;
            case R.id.forward:
                LinearLayoutManager mLayoutManager2 = (LinearLayoutManager) datesList.getLayoutManager();
                datesList.smoothScrollToPosition(mLayoutManager2.findLastVisibleItemPosition() + 1);
                break;
        }
    }

    /**
     * The label doubles as state, since buttonClickEvent books only when it equals the book-now
     * string. Otherwise the reserve error message is formatted with
     * CommonUtils.getNotYetReserved(reserveSeats).
     */
    private void setReserveSeatButTxt() {
        if (CommonUtils.hasMapValue(reserveSeats))
            reserveSeatBut.setText(R.string.book_now);
        else
            reserveSeatBut.setText(String.format(getResources().getString(R.string.reserve_error_msg), CommonUtils.getNotYetReserved(reserveSeats)));
    }

    private void showClearConfirmation(String tit, String msg) {
        // Not cancelable, so only its two buttons close it.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.confirmation_dialog);
        dialog.setCancelable(false);

        TextView title = (TextView) dialog.findViewById(R.id.title);
        title.setText(tit);
        TextView text = (TextView) dialog.findViewById(R.id.desc);
        text.setText(msg);

        Button proceed = (Button) dialog.findViewById(R.id.proceed);
        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent homeIntent = new Intent(ReserveSeatsActivity.this, HomeActivity.class);
                // CLEAR_TOP removes activities above an existing home instance; "nav_pos" 1 is
                // passed for the home screen to read.
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                homeIntent.putExtra("nav_pos",1);
                // Dismissed before finish so the dialog's window is not left on a finished
                // activity.
                dialog.dismiss();
                ReserveSeatsActivity.this.startActivity(homeIntent);
                ReserveSeatsActivity.this.finish();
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
