/*
 * Declares the bookings screen presenter: it adds and removes bookmarks from a query map, reads
 * the access token and login state, and stores the user's location along with a login-location
 * flag.
 */
package com.solvero.ui.home.bookings;

import android.content.Context;
import android.location.Location;

import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenter;

import java.util.Map;

public interface BookingsPresenter<V extends BookingsView> extends BasePresenter<V> {

    void getBookMarkAddApiReq(@ActivityContext Context context, Map<String, String> mapQuery);

    void getBookMarkRemoveApiReq(@ActivityContext Context context, Map<String, String> mapQuery);

    String getToken(@ActivityContext Context context);

    boolean isLoggedIn();

    void setCurrentUserLocation(Location location, boolean isUserLoginLoc);
}
