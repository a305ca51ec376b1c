/*
 * Holds one time slot's label with its selection and booking flags, and is serializable so it can
 * be carried inside a TimeSlotsReservationModel. The two selection fields are stored separately,
 * and the adapter's click handler works out selectedStatus from isSelected.
 */
package com.solvero.ui.home.confrenceroomselection;

import java.io.Serializable;

public class SlotsModel implements Serializable {

    private String slot;
    private boolean isSelected;
    private boolean isBookedOrBlocked;
    private int selectedStatus; //0 - not selected, 1 - selected, 2 - booked

    /**
     * Only the label is set here; both flags start false and the status starts at 0.
     */
    public SlotsModel(String slot) {
        this.slot = slot;
    }

    public boolean isBookedOrBlocked() {
        return isBookedOrBlocked;
    }

    public void setBookedOrBlocked(boolean bookedOrBlocked) {
        isBookedOrBlocked = bookedOrBlocked;
    }

    public int getSelectedStatus() {
        return selectedStatus;
    }

    public void setSelectedStatus(int selectedStatus) {
        this.selectedStatus = selectedStatus;
    }

    public String getSlot() {
        return slot;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
