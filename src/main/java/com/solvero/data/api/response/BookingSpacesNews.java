package com.solvero.data.api.response;

/**
 * A space booked in a desk booking.
 */
public class BookingSpacesNews {

    private PartnerSpaces PartnerSpace;

    public PartnerSpaces getPartnerSpace() {
        return PartnerSpace;
    }
}
