/*
 * Serializable model of one partner space. It holds id, name, counts, description, optional
 * prices, a comma-separated cover image string and lists of amenities, opening hours and images.
 * getPartnerSpacesImages splits cover_image into separate names. getOpeningHours turns each
 * opening-hours entry into a display line: it expands the day abbreviation, converts 24-hour times
 * to 12-hour AM/PM, and marks a day closed when both hours are zero.
 */
package com.solvero.data.api.response;

import com.solvero.utils.CommonUtils;

import java.io.Serializable;
import java.util.List;

public class PartnerSpaces implements Serializable {
    private int id;
    /**
     * Capitalized field; setTotalSeats writes to this name.
     */
    private int TotalSeats;
    private String name;
    private int totalSpace;
    private String cover_image;
    private String neighbour;
    private int bookmarked;
    /**
     * Boxed Doubles, so each price may be null; unboxing without a check throws
     * NullPointerException.
     */
    private Double price;
    private Double seat_min_price;
    private Double conference_min_price;
    private String description;
    /**
     * These list fields share their names with their element types; Java resolves each use by
     * context, so renaming a field does not require renaming the class.
     */
    private List<PartnerSpaceAmenities> PartnerSpaceAmenities;
    private List<PartnerOpeningHours> PartnerSpaceOpeningHours;
    /**
     * Two separate image lists: PartnerSpaceImages holds the nested type below and
     * PartnerSpacesImages holds another type; they are filled and read independently.
     */
    private List<PartnerSpaceImages> PartnerSpaceImages;
    private List<PartnerSpacesImages> PartnerSpacesImages;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getSeat_min_price() {
        return seat_min_price;
    }

    public void setSeat_min_price(Double seat_min_price) {
        this.seat_min_price = seat_min_price;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTotalSpace() {
        return totalSpace;
    }

    public void setTotalSpace(int totalSpace) {
        this.totalSpace = totalSpace;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public String getNeighbour() {
        return neighbour;
    }

    public void setNeighbour(String neighbour) {
        this.neighbour = neighbour;
    }

    public int getBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(int bookmarked) {
        this.bookmarked = bookmarked;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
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

    public List<PartnerSpaceImages> getPartnerSpaceImages() {
        return PartnerSpaceImages;
    }

    public void setPartnerSpaceImages(List<PartnerSpaceImages> partnerSpaceImages) {
        PartnerSpaceImages = partnerSpaceImages;
    }

    /**
     * Getter for the PartnerSpacesImages list; the similarly named getPartnerSpacesImages() below
     * returns the split cover_image strings, not this list.
     */
    public List<PartnerSpacesImages> getPartnerSpacesImagesUpcomeBooking() {
        return PartnerSpacesImages;
    }

    public void setPartnerSpacesImages(List<PartnerSpacesImages> partnerSpaceImages) {
        PartnerSpacesImages = partnerSpaceImages;
    }

    public List<PartnerSpaceAmenities> getPartnerSpaceAmenities() {
        return PartnerSpaceAmenities;
    }

    public void setPartnerSpaceAmenities(List<PartnerSpaceAmenities> partnerSpaceAmenities) {
        PartnerSpaceAmenities = partnerSpaceAmenities;
    }

    public List<PartnerOpeningHours> getPartnerSpaceOpeningHours() {
        return PartnerSpaceOpeningHours;
    }

    public void setPartnerSpaceOpeningHours(List<PartnerOpeningHours> partnerSpaceOpeningHours) {
        PartnerSpaceOpeningHours = partnerSpaceOpeningHours;
    }

    /**
     * Non-static inner classes keep a reference to their enclosing PartnerSpaces. Serializing one
     * therefore also serializes that outer instance, which works only because PartnerSpaces is
     * Serializable too.
     */
    public class PartnerSpaceAmenities implements Serializable {
        private int id;
        private int amenties_id;
        private String name;
        private String image;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getAmenties_id() {
            return amenties_id;
        }

        public void setAmenties_id(int amenties_id) {
            this.amenties_id = amenties_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    public class PartnerSpaceImages implements Serializable {
        private int id;
        private String name;


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
    /**
     * Reads cover_image, not the PartnerSpacesImages list. It splits on commas without trimming:
     * "x.jpg,y.jpg" gives {"x.jpg","y.jpg"}, no comma gives a one-element array, and null gives
     * null.
     */
    public String[] getPartnerSpacesImages(){
        String []partnerSpacesImages = null;
        if (cover_image != null){
            if(cover_image.contains(",")){
                String []coverImgArr = cover_image.split(",");
                partnerSpacesImages = new String[coverImgArr.length];
                for(int i=0; i<coverImgArr.length; i++){
                    partnerSpacesImages[i] = coverImgArr[i];
                }
            } else {
                partnerSpacesImages = new String[]{cover_image};
            }
        }
        return partnerSpacesImages;
    }

    /**
     * Returns null when the opening-hours list is null, otherwise one display line per entry in
     * list order.
     */
    public String[] getOpeningHours() {
        String []array = null;
        if (PartnerSpaceOpeningHours != null) {
            array = new String[PartnerSpaceOpeningHours.size()];
            for (int i = 0; i < PartnerSpaceOpeningHours.size(); i++) {
                String fromtime = PartnerSpaceOpeningHours.get(i).getFrom_time();
                String toTime = PartnerSpaceOpeningHours.get(i).getTo_time();

                // Needs both times to be at least five characters long with two leading digits.
                // Characters 2 to 4 are kept as the minute part, e.g. "09:30" gives hour 9 and
                // ":30". Shorter input throws StringIndexOutOfBoundsException, and non-digit hours
                // throw NumberFormatException.
                String hoursFrom = fromtime.substring(0, 2);
                int hours = Integer.valueOf(hoursFrom);
                String minutes = fromtime.substring(2, 5);
                String hoursTo = toTime.substring(0, 2);
                int toTimeHours = Integer.valueOf(hoursTo);
                String toTimeMinutes = toTime.substring(2, 5);
                String day = PartnerSpaceOpeningHours.get(i).getDay();
                // Expands three-letter abbreviations by appending the rest of the name, e.g. "Wed"
                // to "Wednesday". Any other value is shown unchanged, and a null day throws on
                // equals.
                if (day.equals("Mon")) {
                    day = PartnerSpaceOpeningHours.get(i).getDay() + "day";
                } else if (day.equals("Tue")) {
                    day = PartnerSpaceOpeningHours.get(i).getDay() + "sday";
                } else if (day.equals("Wed")) {
                    day = PartnerSpaceOpeningHours.get(i).getDay() + "nesday";
                } else if (day.equals("Thu")) {
                    day = PartnerSpaceOpeningHours.get(i).getDay() + "rsday";
                } else if (day.equals("Fri")) {
                    day = PartnerSpaceOpeningHours.get(i).getDay() + "day";
                } else if (day.equals("Sat")) {
                    day = PartnerSpaceOpeningHours.get(i).getDay() + "urday";
                } else if (day.equals("Sun")) {
                    day = PartnerSpaceOpeningHours.get(i).getDay() + "day";
                } else {
                    day = PartnerSpaceOpeningHours.get(i).getDay();
                }

                // Hours 13 to 23 lose 12 and get PM, 12 stays 12 with PM, and 0 to 11 get AM. For
                // example, 18 becomes 6 with ":30PM".
                if (hours >= 12) {
                    if (hours == 12) {

                    } else {
                        hours -= 12;
                    }
                    minutes = minutes + "PM";
                } else {
                    minutes = minutes + "AM";
                }
                if (toTimeHours >= 12) {
                    if (toTimeHours == 12) {

                    } else {
                        toTimeHours -= 12;
                    }
                    toTimeMinutes = toTimeMinutes + "PM";
                } else {
                    toTimeMinutes = toTimeMinutes + "AM";
                }
                // Only hours are compared, so "00:15" to "00:45" is also reported as closed. The
                // result then has two spaces before Closed, e.g. "Monday  Closed".
                if (hours == 0 && toTimeHours == 0) {

                    array[i] = day + "  Closed";
                } else if (hours == 0 || toTimeHours == 0) {
                    if (hours == 0) {
                        hours = 12;
                    }
                    if (toTimeHours == 0) {
                        toTimeHours = 12;
                    }
                    array[i] = day + " , " + CommonUtils.getTwoDigitsFormat(hours) + minutes + " to " + CommonUtils.getTwoDigitsFormat(toTimeHours) + toTimeMinutes;
                } else {
                    // For "Mon", from "09:00" to "18:30", this gives "Monday , " plus
                    // getTwoDigitsFormat(9) + ":00AM to " plus getTwoDigitsFormat(6) + ":30PM".
                    array[i] = day + " , " + CommonUtils.getTwoDigitsFormat(hours) + minutes + " to " + CommonUtils.getTwoDigitsFormat(toTimeHours) + toTimeMinutes;
                }
            }
        }
        return array;
    }
}
