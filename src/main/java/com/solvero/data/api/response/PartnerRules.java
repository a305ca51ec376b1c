/*
 * One house rule as text; being Serializable, it can travel in an Intent.
 */
package com.solvero.data.api.response;

import java.io.Serializable;

public class PartnerRules implements Serializable {

    private String rule;

    public String getRule() {
        return rule;
    }
}
