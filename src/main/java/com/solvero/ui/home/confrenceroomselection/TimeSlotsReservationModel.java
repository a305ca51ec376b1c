/*
 * Serializable container for a reservation on one date, holding the conference and space ids and
 * names, the hour count, the hourly price and the slot models. The constructor sets only the date
 * and the slots. hours stays 0, and the strings and price stay null until their setters are
 * called. Serializing it also serializes each SlotsModel, which is why that class implements
 * Serializable too.
 */
package com.solvero.ui.home.confrenceroomselection;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class TimeSlotsReservationModel implements Serializable {

    private Date date ;
    private int hours;
    private String subSpaceName;
    private String confRoomName;
    private String spaceId;
    private String conferenceId;
    /**
     * A boxed Double, so it is null until setHourPrice is called.
     */
    private Double hourPrice;
    /**
     * Stored and returned by reference, so changes made through the getter's list are seen by
     * every holder of it. The list implementation must itself be serializable for the whole model
     * to serialize.
     */
    private List<SlotsModel> slotsModels;

    public TimeSlotsReservationModel(Date date, List<SlotsModel> slotsModels) {
        this.date = date;
        this.slotsModels = slotsModels;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getHours() {
        return hours;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }

    public String getSubSpaceName() {
        return subSpaceName;
    }

    public void setSubSpaceName(String subSpaceName) {
        this.subSpaceName = subSpaceName;
    }

    public String getConfRoomName() {
        return confRoomName;
    }

    public void setConfRoomName(String confRoomName) {
        this.confRoomName = confRoomName;
    }

    public List<SlotsModel> getSlotsModels() {
        return slotsModels;
    }

    public void setSlotsModels(List<SlotsModel> slotsModels) {
        this.slotsModels = slotsModels;
    }

    public String getSpaceId() { return spaceId; }

    public void setSpaceId(String spaceId) { this.spaceId = spaceId; }

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public Double getHourPrice() {
        return hourPrice;
    }

    public void setHourPrice(Double hourPrice) {
        this.hourPrice = hourPrice;
    }
}
