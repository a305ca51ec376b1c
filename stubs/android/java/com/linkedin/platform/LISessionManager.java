// Stand-in for the LinkedIn mobile SDK's LISessionManager, which no registry serves and whose sign-in needs the LinkedIn app and servers.
// It "signs in" as the profile JSON in the system property solvero.linkedin.profile,
// e.g. {"id":"li-1","firstName":"Asha","lastName":"Rao","emailAddress":"asha@example.com"}; with none set it reports an auth error.
package com.linkedin.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.linkedin.platform.errors.LIAuthError;
import com.linkedin.platform.listeners.AuthListener;
import com.linkedin.platform.utils.Scope;

import org.json.JSONException;
import org.json.JSONObject;

public class LISessionManager {
    public static final String PROFILE_PROPERTY = "solvero.linkedin.profile";
    private static final LISessionManager INSTANCE = new LISessionManager();
    private LISession session;

    public static LISessionManager getInstance(Context context) {
        return INSTANCE;
    }

    public LISession getSession() {
        return session;
    }

    public void clearSession() {
        session = null;
    }

    public void init(Activity activity, Scope scope, final AuthListener listener, boolean showGoToAppStoreDialog) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String profile = System.getProperty(PROFILE_PROPERTY);
                try {
                    JSONObject json = new JSONObject(profile == null ? "" : profile);
                    session = new LISession("linkedin-token-" + json.optString("id"), json);
                } catch (JSONException e) {
                    listener.onAuthError(new LIAuthError("No LinkedIn profile set in " + PROFILE_PROPERTY));
                    return;
                }
                listener.onAuthSuccess();
            }
        });
    }

    /** Nothing was started for a result here: sign-in ends in init. */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
