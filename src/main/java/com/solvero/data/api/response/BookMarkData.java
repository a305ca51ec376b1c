/*
 * Holds one bookmarked space as sent by the server: address, city, name, image fields, SEO url and
 * ids, all as Strings. Both minimum prices are also Strings. It also carries a success code and an
 * error list with getters and setters for each. The constructor fills only the ten descriptive
 * fields, so the status fields must be set separately.
 */
package com.solvero.data.api.response;

import java.util.List;

public class BookMarkData {

    private String address;
    private String city_name;
    /**
     * Prices are Strings here, unlike the Double prices in MapData, so callers must parse them
     * before doing arithmetic.
     */
    private String conference_min_price;
    private String cover_image;
    private String cover_image_single;
    private String name;
    private String seat_min_price;
    private String seo_url;
    private String user_id;
    private String id;
    /**
     * Raw status code; isSuccess turns it into a boolean.
     */
    private int success;
    private List<ServerException> errors;

    public BookMarkData(String address, String city_name, String conference_min_price, String cover_image, String cover_image_single, String name, String seat_min_price, String seo_url, String user_id, String id) {
        this.address = address;
        this.city_name = city_name;
        this.conference_min_price = conference_min_price;
        this.cover_image = cover_image;
        this.cover_image_single = cover_image_single;
        this.name = name;
        this.seat_min_price = seat_min_price;
        this.seo_url = seo_url;
        this.user_id = user_id;
        this.id = id;
        // success and errors are not constructor parameters, so after construction they still hold
        // 0 and null until setSuccess or setErrors runs.
        this.success = success;
        this.errors = errors;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Any non-zero code, including negatives, counts as success; only 0, which is also the unset
     * default, gives false.
     */
    public boolean isSuccess() {
        return success == 0 ? false : true;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getConference_min_price() {
        return conference_min_price;
    }

    public void setConference_min_price(String conference_min_price) {
        this.conference_min_price = conference_min_price;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public String getCover_image_single() {
        return cover_image_single;
    }

    public void setCover_image_single(String cover_image_single) {
        this.cover_image_single = cover_image_single;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSeat_min_price() {
        return seat_min_price;
    }

    public void setSeat_min_price(String seat_min_price) {
        this.seat_min_price = seat_min_price;
    }

    public String getSeo_url() {
        return seo_url;
    }

    public void setSeo_url(String seo_url) {
        this.seo_url = seo_url;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public List<ServerException> getErrors() {
        return errors;
    }

    public void setErrors(List<ServerException> errors) {
        this.errors = errors;
    }
}
