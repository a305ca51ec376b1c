package com.solvero.data.api.response;

import java.util.List;

/**
 * Holds a suggestions response: an integer success flag, a list of suggestion data and a list of
 * server errors. isSuccess treats any nonzero flag as success.
 */
public class Suggestions {
    private int success;

    private List<SuggestionsData> data;
    private List<ServerException> errors;

    public int getSuccess() {
        return success;
    }

    public boolean isSuccess() {
        return (success == 0 ? false : true);
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public List<SuggestionsData> getData() {
        return data;
    }

    public void setData(List<SuggestionsData> data) {
        this.data = data;
    }

    public List<ServerException> getErrors() {
        return errors;
    }

    public void setErrors(List<ServerException> errors) {
        this.errors = errors;
    }

}
