/*
 * Runs the app under Robolectric through Host and checks the first launch: it shows the intro,
 * three Continue taps page through it to home, and a later launch opens home.
 */
package com.solvero;

import com.solvero.ui.home.HomeActivity;
import com.solvero.ui.login.AppTutorial;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @ClassRule
    public static final StandInServer server = new StandInServer();

    @Test
    public void firstLaunchPagesThroughIntroThenHomeAndLaterLaunchesGoHome() {
        Host host = new Host();
        assertTrue(host.launch() instanceof AppTutorial);
        host.tap("Continue");
        host.tap("Continue");
        assertTrue(host.top() instanceof AppTutorial);
        assertTrue(host.texts().contains("Check in at the venue and get to work"));
        host.tap("Continue");
        assertTrue(host.top() instanceof HomeActivity);
        assertTrue(host.texts().contains("Search now"));
        // Launching again on the same Host starts the launcher activity anew, and this time it
        // lands on home instead of the intro.
        assertTrue(host.launch() instanceof HomeActivity);
    }
}
