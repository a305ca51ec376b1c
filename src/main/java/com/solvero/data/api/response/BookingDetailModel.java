/*
 * Carries a status code, an error list and a list of BookUpcomingModelData entries. isSuccess maps
 * the int code to true for any non-zero value.
 */
package com.solvero.data.api.response;

import java.util.List;

public class BookingDetailModel {
    private int success;
    private List<ServerException> errors;
    private List<BookUpcomingModelData> data;



    public void setSuccess(int success) {
        this.success = success;
    }

    public boolean isSuccess(){
        return success == 0 ? false : true;
    }

    public int getSuccess() {
        return success;
    }

    public List<ServerException> getErrors() {
        return errors;
    }

    public void setErrors(List<ServerException> errors) {
        this.errors = errors;
    }

    public List<BookUpcomingModelData> getData() {
        return data;
    }

    public void setData(List<BookUpcomingModelData> data) {
        this.data = data;
    }
}
