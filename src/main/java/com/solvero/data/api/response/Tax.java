package com.solvero.data.api.response;

import java.util.List;

/**
 * Tax rates response: one percentage per label, e.g. "GST" or "Service Fee".
 */
public class Tax {

    private int success;
    private List<Data> data;
    private List<ServerException> errors;

    /**
     * Any nonzero success counts as success.
     */
    public boolean isSuccess() {
        return success == 0 ? false : true;
    }

    public List<Data> getData() {
        return data;
    }

    public List<ServerException> getErrors() {
        return errors;
    }

    public static class Data {

        private String label;
        private float tax;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public float getTax() {
            return tax;
        }

        public void setTax(float tax) {
            this.tax = tax;
        }
    }
}
