// Stand-in for the LinkedIn mobile SDK's ApiResponse, which no registry serves and whose sign-in needs the LinkedIn app and servers.
package com.linkedin.platform.listeners;

import org.json.JSONObject;

public class ApiResponse {
    private final JSONObject data;

    public ApiResponse(JSONObject data) {
        this.data = data;
    }

    public JSONObject getResponseDataAsJson() {
        return data;
    }
}
