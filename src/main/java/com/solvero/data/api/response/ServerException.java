package com.solvero.data.api.response;

import java.io.Serializable;

/**
 * One error entry of a response: the message the server gives for it.
 */
public class ServerException implements Serializable {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
