package com.solvero.ui.reserveseats;

import java.util.Date;

/**
 * One date cell of the reserve seats calendar. Status 0 is unassigned, 1 is picked for the space
 * shown and 2 is held by another space.
 */
public class CalenderModels {

    private Date date;
    private boolean isSelected;
    private int selectedStatus;

    public CalenderModels(Date date, boolean isSelected, int selectedStatus) {
        this.date = date;
        this.isSelected = isSelected;
        this.selectedStatus = selectedStatus;
    }

    public Date getDate() {
        return date;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getSelectedStatus() {
        return selectedStatus;
    }

    public void setSelectedStatus(int selectedStatus) {
        this.selectedStatus = selectedStatus;
    }
}
