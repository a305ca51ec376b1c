/*
 * An amenity shown for a partner: its name and image, read through getters.
 */
package com.solvero.data.api.response;

public class PartnerAmenities {

    private String name;
    private String image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
