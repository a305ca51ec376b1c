/*
 * Drives the app's booking flows under Robolectric, each starting from a fresh launch past the
 * intro, with the StandInServer class rule answering the app's requests. Small helpers act on the
 * top activity through Host, such as type, click and tap, and settle afterwards; waitFor and
 * waitForText poll until the app has caught up. Larger steps build on each other: assignDesks,
 * then reserveDesks, then paidDeskBooking; and openRooms, then bookRoom, then pay, then
 * lookAtTheRoomsAgain. The tests check screen texts, toasts, intent extras and view state, and
 * finish a payment by calling the summary's payment listener directly once pay has caught the
 * checkout start.
 */
package com.solvero;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.FacebookActivity;
import com.solvero.ui.home.HomeActivity;
import com.solvero.ui.home.bookingconfirmation.BookingConfirmation;
import com.solvero.ui.home.bookingsummary.BookingSummaryActivity;
import com.solvero.ui.home.confrenceroomselection.ConferenceRoomSelectionActivity;
import com.solvero.ui.home.coupons.CouponsAct;
import com.solvero.ui.home.inviteguests.InviteGuests;
import com.solvero.ui.login.MainActivity;
import com.solvero.ui.reserveseats.ReserveSeatsActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The booking jobs, each run from the app's start against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BookingJobsTest {
    /**
     * A static class rule, so a single server instance serves every test method in the class.
     */
    @ClassRule
    public static final StandInServer server = new StandInServer();

    /**
     * JUnit builds a new instance for each test method, so each test gets its own Host and its own
     * dates.
     */
    private final Host host = new Host();
    private final Calendar day1 = Calendar.getInstance();
    private final Calendar day2 = Calendar.getInstance();
    /**
     * This is read while day1 still holds today, before phone() moves it, so it is the month
     * pickDay expects the calendar to open on.
     */
    private int shownMonth = day1.get(Calendar.MONTH);

    /** Tomorrow and the day after for the calendar, and the app started past its intro (Host sets the device id and push token). */
    @Before
    public void phone() {
        // Calendar.add rolls into the next month or year. For example, on 31 Jan, day1 becomes 1
        // Feb and day2 becomes 2 Feb.
        day1.add(Calendar.DATE, 1);
        day2.add(Calendar.DATE, 2);
        host.launch();
        // "Skip" passes the intro screens, so every test begins on the home screen.
        host.tap("Skip");
    }

    private void type(int id, String text) {
        // Looks the id up on the current top activity, so it fails with a null pointer if that
        // screen has no such field.
        EditText field = host.top().findViewById(id);
        field.requestFocus();
        field.setText(text);
        // Settling lets the app's text listeners run, for example the location suggestions
        // request.
        host.settle();
    }

    private void click(int id) {
        host.top().findViewById(id).performClick();
        host.settle();
    }

    private String text(int id) {
        return ((TextView) host.top().findViewById(id)).getText().toString();
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * findViewsWithText matches any view whose text contains the given string, ignoring case.
     * get(0) returns the first match in tree order and throws when nothing matches.
     */
    private View shown(String text) {
        ArrayList<View> found = new ArrayList<>();
        host.root().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /**
     * Pads the day to two digits, for example 5 becomes "05", the form in which the reserve-seats
     * screen shows its day chips.
     */
    private static String dd(Calendar day) {
        return String.format("%02d", day.get(Calendar.DAY_OF_MONTH));
    }

    /** Lets time pass on the phone, so that the app's delayed work runs. */
    private void pause(long ms) {
        // Advances the main looper's clock and runs every task due within ms. For example, work
        // posted with a 500 ms delay runs when ms is 600.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        host.settle();
    }

    private void waitForLoading() {
        host.waitFor(() -> {
            // Counts as done when no dialog has been shown at all, or when the latest one has been
            // dismissed.
            Dialog loading = ShadowDialog.getLatestDialog();
            return loading == null || !loading.isShowing();
        });
    }

    private void pickDay(Calendar day) {
        // Moves forward at most one month, and only when the day's month differs from the one last
        // shown. Days must therefore be picked in date order within a single opening of the
        // calendar.
        if (day.get(Calendar.MONTH) != shownMonth) {
            host.tap(">");
            shownMonth = day.get(Calendar.MONTH);
        }
        // Taps the day number without padding, for example "7".
        host.tap(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
    }

    /** The Explore form; without days the default dates (tomorrow) stay. */
    private void search(String typed, String place, String seats, String hours, Calendar... days) {
        type(R.id.location_edt, typed);
        // Waits because the place suggestions arrive from the server and are not shown at once.
        host.waitForText(place);
        host.tap(place);
        if (days.length > 0) {
            click(R.id.calender_edt);
            for (Calendar day : days) pickDay(day);
        }
        type(R.id.seats_edt, seats);
        // A null hours value leaves the hours field as the app filled it.
        if (hours != null) type(R.id.hours_edt, hours);
        host.tap("Search now");
    }

    /** On the log-in screen the app opened. */
    private void logIn() {
        // The caller must already have brought up the log-in screen.
        assertTrue(host.top() instanceof MainActivity);
        type(R.id.input_email, "demo@example.com");
        type(R.id.input_password, "Demo1234");
        click(R.id.btnDone);
        // Returns only after the app has moved on from the log-in screen.
        host.waitFor(() -> !(host.top() instanceof MainActivity));
    }

    /** Search -> results -> venue -> Select (log in) -> one date to each desk space. */
    private void assignDesks() {
        search("Koramangala", "Koramangala, Bengaluru", "2", null, day1, day2);
        host.waitForText("The Hive Koramangala");
        host.tap("The Hive Koramangala");
        host.waitForText("Reserve seats");
        pause(600); // the venue shows its space cards half a second after the answer
        host.tap("Select");
        // As a guest, Select opens log-in. After logging in, the venue is back on top, so Select
        // is tapped again.
        logIn();
        host.tap("Select");
        assertTrue(host.top() instanceof ReserveSeatsActivity);
        String unreserved = text(R.id.reserve_seats_but);
        // Before any date is assigned, the button label names both dates, for example "Reserve
        // seats for Mar 05, Mar 06".
        assertTrue(unreserved, unreserved.startsWith("Reserve seats for ") && unreserved.contains(shortDate(day1)) && unreserved.contains(shortDate(day2)));
        // While dates are still unassigned, the button keeps the app on the same screen.
        click(R.id.reserve_seats_but);
        assertTrue(host.top() instanceof ReserveSeatsActivity);
        // Assigns day1 to the space on the first page, so only day2 is left in the label.
        host.tap(dd(day1));
        assertEquals("Reserve seats for " + shortDate(day2), text(R.id.reserve_seats_but));
        ((ViewPager) host.top().findViewById(R.id.space_pager)).setCurrentItem(1);
        // Settle so the second page's day chips are laid out before one is tapped.
        host.settle();
        host.tap(dd(day2));
        List<String> rows = host.texts();
        // In screen order, each date's text is followed directly by the name of the space it was
        // assigned to.
        assertEquals("Hot Desk", rows.get(rows.indexOf(shortDate(day1)) + 1));
        assertEquals("Dedicated Desk", rows.get(rows.indexOf(shortDate(day2)) + 1));
    }

    /** ... then Book now: the summary. */
    private void reserveDesks() {
        assignDesks();
        host.tap("Book now");
        // This fee label shows only once the summary has loaded its prices.
        host.waitForText("(2.0% + tax)");
    }

    private static String shortDate(Calendar day) {
        // Formats with the default locale, for example "Mar 05".
        return new SimpleDateFormat("MMM dd").format(day.getTime());
    }

    private static String exploreDate(Calendar day) {
        // Gives the day before the month, for example "05 Mar", which is the order the
        // confirmation shows dates in.
        return new SimpleDateFormat("dd MMM").format(day.getTime());
    }

    private BookingSummaryActivity summary() {
        return (BookingSummaryActivity) host.top();
    }

    /**
     * Pay: the app makes the booking at the server, then opens Razorpay's checkout screen. That screen needs
     * Razorpay's servers and is not run here: the host takes the app's start of it and hands it back.
     */
    private Intent pay() {
        // No settle here; the loop below idles the looper itself so that it can catch the checkout
        // start.
        host.top().findViewById(R.id.pay_now_but).performClick();
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            // Only Razorpay's checkout ends the wait; other started activities are left in the
            // queue.
            if (started != null && started.getComponent().getClassName().equals("com.razorpay.CheckoutActivity")) {
                // Takes the checkout intent out of both the application's queue and the activity's
                // for-result queue, so later checks of started activities do not see it.
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                shadowOf(host.top()).getNextStartedActivityForResult();
                return started;
            }
            try {
                // Sleeping between idles gives work done off the main thread time to post its
                // result, within a ten-second wall-clock limit.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("No checkout; on screen: " + host.texts());
    }

    /** A desk booking paid (the payment result delivered to the app's listener): the confirmation. */
    private void paidDeskBooking() {
        reserveDesks();
        pay();
        // Calls the listener with a payment id, as the checkout would on success.
        summary().onPaymentSuccess("pay_StandInDesk");
        host.waitFor(() -> host.top() instanceof BookingConfirmation);
    }

    /** Explore, CONFERENCE ROOM, 2 seats for 2 hours tomorrow -> results -> the venue's rooms and slots. */
    private void openRooms() {
        host.tap("CONFERENCE ROOM");
        // No days are given and hours is "2", so the booking is for two hours on the default date,
        // tomorrow.
        search("Lower", "Lower Parel, Mumbai", "2", "2");
        host.waitForText("Parel Commons");
        host.tap("Parel Commons");
        // Waits for the slot list as well as the screen, because "10am" appears only after the
        // room data has loaded.
        host.waitFor(() -> host.top() instanceof ConferenceRoomSelectionActivity && host.texts().contains("10am"));
    }

    /** Book now asks a guest to log in first; then the summary. */
    private void bookRoom() {
        host.tap("Book now");
        logIn();
        host.tap("Book now");
        host.waitForText("(2.0% + tax)");
    }

    /** Leaves the summary and the room screen, and opens the venue's rooms again from the results. */
    private void lookAtTheRoomsAgain() {
        // back_img closes the summary and back_but closes the room screen, which leaves the
        // results list on top.
        click(R.id.back_img);
        click(R.id.back_but);
        host.tap("Parel Commons");
        host.waitFor(() -> host.top() instanceof ConferenceRoomSelectionActivity && host.texts().contains("10am"));
    }

    @Test
    public void assignEachDateToADeskSpace() {
        assignDesks();
        // Back hands the assignment to the venue, whose button then books it (Book now on this screen does the same).
        click(R.id.back_but);
        assertEquals("Book now", text(R.id.reserve_seats_but));
        host.tap("Book now");
        host.waitForText("(2.0% + tax)");
        List<String> texts = host.texts();
        assertTrue(host.top() instanceof BookingSummaryActivity);
        // Each amount is the rate times 2 seats: Hot Desk 450 × 2 = 900 and Dedicated Desk 650 × 2
        // = 1,300. Together they make 2,200.
        assertTrue(texts.containsAll(List.of("Hot Desk", "₹ 450.00", "₹ 900.00", "Dedicated Desk", "₹ 650.00", "₹ 1,300.00", "₹ 2,200.00")));
        // The Hot Desk row comes before the Dedicated Desk total.
        assertTrue(texts.indexOf("Hot Desk") < texts.indexOf("₹ 1,300.00"));
    }

    @Test
    public void pickConferenceRoomSlots() {
        openRooms();
        assertTrue(host.texts().containsAll(List.of("Summit Room", "₹ 1,500", "12am", "01pm", "03pm")));
        host.tap("10am");
        host.tap("11am");
        host.tap("12am");
        // Two hours were asked for, so the third tap is refused and the toast names the date.
        assertEquals("You have already chosen enough hours on " + shortDate(day1), toast());
        assertEquals("Book now", text(R.id.reserve_seats_but));
        bookRoom();
        // The total is 2 hours at 1,500 an hour, which is 3,000.
        assertTrue(host.texts().containsAll(List.of("Summit Room", "₹ 1,500.00 / Hour", "₹ 3,000.00")));

        // Once the booking is made at Pay, its hours are booked at the server: the room shows them taken.
        pay();
        lookAtTheRoomsAgain();
        assertFalse(shown("10am").isEnabled());
        assertFalse(shown("11am").isEnabled());
        assertTrue(shown("12am").isEnabled());

        // Booked evening hours leave the morning hours of the same digits free.
        host.tap("08pm");
        host.tap("09pm");
        host.tap("Book now");
        host.waitForText("(2.0% + tax)");
        pay();
        lookAtTheRoomsAgain();
        assertFalse(shown("08pm").isEnabled());
        assertTrue(shown("08am").isEnabled() && shown("09am").isEnabled());
    }

    @Test
    public void summaryTaxCouponPayAndPaymentRecorded() throws Exception {
        reserveDesks();
        // Tax is 18% of 2,200, which is 396. The total is 2,200 + 396 + 61.27 = 2,657.27.
        assertTrue(host.texts().containsAll(List.of("(18.0% applicable)", "₹ 396.00", "₹ 61.27", "₹ 2,657.27 | Pay now")));
        click(R.id.coupons_value);
        click(R.id.coupons_but_go);
        assertEquals("Enter a discount code", toast());
        type(R.id.coupons_code, "NOPE10");
        click(R.id.coupons_but_go);
        host.waitFor(() -> "Invalid coupon code".equals(toast()));
        // An invalid code leaves the field empty.
        assertEquals("", text(R.id.coupons_code));
        click(R.id.coupons_value);
        type(R.id.coupons_code, "WELCOME10");
        click(R.id.coupons_but_go);
        host.waitFor(() -> "Coupon applied".equals(toast()));
        // 10% off gives 2,657.27 × 0.9 = 2,391.543, which is shown as 2,391.54.
        assertTrue(host.texts().containsAll(List.of("-₹ 10%", "₹ 2,391.54 | Pay now")));

        JSONObject options = new JSONObject(pay().getStringExtra("OPTIONS"));
        assertEquals("rzp_test_standin", options.getString("key"));
        // The amount is sent in paise, so 2,391.54 becomes "239154".
        assertEquals("239154", options.getString("amount"));
        assertEquals("demo@example.com", options.getJSONObject("prefill").getString("email"));
        summary().onPaymentSuccess("pay_StandIn21");
        host.waitFor(() -> host.top() instanceof BookingConfirmation);
        // The confirmation receives the booking id as an extra, and the bookings list shows it
        // with the SVB prefix.
        String bookingId = host.top().getIntent().getStringExtra("booking_id");
        click(R.id.go_to_bookings);
        host.waitFor(() -> { // the booking's row, wherever the list holds it
            RecyclerView list = host.top().findViewById(R.id.bok_upcom_search_list);
            // RecyclerView binds only the rows near the visible area, so each position is scrolled
            // into view before the texts are read. A list or adapter that is not ready yet simply
            // counts as not found this round.
            for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                host.settle();
                if (host.texts().contains("Booking id: SVB" + bookingId)) return true;
            }
            return false;
        });
        assertTrue(host.top() instanceof HomeActivity);
    }

    @Test
    public void paymentErrorDeletesTheUnpaidBooking() {
        openRooms();
        host.tap("02pm");
        host.tap("03pm");
        bookRoom();
        pay();
        // After the error the app deletes the unpaid booking and shows a loading dialog while it
        // does so.
        summary().onPaymentError(0, "Payment cancelled");
        waitForLoading();
        lookAtTheRoomsAgain();
        // With the booking deleted, the hours it held are free to pick again.
        assertTrue(shown("02pm").isEnabled());
        assertTrue(shown("03pm").isEnabled());
    }

    @Test
    public void confirmationShareAndBookAnother() {
        paidDeskBooking();
        assertTrue(host.texts().containsAll(List.of("The Hive Koramangala", "80 Feet Road, Koramangala, Bengaluru")));
        assertEquals(exploreDate(day1) + " - " + exploreDate(day2), text(R.id.datestr));
        // Trimmed because the field may pad the count, which is 2 seats shown as "02".
        assertEquals("02", text(R.id.desks_val).trim());
        // The time row is hidden for a desk booking, which covers whole days.
        assertEquals(View.GONE, host.top().findViewById(R.id.time_ll).getVisibility());

        // Facebook's feed dialog runs as far as the SDK goes here; it needs Facebook's servers, so the user leaves it.
        click(R.id.fb_share);
        assertTrue(host.top() instanceof FacebookActivity);
        Bundle args = host.top().getIntent().getBundleExtra("com.facebook.platform.protocol.METHOD_ARGS");
        // The link that is shared is built from the city and the venue name.
        assertEquals("https://www.share-site.example/india/city/bengaluru/the-hive-koramangala", args.getBundle("params").getString("link"));
        host.top().onBackPressed();
        host.settle();
        assertTrue(host.top() instanceof BookingConfirmation);

        click(R.id.book_another);
        assertTrue(host.top() instanceof HomeActivity);
        // Book another returns to Explore with the venue's name already in the location field.
        assertEquals("The Hive Koramangala", text(R.id.location_edt));
    }

    @Test
    public void inviteGuests() {
        paidDeskBooking();
        click(R.id.invite_guests);
        assertTrue(host.top() instanceof InviteGuests);
        click(R.id.send_invites);
        assertEquals("Add at least one guest to invite", toast());
        click(R.id.add_guest);
        // The checks run in order: name first, then whether an email is present, then whether it
        // is valid. Each failure sets an error on its field.
        assertEquals("Enter the guest's name", ((EditText) host.top().findViewById(R.id.name_edt)).getError().toString());
        type(R.id.name_edt, "Asha Rao");
        click(R.id.add_guest);
        assertEquals("Enter the guest's email", ((EditText) host.top().findViewById(R.id.email_edt)).getError().toString());
        type(R.id.email_edt, "asha@");
        click(R.id.add_guest);
        assertEquals("Enter a valid email for the guest", ((EditText) host.top().findViewById(R.id.email_edt)).getError().toString());
        type(R.id.email_edt, "asha@example.com");
        click(R.id.add_guest);
        type(R.id.name_edt, "Ravi");
        type(R.id.email_edt, "ravi@example.com");
        click(R.id.add_guest);
        assertEquals("", text(R.id.name_edt));
        RecyclerView guests = host.top().findViewById(R.id.guests_list);
        // Child 1 is Ravi's row, because both rows fit on screen and are laid out in the order
        // they were added.
        guests.getChildAt(1).findViewById(R.id.item_delete).performClick();
        host.settle();
        assertTrue(host.texts().contains("asha@example.com"));
        assertFalse(host.texts().contains("ravi@example.com"));

        click(R.id.send_invites);
        host.waitFor(() -> host.top() instanceof BookingConfirmation);
        assertEquals("Invitation sent to 1 guest", toast());
    }

    @Test
    public void promotionCoupons() {
        ArrayList<View> menu = new ArrayList<>();
        // The drawer toggle has no text, so it is found by its content description.
        host.root().findViewsWithText(menu, host.top().getString(R.string.navigation_drawer_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        menu.get(0).performClick();
        host.settle();
        host.tap("Login");
        logIn();
        // Nothing in the app starts this screen (AppConstants.COUPONS_ACT_CODE is unused): opened here directly.
        host.top().startActivity(new Intent(host.top(), CouponsAct.class));
        host.waitForText("WELCOME10");
        // The offer label holds a line break between "10%" and "Offer".
        assertTrue(host.texts().containsAll(List.of("10%\nOffer", "FLAT200", "BIG25")));
    }
}
