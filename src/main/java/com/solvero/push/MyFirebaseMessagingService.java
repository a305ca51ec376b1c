/*
 * Turns incoming FCM data messages into either a status-bar notification or an in-app broadcast.
 * onCreate builds a ServiceComponent on top of the application's component, injects dataManager,
 * and loads the logo bitmap. onMessageReceived converts the data map to a JSONObject and calls
 * sendNotification when a message text is present. sendNotification reads login state from
 * dataManager and a background flag from PrefManager. When logged in and in the background, it
 * posts a notification whose tap opens a screen chosen by notification type. When logged in and in
 * the foreground, it broadcasts the type and count. When logged out, it does nothing. Both
 * logged-in paths store a positive count in dataManager.
 */
package com.solvero.push;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.solvero.R;
import com.solvero.SolveRoApp;
import com.solvero.data.DataManager;
import com.solvero.di.component.DaggerServiceComponent;
import com.solvero.di.component.ServiceComponent;
import com.solvero.ui.home.HomeActivity;
import com.solvero.ui.home.bookings.BookingDetailAct;
import com.solvero.ui.login.PrefManager;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "WKC_UCB FcmMsgService";
    @Inject
    DataManager dataManager;
    /**
     * Used as the large icon of every notification; stays null if the logo cannot be read as a
     * bitmap.
     */
    private Bitmap notifyBitmap;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must finish before anything reads dataManager, because isLoggedIn and
        // sendNotification depend on it. The cast requires the application to be SolveRoApp.
        ServiceComponent component = DaggerServiceComponent.builder().applicationComponent(((SolveRoApp) getApplication()).getComponent()).build();
        component.inject(this);
        try {
            // The cast fails with ClassCastException if the resource is not a BitmapDrawable; the
            // catch below lets service creation continue with no large icon.
            notifyBitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.logo, null)).getBitmap();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isLoggedIn() {
        // Any mode other than the logged-out type counts as logged in.
        return dataManager.getCurrentUserLoggedInMode() != DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType();
    }

    private boolean applicationInForeground() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> running = activityManager.getRunningAppProcesses();
        boolean isActivityFound = false;
        // Returns true only when the first entry of the running-process list has this package's
        // name, compared case-insensitively.
        if (running.get(0).processName.equalsIgnoreCase(
                getPackageName())) {
            isActivityFound = true;
        }
        return isActivityFound;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            Log.d(TAG, "From: " + remoteMessage.getFrom());

            // Only data payloads are handled; a message with an empty data map is logged and
            // otherwise ignored.
            if (remoteMessage.getData().size() > 0) {
                Log.d(TAG, "Message data payload: " + remoteMessage.getData());
                if (remoteMessage.getData() != null) {
                    // JSONObject(Map) takes the string pairs as they are. optInt parses numeric
                    // strings such as "3" and returns 0 when a field is missing or unparsable.
                    JSONObject obj = new JSONObject(remoteMessage.getData());
                    if (obj != null) {
                        String msg = obj.optString("message");
                        String title = obj.optString("title");
                        int type = obj.optInt("notification_type");
                        // A push without message text shows nothing and updates no counters, even
                        // if it carries a count.
                        if (!TextUtils.isEmpty(msg)) {
                            sendNotification(msg, title, type, obj);
                        }

                        int count = obj.optInt("count", -1);
                    }
                }
            }

        } catch (Exception e) {
            // Any parse or notification failure is printed and swallowed, so one malformed push
            // does not crash the service.
            e.printStackTrace();
        }
    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    /**
     * Shows a notification for the received FCM message when the app is in the background,
     * otherwise broadcasts the push data to the running app.
     *
     * @param messageBody FCM message body received.
     */
    private void sendNotification(String messageBody, String title, int type, JSONObject obj) {
        // Fallback title used when the payload's title is empty or missing.
        String titleLoc = "The Solvero";
        if (!TextUtils.isEmpty(title))
            titleLoc = title;
        Bundle bundle = new Bundle();
        String booking = obj.optString("booking_id");
        // Reads the same field as type so it can be copied into the bundle the opened activity
        // receives.
        int notificationType = obj.optInt("notification_type");
        Log.i(TAG, "notificationType = " + notificationType);
        bundle.putInt("notification_type", notificationType);

        // Added only when non-empty, so the receiving activity must treat booking_id as optional.
        if (!TextUtils.isEmpty(booking)) {
            bundle.putString("booking_id", booking);
        }

        // A missing count defaults to 0 here. Only a value above 0 changes the stored push state.
        int count = obj.optInt("count", 0);

        Intent intent = null;
        boolean isLoggedIn = isLoggedIn();

        // Background state comes from a stored preference, not from applicationInForeground, so it
        // reflects whatever the app last saved there.
        boolean background = new PrefManager(this).isAppInBackground();
        Log.i(TAG, "background : " + background + ", loggedIn : " + isLoggedIn);
        if (isLoggedIn && background) {
            // Example: type 3, 4, 10 or 12 opens BookingDetailAct. Type 2, a missing type (0), or
            // any other value opens HomeActivity, so intent is non-null after the switch.
            switch (type) {
                case 2:
                    intent = new Intent(this, HomeActivity.class);
                    break;

                case 3:
                    intent = new Intent(this, BookingDetailAct.class);
                    break;

                case 4:
                    intent = new Intent(this, BookingDetailAct.class);
                    break;

                case 10:
                    intent = new Intent(this, BookingDetailAct.class);
                    break;

                case 12:
                    intent = new Intent(this, BookingDetailAct.class);
                    break;

                default:
                    intent = new Intent(this, HomeActivity.class);
                    break;
            }

            // Example: count 5 sets the click-push flag and stores 5; count 0 leaves the stored
            // flag and count untouched.
            if (count > 0) {
                dataManager.setIfClickPush(true);
                dataManager.setPushCount(count);
            }

            intent.putExtra("FCM_PUSH", true);
            intent.putExtra("FCM_PUSH_TYPE", type);
            // The opened activity finds FCM_PUSH and FCM_PUSH_TYPE alongside the bundle's
            // notification_type and, when present, booking_id.
            intent.putExtras(bundle);
            // If the target activity is already in the task, the activities above it are closed
            // and that instance is brought forward.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_ONE_SHOT allows the pending intent to be sent only once; FLAG_UPDATE_CURRENT gives it
            // this push's extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // The builder and the channel created below must use the same ID for the notification
            // to appear on Android O and later.
            String channelId = getString(R.string.default_notification_channel_id);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // setNumber passes the count to launchers that show badge numbers. setAutoCancel
            // removes the notification once it is tapped.
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channelId)
                            .setSmallIcon(R.mipmap.ic_stat_group_3)
                            .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                            .setLargeIcon(notifyBitmap)

                            .setContentTitle(titleLoc)
                            .setContentText(messageBody)
                            .setAutoCancel(true)
                            .setNumber(count)
                            .setSound(defaultSoundUri)
                            .setContentIntent(pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Channels exist only from Android O. Creating a channel whose ID already exists does
            // not change its importance, so IMPORTANCE_LOW takes effect only on first creation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelName = getString(R.string.default_notification_channel_name);
                int importance = NotificationManager.IMPORTANCE_LOW;
                NotificationChannel mChannel = new NotificationChannel(
                        channelId, channelName, importance);
                mChannel.setDescription("The Solvero App");
                mChannel.setLightColor(Color.CYAN);
                mChannel.canShowBadge();
                mChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(mChannel);
            }

            // Every push uses ID 0, so a new notification replaces the one still showing instead
            // of adding another.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
        } else if (isLoggedIn) {
            if (count > 0) {
                dataManager.setIfClickPush(true);
                dataManager.setPushCount(count);
            }

            // The broadcast carries the flag, type and count, but not booking_id or the rest of
            // the bundle.
            Intent intent1 = new Intent("com.solvero.push.data");
            intent1.putExtra("FCM_PUSH", true);
            intent1.putExtra("FCM_PUSH_TYPE", type);
            intent1.putExtra("FCM_PUSH_COUNT", count);
            sendBroadcast(intent1);
        }
    }

    private int getNotificationIcon() {
        // Chooses the mipmap logo from Lollipop on and the launcher drawable on older versions.
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.mipmap.logo : R.drawable.ic_launcher;
    }
}
