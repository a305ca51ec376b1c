package com.solvero.data.api.response;

/**
 * One amenity of the search filter. clicked is the user's choice and travels with the
 * filter JSON between screens.
 */
public class AmenitiesData {

    private int id;
    private String name;
    private String image;
    private String active_image;
    private boolean clicked;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getActive_image() {
        return active_image;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }
}
