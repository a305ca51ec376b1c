/*
 * Stores two launch flags in the "welcome" shared preferences file: whether this is the first
 * launch and whether the app is in the background. Each setter writes through the single editor
 * created in the constructor and commits synchronously. When a key is absent, the readers default
 * to true for first launch and false for background.
 */
package com.solvero.ui.login;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {

    Context _context;
    // Shared Preferences
    SharedPreferences pref;
    // Editor for Shared preferences
    SharedPreferences.Editor editor;

    // Shared pref mode
    int PRIVATE_MODE = 0;

    // Shared preferences filename
    private static final String PREF_NAME = "welcome";

    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";

    private static final String IS_APP_IN_BACKGROUND = "IsAppInBackground";

    // Constructor.
    public PrefManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

    public void setIsAppInBackground(boolean isFirstTime) {
        editor.putBoolean(IS_APP_IN_BACKGROUND, isFirstTime);
        editor.commit();
    }

    public boolean isAppInBackground() {
        return pref.getBoolean(IS_APP_IN_BACKGROUND, false);
    }

}
