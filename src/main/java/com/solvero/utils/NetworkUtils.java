/*
 * Reports whether the active network is connected or still connecting, asking the
 * ConnectivityManager system service.
 */
package com.solvero.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

    private NetworkUtils() {
        // This utility class is not publicly instantiable
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network means false. A network that is still connecting counts as true.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
