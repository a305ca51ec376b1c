/*
 * One news item: a title, a link in href, a logo and a time, all plain strings returned as stored.
 */
package com.solvero.data.api.response;

public class InsideNewsFeedData {

    private String title;
    private String href;
    private String logo;
    private String time;

    public String getTitle() {
        return title;
    }

    public String getHref() {
        return href;
    }

    public String getLogo() {
        return logo;
    }

    public String getTime() {
        return time;
    }
}
