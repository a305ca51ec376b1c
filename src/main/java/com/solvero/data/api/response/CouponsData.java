/*
 * Wraps the coupon list one level down: data is a PromoData whose promo list holds the entries.
 * Each entry has a code, a type and a value, all kept as strings, so any number in value must be
 * parsed by the caller.
 */
package com.solvero.data.api.response;

import java.util.List;

/**
 * Promotion coupons response.
 */
public class CouponsData {

    private int success;
    private PromoData data;
    private List<ServerException> errors;

    /**
     * Any nonzero success counts as success.
     */
    public boolean isSuccess() {
        return success == 0 ? false : true;
    }

    public PromoData getData() {
        return data;
    }

    public List<ServerException> getErrors() {
        return errors;
    }

    public static class PromoData {

        /**
         * Reached as getData().getPromo(); check getData() for null before going deeper.
         */
        private List<InsideCouponsData> promo;

        public List<InsideCouponsData> getPromo() {
            return promo;
        }
    }

    public static class InsideCouponsData {

        private String code;
        private String type;
        private String value;

        public String getCode() {
            return code;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }
    }
}
