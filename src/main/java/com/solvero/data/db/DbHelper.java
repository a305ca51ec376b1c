/*
 * Declares the storage contract for the four cached record kinds, each with an emptiness check,
 * save, update, load and delete-all; shortlisted items use bookmark-named save, update and delete
 * methods. All results except the deletes come back as Observables.
 */
package com.solvero.data.db;

import com.solvero.data.db.model.BookingPast;
import com.solvero.data.db.model.BookingUpcome;
import com.solvero.data.db.model.ProfileInfo;
import com.solvero.data.db.model.Shortlisted;

import io.reactivex.Observable;

public interface DbHelper {

    Observable<Boolean> isShortlistedEmpty();

    Observable<Boolean> saveBookmarks(Shortlisted shortlisted);

    Observable<Boolean> updateBookmarks(Shortlisted shortlisted);

    /**
     * The delete-all methods return nothing, so callers get no completion signal or error stream
     * from them.
     */
    void deleteAllBookmarks();

    Observable<Shortlisted> loadShortlisted();

    Observable<Boolean> isProfileInfoEmpty();

    Observable<Boolean> saveProfileInfo(ProfileInfo profileInfo);

    Observable<Boolean> updateProfileInfo(ProfileInfo profileInfo);

    Observable<ProfileInfo> loadProfileInfo();

    void deleteAllProfileInfo();

    Observable<Boolean> isBookingPastEmpty();

    Observable<Boolean> saveBookingUpcome(BookingUpcome bookingUpcome);

    Observable<Boolean> updateBookingUpcome(BookingUpcome bookingUpcome);

    Observable<Boolean> saveBookingPast(BookingPast bookingPast);

    Observable<Boolean> updateBookingPast(BookingPast bookingPast);

    Observable<BookingUpcome> loadBookingUpcome();

    Observable<BookingPast> loadBookingPast();

    void deleteAllBookingUpcome();

    void deleteAllBookingPast();

    Observable<Boolean> isBookingUpcomeEmpty();
}
