// Stand-in for the LinkedIn mobile SDK's LISession, which no registry serves and whose sign-in needs the LinkedIn app and servers.
package com.linkedin.platform;

import org.json.JSONObject;

public class LISession {
    private final String accessToken;
    final JSONObject profile;

    LISession(String accessToken, JSONObject profile) {
        this.accessToken = accessToken;
        this.profile = profile;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
