/*
 * The profile as read-only fields. phone_number is a boxed Long that stays null when absent, and
 * country_code is held apart from the number.
 */
package com.solvero.data.api.response;

/**
 * The user's profile.
 */
public class ProfileData {

    private String first_name;
    private String last_name;
    private String email;
    private Long phone_number;
    private String country_code;
    private String image;

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getEmail() {
        return email;
    }

    public Long getPhone_number() {
        return phone_number;
    }

    public String getCountry_code() {
        return country_code;
    }

    public String getImage() {
        return image;
    }
}
