/*
 * Holds one priced booking line (date, sub-space, price, seats and hours), computes its total
 * either per hour or per seat, and sorts by date.
 */
package com.solvero.ui.home.bookingsummary;

import android.support.annotation.NonNull;

import java.util.Date;

public class BookingSummaryModel implements Comparable<BookingSummaryModel> {
    private Date date;
    private String subSpace;
    private Double price;
    private int searchSeats;
    private int hours = 0;
    /**
     * Chooses the pricing rule in getTotal: true charges per seat, false charges per hour.
     */
    boolean isSeat = false;

    public BookingSummaryModel(Date date, String subSpace, Double price, int searchSeats, int hours, boolean isSeat) {
        this.date = date;
        this.subSpace = subSpace;
        this.price = price;
        this.searchSeats = searchSeats;
        this.hours = hours;
        this.isSeat = isSeat;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getSubSpace() {
        return subSpace;
    }

    public void setSubSpace(String subSpace, int index) {
        this.subSpace = subSpace;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getSearchSeats() {
        return searchSeats;
    }

    public void setSearchSeats(int searchSeats) {
        this.searchSeats = searchSeats;
    }

    /**
     * price is unboxed, so a null price throws NullPointerException. Example: price 250.0 with
     * isSeat false and hours 3 gives 750.0; with isSeat true and searchSeats 4 it gives 1000.0.
     */
    public Double getTotal() {
        if (!isSeat)
            return price * hours;
        return price * searchSeats;
    }

    public int getHours() {
        return hours;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }

    /**
     * Orders by date alone, so sorting a list puts the lines in chronological order; a null date
     * on either side throws.
     */
    @Override
    public int compareTo(@NonNull BookingSummaryModel summaryModel) {
        return getDate().compareTo(summaryModel.getDate());
    }

}
