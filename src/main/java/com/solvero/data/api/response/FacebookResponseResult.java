package com.solvero.data.api.response;

/**
 * Facebook sign-in result handed to MainView; the app reads nothing from it.
 */
public class FacebookResponseResult {

}
