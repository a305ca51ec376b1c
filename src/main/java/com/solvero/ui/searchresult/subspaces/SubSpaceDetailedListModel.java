/*
 * Holds one list item: an image value fixed at construction and a bookmarked flag kept as an int,
 * where any non-zero value counts as bookmarked.
 */
package com.solvero.ui.searchresult.subspaces;

public class SubSpaceDetailedListModel {
    int image;

    private int bookmarked;

    public int getBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(int bookmarked) {
        this.bookmarked = bookmarked;
    }

    public SubSpaceDetailedListModel(int id) {
        this.image = id;
    }

    public boolean isBookmarked() {
        return bookmarked != 0;
    }

    public int getImage() {
        return image;
    }
}
