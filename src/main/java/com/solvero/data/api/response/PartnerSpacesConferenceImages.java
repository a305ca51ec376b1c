/*
 * One room image, held only as its name string.
 */
package com.solvero.data.api.response;

public class PartnerSpacesConferenceImages {

    private String name;

    public String getName() {
        return name;
    }
}
