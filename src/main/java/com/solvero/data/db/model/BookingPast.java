/*
 * Holds one past-booking row: a database id plus four string columns, a JSON text and three URLs.
 * BookingPastDao reads and writes it field by field and uses the five-argument constructor when
 * building an entity from a cursor row.
 */
package com.solvero.data.db.model;

public class BookingPast {
    /**
     * Null until the row is inserted; the DAO binds no key for a null id and afterwards writes the
     * generated row id back here.
     */
    private Long id;

    private String jsonModel;

    private String cloudUrl;

    private String envUrl;

    private String imgBaseUrl;

    public BookingPast(Long id, String jsonModel, String cloudUrl, String envUrl, String imgBaseUrl) {
        this.id = id;
        this.jsonModel = jsonModel;
        this.cloudUrl = cloudUrl;
        this.envUrl = envUrl;
        this.imgBaseUrl = imgBaseUrl;
    }

    public BookingPast() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getJsonModel() {
        return jsonModel;
    }

    public void setJsonModel(String jsonModel) {
        this.jsonModel = jsonModel;
    }

    public String getCloudUrl() {
        return cloudUrl;
    }

    public void setCloudUrl(String cloudUrl) {
        this.cloudUrl = cloudUrl;
    }

    public String getEnvUrl() {
        return envUrl;
    }

    public void setEnvUrl(String envUrl) {
        this.envUrl = envUrl;
    }

    public String getImgBaseUrl() {
        return imgBaseUrl;
    }

    public void setImgBaseUrl(String imgBaseUrl) {
        this.imgBaseUrl = imgBaseUrl;
    }
}
