/*
 * The reply to a payment. Callers test isSuccess, then read the data list, or the error entries on
 * failure. Each PaymentData entry gives a name, an address, a cover image and three SEO strings
 * for the place, city and country. imageCloudUrl and env come alongside the data.
 */
package com.solvero.data.api.response;

import java.util.List;

/**
 * Payment response: the booked partner, for the confirmation screen.
 */
public class PaymentRes {

    private int success;
    private String imageCloudUrl;
    private String env;
    private List<PaymentData> data;
    private List<ServerException> errors;

    /**
     * Any nonzero success counts as success.
     */
    public boolean isSuccess() {
        return success == 0 ? false : true;
    }

    public String getImageCloudUrl() {
        return imageCloudUrl;
    }

    public String getEnv() {
        return env;
    }

    public List<PaymentData> getData() {
        return data;
    }

    public List<ServerException> getErrors() {
        return errors;
    }

    public static class PaymentData {

        private String name;
        private String address;
        private String cover_image;
        /**
         * The three SEO values are kept as separate strings; nothing here joins them into one
         * path.
         */
        private String seo_url;
        private String city_seo_url;
        private String country_seo_url;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getCover_image() {
            return cover_image;
        }

        public String getSeo_url() {
            return seo_url;
        }

        public String getCity_seo_url() {
            return city_seo_url;
        }

        public String getCountry_seo_url() {
            return country_seo_url;
        }
    }
}
