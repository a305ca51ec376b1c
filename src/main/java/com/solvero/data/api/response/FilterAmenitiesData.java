/*
 * Holds the filter reply: the amenity list, an image base URL and a minimum and maximum price.
 * setMinValue and setMaxValue let the bounds be overwritten after the object is built.
 * getCheckedData counts the amenities whose clicked flag is set.
 */
package com.solvero.data.api.response;

import java.util.List;

/**
 * Search filter: all amenities and the price range.
 */
public class FilterAmenitiesData {

    private int success;
    private String imgBaseUrl;
    private int minValue;
    private int maxValue;
    private List<AmenitiesData> data;
    private List<ServerException> errors;

    /**
     * The raw status code; isSuccess turns the same value into a boolean.
     */
    public int getSuccess() {
        return success;
    }

    /**
     * Any nonzero success counts as success.
     */
    public boolean isSuccess() {
        return success == 0 ? false : true;
    }

    public String getImgBaseUrl() {
        return imgBaseUrl;
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public List<AmenitiesData> getData() {
        return data;
    }

    public List<ServerException> getErrors() {
        return errors;
    }

    /**
     * The number of amenities the user has clicked.
     */
    public int getCheckedData() {
        // Walks the whole list, and a null list gives 0. For example, three amenities with the
        // second and third clicked give 2.
        int checked = 0;
        if (data != null) {
            for (AmenitiesData amenitiesData : data) {
                if (amenitiesData.isClicked()) {
                    checked++;
                }
            }
        }
        return checked;
    }
}
