/*
 * Maps BookingUpcome objects to the BookingUpcome SQLite table for greenDAO. Static methods create
 * and drop the table. The two bindValues overloads copy fields into a prepared insert or update
 * statement, and readKey and readEntity rebuild a key or an entity from a cursor row. All of them
 * rely on one column order, id, jsonModel, cloudUrl, envUrl, imgBaseUrl, which is used for the
 * Properties ordinals, the table definition, the 1-based bind indexes and the 0-based cursor
 * offsets. updateKeyAfterInsert closes the insert by giving the entity its new row id.
 */
package com.solvero.data.db.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class BookingUpcomeDao extends AbstractDao<BookingUpcome, Long> {

    public static final String TABLENAME = "BookingUpcome";

    /**
     * Ordinal, type, field name, key flag and column name per column; ordinals line up with the
     * cursor offsets in readEntity.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property JsonModel = new Property(1, String.class, "jsonModel", false, "json_model");
        public final static Property CloudUrl = new Property(2, String.class, "cloudUrl", false, "cloud_url");
        public final static Property EnvUrl = new Property(3, String.class, "envUrl", false, "env_url");
        public final static Property ImgBaseUrl = new Property(4, String.class, "imgBaseUrl", false, "img_base_url");
    };


    public BookingUpcomeDao(DaoConfig config) {
        super(config);
    }
    
    public BookingUpcomeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adding IF NOT EXISTS makes repeated creation harmless; without it an existing table
        // causes execSQL to fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is an INTEGER PRIMARY KEY it aliases the rowid, and AUTOINCREMENT prevents
        // reuse of keys from deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"BookingUpcome\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"json_model\" TEXT," + // 1: jsonModel
                "\"cloud_url\" TEXT," + // 2: cloudUrl
                "\"env_url\" TEXT," + // 3: envUrl
                "\"img_base_url\" TEXT);"); // 4: imgBaseUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Omitting IF EXISTS makes the drop fail when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BookingUpcome\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BookingUpcome entity) {
        // Clearing first matters because the statement is reused: fields skipped below as null end
        // up bound to SQL NULL instead of the previous entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Skipping a null id lets SQLite assign the key during insert.
            stmt.bindLong(1, id);
        }
 
        String jsonModel = entity.getJsonModel();
        if (jsonModel != null) {
            stmt.bindString(2, jsonModel);
        }
 
        String cloudUrl = entity.getCloudUrl();
        if (cloudUrl != null) {
            stmt.bindString(3, cloudUrl);
        }
 
        String envUrl = entity.getEnvUrl();
        if (envUrl != null) {
            stmt.bindString(4, envUrl);
        }
 
        String imgBaseUrl = entity.getImgBaseUrl();
        if (imgBaseUrl != null) {
            stmt.bindString(5, imgBaseUrl);
        }
    }

    /**
     * Mirror of the overload above for Android's SQLiteStatement; both must change together if a
     * column is added or reordered.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BookingUpcome entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String jsonModel = entity.getJsonModel();
        if (jsonModel != null) {
            stmt.bindString(2, jsonModel);
        }
 
        String cloudUrl = entity.getCloudUrl();
        if (cloudUrl != null) {
            stmt.bindString(3, cloudUrl);
        }
 
        String envUrl = entity.getEnvUrl();
        if (envUrl != null) {
            stmt.bindString(4, envUrl);
        }
 
        String imgBaseUrl = entity.getImgBaseUrl();
        if (imgBaseUrl != null) {
            stmt.bindString(5, imgBaseUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns begin in the row. A NULL _id gives a null key
        // because isNull is tested before getLong.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BookingUpcome readEntity(Cursor cursor, int offset) {
        // Reads five consecutive columns from offset. For example, offset 0 takes id from column 0
        // and imgBaseUrl from column 4.
        BookingUpcome entity = new BookingUpcome( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // jsonModel
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cloudUrl
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // envUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // imgBaseUrl
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BookingUpcome entity, int offset) {
        // Overwrites every field of an existing entity, so nothing from its earlier state remains;
        // NULL columns become null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setJsonModel(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCloudUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEnvUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImgBaseUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(BookingUpcome entity, long rowId) {
        // rowId equals the _id SQLite assigned, since _id is the rowid alias; keeping it in the
        // entity allows a later update by key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BookingUpcome entity) {
        // Returns null for a null entity, whereas hasKey below throws NullPointerException in that
        // case.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(BookingUpcome entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true declares BookingUpcome entities updatable in place by greenDAO.
        return true;
    }
    
}
