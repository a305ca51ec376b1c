/*
 * Keeps the data manager's FCM token current: the service injects its dependencies when it is
 * created and, on each token refresh, stores the instance's current token.
 */
package com.solvero.push;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.solvero.SolveRoApp;
import com.solvero.data.DataManager;

import javax.inject.Inject;

/**
 * Stores each new FCM token; HomeActivity later sends it to the server (fcmUpdate).
 */
public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    @Inject
    DataManager dataManager;

    @Override
    public void onCreate() {
        super.onCreate();
        ((SolveRoApp) getApplication()).getComponent().inject(this);
    }

    @Override
    public void onTokenRefresh() {
        // Relies on the injection in onCreate having run first, since dataManager is null until
        // then.
        dataManager.setFcmToken(true, FirebaseInstanceId.getInstance().getToken());
    }
}
