/*
 * Carries one upcoming-booking row: a database id and four string columns, a JSON text and three
 * URLs. BookingUpcomeDao reads and writes it field by field and uses the five-argument constructor
 * when turning a cursor row into an entity.
 */
package com.solvero.data.db.model;

public class BookingUpcome {

    /**
     * Stays null until the entity is inserted; the DAO leaves the key unbound for the insert and
     * then stores the generated row id here.
     */
    private Long id;

    private String jsonModel;

    private String cloudUrl;

    private String envUrl;

    private String imgBaseUrl;

    public BookingUpcome(Long id, String jsonModel, String cloudUrl, String envUrl, String imgBaseUrl) {
        this.id = id;
        this.jsonModel = jsonModel;
        this.cloudUrl = cloudUrl;
        this.envUrl = envUrl;
        this.imgBaseUrl = imgBaseUrl;
    }

    public BookingUpcome() {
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
