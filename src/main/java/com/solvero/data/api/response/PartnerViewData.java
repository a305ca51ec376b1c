/*
 * Holds a partner's details plus lists of opening hours, rules, spaces, images, amenities, booked
 * hours and blocked hours, each read and replaced as a whole through its getter and setter. Three
 * methods build display values from these lists on every call, with no caching. getSpaceNames and
 * getSpaceSeatDetails read the spaces list, and getOpeningHours turns each opening-hours entry
 * into a day-and-time line using CommonUtils.getTwoDigitsFormat. BookedHours, BlockedHours and
 * ConferenceImage are non-static inner classes, so each instance is tied to an enclosing
 * PartnerViewData.
 */
package com.solvero.data.api.response;

import com.solvero.utils.CommonUtils;

import java.util.HashMap;
import java.util.List;

public class PartnerViewData {

    private Partner Partner;
    private List<PartnerOpeningHours> PartnerOpeningHours;
    private List<PartnerRules> PartnerRules;
    private List<PartnerSpaces> PartnerSpaces;

    private List<ConferenceImage> ConferenceImage;
    private List<PartnerAmenities> PartnerAmenities;
    private List<BookedHours> BookedHours;
    private List<BlockedHours> BlockedHours;


    public Partner getPartner() {
        return Partner;
    }

    public void setPartner(Partner partner) {
        Partner = partner;
    }

    public List<PartnerOpeningHours> getPartnerOpeningHours() {
        return PartnerOpeningHours;
    }

    public void setPartnerOpeningHours(List<PartnerOpeningHours> partnerOpeningHours) {
        PartnerOpeningHours = partnerOpeningHours;
    }

    public List<PartnerRules> getPartnerRules() {
        return PartnerRules;
    }

    public void setPartnerRules(List<PartnerRules> partnerRules) {
        PartnerRules = partnerRules;
    }

    public List<PartnerSpaces> getPartnerSpaces() {
        return PartnerSpaces;
    }

    public void setPartnerSpaces(List<PartnerSpaces> partnerSpaces) {
        PartnerSpaces = partnerSpaces;
    }

    /**
     * Returns null when the spaces list is null, an empty array for an empty list, and otherwise
     * each space's name in list order.
     */
    public String[] getSpaceNames() {
        String[] spaceNames = null;
        if (PartnerSpaces != null) {
            spaceNames = new String[PartnerSpaces.size()];
            for (int i = 0; i < PartnerSpaces.size(); i++) {
                spaceNames[i] = PartnerSpaces.get(i).getName();
            }
        }
        return spaceNames;
    }

    /**
     * Unlike getSpaceNames, a null spaces list gives an empty map, not null. Each space name maps
     * to a one-entry map from its id, as a string, to its price, so a space "Desk" with id 7 and
     * price 12.5 gives {"Desk": {"7": 12.5}}. When two spaces share a name, the later one replaces
     * the earlier.
     */
    public HashMap<String , HashMap<String , Double>> getSpaceSeatDetails() {

        HashMap< String , HashMap<String , Double>> map = new HashMap<>( );

        if ( PartnerSpaces != null) {

            for (int i = 0; i < PartnerSpaces.size(); i++) {
                HashMap<String , Double>  hashMap=new HashMap<>();
                hashMap.put(String.valueOf(PartnerSpaces.get(i).getId()), PartnerSpaces.get(i).getPrice());

                map.put(PartnerSpaces.get(i).getName(),hashMap);
            }
        }
        return map;
    }


    /**
     * Returns null when the opening-hours list is null. Each time must begin with a two-digit hour
     * followed by at least three more characters. Otherwise Integer.valueOf throws
     * NumberFormatException or substring throws StringIndexOutOfBoundsException.
     */
    public String[] getOpeningHours() {
        String[] array = null;
        if (PartnerOpeningHours != null) {
            array = new String[PartnerOpeningHours.size()];

            for (int i = 0; i < PartnerOpeningHours.size(); i++) {

                String fromtime = PartnerOpeningHours.get(i).getFrom_time();
                String toTime = PartnerOpeningHours.get(i).getTo_time();
                int hours = Integer.valueOf(fromtime.substring(0, 2));
                // Characters 2 to 4 are kept as written, so "14:30:00" gives hour 14 and minutes
                // ":30".
                String minutes = fromtime.substring(2, 5);
                int toTimeHours = Integer.valueOf(toTime.substring(0, 2));
                String toTimeMinutes = toTime.substring(2, 5);
                String meridiem = "AM";
                String toTimeMeridiem = "AM";
                String day = PartnerOpeningHours.get(i).getDay();
                // Only the seven three-letter abbreviations are expanded, for example "Tue"
                // becomes "Tuesday". Any other value is kept unchanged, and a null day throws at
                // equals.
                if (day.equals("Mon")) {
                    day = PartnerOpeningHours.get(i).getDay() + "day";
                } else if (day.equals("Tue")) {
                    day = PartnerOpeningHours.get(i).getDay() + "sday";
                } else if (day.equals("Wed")) {
                    day = PartnerOpeningHours.get(i).getDay() + "nesday";

                } else if (day.equals("Thu")) {
                    day = PartnerOpeningHours.get(i).getDay() + "rsday";

                } else if (day.equals("Fri")) {
                    day = PartnerOpeningHours.get(i).getDay() + "day";

                } else if (day.equals("Sat")) {
                    day = PartnerOpeningHours.get(i).getDay() + "urday";
                } else if (day.equals("Sun")) {
                    day = PartnerOpeningHours.get(i).getDay() + "day";

                } else {
                    day = PartnerOpeningHours.get(i).getDay();

                }

                // Hour 12 stays 12 and becomes PM, and hours 13 to 23 drop by 12, so 14 becomes 2
                // PM. Hour 0 stays 0 with AM so the checks below can still detect it.
                if (hours >= 12) {
                    meridiem = "PM";
                    if (hours != 12)
                        hours -= 12;
                    minutes += meridiem;
                } else {
                    minutes += meridiem;
                }

                if (toTimeHours >= 12) {
                    toTimeMeridiem = "PM";
                    if (toTimeHours != 12)
                        toTimeHours -= 12;
                    toTimeMinutes += toTimeMeridiem;
                } else {
                    toTimeMinutes += toTimeMeridiem;
                }

                // A 0 hour at both ends, as in "00:00" to "00:00", is shown as the day followed by
                // two spaces and "Closed", whatever the minutes are.
                if (hours == 0 && toTimeHours == 0) {
                    array[i] = day + "  Closed";
                } else if (hours != 0 && toTimeHours != 0) {
                    array[i] = day + " , " + CommonUtils.getTwoDigitsFormat(hours) + minutes + " to " + CommonUtils.getTwoDigitsFormat(toTimeHours) + toTimeMinutes;

                } else {
                    if (hours == 0)
                        hours = 12;
                    if (toTimeHours == 0)
                        toTimeHours = 12;
                    array[i] = day + " , " + CommonUtils.getTwoDigitsFormat(hours) + minutes + " to " + CommonUtils.getTwoDigitsFormat(toTimeHours) + toTimeMinutes;

                }
            }
        }

        return array;
    }


    public List<ConferenceImage> getConferenceImage() {
        return ConferenceImage;
    }

    public void setConferenceImage(List<ConferenceImage> conferenceImage) {
        ConferenceImage = conferenceImage;
    }

    public List<PartnerAmenities> getPartnerAmenities() {
        return PartnerAmenities;
    }

    public void setPartnerAmenities(List<PartnerAmenities> partnerAmenities) {
        PartnerAmenities = partnerAmenities;
    }


    public List<BookedHours> getBookedHours() {
        return BookedHours;
    }

    public void setBookedHours(List<BookedHours> bookedHours) {
        BookedHours = bookedHours;
    }

    public List<BlockedHours> getBlockedHours() {
        return BlockedHours;
    }

    public void setBlockedHours(List<BlockedHours> blockedHours) {
        BlockedHours = blockedHours;
    }

    /**
     * Holds one date and an array of time strings. The same shape is used by BlockedHours.
     */
    public class BookedHours {

        private String date;
        private String[] time;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String[] getTime() {
            return time;
        }

        public void setTime(String[] time) {
            this.time = time;
        }
    }

    public class BlockedHours {

        private String date;
        private String[] time;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String[] getTime() {
            return time;
        }

        public void setTime(String[] time) {
            this.time = time;
        }
    }

    public class ConferenceImage {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
