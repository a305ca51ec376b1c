/*
 * Holds a single token string from the reply, read through getToken.
 */
package com.solvero.data.api.response;

public class LinkedInData {

    private String token;

    public String getToken() {
        return token;
    }
}
