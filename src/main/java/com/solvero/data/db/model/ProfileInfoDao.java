/*
 * Converts ProfileInfo objects to and from rows of the ProfileInfo table: column 0 holds the Long
 * id in _id, column 1 the JSON text in json_model. Writes bind those two values into prepared
 * statements, and reads pull them from a cursor starting at a given offset. After an insert, the
 * row id SQLite assigned is copied back into the entity.
 */
package com.solvero.data.db.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps ProfileInfo to the ProfileInfo table, keyed by the Long id stored in column _id.
 */
public class ProfileInfoDao extends AbstractDao<ProfileInfo, Long> {

    public static final String TABLENAME = "ProfileInfo";

    public static class Properties {
        /**
         * Ordinals 0 and 1 line up with the bind positions 1 and 2 (statement parameters start at
         * 1) and with the cursor offsets used below, so all three must change together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property JsonModel = new Property(1, String.class, "jsonModel", false, "json_model");
    };


    public ProfileInfoDao(DaoConfig config) {
        super(config);
    }
    
    public ProfileInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint gives plain CREATE TABLE, which fails if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on the INTEGER PRIMARY KEY lets SQLite pick the id when none is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"ProfileInfo\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"json_model\" TEXT);"); // 1: jsonModel
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ProfileInfo\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ProfileInfo entity) {
        // Bindings are cleared first so that a null field stays unbound and is stored as NULL,
        // rather than a value left from an earlier binding of this statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String jsonModel = entity.getJsonModel();
        if (jsonModel != null) {
            stmt.bindString(2, jsonModel);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProfileInfo entity) {
        // Same binding steps as above, for the Android SQLiteStatement type.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String jsonModel = entity.getJsonModel();
        if (jsonModel != null) {
            stmt.bindString(2, jsonModel);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset is where this entity's columns start in the cursor row: with offset 3, the id is
        // read from column 3 and the JSON from column 4. A NULL id comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ProfileInfo readEntity(Cursor cursor, int offset) {
        ProfileInfo entity = new ProfileInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // jsonModel
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ProfileInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setJsonModel(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ProfileInfo entity, long rowId) {
        // Copies the inserted row id into the entity, so a ProfileInfo inserted with a null id
        // reports its stored key afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ProfileInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ProfileInfo entity) {
        // Expects a non-null entity; it counts as keyed only once its id is set.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
