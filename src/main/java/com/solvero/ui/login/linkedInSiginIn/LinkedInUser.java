/*
 * Mutable holder for a LinkedIn profile's name, email, picture URL and phone.
 */
package com.solvero.ui.login.linkedInSiginIn;

public class LinkedInUser {
    public String name;
    public String email;
    public String pictureUrl;
    public String phone;
}
