package com.solvero.data.api.request;

import java.util.List;

/**
 * Conference room booking sent as JSON in the "booking" part: per room and date, the hours
 * booked.
 */
public class BookingConference {

    private List<Booking> booking;

    public BookingConference(List<Booking> booking) {
        this.booking = booking;
    }

    public static class Booking {

        private String space_id;
        private String conference_id;
        private String date;
        private String[] time;

        public Booking(String space_id, String conference_id, String date, String[] time) {
            this.space_id = space_id;
            this.conference_id = conference_id;
            this.date = date;
            this.time = time;
        }
    }
}
