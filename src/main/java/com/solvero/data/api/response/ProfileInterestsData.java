/*
 * Two lists: every interest on offer, and the user's choices as bare interest ids. Each
 * AllInterests entry carries two separate flags, clicked and checked. Only clicked can be read
 * back, through isClicked.
 */
package com.solvero.data.api.response;

import java.util.List;

/**
 * All interests, and the ids of those the user has chosen.
 */
public class ProfileInterestsData {

    /**
     * The full catalogue; its id values are what UserInterests.interest_id refers to.
     */
    private List<AllInterests> allinterest;
    private List<UserInterests> userinterest;

    public List<AllInterests> getAllinterest() {
        return allinterest;
    }

    public List<UserInterests> getUserinterest() {
        return userinterest;
    }

    public static class AllInterests {

        private int id;
        private String name;
        private String image;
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

        public String getImage() {
            return image;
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

    public static class UserInterests {

        /**
         * An id to match against AllInterests.id.
         */
        private int interest_id;

        public int getInterest_id() {
            return interest_id;
        }
    }
}
