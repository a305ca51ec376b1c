/*
 * Carries a room's id and name and is Serializable, so it can be put into an Intent or Bundle.
 */
package com.solvero.data.api.response;

import java.io.Serializable;

public class ConferenceViewData implements Serializable {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
