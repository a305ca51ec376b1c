/*
 * Holds one DAO per entity type, all sharing the session's database, and registers each under its
 * entity class so the session's generic methods can find it. The constructor gives each DAO its
 * own cloned config with an identity scope of the requested type, and only then creates the DAOs,
 * since each is built from its config. clear empties those identity scopes.
 */
package com.solvero.data.db.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final BookingPastDao bookingPastDao;
    private final BookingUpcomeDao bookingUpcomeDao;
    private final ProfileInfoDao profileInfoDao;
    private final ShortlistedDao shortlistedDao;

    private final DaoConfig bookingPastDaoConfig;
    private final DaoConfig bookingUpcomeDaoConfig;
    private final DaoConfig profileInfoDaoConfig;
    private final DaoConfig shortlistedDaoConfig;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from the shared map entry and from
        // other sessions. A DAO class missing from the map makes get return null and the clone
        // call throw.
        bookingPastDaoConfig = daoConfigMap.get(BookingPastDao.class).clone();
        bookingPastDaoConfig.initIdentityScope(type);

        bookingUpcomeDaoConfig = daoConfigMap.get(BookingUpcomeDao.class).clone();
        bookingUpcomeDaoConfig.initIdentityScope(type);

        profileInfoDaoConfig = daoConfigMap.get(ProfileInfoDao.class).clone();
        profileInfoDaoConfig.initIdentityScope(type);

        shortlistedDaoConfig = daoConfigMap.get(ShortlistedDao.class).clone();
        shortlistedDaoConfig.initIdentityScope(type);

        // Built only after every config has its identity scope, because each DAO is constructed
        // from its config.
        bookingPastDao = new BookingPastDao(bookingPastDaoConfig, this);
        bookingUpcomeDao = new BookingUpcomeDao(bookingUpcomeDaoConfig, this);
        profileInfoDao = new ProfileInfoDao(profileInfoDaoConfig, this);
        shortlistedDao = new ShortlistedDao(shortlistedDaoConfig, this);

        // Registration maps entity classes to DAOs for AbstractDaoSession's generic insert, load
        // and delete methods.
        registerDao(BookingPast.class, bookingPastDao);
        registerDao(BookingUpcome.class, bookingUpcomeDao);
        registerDao(ProfileInfo.class, profileInfoDao);
        registerDao(Shortlisted.class, shortlistedDao);
    }

    public void clear() {
        // Drops cached entity instances so later loads read fresh rows; the stored data itself is
        // untouched.
        bookingPastDaoConfig.clearIdentityScope();
        bookingUpcomeDaoConfig.clearIdentityScope();
        profileInfoDaoConfig.clearIdentityScope();
        shortlistedDaoConfig.clearIdentityScope();
    }

    public BookingPastDao getBookingPastDao() {
        return bookingPastDao;
    }

    public BookingUpcomeDao getBookingUpcomeDao() {
        return bookingUpcomeDao;
    }

    public ProfileInfoDao getProfileInfoDao() {
        return profileInfoDao;
    }

    public ShortlistedDao getShortlistedDao() {
        return shortlistedDao;
    }

}
