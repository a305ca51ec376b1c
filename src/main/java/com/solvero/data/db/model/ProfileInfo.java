package com.solvero.data.db.model;

/**
 * Row of the ProfileInfo table, mapped by ProfileInfoDao: the cached profile response as raw JSON.
 */
public class ProfileInfo {

    private Long id;

    private String jsonModel;

    public ProfileInfo(Long id, String jsonModel) {
        this.id = id;
        this.jsonModel = jsonModel;
    }

    public ProfileInfo() {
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
}
