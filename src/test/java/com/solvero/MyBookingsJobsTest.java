/*
 * Drives the Bookings tab under Robolectric through Host, against one server that the class rule
 * shares among all tests of the class. Each test creates its bookings over the server's API with
 * book, logs in from the Bookings tab, then works the upcoming or past list: paging, offline
 * reload, check-in by location or scanned code, refusals, cancelling with a reason, outside
 * intents, book again and details. row finds a booking's row by its id text. Results are checked
 * on screen, in toasts and on the server through onServer, while until and linger advance the
 * looper's clock.
 */
package com.solvero;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.vision.barcode.Barcode;
import com.solvero.data.DataManager;
import com.solvero.ui.home.HomeActivity;
import com.solvero.ui.home.bookings.BookingDetailAct;
import com.solvero.utils.CommonUtils;
import com.solvero.utils.barcode.BarcodeCaptureActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;


import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bookings tab jobs. Bookings are made through the API stand-in as test data. */
@RunWith(RobolectricTestRunner.class)
public class MyBookingsJobsTest {
    @ClassRule
    public static final StandInServer server = new StandInServer();

    /**
     * ISO yyyy-MM-dd strings from LocalDate.toString, computed once at class load from the JVM's
     * clock; book sends them as from_date and to_date.
     */
    private static final String TODAY = LocalDate.now().toString(), TOMORROW = LocalDate.now().plusDays(1).toString();

    /** Location on and its permission granted, as on the user's phone (Host sets the device id and push token). */
    @Before
    public void phone() {
        // Fine location is granted here, since Host's constructor grants only the internet and
        // network-state permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Enables the network provider so a location provider reports as on; moveTo later feeds
        // fixes through the GPS provider.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }


    /**
     * Logs in over the API with the password hashed by the app's CommonUtils and returns
     * data.token; every book and onServer call fetches a fresh token this way.
     */
    private static String token() throws Exception {
        return server.post("login", null, "email", "demo@example.com", "password", CommonUtils.getHashPassword("Demo1234"))
                .getAsJsonObject("data").get("token").getAsString();
    }

    /** Test data only: books one seat of a desk for one day and pays, as the booking flow does; returns the booking id. */
    private static int book(int partnerId, int spaceId, String day) throws Exception {
        String token = token();
        // The booking field is a JSON array with one entry of space id and the single day; e.g.
        // book(1, 101, TODAY) books space 101 of partner 1 for today and reads the new id from
        // data.id.
        int id = server.post("booking/seat", token, "partner_id", "" + partnerId, "seats", "1", "from_date", day, "to_date", day,
                "booking", "[{\"space_id\":\"" + spaceId + "\",\"dates\":[\"" + day + "\"]}]").getAsJsonObject("data").get("id").getAsInt();
        // Payment follows with a transaction id built from the booking id, e.g. pay_42 for booking
        // 42, so each payment has its own id.
        server.post("booking/payment", token, "booking_id", "" + id, "transaction_id", "pay_" + id);
        return id;
    }

    /** Waits while the phone's clock runs on (the app posts delayed work) until the condition holds. */
    private static void until(Host host, BooleanSupplier condition) {
        // Each poll first moves the main looper's clock 50 ms, on top of the 20 ms that waitFor
        // idles per round, so delayed posts come due; waitFor's 10 s real-time limit still
        // applies.
        host.waitFor(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** The user looks at the screen for a while (real time for the network, and more on the phone's clock). */
    private static void linger(Host host, long ms) {
        // The deadline is real time: each round takes at least 20 ms real and moves the clock
        // about 70 ms, so linger(host, 1000) advances the phone's clock by up to about 3.5 s.
        long end = System.currentTimeMillis() + ms;
        until(host, () -> System.currentTimeMillis() > end);
    }

    /**
     * Skips the intro and opens Bookings logged out, where book_up_pst_tab_rl must be gone, then
     * logs in with the same account that token uses.
     */
    private static Host logInFromBookingsTab() {
        Host host = new Host();
        host.launch();
        host.tap("Skip");
        host.tap("Bookings");
        assertEquals(View.GONE, host.top().findViewById(R.id.book_up_pst_tab_rl).getVisibility());
        host.tap("Log in");
        ((EditText) host.top().findViewById(R.id.input_email)).setText("demo@example.com");
        ((EditText) host.top().findViewById(R.id.input_password)).setText("Demo1234");
        // The Done button has no text to tap by, so it is clicked directly; waitFor settles,
        // letting Host pop the finished login screen and resume HomeActivity below it.
        host.top().findViewById(R.id.btnDone).performClick();
        host.waitFor(() -> host.top() instanceof HomeActivity);
        return host;
    }

    /** The phone's GPS reports this place. */
    private static void moveTo(Host host, double lat, double lon) {
        // The fix comes from the GPS provider and is delivered through the shadow; settle then
        // runs whatever the app posts in response.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lon);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        host.settle();
    }

    /** The shown row of this booking in a list, scrolling to it (null if the list has none). */
    private static View row(Host host, int listId, int bookingId) {
        // Scrolls one position at a time and settles so that position gets laid out, then searches
        // only the attached children, since rows off screen have no views.
        RecyclerView list = host.top().findViewById(listId);
        // A null adapter means the list isn't filled yet: the loop ends at once and row returns
        // null, which until treats as not yet.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            host.settle();
            for (int c = 0; c < list.getChildCount(); c++) {
                ArrayList<View> found = new ArrayList<>();
                // Matches the text "Booking id: SVB" plus the id, e.g. SVB42, and returns the
                // whole row so callers can find its buttons by id.
                list.getChildAt(c).findViewsWithText(found, "Booking id: SVB" + bookingId, View.FIND_VIEWS_WITH_TEXT);
                if (!found.isEmpty()) return list.getChildAt(c);
            }
        }
        return null;
    }

    private static View upcoming(Host host, int bookingId) {
        return row(host, R.id.bok_upcom_search_list, bookingId);
    }

    /** The user taps this view of the row: it must be shown and enabled. */
    private static void click(Host host, View row, int id) {
        // Asserting isShown and isEnabled first makes a hidden or disabled control fail the test,
        // where performClick alone would still click it.
        View view = row.findViewById(id);
        assertTrue(view.isShown() && view.isEnabled());
        view.performClick();
        host.settle();
    }

    private static String checkInText(Host host, int bookingId) {
        // Finds the row again on each call because scrolling recycles views; a booking missing
        // from the list throws NullPointerException, which fails the test even inside until.
        return ((TextView) upcoming(host, bookingId).findViewById(R.id.booking_upc_checkin_txt)).getText().toString();
    }

    @Test
    public void upcomingBookingsFromServerPagedWithLocationThenFromLocalTableOffline() throws Exception {
        // One booking today at partner 1 and eleven tomorrow at partner 3 make twelve upcoming
        // bookings, more than the first page of ten.
        int first = book(1, 101, TODAY), last = 0;
        for (int i = 0; i < 11; i++) last = book(3, 104, TOMORROW);
        Host host = logInFromBookingsTab();
        RecyclerView list = host.top().findViewById(R.id.bok_upcom_search_list);
        until(host, () -> list.getAdapter() != null);
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(host.texts().containsAll(List.of("Upcoming", "Past", "CHECK IN")));

        // Scrolling to the tenth row (index 9) must bring the next page; the count then passes ten
        // and both the first and the last booking can be found.
        list.scrollToPosition(9);
        until(host, () -> list.getAdapter().getItemCount() > 10);
        assertTrue(upcoming(host, first) != null && upcoming(host, last) != null);

        moveTo(host, 12.9353, 77.6246);
        // Reads the app's own DataManager from its component to check that the fix from moveTo was
        // stored, with GPS marked on.
        DataManager dataManager = ((SolveRoApp) RuntimeEnvironment.getApplication()).getComponent().getDataManager();
        assertTrue(dataManager.getCurrentUserGpsOn());
        assertEquals(12.9353, dataManager.getCurrentUserLocation().getLatitude(), 1e-6);

        // With no active network, leaving the tab and coming back reloads Bookings, which must
        // still list both the first and the last booking.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        host.tap("Explore");
        host.tap("Bookings");
        until(host, () -> upcoming(host, first) != null);
        assertTrue(upcoming(host, last) != null);
    }

    @Test
    public void checkInByLocationAndByQrCode() throws Exception {
        // Two bookings today at partner 1 (spaces 101 and 102) for the two check-in ways, then six
        // more at space 101 so the list scrolls and recycles rows; later is the last of them.
        int byPlace = book(1, 101, TODAY), byQr = book(1, 102, TODAY);
        int later = 0;
        for (int i = 0; i < 6; i++) later = book(1, 101, TODAY);
        Host host = logInFromBookingsTab();
        until(host, () -> upcoming(host, byQr) != null);
        // Puts the phone near partner 1's venue so the location check-in below is accepted.
        moveTo(host, 12.9360, 77.6250);

        click(host, upcoming(host, byPlace), R.id.booking_upc_checkin_txt);
        host.tap("Check in with your location");
        until(host, () -> checkInText(host, byPlace).equals("CHECKED IN"));
        assertTrue(ShadowToast.showedToast("Thank you for checking in @ The Hive Koramangala"));

        click(host, upcoming(host, byQr), R.id.booking_upc_checkin_txt);
        host.tap("Check in with a QR code");
        // The QR choice starts BarcodeCaptureActivity on top, and its AutoFocus extra must be
        // true.
        assertTrue(host.top() instanceof BarcodeCaptureActivity);
        assertTrue(host.top().getIntent().getBooleanExtra(BarcodeCaptureActivity.AutoFocus, false));
        Barcode scan = new Barcode();
        // Both values are set; the code names partner 1's venue, which is where byQr is booked.
        scan.displayValue = scan.rawValue = "1_hive-koramangala";
        ((BarcodeCaptureActivity) host.top()).onBarcodeDetected(scan);
        // Calling the detection callback directly delivers the scan without a camera; settle lets
        // the capture screen finish, and Host pops it and resumes HomeActivity.
        host.settle();
        assertTrue(host.top() instanceof HomeActivity);
        until(host, () -> checkInText(host, byQr).equals("CHECKED IN"));
        // A checked-in row's button is disabled.
        assertFalse(upcoming(host, byQr).findViewById(R.id.booking_upc_checkin_txt).isEnabled());

        // Scrolling reuses the checked-in rows' views for later rows, which still offer check-in and cancel.
        RecyclerView list = host.top().findViewById(R.id.bok_upcom_search_list);
        // Visits every position so each recycled row view is bound again; any row still reading
        // CHECK IN must have an enabled button and a shown upcom_delete_ll.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            host.settle();
            for (int c = 0; c < list.getChildCount(); c++) {
                View row = list.getChildAt(c), button = row.findViewById(R.id.booking_upc_checkin_txt);
                if (((TextView) button).getText().toString().equals("CHECK IN")) assertTrue(button.isEnabled() && row.findViewById(R.id.upcom_delete_ll).isShown());
            }
        }
        click(host, upcoming(host, later), R.id.booking_upc_checkin_txt);
        host.tap("Check in with your location");
        // No waiting is needed: tap settles, and with io work on the trampoline scheduler Host
        // sets, the check-in request has already reached the server.
        assertEquals(1, onServer(later).get("checkin").getAsInt());
    }

    /** The booking as the stand-in holds it. */
    private static com.google.gson.JsonObject onServer(int id) throws Exception {
        // bookingDetail returns data as an array, and its first element is the booking.
        return server.post("bookingDetail", token(), "id", "" + id).getAsJsonArray("data").get(0).getAsJsonObject();
    }

    @Test
    public void checkInAndCancelFromASearchFilteredListActOnTheTappedBooking() throws Exception {
        // indigo is at partner 2 and the other two at partner 3, whose venue name contains
        // "harbour", so the search keeps only checkIn and cancel.
        int indigo = book(2, 103, TODAY), checkIn = book(3, 104, TODAY), cancel = book(3, 105, TODAY);
        Host host = logInFromBookingsTab();
        until(host, () -> upcoming(host, cancel) != null);
        // Lingering lets work the app delays after loading the list run before the search is
        // typed.
        linger(host, 1000);
        // Near the partner 3 venue, so location check-in there is accepted.
        moveTo(host, 19.1364, 72.8296);
        EditText search = host.top().findViewById(R.id.bok_upcom_search_edt);
        search.setText("harbour");
        host.settle();
        // The filter hides the partner 2 booking.
        assertTrue(upcoming(host, indigo) == null);

        click(host, upcoming(host, checkIn), R.id.booking_upc_checkin_txt);
        host.tap("Check in with your location");
        until(host, () -> checkInText(host, checkIn).equals("CHECKED IN"));
        assertTrue(ShadowToast.showedToast("Thank you for checking in @ Harbour Desk Andheri"));
        assertEquals(1, onServer(checkIn).get("checkin").getAsInt());
        // The other booking keeps checkin 0, so check-in acted on the tapped row of the filtered
        // list.
        assertEquals(0, onServer(indigo).get("checkin").getAsInt());

        // Setting the text again runs the filter again before the cancel.
        search.setText("harbour");
        host.settle();
        click(host, upcoming(host, cancel), R.id.upcom_delete_ll);
        host.tap("My plans changed");
        host.tap("Yes");
        until(host, () -> ShadowToast.showedToast("Your booking SVB" + cancel + " was cancelled"));
        // Only the cancelled booking moves to status 2; the checked-in one keeps status 1.
        assertEquals(2, onServer(cancel).get("status").getAsInt());
        assertEquals(1, onServer(checkIn).get("status").getAsInt());
    }

    @Test
    public void cancelUpcomingBookingWithReason() throws Exception {
        int id = book(1, 101, TODAY);
        Host host = logInFromBookingsTab();
        until(host, () -> upcoming(host, id) != null);
        linger(host, 1000);
        click(host, upcoming(host, id), R.id.upcom_delete_ll);
        // The reasons are awaited with until rather than read at once after the click.
        until(host, () -> host.texts().contains("I found another place"));
        assertTrue(host.texts().containsAll(List.of("My plans changed", "I booked the wrong dates", "Other")));
        host.tap("I found another place");
        host.tap("Yes");
        // The toast must show and the row must leave the upcoming list.
        until(host, () -> ShadowToast.showedToast("Your booking SVB" + id + " was cancelled") && upcoming(host, id) == null);

        host.tap("Past");
        // The cancelled booking then shows under Past.
        until(host, () -> row(host, R.id.bok_past_search_list, id) != null);
    }

    @Test
    public void directionsAndRideLinkCarryTheVenueLocation() throws Exception {
        int id = book(2, 103, TODAY);
        Host host = logInFromBookingsTab();
        until(host, () -> upcoming(host, id) != null);
        moveTo(host, 12.9700, 77.6400);

        // The directions intent leaves the app, so Host records it as the last entry of outside.
        click(host, upcoming(host, id), R.id.get_upc_map_dirc_txt);
        Intent maps = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("com.google.android.apps.maps", maps.getPackage());
        // The geo URI carries the venue's coordinates and name, not the phone's fix from moveTo.
        assertEquals("geo:12.9719,77.6412?q=Indigo Works", maps.getDataString());

        // Without the ride app installed, the button sends a web sign-up URL.
        click(host, upcoming(host, id), R.id.booking_upcome_uber_txt);
        assertEquals("https://m.uber.com/sign-up?client_id=<UBER_CLIENT_ID>", host.outside.get(host.outside.size() - 1).getDataString());

        // Once the ride app's package is installed, the same button sends its own scheme, with
        // pickup at the phone's fix (12.9700, 77.6400 shown as 12.97, 77.64) and drop-off at the
        // venue.
        PackageInfo uber = new PackageInfo();
        uber.packageName = "com.ubercab";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(uber);
        click(host, upcoming(host, id), R.id.booking_upcome_uber_txt);
        String ride = host.outside.get(host.outside.size() - 1).getDataString();
        assertTrue(ride, ride.startsWith("uber://?action=setPickup&pickup[latitude]=12.97&pickup[longitude]=77.64"));
        assertTrue(ride, ride.contains("&dropoff[latitude]=12.9719&dropoff[longitude]=77.6412&dropoff[nickname] =Indigo Works"));
    }

    @Test
    public void pastBookingsAndBookAgain() {
        Host host = logInFromBookingsTab();
        host.tap("Past");
        // This test books nothing, so booking 1000 must already be among the account's past
        // bookings.
        until(host, () -> row(host, R.id.bok_past_search_list, 1000) != null);
        // A day picked in the calendar shows the bookings that run on it.
        click(host, host.root(), R.id.bok_past_calnd_img);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 4 is the month the row below shows as May.
        picker.updateDate(2024, 4, 11);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
        View past = row(host, R.id.bok_past_search_list, 1000);
        assertEquals("Indigo Works", ((TextView) past.findViewById(R.id.bok_pst_tit_txt)).getText().toString());
        assertEquals("10 May-11 May", ((TextView) past.findViewById(R.id.bok_pst_date_month_txt)).getText().toString());
        assertEquals("2", ((TextView) past.findViewById(R.id.bok_pst_seats)).getText().toString());

        // Book again opens the booking form filled with the past booking's venue and seat count.
        click(host, past, R.id.bok_past_book_again_txt);
        assertTrue(host.texts().contains("Indigo Works"));
        assertEquals("Indigo Works", ((EditText) host.top().findViewById(R.id.location_edt)).getText().toString());
        assertEquals("2", ((EditText) host.top().findViewById(R.id.seats_edt)).getText().toString());
    }

    private static void assertDetailsOf(Host host, int id, String status) {
        // The status text is awaited because the details load after the screen opens.
        assertTrue(host.top() instanceof BookingDetailAct);
        until(host, () -> host.texts().contains(status));
        assertTrue(host.texts().toString(), host.texts().containsAll(List.of("The Hive Koramangala", "80 Feet Road, Koramangala, Bengaluru",
                "SVB" + id, "Desk", "Dedicated Desk", "1")));
        // A date range with two spaces on each side of TO, e.g. "05 Mar 2024  TO  06 Mar 2024".
        assertTrue(host.texts().stream().anyMatch(t -> t.matches("\\d\\d \\w{3} \\d{4}  TO  \\d\\d \\w{3} \\d{4}")));
        assertTrue(host.texts().stream().anyMatch(t -> t.matches("₹ [\\d,]+\\.\\d\\d")));
    }

    @Test
    public void bookingDetailsFromListRow() throws Exception {
        int id = book(1, 102, TODAY);
        Host host = logInFromBookingsTab();
        until(host, () -> upcoming(host, id) != null);

        click(host, upcoming(host, id), R.id.upcom_root_child_ll);
        assertDetailsOf(host, id, "Awaiting your check in");
        // After back is pressed, settle sees the activity finishing, so Host pops it and resumes
        // HomeActivity.
        host.top().onBackPressed();
        host.settle();
        assertTrue(host.top() instanceof HomeActivity);
    }

    @Test
    public void checkInIsRefusedOffTheBookedDatesAwayFromTheVenueAndForAnotherVenuesQrCode() throws Exception {
        // tomorrow is at the right venue on the wrong day, elsewhere is today at partner 3, and
        // here is today at partner 1, where the phone is put.
        int tomorrow = book(1, 101, TOMORROW), elsewhere = book(3, 104, TODAY), here = book(1, 101, TODAY);
        Host host = logInFromBookingsTab();
        until(host, () -> upcoming(host, here) != null);
        moveTo(host, 12.9352, 77.6245);

        click(host, upcoming(host, tomorrow), R.id.booking_upc_checkin_txt);
        host.tap("Check in with your location");
        // The refusal toast is read right after tap, with no waiting.
        assertEquals("You can check in only on the booked dates", ShadowToast.getTextOfLatestToast());

        click(host, upcoming(host, elsewhere), R.id.booking_upc_checkin_txt);
        host.tap("Check in with a QR code");
        // Choosing QR is refused too when the phone is away from the venue, so no scanner opens
        // and HomeActivity stays on top.
        assertEquals("You can check in only at the venue", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof HomeActivity);

        click(host, upcoming(host, here), R.id.booking_upc_checkin_txt);
        host.tap("Check in with a QR code");
        Barcode scan = new Barcode();
        // Only displayValue is set, and it names partner 3's venue although the booking is at
        // partner 1.
        scan.displayValue = "3_harbour-desk-andheri";
        ((BarcodeCaptureActivity) host.top()).onBarcodeDetected(scan);
        host.settle();
        assertEquals("Please scan using valid qr code", ShadowToast.getTextOfLatestToast());
        // After the rejected scan, the row still offers check-in.
        assertEquals("CHECK IN", checkInText(host, here));
    }

    @Test
    public void cancelNeedsAReasonAndAServerRefusalKeepsTheRow() throws Exception {
        int id = book(1, 101, TODAY);
        Host host = logInFromBookingsTab();
        until(host, () -> upcoming(host, id) != null);
        linger(host, 1000);
        click(host, upcoming(host, id), R.id.upcom_delete_ll);
        until(host, () -> host.texts().contains("My plans changed"));
        host.tap("Yes");
        // Yes with no reason chosen leaves a prompt on screen, and No then closes the dialog.
        assertTrue(host.texts().contains("Choose a reason for cancelling"));
        host.tap("No");

        // Cancelling on the server first makes the app's own cancel fail, so the refusal toast
        // must appear and the row must stay.
        server.post("booking/cancel", token(), "booking_id", "" + id, "reason_id", "1");
        click(host, upcoming(host, id), R.id.upcom_delete_ll);
        until(host, () -> host.texts().contains("My plans changed"));
        host.tap("My plans changed");
        host.tap("Yes");
        until(host, () -> "This booking can't be cancelled".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(upcoming(host, id) != null);
    }
}
