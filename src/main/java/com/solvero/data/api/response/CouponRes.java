package com.solvero.data.api.response;

import java.util.List;

/**
 * Coupon validation response. value is a percentage like "10%" or an amount like "100.00".
 */
public class CouponRes {

    private int success;
    private CouponData data;
    private List<ServerException> errors;

    /**
     * Any nonzero success counts as success.
     */
    public boolean isSuccess() {
        return success == 0 ? false : true;
    }

    public CouponData getData() {
        return data;
    }

    public List<ServerException> getErrors() {
        return errors;
    }

    public static class CouponData {

        private String value;

        public String getValue() {
            return value;
        }
    }
}
