/*
 * Holds one bookings reply: a status code, two image base URLs, an environment label, the bookings
 * and any error entries. Callers test isSuccess before reading data. The setters let the URLs, env
 * and list be replaced after the object is built.
 */
package com.solvero.data.api.response;

import java.util.List;

/**
 * One page of upcoming or past bookings.
 */
public class BookUpcomingModel {

    private int success;
    private String imgBaseUrl;
    private String imageCloudUrl;
    private String env;
    /**
     * Returned as stored, not copied, so changes a caller makes to the list show up here too.
     */
    private List<BookUpcomingModelData> data;
    private List<ServerException> errors;

    /**
     * Any nonzero success counts as success.
     */
    public boolean isSuccess() {
        // For example, a code of 1 or -1 gives true and 0 gives false.
        return success == 0 ? false : true;
    }

    public String getImgBaseUrl() {
        return imgBaseUrl;
    }

    public void setImgBaseUrl(String imgBaseUrl) {
        this.imgBaseUrl = imgBaseUrl;
    }

    public String getImageCloudUrl() {
        return imageCloudUrl;
    }

    public void setImageCloudUrl(String imageCloudUrl) {
        this.imageCloudUrl = imageCloudUrl;
    }

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public List<BookUpcomingModelData> getData() {
        return data;
    }

    public void setData(List<BookUpcomingModelData> data) {
        this.data = data;
    }

    public List<ServerException> getErrors() {
        return errors;
    }
}
