/*
 * Wraps a list of BookMarkData items together with a status code, an error list and three strings
 * for image base url, cloud image url and environment. isSuccess reads the int code as a boolean,
 * and every other member is a plain getter or setter.
 */
package com.solvero.data.api.response;

import java.util.List;

public class BookMarkRes {


    private List<ServerException> errors;
    private int success;
    private String imgBaseUrl;
    private List<BookMarkData> data;
    private String imageCloudUrl;
    private String env;

    public List<ServerException> getErrors() {
        return errors;
    }

    public void setErrors(List<ServerException> errors) {
        this.errors = errors;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getImgBaseUrl() {
        return imgBaseUrl;
    }

    public void setImgBaseUrl(String imgBaseUrl) {
        this.imgBaseUrl = imgBaseUrl;
    }

    public List<BookMarkData> getData() {
        return data;
    }

    public void setData(List<BookMarkData> data) {
        this.data = data;
    }

    /**
     * True for any non-zero code; a response whose success field was never set reads as 0 and so
     * as failure.
     */
    public boolean isSuccess() {
        return success == 0 ? false : true;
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
