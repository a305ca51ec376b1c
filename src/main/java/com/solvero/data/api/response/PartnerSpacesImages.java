/*
 * An image name of a space; being Serializable, it can be passed in an Intent.
 */
package com.solvero.data.api.response;

import java.io.Serializable;

public class PartnerSpacesImages implements Serializable {

    private String name;

    public String getName() {
        return name;
    }
}
