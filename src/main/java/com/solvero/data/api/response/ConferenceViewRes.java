/*
 * Serializable wrapper for a list of ConferenceViewData plus a status code, errors, image base
 * url, cloud image url and environment string. Besides plain accessors, it offers getSpaceNames to
 * pull just the names out of the data list.
 */
package com.solvero.data.api.response;

import java.io.Serializable;
import java.util.List;

public class ConferenceViewRes implements Serializable {
    private int success;
    private List<ServerException> errors;
    private String imgBaseUrl;
    private List<ConferenceViewData> data;
    private String imageCloudUrl;
    private String env;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success == 0 ? false : true;
    }

    public String getImgBaseUrl() {
        return imgBaseUrl;
    }

    public void setImgBaseUrl(String imgBaseUrl) {
        this.imgBaseUrl = imgBaseUrl;
    }

    public List<ServerException> getErrors() {
        return errors;
    }

    public void setErrors(List<ServerException> errors) {
        this.errors = errors;
    }

    public List<ConferenceViewData> getData() {
        return data;
    }

    public void setData(List<ConferenceViewData> data) {
        this.data = data;
    }

    /**
     * Returns null when data is null and an empty array when data is empty. Otherwise it holds one
     * name per entry in list order, e.g. entries named "A","B" give {"A","B"}. Entries are read
     * with getName, so a null element in the list throws.
     */
    public String[] getSpaceNames(){
        String[] spaceNames = null;
        if (data != null){
            spaceNames = new String[data.size()];
            for(int i=0; i<data.size(); i++){
                spaceNames[i] = data.get(i).getName();
            }
        }
        return spaceNames;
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
