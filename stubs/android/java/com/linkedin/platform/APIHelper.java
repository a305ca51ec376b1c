// Stand-in for the LinkedIn mobile SDK's APIHelper, which no registry serves and whose sign-in needs the LinkedIn app and servers.
// Every GET answers with the signed-in profile (see LISessionManager).
package com.linkedin.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.linkedin.platform.errors.LIApiError;
import com.linkedin.platform.listeners.ApiListener;
import com.linkedin.platform.listeners.ApiResponse;

public class APIHelper {
    private static final APIHelper INSTANCE = new APIHelper();

    public static APIHelper getInstance(Context context) {
        return INSTANCE;
    }

    public static void getRequest(final Context context, String url, final ApiListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                LISession session = LISessionManager.getInstance(context).getSession();
                if (session == null) listener.onApiError(new LIApiError("Not signed in to LinkedIn"));
                else listener.onApiSuccess(new ApiResponse(session.profile));
            }
        });
    }
}
