/*
 * Plain mutable record for one shortlisted item: a Long id, a JSON payload string and three URL
 * strings. ShortlistedDao creates it with the five-argument constructor when reading rows. It uses
 * the setters to refill an existing instance or to write back the key after an insert.
 */
package com.solvero.data.db.model;

public class Shortlisted {

    /**
     * Null until the row is inserted. The DAO treats a null id as having no key and leaves it
     * unbound so SQLite assigns one.
     */
    private Long id;

    private String jsonModel;

    private String cloudUrl;

    private String envUrl;

    private String imgBaseUrl;

    public Shortlisted(Long id, String jsonModel, String cloudUrl, String envUrl,
            String imgBaseUrl) {
        this.id = id;
        this.jsonModel = jsonModel;
        this.cloudUrl = cloudUrl;
        this.envUrl = envUrl;
        this.imgBaseUrl = imgBaseUrl;
    }

    /**
     * Leaves every field null.
     */
    public Shortlisted() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getJsonModel() {
        return this.jsonModel;
    }

    public void setJsonModel(String jsonModel) {
        this.jsonModel = jsonModel;
    }

    public String getCloudUrl() {
        return this.cloudUrl;
    }

    public void setCloudUrl(String cloudUrl) {
        this.cloudUrl = cloudUrl;
    }

    public String getEnvUrl() {
        return this.envUrl;
    }

    public void setEnvUrl(String envUrl) {
        this.envUrl = envUrl;
    }

    public String getImgBaseUrl() {
        return this.imgBaseUrl;
    }

    public void setImgBaseUrl(String imgBaseUrl) {
        this.imgBaseUrl = imgBaseUrl;
    }

}
