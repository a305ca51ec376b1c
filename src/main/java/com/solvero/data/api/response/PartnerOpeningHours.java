package com.solvero.data.api.response;

import java.io.Serializable;

/**
 * Opening hours of one day: day like "Mon", times like "09:00:00".
 */
public class PartnerOpeningHours implements Serializable {

    private String day;
    private String from_time;
    private String to_time;

    public String getDay() {
        return day;
    }

    public String getFrom_time() {
        return from_time;
    }

    public String getTo_time() {
        return to_time;
    }
}
