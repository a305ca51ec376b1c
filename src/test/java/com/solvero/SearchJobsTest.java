/*
 * Drives the Explore search, its form checks, the result list, the filter screen, the map and
 * venue screens, bookmarks and the Shortlisted tab, all through the UI under Robolectric. Most
 * tests start at home with the intro skipped, then fill the search form as a user would. That
 * means focusing the location field, waiting for suggestions, picking one, entering seats and
 * tapping Search now. Screens that need a user send a guest to the log-in screen, and logIn()
 * expects that screen on top. Gestures Robolectric cannot make are built by hand from
 * MotionEvents: a pull to refresh, and a drag of the price bar's upper thumb.
 */
package com.solvero;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;


import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.solvero.ui.reserveseats.ReserveSeatsActivity;
import com.solvero.ui.home.HomeActivity;
import com.solvero.ui.home.confrenceroomselection.ConferenceRoomSelectionActivity;
import com.solvero.ui.login.MainActivity;
import com.solvero.ui.map.MapActivity;
import com.solvero.ui.searchresult.detail.SearchResultDetailActivity;
import com.solvero.ui.searchresult.list.SearchListActivity;
import com.solvero.ui.searchresult.list.SearchListFilterActivity;
import com.solvero.ui.searchresult.subspaces.SubSpaceDetailedResultActivity;
import com.solvero.ui.searchresult.subspaces.SubSpaceVenueGallery;

import org.florescu.android.rangeseekbar.RangeSeekBar;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
    /**
     * One server object serves all tests in this class.
     */
    @ClassRule
    public static final StandInServer server = new StandInServer();

    /** Launches the app and skips the intro. */
    private Host home() {
        // Asserts the home activity is on top after the intro, so a failure shows at start rather
        // than in a later step.
        Host host = new Host();
        host.launch();
        host.tap("Skip");
        assertTrue(host.top() instanceof HomeActivity);
        return host;
    }

    private static EditText edit(Host host, int id) {
        return (EditText) host.top().findViewById(id);
    }

    /** Lets the app's timers (delayed posts) run, as time passing on a phone does. */
    private static void wait(Host host, int millis) {
        // Advances the paused main looper's clock, running posts due within millis. Longer delays
        // stay queued.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
        host.settle();
    }

    /** Taps the nearest clickable view around the view with this id. */
    private static void tapView(Host host, int id) {
        // Walks up the parents until it finds a clickable view, and stops at once when the view
        // itself is clickable.
        View view = host.top().findViewById(id);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        host.settle();
    }

    /** Fills the Explore form as a user does (tomorrow is the default date) and taps Search now. */
    private static void search(Host host, String typed, String pick, String seats) {
        // The suggestions list is waited for after focusing, because typed text only filters a
        // list that is already shown.
        EditText location = edit(host, R.id.location_edt);
        location.requestFocus();
        RecyclerView suggestions = host.top().findViewById(R.id.suggestionslist);
        host.waitFor(() -> suggestions.isShown() && suggestions.getAdapter().getItemCount() > 0);
        location.setText(typed);
        // Waits until the wanted suggestion is shown before tapping it, since filtering happens
        // after typing.
        host.waitForText(pick);
        host.tap(pick);
        edit(host, R.id.seats_edt).setText(seats);
        host.tap("Search now");
    }

    /** Logs in on the app's log-in screen with the seeded user. */
    private static void logIn(Host host) {
        // The log-in screen must be on top. Afterwards the wait ends when it leaves, returning to
        // the screen that opened it.
        assertTrue(host.top() instanceof MainActivity);
        edit(host, R.id.input_email).setText("demo@example.com");
        edit(host, R.id.input_password).setText("Demo1234");
        tapView(host, R.id.btnDone);
        host.waitFor(() -> !(host.top() instanceof MainActivity));
    }

    /** Taps a day on the calendar, paging its months forward as a user would. */
    private static void pickDay(Host host, Calendar day) {
        // Compares months only, not years, so the day must be under twelve months ahead. For
        // example, today in March and a May day gives two taps on ">".
        Calendar shown = Calendar.getInstance();
        while (shown.get(Calendar.MONTH) != day.get(Calendar.MONTH)) {
            host.tap(">");
            shown.add(Calendar.MONTH, 1);
        }
        host.tap(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
    }

    private static String text(Host host, int id) {
        return ((TextView) host.top().findViewById(id)).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void searchFromExplore() {
        Host host = home();
        EditText location = edit(host, R.id.location_edt);
        location.requestFocus();
        // Focusing the empty field already shows suggestions, grouped under a "Cities" heading.
        host.waitForText("Koramangala, Bengaluru");
        assertTrue(host.texts().contains("Cities"));
        location.setText("indira");
        // Typing filters the list until suggestions that do not match are gone.
        host.waitFor(() -> !host.texts().contains("Koramangala, Bengaluru"));
        host.tap("Indiranagar, Bengaluru");

        tapView(host, R.id.calender_edt);
        Calendar from = Calendar.getInstance();
        // A stay from two days ahead to three days ahead, picked as start then end on the
        // calendar.
        from.add(Calendar.DATE, 2);
        Calendar to = (Calendar) from.clone();
        to.add(Calendar.DATE, 1);
        pickDay(host, from);
        pickDay(host, to);
        edit(host, R.id.seats_edt).setText("2");
        host.tap("Search now");
        assertTrue(host.top() instanceof SearchListActivity);
        host.waitForText("Indigo Works");
        assertTrue(host.texts().contains("Indiranagar, Bengaluru"));

        // Back returns to Explore, where the conference room tab also needs a number of hours.
        host.top().onBackPressed();
        host.settle();
        host.tap("CONFERENCE ROOM");
        edit(host, R.id.hours_edt).setText("2");
        search(host, "Parel Com", "Parel Commons, Lower Parel", "2");
        host.waitFor(() -> host.top() instanceof ConferenceRoomSelectionActivity);
    }

    @Test
    public void formChecksShowTheirMessages() {
        Host host = home();
        host.tap("Search now");
        // Tapping Search now with no location chosen gives this toast.
        assertEquals("Choose a location from the list", toast());
        EditText location = edit(host, R.id.location_edt);
        location.requestFocus();
        location.setText("Koraman");
        // Typed text confirmed with the keyboard's Done still counts as no location until a
        // suggestion is picked.
        location.onEditorAction(EditorInfo.IME_ACTION_DONE);
        host.tap("Search now");
        assertEquals("Choose a location from the list", toast());

        search(host, "Koraman", "Koramangala, Bengaluru", "");
        assertEquals("Enter the number of seats", toast());
        // The app fills the date itself and only the calendar changes it; the user clears it here.
        edit(host, R.id.calender_edt).setText("");
        // With seats filled but the date cleared, the form's date check shows its toast.
        edit(host, R.id.seats_edt).setText("2");
        host.tap("Search now");
        assertEquals("Choose a date", toast());

        tapView(host, R.id.calender_edt);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 1);
        pickDay(host, day);
        host.tap("CONFERENCE ROOM");
        host.tap("Search now");
        assertEquals("Enter the number of hours", toast());
        // 13 hours is over the limit of 12 and gets its own toast.
        edit(host, R.id.hours_edt).setText("13");
        host.tap("Search now");
        assertEquals("You can book at most 12 hours", toast());

        edit(host, R.id.hours_edt).setText("2");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With every field valid but no network, the search shows the connection toast and home
        // stays on top.
        shadowOf(cm).setActiveNetworkInfo(null);
        host.tap("Search now");
        assertEquals("No internet connection. Please check your network and try again.", toast());
        assertTrue(host.top() instanceof HomeActivity);
    }

    @Test
    public void searchesWithNothingToOfferSayWhy() {
        Host host = home();
        // Twenty seats in this area return nothing, so the list shows its empty text and no filter
        // button.
        search(host, "Andher", "Andheri, Mumbai", "20");
        host.waitForText("No workspaces found for this search");
        assertFalse(host.texts().contains("Apply filter"));

        host.top().onBackPressed();
        host.settle();
        // Picking this suggestion opens the venue detail screen directly instead of a list. With
        // twenty seats it shows the not-available dialog.
        search(host, "Parel Com", "Parel Commons, Lower Parel", "20");
        assertTrue(host.top() instanceof SearchResultDetailActivity);
        host.waitForText("Sorry seats are not available");
        // Proceed dismisses the dialog and returns to home.
        host.tap("Proceed");
        assertTrue(host.top() instanceof HomeActivity);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        host.tap("CONFERENCE ROOM");
        edit(host, R.id.hours_edt).setText("2");
        // A conference room search with no results stays on home and shows only a toast.
        search(host, "Harbour", "Harbour Desk Andheri, Andheri", "2");
        host.waitFor(() -> "No workspaces found for this search".equals(toast()));
        assertTrue(host.top() instanceof HomeActivity);
    }

    private static void swipeDown(ViewGroup view) {
        // All events share one down time. Moves go down 80 px every 20 ms over ten steps, from y
        // 10 to 810, then lift at 810.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, 10 + i * 80, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, 810, 0));
        // Robolectric draws no frames, so the host ends the spinner's animation as the last frame would.
        try {
            for (int i = 0; i < view.getChildCount(); i++) {
                View child = view.getChildAt(i);
                if (child.getClass().getSimpleName().equals("CircleImageView")) {
                    java.lang.reflect.Method end = child.getClass().getMethod("onAnimationEnd");
                    end.setAccessible(true);
                    end.invoke(child);
                }
            }
        } catch (ReflectiveOperationException e) {
            // A missing or failing method turns into an AssertionError, so the test fails rather
            // than going on with the spinner still running.
            throw new AssertionError(e);
        }
    }

    @Test
    public void resultListPagesAndRefreshes() {
        Host host = home();
        search(host, "Baner, P", "Baner, Pune", "2");
        // The header counts 11 results while the first page holds 10.
        host.waitForText("Showing 11 properties");
        RecyclerView list = host.top().findViewById(R.id.search_list);
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(host.texts().contains("Baner Hub 1"));
        list.scrollToPosition(9);
        // Scrolling to the tenth row loads the next page, which brings the count to 11.
        host.waitFor(() -> list.getAdapter().getItemCount() == 11);
        list.scrollToPosition(10);
        host.waitForText("Baner Hub 11");
        list.scrollToPosition(0);
        host.settle();
        swipeDown(host.top().findViewById(R.id.search_swiperefresh));
        // Pulling to refresh from the top reloads the list back to its first page of 10.
        host.waitFor(() -> list.getAdapter().getItemCount() == 10);
    }

    /** Drags the upper thumb of the price bar to this price, as a finger does. */
    private static void dragMaxPrice(Host host, int price) throws Exception {
        RangeSeekBar<?> bar = host.top().findViewById(R.id.seek_bar_range);
        // Drawing once onto an off-screen bitmap sets up the bar's layout values, such as its
        // padding, before they are read.
        bar.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        // padding is a private field of RangeSeekBar, so it is read by reflection.
        java.lang.reflect.Field field = RangeSeekBar.class.getDeclaredField("padding");
        field.setAccessible(true);
        float padding = field.getFloat(bar);
        float min = bar.getAbsoluteMinValue().floatValue(), max = bar.getAbsoluteMaxValue().floatValue();
        // from is where the upper thumb sits at the maximum. to maps the price linearly across the
        // width between the two paddings. For example, width 1000, padding 50, range 0 to 1000 and
        // price 420 give from 950 and to 50 + 0.42 × 900 = 428. max must exceed min, or the
        // division gives a non-finite value.
        float from = bar.getWidth() - padding, to = padding + (price - min) / (max - min) * (bar.getWidth() - 2 * padding);
        float y = bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        // A halfway move makes the drag pass through the middle, as a finger would, before
        // reaching the target.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (from + to) / 2, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, to, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, to, y, 0));
        host.settle();
    }

    @Test
    public void filterByAmenitiesAndPrice() throws Exception {
        Host host = home();
        search(host, "Bengal", "Bengaluru", "2");
        host.waitForText("Showing 2 properties");
        // Offline the filter screen has nothing to show, and Back leaves it.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is kept so it can be restored once the offline check is done.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        host.tap("Apply filter");
        host.top().onBackPressed();
        host.settle();
        assertTrue(host.top() instanceof SearchListActivity);
        shadowOf(cm).setActiveNetworkInfo(online);

        host.tap("Apply filter");
        // Back online, the same button opens the filter screen, and its amenities load.
        assertTrue(host.top() instanceof SearchListFilterActivity);
        host.waitForText("Coffee");
        host.tap("Coffee");
        host.tap("Apply filter");
        // Filtering on one amenity leaves one of the two properties, and the list button then
        // shows the count of applied filters.
        host.waitForText("Showing 1 properties");
        assertTrue(host.texts().contains("The Hive Koramangala"));
        assertTrue(host.texts().contains("1 Filters applied"));

        host.tap("1 Filters applied");
        host.tap("Coffee");
        // Coffee is switched back off and the price cap is lowered, which leaves the other
        // property.
        dragMaxPrice(host, 420);
        host.tap("Apply filter");
        host.waitForText("Indigo Works");
        assertTrue(host.texts().contains("Showing 1 properties"));
        assertFalse(host.texts().contains("The Hive Koramangala"));
    }

    @Test
    public void resultsOnTheMap() {
        Host host = home();
        search(host, "Baner, P", "Baner, Pune", "2");
        host.waitForText("Showing 11 properties");
        host.tap("Map");
        assertTrue(host.top() instanceof MapActivity);
        // The map fragment is looked up by id, and getMapAsync hands the GoogleMap to the
        // callback, which stores it for the polls below.
        SupportMapFragment fragment = (SupportMapFragment) ((FragmentActivity) host.top()).getSupportFragmentManager().findFragmentById(R.id.map);
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        fragment.getMapAsync(map::set);
        // Polls until the map exists and shows one marker per result, 11 here.
        host.waitFor(() -> map.get() != null && map.get().getMarkers().size() == 11);
        tapView(host, R.id.aminities_filter);
        host.waitForText("Coffee");
        host.tap("Coffee");
        host.tap("Apply filter");
        // With the amenity filter on, no result here matches, so all markers go. After a wait the
        // empty message shows.
        host.waitFor(() -> map.get().getMarkers().isEmpty());
        wait(host, 1200);
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.empty_msg).getVisibility());
        host.tap("1 Filters applied");
        host.waitForText("Coffee");
        host.tap("Coffee");
        host.tap("Apply filter");
        // Removing the filter brings back all 11 markers. The card then shows a position counter
        // of "1/11".
        host.waitFor(() -> map.get().getMarkers().size() == 11);
        wait(host, 1200);
        assertTrue(host.texts().contains("1/11"));
        assertTrue(host.texts().contains("Baner Hub 1"));
        // The window is redrawn for its blurred and its full image, and then no more.
        AtomicInteger redraws = new AtomicInteger();
        // Counts each attach of the partner image view as a redraw.
        host.top().findViewById(R.id.partner_img).addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                redraws.incrementAndGet();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        // A two-second wait on the wall clock, not the looper clock, while host.waitFor keeps
        // polling.
        long end = System.currentTimeMillis() + 2000;
        host.waitFor(() -> System.currentTimeMillis() > end);
        // At most two attaches are allowed in that time.
        assertTrue("redrawn " + redraws, redraws.get() <= 2);
        tapView(host, R.id.next);
        // The next button moves the card's counter on to the second result.
        assertTrue(host.texts().contains("2/11"));
        host.tap("Baner Hub 2");
        assertTrue(host.top() instanceof SearchResultDetailActivity);
        // POSITION starts from 0, so the second result arrives as 1.
        assertEquals(1, host.top().getIntent().getIntExtra("POSITION", -1));
        host.waitForText("Baner Road, Pune");
        assertTrue(host.texts().contains("Baner Hub 2"));
    }

    @Test
    public void venueSpacesAndReserve() {
        Host host = home();
        search(host, "Koraman", "Koramangala, Bengaluru", "2");
        host.waitForText("The Hive Koramangala");
        host.tap("The Hive Koramangala");
        assertTrue(host.top() instanceof SearchResultDetailActivity);
        host.waitForText("80 Feet Road, Koramangala, Bengaluru");
        // The 600 ms advance lets the venue's spaces appear before they are checked.
        wait(host, 600);
        assertTrue(host.texts().contains("Hot Desk"));
        assertTrue(host.texts().contains("Dedicated Desk"));
        // As a guest, Select opens the log-in screen. After log-in the detail is back on top, and
        // Select then opens the reserve screen.
        host.tap("Select");
        logIn(host);
        assertTrue(host.top() instanceof SearchResultDetailActivity);
        host.tap("Select");
        assertTrue(host.top() instanceof ReserveSeatsActivity);
    }

    @Test
    public void spaceDetailsAndGallery() {
        Host host = home();
        search(host, "Koraman", "Koramangala, Bengaluru", "2");
        host.waitForText("The Hive Koramangala");
        host.tap("The Hive Koramangala");
        host.waitForText("80 Feet Road, Koramangala, Bengaluru");
        wait(host, 600);
        host.tap("Hot Desk");
        assertTrue(host.top() instanceof SubSpaceDetailedResultActivity);
        assertEquals("Any free desk in the open hall.", text(host, R.id.sub_spc_desc_txt).trim());
        assertEquals("No smoking inside the premises\nKeep phone calls to the call booths", text(host, R.id.sub_spc_rule_txt).trim());
        assertTrue(host.texts().containsAll(Arrays.asList("₹ 450", "Wi-Fi", "Projector")));
        // The image on the space screen opens the gallery, which holds one picture for this space.
        tapView(host, R.id.fruitImageView);
        assertTrue(host.top() instanceof SubSpaceVenueGallery);
        assertTrue(host.texts().contains("Hot Desk"));
        assertEquals(1, ((RecyclerView) host.top().findViewById(R.id.recycler_gallery)).getAdapter().getItemCount());
    }

    private static int icon(Host host, int id) {
        // Gives the resource id the ImageView's drawable was created from, so it only identifies
        // drawables loaded from a resource.
        return shadowOf(((ImageView) host.top().findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void bookmarkAndRemove() {
        Host host = home();
        search(host, "Koraman", "Koramangala, Bengaluru", "2");
        host.waitForText("The Hive Koramangala");
        // A guest's bookmark tap opens log-in, which returns to the result list. The tap must then
        // be repeated.
        tapView(host, R.id.location_mark);
        logIn(host);
        assertTrue(host.top() instanceof SearchListActivity);
        tapView(host, R.id.location_mark);
        host.waitFor(() -> "Added to your shortlist".equals(toast()));
        assertEquals(R.mipmap.bookmark, icon(host, R.id.location_mark));

        host.tap("The Hive Koramangala");
        host.waitForText("80 Feet Road, Koramangala, Bengaluru");
        // The bookmark made on the list also shows as set on the venue screen. Tapping it there
        // removes it.
        assertEquals(R.mipmap.bookmark, icon(host, R.id.sub_spc_venue_land_bookmark));
        tapView(host, R.id.sub_spc_venue_land_bookmark);
        host.waitFor(() -> "Removed from your shortlist".equals(toast()));
        assertEquals(R.mipmap.bookmark_unselected, icon(host, R.id.sub_spc_venue_land_bookmark));

        wait(host, 600);
        host.tap("Hot Desk");
        assertEquals(R.mipmap.bookmark_unselected, icon(host, R.id.sub_spc_bookmark));
        tapView(host, R.id.sub_spc_bookmark);
        host.waitFor(() -> "Added to your shortlist".equals(toast()));
        assertEquals(R.mipmap.bookmark, icon(host, R.id.sub_spc_bookmark));
        host.top().onBackPressed();
        host.settle();
        // Back from the space screen, the venue screen shows the bookmark added on the space.
        assertEquals(R.mipmap.bookmark, icon(host, R.id.sub_spc_venue_land_bookmark));
        host.top().onBackPressed();
        host.settle();
        assertTrue(host.top() instanceof SearchListActivity);
        // The list shows it too, and tapping there removes it again.
        assertEquals(R.mipmap.bookmark, icon(host, R.id.location_mark));
        tapView(host, R.id.location_mark);
        host.waitFor(() -> "Removed from your shortlist".equals(toast()));
    }

    @Test
    public void shortlistedTab() {
        Host host = home();
        host.tap("Shortlisted");
        // As a guest, the tab shows a log-in prompt instead of venues.
        assertTrue(host.texts().contains("Log in to see the venues you shortlisted"));
        host.tap("Login");
        logIn(host);
        host.waitForText("Indigo Works");
        assertTrue(host.texts().contains("12th Main, Indiranagar, Bengaluru"));

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        host.tap("Explore");
        host.tap("Shortlisted");
        // Offline, the shortlisted venue still shows after leaving the tab and coming back.
        host.waitForText("Indigo Works");

        shadowOf(cm).setActiveNetworkInfo(online);
        tapView(host, R.id.bookmark_layout);
        // Back online, tapping the bookmark removes the only shortlisted venue, and the empty text
        // shows.
        host.waitForText("You have not shortlisted any venue yet");
        assertFalse(host.texts().contains("Indigo Works"));
    }
}
