package com.solvero.data.api.response;

/**
 * A room booked in a conference booking.
 */
public class BookingConferenceNews {

    private PartnerSpacesConference PartnerSpacesConference;

    public PartnerSpacesConference getPartnerSpacesConference() {
        return PartnerSpacesConference;
    }
}
