/*
 * Two lists: every service on offer, and the user's choices as bare service ids. Each AllServices
 * entry has clicked and checked flags, and only clicked can be read back.
 */
package com.solvero.data.api.response;

import java.util.List;

/**
 * All services, and the ids of those the user has chosen.
 */
public class ProfileServicesData {

    /**
     * The full catalogue; its id values are what UserServices.services_id refers to.
     */
    private List<AllServices> allservices;
    private List<UserServices> userservices;

    public List<AllServices> getAllservices() {
        return allservices;
    }

    public List<UserServices> getUserservices() {
        return userservices;
    }

    public static class AllServices {

        private int id;
        private String name;
        /**
         * Set by setClicked and read by isClicked; it changes the object in place, so every holder
         * of it sees the new value.
         */
        private boolean clicked;
        private boolean checked;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isClicked() {
            return clicked;
        }

        public void setClicked(boolean clicked) {
            this.clicked = clicked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    public static class UserServices {

        /**
         * An id to match against AllServices.id.
         */
        private int services_id;

        public int getServices_id() {
            return services_id;
        }
    }
}
