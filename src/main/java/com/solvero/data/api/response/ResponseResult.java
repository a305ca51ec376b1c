package com.solvero.data.api.response;

import java.util.List;

/**
 * Common response envelope. user tells social login what comes next: 0 unknown user,
 * 1 known user, 2 OTP needed.
 */
public class ResponseResult {

    private int success;
    private String msg;
    private String message;
    private int user;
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

    public String getMessage() {
        return message;
    }

    public int getUser() {
        return user;
    }

    public Data getData() {
        return data;
    }

    public List<ServerException> getErrors() {
        return errors;
    }
}
