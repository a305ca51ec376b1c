package com.solvero.data.api.response;

import java.util.List;

/**
 * Sign-up response envelope. OTPVerificationActivity also fills one from a login or
 * social-login response.
 */
public class SignUpResponse {

    private int success;
    private String msg;
    private Data data;
    private List<ServerException> errors;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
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

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public List<ServerException> getErrors() {
        return errors;
    }

    public void setErrors(List<ServerException> errors) {
        this.errors = errors;
    }
}
