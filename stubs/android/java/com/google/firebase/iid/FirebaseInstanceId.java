// Stand-in for Firebase's FirebaseInstanceId: the pre-AndroidX library is not served and a real
// token needs Play services and a network. getToken() returns the token last set, no network.
package com.google.firebase.iid;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private String token;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }

    /** Stand-in only: what the token server would hand out; the host then calls onTokenRefresh. */
    public void setToken(String token) {
        this.token = token;
    }
}
