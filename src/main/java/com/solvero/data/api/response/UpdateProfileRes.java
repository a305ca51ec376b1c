package com.solvero.data.api.response;

import java.util.List;

/**
 * Profile update response envelope.
 */
public class UpdateProfileRes {

    private int success;
    private String msg;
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

    public List<ServerException> getErrors() {
        return errors;
    }
}
