package com.solvero.data.api.response;

import java.util.List;

/**
 * Reply to a seat or conference booking: the booking to pay for and the checkout key and
 * logo.
 */
public class BookingDetails {

    private int success;
    private String imgBaseUrl;
    private String logo;
    private String razor_key;
    private BookingData data;
    private List<ServerException> errors;

    /**
     * Any nonzero success counts as success.
     */
    public boolean isSuccess() {
        return success == 0 ? false : true;
    }

    public String getImgBaseUrl() {
        return imgBaseUrl;
    }

    public String getLogo() {
        return logo;
    }

    public String getRazor_key() {
        return razor_key;
    }

    public BookingData getData() {
        return data;
    }

    public List<ServerException> getErrors() {
        return errors;
    }

    public static class BookingData {

        private int id;
        private String total;

        public int getId() {
            return id;
        }

        public String getTotal() {
            return total;
        }
    }
}
