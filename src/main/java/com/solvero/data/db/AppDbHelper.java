/*
 * Wraps one greenDAO session over the app's writable SQLite database and exposes its four tables
 * (shortlisted items, profile info, upcoming bookings and past bookings) through the DbHelper
 * interface. Most operations are returned as RxJava Observables built with fromCallable. Their
 * database work therefore runs only when a subscriber subscribes, again for each subscription, on
 * whatever scheduler the caller applies. The deleteAll methods are the exception: they run at once
 * on the calling thread. Every method goes through the single session field, which the constructor
 * opens before any call can be made.
 */
package com.solvero.data.db;

import com.solvero.data.db.model.BookingPast;
import com.solvero.data.db.model.BookingUpcome;
import com.solvero.data.db.model.DaoMaster;
import com.solvero.data.db.model.DaoSession;
import com.solvero.data.db.model.ProfileInfo;
import com.solvero.data.db.model.Shortlisted;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppDbHelper implements DbHelper {

    /**
     * Created once in the constructor and used by every method, so all reads and writes go through
     * the same DAO instances.
     */
    private final DaoSession mDaoSession;

    @Inject
    public AppDbHelper(DbOpenHelper dbOpenHelper) {
        // The database is obtained eagerly here, so a failure to open it shows up when the helper
        // is constructed and injected, not on a later subscribe.
        mDaoSession = new DaoMaster(dbOpenHelper.getWritableDb()).newSession();
    }

    @Override
    public Observable<Boolean> isShortlistedEmpty() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Counting inside the callable defers the query until subscription. A row count is
                // never negative, so the test is true exactly when the table has no rows.
                return mDaoSession.getShortlistedDao().count() <= 0;
            }
        });
    }

    @Override
    public Observable<Boolean> saveBookmarks(Shortlisted shortlisted) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // True is emitted only after insert returns. Any exception thrown by insert
                // reaches the subscriber as an error instead, so a true value never stands for a
                // failed write.
                mDaoSession.getShortlistedDao().insert(shortlisted);
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> updateBookmarks(Shortlisted shortlisted) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                mDaoSession.getShortlistedDao().update(shortlisted);
                return true;
            }
        });
    }

    @Override
    public void deleteAllBookmarks() {
        // Runs immediately on the calling thread, unlike the Observable methods, so calling it
        // from the main thread does the delete there.
        mDaoSession.getShortlistedDao().deleteAll();
    }

    @Override
    public Observable<Shortlisted> loadShortlisted() {
        return Observable.fromCallable(new Callable<Shortlisted>() {
            @Override
            public Shortlisted call() throws Exception {
                // Looks up only the row whose key is 1, not the first or latest row. If no such
                // row exists, load returns null, and RxJava 2's fromCallable turns a null result
                // into an error rather than an empty emission.
                return mDaoSession.getShortlistedDao().load((long) 1);
            }
        });

    }

    @Override
    public Observable<Boolean> isProfileInfoEmpty() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Same row-count test as for the shortlisted table, applied to the profile table.
                return mDaoSession.getProfileInfoDao().count() <= 0;
            }
        });
    }

    @Override
    public Observable<Boolean> saveProfileInfo(ProfileInfo profileInfo) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                mDaoSession.getProfileInfoDao().insert(profileInfo);
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> updateProfileInfo(ProfileInfo profileInfo) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                mDaoSession.getProfileInfoDao().update(profileInfo);
                return true;
            }
        });
    }

    @Override
    public Observable<ProfileInfo> loadProfileInfo() {
        return Observable.fromCallable(new Callable<ProfileInfo>() {
            @Override
            public ProfileInfo call() throws Exception {
                // Also fixed to key 1, in its own table; a missing row ends the stream with an
                // error, as in loadShortlisted.
                return mDaoSession.getProfileInfoDao().load((long) 1);
            }
        });
    }

    @Override
    public void deleteAllProfileInfo() {
        mDaoSession.getProfileInfoDao().deleteAll();
    }

    @Override
    public Observable<Boolean> isBookingPastEmpty() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Checks the past-bookings table; the upcoming table has its own check at the end
                // of the class.
                return mDaoSession.getBookingPastDao().count() <= 0;
            }
        });
    }

    @Override
    public Observable<Boolean> saveBookingUpcome(BookingUpcome bookingUpcome) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // With a null id, BookingUpcomeDao leaves the _id parameter unbound, so SQLite's
                // AUTOINCREMENT picks the key, and updateKeyAfterInsert writes it back into
                // bookingUpcome. A non-null id that already exists makes the insert fail, and the
                // Observable reports that error.
                mDaoSession.getBookingUpcomeDao().insert(bookingUpcome);
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> updateBookingUpcome(BookingUpcome bookingUpcome) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Matches the stored row by bookingUpcome's id, so the entity must carry a key,
                // normally one set by an earlier insert or load.
                mDaoSession.getBookingUpcomeDao().update(bookingUpcome);
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> saveBookingPast(BookingPast bookingPast) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Same insert path as saveBookingUpcome, against the past-bookings table.
                mDaoSession.getBookingPastDao().insert(bookingPast);
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> updateBookingPast(BookingPast bookingPast) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                mDaoSession.getBookingPastDao().update(bookingPast);
                return true;
            }
        });
    }

    @Override
    public Observable<BookingUpcome> loadBookingUpcome() {
        return Observable.fromCallable(new Callable<BookingUpcome>() {
            @Override
            public BookingUpcome call() throws Exception {
                // Reads only the upcoming booking stored under key 2. A table whose rows sit under
                // other keys still yields a null load and hence an error.
                return mDaoSession.getBookingUpcomeDao().load((long) 2);
            }
        });
    }

    @Override
    public Observable<BookingPast> loadBookingPast() {
        return Observable.fromCallable(new Callable<BookingPast>() {
            @Override
            public BookingPast call() throws Exception {
                // Likewise fixed to a single key, 3, in the past-bookings table.
                return mDaoSession.getBookingPastDao().load((long) 3);
            }
        });
    }

    @Override
    public void deleteAllBookingUpcome() {
        // Synchronous, like the other deleteAll methods. It empties the table, but AUTOINCREMENT
        // keeps its counter, so later inserts do not reuse old ids.
        mDaoSession.getBookingUpcomeDao().deleteAll();
    }

    @Override
    public void deleteAllBookingPast() {
        mDaoSession.getBookingPastDao().deleteAll();
    }

    @Override
    public Observable<Boolean> isBookingUpcomeEmpty() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Upcoming-bookings counterpart of isBookingPastEmpty.
                return mDaoSession.getBookingUpcomeDao().count() <= 0;
            }
        });
    }
}
