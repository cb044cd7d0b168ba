/*
 * Maps rows of the TUI_KUAN_SHEN_QING_CACHE SQLite table to TuiKuanShenQingCache objects and back
 * for greenDAO's AbstractDao, which drives insert, load, update and delete through the hooks
 * defined here. createTable and dropTable manage the schema: an autoincrement _id key followed by
 * 39 nullable TEXT columns. On writes the base class calls a bindValues overload to fill a
 * statement's 40 parameters from the entity's getters, then calls updateKeyAfterInsert to copy the
 * new row id back into the entity. On reads it calls readKey or one of the readEntity methods with
 * a cursor and a column offset. Every method relies on one shared column order: Properties
 * ordinal, CREATE TABLE position, bind index minus one, and cursor offset. A column change must
 * therefore be made in all of them together.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.jlyxh.e_commerce.entity.TuiKuanShenQingCache;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TUI_KUAN_SHEN_QING_CACHE".
*/
public class TuiKuanShenQingCacheDao extends AbstractDao<TuiKuanShenQingCache, Long> {

    /**
     * The quoted table name in createTable and dropTable repeats this string rather than using it,
     * so renaming the table means editing all three places.
     */
    public static final String TABLENAME = "TUI_KUAN_SHEN_QING_CACHE";

    /**
     * Properties of entity TuiKuanShenQingCache.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds an ordinal, a Java type, the entity field name, a primary-key flag
         * and a column name. The ordinal equals the column's cursor offset from the start of this
         * table's columns and is one less than its bind index; for example, CSLSH has ordinal 1,
         * cursor offset 1 and bind index 2. Id is the only entry flagged as primary key, and it
         * maps to column "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CSLSH = new Property(1, String.class, "CSLSH", false, "CSLSH");
        public final static Property LSH = new Property(2, String.class, "LSH", false, "LSH");
        public final static Property BMBM = new Property(3, String.class, "BMBM", false, "BMBM");
        public final static Property BMMC = new Property(4, String.class, "BMMC", false, "BMMC");
        public final static Property KHBM = new Property(5, String.class, "KHBM", false, "KHBM");
        public final static Property KHMC = new Property(6, String.class, "KHMC", false, "KHMC");
        public final static Property YKHMC = new Property(7, String.class, "YKHMC", false, "YKHMC");
        public final static Property MDMC = new Property(8, String.class, "MDMC", false, "MDMC");
        /**
         * JE is declared String like every other non-key property, so its values are stored and
         * compared as TEXT: ordering on this column is lexicographic, e.g. "10" sorts before "9".
         */
        public final static Property JE = new Property(9, String.class, "JE", false, "JE");
        public final static Property TKID = new Property(10, String.class, "TKID", false, "TKID");
        public final static Property SFCZTKJL = new Property(11, String.class, "SFCZTKJL", false, "SFCZTKJL");
        public final static Property SFCZGZL = new Property(12, String.class, "SFCZGZL", false, "SFCZGZL");
        public final static Property KCBZJJE = new Property(13, String.class, "KCBZJJE", false, "KCBZJJE");
        public final static Property MDBH = new Property(14, String.class, "MDBH", false, "MDBH");
        public final static Property TKYGBM = new Property(15, String.class, "TKYGBM", false, "TKYGBM");
        public final static Property TKSQR = new Property(16, String.class, "TKSQR", false, "TKSQR");
        public final static Property DSZMSQID = new Property(17, String.class, "DSZMSQID", false, "DSZMSQID");
        public final static Property YHKLB = new Property(18, String.class, "YHKLB", false, "YHKLB");
        public final static Property SKRZH = new Property(19, String.class, "SKRZH", false, "SKRZH");
        public final static Property SKRHM = new Property(20, String.class, "SKRHM", false, "SKRHM");
        public final static Property KHHH = new Property(21, String.class, "KHHH", false, "KHHH");
        public final static Property KHHM = new Property(22, String.class, "KHHM", false, "KHHM");
        public final static Property TKLX = new Property(23, String.class, "TKLX", false, "TKLX");
        public final static Property TKLXMC = new Property(24, String.class, "TKLXMC", false, "TKLXMC");
        public final static Property TKSQLX = new Property(25, String.class, "TKSQLX", false, "TKSQLX");
        public final static Property KHXZ = new Property(26, String.class, "KHXZ", false, "KHXZ");
        public final static Property SKXXLX = new Property(27, String.class, "SKXXLX", false, "SKXXLX");
        public final static Property ISSFZ = new Property(28, String.class, "ISSFZ", false, "ISSFZ");
        public final static Property FKLX = new Property(29, String.class, "FKLX", false, "FKLX");
        public final static Property SFYZ = new Property(30, String.class, "SFYZ", false, "SFYZ");
        /**
         * From here on the field name and column name differ. Each camelCase field maps to an
         * upper-case column with an underscore before PHOTO, e.g. zzcdlcbPhoto becomes
         * ZZCDLCB_PHOTO. Hand-written SQL must use the column name held in the Property, not the
         * field name.
         */
        public final static Property ZzcdlcbPhoto = new Property(31, String.class, "zzcdlcbPhoto", false, "ZZCDLCB_PHOTO");
        public final static Property OaspzpPhoto = new Property(32, String.class, "oaspzpPhoto", false, "OASPZP_PHOTO");
        public final static Property BzjyjsjPhoto = new Property(33, String.class, "bzjyjsjPhoto", false, "BZJYJSJ_PHOTO");
        public final static Property YhhzdPhoto = new Property(34, String.class, "yhhzdPhoto", false, "YHHZD_PHOTO");
        public final static Property YhkPhoto = new Property(35, String.class, "yhkPhoto", false, "YHK_PHOTO");
        public final static Property SfzzmPhoto = new Property(36, String.class, "sfzzmPhoto", false, "SFZZM_PHOTO");
        public final static Property SfzfmPhoto = new Property(37, String.class, "sfzfmPhoto", false, "SFZFM_PHOTO");
        public final static Property YyzzPhoto = new Property(38, String.class, "yyzzPhoto", false, "YYZZ_PHOTO");
        public final static Property ZmPhoto = new Property(39, String.class, "zmPhoto", false, "ZM_PHOTO");
    }


    /**
     * Builds the DAO from the table configuration alone, with no session passed to the base class.
     */
    public TuiKuanShenQingCacheDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as above, but the owning DaoSession is also handed to AbstractDao.
     */
    public TuiKuanShenQingCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS ...", so running
        // it on an existing table does nothing. With false, a second call on an existing table
        // fails with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here fixes the positions used by bindValues and readEntity. Only _id
        // carries a constraint, INTEGER PRIMARY KEY AUTOINCREMENT: inserting a NULL _id lets
        // SQLite choose a new id and never reuse one from a deleted row. Every other column
        // accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TUI_KUAN_SHEN_QING_CACHE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CSLSH\" TEXT," + // 1: CSLSH
                "\"LSH\" TEXT," + // 2: LSH
                "\"BMBM\" TEXT," + // 3: BMBM
                "\"BMMC\" TEXT," + // 4: BMMC
                "\"KHBM\" TEXT," + // 5: KHBM
                "\"KHMC\" TEXT," + // 6: KHMC
                "\"YKHMC\" TEXT," + // 7: YKHMC
                "\"MDMC\" TEXT," + // 8: MDMC
                "\"JE\" TEXT," + // 9: JE
                "\"TKID\" TEXT," + // 10: TKID
                "\"SFCZTKJL\" TEXT," + // 11: SFCZTKJL
                "\"SFCZGZL\" TEXT," + // 12: SFCZGZL
                "\"KCBZJJE\" TEXT," + // 13: KCBZJJE
                "\"MDBH\" TEXT," + // 14: MDBH
                "\"TKYGBM\" TEXT," + // 15: TKYGBM
                "\"TKSQR\" TEXT," + // 16: TKSQR
                "\"DSZMSQID\" TEXT," + // 17: DSZMSQID
                "\"YHKLB\" TEXT," + // 18: YHKLB
                "\"SKRZH\" TEXT," + // 19: SKRZH
                "\"SKRHM\" TEXT," + // 20: SKRHM
                "\"KHHH\" TEXT," + // 21: KHHH
                "\"KHHM\" TEXT," + // 22: KHHM
                "\"TKLX\" TEXT," + // 23: TKLX
                "\"TKLXMC\" TEXT," + // 24: TKLXMC
                "\"TKSQLX\" TEXT," + // 25: TKSQLX
                "\"KHXZ\" TEXT," + // 26: KHXZ
                "\"SKXXLX\" TEXT," + // 27: SKXXLX
                "\"ISSFZ\" TEXT," + // 28: ISSFZ
                "\"FKLX\" TEXT," + // 29: FKLX
                "\"SFYZ\" TEXT," + // 30: SFYZ
                "\"ZZCDLCB_PHOTO\" TEXT," + // 31: zzcdlcbPhoto
                "\"OASPZP_PHOTO\" TEXT," + // 32: oaspzpPhoto
                "\"BZJYJSJ_PHOTO\" TEXT," + // 33: bzjyjsjPhoto
                "\"YHHZD_PHOTO\" TEXT," + // 34: yhhzdPhoto
                "\"YHK_PHOTO\" TEXT," + // 35: yhkPhoto
                "\"SFZZM_PHOTO\" TEXT," + // 36: sfzzmPhoto
                "\"SFZFM_PHOTO\" TEXT," + // 37: sfzfmPhoto
                "\"YYZZ_PHOTO\" TEXT," + // 38: yyzzPhoto
                "\"ZM_PHOTO\" TEXT);"); // 39: zmPhoto
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error; with true
        // the call does nothing in that case. When the table exists, all its rows are lost either
        // way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TUI_KUAN_SHEN_QING_CACHE\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity through greenDAO's Database abstraction.
     * The SQLiteStatement overload below does the same for a raw Android statement, and the two
     * must stay identical. Parameter indexes are 1-based, so the column at offset n is bound at
     * index n+1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TuiKuanShenQingCache entity) {
        // The statement object can be reused across entities. Clearing first resets every
        // parameter to NULL, so a field skipped below cannot inherit the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound and stays NULL, which makes SQLite assign the next
        // autoincrement key on insert. A non-null id is written exactly as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Every string field follows the same pattern. A null value skips the bind, so the column
        // stores SQL NULL. An empty string is bound and stored as an empty TEXT value, which stays
        // distinct from NULL when read back.
        String CSLSH = entity.getCSLSH();
        if (CSLSH != null) {
            stmt.bindString(2, CSLSH);
        }
 
        String LSH = entity.getLSH();
        if (LSH != null) {
            stmt.bindString(3, LSH);
        }
 
        String BMBM = entity.getBMBM();
        if (BMBM != null) {
            stmt.bindString(4, BMBM);
        }
 
        String BMMC = entity.getBMMC();
        if (BMMC != null) {
            stmt.bindString(5, BMMC);
        }
 
        String KHBM = entity.getKHBM();
        if (KHBM != null) {
            stmt.bindString(6, KHBM);
        }
 
        String KHMC = entity.getKHMC();
        if (KHMC != null) {
            stmt.bindString(7, KHMC);
        }
 
        String YKHMC = entity.getYKHMC();
        if (YKHMC != null) {
            stmt.bindString(8, YKHMC);
        }
 
        String MDMC = entity.getMDMC();
        if (MDMC != null) {
            stmt.bindString(9, MDMC);
        }
 
        String JE = entity.getJE();
        if (JE != null) {
            stmt.bindString(10, JE);
        }
 
        String TKID = entity.getTKID();
        if (TKID != null) {
            stmt.bindString(11, TKID);
        }
 
        String SFCZTKJL = entity.getSFCZTKJL();
        if (SFCZTKJL != null) {
            stmt.bindString(12, SFCZTKJL);
        }
 
        String SFCZGZL = entity.getSFCZGZL();
        if (SFCZGZL != null) {
            stmt.bindString(13, SFCZGZL);
        }
 
        String KCBZJJE = entity.getKCBZJJE();
        if (KCBZJJE != null) {
            stmt.bindString(14, KCBZJJE);
        }
 
        String MDBH = entity.getMDBH();
        if (MDBH != null) {
            stmt.bindString(15, MDBH);
        }
 
        String TKYGBM = entity.getTKYGBM();
        if (TKYGBM != null) {
            stmt.bindString(16, TKYGBM);
        }
 
        String TKSQR = entity.getTKSQR();
        if (TKSQR != null) {
            stmt.bindString(17, TKSQR);
        }
 
        String DSZMSQID = entity.getDSZMSQID();
        if (DSZMSQID != null) {
            stmt.bindString(18, DSZMSQID);
        }
 
        String YHKLB = entity.getYHKLB();
        if (YHKLB != null) {
            stmt.bindString(19, YHKLB);
        }
 
        String SKRZH = entity.getSKRZH();
        if (SKRZH != null) {
            stmt.bindString(20, SKRZH);
        }
 
        String SKRHM = entity.getSKRHM();
        if (SKRHM != null) {
            stmt.bindString(21, SKRHM);
        }
 
        String KHHH = entity.getKHHH();
        if (KHHH != null) {
            stmt.bindString(22, KHHH);
        }
 
        String KHHM = entity.getKHHM();
        if (KHHM != null) {
            stmt.bindString(23, KHHM);
        }
 
        String TKLX = entity.getTKLX();
        if (TKLX != null) {
            stmt.bindString(24, TKLX);
        }
 
        String TKLXMC = entity.getTKLXMC();
        if (TKLXMC != null) {
            stmt.bindString(25, TKLXMC);
        }
 
        String TKSQLX = entity.getTKSQLX();
        if (TKSQLX != null) {
            stmt.bindString(26, TKSQLX);
        }
 
        String KHXZ = entity.getKHXZ();
        if (KHXZ != null) {
            stmt.bindString(27, KHXZ);
        }
 
        String SKXXLX = entity.getSKXXLX();
        if (SKXXLX != null) {
            stmt.bindString(28, SKXXLX);
        }
 
        String ISSFZ = entity.getISSFZ();
        if (ISSFZ != null) {
            stmt.bindString(29, ISSFZ);
        }
 
        String FKLX = entity.getFKLX();
        if (FKLX != null) {
            stmt.bindString(30, FKLX);
        }
 
        String SFYZ = entity.getSFYZ();
        if (SFYZ != null) {
            stmt.bindString(31, SFYZ);
        }
 
        String zzcdlcbPhoto = entity.getZzcdlcbPhoto();
        if (zzcdlcbPhoto != null) {
            stmt.bindString(32, zzcdlcbPhoto);
        }
 
        String oaspzpPhoto = entity.getOaspzpPhoto();
        if (oaspzpPhoto != null) {
            stmt.bindString(33, oaspzpPhoto);
        }
 
        String bzjyjsjPhoto = entity.getBzjyjsjPhoto();
        if (bzjyjsjPhoto != null) {
            stmt.bindString(34, bzjyjsjPhoto);
        }
 
        String yhhzdPhoto = entity.getYhhzdPhoto();
        if (yhhzdPhoto != null) {
            stmt.bindString(35, yhhzdPhoto);
        }
 
        String yhkPhoto = entity.getYhkPhoto();
        if (yhkPhoto != null) {
            stmt.bindString(36, yhkPhoto);
        }
 
        String sfzzmPhoto = entity.getSfzzmPhoto();
        if (sfzzmPhoto != null) {
            stmt.bindString(37, sfzzmPhoto);
        }
 
        String sfzfmPhoto = entity.getSfzfmPhoto();
        if (sfzfmPhoto != null) {
            stmt.bindString(38, sfzfmPhoto);
        }
 
        String yyzzPhoto = entity.getYyzzPhoto();
        if (yyzzPhoto != null) {
            stmt.bindString(39, yyzzPhoto);
        }
 
        // zmPhoto is the last column. Index 40 must equal the statement's parameter count,
        // matching the 40 columns created in createTable.
        String zmPhoto = entity.getZmPhoto();
        if (zmPhoto != null) {
            stmt.bindString(40, zmPhoto);
        }
    }

    /**
     * Android SQLiteStatement version of the method above, with the same indexes and null
     * handling. Any edit to one overload needs the matching edit to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TuiKuanShenQingCache entity) {
        // Same reason as in the other overload: a reused statement keeps its old bindings unless
        // they are cleared.
        stmt.clearBindings();
 
        // As above, leaving a null id unbound makes the insert fall back to SQLite's autoincrement
        // key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String CSLSH = entity.getCSLSH();
        if (CSLSH != null) {
            stmt.bindString(2, CSLSH);
        }
 
        String LSH = entity.getLSH();
        if (LSH != null) {
            stmt.bindString(3, LSH);
        }
 
        String BMBM = entity.getBMBM();
        if (BMBM != null) {
            stmt.bindString(4, BMBM);
        }
 
        String BMMC = entity.getBMMC();
        if (BMMC != null) {
            stmt.bindString(5, BMMC);
        }
 
        String KHBM = entity.getKHBM();
        if (KHBM != null) {
            stmt.bindString(6, KHBM);
        }
 
        String KHMC = entity.getKHMC();
        if (KHMC != null) {
            stmt.bindString(7, KHMC);
        }
 
        String YKHMC = entity.getYKHMC();
        if (YKHMC != null) {
            stmt.bindString(8, YKHMC);
        }
 
        String MDMC = entity.getMDMC();
        if (MDMC != null) {
            stmt.bindString(9, MDMC);
        }
 
        String JE = entity.getJE();
        if (JE != null) {
            stmt.bindString(10, JE);
        }
 
        String TKID = entity.getTKID();
        if (TKID != null) {
            stmt.bindString(11, TKID);
        }
 
        String SFCZTKJL = entity.getSFCZTKJL();
        if (SFCZTKJL != null) {
            stmt.bindString(12, SFCZTKJL);
        }
 
        String SFCZGZL = entity.getSFCZGZL();
        if (SFCZGZL != null) {
            stmt.bindString(13, SFCZGZL);
        }
 
        String KCBZJJE = entity.getKCBZJJE();
        if (KCBZJJE != null) {
            stmt.bindString(14, KCBZJJE);
        }
 
        String MDBH = entity.getMDBH();
        if (MDBH != null) {
            stmt.bindString(15, MDBH);
        }
 
        String TKYGBM = entity.getTKYGBM();
        if (TKYGBM != null) {
            stmt.bindString(16, TKYGBM);
        }
 
        String TKSQR = entity.getTKSQR();
        if (TKSQR != null) {
            stmt.bindString(17, TKSQR);
        }
 
        String DSZMSQID = entity.getDSZMSQID();
        if (DSZMSQID != null) {
            stmt.bindString(18, DSZMSQID);
        }
 
        String YHKLB = entity.getYHKLB();
        if (YHKLB != null) {
            stmt.bindString(19, YHKLB);
        }
 
        String SKRZH = entity.getSKRZH();
        if (SKRZH != null) {
            stmt.bindString(20, SKRZH);
        }
 
        String SKRHM = entity.getSKRHM();
        if (SKRHM != null) {
            stmt.bindString(21, SKRHM);
        }
 
        String KHHH = entity.getKHHH();
        if (KHHH != null) {
            stmt.bindString(22, KHHH);
        }
 
        String KHHM = entity.getKHHM();
        if (KHHM != null) {
            stmt.bindString(23, KHHM);
        }
 
        String TKLX = entity.getTKLX();
        if (TKLX != null) {
            stmt.bindString(24, TKLX);
        }
 
        String TKLXMC = entity.getTKLXMC();
        if (TKLXMC != null) {
            stmt.bindString(25, TKLXMC);
        }
 
        String TKSQLX = entity.getTKSQLX();
        if (TKSQLX != null) {
            stmt.bindString(26, TKSQLX);
        }
 
        String KHXZ = entity.getKHXZ();
        if (KHXZ != null) {
            stmt.bindString(27, KHXZ);
        }
 
        String SKXXLX = entity.getSKXXLX();
        if (SKXXLX != null) {
            stmt.bindString(28, SKXXLX);
        }
 
        String ISSFZ = entity.getISSFZ();
        if (ISSFZ != null) {
            stmt.bindString(29, ISSFZ);
        }
 
        String FKLX = entity.getFKLX();
        if (FKLX != null) {
            stmt.bindString(30, FKLX);
        }
 
        String SFYZ = entity.getSFYZ();
        if (SFYZ != null) {
            stmt.bindString(31, SFYZ);
        }
 
        String zzcdlcbPhoto = entity.getZzcdlcbPhoto();
        if (zzcdlcbPhoto != null) {
            stmt.bindString(32, zzcdlcbPhoto);
        }
 
        String oaspzpPhoto = entity.getOaspzpPhoto();
        if (oaspzpPhoto != null) {
            stmt.bindString(33, oaspzpPhoto);
        }
 
        String bzjyjsjPhoto = entity.getBzjyjsjPhoto();
        if (bzjyjsjPhoto != null) {
            stmt.bindString(34, bzjyjsjPhoto);
        }
 
        String yhhzdPhoto = entity.getYhhzdPhoto();
        if (yhhzdPhoto != null) {
            stmt.bindString(35, yhhzdPhoto);
        }
 
        String yhkPhoto = entity.getYhkPhoto();
        if (yhkPhoto != null) {
            stmt.bindString(36, yhkPhoto);
        }
 
        String sfzzmPhoto = entity.getSfzzmPhoto();
        if (sfzzmPhoto != null) {
            stmt.bindString(37, sfzzmPhoto);
        }
 
        String sfzfmPhoto = entity.getSfzfmPhoto();
        if (sfzfmPhoto != null) {
            stmt.bindString(38, sfzfmPhoto);
        }
 
        String yyzzPhoto = entity.getYyzzPhoto();
        if (yyzzPhoto != null) {
            stmt.bindString(39, yyzzPhoto);
        }
 
        String zmPhoto = entity.getZmPhoto();
        if (zmPhoto != null) {
            stmt.bindString(40, zmPhoto);
        }
    }

    /**
     * Reads only the key column at offset + 0, so callers that need just the id avoid building a
     * whole entity.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull test is required because getLong returns a primitive long and cannot express
        // NULL. Without the test, a NULL key would come back as a number instead of null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the 40 columns starting at offset. The offset is non-zero when this
     * table's columns follow other columns in the same cursor row; for example, offset 5 reads _id
     * from column 5 and zmPhoto from column 44.
     */
    @Override
    public TuiKuanShenQingCache readEntity(Cursor cursor, int offset) {
        // Arguments reach the entity constructor by position, so their order must match its
        // parameter order exactly. Swapping two adjacent String columns here would still compile,
        // but each value would silently land in the other field.
        TuiKuanShenQingCache entity = new TuiKuanShenQingCache(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // CSLSH
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // LSH
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // BMBM
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // BMMC
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // KHBM
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // KHMC
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // YKHMC
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // MDMC
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // JE
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // TKID
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // SFCZTKJL
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // SFCZGZL
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // KCBZJJE
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // MDBH
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // TKYGBM
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // TKSQR
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // DSZMSQID
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // YHKLB
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // SKRZH
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // SKRHM
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // KHHH
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // KHHM
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // TKLX
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // TKLXMC
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // TKSQLX
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // KHXZ
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // SKXXLX
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // ISSFZ
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // FKLX
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // SFYZ
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // zzcdlcbPhoto
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // oaspzpPhoto
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // bzjyjsjPhoto
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // yhhzdPhoto
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // yhkPhoto
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // sfzzmPhoto
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // sfzfmPhoto
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // yyzzPhoto
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39) // zmPhoto
        );
        // The result is always a newly constructed instance. The overload below refills an
        // existing object instead.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the cursor row at offset. Fields whose
     * column is NULL are set to null, so no value from before the call survives.
     */
    @Override
    public void readEntity(Cursor cursor, TuiKuanShenQingCache entity, int offset) {
        // Same NULL check as in readKey: a NULL _id becomes a null id rather than a number.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCSLSH(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLSH(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBMBM(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBMMC(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setKHBM(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setKHMC(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setYKHMC(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMDMC(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setJE(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTKID(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSFCZTKJL(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSFCZGZL(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setKCBZJJE(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMDBH(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTKYGBM(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTKSQR(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDSZMSQID(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setYHKLB(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSKRZH(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSKRHM(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setKHHH(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setKHHM(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setTKLX(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setTKLXMC(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setTKSQLX(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setKHXZ(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setSKXXLX(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setISSFZ(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setFKLX(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setSFYZ(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setZzcdlcbPhoto(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setOaspzpPhoto(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setBzjyjsjPhoto(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setYhhzdPhoto(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setYhkPhoto(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setSfzzmPhoto(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setSfzfmPhoto(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setYyzzPhoto(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        // Reads the same 40 columns as the constructor form. A column added there must also get a
        // setter call here, or refilled objects will keep a stale value for it.
        entity.setZmPhoto(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
     }
    
    /**
     * Called after an insert with the row id SQLite returned. Because _id is an INTEGER PRIMARY
     * KEY column, that row id is the stored key itself. For example, inserting an entity with a
     * null id, when 7 is the highest id ever used, sets its id to 8 and returns 8.
     */
    @Override
    protected final Long updateKeyAfterInsert(TuiKuanShenQingCache entity, long rowId) {
        // Writing the id back lets later update or delete calls on the same object find its row,
        // since hasKey and getKey read this field.
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an entity whose id is still null, so the result
     * alone cannot tell those two cases apart.
     */
    @Override
    public Long getKey(TuiKuanShenQingCache entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this reads entity.getId() without a null check, so the caller must pass a
     * non-null entity. A false result means the id is null, as for an object not yet inserted and
     * not given a key by hand.
     */
    @Override
    public boolean hasKey(TuiKuanShenQingCache entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
