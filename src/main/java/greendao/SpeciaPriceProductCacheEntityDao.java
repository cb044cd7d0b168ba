/*
 * Maps SpeciaPriceProductCacheEntity objects to rows of one SQLite table and back, as a greenDAO
 * AbstractDao keyed by a nullable Long id. The Properties constants, the CREATE TABLE column list,
 * the bind positions in both bindValues overloads and the cursor offsets in both readEntity
 * methods all follow one ordinal order: the id at ordinal 0 and forty text columns at ordinals 1
 * to 40. A write binds each ordinal at position ordinal + 1, because statement parameters count
 * from 1. A read takes ordinal + offset from the cursor. The inherited AbstractDao methods call
 * bindValues for inserts and updates, readEntity and readKey when loading rows, and
 * updateKeyAfterInsert with the new row id, so changing a column means changing every one of these
 * places at the same ordinal.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.jlyxh.e_commerce.entity.SpeciaPriceProductCacheEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SPECIA_PRICE_PRODUCT_CACHE_ENTITY".
*/
public class SpeciaPriceProductCacheEntityDao extends AbstractDao<SpeciaPriceProductCacheEntity, Long> {

    /**
     * Table name shared with the quoted literal in createTable and dropTable; all three strings
     * must stay identical or queries built from this constant will target a table that was never
     * created.
     */
    public static final String TABLENAME = "SPECIA_PRICE_PRODUCT_CACHE_ENTITY";

    /**
     * Properties of entity SpeciaPriceProductCacheEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the true flag) and maps to the "_id" column, which is why
         * readKey and updateKeyAfterInsert work only with this property; its type is Long rather
         * than long so an unsaved entity can carry null.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Each remaining property is a non-key String; the first argument is both its cursor
         * offset in readEntity and, plus one, its bind position in bindValues, so cplx is read at
         * offset + 1 and bound at index 2.
         */
        public final static Property Cplx = new Property(1, String.class, "cplx", false, "CPLX");
        public final static Property Cpbm = new Property(2, String.class, "cpbm", false, "CPBM");
        public final static Property Cpmc = new Property(3, String.class, "cpmc", false, "CPMC");
        public final static Property Jldwbm = new Property(4, String.class, "jldwbm", false, "JLDWBM");
        public final static Property Jldwmc = new Property(5, String.class, "jldwmc", false, "JLDWMC");
        public final static Property Ggxh = new Property(6, String.class, "ggxh", false, "GGXH");
        public final static Property Cplb = new Property(7, String.class, "cplb", false, "CPLB");
        public final static Property Zdjg = new Property(8, String.class, "zdjg", false, "ZDJG");
        public final static Property Sqjg = new Property(9, String.class, "sqjg", false, "SQJG");
        public final static Property Jc = new Property(10, String.class, "jc", false, "JC");
        public final static Property Sqsl = new Property(11, String.class, "sqsl", false, "SQSL");
        public final static Property Ddbs = new Property(12, String.class, "ddbs", false, "DDBS");
        public final static Property Tjzcje = new Property(13, String.class, "tjzcje", false, "TJZCJE");
        public final static Property Sqbl = new Property(14, String.class, "sqbl", false, "SQBL");
        public final static Property Cxfyl = new Property(15, String.class, "cxfyl", false, "CXFYL");
        public final static Property Zjpgsmc = new Property(16, String.class, "zjpgsmc", false, "ZJPGSMC");
        public final static Property Zjplsj = new Property(17, String.class, "zjplsj", false, "ZJPLSJ");
        public final static Property Sqhlsj = new Property(18, String.class, "sqhlsj", false, "SQHLSJ");
        public final static Property Tjqrjxl = new Property(19, String.class, "tjqrjxl", false, "TJQRJXL");
        public final static Property Ygrjxl = new Property(20, String.class, "ygrjxl", false, "YGRJXL");
        public final static Property Zjjhl = new Property(21, String.class, "zjjhl", false, "ZJJHL");
        public final static Property Yfsfgszf = new Property(22, String.class, "yfsfgszf", false, "YFSFGSZF");
        /**
         * The last argument is the literal column name and is not derived from the property name:
         * yfsfgszfBm maps to YFSFGSZF_BM with an underscore, while scfcbm at ordinal 29 maps to
         * SCFCBM without one, so queries should use these constants rather than rebuilding column
         * names by hand.
         */
        public final static Property YfsfgszfBm = new Property(23, String.class, "yfsfgszfBm", false, "YFSFGSZF_BM");
        public final static Property Sfzxcxzc = new Property(24, String.class, "sfzxcxzc", false, "SFZXCXZC");
        public final static Property SfzxcxzcBm = new Property(25, String.class, "sfzxcxzcBm", false, "SFZXCXZC_BM");
        public final static Property Fhfs = new Property(26, String.class, "fhfs", false, "FHFS");
        public final static Property FhfsBm = new Property(27, String.class, "fhfsBm", false, "FHFS_BM");
        public final static Property Scfc = new Property(28, String.class, "scfc", false, "SCFC");
        public final static Property Scfcbm = new Property(29, String.class, "scfcbm", false, "SCFCBM");
        public final static Property Fhfc = new Property(30, String.class, "fhfc", false, "FHFC");
        public final static Property FhfcBm = new Property(31, String.class, "fhfcBm", false, "FHFC_BM");
        public final static Property Fhbsc = new Property(32, String.class, "fhbsc", false, "FHBSC");
        public final static Property FhbscBm = new Property(33, String.class, "fhbscBm", false, "FHBSC_BM");
        public final static Property Cbkyfdj = new Property(34, String.class, "cbkyfdj", false, "CBKYFDJ");
        public final static Property Yfdj = new Property(35, String.class, "yfdj", false, "YFDJ");
        public final static Property Sfxszdj = new Property(36, String.class, "sfxszdj", false, "SFXSZDJ");
        public final static Property Lccplx = new Property(37, String.class, "lccplx", false, "LCCPLX");
        public final static Property Pjzl = new Property(38, String.class, "pjzl", false, "PJZL");
        public final static Property Bzq = new Property(39, String.class, "bzq", false, "BZQ");
        /**
         * Ordinal 40 is the last of 41 columns; a new column would take ordinal 41, bind index 42
         * and cursor offset 41 in every method below, plus a new column entry in createTable.
         */
        public final static Property Sfjgjh = new Property(40, String.class, "sfjgjh", false, "SFJGJH");
    }


    /**
     * Builds the DAO from table metadata alone, with no session, so features the base class ties
     * to a DaoSession are not available through this instance.
     */
    public SpeciaPriceProductCacheEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Normal constructor when the DAO belongs to a DaoSession; the session is passed through to
     * AbstractDao unchanged.
     */
    public SpeciaPriceProductCacheEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order, and only _id has a constraint; every text column
        // accepts NULL, which matches the null-skipping in bindValues and the isNull checks in
        // readEntity. INTEGER PRIMARY KEY AUTOINCREMENT makes _id the row id, so inserting NULL
        // there makes SQLite pick a new, never reused key.
        db.execSQL("CREATE TABLE " + constraint + "\"SPECIA_PRICE_PRODUCT_CACHE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CPLX\" TEXT," + // 1: cplx
                "\"CPBM\" TEXT," + // 2: cpbm
                "\"CPMC\" TEXT," + // 3: cpmc
                "\"JLDWBM\" TEXT," + // 4: jldwbm
                "\"JLDWMC\" TEXT," + // 5: jldwmc
                "\"GGXH\" TEXT," + // 6: ggxh
                "\"CPLB\" TEXT," + // 7: cplb
                "\"ZDJG\" TEXT," + // 8: zdjg
                "\"SQJG\" TEXT," + // 9: sqjg
                "\"JC\" TEXT," + // 10: jc
                "\"SQSL\" TEXT," + // 11: sqsl
                "\"DDBS\" TEXT," + // 12: ddbs
                "\"TJZCJE\" TEXT," + // 13: tjzcje
                "\"SQBL\" TEXT," + // 14: sqbl
                "\"CXFYL\" TEXT," + // 15: cxfyl
                "\"ZJPGSMC\" TEXT," + // 16: zjpgsmc
                "\"ZJPLSJ\" TEXT," + // 17: zjplsj
                "\"SQHLSJ\" TEXT," + // 18: sqhlsj
                "\"TJQRJXL\" TEXT," + // 19: tjqrjxl
                "\"YGRJXL\" TEXT," + // 20: ygrjxl
                "\"ZJJHL\" TEXT," + // 21: zjjhl
                "\"YFSFGSZF\" TEXT," + // 22: yfsfgszf
                "\"YFSFGSZF_BM\" TEXT," + // 23: yfsfgszfBm
                "\"SFZXCXZC\" TEXT," + // 24: sfzxcxzc
                "\"SFZXCXZC_BM\" TEXT," + // 25: sfzxcxzcBm
                "\"FHFS\" TEXT," + // 26: fhfs
                "\"FHFS_BM\" TEXT," + // 27: fhfsBm
                "\"SCFC\" TEXT," + // 28: scfc
                "\"SCFCBM\" TEXT," + // 29: scfcbm
                "\"FHFC\" TEXT," + // 30: fhfc
                "\"FHFC_BM\" TEXT," + // 31: fhfcBm
                "\"FHBSC\" TEXT," + // 32: fhbsc
                "\"FHBSC_BM\" TEXT," + // 33: fhbscBm
                "\"CBKYFDJ\" TEXT," + // 34: cbkyfdj
                "\"YFDJ\" TEXT," + // 35: yfdj
                "\"SFXSZDJ\" TEXT," + // 36: sfxszdj
                "\"LCCPLX\" TEXT," + // 37: lccplx
                "\"PJZL\" TEXT," + // 38: pjzl
                "\"BZQ\" TEXT," + // 39: bzq
                "\"SFJGJH\" TEXT);"); // 40: sfjgjh
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail; with true the
        // call succeeds either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPECIA_PRICE_PRODUCT_CACHE_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Used for statements run through greenDAO's Database wrapper; it must bind exactly the same
     * index for each field as the SQLiteStatement overload below, or rows would differ depending
     * on which statement type the base class uses.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SpeciaPriceProductCacheEntity entity) {
        // Bound statements are reused from one entity to the next, so clearing first resets every
        // parameter to NULL; without it, a field that is null on this entity would keep the value
        // bound for the previous entity.
        stmt.clearBindings();
 
        // A null id is left unbound and so goes in as NULL, which makes SQLite assign the next row
        // id on insert; that id then comes back through updateKeyAfterInsert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each text field follows one pattern: read the getter, and bind only a non-null value at
        // ordinal + 1, here 2 for ordinal 1. A null stays NULL from clearBindings, so an empty
        // string and a null remain distinct in the table.
        String cplx = entity.getCplx();
        if (cplx != null) {
            stmt.bindString(2, cplx);
        }
 
        String cpbm = entity.getCpbm();
        if (cpbm != null) {
            stmt.bindString(3, cpbm);
        }
 
        String cpmc = entity.getCpmc();
        if (cpmc != null) {
            stmt.bindString(4, cpmc);
        }
 
        String jldwbm = entity.getJldwbm();
        if (jldwbm != null) {
            stmt.bindString(5, jldwbm);
        }
 
        String jldwmc = entity.getJldwmc();
        if (jldwmc != null) {
            stmt.bindString(6, jldwmc);
        }
 
        String ggxh = entity.getGgxh();
        if (ggxh != null) {
            stmt.bindString(7, ggxh);
        }
 
        String cplb = entity.getCplb();
        if (cplb != null) {
            stmt.bindString(8, cplb);
        }
 
        String zdjg = entity.getZdjg();
        if (zdjg != null) {
            stmt.bindString(9, zdjg);
        }
 
        String sqjg = entity.getSqjg();
        if (sqjg != null) {
            stmt.bindString(10, sqjg);
        }
 
        String jc = entity.getJc();
        if (jc != null) {
            stmt.bindString(11, jc);
        }
 
        String sqsl = entity.getSqsl();
        if (sqsl != null) {
            stmt.bindString(12, sqsl);
        }
 
        String ddbs = entity.getDdbs();
        if (ddbs != null) {
            stmt.bindString(13, ddbs);
        }
 
        // tjzcje has ordinal 13, so it goes to parameter 14; parameter indexes here always run one
        // ahead of the offsets used in readEntity.
        String tjzcje = entity.getTjzcje();
        if (tjzcje != null) {
            stmt.bindString(14, tjzcje);
        }
 
        String sqbl = entity.getSqbl();
        if (sqbl != null) {
            stmt.bindString(15, sqbl);
        }
 
        String cxfyl = entity.getCxfyl();
        if (cxfyl != null) {
            stmt.bindString(16, cxfyl);
        }
 
        String zjpgsmc = entity.getZjpgsmc();
        if (zjpgsmc != null) {
            stmt.bindString(17, zjpgsmc);
        }
 
        String zjplsj = entity.getZjplsj();
        if (zjplsj != null) {
            stmt.bindString(18, zjplsj);
        }
 
        String sqhlsj = entity.getSqhlsj();
        if (sqhlsj != null) {
            stmt.bindString(19, sqhlsj);
        }
 
        String tjqrjxl = entity.getTjqrjxl();
        if (tjqrjxl != null) {
            stmt.bindString(20, tjqrjxl);
        }
 
        String ygrjxl = entity.getYgrjxl();
        if (ygrjxl != null) {
            stmt.bindString(21, ygrjxl);
        }
 
        String zjjhl = entity.getZjjhl();
        if (zjjhl != null) {
            stmt.bindString(22, zjjhl);
        }
 
        String yfsfgszf = entity.getYfsfgszf();
        if (yfsfgszf != null) {
            stmt.bindString(23, yfsfgszf);
        }
 
        // yfsfgszfBm is ordinal 23 and column YFSFGSZF_BM, bound at 24; the suffixed fields sit
        // right after their unsuffixed partners, and that pairing has to hold in every method.
        String yfsfgszfBm = entity.getYfsfgszfBm();
        if (yfsfgszfBm != null) {
            stmt.bindString(24, yfsfgszfBm);
        }
 
        String sfzxcxzc = entity.getSfzxcxzc();
        if (sfzxcxzc != null) {
            stmt.bindString(25, sfzxcxzc);
        }
 
        String sfzxcxzcBm = entity.getSfzxcxzcBm();
        if (sfzxcxzcBm != null) {
            stmt.bindString(26, sfzxcxzcBm);
        }
 
        String fhfs = entity.getFhfs();
        if (fhfs != null) {
            stmt.bindString(27, fhfs);
        }
 
        String fhfsBm = entity.getFhfsBm();
        if (fhfsBm != null) {
            stmt.bindString(28, fhfsBm);
        }
 
        String scfc = entity.getScfc();
        if (scfc != null) {
            stmt.bindString(29, scfc);
        }
 
        // scfcbm, ordinal 29, goes to parameter 30 even though its column name SCFCBM has no
        // underscore; the position, not the name, decides where the value lands.
        String scfcbm = entity.getScfcbm();
        if (scfcbm != null) {
            stmt.bindString(30, scfcbm);
        }
 
        String fhfc = entity.getFhfc();
        if (fhfc != null) {
            stmt.bindString(31, fhfc);
        }
 
        String fhfcBm = entity.getFhfcBm();
        if (fhfcBm != null) {
            stmt.bindString(32, fhfcBm);
        }
 
        String fhbsc = entity.getFhbsc();
        if (fhbsc != null) {
            stmt.bindString(33, fhbsc);
        }
 
        String fhbscBm = entity.getFhbscBm();
        if (fhbscBm != null) {
            stmt.bindString(34, fhbscBm);
        }
 
        String cbkyfdj = entity.getCbkyfdj();
        if (cbkyfdj != null) {
            stmt.bindString(35, cbkyfdj);
        }
 
        String yfdj = entity.getYfdj();
        if (yfdj != null) {
            stmt.bindString(36, yfdj);
        }
 
        String sfxszdj = entity.getSfxszdj();
        if (sfxszdj != null) {
            stmt.bindString(37, sfxszdj);
        }
 
        String lccplx = entity.getLccplx();
        if (lccplx != null) {
            stmt.bindString(38, lccplx);
        }
 
        String pjzl = entity.getPjzl();
        if (pjzl != null) {
            stmt.bindString(39, pjzl);
        }
 
        String bzq = entity.getBzq();
        if (bzq != null) {
            stmt.bindString(40, bzq);
        }
 
        // The final field binds at 41, the highest parameter; the statement the base class
        // prepares must therefore have 41 placeholders in the same column order as createTable.
        String sfjgjh = entity.getSfjgjh();
        if (sfjgjh != null) {
            stmt.bindString(41, sfjgjh);
        }
    }

    /**
     * Same binding for Android's own SQLiteStatement type; each index must match the
     * DatabaseStatement overload above field by field, since the base class may use either.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SpeciaPriceProductCacheEntity entity) {
        // Clears values left from the last entity bound to this reused statement, so skipped null
        // fields are written as NULL and not as stale data.
        stmt.clearBindings();
 
        // Leaving a null id unbound lets SQLite assign the key on insert, the same as in the other
        // overload.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Text fields are bound at ordinal + 1 only when non-null; cplx at ordinal 1 lands on
        // parameter 2.
        String cplx = entity.getCplx();
        if (cplx != null) {
            stmt.bindString(2, cplx);
        }
 
        String cpbm = entity.getCpbm();
        if (cpbm != null) {
            stmt.bindString(3, cpbm);
        }
 
        String cpmc = entity.getCpmc();
        if (cpmc != null) {
            stmt.bindString(4, cpmc);
        }
 
        String jldwbm = entity.getJldwbm();
        if (jldwbm != null) {
            stmt.bindString(5, jldwbm);
        }
 
        String jldwmc = entity.getJldwmc();
        if (jldwmc != null) {
            stmt.bindString(6, jldwmc);
        }
 
        String ggxh = entity.getGgxh();
        if (ggxh != null) {
            stmt.bindString(7, ggxh);
        }
 
        String cplb = entity.getCplb();
        if (cplb != null) {
            stmt.bindString(8, cplb);
        }
 
        String zdjg = entity.getZdjg();
        if (zdjg != null) {
            stmt.bindString(9, zdjg);
        }
 
        String sqjg = entity.getSqjg();
        if (sqjg != null) {
            stmt.bindString(10, sqjg);
        }
 
        String jc = entity.getJc();
        if (jc != null) {
            stmt.bindString(11, jc);
        }
 
        String sqsl = entity.getSqsl();
        if (sqsl != null) {
            stmt.bindString(12, sqsl);
        }
 
        String ddbs = entity.getDdbs();
        if (ddbs != null) {
            stmt.bindString(13, ddbs);
        }
 
        String tjzcje = entity.getTjzcje();
        if (tjzcje != null) {
            stmt.bindString(14, tjzcje);
        }
 
        String sqbl = entity.getSqbl();
        if (sqbl != null) {
            stmt.bindString(15, sqbl);
        }
 
        String cxfyl = entity.getCxfyl();
        if (cxfyl != null) {
            stmt.bindString(16, cxfyl);
        }
 
        String zjpgsmc = entity.getZjpgsmc();
        if (zjpgsmc != null) {
            stmt.bindString(17, zjpgsmc);
        }
 
        String zjplsj = entity.getZjplsj();
        if (zjplsj != null) {
            stmt.bindString(18, zjplsj);
        }
 
        String sqhlsj = entity.getSqhlsj();
        if (sqhlsj != null) {
            stmt.bindString(19, sqhlsj);
        }
 
        // tjqrjxl, ordinal 19, binds at 20; the two overloads repeat the same sequence, so an edit
        // in one has to be made in the other.
        String tjqrjxl = entity.getTjqrjxl();
        if (tjqrjxl != null) {
            stmt.bindString(20, tjqrjxl);
        }
 
        String ygrjxl = entity.getYgrjxl();
        if (ygrjxl != null) {
            stmt.bindString(21, ygrjxl);
        }
 
        String zjjhl = entity.getZjjhl();
        if (zjjhl != null) {
            stmt.bindString(22, zjjhl);
        }
 
        String yfsfgszf = entity.getYfsfgszf();
        if (yfsfgszf != null) {
            stmt.bindString(23, yfsfgszf);
        }
 
        String yfsfgszfBm = entity.getYfsfgszfBm();
        if (yfsfgszfBm != null) {
            stmt.bindString(24, yfsfgszfBm);
        }
 
        String sfzxcxzc = entity.getSfzxcxzc();
        if (sfzxcxzc != null) {
            stmt.bindString(25, sfzxcxzc);
        }
 
        String sfzxcxzcBm = entity.getSfzxcxzcBm();
        if (sfzxcxzcBm != null) {
            stmt.bindString(26, sfzxcxzcBm);
        }
 
        String fhfs = entity.getFhfs();
        if (fhfs != null) {
            stmt.bindString(27, fhfs);
        }
 
        String fhfsBm = entity.getFhfsBm();
        if (fhfsBm != null) {
            stmt.bindString(28, fhfsBm);
        }
 
        String scfc = entity.getScfc();
        if (scfc != null) {
            stmt.bindString(29, scfc);
        }
 
        String scfcbm = entity.getScfcbm();
        if (scfcbm != null) {
            stmt.bindString(30, scfcbm);
        }
 
        String fhfc = entity.getFhfc();
        if (fhfc != null) {
            stmt.bindString(31, fhfc);
        }
 
        String fhfcBm = entity.getFhfcBm();
        if (fhfcBm != null) {
            stmt.bindString(32, fhfcBm);
        }
 
        String fhbsc = entity.getFhbsc();
        if (fhbsc != null) {
            stmt.bindString(33, fhbsc);
        }
 
        // fhbscBm, ordinal 33, binds at 34, right after its partner fhbsc at 33.
        String fhbscBm = entity.getFhbscBm();
        if (fhbscBm != null) {
            stmt.bindString(34, fhbscBm);
        }
 
        String cbkyfdj = entity.getCbkyfdj();
        if (cbkyfdj != null) {
            stmt.bindString(35, cbkyfdj);
        }
 
        String yfdj = entity.getYfdj();
        if (yfdj != null) {
            stmt.bindString(36, yfdj);
        }
 
        String sfxszdj = entity.getSfxszdj();
        if (sfxszdj != null) {
            stmt.bindString(37, sfxszdj);
        }
 
        String lccplx = entity.getLccplx();
        if (lccplx != null) {
            stmt.bindString(38, lccplx);
        }
 
        String pjzl = entity.getPjzl();
        if (pjzl != null) {
            stmt.bindString(39, pjzl);
        }
 
        String bzq = entity.getBzq();
        if (bzq != null) {
            stmt.bindString(40, bzq);
        }
 
        // Last field, ordinal 40 bound at 41, matching the final column in createTable.
        String sfjgjh = entity.getSfjgjh();
        if (sfjgjh != null) {
            stmt.bindString(41, sfjgjh);
        }
    }

    /**
     * Reads only the primary key, from the first column of this entity's block in the row.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, which lets the same code read
        // rows whose columns are prefixed by others. isNull is checked first because getLong would
        // turn a NULL into a number and produce a key that does not exist.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from one cursor row by passing all 41 column values to the entity's
     * constructor in ordinal order; the argument order must match that constructor's parameter
     * order exactly, since all forty text arguments share one type and the compiler cannot catch a
     * swap.
     */
    @Override
    public SpeciaPriceProductCacheEntity readEntity(Cursor cursor, int offset) {
        // Each argument reads column offset + ordinal and turns SQL NULL into Java null; with
        // offset 0, sfjgjh is read from column 40 and cplx from column 1.
        SpeciaPriceProductCacheEntity entity = new SpeciaPriceProductCacheEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cplx
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cpbm
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cpmc
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // jldwbm
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // jldwmc
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ggxh
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // cplb
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // zdjg
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // sqjg
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // jc
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // sqsl
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // ddbs
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // tjzcje
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // sqbl
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // cxfyl
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // zjpgsmc
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // zjplsj
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // sqhlsj
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // tjqrjxl
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // ygrjxl
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // zjjhl
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // yfsfgszf
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // yfsfgszfBm
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // sfzxcxzc
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // sfzxcxzcBm
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // fhfs
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // fhfsBm
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // scfc
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // scfcbm
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // fhfc
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // fhfcBm
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // fhbsc
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // fhbscBm
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // cbkyfdj
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // yfdj
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // sfxszdj
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // lccplx
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // pjzl
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // bzq
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40) // sfjgjh
        );
        // The caller gets a fully populated, detached object; whether it is cached is up to the
        // base class.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row instead of creating one, for
     * example when reloading an object already in memory; all 41 setters run, so no field keeps
     * its earlier value.
     */
    @Override
    public void readEntity(Cursor cursor, SpeciaPriceProductCacheEntity entity, int offset) {
        // The id is reset too, so after this call the entity's key is the one stored in the row at
        // offset + 0.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Same offset + ordinal rule as the constructor path: cplx from offset + 1, with NULL
        // becoming null.
        entity.setCplx(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCpbm(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCpmc(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setJldwbm(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setJldwmc(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGgxh(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCplb(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setZdjg(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSqjg(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setJc(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSqsl(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDdbs(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTjzcje(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSqbl(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCxfyl(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setZjpgsmc(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setZjplsj(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSqhlsj(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setTjqrjxl(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setYgrjxl(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setZjjhl(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setYfsfgszf(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        // yfsfgszfBm from offset + 23, the same ordinal used in Properties and bound at 24 on
        // write.
        entity.setYfsfgszfBm(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setSfzxcxzc(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setSfzxcxzcBm(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setFhfs(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setFhfsBm(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setScfc(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setScfcbm(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setFhfc(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setFhfcBm(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setFhbsc(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setFhbscBm(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setCbkyfdj(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setYfdj(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setSfxszdj(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setLccplx(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setPjzl(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setBzq(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        // Last column at offset + 40; a row block shorter than 41 columns would make this read
        // fail.
        entity.setSfjgjh(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
     }
    
    /**
     * Called after an insert with the row id SQLite assigned; storing it on the entity makes later
     * updates, deletes and hasKey see the object as saved.
     */
    @Override
    protected final Long updateKeyAfterInsert(SpeciaPriceProductCacheEntity entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, the row id and the key are the same value, so rowId
        // can be used directly; an insert of an entity with id null that gets row id 7 leaves
        // getId() returning 7.
        entity.setId(rowId);
        // Returns the same value boxed as Long, which the base class uses as the key for the
        // inserted entity.
        return rowId;
    }
    
    /**
     * Gives the base class the key used for updates, deletes and lookups; a null entity and an
     * unsaved entity both yield null.
     */
    @Override
    public Long getKey(SpeciaPriceProductCacheEntity entity) {
        // The explicit null guard lets callers pass null without a NullPointerException; the
        // result is then indistinguishable from an entity that has no id yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Tells the base class whether the entity already has a key, that is, whether it was saved or
     * given an id by the caller.
     */
    @Override
    public boolean hasKey(SpeciaPriceProductCacheEntity entity) {
        // The entity must be non-null: unlike getKey, this dereferences it directly. An id of 0
        // still counts as a key, since only null is tested.
        return entity.getId() != null;
    }

    /**
     * Reports that rows of this table can be updated in place, which requires the single primary
     * key column that getKey and bindValues supply.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates that locate the row by _id; returning
        // false would leave inserts and deletes as the only ways to change stored data.
        return true;
    }
    
}
