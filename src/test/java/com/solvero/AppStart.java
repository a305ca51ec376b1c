package com.solvero;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app with Robolectric as its host (not a test; see README): launches the launcher
 * activity as a phone does, taps the texts in system property solvero.taps (comma-separated), then
 * launches it once more, as a later launch. Each screen is printed and saved as a PNG in solvero.shots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppStart.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Host host = new Host();
        String shots = System.getProperty("solvero.shots", "target/screens");
        new java.io.File(shots).mkdirs();
        int step = 0;
        show(host, host.launch(), shots + "/" + (++step) + "-launch.png");
        for (String text : System.getProperty("solvero.taps", "").split(",")) {
            if (text.isEmpty()) continue;
            host.tap(text);
            show(host, host.top(), shots + "/" + (++step) + "-tap.png");
        }
        show(host, host.launch(), shots + "/" + (++step) + "-relaunch.png");
    }

    private static void show(Host host, Activity activity, String file) throws Exception {
        host.screenshot(file);
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + file + ")");
        System.out.println(String.join(" | ", host.texts()));
    }
}
