// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: the pre-AndroidX Firebase
// libraries are not served, and FCM needs Play services and a network. The host delivers a message
// by calling onMessageReceived itself.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
