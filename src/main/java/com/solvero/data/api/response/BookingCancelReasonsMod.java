package com.solvero.data.api.response;

import java.util.List;

/**
 * Booking cancel reasons. selectedItem marks the reason chosen in the dialog.
 */
public class BookingCancelReasonsMod {

    private int success;
    private List<Reasons> data;

    /**
     * Any nonzero success counts as success.
     */
    public boolean isSuccess() {
        return success == 0 ? false : true;
    }

    public List<Reasons> getData() {
        return data;
    }

    public static class Reasons {

        private int id;
        private String reason;
        private boolean selectedItem;

        public int getId() {
            return id;
        }

        public String getReason() {
            return reason;
        }

        public boolean isSelectedItem() {
            return selectedItem;
        }

        public void setSelectedItem(boolean selectedItem) {
            this.selectedItem = selectedItem;
        }
    }
}
