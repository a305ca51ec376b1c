/*
 * Carries a status, a message, the user record and error entries. getSuccess exposes the raw code,
 * while isSuccess turns it into a boolean, so a code such as 2 still counts as success.
 */
package com.solvero.data.api.response;

import java.util.List;

/**
 * Login response envelope.
 */
public class LoginResponse {

    private int success;
    private String msg;
    private Data data;
    private List<ServerException> errors;

    public int getSuccess() {
        return success;
    }

    /**
     * Any nonzero success counts as success.
     */
    public boolean isSuccess() {
        return success == 0 ? false : true;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public List<ServerException> getErrors() {
        return errors;
    }
}
