package com.solvero.data.api.response;

import java.util.List;

/**
 * Holds a search response: a success flag, image base and image cloud URLs, an environment string,
 * a page of results, server errors and a total count, each with a getter and setter. The success
 * value is kept as an int, and isSuccess turns it into a boolean.
 */
public class SearchResultRes {
    private int success;
    private String imgBaseUrl;
    private String imageCloudUrl;
    private String env;
    private List<SearchResultData> data;
    private List<ServerException> errors;
    /**
     * This count is stored separately from the data list and is not checked against the list's
     * size.
     */
    private int total_count;


    public int getSuccess() {
        return success;
    }

    /**
     * A success value of 0 gives false, and any other value, including a negative one, gives true.
     */
    public boolean isSuccess() {
        return (success == 0 ? false : true);
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public List<SearchResultData> getData() {
        return data;
    }

    public void setData(List<SearchResultData> data) {
        this.data = data;
    }

    public List<ServerException> getErrors() {
        return errors;
    }

    public void setErrors(List<ServerException> errors) {
        this.errors = errors;
    }

    public String getImgBaseUrl() {
        return imgBaseUrl;
    }

    public void setImgBaseUrl(String imgBaseUrl) {
        this.imgBaseUrl = imgBaseUrl;
    }


    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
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
}
