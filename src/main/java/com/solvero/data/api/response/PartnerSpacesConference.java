/*
 * A conference room with an id, a name and its images. The image list field is named like its
 * type, and each entry holds only an image name.
 */
package com.solvero.data.api.response;

import java.util.List;

public class PartnerSpacesConference {

    private int id;
    private String name;
    private List<PartnerSpacesConferenceImages> PartnerSpacesConferenceImages;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<PartnerSpacesConferenceImages> getPartnerSpacesConferenceImages() {
        return PartnerSpacesConferenceImages;
    }
}
