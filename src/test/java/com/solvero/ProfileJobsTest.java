/*
 * Exercises the profile screen end to end: editing names, a camera photo upload, the change-mobile
 * screen, the interests and services pages, and behaviour without network. Each test logs in the
 * demo user through the drawer with a fresh Host. It then opens Profile and waits until the email
 * field holds the user's address, which marks the profile as loaded. Connectivity is toggled on
 * the ConnectivityManager shadow. The NetworkInfo that was active is kept in a static field so it
 * can be put back later. Results are read from view texts, field errors, the latest toast and the
 * app's shared preferences.
 */
package com.solvero;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solvero.ui.home.HomeActivity;
import com.solvero.ui.home.profile.ProfileAct;
import com.solvero.ui.home.profile.changemobilenumber.ChangeMobileNumber;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    /**
     * One server object serves all tests in this class.
     */
    @ClassRule
    public static final StandInServer server = new StandInServer();


    private static String text(Host host, int id) {
        // Casts the found view to TextView, so an id of another kind of view throws
        // ClassCastException.
        return ((TextView) host.top().findViewById(id)).getText().toString();
    }

    private static void type(Host host, int id, String text) {
        ((EditText) host.top().findViewById(id)).setText(text);
    }

    private static void click(Host host, int id) {
        // Settling after the click lets its effects, such as a new activity, happen before the
        // caller checks anything.
        host.top().findViewById(id).performClick();
        host.settle();
    }

    private static void openDrawer(Host host) {
        ArrayList<View> found = new ArrayList<>();
        // The drawer toggle is matched by its content description.
        host.top().getWindow().getDecorView().findViewsWithText(found, host.top().getString(R.string.navigation_drawer_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        host.settle();
    }

    /**
     * Holds the NetworkInfo that was active when online(false) ran, for online(true) to restore.
     */
    private static NetworkInfo network;

    private static void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is captured only when turning off. online(true) must follow exactly one
        // online(false), because calling online(false) twice captures null, and so does calling
        // online(true) first; in both cases the device stays offline.
        if (!on) network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(on ? network : null);
    }

    private static String string(int id) {
        // Resolves a string resource against the application context, so no activity needs to be
        // open.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Launch, skip the intro and log in as the demo user from the drawer. */
    private static Host logIn() {
        // A new Host per test, so no activity stack is shared between tests.
        Host host = new Host();
        host.launch();
        host.tap("Skip");
        openDrawer(host);
        host.tap("Login");
        type(host, R.id.input_email, "demo@example.com");
        type(host, R.id.input_password, "Demo1234");
        click(host, R.id.btnDone);
        host.waitFor(() -> host.top() instanceof HomeActivity);
        return host;
    }

    private static void openProfile(Host host) {
        openDrawer(host);
        host.tap("Profile");
        assertTrue(host.top() instanceof ProfileAct);
    }

    private static void waitForProfile(Host host) {
        // The profile counts as loaded once the email field shows the demo user's address, whether
        // it came from the server or the local table.
        host.waitFor(() -> text(host, R.id.pro_email_txt).equals("demo@example.com"));
    }

    private static String photoUrl() {
        // Reads the photo URL the app saved under this preference file and key. The default ""
        // makes the contains() check fail until an upload is saved.
        return RuntimeEnvironment.getApplication().getSharedPreferences("solvero_pref", 0).getString("PREF_KEY_CURRENT_USER_PROFILE_PIC_URL", "");
    }

    private static void waitForToast(Host host, String text) {
        // Polls until the latest toast is exactly this text, since saves finish asynchronously.
        host.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void viewAndEditProfile() throws Exception {
        Host host = logIn();
        openProfile(host);
        waitForProfile(host);
        // The mobile number is shown with its country code prefix.
        assertEquals("+91 9876543210", text(host, R.id.pro_mobile_txt));

        type(host, R.id.pro_first_name_txt, "Dana");
        type(host, R.id.pro_last_name_txt, "Stone");
        click(host, R.id.pro_edit_save_btn);
        waitForToast(host, "Profile updated");

        // The camera is another app: it writes a 60x40 photo where the app asked and answers OK.
        // A file:// URI handed to it kills the app, as on a phone for the app's target SDK.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectFileUriExposure().penaltyDeathOnFileUriExposure().build());
        // Tapping the camera link sends an ACTION_IMAGE_CAPTURE intent outside the app. Under the
        // StrictMode policy above, it must carry a content URI.
        click(host, R.id.click_here_camera);
        Intent camera = host.outside.get(host.outside.size() - 1);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test plays the camera, writing a 60 by 40 PNG to the output URI through the
        // activity's content resolver.
        try (OutputStream out = host.top().getContentResolver().openOutputStream(output)) {
            ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", out);
        }
        // The result has no data intent, so the app must read the photo from the URI it handed
        // out.
        shadowOf(host.top()).receiveResult(camera, Activity.RESULT_OK, null);
        host.settle();
        host.waitFor(() -> photoUrl().contains("/img/user1_"));
        // The saved URL is fetched, and a 60 by 40 image shows the upload kept the written
        // picture's size.
        BufferedImage uploaded = ImageIO.read(new URL(photoUrl()));
        assertEquals(60, uploaded.getWidth());
        assertEquals(40, uploaded.getHeight());

        // The change-mobile button leads to the change-mobile-number screen with the old number shown.
        click(host, R.id.pro_change_mobile);
        // The change-mobile screen shows the old number without the country code prefix.
        assertTrue(host.top() instanceof ChangeMobileNumber);
        assertEquals("9876543210", text(host, R.id.old_input_mobile));
        click(host, R.id.change_mobile_close);

        click(host, R.id.prof_back_img);
        assertTrue(host.top() instanceof HomeActivity);
        openDrawer(host);
        // The drawer header shows the saved first and last names.
        assertTrue(host.texts().contains("Dana Stone"));
    }

    @Test
    public void chooseInterests() {
        Host host = logIn();
        openProfile(host);
        waitForProfile(host);
        host.tap("Interests");
        host.waitForText("Design");
        // Startups starts selected for the demo user and Design does not, shown by each tile's
        // checkmark.
        assertEquals(View.VISIBLE, interest(host, "Startups").findViewById(R.id.checkmark_img).getVisibility());
        assertEquals(View.GONE, interest(host, "Design").findViewById(R.id.checkmark_img).getVisibility());
        // Tapping a tile's photo toggles its checkmark.
        interest(host, "Design").findViewById(R.id.country_photo).performClick();
        host.settle();
        assertEquals(View.VISIBLE, interest(host, "Design").findViewById(R.id.checkmark_img).getVisibility());
        click(host, R.id.save_button);
        waitForToast(host, string(R.string.success_interest));

        click(host, R.id.prof_back_img);
        assertTrue(host.top() instanceof HomeActivity);
        host.tap("News feed");
        // After saving, the news feed shows an article for the newly chosen interest.
        host.waitForText("Designing calm interfaces");
    }

    /** The tile of the interests grid that shows this name. */
    private static View interest(Host host, String name) {
        // Takes the parent of the first view showing the name, so the label must be a direct child
        // of its tile.
        ArrayList<View> found = new ArrayList<>();
        host.top().getWindow().getDecorView().findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        return (View) found.get(0).getParent();
    }

    @Test
    public void chooseServices() {
        Host host = logIn();
        openProfile(host);
        waitForProfile(host);
        host.tap("Interests");
        // A swipe on from the interests page ends here.
        ((ViewPager) host.top().findViewById(R.id.viewpager)).setCurrentItem(2);
        // Saving with no service chosen shows the error_service toast and sends nothing, which
        // only holds if the demo user starts with none.
        host.waitForText("Consulting");
        click(host, R.id.save_button);
        assertEquals(string(R.string.error_service), ShadowToast.getTextOfLatestToast());
        host.tap("Consulting");
        click(host, R.id.save_button);
        waitForToast(host, string(R.string.success_service));
    }

    @Test
    public void profileOfflineAndNameChecks() {
        Host host = logIn();
        // Offline with nothing in the local table yet: the table read fails as a connection error.
        online(false);
        // Offline on the first visit, opening the profile shows the connection error toast.
        openProfile(host);
        waitForToast(host, string(R.string.connection_error));
        click(host, R.id.prof_back_img);

        online(true);
        openProfile(host);
        waitForProfile(host);
        // A name of one space is rejected like an empty one, set as an error on the field rather
        // than as a toast.
        type(host, R.id.pro_first_name_txt, " ");
        click(host, R.id.pro_edit_save_btn);
        assertEquals(string(R.string.error_first_name), ((EditText) host.top().findViewById(R.id.pro_first_name_txt)).getError().toString());
        type(host, R.id.pro_first_name_txt, "Ann");
        type(host, R.id.pro_last_name_txt, "");
        click(host, R.id.pro_edit_save_btn);
        // With the first name valid, an empty last name gets its own field error.
        assertEquals(string(R.string.error_last_name), ((EditText) host.top().findViewById(R.id.pro_last_name_txt)).getError().toString());
        click(host, R.id.prof_back_img);

        // Offline the profile comes from the local table, and a save is not sent.
        online(false);
        // The profile loads offline because the earlier online visit filled the local table.
        openProfile(host);
        waitForProfile(host);
        type(host, R.id.pro_last_name_txt, "Lee");
        // Toasts are cleared so the assertion sees only the one the save shows.
        ShadowToast.reset();
        click(host, R.id.pro_edit_save_btn);
        assertEquals(string(R.string.connection_error), ShadowToast.getTextOfLatestToast());
    }
}
