package com.solvero.data.api.response;

/**
 * Holds one search result: an id, coordinates as strings, a name, space and seat counts, a
 * neighbour field, cover images, a bookmark flag, booking strings and minimum prices, each with a
 * getter and setter. isBookmarked reads the integer bookmark flag as a boolean, and getCoverImages
 * splits the cover image field into an array.
 */
public class SearchResultData {

    private int id;
    private String lat;
    private String lon;
    private String name;
    private int space_id;
    private int no_of_seats;
    private int totalSpace;
    private String neighbour;
    private String cover_image;
    private int bookmarked;
    private String BookingsDates;
    private String BookingsSeats;
    /**
     * The prices are boxed Doubles, so they may be null, unlike the int fields, which default to
     * 0. Unboxing a null price throws NullPointerException.
     */
    private Double seat_min_price;
    private Double conference_min_price;
    private int TotalSeats;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSpace_id() {
        return space_id;
    }

    public void setSpace_id(int space_id) {
        this.space_id = space_id;
    }

    public int getNo_of_seats() {
        return no_of_seats;
    }

    public void setNo_of_seats(int no_of_seats) {
        this.no_of_seats = no_of_seats;
    }

    public int getTotalSpace() {
        return totalSpace;
    }

    public void setTotalSpace(int totalSpace) {
        this.totalSpace = totalSpace;
    }

    public String getNeighbour() {
        return neighbour;
    }

    public void setNeighbour(String neighbour) {
        this.neighbour = neighbour;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public int getBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(int result) {
        this.bookmarked = result;
    }

    /**
     * Any nonzero value counts as bookmarked, not only 1.
     */
    public boolean isBookmarked() {
        return bookmarked != 0;
    }

    public Double getSeat_min_price() {
        return seat_min_price;
    }

    public void setSeat_min_price(Double seat_min_price) {
        this.seat_min_price = seat_min_price;
    }

    public Double getConference_min_price() {
        return conference_min_price;
    }

    public void setConference_min_price(Double conference_min_price) {
        this.conference_min_price = conference_min_price;
    }

    public int getTotalSeats() {
        return TotalSeats;
    }

    public void setTotalSeats(int totalSeats) {
        TotalSeats = totalSeats;
    }

    public String getBookingsDates() {
        return BookingsDates;
    }

    public void setBookingsDates(String bookingsDates) {
        BookingsDates = bookingsDates;
    }

    public String getBookingsSeats() {
        return BookingsSeats;
    }

    public void setBookingsSeats(String bookingsSeats) {
        BookingsSeats = bookingsSeats;
    }

    /**
     * Returns null when cover_image is null, and a one-element array when it has no comma.
     * Otherwise the string is split on commas with no trimming, so "a.jpg, b.jpg" keeps the space
     * in " b.jpg". String.split drops trailing empty parts, so "a.jpg,b.jpg," gives two entries,
     * but a leading comma gives an empty first entry.
     */
    public String[] getCoverImages() {
        String[] coverImages = null;
        if (cover_image != null) {
            if (cover_image.contains(",")) {
                String[] coverImgArr = cover_image.split(",");
                coverImages = new String[coverImgArr.length];
                for (int i = 0; i < coverImgArr.length; i++) {
                    coverImages[i] = coverImgArr[i];
                }
            } else {
                coverImages = new String[1];
                coverImages[0] = cover_image;
            }
        }
        return coverImages;
    }
}
