/*
 * Maps ReceiverCacheEntity to a six-column table. Properties gives each column its index, type and
 * name, and createTable and dropTable manage the table itself. bindValues copies an entity into
 * statement parameters 1 to 6, and readEntity reads cursor columns offset+0 to offset+5 in that
 * same order, so all of them must change together. The id is the primary key: an insert writes the
 * row id SQLite generated back into the entity, and hasKey decides whether an entity is treated as
 * already stored.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.jlyxh.e_commerce.entity.ReceiverCacheEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "RECEIVER_CACHE_ENTITY".
*/
public class ReceiverCacheEntityDao extends AbstractDao<ReceiverCacheEntity, Long> {

    public static final String TABLENAME = "RECEIVER_CACHE_ENTITY";

    /**
     * Properties of entity ReceiverCacheEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, with the primary-key flag set. The Java property id maps to column _id, while
         * the other properties keep identical property and column names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property YGBM = new Property(1, String.class, "YGBM", false, "YGBM");
        public final static Property XM = new Property(2, String.class, "XM", false, "XM");
        public final static Property BMMC = new Property(3, String.class, "BMMC", false, "BMMC");
        public final static Property ZWMC = new Property(4, String.class, "ZWMC", false, "ZWMC");
        public final static Property C_BMBM = new Property(5, String.class, "C_BMBM", false, "C_BMBM");
    }


    public ReceiverCacheEntityDao(DaoConfig config) {
        super(config);
    }
    
    public ReceiverCacheEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement includes "IF NOT EXISTS ", so repeated calls leave
        // an existing table alone; with false a second create fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out rowids that are never reused after deletion.
        db.execSQL("CREATE TABLE " + constraint + "\"RECEIVER_CACHE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"YGBM\" TEXT," + // 1: YGBM
                "\"XM\" TEXT," + // 2: XM
                "\"BMMC\" TEXT," + // 3: BMMC
                "\"ZWMC\" TEXT," + // 4: ZWMC
                "\"C_BMBM\" TEXT);"); // 5: C_BMBM
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECEIVER_CACHE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ReceiverCacheEntity entity) {
        // Clearing first matters because null fields are skipped below: without it, a reused
        // statement would keep the previous entity's value in that slot. Cleared slots bind as
        // NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 as NULL, so SQLite assigns the next rowid on insert.
            stmt.bindLong(1, id);
        }
 
        String YGBM = entity.getYGBM();
        if (YGBM != null) {
            stmt.bindString(2, YGBM);
        }
 
        String XM = entity.getXM();
        if (XM != null) {
            stmt.bindString(3, XM);
        }
 
        String BMMC = entity.getBMMC();
        if (BMMC != null) {
            stmt.bindString(4, BMMC);
        }
 
        String ZWMC = entity.getZWMC();
        if (ZWMC != null) {
            stmt.bindString(5, ZWMC);
        }
 
        String C_BMBM = entity.getC_BMBM();
        if (C_BMBM != null) {
            stmt.bindString(6, C_BMBM);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ReceiverCacheEntity entity) {
        // Does the same binding as the DatabaseStatement overload, for callers working on a raw
        // SQLiteStatement; the two methods must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String YGBM = entity.getYGBM();
        if (YGBM != null) {
            stmt.bindString(2, YGBM);
        }
 
        String XM = entity.getXM();
        if (XM != null) {
            stmt.bindString(3, XM);
        }
 
        String BMMC = entity.getBMMC();
        if (BMMC != null) {
            stmt.bindString(4, BMMC);
        }
 
        String ZWMC = entity.getZWMC();
        if (ZWMC != null) {
            stmt.bindString(5, ZWMC);
        }
 
        String C_BMBM = entity.getC_BMBM();
        if (C_BMBM != null) {
            stmt.bindString(6, C_BMBM);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets one cursor row hold several entities' columns side by side; this entity
        // reads the six columns starting at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ReceiverCacheEntity readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so an SQL NULL becomes Java null rather than
        // the 0 that getLong would return.
        ReceiverCacheEntity entity = new ReceiverCacheEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // YGBM
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // XM
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // BMMC
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ZWMC
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // C_BMBM
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ReceiverCacheEntity entity, int offset) {
        // Overwrites every field of an existing object, including its id, from the cursor row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setYGBM(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setXM(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBMMC(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setZWMC(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setC_BMBM(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ReceiverCacheEntity entity, long rowId) {
        // rowId is the row SQLite assigned; once stored, the entity can be updated or deleted by
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ReceiverCacheEntity entity) {
        // A null entity gives a null key instead of throwing; hasKey below has no such check and
        // throws on null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ReceiverCacheEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true allows update calls for this entity type.
        return true;
    }
    
}
