/*
 * Maps Shortlisted objects to the SQLite table "shortlisted" through greenDAO's AbstractDao, which
 * calls the overrides here. The column order 0 to 4 in Properties is used in three places: the
 * CREATE TABLE column list, the 1-based bind positions (column index plus one) and the cursor
 * offsets, so all three must change together. On insert the entity is bound, SQLite fills in _id
 * when it was null, and updateKeyAfterInsert copies the new row id back onto the entity. On read
 * an entity is either built fresh or refilled in place from a cursor.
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
 * DAO for table "shortlisted".
*/
public class ShortlistedDao extends AbstractDao<Shortlisted, Long> {

    public static final String TABLENAME = "shortlisted";

    /**
     * Properties of entity Shortlisted.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property flagged as primary key (the true argument) and maps to _id; the
         * other four map field names to snake_case TEXT columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property JsonModel = new Property(1, String.class, "jsonModel", false, "json_model");
        public final static Property CloudUrl = new Property(2, String.class, "cloudUrl", false, "cloud_url");
        public final static Property EnvUrl = new Property(3, String.class, "envUrl", false, "env_url");
        public final static Property ImgBaseUrl = new Property(4, String.class, "imgBaseUrl", false, "img_base_url");
    }


    public ShortlistedDao(DaoConfig config) {
        super(config);
    }
    
    public ShortlistedDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS "shortlisted" (...), so
        // running it against an existing schema is a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"shortlisted\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"json_model\" TEXT," + // 1: jsonModel
                "\"cloud_url\" TEXT," + // 2: cloudUrl
                "\"env_url\" TEXT," + // 3: envUrl
                "\"img_base_url\" TEXT);"); // 4: imgBaseUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is ignored rather than raising an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"shortlisted\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Shortlisted entity) {
        // Clearing first means a null field is stored as NULL when the statement is reused, rather
        // than keeping the value bound for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so _id receives NULL and AUTOINCREMENT picks the next key.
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
    protected final void bindValues(SQLiteStatement stmt, Shortlisted entity) {
        // Same binding as the DatabaseStatement overload, but for the raw Android SQLiteStatement;
        // the two must stay identical.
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
        // The key is the first column of this entity's block in the row; offset lets the block
        // start partway through a wider result row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Shortlisted readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so a NULL _id becomes null instead of the 0
        // that getLong would return.
        Shortlisted entity = new Shortlisted( //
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
    public void readEntity(Cursor cursor, Shortlisted entity, int offset) {
        // Refills an existing instance in place, using the same offsets as the constructor path
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setJsonModel(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCloudUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEnvUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImgBaseUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Shortlisted entity, long rowId) {
        // Stores SQLite's row id as the entity's key; for example, the first insert into an empty
        // table gets rowId 1, after which getId() returns 1.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Shortlisted entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Shortlisted entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to issue UPDATE statements for these rows.
        return true;
    }
    
}
