/*
 * Declares the logged-in modes, a logout call and two overloads that store user details, on top of
 * the inherited network, preference and database methods.
 */
package com.solvero.data;

import com.solvero.data.api.ApiHelper;
import com.solvero.data.db.DbHelper;
import com.solvero.data.prefs.PrefsHelper;

/**
 * The one data entry point of the app: network, preferences and database behind a single interface.
 */
public interface DataManager extends ApiHelper, PrefsHelper, DbHelper {

    void setUserAsLoggedOut();

    void updateUserInfo(String accessToken, int userId, LoggedInMode loggedInMode,
                        String userName, String email, Long phoneNo, String image, String country,
                        String selfReferalCode);

    void updateUserInfo(String email, Long phoneNo);

    /**
     * Each mode carries an int code read through getType: logged out is 0 and server is 1.
     */
    enum LoggedInMode {

        LOGGED_IN_MODE_LOGGED_OUT(0),
        LOGGED_IN_MODE_SERVER(1);

        private final int mType;

        LoggedInMode(int type) {
            mType = type;
        }

        public int getType() {
            return mType;
        }
    }
}
