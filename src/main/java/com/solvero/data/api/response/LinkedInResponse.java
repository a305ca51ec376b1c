/*
 * Holds a message string, a single LinkedInData object, a status code and an error list. isSuccess
 * treats any non-zero code as true.
 */
package com.solvero.data.api.response;

import java.util.List;

public class LinkedInResponse {

    /**
     * msg and success have package access, unlike the private fields, so classes in this package
     * can read them directly.
     */
    String msg;
    private LinkedInData data;
    int success;
    private List<ServerException> errors;


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public LinkedInData getData() {
        return data;
    }

    public void setData(LinkedInData data) {
        this.data = data;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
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
}
