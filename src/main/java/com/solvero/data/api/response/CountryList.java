/*
 * Holds the reply listing countries. After isSuccess, each CountryData gives a code, a name and
 * the longest and shortest phone number length allowed, so a phone field can be checked against
 * that range.
 */
package com.solvero.data.api.response;

import java.util.List;

/**
 * Country list response: dialling code and phone number lengths per country.
 */
public class CountryList {

    private int success;
    private String msg;
    private List<CountryData> data;
    private List<ServerException> errors;

    /**
     * Any nonzero success counts as success.
     */
    public boolean isSuccess() {
        return success == 0 ? false : true;
    }

    public String getMsg() {
        return msg;
    }

    public List<CountryData> getData() {
        return data;
    }

    public List<ServerException> getErrors() {
        return errors;
    }

    public static class CountryData {

        /**
         * Kept as a string, so leading symbols or zeros survive.
         */
        private String code;
        private String name;
        /**
         * The upper bound of the range. For example, values of 10 here and 10 in
         * min_phone_number_length allow exactly ten digits.
         */
        private int phone_number_length;
        private int min_phone_number_length;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public int getPhone_number_length() {
            return phone_number_length;
        }

        public int getMin_phone_number_length() {
            return min_phone_number_length;
        }
    }
}
