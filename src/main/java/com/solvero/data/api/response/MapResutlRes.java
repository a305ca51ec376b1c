/*
 * Response for map results: a status code, errors, image base url, cloud image url, environment
 * string and a list of MapData pins. Each MapData entry describes one space with coordinates,
 * name, counts, bookmark flag and optional prices, plus a cover image string. That string can hold
 * several comma-separated image names that getCoverImages splits apart. isSuccess and isBookmarked
 * both read an int as a boolean, with non-zero meaning true.
 */
package com.solvero.data.api.response;

import java.util.List;

public class MapResutlRes {
    private int success;
    private List<MapData> data;
    private List<ServerException> errors;
    private String imgBaseUrl;
    private String imageCloudUrl;
    private String env;

    public int getSuccess() {
        return success;
    }

    public boolean isSuccess() {
        return success == 0 ? false : true;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public List<MapData> getData() {
        return data;
    }

    public void setData(List<MapData> data) {
        this.data = data;
    }

    public List<ServerException> getErrors() {
        return errors;
    }

    public void setErrors(List<ServerException> errors) {
        this.errors = errors;
    }

    public String getImgBaseUrl() {
        return imgBaseUrl;
    }

    public void setImgBaseUrl(String imgBaseUrl) {
        this.imgBaseUrl = imgBaseUrl;
    }

    public String getImageCloudUrl() {
        return imageCloudUrl;
    }

    public void setImageCloudUrl(String imageCloudUrl) {
        this.imageCloudUrl = imageCloudUrl;
    }

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    /**
     * Non-static inner class, so every MapData instance is bound to an enclosing MapResutlRes
     * instance and cannot be created without one.
     */
    public class MapData {
        private int id;
        /**
         * Coordinates are kept as Strings and must be parsed to numbers before use in geometry.
         */
        private String lat;
        private String lon;
        private String name;
        private int space_id;
        private int no_of_seats;
        private int totalSpace;
        private String neighbour;
        private String cover_image;
        /**
         * Kept as an int; isBookmarked reports true for any non-zero value.
         */
        private int bookmarked;
        /**
         * Boxed Doubles, so a price can be null and unboxing it without a check throws
         * NullPointerException.
         */
        private Double seat_min_price;
        private Double conference_min_price;
        /**
         * These three fields start with a capital letter, unlike the others; their setters assign
         * to the capitalized names.
         */
        private int TotalSeats;
        private String BookingsDates;
        private String BookingsSeats;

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

        public void setBookmarked(int bookmarked) {
            this.bookmarked = bookmarked;
        }

        public boolean isBookmarked() {
            return bookmarked == 0 ? false : true;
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
         * Splits cover_image on commas into one entry per image. For example, "a.jpg,b.jpg" gives
         * {"a.jpg","b.jpg"}, and a value with no comma gives a one-element array. Pieces are not
         * trimmed, so "a.jpg, b.jpg" yields " b.jpg". String.split drops trailing empties, so
         * "a.jpg," gives {"a.jpg"}. A null cover_image returns null, and an empty string returns
         * {""}.
         */
        public String[] getCoverImages(){
            String []coverImages = null;
            if (cover_image != null){
                if(cover_image.contains(",")){
                    String []coverImgArr = cover_image.split(",");
                    coverImages = new String[coverImgArr.length];
                    for(int i=0; i<coverImgArr.length; i++){
                        coverImages[i] = coverImgArr[i];
                    }
                } else {
                    coverImages = new String[]{cover_image};
                }
            }
            return coverImages;
        }
    }
}
