/*
 * Wraps the Facebook SDK log-in for one listener. The constructor initialises the SDK if needed
 * and registers a callback with LoginManager. performSignIn starts the log-in, and the host
 * activity must pass its results to onActivityResult so that the callback fires. A successful
 * log-in is reported at once, and then a Graph "me" request runs for the configured fields. That
 * request ends in either onFbProfileReceived with a filled FacebookUser or onFbSignInFail.
 */
package com.solvero.ui.login.facebookSignIn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import org.json.JSONObject;

import java.util.Arrays;

/**
 * Facebook log-in over the SDK's LoginManager. After a log-in it asks the Graph API for the given
 * profile fields and reports everything through the FacebookResponse listener.
 */
public class FacebookHelper {

    private FacebookResponse mListener;
    /**
     * Holds the value sent as the Graph "fields" parameter, for example "id,name,email".
     */
    private String mFieldString;
    /**
     * Routes activity results to the registered log-in callback, and receives them only through
     * onActivityResult.
     */
    private CallbackManager mCallBackManager;

    public FacebookHelper(FacebookResponse responseListener, String fieldString, Activity context) {
        // The SDK is initialised with the application context, and only when it has not been
        // initialised before.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(context.getApplicationContext());
        }
        mListener = responseListener;
        mFieldString = fieldString;
        mCallBackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(mCallBackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Success is reported before the profile arrives, so a listener can get
                // onFbSignInSuccess and then onFbSignInFail if the profile request returns no
                // data.
                mListener.onFbSignInSuccess();
                getUserProfile(loginResult.getAccessToken());
            }

            @Override
            public void onCancel() {
                // Cancelling and errors both end in onFbSignInFail, and the exception is not
                // passed on.
                mListener.onFbSignInFail();
            }

            @Override
            public void onError(FacebookException e) {
                mListener.onFbSignInFail();
            }
        });
    }

    public void performSignIn(Activity activity) {
        // Asks only for the public profile and email read permissions, so fields beyond these can
        // come back empty.
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
    }

    public void performSignOut() {
        LoginManager.getInstance().logOut();
        // The listener is told after the SDK log-out call returns.
        mListener.onFBSignOut();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without this forwarding the log-in result never reaches the callback registered in the
        // constructor.
        mCallBackManager.onActivityResult(requestCode, resultCode, data);
    }

    private void getUserProfile(AccessToken accessToken) {
        GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                // A null object means the Graph request returned no JSON, and it is reported as a
                // failed sign-in.
                if (object == null) {
                    mListener.onFbSignInFail();
                } else {
                    mListener.onFbProfileReceived(parseResponse(object));
                }
            }
        });
        Bundle parameters = new Bundle();
        parameters.putString("fields", mFieldString);
        request.setParameters(parameters);
        // The request runs asynchronously, so the profile arrives later through onCompleted.
        request.executeAsync();
    }

    /**
     * Fields that were not asked for or not granted (e.g. email) stay null.
     */
    private FacebookUser parseResponse(JSONObject object) {
        FacebookUser user = new FacebookUser();
        user.response = object;
        // optString with a null fallback makes a missing key null instead of an empty string.
        user.facebookID = object.optString("id", null);
        user.email = object.optString("email", null);
        user.name = object.optString("name", null);
        user.firstName = object.optString("first_name", null);
        user.lastName = object.optString("last_name", null);
        user.gender = object.optString("gender", null);
        JSONObject picture = object.optJSONObject("picture");
        // The picture address is nested as picture.data.url, and each level is checked before it
        // is read.
        if (picture != null && picture.optJSONObject("data") != null) {
            user.profilePic = picture.optJSONObject("data").optString("url", null);
        }
        JSONObject cover = object.optJSONObject("cover");
        if (cover != null) {
            // The cover address is read from cover.source when a cover object is present.
            user.coverPicUrl = cover.optString("source", null);
        }
        return user;
    }
}
