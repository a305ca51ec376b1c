package com.solvero.data.db;

import android.content.Context;

import com.solvero.data.db.model.DaoMaster;
import com.solvero.di.ApplicationContext;
import com.solvero.di.DatabaseInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Opens the app's greenDAO database under the injected name; DaoMaster.OpenHelper creates the
 * tables on first open.
 */
@Singleton
public class DbOpenHelper extends DaoMaster.OpenHelper {

    @Inject
    public DbOpenHelper(@ApplicationContext Context context, @DatabaseInfo String name) {
        super(context, name);
    }
}
