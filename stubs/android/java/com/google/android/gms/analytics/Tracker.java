// Stand-in for the Google Analytics Tracker (the real one is not served and needs Play services):
// it takes the hits and sends them nowhere.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    public void setScreenName(String screenName) {
    }

    public void send(Map<String, String> params) {
    }
}
