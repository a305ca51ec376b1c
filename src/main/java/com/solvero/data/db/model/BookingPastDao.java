/*
 * Maps BookingPast objects to the BookingPast SQLite table for greenDAO. The static methods create
 * and drop the table, and the bindValues overloads copy an entity's fields into a prepared
 * statement for insert or update. The readEntity and readKey methods turn a cursor row back into
 * an entity or a key. Column order ties these together: the Properties ordinals, the CREATE TABLE
 * order, the 1-based statement indexes and the 0-based cursor offsets all follow id, jsonModel,
 * cloudUrl, envUrl, imgBaseUrl. After an insert, updateKeyAfterInsert stores the new row id in the
 * entity.
 */
package com.solvero.data.db.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class BookingPastDao extends AbstractDao<BookingPast, Long> {

    public static final String TABLENAME = "BookingPast";

    /**
     * Each entry gives ordinal, Java type, field name, key flag and column name; the ordinals must
     * match the cursor offsets used below.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property JsonModel = new Property(1, String.class, "jsonModel", false, "json_model");
        public final static Property CloudUrl = new Property(2, String.class, "cloudUrl", false, "cloud_url");
        public final static Property EnvUrl = new Property(3, String.class, "envUrl", false, "env_url");
        public final static Property ImgBaseUrl = new Property(4, String.class, "imgBaseUrl", false, "img_base_url");
    };


    public BookingPastDao(DaoConfig config) {
        super(config);
    }
    
    public BookingPastDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing on an existing table; without it, creating
        // over an existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is an INTEGER PRIMARY KEY, so it is SQLite's rowid. AUTOINCREMENT keeps new keys
        // above any key ever used, even after rows are deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"BookingPast\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"json_model\" TEXT," + // 1: jsonModel
                "\"cloud_url\" TEXT," + // 2: cloudUrl
                "\"env_url\" TEXT," + // 3: envUrl
                "\"img_base_url\" TEXT);"); // 4: imgBaseUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists a missing table is ignored; otherwise dropping a missing table fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BookingPast\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BookingPast entity) {
        // The statement is reused across entities, so old bindings are cleared first. Any field
        // left null below is then bound as SQL NULL rather than keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound, so on insert SQLite generates the key.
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
     * Same binding written against Android's SQLiteStatement. Any column change must be made in
     * both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BookingPast entity) {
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
        // offset is the index of this entity's first column in the cursor row. isNull is checked
        // first because getLong alone cannot express a NULL key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BookingPast readEntity(Cursor cursor, int offset) {
        // Builds a new entity from five consecutive columns starting at offset. For example, with
        // offset 0 the id comes from column 0 and imgBaseUrl from column 4.
        BookingPast entity = new BookingPast( //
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
    public void readEntity(Cursor cursor, BookingPast entity, int offset) {
        // Refills an existing instance instead of creating one, setting every field so no stale
        // value survives; a NULL column becomes null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setJsonModel(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCloudUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEnvUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImgBaseUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(BookingPast entity, long rowId) {
        // rowId is the value SQLite assigned, which equals _id because _id is the rowid alias.
        // Storing it lets the same entity be passed to a later update.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BookingPast entity) {
        // Tolerates a null entity by returning null; hasKey below does not, and throws
        // NullPointerException on null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(BookingPast entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that BookingPast entities may be updated in place.
        return true;
    }
    
}
