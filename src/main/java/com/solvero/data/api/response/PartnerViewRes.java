package com.solvero.data.api.response;

import java.util.List;

/**
 * Partner or conference view response. date and time are the server's current date and
 * time.
 */
public class PartnerViewRes {

    private int success;
    private String imgBaseUrl;
    private String imageCloudUrl;
    private String env;
    private String date;
    private String time;
    private PartnerViewData data;
    private List<ServerException> errors;

    /**
     * Any nonzero success counts as success.
     */
    public boolean isSuccess() {
        return success == 0 ? false : true;
    }

    public String getImgBaseUrl() {
        return imgBaseUrl;
    }

    public String getImageCloudUrl() {
        return imageCloudUrl;
    }

    public String getEnv() {
        return env;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public PartnerViewData getData() {
        return data;
    }

    public List<ServerException> getErrors() {
        return errors;
    }
}
