/*
 * Plain data holder for a Facebook user's profile fields as public strings, alongside a raw JSON
 * response object.
 */
package com.solvero.ui.login.facebookSignIn;

import org.json.JSONObject;

public class FacebookUser {

    public String facebookID;
    public String email;
    public String name;
    public String firstName;
    public String lastName;
    public String about;
    public String bio;
    public String coverPicUrl;
    public String profilePic;
    public String gender;
    public JSONObject response;
}
