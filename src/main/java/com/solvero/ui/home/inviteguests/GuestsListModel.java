package com.solvero.ui.home.inviteguests;

/**
 * One invited guest. Sent to the server as JSON by its field names, name and email.
 */
public class GuestsListModel {

    private String name;
    private String email;

    public GuestsListModel(String name, String email) {
        this.name = name;
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }
}
