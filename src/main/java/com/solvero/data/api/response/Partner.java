/*
 * Describes a place through ids, names, address, description, cover image, coordinates, a bookmark
 * value, a tax rate and an hourly price. Only bookmarked can change after creation, through
 * setBookmarked.
 */
package com.solvero.data.api.response;

import java.io.Serializable;

/**
 * A partner (or, in a conference view, one of its rooms). Serializable, as it travels in
 * intents.
 */
public class Partner implements Serializable {

    private int id;
    private int partner_id;
    private int space_id;
    private String name;
    private String space_name;
    private String address;
    private String description;
    private String cover_image;
    /**
     * Both coordinates are strings and must be parsed before any numeric use.
     */
    private String lat;
    private String lon;
    /**
     * An int that setBookmarked changes in place, so every holder of this same object sees the new
     * value.
     */
    private int bookmarked;
    /**
     * A primitive float, so it reads 0 when never set.
     */
    private float gst;
    /**
     * Boxed Double: unlike gst it stays null when no price is given, and unboxing it without a
     * null check throws NullPointerException.
     */
    private Double hour_price;

    public int getId() {
        return id;
    }

    public int getPartner_id() {
        return partner_id;
    }

    public int getSpace_id() {
        return space_id;
    }

    public String getName() {
        return name;
    }

    public String getSpace_name() {
        return space_name;
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    public String getCover_image() {
        return cover_image;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public int getBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(int bookmarked) {
        this.bookmarked = bookmarked;
    }

    public float getGst() {
        return gst;
    }

    public Double getHour_price() {
        return hour_price;
    }
}
