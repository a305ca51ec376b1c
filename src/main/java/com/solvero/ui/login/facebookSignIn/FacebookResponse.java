/*
 * Callbacks reporting Facebook sign-in failure, success, profile receipt and sign-out.
 */
package com.solvero.ui.login.facebookSignIn;

public interface FacebookResponse {

    void onFbSignInFail();

    void onFbSignInSuccess();

    void onFbProfileReceived(FacebookUser facebookUser);

    void onFBSignOut();
}
