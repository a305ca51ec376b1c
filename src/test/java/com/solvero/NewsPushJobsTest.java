/*
 * Runs the app end to end under Robolectric for the news feed, the notifications list, contact-us,
 * FAQ, terms, and push messages and tokens. Helpers write data straight to the class-wide server:
 * a log-in token, and desk bookings that are paid. A fresh Host then launches the app, skips the
 * intro and taps through screens as a user would, settling or polling before each assertion.
 * Pushes bypass Firebase by handing a RemoteMessage to the app's messaging service. The test then
 * reads back the home badge, the DataManager's stored count and the system notification. Loss of
 * network is simulated by clearing the active network on the connectivity shadow.
 */
package com.solvero;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.solvero.data.DataManager;
import com.solvero.push.MyFirebaseInstanceIDService;
import com.solvero.push.MyFirebaseMessagingService;
import com.solvero.ui.home.HomeActivity;
import com.solvero.ui.home.bookings.BookingDetailAct;
import com.solvero.ui.home.contactus.ContactUs;
import com.solvero.ui.home.faq.FaqAct;
import com.solvero.ui.home.profile.ProfileAct;
import com.solvero.ui.home.termscondition.TermsConditionActivity;
import com.solvero.ui.login.MainActivity;
import com.solvero.utils.CommonUtils;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;


import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsPushJobsTest {
    /**
     * A JUnit class rule, so one server object serves all the tests in this class rather than one
     * per test.
     */
    @ClassRule
    public static final StandInServer server = new StandInServer();

    /**
     * dataManager() casts this to SolveRoApp, so the test application must be that class or the
     * cast throws ClassCastException.
     */
    private final Context app = RuntimeEnvironment.getApplication();



    /**
     * The password is hashed with the same CommonUtils helper the app uses before it is posted. If
     * the reply has no data object or no token field, the chained JsonObject calls hit null and
     * throw NullPointerException.
     */
    private static String demoToken() throws Exception {
        return server.post("login", null, "email", "demo@example.com", "password", CommonUtils.getHashPassword("Demo1234"))
                .getAsJsonObject("data").get("token").getAsString();
    }

    /** Books and pays a desk for a day, as the booking flow would; the payment makes a notification. Returns the booking id. */
    private static String bookDesk(String token, LocalDate day) throws Exception {
        // The booking field is a JSON array built by string concatenation, and
        // LocalDate.toString() gives the ISO year-month-day form. The same day is used for
        // from_date, to_date and the array's single date, so each call books exactly one day.
        JsonObject booked = server.post("booking/seat", token, "partner_id", "1", "seats", "1", "from_date", day.toString(),
                "to_date", day.toString(), "booking", "[{\"space_id\":\"101\",\"dates\":[\"" + day + "\"]}]");
        // The id from the booking reply is what the payment call needs, and it is also what the
        // helper returns.
        String id = booked.getAsJsonObject("data").get("id").getAsString();
        // Every booking in this class is paid with the same fixed transaction id.
        server.post("booking/payment", token, "booking_id", id, "transaction_id", "pay_test");
        return id;
    }

    private DataManager dataManager() {
        // Goes through the application's component to reach the DataManager the app itself uses,
        // so reads show what the app stored.
        return ((SolveRoApp) app).getComponent().getDataManager();
    }

    private static Host home() {
        // A new Host for each caller. After "Skip" the home screen is shown with no user logged
        // in.
        Host host = new Host();
        host.launch();
        host.tap("Skip");
        return host;
    }

    /** Logs in on the log-in screen the app has opened. */
    private static void logIn(Host host) {
        ((EditText) host.top().findViewById(R.id.input_email)).setText("demo@example.com");
        ((EditText) host.top().findViewById(R.id.input_password)).setText("Demo1234");
        // Done submits the typed credentials, and the wait polls until the home activity is on top
        // again.
        host.top().findViewById(R.id.btnDone).performClick();
        host.waitFor(() -> host.top() instanceof HomeActivity);
    }

    private static void drawer(Host host, String item) {
        ArrayList<View> found = new ArrayList<>();
        // The drawer toggle is found by its content description, the navigation_drawer_open
        // string. If nothing matches, get(0) throws IndexOutOfBoundsException.
        host.root().findViewsWithText(found, host.top().getString(R.string.navigation_drawer_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        // Settling after opening the drawer lets its items be laid out before tap() looks for the
        // item text.
        host.settle();
        host.tap(item);
    }

    private static void later(Host host, int ms) {
        // Advances the paused main looper's clock by ms, so messages posted with delays up to that
        // long run. Those due later stay queued.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
        host.settle();
    }

    private static void offline() {
        // With a null active network, getActiveNetworkInfo() returns null. No test in this class
        // restores the network afterwards.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static String badge(Host host) {
        TextView dot = host.top().findViewById(R.id.home_push_dot_txt);
        // Any visibility other than VISIBLE gives "", so a hidden badge compares equal to "".
        return dot.getVisibility() == View.VISIBLE ? dot.getText().toString() : "";
    }

    /** Firebase delivers a data message to the app's messaging service. */
    private static MyFirebaseMessagingService push(String... data) {
        // RemoteMessage is built from this bundle, with a "from" sender entry added next to the
        // data keys.
        Bundle bundle = new Bundle();
        bundle.putString("from", "1234567890");
        // Arguments are read as key, value pairs. An odd count makes data[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < data.length; i += 2) bundle.putString(data[i], data[i + 1]);
        // A new service instance is created and started for each push, so no state carries over in
        // the service object itself.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(bundle));
        return service;
    }

    private Notification posted() {
        // Reads the notification posted with id 0. It is null when none has been posted under that
        // id, which the foreground push test relies on.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
    }

    @Test
    public void newsFeedByInterests() throws Exception {
        // Clears the demo user's interests on the server before launch, so the feed after log-in
        // shows its empty state.
        server.post("updateprofile", demoToken(), "user_interests", "0");
        Host host = home();
        host.tap("News feed");
        assertTrue(host.texts().contains("Log in to see news for your interests"));
        host.tap("Login");
        logIn(host);
        host.waitForText("No news for your interests yet");
        host.tap("Choose your interests");
        assertTrue(host.top() instanceof ProfileAct);
        // After "Choose your interests" the profile opens on pager page 1 rather than page 0.
        assertEquals(1, ((android.support.v4.view.ViewPager) host.top().findViewById(R.id.viewpager)).getCurrentItem());
        host.waitForText("Remote work");
        ArrayList<View> tile = new ArrayList<>();
        host.root().findViewsWithText(tile, "Remote work", View.FIND_VIEWS_WITH_TEXT);
        ((View) tile.get(0).getParent()).findViewById(R.id.country_photo).performClick();
        host.tap(host.top().getString(R.string.profile_save));
        host.waitForText("How teams split the week between home and desk");
        assertTrue(host.top() instanceof HomeActivity);
        // The item date is shown in day, short month, year, then 12-hour time with AM/PM.
        assertTrue(host.texts().contains("02 Jun 2024 | 06:00 PM"));
        RecyclerView list = host.top().findViewById(R.id.news_fds_recyc);
        // 21 items are expected before the test opens one and scrolls to the end.
        host.waitFor(() -> list.getAdapter().getItemCount() == 21);
        host.tap("Remote work digest 1");
        host.tap("Remote work digest 1");
        // host.outside collects intents sent outside the app, and the last one is the browser view
        // for the tapped item.
        Intent browser = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://news.example/remote/digest-1", browser.getDataString());
        list.scrollToPosition(20);
        host.waitForText("Remote work digest 20");
    }

    @Test
    public void notificationsFromBookings() throws Exception {
        String token = demoToken();
        String last = null;
        // Sixteen paid bookings, one per day from tomorrow onwards. last keeps the id of the
        // furthest day. Each payment adds a notification, so the list needs more than one page.
        for (int day = 1; day <= 16; day++) last = bookDesk(token, LocalDate.now().plusDays(day));
        Host host = home();
        host.tap("Notifications");
        assertTrue(host.texts().contains("Log in to see your notifications"));
        host.tap("Login");
        logIn(host);
        RecyclerView list = host.top().findViewById(R.id.notification_recyclerView);
        // More than 15 items means at least a second page of 15 was loaded, matching the limit
        // sent at the server check below.
        host.waitFor(() -> list.getAdapter().getItemCount() > 15);
        String newest = ((TextView) list.getChildAt(0).findViewById(R.id.notification_txt)).getText().toString();
        // Child 0 is the top row, and the newest notification is expected there.
        assertTrue(newest, newest.endsWith("at The Hive Koramangala is confirmed"));

        // Paged on, then back from the profile with new interests: the list starts again, each notification once.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        host.settle();
        drawer(host, "Profile");
        host.tap("Interests");
        host.waitForText("Design");
        ArrayList<View> tile = new ArrayList<>();
        host.root().findViewsWithText(tile, "Design", View.FIND_VIEWS_WITH_TEXT);
        ((View) tile.get(0).getParent()).findViewById(R.id.country_photo).performClick();
        host.tap(host.top().getString(R.string.profile_save));
        host.top().findViewById(R.id.prof_back_img).performClick();
        host.settle();
        Set<String> listed = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            host.settle();
            // Texts are gathered into a set, so its size equals the item count only when no row
            // text is repeated.
            for (int c = 0; c < list.getChildCount(); c++) listed.add(((TextView) list.getChildAt(c).findViewById(R.id.notification_txt)).getText().toString());
        }
        // total_count is asked from the server with the same limit and offset the check assumes,
        // and it must match both the adapter count and the distinct texts seen.
        int total = server.post("notifications", token, "limit", "15", "offset", "1").get("total_count").getAsInt();
        assertEquals(total, list.getAdapter().getItemCount());
        assertEquals(total, listed.size());

        host.tap("Explore");
        // Arrives while Explore is shown in the foreground, with a count of 3 that the home badge
        // should show.
        push("message", "Your booking is confirmed", "notification_type", "3", "booking_id", last, "count", "3");
        later(host, 600);
        assertEquals("3", badge(host));
        host.tap("Notifications");
        // Opening the Notifications tab clears the click-push flag, and the next steps wait for
        // that before checking the badge.
        host.waitFor(() -> !dataManager().ifClickPush());
        later(host, 600);
        assertEquals("", badge(host));
        assertEquals(0, dataManager().getPushCount());

        host.tap(newest);
        assertTrue(host.top() instanceof BookingDetailAct);
        // The third space-separated word of the newest text must appear on the detail screen once
        // it loads.
        String uc = newest.split(" ")[2];
        host.waitFor(() -> host.texts().stream().anyMatch(t -> t.contains(uc)));
        Intent opened = host.top().getIntent();
        assertTrue(opened.getBooleanExtra("IN_APP_PUSH", false));
        assertTrue(opened.getBooleanExtra("isUpcoming", false));
        assertEquals(last, opened.getStringExtra("booking_id"));
    }

    @Test
    public void contactUsAsGuest() {
        Host host = home();
        drawer(host, "Contact us");
        assertTrue(host.top() instanceof ContactUs);
        // The contact-us screen asks for CALL_PHONE as soon as it opens.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(host.top()).getLastRequestedPermission().requestedPermissions[0]);
        host.top().findViewById(R.id.contact_us_phoneno).performClick();
        host.settle();
        // Without the permission granted, tapping the number starts no ACTION_CALL intent.
        assertEquals(0, host.outside.stream().filter(i -> Intent.ACTION_CALL.equals(i.getAction())).count());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        host.top().findViewById(R.id.contact_us_phoneno).performClick();
        host.settle();
        Intent call = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+910000000000", call.getDataString());

        ((EditText) host.top().findViewById(R.id.contact_us_email)).setText("guest@example.com");
        ((EditText) host.top().findViewById(R.id.contact_us_msg)).setText("Do you have a desk for a week?");
        host.top().findViewById(R.id.contact_us_send_msg).performClick();
        // Sending as a guest needs only the email and message fields filled here. Success is seen
        // through the toast.
        host.waitFor(() -> "Thank you, we will get back to you soon".equals(ShadowToast.getTextOfLatestToast()));
        // The 300 ms advance lets the delayed step after sending run, after which the home screen
        // is on top.
        later(host, 300);
        assertTrue(host.top() instanceof HomeActivity);
        assertTrue(server.logged("Contact-us message from guest@example.com: Do you have a desk for a week?"));
    }

    @Test
    public void contactUsChecks_emailRuleLoggedInLockAndOffline() {
        Host host = home();
        drawer(host, "Contact us");
        EditText email = host.top().findViewById(R.id.contact_us_email);
        // Both an empty field and an address with no dot in the domain get the same toast.
        for (String bad : new String[]{"", "guest@example"}) {
            email.setText(bad);
            host.top().findViewById(R.id.contact_us_send_msg).performClick();
            host.settle();
            assertEquals("Enter a valid email address", ShadowToast.getTextOfLatestToast());
        }
        assertTrue(host.top() instanceof ContactUs);
        // Finishing the screen returns to home, so the drawer can be opened again.
        host.top().finish();
        host.settle();

        drawer(host, "Login");
        logIn(host);
        drawer(host, "Contact us");
        email = host.top().findViewById(R.id.contact_us_email);
        assertEquals("demo@example.com", email.getText().toString());
        // For a logged-in user the email is filled from the account and the field is disabled.
        assertFalse(email.isEnabled());
        offline();
        host.top().findViewById(R.id.contact_us_send_msg).performClick();
        host.settle();
        // Offline, sending shows the connection error toast and the screen stays open.
        assertEquals(host.top().getString(R.string.connection_error), ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof ContactUs);
    }

    @Test
    public void faqOnlineAndOffline_termsOffline() {
        Host host = home();
        drawer(host, "FAQ");
        assertTrue(host.top() instanceof FaqAct);
        WebView page = host.top().findViewById(R.id.webView_faq);
        assertEquals("https://www.faq-site.example/m-faqs", shadowOf(page).getLastLoadedUrl());
        // JavaScript must be on, because finishing the page load injects a javascript: URL.
        assertTrue(page.getSettings().getJavaScriptEnabled());
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://www.faq-site.example/m-faqs");
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("javascript:"));
        // Returning true means the WebView does not load the mailto link itself. An intent outside
        // the app carries it instead.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "mailto:help@faq-site.example"));
        host.settle();
        assertEquals("mailto:help@faq-site.example", host.outside.get(host.outside.size() - 1).getDataString());
        host.top().findViewById(R.id.faq_back_img).performClick();
        host.settle();

        offline();
        drawer(host, "FAQ");
        assertTrue(host.top() instanceof HomeActivity);
        assertEquals(host.top().getString(R.string.connection_error), ShadowToast.getTextOfLatestToast());
        // Clearing the toast history means the next assertion cannot pass on the FAQ toast.
        ShadowToast.reset();
        drawer(host, "Terms and conditions");
        assertTrue(host.top() instanceof HomeActivity);
        assertEquals(host.top().getString(R.string.connection_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void termsFromDrawerAndSignUp() {
        Host host = home();
        drawer(host, "Terms and conditions");
        assertTrue(host.top() instanceof TermsConditionActivity);
        WebView terms = host.top().findViewById(R.id.terms_webview);
        assertEquals(host.top().getString(R.string.terms_url), shadowOf(terms).getLastLoadedUrl());
        host.tap("Privacy");
        android.support.v4.view.ViewPager pages = host.top().findViewById(R.id.terms_viewpager);
        // Tapping the Privacy tab moves the pager to page 1.
        assertEquals(1, pages.getCurrentItem());
        // getChildAt(1) assumes the pager's child order matches its page order.
        WebView privacy = pages.getChildAt(1).findViewById(R.id.terms_webview);
        assertEquals(host.top().getString(R.string.privacy_policy_url), shadowOf(privacy).getLastLoadedUrl());
        host.top().findViewById(R.id.terms_back_img).performClick();
        host.settle();

        drawer(host, "Login");
        host.tap("SIGNUP");
        // The sign-up screen's textView3 opens the same terms activity, and back returns to the
        // log-in activity.
        host.top().findViewById(R.id.textView3).performClick();
        host.settle();
        assertTrue(host.top() instanceof TermsConditionActivity);
        host.top().findViewById(R.id.terms_back_img).performClick();
        host.settle();
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void pushTokenStoredThenSentByHome() {
        // The shadowed instance id is set before onTokenRefresh, which stores the token and raises
        // the token flag in DataManager.
        FirebaseInstanceId.getInstance().setToken("token-one");
        Robolectric.setupService(MyFirebaseInstanceIDService.class).onTokenRefresh();
        assertEquals("token-one", dataManager().getFcmToken());
        assertTrue(dataManager().getFcmTokenFlag());

        Host host = home();
        // The 1100 ms advance gives home time to run its delayed token step. As a guest, nothing
        // should reach the server.
        later(host, 1100);
        assertFalse(server.logged("Device token for demo@example.com: token-one"));
        drawer(host, "Login");
        logIn(host);

        FirebaseInstanceId.getInstance().setToken("token-two");
        Robolectric.setupService(MyFirebaseInstanceIDService.class).onTokenRefresh();
        // Relaunching after log-in and a second refresh is what sends the new token for the demo
        // user.
        host.launch();
        later(host, 1100);
        host.waitFor(() -> server.logged("Device token for demo@example.com: token-two"));
        // The token is set back to null at the end of the test.
        FirebaseInstanceId.getInstance().setToken(null);
    }

    @Test
    public void pushMessagesByStateAndType() throws Exception {
        Host host = home();
        // As a guest a push leaves the badge hidden and the click-push flag false.
        push("message", "Your booking is confirmed", "notification_type", "3", "count", "2");
        later(host, 600);
        assertEquals("", badge(host));
        assertFalse(dataManager().ifClickPush());

        drawer(host, "Login");
        logIn(host);
        // A push with an empty message leaves the badge hidden even though its count is 4.
        push("message", "", "notification_type", "3", "count", "4");
        later(host, 600);
        assertEquals("", badge(host));
        push("message", "Your booking is confirmed", "notification_type", "3", "count", "2");
        later(host, 600);
        assertEquals("2", badge(host));
        // A count of 120 is shown as "99+".
        push("message", "Lots of news", "notification_type", "2", "count", "120");
        later(host, 600);
        assertEquals("99+", badge(host));
        // While an activity is in the foreground, no system notification is posted for these
        // pushes.
        assertEquals(null, posted());

        String booking = bookDesk(demoToken(), LocalDate.now().plusDays(2)), other = bookDesk(demoToken(), LocalDate.now().plusDays(3));
        // Backing out of the last activity leaves no activity on top, so the next push arrives
        // with the app in the background.
        host.top().onBackPressed();
        host.settle();
        assertEquals(null, host.top());
        // In the background the push count is stored and a notification is posted with the push's
        // title and message.
        push("title", "Booking", "message", "Your booking is confirmed", "notification_type", "3", "booking_id", booking, "count", "5");
        assertEquals(5, dataManager().getPushCount());
        assertEquals("Booking", shadowOf(posted()).getContentTitle());
        assertEquals("Your booking is confirmed", shadowOf(posted()).getContentText());
        // The second push reuses notification id 0, so posted() now returns it. Its content intent
        // opens the detail for the other booking, marked FCM_PUSH.
        push("title", "Booking", "message", "Your booking was cancelled", "notification_type", "4", "booking_id", other, "count", "6");
        host.open(posted().contentIntent);
        assertTrue(host.top() instanceof BookingDetailAct);
        host.waitForText("The Hive Koramangala");
        assertEquals(other, host.top().getIntent().getStringExtra("booking_id"));
        assertTrue(host.top().getIntent().getBooleanExtra("FCM_PUSH", false));

        // Presses back at most five times, stopping once no activity remains on top.
        for (int i = 0; i < 5 && host.top() != null; i++) {
            host.top().onBackPressed();
            host.settle();
        }
        push("message", "A new offer for you", "notification_type", "2", "count", "6");
        // A push with no title gets a fixed default title.
        assertEquals("The Solvero", shadowOf(posted()).getContentTitle());
        // The content intent of a news push opens home, where the badge shows the push's count of
        // 6.
        host.open(posted().contentIntent);
        assertTrue(host.top() instanceof HomeActivity);
        later(host, 600);
        assertEquals("6", badge(host));
    }
}
