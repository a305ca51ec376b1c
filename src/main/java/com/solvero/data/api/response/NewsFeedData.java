/*
 * Holds a page of InsideNewsFeedData items with a status code, an error list and a total count.
 * isSuccess treats any non-zero code as true.
 */
package com.solvero.data.api.response;

import java.util.List;

public class NewsFeedData {

    /**
     * Stays null until setData runs, so callers must null-check before iterating.
     */
    private List<InsideNewsFeedData> data = null;

    private List<ServerException> errors;

    private int success;
    /**
     * Total across the whole feed as reported by the server, kept apart from the size of data.
     */
    private int total_count;

    public int getSuccess() {
        return success;
    }

    public List<InsideNewsFeedData> getData() {
        return data;
    }

    public void setData(List<InsideNewsFeedData> data) {
        this.data = data;
    }

    public List<ServerException> getErrors() {
        return errors;
    }

    public void setErrors(List<ServerException> errors) {
        this.errors = errors;
    }

    public boolean isSuccess() {
        return success == 0 ? false : true;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }
}
