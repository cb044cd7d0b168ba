/*
 * Maps TwpdaCacheEntity objects to rows of one SQLite table through the greenDAO AbstractDao
 * contract, so the base class can insert, load, update and delete them by a Long key. The table
 * has 65 columns: the auto-increment "_id", 61 plain text columns, and three text columns that
 * hold two SpicesStoreProductDataBean lists and one TWPPhotoEntity, each turned into a string by a
 * converter field. createTable and dropTable manage the schema. Both bindValues overloads write an
 * entity into a statement, readKey and both readEntity methods rebuild it from a cursor, and
 * updateKeyAfterInsert stores the new row id back on the entity. Column i of the schema, Property
 * ordinal i, bind parameter i+1 and cursor offset+i must all name the same field, so any column
 * change has to be made in every one of these places at once.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.jlyxh.e_commerce.entity.TwpdaCacheEntity;
import com.example.jlyxh.e_commerce.tiaoweipin.bean.SpicesStoreProductDataBean;
import com.example.jlyxh.e_commerce.tiaoweipin.bean.SpicesStoreProductDataConverent;
import com.example.jlyxh.e_commerce.tiaoweipin.bean.TWPPhotoConverent;
import com.example.jlyxh.e_commerce.tiaoweipin.bean.TWPPhotoEntity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TWPDA_CACHE_ENTITY".
*/
public class TwpdaCacheEntityDao extends AbstractDao<TwpdaCacheEntity, Long> {

    /**
     * Table name used by the base class for its SQL. createTable and dropTable repeat it as a
     * quoted literal, so renaming it here alone would leave them working on a different table.
     */
    public static final String TABLENAME = "TWPDA_CACHE_ENTITY";



    /**
     * Properties of entity TwpdaCacheEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * Ordinal 0 and the true primary-key flag tie this property to the "_id" column, bind
         * parameter 1 and cursor offset+0. The Java name "id" differs from the column name, so
         * queries use the column name "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * From here each property's ordinal matches its position in the CREATE TABLE list. For
         * example QDID is ordinal 1, so bindValues puts it in parameter 2 and readEntity reads it
         * at offset+1.
         */
        public final static Property QDID = new Property(1, String.class, "QDID", false, "QDID");
        public final static Property QDLB = new Property(2, String.class, "QDLB", false, "QDLB");
        public final static Property QDLBMC = new Property(3, String.class, "QDLBMC", false, "QDLBMC");
        public final static Property MDLB = new Property(4, String.class, "MDLB", false, "MDLB");
        public final static Property MDLBMC = new Property(5, String.class, "MDLBMC", false, "MDLBMC");
        public final static Property BSCBM = new Property(6, String.class, "BSCBM", false, "BSCBM");
        public final static Property BSCMC = new Property(7, String.class, "BSCMC", false, "BSCMC");
        public final static Property BMBM = new Property(8, String.class, "BMBM", false, "BMBM");
        public final static Property BMMC = new Property(9, String.class, "BMMC", false, "BMMC");
        public final static Property SFBM = new Property(10, String.class, "SFBM", false, "SFBM");
        public final static Property SFMC = new Property(11, String.class, "SFMC", false, "SFMC");
        public final static Property DJBM = new Property(12, String.class, "DJBM", false, "DJBM");
        public final static Property DJMC = new Property(13, String.class, "DJMC", false, "DJMC");
        public final static Property XQBM = new Property(14, String.class, "XQBM", false, "XQBM");
        public final static Property XQMC = new Property(15, String.class, "XQMC", false, "XQMC");
        public final static Property XZBM = new Property(16, String.class, "XZBM", false, "XZBM");
        public final static Property XZMC = new Property(17, String.class, "XZMC", false, "XZMC");
        public final static Property GSMC = new Property(18, String.class, "GSMC", false, "GSMC");
        public final static Property DZMC = new Property(19, String.class, "DZMC", false, "DZMC");
        public final static Property XXDZ = new Property(20, String.class, "XXDZ", false, "XXDZ");
        /**
         * LXR follows the same pattern: ordinal 21, bind parameter 22 and cursor offset+21.
         * Inserting a new property above this point would shift every later ordinal, bind index
         * and offset by one.
         */
        public final static Property LXR = new Property(21, String.class, "LXR", false, "LXR");
        public final static Property LXDH = new Property(22, String.class, "LXDH", false, "LXDH");
        public final static Property ZXGT = new Property(23, String.class, "ZXGT", false, "ZXGT");
        public final static Property ZXYZ = new Property(24, String.class, "ZXYZ", false, "ZXYZ");
        public final static Property ZXJZ = new Property(25, String.class, "ZXJZ", false, "ZXJZ");
        public final static Property ZXHGDL = new Property(26, String.class, "ZXHGDL", false, "ZXHGDL");
        public final static Property ZXRJL = new Property(27, String.class, "ZXRJL", false, "ZXRJL");
        public final static Property ZXCPLB = new Property(28, String.class, "ZXCPLB", false, "ZXCPLB");
        public final static Property JYMJ = new Property(29, String.class, "JYMJ", false, "JYMJ");
        public final static Property CLPX = new Property(30, String.class, "CLPX", false, "CLPX");
        public final static Property CLSL = new Property(31, String.class, "CLSL", false, "CLSL");
        public final static Property YWRYSL = new Property(32, String.class, "YWRYSL", false, "YWRYSL");
        public final static Property PSCL = new Property(33, String.class, "PSCL", false, "PSCL");
        public final static Property GHFS = new Property(34, String.class, "GHFS", false, "GHFS");
        public final static Property GHFSMC = new Property(35, String.class, "GHFSMC", false, "GHFSMC");
        public final static Property GHS = new Property(36, String.class, "GHS", false, "GHS");
        public final static Property SJDCSJ = new Property(37, String.class, "SJDCSJ", false, "SJDCSJ");
        public final static Property KHJL = new Property(38, String.class, "KHJL", false, "KHJL");
        public final static Property HZZT = new Property(39, String.class, "HZZT", false, "HZZT");
        public final static Property HZZTMC = new Property(40, String.class, "HZZTMC", false, "HZZTMC");
        public final static Property SFZF = new Property(41, String.class, "SFZF", false, "SFZF");
        public final static Property SFZFMC = new Property(42, String.class, "SFZFMC", false, "SFZFMC");
        public final static Property SFYD = new Property(43, String.class, "SFYD", false, "SFYD");
        public final static Property SFYDMC = new Property(44, String.class, "SFYDMC", false, "SFYDMC");
        /**
         * BZ is ordinal 45. It is bound at parameter 46 and read at offset+45, matching its place
         * in the column list.
         */
        public final static Property BZ = new Property(45, String.class, "BZ", false, "BZ");
        public final static Property ZFMC = new Property(46, String.class, "ZFMC", false, "ZFMC");
        public final static Property JDR = new Property(47, String.class, "JDR", false, "JDR");
        public final static Property JDSJ = new Property(48, String.class, "JDSJ", false, "JDSJ");
        public final static Property JYZT = new Property(49, String.class, "JYZT", false, "JYZT");
        public final static Property BPZT = new Property(50, String.class, "BPZT", false, "BPZT");
        public final static Property SFZM = new Property(51, String.class, "SFZM", false, "SFZM");
        public final static Property BPYJXS = new Property(52, String.class, "BPYJXS", false, "BPYJXS");
        public final static Property JDRQ = new Property(53, String.class, "JDRQ", false, "JDRQ");
        public final static Property FXSFDB = new Property(54, String.class, "FXSFDB", false, "FXSFDB");
        public final static Property XDZCLD = new Property(55, String.class, "XDZCLD", false, "XDZCLD");
        public final static Property XTFYJ = new Property(56, String.class, "XTFYJ", false, "XTFYJ");
        public final static Property XPXBQ = new Property(57, String.class, "XPXBQ", false, "XPXBQ");
        public final static Property SHMD = new Property(58, String.class, "SHMD", false, "SHMD");
        public final static Property XYQDFY = new Property(59, String.class, "XYQDFY", false, "XYQDFY");
        public final static Property XYKSSJ = new Property(60, String.class, "XYKSSJ", false, "XYKSSJ");
        /**
         * XYJSSJ (ordinal 61) is the last plain string column. The three properties after it map
         * to text columns whose entity fields are not strings.
         */
        public final static Property XYJSSJ = new Property(61, String.class, "XYJSSJ", false, "XYJSSJ");
        /**
         * The type is declared as String.class because the column holds listgsConverter's text
         * form of the list. Query conditions on this property therefore compare against the stored
         * string, not against list elements. The upper-case column name LISTGS differs from the
         * Java name listgs.
         */
        public final static Property Listgs = new Property(62, String.class, "listgs", false, "LISTGS");
        /**
         * Like Listgs, this property describes the text column LISTSH that holds listshConverter's
         * serialized list, at ordinal 63.
         */
        public final static Property Listsh = new Property(63, String.class, "listsh", false, "LISTSH");
        /**
         * Final property, ordinal 64. The photo object is stored as text in TWP_PHOTO_ENTITY
         * through twpPhotoEntityConverter, and this property's Java type reflects that stored
         * string.
         */
        public final static Property TwpPhotoEntity = new Property(64, String.class, "twpPhotoEntity", false, "TWP_PHOTO_ENTITY");
    }

    /**
     * Turns the listgs list into a string for bind parameter 63, and turns the text at cursor
     * offset+62 back into a list. It is used for no other column.
     */
    private final SpicesStoreProductDataConverent listgsConverter = new SpicesStoreProductDataConverent();
    /**
     * A separate instance of the same converter class, used only for listsh at bind parameter 64
     * and cursor offset+63.
     */
    private final SpicesStoreProductDataConverent listshConverter = new SpicesStoreProductDataConverent();
    /**
     * Converts the single TWPPhotoEntity to and from the text in column TWP_PHOTO_ENTITY, at bind
     * parameter 65 and cursor offset+64.
     */
    private final TWPPhotoConverent twpPhotoEntityConverter = new TWPPhotoConverent();

    /**
     * Builds the DAO from the table configuration alone, passing no DaoSession to the base class.
     */
    public TwpdaCacheEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the owning DaoSession to AbstractDao, which keeps it alongside the configuration.
     */
    public TwpdaCacheEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Example: with ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS
        // "TWPDA_CACHE_ENTITY" and does nothing if the table exists. With false, the prefix is
        // empty and creating an existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The columns are listed in Property ordinal order, which both readEntity methods rely on.
        // "_id" is INTEGER PRIMARY KEY AUTOINCREMENT, so a NULL id on insert makes SQLite assign
        // the next row id. Every other column is TEXT with no NOT NULL, so fields left unbound are
        // stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TWPDA_CACHE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"QDID\" TEXT," + // 1: QDID
                "\"QDLB\" TEXT," + // 2: QDLB
                "\"QDLBMC\" TEXT," + // 3: QDLBMC
                "\"MDLB\" TEXT," + // 4: MDLB
                "\"MDLBMC\" TEXT," + // 5: MDLBMC
                "\"BSCBM\" TEXT," + // 6: BSCBM
                "\"BSCMC\" TEXT," + // 7: BSCMC
                "\"BMBM\" TEXT," + // 8: BMBM
                "\"BMMC\" TEXT," + // 9: BMMC
                "\"SFBM\" TEXT," + // 10: SFBM
                "\"SFMC\" TEXT," + // 11: SFMC
                "\"DJBM\" TEXT," + // 12: DJBM
                "\"DJMC\" TEXT," + // 13: DJMC
                "\"XQBM\" TEXT," + // 14: XQBM
                "\"XQMC\" TEXT," + // 15: XQMC
                "\"XZBM\" TEXT," + // 16: XZBM
                "\"XZMC\" TEXT," + // 17: XZMC
                "\"GSMC\" TEXT," + // 18: GSMC
                "\"DZMC\" TEXT," + // 19: DZMC
                "\"XXDZ\" TEXT," + // 20: XXDZ
                "\"LXR\" TEXT," + // 21: LXR
                "\"LXDH\" TEXT," + // 22: LXDH
                "\"ZXGT\" TEXT," + // 23: ZXGT
                "\"ZXYZ\" TEXT," + // 24: ZXYZ
                "\"ZXJZ\" TEXT," + // 25: ZXJZ
                "\"ZXHGDL\" TEXT," + // 26: ZXHGDL
                "\"ZXRJL\" TEXT," + // 27: ZXRJL
                "\"ZXCPLB\" TEXT," + // 28: ZXCPLB
                "\"JYMJ\" TEXT," + // 29: JYMJ
                "\"CLPX\" TEXT," + // 30: CLPX
                "\"CLSL\" TEXT," + // 31: CLSL
                "\"YWRYSL\" TEXT," + // 32: YWRYSL
                "\"PSCL\" TEXT," + // 33: PSCL
                "\"GHFS\" TEXT," + // 34: GHFS
                "\"GHFSMC\" TEXT," + // 35: GHFSMC
                "\"GHS\" TEXT," + // 36: GHS
                "\"SJDCSJ\" TEXT," + // 37: SJDCSJ
                "\"KHJL\" TEXT," + // 38: KHJL
                "\"HZZT\" TEXT," + // 39: HZZT
                "\"HZZTMC\" TEXT," + // 40: HZZTMC
                "\"SFZF\" TEXT," + // 41: SFZF
                "\"SFZFMC\" TEXT," + // 42: SFZFMC
                "\"SFYD\" TEXT," + // 43: SFYD
                "\"SFYDMC\" TEXT," + // 44: SFYDMC
                "\"BZ\" TEXT," + // 45: BZ
                "\"ZFMC\" TEXT," + // 46: ZFMC
                "\"JDR\" TEXT," + // 47: JDR
                "\"JDSJ\" TEXT," + // 48: JDSJ
                "\"JYZT\" TEXT," + // 49: JYZT
                "\"BPZT\" TEXT," + // 50: BPZT
                "\"SFZM\" TEXT," + // 51: SFZM
                "\"BPYJXS\" TEXT," + // 52: BPYJXS
                "\"JDRQ\" TEXT," + // 53: JDRQ
                "\"FXSFDB\" TEXT," + // 54: FXSFDB
                "\"XDZCLD\" TEXT," + // 55: XDZCLD
                "\"XTFYJ\" TEXT," + // 56: XTFYJ
                "\"XPXBQ\" TEXT," + // 57: XPXBQ
                "\"SHMD\" TEXT," + // 58: SHMD
                "\"XYQDFY\" TEXT," + // 59: XYQDFY
                "\"XYKSSJ\" TEXT," + // 60: XYKSSJ
                "\"XYJSSJ\" TEXT," + // 61: XYJSSJ
                "\"LISTGS\" TEXT," + // 62: listgs
                "\"LISTSH\" TEXT," + // 63: listsh
                "\"TWP_PHOTO_ENTITY\" TEXT);"); // 64: twpPhotoEntity
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Example: with ifExists false the SQL is DROP TABLE "TWPDA_CACHE_ENTITY", which raises an
        // error when the table is absent. With true, IF EXISTS makes the drop a no-op in that
        // case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TWPDA_CACHE_ENTITY\"";
        // Removes the table and all cached rows. Callers that drop and then call createTable
        // rebuild an empty table with the current column list.
        db.execSQL(sql);
    }

    /**
     * Binding for greenDAO's Database statement wrapper. The SQLiteStatement overload below does
     * exactly the same steps, so any column change must be made in both.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TwpdaCacheEntity entity) {
        // The statement is reused for many entities, and null fields below are skipped rather than
        // bound. Clearing first resets every parameter to NULL; without it, a null field would
        // silently keep the previous entity's value.
        stmt.clearBindings();
 
        // SQL parameters are 1-based while Property ordinals are 0-based, so each field is bound
        // at its ordinal plus one. The id therefore goes to parameter 1.
        Long id = entity.getId();
        // A null id is left unbound (NULL). On insert this lets AUTOINCREMENT pick the key, which
        // updateKeyAfterInsert then copies into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // QDID is ordinal 1 and so is bound at parameter 2. Each following block keeps this
        // plus-one rule through parameter 62.
        String QDID = entity.getQDID();
        if (QDID != null) {
            stmt.bindString(2, QDID);
        }
 
        String QDLB = entity.getQDLB();
        if (QDLB != null) {
            stmt.bindString(3, QDLB);
        }
 
        String QDLBMC = entity.getQDLBMC();
        if (QDLBMC != null) {
            stmt.bindString(4, QDLBMC);
        }
 
        String MDLB = entity.getMDLB();
        if (MDLB != null) {
            stmt.bindString(5, MDLB);
        }
 
        String MDLBMC = entity.getMDLBMC();
        if (MDLBMC != null) {
            stmt.bindString(6, MDLBMC);
        }
 
        String BSCBM = entity.getBSCBM();
        if (BSCBM != null) {
            stmt.bindString(7, BSCBM);
        }
 
        String BSCMC = entity.getBSCMC();
        if (BSCMC != null) {
            stmt.bindString(8, BSCMC);
        }
 
        String BMBM = entity.getBMBM();
        if (BMBM != null) {
            stmt.bindString(9, BMBM);
        }
 
        String BMMC = entity.getBMMC();
        if (BMMC != null) {
            stmt.bindString(10, BMMC);
        }
 
        String SFBM = entity.getSFBM();
        if (SFBM != null) {
            stmt.bindString(11, SFBM);
        }
 
        String SFMC = entity.getSFMC();
        if (SFMC != null) {
            stmt.bindString(12, SFMC);
        }
 
        String DJBM = entity.getDJBM();
        if (DJBM != null) {
            stmt.bindString(13, DJBM);
        }
 
        String DJMC = entity.getDJMC();
        if (DJMC != null) {
            stmt.bindString(14, DJMC);
        }
 
        String XQBM = entity.getXQBM();
        if (XQBM != null) {
            stmt.bindString(15, XQBM);
        }
 
        String XQMC = entity.getXQMC();
        if (XQMC != null) {
            stmt.bindString(16, XQMC);
        }
 
        String XZBM = entity.getXZBM();
        if (XZBM != null) {
            stmt.bindString(17, XZBM);
        }
 
        String XZMC = entity.getXZMC();
        if (XZMC != null) {
            stmt.bindString(18, XZMC);
        }
 
        String GSMC = entity.getGSMC();
        if (GSMC != null) {
            stmt.bindString(19, GSMC);
        }
 
        String DZMC = entity.getDZMC();
        if (DZMC != null) {
            stmt.bindString(20, DZMC);
        }
 
        String XXDZ = entity.getXXDZ();
        if (XXDZ != null) {
            stmt.bindString(21, XXDZ);
        }
 
        // LXR is ordinal 21 and bound at parameter 22. Its column is TEXT, so the string is stored
        // as given.
        String LXR = entity.getLXR();
        if (LXR != null) {
            stmt.bindString(22, LXR);
        }
 
        String LXDH = entity.getLXDH();
        if (LXDH != null) {
            stmt.bindString(23, LXDH);
        }
 
        String ZXGT = entity.getZXGT();
        if (ZXGT != null) {
            stmt.bindString(24, ZXGT);
        }
 
        String ZXYZ = entity.getZXYZ();
        if (ZXYZ != null) {
            stmt.bindString(25, ZXYZ);
        }
 
        String ZXJZ = entity.getZXJZ();
        if (ZXJZ != null) {
            stmt.bindString(26, ZXJZ);
        }
 
        String ZXHGDL = entity.getZXHGDL();
        if (ZXHGDL != null) {
            stmt.bindString(27, ZXHGDL);
        }
 
        String ZXRJL = entity.getZXRJL();
        if (ZXRJL != null) {
            stmt.bindString(28, ZXRJL);
        }
 
        String ZXCPLB = entity.getZXCPLB();
        if (ZXCPLB != null) {
            stmt.bindString(29, ZXCPLB);
        }
 
        String JYMJ = entity.getJYMJ();
        if (JYMJ != null) {
            stmt.bindString(30, JYMJ);
        }
 
        String CLPX = entity.getCLPX();
        if (CLPX != null) {
            stmt.bindString(31, CLPX);
        }
 
        String CLSL = entity.getCLSL();
        if (CLSL != null) {
            stmt.bindString(32, CLSL);
        }
 
        String YWRYSL = entity.getYWRYSL();
        if (YWRYSL != null) {
            stmt.bindString(33, YWRYSL);
        }
 
        String PSCL = entity.getPSCL();
        if (PSCL != null) {
            stmt.bindString(34, PSCL);
        }
 
        String GHFS = entity.getGHFS();
        if (GHFS != null) {
            stmt.bindString(35, GHFS);
        }
 
        String GHFSMC = entity.getGHFSMC();
        if (GHFSMC != null) {
            stmt.bindString(36, GHFSMC);
        }
 
        String GHS = entity.getGHS();
        if (GHS != null) {
            stmt.bindString(37, GHS);
        }
 
        String SJDCSJ = entity.getSJDCSJ();
        if (SJDCSJ != null) {
            stmt.bindString(38, SJDCSJ);
        }
 
        String KHJL = entity.getKHJL();
        if (KHJL != null) {
            stmt.bindString(39, KHJL);
        }
 
        String HZZT = entity.getHZZT();
        if (HZZT != null) {
            stmt.bindString(40, HZZT);
        }
 
        String HZZTMC = entity.getHZZTMC();
        if (HZZTMC != null) {
            stmt.bindString(41, HZZTMC);
        }
 
        // SFZF is ordinal 41 and bound at parameter 42. A null value stays NULL because of the
        // clearBindings call above.
        String SFZF = entity.getSFZF();
        if (SFZF != null) {
            stmt.bindString(42, SFZF);
        }
 
        String SFZFMC = entity.getSFZFMC();
        if (SFZFMC != null) {
            stmt.bindString(43, SFZFMC);
        }
 
        String SFYD = entity.getSFYD();
        if (SFYD != null) {
            stmt.bindString(44, SFYD);
        }
 
        String SFYDMC = entity.getSFYDMC();
        if (SFYDMC != null) {
            stmt.bindString(45, SFYDMC);
        }
 
        String BZ = entity.getBZ();
        if (BZ != null) {
            stmt.bindString(46, BZ);
        }
 
        String ZFMC = entity.getZFMC();
        if (ZFMC != null) {
            stmt.bindString(47, ZFMC);
        }
 
        String JDR = entity.getJDR();
        if (JDR != null) {
            stmt.bindString(48, JDR);
        }
 
        String JDSJ = entity.getJDSJ();
        if (JDSJ != null) {
            stmt.bindString(49, JDSJ);
        }
 
        String JYZT = entity.getJYZT();
        if (JYZT != null) {
            stmt.bindString(50, JYZT);
        }
 
        String BPZT = entity.getBPZT();
        if (BPZT != null) {
            stmt.bindString(51, BPZT);
        }
 
        String SFZM = entity.getSFZM();
        if (SFZM != null) {
            stmt.bindString(52, SFZM);
        }
 
        String BPYJXS = entity.getBPYJXS();
        if (BPYJXS != null) {
            stmt.bindString(53, BPYJXS);
        }
 
        String JDRQ = entity.getJDRQ();
        if (JDRQ != null) {
            stmt.bindString(54, JDRQ);
        }
 
        String FXSFDB = entity.getFXSFDB();
        if (FXSFDB != null) {
            stmt.bindString(55, FXSFDB);
        }
 
        String XDZCLD = entity.getXDZCLD();
        if (XDZCLD != null) {
            stmt.bindString(56, XDZCLD);
        }
 
        String XTFYJ = entity.getXTFYJ();
        if (XTFYJ != null) {
            stmt.bindString(57, XTFYJ);
        }
 
        String XPXBQ = entity.getXPXBQ();
        if (XPXBQ != null) {
            stmt.bindString(58, XPXBQ);
        }
 
        String SHMD = entity.getSHMD();
        if (SHMD != null) {
            stmt.bindString(59, SHMD);
        }
 
        String XYQDFY = entity.getXYQDFY();
        if (XYQDFY != null) {
            stmt.bindString(60, XYQDFY);
        }
 
        String XYKSSJ = entity.getXYKSSJ();
        if (XYKSSJ != null) {
            stmt.bindString(61, XYKSSJ);
        }
 
        // XYJSSJ is ordinal 61 and bound at parameter 62. It is the last field bound as a raw
        // string.
        String XYJSSJ = entity.getXYJSSJ();
        if (XYJSSJ != null) {
            stmt.bindString(62, XYJSSJ);
        }
 
        // The list is stored as the converter's string form. A null list leaves parameter 63 NULL,
        // which readEntity turns back into a null list instead of calling the converter.
        List<SpicesStoreProductDataBean> listgs = entity.getListgs();
        if (listgs != null) {
            stmt.bindString(63, listgsConverter.convertToDatabaseValue(listgs));
        }
 
        // listsh goes to parameter 64 through its own converter, with the same null handling as
        // listgs.
        List<SpicesStoreProductDataBean> listsh = entity.getListsh();
        if (listsh != null) {
            stmt.bindString(64, listshConverter.convertToDatabaseValue(listsh));
        }
 
        TWPPhotoEntity twpPhotoEntity = entity.getTwpPhotoEntity();
        if (twpPhotoEntity != null) {
            // Parameter 65 is the last one and matches the 65 columns in createTable. The photo
            // object is stored as the converter's string.
            stmt.bindString(65, twpPhotoEntityConverter.convertToDatabaseValue(twpPhotoEntity));
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement. The two
     * must stay identical so both statement paths write the same row.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TwpdaCacheEntity entity) {
        // Clearing resets all 65 parameters to NULL before binding. Without it, values from the
        // entity bound last could leak into fields that are null here.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Binding the id only when it is present keeps NULL for new entities, so SQLite
            // generates the key.
            stmt.bindLong(1, id);
        }
 
        String QDID = entity.getQDID();
        if (QDID != null) {
            stmt.bindString(2, QDID);
        }
 
        String QDLB = entity.getQDLB();
        if (QDLB != null) {
            stmt.bindString(3, QDLB);
        }
 
        String QDLBMC = entity.getQDLBMC();
        if (QDLBMC != null) {
            stmt.bindString(4, QDLBMC);
        }
 
        String MDLB = entity.getMDLB();
        if (MDLB != null) {
            stmt.bindString(5, MDLB);
        }
 
        String MDLBMC = entity.getMDLBMC();
        if (MDLBMC != null) {
            stmt.bindString(6, MDLBMC);
        }
 
        String BSCBM = entity.getBSCBM();
        if (BSCBM != null) {
            stmt.bindString(7, BSCBM);
        }
 
        String BSCMC = entity.getBSCMC();
        if (BSCMC != null) {
            stmt.bindString(8, BSCMC);
        }
 
        String BMBM = entity.getBMBM();
        if (BMBM != null) {
            stmt.bindString(9, BMBM);
        }
 
        String BMMC = entity.getBMMC();
        if (BMMC != null) {
            stmt.bindString(10, BMMC);
        }
 
        String SFBM = entity.getSFBM();
        if (SFBM != null) {
            stmt.bindString(11, SFBM);
        }
 
        String SFMC = entity.getSFMC();
        if (SFMC != null) {
            stmt.bindString(12, SFMC);
        }
 
        String DJBM = entity.getDJBM();
        if (DJBM != null) {
            stmt.bindString(13, DJBM);
        }
 
        String DJMC = entity.getDJMC();
        if (DJMC != null) {
            stmt.bindString(14, DJMC);
        }
 
        String XQBM = entity.getXQBM();
        if (XQBM != null) {
            stmt.bindString(15, XQBM);
        }
 
        String XQMC = entity.getXQMC();
        if (XQMC != null) {
            stmt.bindString(16, XQMC);
        }
 
        String XZBM = entity.getXZBM();
        if (XZBM != null) {
            stmt.bindString(17, XZBM);
        }
 
        String XZMC = entity.getXZMC();
        if (XZMC != null) {
            stmt.bindString(18, XZMC);
        }
 
        String GSMC = entity.getGSMC();
        if (GSMC != null) {
            stmt.bindString(19, GSMC);
        }
 
        String DZMC = entity.getDZMC();
        if (DZMC != null) {
            stmt.bindString(20, DZMC);
        }
 
        String XXDZ = entity.getXXDZ();
        if (XXDZ != null) {
            stmt.bindString(21, XXDZ);
        }
 
        String LXR = entity.getLXR();
        if (LXR != null) {
            stmt.bindString(22, LXR);
        }
 
        String LXDH = entity.getLXDH();
        if (LXDH != null) {
            // LXDH is ordinal 22 and bound at parameter 23, the same position as in the other
            // overload.
            stmt.bindString(23, LXDH);
        }
 
        String ZXGT = entity.getZXGT();
        if (ZXGT != null) {
            stmt.bindString(24, ZXGT);
        }
 
        String ZXYZ = entity.getZXYZ();
        if (ZXYZ != null) {
            stmt.bindString(25, ZXYZ);
        }
 
        String ZXJZ = entity.getZXJZ();
        if (ZXJZ != null) {
            stmt.bindString(26, ZXJZ);
        }
 
        String ZXHGDL = entity.getZXHGDL();
        if (ZXHGDL != null) {
            stmt.bindString(27, ZXHGDL);
        }
 
        String ZXRJL = entity.getZXRJL();
        if (ZXRJL != null) {
            stmt.bindString(28, ZXRJL);
        }
 
        String ZXCPLB = entity.getZXCPLB();
        if (ZXCPLB != null) {
            stmt.bindString(29, ZXCPLB);
        }
 
        String JYMJ = entity.getJYMJ();
        if (JYMJ != null) {
            stmt.bindString(30, JYMJ);
        }
 
        String CLPX = entity.getCLPX();
        if (CLPX != null) {
            stmt.bindString(31, CLPX);
        }
 
        String CLSL = entity.getCLSL();
        if (CLSL != null) {
            stmt.bindString(32, CLSL);
        }
 
        String YWRYSL = entity.getYWRYSL();
        if (YWRYSL != null) {
            stmt.bindString(33, YWRYSL);
        }
 
        String PSCL = entity.getPSCL();
        if (PSCL != null) {
            stmt.bindString(34, PSCL);
        }
 
        String GHFS = entity.getGHFS();
        if (GHFS != null) {
            stmt.bindString(35, GHFS);
        }
 
        String GHFSMC = entity.getGHFSMC();
        if (GHFSMC != null) {
            stmt.bindString(36, GHFSMC);
        }
 
        String GHS = entity.getGHS();
        if (GHS != null) {
            stmt.bindString(37, GHS);
        }
 
        String SJDCSJ = entity.getSJDCSJ();
        if (SJDCSJ != null) {
            stmt.bindString(38, SJDCSJ);
        }
 
        String KHJL = entity.getKHJL();
        if (KHJL != null) {
            stmt.bindString(39, KHJL);
        }
 
        String HZZT = entity.getHZZT();
        if (HZZT != null) {
            stmt.bindString(40, HZZT);
        }
 
        String HZZTMC = entity.getHZZTMC();
        if (HZZTMC != null) {
            stmt.bindString(41, HZZTMC);
        }
 
        String SFZF = entity.getSFZF();
        if (SFZF != null) {
            stmt.bindString(42, SFZF);
        }
 
        String SFZFMC = entity.getSFZFMC();
        if (SFZFMC != null) {
            stmt.bindString(43, SFZFMC);
        }
 
        String SFYD = entity.getSFYD();
        if (SFYD != null) {
            stmt.bindString(44, SFYD);
        }
 
        String SFYDMC = entity.getSFYDMC();
        if (SFYDMC != null) {
            stmt.bindString(45, SFYDMC);
        }
 
        String BZ = entity.getBZ();
        if (BZ != null) {
            // BZ is ordinal 45 and bound at parameter 46.
            stmt.bindString(46, BZ);
        }
 
        String ZFMC = entity.getZFMC();
        if (ZFMC != null) {
            stmt.bindString(47, ZFMC);
        }
 
        String JDR = entity.getJDR();
        if (JDR != null) {
            stmt.bindString(48, JDR);
        }
 
        String JDSJ = entity.getJDSJ();
        if (JDSJ != null) {
            stmt.bindString(49, JDSJ);
        }
 
        String JYZT = entity.getJYZT();
        if (JYZT != null) {
            stmt.bindString(50, JYZT);
        }
 
        String BPZT = entity.getBPZT();
        if (BPZT != null) {
            stmt.bindString(51, BPZT);
        }
 
        String SFZM = entity.getSFZM();
        if (SFZM != null) {
            stmt.bindString(52, SFZM);
        }
 
        String BPYJXS = entity.getBPYJXS();
        if (BPYJXS != null) {
            stmt.bindString(53, BPYJXS);
        }
 
        String JDRQ = entity.getJDRQ();
        if (JDRQ != null) {
            stmt.bindString(54, JDRQ);
        }
 
        String FXSFDB = entity.getFXSFDB();
        if (FXSFDB != null) {
            stmt.bindString(55, FXSFDB);
        }
 
        String XDZCLD = entity.getXDZCLD();
        if (XDZCLD != null) {
            stmt.bindString(56, XDZCLD);
        }
 
        String XTFYJ = entity.getXTFYJ();
        if (XTFYJ != null) {
            stmt.bindString(57, XTFYJ);
        }
 
        String XPXBQ = entity.getXPXBQ();
        if (XPXBQ != null) {
            stmt.bindString(58, XPXBQ);
        }
 
        String SHMD = entity.getSHMD();
        if (SHMD != null) {
            stmt.bindString(59, SHMD);
        }
 
        String XYQDFY = entity.getXYQDFY();
        if (XYQDFY != null) {
            stmt.bindString(60, XYQDFY);
        }
 
        String XYKSSJ = entity.getXYKSSJ();
        if (XYKSSJ != null) {
            stmt.bindString(61, XYKSSJ);
        }
 
        String XYJSSJ = entity.getXYJSSJ();
        if (XYJSSJ != null) {
            stmt.bindString(62, XYJSSJ);
        }
 
        List<SpicesStoreProductDataBean> listgs = entity.getListgs();
        if (listgs != null) {
            // The list is serialized by listgsConverter before binding. A null list stays NULL in
            // parameter 63.
            stmt.bindString(63, listgsConverter.convertToDatabaseValue(listgs));
        }
 
        List<SpicesStoreProductDataBean> listsh = entity.getListsh();
        if (listsh != null) {
            stmt.bindString(64, listshConverter.convertToDatabaseValue(listsh));
        }
 
        TWPPhotoEntity twpPhotoEntity = entity.getTwpPhotoEntity();
        if (twpPhotoEntity != null) {
            // TWPPhotoEntity goes through twpPhotoEntityConverter to parameter 65, the final
            // column.
            stmt.bindString(65, twpPhotoEntityConverter.convertToDatabaseValue(twpPhotoEntity));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index where this table's columns start in the row, for example 0
        // for a plain query on this table. The key sits at offset+0. A NULL there yields null
        // rather than the 0 that getLong would return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TwpdaCacheEntity readEntity(Cursor cursor, int offset) {
        // Arguments are passed positionally in ordinal order, so the entity constructor's
        // parameter order must match the column list. Each argument reads cursor index offset+i
        // for ordinal i; with offset 0, listgs comes from index 62. Every column is checked with
        // isNull first, so NULL text gives null rather than a string, and NULL list or photo
        // columns skip their converters.
        TwpdaCacheEntity entity = new TwpdaCacheEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // QDID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // QDLB
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // QDLBMC
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // MDLB
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // MDLBMC
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // BSCBM
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // BSCMC
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // BMBM
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // BMMC
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // SFBM
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // SFMC
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // DJBM
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // DJMC
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // XQBM
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // XQMC
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // XZBM
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // XZMC
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // GSMC
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // DZMC
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // XXDZ
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // LXR
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // LXDH
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // ZXGT
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // ZXYZ
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // ZXJZ
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // ZXHGDL
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // ZXRJL
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // ZXCPLB
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // JYMJ
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // CLPX
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // CLSL
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // YWRYSL
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // PSCL
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // GHFS
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // GHFSMC
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // GHS
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // SJDCSJ
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // KHJL
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // HZZT
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // HZZTMC
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // SFZF
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // SFZFMC
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // SFYD
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // SFYDMC
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // BZ
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // ZFMC
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // JDR
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // JDSJ
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // JYZT
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // BPZT
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // SFZM
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // BPYJXS
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // JDRQ
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // FXSFDB
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // XDZCLD
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // XTFYJ
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // XPXBQ
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // SHMD
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // XYQDFY
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // XYKSSJ
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // XYJSSJ
            cursor.isNull(offset + 62) ? null : listgsConverter.convertToEntityProperty(cursor.getString(offset + 62)), // listgs
            cursor.isNull(offset + 63) ? null : listshConverter.convertToEntityProperty(cursor.getString(offset + 63)), // listsh
            cursor.isNull(offset + 64) ? null : twpPhotoEntityConverter.convertToEntityProperty(cursor.getString(offset + 64)) // twpPhotoEntity
        );
        // The new entity carries the key read at offset+0. The base class uses it to track the
        // instance, for example when caching loaded entities.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TwpdaCacheEntity entity, int offset) {
        // Refreshes an existing instance in place, using the same offset rule as the constructor
        // path. Every setter is called, so a NULL column sets the field to null instead of leaving
        // the old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setQDID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setQDLB(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQDLBMC(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMDLB(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMDLBMC(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBSCBM(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBSCMC(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBMBM(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBMMC(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSFBM(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSFMC(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDJBM(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDJMC(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setXQBM(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setXQMC(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setXZBM(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setXZMC(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setGSMC(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setDZMC(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setXXDZ(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // LXR is read from offset+21, matching ordinal 21 and bind parameter 22.
        entity.setLXR(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setLXDH(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setZXGT(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setZXYZ(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setZXJZ(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setZXHGDL(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setZXRJL(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setZXCPLB(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setJYMJ(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setCLPX(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setCLSL(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setYWRYSL(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setPSCL(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setGHFS(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setGHFSMC(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setGHS(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setSJDCSJ(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setKHJL(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setHZZT(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setHZZTMC(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setSFZF(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setSFZFMC(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setSFYD(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setSFYDMC(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        // BZ is read from offset+45, the same position used when it was bound at parameter 46.
        entity.setBZ(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setZFMC(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setJDR(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setJDSJ(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setJYZT(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setBPZT(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setSFZM(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setBPYJXS(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setJDRQ(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setFXSFDB(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setXDZCLD(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setXTFYJ(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setXPXBQ(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setSHMD(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setXYQDFY(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setXYKSSJ(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        // XYJSSJ at offset+61 is the last plain string read. The three calls below go through
        // converters.
        entity.setXYJSSJ(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        // The text at offset+62 is turned back into a list by the same converter that serialized
        // it at parameter 63.
        entity.setListgs(cursor.isNull(offset + 62) ? null : listgsConverter.convertToEntityProperty(cursor.getString(offset + 62)));
        entity.setListsh(cursor.isNull(offset + 63) ? null : listshConverter.convertToEntityProperty(cursor.getString(offset + 63)));
        // The photo column at offset+64 is rebuilt by twpPhotoEntityConverter. A NULL column sets
        // the photo field to null.
        entity.setTwpPhotoEntity(cursor.isNull(offset + 64) ? null : twpPhotoEntityConverter.convertToEntityProperty(cursor.getString(offset + 64)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TwpdaCacheEntity entity, long rowId) {
        // rowId is the key SQLite assigned to the inserted row. Writing it into the entity lets
        // later calls to getKey, update or delete find the row; e.g. inserting with a null id and
        // getting rowId 7 leaves entity.getId() equal to 7.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TwpdaCacheEntity entity) {
        // A null entity yields a null key instead of reading an id from it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(TwpdaCacheEntity entity) {
        // Returns true once the entity has an id, either set before insert or copied in by
        // updateKeyAfterInsert. A new entity with a null id reports false.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type can be changed after
        // creation, which is what allows updateKeyAfterInsert to store the generated key on the
        // inserted entity.
        return true;
    }
    
}
