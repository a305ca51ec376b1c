// Stand-in for Firebase's FirebaseInstanceIdService (in no served Firebase version): an Android
// Service whose onTokenRefresh the host calls after setting a token on FirebaseInstanceId.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
