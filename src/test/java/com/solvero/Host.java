package com.solvero;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a phone, for Robolectric: launches the manifest's launcher activity, starts the
 * activities that the app asks for (keeping the back stack, results and CLEAR_TOP/CLEAR_TASK), and
 * lets a person or a test look at and tap the screen on top.
 */
public class Host {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<ShadowActivity.IntentForResult> callers = new ArrayList<>();
    /** The activities that are paused and stopped: the system pauses and stops each once. */
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();
    /** The intents the app sent to other apps (browser, dialer, share), in order. */
    public final List<Intent> outside = new ArrayList<>();

    /**
     * A phone with the app installed: it has an ANDROID_ID, has granted the app's install-time
     * permissions, holds the token that Firebase's servers hand out, and is touched by its user.
     * Its network answers at once: the app's io work runs where it is started, so each answer is
     * queued on the main looper in the order asked and before the phone's clock goes on (on io
     * threads, answers raced the looper and the clock, which frames and animations move on).
     */
    public Host() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2b7c9e1a3d4b60");
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        FirebaseInstanceId.getInstance().setToken("fcm-token-1");
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
    }

    /** Launches the app as the home screen's icon does. */
    public Activity launch() {
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), null);
    }

    /** The user presses Home: the activity on top is paused and stopped, and the app is in the background. */
    public void home() {
        stop(stack.get(stack.size() - 1));
    }

    private ActivityController<? extends Activity> stop(ActivityController<? extends Activity> controller) {
        if (stopped.add(controller)) controller.pause().stop();
        return controller;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent, ShadowActivity.IntentForResult forResult) {
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) pop(false);
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().getClass().getName().equals(intent.getComponent().getClassName())) {
                    while (stack.size() > i) pop(false);
                    break;
                }
            }
        }
        if (!stack.isEmpty()) stop(stack.get(stack.size() - 1));
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            stack.add(controller);
            callers.add(forResult);
            controller.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        settle();
        return top();
    }

    private void pop(boolean resumeBelow) {
        ActivityController<? extends Activity> controller = stack.remove(stack.size() - 1);
        ShadowActivity.IntentForResult forResult = callers.remove(callers.size() - 1);
        Activity activity = controller.get();
        ShadowActivity shadow = shadowOf(activity);
        stop(controller).destroy();
        if (resumeBelow && !stack.isEmpty()) {
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
            if (forResult != null) {
                shadowOf(below.get()).receiveResult(forResult.intent, shadow.getResultCode(), shadow.getResultIntent());
            }
            below.restart().resume(); // restart() starts it too
            stopped.remove(below);
        }
    }

    /** The user taps a notification: the system starts its content intent. */
    public Activity open(android.app.PendingIntent notification) {
        return start(shadowOf(notification).getSavedIntent(), null);
    }

    /** Lets the main looper run, then does what the app asked of the host: start and finish activities. */
    public void settle() {
        for (int round = 0; round < 50; round++) {
            shadowOf(getMainLooper()).idle();
            Activity top = top();
            if (top == null) return;
            ShadowActivity shadow = shadowOf(top);
            ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
            Intent plain = shadowOf(app).getNextStartedActivity(); // every start is logged in both lists
            Intent next = forResult != null ? forResult.intent : plain;
            if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                start(next, forResult != null && forResult.requestCode >= 0 ? forResult : null);
                if (top.isFinishing()) {
                    finishBelow(top);
                }
                return;
            }
            if (next != null) outside.add(next);
            if (top.isFinishing()) {
                pop(true);
                continue;
            }
            return;
        }
    }

    private void finishBelow(Activity finished) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get() == finished) {
                stop(stack.remove(i)).destroy();
                callers.remove(i);
                return;
            }
        }
    }

    /** Lets the app work (images load on other threads) and the phone's clock go on until the condition holds, for 10 s at most. */
    public void waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        settle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("Timed out; on screen: " + texts());
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); // the phone's clock goes on too
            settle();
        }
    }

    /** Waits until this text is on screen. */
    public void waitForText(String text) {
        waitFor(() -> texts().contains(text));
    }

    /** Taps the shown view (dialog first, then the top activity) whose text is this, and lets the app react. */
    public void tap(String text) {
        View view = find(root(), text);
        if (view == null) throw new AssertionError("No \"" + text + "\" on screen: " + texts());
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else view.performClick();
        settle();
    }

    public View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return top().getWindow().getDecorView();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View clickable = view;
            while (!clickable.isClickable() && clickable.getParent() instanceof View && !(clickable.getParent() instanceof AdapterView)) clickable = (View) clickable.getParent();
            return clickable;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts shown on screen, in layout order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(root(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Draws the screen on top into a PNG file. */
    public void screenshot(String file) throws Exception {
        View root = root();
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
