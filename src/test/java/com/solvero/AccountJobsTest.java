/*
 * Runs each account flow end to end through the app's own screens under Robolectric. A class-wide
 * server answers the API calls and reports the OTP it issued for an e-mail, and a Host drives
 * whichever activity is in front. Every test starts from a fresh launch past Skip. It fills fields
 * by resource id, taps buttons by id or visible text, and then checks both the screen reached and
 * what DataManager stored. Waits go through host.waitFor, which keeps evaluating a condition until
 * it holds while background requests finish.
 */
package com.solvero;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.test.runner.lifecycle.ActivityLifecycleCallback;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.facebook.FacebookActivity;
import com.solvero.data.DataManager;
import com.solvero.data.db.model.BookingPast;
import com.solvero.data.db.model.BookingUpcome;
import com.solvero.data.db.model.ProfileInfo;
import com.solvero.data.db.model.Shortlisted;
import com.solvero.ui.home.HomeActivity;
import com.solvero.ui.home.profile.ProfileAct;
import com.solvero.ui.home.profile.changemobilenumber.ChangeMobileNumber;
import com.solvero.ui.home.socialloginsignup.SocialLoginSignUp;
import com.solvero.ui.login.Activity.ChangePasswordAct;
import com.solvero.ui.login.Activity.OTPVerificationActivity;
import com.solvero.ui.login.MainActivity;
import com.solvero.ui.login.facebookSignIn.FacebookUser;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The account jobs, each run from the app's start against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * One server serves every test in the class. Tests read the codes it issued through otpFor.
     */
    @ClassRule
    public static final StandInServer server = new StandInServer();

    /**
     * JUnit makes a new instance per test method, so each test gets its own Host and launch.
     */
    private final Host host = new Host();

    @Before
    public void phone() {
        // Every test begins at the first screen and taps past it before touching the drawer.
        host.launch();
        host.tap("Skip");
    }

    private DataManager data() {
        // Reads the same DataManager the app uses, from the application's component, so the
        // asserts see what the screens saved.
        return ((SolveRoApp) RuntimeEnvironment.getApplication()).getComponent().getDataManager();
    }

    private EditText field(int id) {
        // Looks the id up on the activity currently on top, so the id must belong to the screen
        // showing now.
        return (EditText) host.top().findViewById(id);
    }

    private CharSequence error(int id) {
        return field(id).getError();
    }

    private void type(int id, String text) {
        field(id).setText(text);
    }

    private void click(int id) {
        host.top().findViewById(id).performClick();
        host.settle();
    }

    private String text(int id) {
        // Resolves resource text through the top activity, for comparing against field errors and
        // toasts.
        return host.top().getString(id);
    }

    /** Opens the drawer with the toolbar's menu button. */
    private void openDrawer() {
        ArrayList<View> found = new ArrayList<>();
        // Finds the toolbar's drawer button by its content description, the navigation_drawer_open
        // string, and clicks the first match.
        host.top().getWindow().getDecorView().findViewsWithText(found, text(R.string.navigation_drawer_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        host.settle();
    }

    private void drawer(String item) {
        openDrawer();
        // Items are tapped by visible label, so these strings must match the drawer's text
        // exactly.
        host.tap(item);
    }

    /** Taps until the screen's country list has come from the server and the check reaches this field. */
    private void tapUntilError(int button, int field) {
        // Each attempt clicks again, so the wait ends on the first tap that leaves an error on the
        // given field.
        host.waitFor(() -> {
            click(button);
            return error(field) != null;
        });
    }

    private void logIn(String email, String password) {
        drawer("Login");
        // Fills the form on MainActivity, which drawer("Login") has just opened.
        type(R.id.input_email, email);
        type(R.id.input_password, password);
        click(R.id.btnDone);
    }

    private void enterOtp(String email) {
        // Types the last OTP the server issued for this e-mail, so it must run after the request
        // that sent one.
        type(R.id.otpVerification, server.otpFor(email));
        click(R.id.verifyButton);
        // A correct OTP ends on HomeActivity.
        host.waitFor(() -> host.top() instanceof HomeActivity);
    }

    @Test
    public void logInWithEmail() {
        // This account logs in straight to HomeActivity with no OTP step, unlike the one in
        // verifyByOtpAfterResend.
        logIn("demo@example.com", "Demo1234");
        host.waitFor(() -> host.top() instanceof HomeActivity);
        // After log-in, DataManager holds a token and the profile the server returned: user id 1,
        // name, e-mail, phone 9876543210 and referral code DEMO50.
        assertFalse(data().getAccessToken().isEmpty());
        assertEquals(1, data().getCurrentUserId());
        assertEquals("Demo User", data().getCurrentUserName());
        assertEquals("demo@example.com", data().getCurrentUserEmail());
        assertEquals(Long.valueOf(9876543210L), data().getCurrentPhoneNo());
        assertEquals("DEMO50", data().getSelfReferalCode());
        // The drawer header now shows the user's name, and the signed-in items are listed.
        openDrawer();
        assertTrue(host.texts().containsAll(Arrays.asList("Demo User", "Profile", "Change password", "Logout")));
    }

    @Test
    public void signUp() {
        drawer("Login");
        // SIGNUP is tapped only after MainActivity has loaded countryList.
        host.waitFor(() -> ((MainActivity) host.top()).countryList != null);
        host.tap("SIGNUP");
        type(R.id.first_name, "Asha");
        type(R.id.lastName, "Rao");
        type(R.id.input_email, "asha@example.com");
        type(R.id.input_password, "Asha1234");
        type(R.id.confirm_password, "Asha1234");
        type(R.id.input_country_code, "971");
        type(R.id.input_mobile, "50123456");
        ((CheckBox) host.top().findViewById(R.id.checkmark)).setChecked(true);
        // The terms box must be ticked before this click; otherwise the error_terms_cond toast
        // appears, as logInAndSignUpChecksAndRefusals shows.
        click(R.id.btnDone);
        // A new account goes through OTP verification before it is logged in.
        host.waitFor(() -> host.top() instanceof OTPVerificationActivity);
        enterOtp("asha@example.com");
        // The stored name joins first and last name with a space. The phone is stored as the bare
        // number, 50123456, without the 971 code.
        assertEquals("Asha Rao", data().getCurrentUserName());
        assertEquals(Long.valueOf(50123456L), data().getCurrentPhoneNo());
    }

    @Test
    public void verifyByOtpAfterResend() {
        logIn("nina@example.com", "Nina1234");
        host.waitFor(() -> host.top() instanceof OTPVerificationActivity);
        // Kept so the test can tell when the resend has issued a different code.
        String first = server.otpFor("nina@example.com");
        click(R.id.resend_otp);
        host.waitFor(() -> !first.equals(server.otpFor("nina@example.com")));
        // The fresh code is the one that is accepted.
        enterOtp("nina@example.com");
        assertEquals("Nina Shah", data().getCurrentUserName());
        assertFalse(data().getAccessToken().isEmpty());
    }

    @Test
    public void facebookNewUserSignsUpThenIsKnown() {
        drawer("Login");
        List<String> started = new ArrayList<>();
        // Records each activity created while the button's click is handled, to prove that the
        // SDK's screen was launched.
        ActivityLifecycleCallback created = (activity, stage) -> {
            if (stage == Stage.CREATED) started.add(activity.getClass().getName());
        };
        ActivityLifecycleMonitorRegistry.getInstance().addLifecycleCallback(created);
        click(R.id.bt_act_login_fb);
        // Removed at once, so later activity starts are not recorded.
        ActivityLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(created);
        // The SDK's log-in screen opens and, without Facebook's servers, comes back with no log-in.
        assertTrue(started.contains(FacebookActivity.class.getName()));
        assertTrue(host.top() instanceof MainActivity);
        // A profile is handed to onFbProfileReceived directly, as the SDK would after a log-in.
        FacebookUser user = new FacebookUser();
        user.facebookID = "fb-77";
        user.firstName = "Ravi";
        user.lastName = "Das";
        user.email = "ravi@example.com";
        ((MainActivity) host.top()).onFbProfileReceived(user);
        // An unknown Facebook id opens the social sign-up screen with the profile's e-mail filled
        // in and locked.
        host.waitFor(() -> host.top() instanceof SocialLoginSignUp);
        assertEquals("ravi@example.com", field(R.id.input_email).getText().toString());
        assertFalse(field(R.id.input_email).isEnabled());
        type(R.id.input_password, "Ravi1234");
        type(R.id.confirm_password, "Ravi1234");
        type(R.id.input_country_code, "91");
        // Waits until tapping puts an error on the mobile field, and only then types the number.
        tapUntilError(R.id.btnDone, R.id.input_mobile);
        type(R.id.input_mobile, "9000000077");
        ((CheckBox) host.top().findViewById(R.id.checkmark)).setChecked(true);
        click(R.id.btnDone);
        host.waitFor(() -> host.top() instanceof OTPVerificationActivity);
        enterOtp("ravi@example.com");
        assertEquals("Ravi Das", data().getCurrentUserName());

        // After logging out, the same profile is handed in again. Its id is now known, so it goes
        // straight to HomeActivity with no form or OTP.
        drawer("Logout");
        // Confirms the log-out dialog with the platform's yes label.
        host.tap(text(android.R.string.yes));
        host.waitFor(() -> TextUtils.isEmpty(data().getAccessToken()));
        drawer("Login");
        ((MainActivity) host.top()).onFbProfileReceived(user);
        host.waitFor(() -> host.top() instanceof HomeActivity);
        assertEquals("ravi@example.com", data().getCurrentUserEmail());
        assertFalse(data().getAccessToken().isEmpty());
    }

    @Test
    public void linkedInWithAccountsEmailNeedsOtp() {
        // The social profile is read from this system property when the button is tapped. finally
        // clears it so no other test sees it.
        System.setProperty("solvero.linkedin.profile", "{\"id\":\"li-5\",\"firstName\":\"Demo\",\"lastName\":\"User\",\"emailAddress\":\"demo@example.com\"}");
        try {
            drawer("Login");
            click(R.id.linkedin_login_button);
            // The profile's e-mail belongs to an existing account, so the app asks for an OTP
            // instead of logging straight in.
            host.waitFor(() -> host.top() instanceof OTPVerificationActivity);
            enterOtp("demo@example.com");
            assertEquals("Demo User", data().getCurrentUserName());
        } finally {
            System.clearProperty("solvero.linkedin.profile");
        }
    }

    @Test
    public void forgotPassword() {
        drawer("Login");
        // Forgot password? leads to a screen where the e-mail entered receives an OTP.
        host.tap("Forgot password?");
        type(R.id.email_address, "omar@example.com");
        click(R.id.resend);
        host.waitFor(() -> host.top() instanceof OTPVerificationActivity);
        type(R.id.otpVerification, server.otpFor("omar@example.com"));
        click(R.id.verifyButton);
        host.waitFor(() -> host.top() instanceof ChangePasswordAct);
        // After a reset OTP, ChangePasswordAct hides the old-password section.
        assertEquals(View.GONE, host.top().findViewById(R.id.old_change_layout).getVisibility());
        type(R.id.new_password, "Omar5678");
        type(R.id.confirmation_editText, "Omar5678");
        click(R.id.change_password);
        // Setting the new password also logs the user in.
        host.waitFor(() -> host.top() instanceof HomeActivity);
        assertEquals("Omar Khan", data().getCurrentUserName());

        drawer("Logout");
        host.tap(text(android.R.string.yes));
        host.waitFor(() -> TextUtils.isEmpty(data().getAccessToken()));
        // The new password now works for a normal e-mail log-in.
        logIn("omar@example.com", "Omar5678");
        host.waitFor(() -> host.top() instanceof HomeActivity);
        assertEquals("Omar Khan", data().getCurrentUserName());
    }

    @Test
    public void changePassword() {
        logIn("priya@example.com", "Priya1234");
        host.waitFor(() -> host.top() instanceof HomeActivity);
        drawer("Change password");
        assertTrue(host.top() instanceof ChangePasswordAct);
        type(R.id.old_password, "Priya1234");
        type(R.id.new_password, "Priya5678");
        type(R.id.confirmation_editText, "Priya5678");
        click(R.id.change_password);
        // A successful change returns to HomeActivity.
        host.waitFor(() -> host.top() instanceof HomeActivity);
        // The old password is no longer the account's.
        drawer("Change password");
        type(R.id.old_password, "Priya1234");
        type(R.id.new_password, "Priya9999");
        type(R.id.confirmation_editText, "Priya9999");
        click(R.id.change_password);
        // The server refuses the outdated old password with a toast, and the screen stays open.
        host.waitFor(() -> "Your old password is not correct".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(host.top() instanceof ChangePasswordAct);
    }

    @Test
    public void logOut() {
        logIn("demo@example.com", "Demo1234");
        host.waitFor(() -> host.top() instanceof HomeActivity);
        // Puts a row into each local table, so the test can show that log-out empties all four.
        // blockingFirst waits for each save.
        data().saveBookmarks(new Shortlisted(1L, "{}", "", "", "")).blockingFirst();
        data().saveProfileInfo(new ProfileInfo(1L, "{}")).blockingFirst();
        data().saveBookingUpcome(new BookingUpcome(2L, "{}", "", "", "")).blockingFirst();
        data().saveBookingPast(new BookingPast(3L, "{}", "", "", "")).blockingFirst();
        openDrawer();
        // This item asks for confirmation before logging out.
        host.tap("Log in / Log out");
        assertTrue(host.texts().contains("Do you really want to logout?"));
        host.tap(text(android.R.string.yes));
        host.waitFor(() -> text(R.string.success_logged_out).equals(ShadowToast.getTextOfLatestToast()));
        // Log-out resets the logged-in mode, clears both tokens and empties all four tables.
        assertEquals(DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType(), data().getCurrentUserLoggedInMode());
        assertTrue(TextUtils.isEmpty(data().getAccessToken()));
        assertTrue(TextUtils.isEmpty(data().getFcmToken()));
        assertTrue(data().isShortlistedEmpty().blockingFirst());
        assertTrue(data().isProfileInfoEmpty().blockingFirst());
        assertTrue(data().isBookingUpcomeEmpty().blockingFirst());
        assertTrue(data().isBookingPastEmpty().blockingFirst());
        openDrawer();
        // The drawer falls back to the guest header and the Login item.
        assertTrue(host.texts().containsAll(Arrays.asList("Guest", "Login")));
    }

    @Test
    public void changeMobileNumber() {
        logIn("ken@example.com", "Kenito12");
        host.waitFor(() -> host.top() instanceof HomeActivity);
        drawer("Profile");
        // Waits until the profile shows the current number as "+code number".
        host.waitForText("+65 98765005");
        click(R.id.pro_change_mobile);
        assertTrue(host.top() instanceof ChangeMobileNumber);
        // The old number is shown split into its code, 65, and a disabled number field.
        assertEquals("65", field(R.id.old_input_country_code).getText().toString());
        assertFalse(field(R.id.old_input_mobile).isEnabled());
        // Waits until tapping puts an error on the new code field, and only then fills the new
        // number.
        tapUntilError(R.id.change_mobile_change_btn, R.id.new_input_country_code);
        type(R.id.new_input_country_code, "91");
        type(R.id.new_input_mobile, "9123456789");
        click(R.id.change_mobile_change_btn);
        // A new number is confirmed by OTP, and a resend must again issue a different code.
        host.waitFor(() -> host.top() instanceof OTPVerificationActivity);
        String first = server.otpFor("ken@example.com");
        click(R.id.resend_otp);
        host.waitFor(() -> !first.equals(server.otpFor("ken@example.com")));
        type(R.id.otpVerification, server.otpFor("ken@example.com"));
        click(R.id.verifyButton);
        // After verification, the profile shows the new number.
        host.waitForText("+91 9123456789");
        assertTrue(host.top() instanceof ProfileAct);
    }

    @Test
    public void shareReferralCode() {
        logIn("demo@example.com", "Demo1234");
        host.waitFor(() -> host.top() instanceof HomeActivity);
        drawer("Share referral code");
        // host.outside collects intents that left the app. The last one is the share.
        Intent share = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String message = share.getStringExtra(Intent.EXTRA_TEXT);
        // The message itself is passed as the assertion text, so a failure prints it.
        assertTrue(message, message.contains("Friend Demo User is Sending") && message.contains("Use code : DEMO50"));
    }

    @Test
    public void logInAndSignUpChecksAndRefusals() {
        drawer("Login");
        // A missing @ fails the e-mail check before anything is sent.
        type(R.id.input_email, "demo.example.com");
        click(R.id.btnDone);
        assertEquals(text(R.string.error_valid_email), error(R.id.input_email));
        type(R.id.input_email, "demo@example.com");
        // Demo12 has six characters and gives error_password_combination.
        type(R.id.input_password, "Demo12");
        click(R.id.btnDone);
        assertEquals(text(R.string.error_password_combination), error(R.id.input_password));
        // demo12345 has no capital letter and gives error_password_match on this form.
        type(R.id.input_password, "demo12345");
        click(R.id.btnDone);
        assertEquals(text(R.string.error_password_match), error(R.id.input_password));
        type(R.id.input_password, "Demo9999");
        click(R.id.btnDone);
        // A well-formed but wrong password reaches the server, which refuses it with a toast, and
        // the log-in screen stays.
        host.waitFor(() -> "Invalid email or password".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(host.top() instanceof MainActivity);

        host.waitFor(() -> ((MainActivity) host.top()).countryList != null);
        host.tap("SIGNUP");
        click(R.id.root_element); // the form's background, with no field focused
        // With every field empty, the first name is the first check that fails.
        click(R.id.btnDone);
        assertEquals(text(R.string.error_first_name), error(R.id.first_name));
        type(R.id.first_name, "Lee");
        type(R.id.lastName, "Wong");
        type(R.id.input_email, "demo@example.com");
        type(R.id.input_password, "Lee12345");
        type(R.id.confirm_password, "Lee12346");
        // Confirm differs from the password by one digit, so the error lands on the confirm field.
        click(R.id.btnDone);
        assertEquals(text(R.string.error_password_match), error(R.id.confirm_password));
        type(R.id.confirm_password, "Lee12345");
        // 999 is refused as a country code.
        type(R.id.input_country_code, "999");
        click(R.id.btnDone);
        assertEquals(text(R.string.error_country_code), error(R.id.input_country_code));
        type(R.id.input_country_code, "65");
        // 9876543210 under code 65 is refused, while 98765432 passes on to the terms check.
        type(R.id.input_mobile, "9876543210");
        click(R.id.btnDone);
        assertEquals(text(R.string.error_phone_no), error(R.id.input_mobile));
        type(R.id.input_mobile, "98765432");
        click(R.id.btnDone);
        assertEquals(text(R.string.error_terms_cond), ShadowToast.getTextOfLatestToast());
        ((CheckBox) host.top().findViewById(R.id.checkmark)).setChecked(true);
        click(R.id.btnDone);
        // Every local check now passes, so the request reaches the server, which refuses an e-mail
        // that is already registered.
        host.waitFor(() -> "This email is already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void forgotPasswordAndOtpChecksAndRefusals() {
        drawer("Login");
        host.tap("Forgot password?");
        // A bare name fails the e-mail check before any request is made.
        type(R.id.email_address, "omar");
        click(R.id.resend);
        assertEquals("enter a valid email address", error(R.id.email_address));
        type(R.id.email_address, "nobody@example.com");
        click(R.id.resend);
        // An address with no account is refused by the server.
        host.waitFor(() -> "This email is not registered".equals(ShadowToast.getTextOfLatestToast()));
        type(R.id.email_address, "demo@example.com");
        click(R.id.resend);
        host.waitFor(() -> host.top() instanceof OTPVerificationActivity);
        // A five-digit code fails locally with error_valid_otp. Only six digits are sent.
        type(R.id.otpVerification, "12345");
        click(R.id.verifyButton);
        assertEquals(text(R.string.error_valid_otp), error(R.id.otpVerification));
        String otp = server.otpFor("demo@example.com");
        // Picks a six-digit code sure to differ from the issued one: 000000, or 000001 when the
        // OTP is 000000.
        type(R.id.otpVerification, otp.equals("000000") ? "000001" : "000000");
        click(R.id.verifyButton);
        host.waitFor(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(host.top() instanceof OTPVerificationActivity);
    }

    @Test
    public void socialSignUpChecksRefusalAndEmailCheck() {
        drawer("Login");
        FacebookUser user = new FacebookUser();
        user.facebookID = "fb-88";
        user.firstName = "Lee";
        // The profile has no e-mail, so the field stays empty and editable.
        user.lastName = "Wong";
        ((MainActivity) host.top()).onFbProfileReceived(user);
        host.waitFor(() -> host.top() instanceof SocialLoginSignUp);
        assertTrue(field(R.id.input_email).isEnabled());
        click(R.id.btnDone);
        // The checks run in order and stop at the first failure: e-mail, then password, then
        // confirm, then country code, then mobile, then terms.
        assertEquals("enter a valid email address", error(R.id.input_email));
        type(R.id.input_email, "lee@example.com");
        click(R.id.btnDone);
        assertEquals("Enter valid password", error(R.id.input_password));
        // lee12345 has no capital letter, so the password shape check fails.
        type(R.id.input_password, "lee12345");
        click(R.id.btnDone);
        assertEquals("Min 8 chars, 1 caps 1 numeric", error(R.id.input_password));
        type(R.id.input_password, "Lee12345");
        type(R.id.confirm_password, "Lee12346");
        click(R.id.btnDone);
        assertEquals("Password doesn't not match", error(R.id.confirm_password));
        type(R.id.confirm_password, "Lee12345");
        click(R.id.btnDone);
        // An empty country code gives error_valid_country_code on this screen.
        assertEquals(text(R.string.error_valid_country_code), error(R.id.input_country_code));
        type(R.id.input_country_code, "91");
        type(R.id.input_mobile, "98765");
        // Taps until the mobile field errors; 98765 under code 91 is then refused with
        // error_phone_no.
        tapUntilError(R.id.btnDone, R.id.input_mobile);
        assertEquals(text(R.string.error_phone_no), error(R.id.input_mobile));
        type(R.id.input_mobile, "9000000088");
        click(R.id.btnDone);
        assertEquals(text(R.string.error_terms_cond), ShadowToast.getTextOfLatestToast());
        ((CheckBox) host.top().findViewById(R.id.checkmark)).setChecked(true);
        // With the terms ticked, an existing account's e-mail passes every local check and the
        // server refuses it.
        type(R.id.input_email, "demo@example.com");
        click(R.id.btnDone);
        host.waitFor(() -> "This email is already registered".equals(ShadowToast.getTextOfLatestToast()));
        // Leaving the e-mail field checks the address: an existing account is verified by OTP.
        field(R.id.input_email).requestFocus();
        field(R.id.input_password).requestFocus();
        host.waitFor(() -> host.top() instanceof OTPVerificationActivity);
    }

    @Test
    public void changePasswordAndMobileChecks() {
        logIn("demo@example.com", "Demo1234");
        host.waitFor(() -> host.top() instanceof HomeActivity);
        drawer("Change password");
        // An empty form fails on the old password first, then on an empty new password.
        click(R.id.change_password);
        assertEquals(text(R.string.error_old_password), error(R.id.old_password));
        type(R.id.old_password, "Demo1234");
        click(R.id.change_password);
        assertEquals(text(R.string.error_new_password), error(R.id.new_password));
        // demo56789 has no capital letter, so the combination check fails on the new password.
        type(R.id.new_password, "demo56789");
        click(R.id.change_password);
        assertEquals(text(R.string.error_password_combination), error(R.id.new_password));
        type(R.id.new_password, "Demo5678");
        type(R.id.confirmation_editText, "Demo5679");
        click(R.id.change_password);
        assertEquals(text(R.string.error_password_match), error(R.id.confirmation_editText));
        // The back image returns to HomeActivity without changing anything.
        click(R.id.chge_pwd_back_img);
        assertTrue(host.top() instanceof HomeActivity);

        drawer("Profile");
        host.waitForText("+91 9876543210");
        click(R.id.pro_change_mobile);
        // Waits until tapping puts an error on the new code field before typing into the form.
        tapUntilError(R.id.change_mobile_change_btn, R.id.new_input_country_code);
        type(R.id.new_input_country_code, "999");
        type(R.id.new_input_mobile, "9123456789");
        click(R.id.change_mobile_change_btn);
        assertEquals(text(R.string.error_country_code), error(R.id.new_input_country_code));
        type(R.id.new_input_country_code, "91");
        type(R.id.new_input_mobile, "912345");
        click(R.id.change_mobile_change_btn);
        assertEquals(text(R.string.error_phone_no), error(R.id.new_input_mobile));
        // 9876543210 is the account's current number, so error_same_phone_no is shown.
        type(R.id.new_input_mobile, "9876543210");
        click(R.id.change_mobile_change_btn);
        assertEquals(text(R.string.error_same_phone_no), error(R.id.new_input_mobile));
    }
}
