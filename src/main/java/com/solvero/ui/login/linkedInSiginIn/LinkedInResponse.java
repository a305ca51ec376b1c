/*
 * Callbacks for LinkedIn sign-in: token on success, failure, and profile received.
 */
package com.solvero.ui.login.linkedInSiginIn;

public interface LinkedInResponse {
    void onLinkedInSignInSuccess(String token);

    void onLinkedInSignInFail();

    void onLinkedInProfileReceived(LinkedInUser linkedInUser);
}
