/*
 * A read-only holder: every field is set from outside and exposed only through getters. token is
 * the string returned alongside the user in the reply.
 */
package com.solvero.data.api.response;

/**
 * The user record sent with login, sign-up, OTP and social-login responses.
 */
public class Data {

    private int id;
    private String first_name;
    private String last_name;
    private String email;
    /**
     * Boxed Long rather than int: a missing number stays null instead of 0, and a ten-digit number
     * such as 9876543210 exceeds int's maximum of 2147483647.
     */
    private Long phone_number;
    private String image;
    private String self_referal_code;
    private String token;

    public int getId() {
        return id;
    }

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

    public String getImage() {
        return image;
    }

    public String getSelf_referal_code() {
        return self_referal_code;
    }

    public String getToken() {
        return token;
    }
}
