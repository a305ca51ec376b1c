/*
 * data holds the current page and total_count the figure across every page. Comparing the number
 * of entries already loaded with total_count shows whether more remain.
 */
package com.solvero.data.api.response;

import java.util.List;

/**
 * One page of in-app notifications; total_count counts all pages.
 */
public class InAppNotificationResponse {

    private int success;
    private int total_count;
    private List<InAppData> data;

    /**
     * Any nonzero success counts as success.
     */
    public boolean isSuccess() {
        return success == 0 ? false : true;
    }

    public int getTotal_count() {
        return total_count;
    }

    public List<InAppData> getData() {
        return data;
    }

    public static class InAppData {

        private int booking_id;
        private int notification_type;
        private String text;
        /**
         * Creation time as a raw string; no parsing happens here.
         */
        private String created_at;

        public int getBooking_id() {
            return booking_id;
        }

        public int getNotification_type() {
            return notification_type;
        }

        public String getText() {
            return text;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
