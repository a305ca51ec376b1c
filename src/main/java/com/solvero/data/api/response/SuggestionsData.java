package com.solvero.data.api.response;

import java.io.Serializable;

/**
 * A search suggestion: a city, neighbourhood or partner (named by category), or a category
 * header when id is 0.
 */
public class SuggestionsData implements Serializable {

    private int id;
    private String label;
    private String category;

    public SuggestionsData(int id, String label, String category) {
        this.id = id;
        this.label = label;
        this.category = category;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getCategory() {
        return category;
    }
}
