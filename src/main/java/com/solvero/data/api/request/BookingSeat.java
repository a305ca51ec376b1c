package com.solvero.data.api.request;

import java.util.List;

/**
 * Desk booking sent as JSON in the "booking" part: per sub-space, the dates booked.
 */
public class BookingSeat {

    private List<Booking> booking;

    public BookingSeat(List<Booking> booking) {
        this.booking = booking;
    }

    public static class Booking {

        private String space_id;
        private String[] dates;

        public Booking(String space_id, String[] dates) {
            this.space_id = space_id;
            this.dates = dates;
        }
    }
}
