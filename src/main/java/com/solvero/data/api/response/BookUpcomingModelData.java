/*
 * Carries a single booking: its numeric and string ids, type, status, check-in value, date range,
 * hour and seat counts, total and partner. Two lists hold the booked items, one for each booking
 * type. Apart from addRemvMarkeer, which has only a setter, every field is read through its
 * getter.
 */
package com.solvero.data.api.response;

import java.util.List;

/**
 * One booking. type 1 is a conference room booking, 2 a desk booking.
 */
public class BookUpcomingModelData {

    private int id;
    /**
     * A string booking reference, kept alongside the numeric id.
     */
    private String uc_booking_id;
    private int type;
    private int status;
    private int checkin;
    /**
     * Both dates are kept as the strings received; nothing here parses them.
     */
    private String from_date;
    private String to_date;
    private int no_of_hours;
    private int no_of_seats;
    /**
     * Total is a string, so any arithmetic on it needs parsing first.
     */
    private String total;
    /**
     * The field is named like its type; getPartner returns it.
     */
    private Partner Partner;
    /**
     * Holds the spaces of a desk booking (type 2), while the next list holds the rooms of a
     * conference booking (type 1).
     */
    private List<BookingSpacesNews> BookingSpacesNews;
    private List<BookingConferenceNews> BookingConferenceNews;
    private boolean addRemvMarkeer;

    public int getId() {
        return id;
    }

    public String getUc_booking_id() {
        return uc_booking_id;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public int getCheckin() {
        return checkin;
    }

    public String getFrom_date() {
        return from_date;
    }

    public String getTo_date() {
        return to_date;
    }

    public int getNo_of_hours() {
        return no_of_hours;
    }

    public int getNo_of_seats() {
        return no_of_seats;
    }

    public String getTotal() {
        return total;
    }

    public Partner getPartner() {
        return Partner;
    }

    public List<BookingSpacesNews> getBookingSpacesNews() {
        return BookingSpacesNews;
    }

    public List<BookingConferenceNews> getBookingConferenceNews() {
        return BookingConferenceNews;
    }

    public void setAddRemvMarkeer(boolean addRemvMarkeer) {
        this.addRemvMarkeer = addRemvMarkeer;
    }
}
