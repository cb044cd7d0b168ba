/*
 * Maps ShoppingCartEntity objects to rows of the SQLite table SHOPPING_CART_ENTITY through
 * greenDAO's AbstractDao, keyed by a nullable Long id. createTable and dropTable manage the
 * schema. The two bindValues methods copy an entity's 35 fields into statement parameters 1 to 35,
 * and readKey and the two readEntity methods read them back from a cursor starting at a
 * caller-given offset. Properties, the CREATE TABLE column list, the bind indexes, the cursor
 * positions and the entity constructor's argument order all follow one column order. For a field
 * with ordinal n, the bind index is n + 1 and the cursor position is offset + n. After an insert,
 * updateKeyAfterInsert writes the new row id back into the entity.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.jlyxh.e_commerce.entity.ShoppingCartEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SHOPPING_CART_ENTITY".
 */
public class ShoppingCartEntityDao extends AbstractDao<ShoppingCartEntity, Long> {

    /**
     * Name of the table this class reads and writes. createTable and dropTable spell the same name
     * as a quoted literal rather than using this constant, so renaming the table means changing
     * all three places.
     */
    public static final String TABLENAME = "SHOPPING_CART_ENTITY";

    /**
     * Properties of entity ShoppingCartEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, property name, primary-key flag and
         * column name. Id is the only property flagged as primary key, and it maps to column
         * "_id". Its ordinal 0 is cursor position offset + 0 and bind index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Every property from here on is a String column outside the key. Each ordinal n pairs
         * with bind index n + 1 in bindValues and with cursor position offset + n in readEntity,
         * e.g. CPBM has ordinal 1, bind index 2 and cursor position offset + 1.
         */
        public final static Property CPBM = new Property(1, String.class, "CPBM", false, "CPBM");
        public final static Property CPMC = new Property(2, String.class, "CPMC", false, "CPMC");
        public final static Property GGXH = new Property(3, String.class, "GGXH", false, "GGXH");
        public final static Property JLDW = new Property(4, String.class, "JLDW", false, "JLDW");
        public final static Property JLDWMC = new Property(5, String.class, "JLDWMC", false, "JLDWMC");
        public final static Property HSBM = new Property(6, String.class, "HSBM", false, "HSBM");
        public final static Property DHBS = new Property(7, String.class, "DHBS", false, "DHBS");
        public final static Property PZZL = new Property(8, String.class, "PZZL", false, "PZZL");
        public final static Property CPJG = new Property(9, String.class, "CPJG", false, "CPJG");
        /**
         * Property name and column name differ here: QueryBuilder conditions built from this
         * Property use the column "SHUI_LV", while the entity accessors use the name ShuiLv.
         */
        public final static Property ShuiLv = new Property(10, String.class, "ShuiLv", false, "SHUI_LV");
        public final static Property CPLX = new Property(11, String.class, "CPLX", false, "CPLX");
        public final static Property LCCPLX = new Property(12, String.class, "LCCPLX", false, "LCCPLX");
        public final static Property CPCPLX = new Property(13, String.class, "CPCPLX", false, "CPCPLX");
        public final static Property DJ = new Property(14, String.class, "DJ", false, "DJ");
        public final static Property LSDJ = new Property(15, String.class, "LSDJ", false, "LSDJ");
        public final static Property XH = new Property(16, String.class, "XH", false, "XH");
        public final static Property SFCXCP = new Property(17, String.class, "SFCXCP", false, "SFCXCP");
        public final static Property CXXLZS = new Property(18, String.class, "CXXLZS", false, "CXXLZS");
        public final static Property CXLX = new Property(19, String.class, "CXLX", false, "CXLX");
        public final static Property SFXSLSDJ = new Property(20, String.class, "SFXSLSDJ", false, "SFXSLSDJ");
        public final static Property SFXSSL = new Property(21, String.class, "SFXSSL", false, "SFXSSL");
        public final static Property SFYXXGDJ = new Property(22, String.class, "SFYXXGDJ", false, "SFYXXGDJ");
        public final static Property FPLX = new Property(23, String.class, "FPLX", false, "FPLX");
        public final static Property FPLXMC = new Property(24, String.class, "FPLXMC", false, "FPLXMC");
        public final static Property MDMC = new Property(25, String.class, "MDMC", false, "MDMC");
        public final static Property ZDJG = new Property(26, String.class, "ZDJG", false, "ZDJG");
        public final static Property YJDJ = new Property(27, String.class, "YJDJ", false, "YJDJ");
        public final static Property CPSL = new Property(28, String.class, "CPSL", false, "CPSL");
        public final static Property CPDJ = new Property(29, String.class, "CPDJ", false, "CPDJ");
        public final static Property DZXXL = new Property(30, String.class, "DZXXL", false, "DZXXL");
        public final static Property SFXSBZQ = new Property(31, String.class, "SFXSBZQ", false, "SFXSBZQ");
        /**
         * As with ShuiLv, the column names here are SC_DW, BZQ and SF_JG_JH, not the property
         * names ScDw, Bzq and SfJgJh. Raw SQL must use the column names.
         */
        public final static Property ScDw = new Property(32, String.class, "ScDw", false, "SC_DW");
        public final static Property Bzq = new Property(33, String.class, "Bzq", false, "BZQ");
        /**
         * Ordinal 34 is the last one, giving 35 columns. A new column needs ordinal 35, a matching
         * entry in the CREATE TABLE string, bind index 36 in both bindValues methods, cursor
         * position offset + 35 in both readEntity methods, and a new entity constructor argument
         * in the same position.
         */
        public final static Property SfJgJh = new Property(34, String.class, "SfJgJh", false, "SF_JG_JH");
    }


    /**
     * Builds the DAO from the table configuration alone, passing no session to the base class.
     */
    public ShoppingCartEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the single-argument constructor, but also hands the DaoSession to the base class.
     */
    public ShoppingCartEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // on a database that already has the table does nothing instead of failing. With false, an
        // existing table makes execSQL fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here must match the Properties ordinals. "_id" is INTEGER PRIMARY KEY
        // AUTOINCREMENT, so when it is left NULL on insert, SQLite assigns a new id larger than
        // any used before. Every other column is nullable TEXT with no constraint, which is why
        // each field may be stored or read as null.
        db.execSQL("CREATE TABLE " + constraint + "\"SHOPPING_CART_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CPBM\" TEXT," + // 1: CPBM
                "\"CPMC\" TEXT," + // 2: CPMC
                "\"GGXH\" TEXT," + // 3: GGXH
                "\"JLDW\" TEXT," + // 4: JLDW
                "\"JLDWMC\" TEXT," + // 5: JLDWMC
                "\"HSBM\" TEXT," + // 6: HSBM
                "\"DHBS\" TEXT," + // 7: DHBS
                "\"PZZL\" TEXT," + // 8: PZZL
                "\"CPJG\" TEXT," + // 9: CPJG
                "\"SHUI_LV\" TEXT," + // 10: ShuiLv
                "\"CPLX\" TEXT," + // 11: CPLX
                "\"LCCPLX\" TEXT," + // 12: LCCPLX
                "\"CPCPLX\" TEXT," + // 13: CPCPLX
                "\"DJ\" TEXT," + // 14: DJ
                "\"LSDJ\" TEXT," + // 15: LSDJ
                "\"XH\" TEXT," + // 16: XH
                "\"SFCXCP\" TEXT," + // 17: SFCXCP
                "\"CXXLZS\" TEXT," + // 18: CXXLZS
                "\"CXLX\" TEXT," + // 19: CXLX
                "\"SFXSLSDJ\" TEXT," + // 20: SFXSLSDJ
                "\"SFXSSL\" TEXT," + // 21: SFXSSL
                "\"SFYXXGDJ\" TEXT," + // 22: SFYXXGDJ
                "\"FPLX\" TEXT," + // 23: FPLX
                "\"FPLXMC\" TEXT," + // 24: FPLXMC
                "\"MDMC\" TEXT," + // 25: MDMC
                "\"ZDJG\" TEXT," + // 26: ZDJG
                "\"YJDJ\" TEXT," + // 27: YJDJ
                "\"CPSL\" TEXT," + // 28: CPSL
                "\"CPDJ\" TEXT," + // 29: CPDJ
                "\"DZXXL\" TEXT," + // 30: DZXXL
                "\"SFXSBZQ\" TEXT," + // 31: SFXSBZQ
                "\"SC_DW\" TEXT," + // 32: ScDw
                "\"BZQ\" TEXT," + // 33: Bzq
                "\"SF_JG_JH\" TEXT);"); // 34: SfJgJh
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table is a no-op. With false, execSQL fails when
        // the table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHOPPING_CART_ENTITY\"";
        // Dropping the table deletes every stored cart row along with the schema.
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO DatabaseStatement for insert or update. The SQLiteStatement overload below
     * binds the same fields to the same indexes, and the two must be changed together.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ShoppingCartEntity entity) {
        // Statements are reused across entities. Clearing first resets every parameter to NULL, so
        // a field skipped below because it is null is stored as NULL and does not keep the
        // previous entity's value.
        stmt.clearBindings();

        // A null id leaves parameter 1 as NULL, and the AUTOINCREMENT key then gets a fresh value
        // from SQLite. A non-null id, e.g. 7, is bound as 7 and targets that row.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // CPBM is property ordinal 1, so it binds to parameter 2. Each later field keeps the same
        // ordinal + 1 rule, ending with index 35.
        String CPBM = entity.getCPBM();
        if (CPBM != null) {
            stmt.bindString(2, CPBM);
        }

        String CPMC = entity.getCPMC();
        if (CPMC != null) {
            stmt.bindString(3, CPMC);
        }

        String GGXH = entity.getGGXH();
        if (GGXH != null) {
            stmt.bindString(4, GGXH);
        }

        String JLDW = entity.getJLDW();
        if (JLDW != null) {
            stmt.bindString(5, JLDW);
        }

        String JLDWMC = entity.getJLDWMC();
        if (JLDWMC != null) {
            stmt.bindString(6, JLDWMC);
        }

        String HSBM = entity.getHSBM();
        if (HSBM != null) {
            stmt.bindString(7, HSBM);
        }

        String DHBS = entity.getDHBS();
        if (DHBS != null) {
            stmt.bindString(8, DHBS);
        }

        String PZZL = entity.getPZZL();
        if (PZZL != null) {
            stmt.bindString(9, PZZL);
        }

        String CPJG = entity.getCPJG();
        if (CPJG != null) {
            stmt.bindString(10, CPJG);
        }

        // ShuiLv has ordinal 10 and binds to index 11, which is the SHUI_LV column. The Java name
        // and the column name differ, but the position rule is unchanged.
        String ShuiLv = entity.getShuiLv();
        if (ShuiLv != null) {
            stmt.bindString(11, ShuiLv);
        }

        String CPLX = entity.getCPLX();
        if (CPLX != null) {
            stmt.bindString(12, CPLX);
        }

        String LCCPLX = entity.getLCCPLX();
        if (LCCPLX != null) {
            stmt.bindString(13, LCCPLX);
        }

        String CPCPLX = entity.getCPCPLX();
        if (CPCPLX != null) {
            stmt.bindString(14, CPCPLX);
        }

        String DJ = entity.getDJ();
        if (DJ != null) {
            stmt.bindString(15, DJ);
        }

        String LSDJ = entity.getLSDJ();
        if (LSDJ != null) {
            stmt.bindString(16, LSDJ);
        }

        String XH = entity.getXH();
        if (XH != null) {
            stmt.bindString(17, XH);
        }

        String SFCXCP = entity.getSFCXCP();
        if (SFCXCP != null) {
            stmt.bindString(18, SFCXCP);
        }

        String CXXLZS = entity.getCXXLZS();
        if (CXXLZS != null) {
            stmt.bindString(19, CXXLZS);
        }

        String CXLX = entity.getCXLX();
        if (CXLX != null) {
            stmt.bindString(20, CXLX);
        }

        String SFXSLSDJ = entity.getSFXSLSDJ();
        if (SFXSLSDJ != null) {
            stmt.bindString(21, SFXSLSDJ);
        }

        String SFXSSL = entity.getSFXSSL();
        if (SFXSSL != null) {
            stmt.bindString(22, SFXSSL);
        }

        String SFYXXGDJ = entity.getSFYXXGDJ();
        if (SFYXXGDJ != null) {
            stmt.bindString(23, SFYXXGDJ);
        }

        String FPLX = entity.getFPLX();
        if (FPLX != null) {
            stmt.bindString(24, FPLX);
        }

        String FPLXMC = entity.getFPLXMC();
        if (FPLXMC != null) {
            stmt.bindString(25, FPLXMC);
        }

        String MDMC = entity.getMDMC();
        if (MDMC != null) {
            stmt.bindString(26, MDMC);
        }

        String ZDJG = entity.getZDJG();
        if (ZDJG != null) {
            stmt.bindString(27, ZDJG);
        }

        String YJDJ = entity.getYJDJ();
        if (YJDJ != null) {
            stmt.bindString(28, YJDJ);
        }

        String CPSL = entity.getCPSL();
        if (CPSL != null) {
            stmt.bindString(29, CPSL);
        }

        String CPDJ = entity.getCPDJ();
        if (CPDJ != null) {
            stmt.bindString(30, CPDJ);
        }

        String DZXXL = entity.getDZXXL();
        if (DZXXL != null) {
            stmt.bindString(31, DZXXL);
        }

        String SFXSBZQ = entity.getSFXSBZQ();
        if (SFXSBZQ != null) {
            stmt.bindString(32, SFXSBZQ);
        }

        String ScDw = entity.getScDw();
        if (ScDw != null) {
            stmt.bindString(33, ScDw);
        }

        String Bzq = entity.getBzq();
        if (Bzq != null) {
            stmt.bindString(34, Bzq);
        }

        // SfJgJh is the last field, at index 35. This index must stay equal to the column count
        // declared in createTable.
        String SfJgJh = entity.getSfJgJh();
        if (SfJgJh != null) {
            stmt.bindString(35, SfJgJh);
        }
    }

    /**
     * Binds the same 35 fields as the DatabaseStatement overload, but onto Android's
     * SQLiteStatement. The indexes and null handling must stay identical to it.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ShoppingCartEntity entity) {
        // Clearing here has the same role as in the other overload: a null field ends up as NULL
        // rather than a stale value from an earlier bind.
        stmt.clearBindings();

        // A null id stays unbound, so SQLite assigns the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String CPBM = entity.getCPBM();
        if (CPBM != null) {
            stmt.bindString(2, CPBM);
        }

        String CPMC = entity.getCPMC();
        if (CPMC != null) {
            stmt.bindString(3, CPMC);
        }

        String GGXH = entity.getGGXH();
        if (GGXH != null) {
            stmt.bindString(4, GGXH);
        }

        String JLDW = entity.getJLDW();
        if (JLDW != null) {
            stmt.bindString(5, JLDW);
        }

        String JLDWMC = entity.getJLDWMC();
        if (JLDWMC != null) {
            stmt.bindString(6, JLDWMC);
        }

        String HSBM = entity.getHSBM();
        if (HSBM != null) {
            stmt.bindString(7, HSBM);
        }

        String DHBS = entity.getDHBS();
        if (DHBS != null) {
            stmt.bindString(8, DHBS);
        }

        String PZZL = entity.getPZZL();
        if (PZZL != null) {
            stmt.bindString(9, PZZL);
        }

        String CPJG = entity.getCPJG();
        if (CPJG != null) {
            stmt.bindString(10, CPJG);
        }

        String ShuiLv = entity.getShuiLv();
        if (ShuiLv != null) {
            stmt.bindString(11, ShuiLv);
        }

        String CPLX = entity.getCPLX();
        if (CPLX != null) {
            stmt.bindString(12, CPLX);
        }

        String LCCPLX = entity.getLCCPLX();
        if (LCCPLX != null) {
            stmt.bindString(13, LCCPLX);
        }

        String CPCPLX = entity.getCPCPLX();
        if (CPCPLX != null) {
            stmt.bindString(14, CPCPLX);
        }

        String DJ = entity.getDJ();
        if (DJ != null) {
            stmt.bindString(15, DJ);
        }

        String LSDJ = entity.getLSDJ();
        if (LSDJ != null) {
            stmt.bindString(16, LSDJ);
        }

        String XH = entity.getXH();
        if (XH != null) {
            stmt.bindString(17, XH);
        }

        String SFCXCP = entity.getSFCXCP();
        if (SFCXCP != null) {
            stmt.bindString(18, SFCXCP);
        }

        String CXXLZS = entity.getCXXLZS();
        if (CXXLZS != null) {
            stmt.bindString(19, CXXLZS);
        }

        String CXLX = entity.getCXLX();
        if (CXLX != null) {
            stmt.bindString(20, CXLX);
        }

        String SFXSLSDJ = entity.getSFXSLSDJ();
        if (SFXSLSDJ != null) {
            stmt.bindString(21, SFXSLSDJ);
        }

        String SFXSSL = entity.getSFXSSL();
        if (SFXSSL != null) {
            stmt.bindString(22, SFXSSL);
        }

        String SFYXXGDJ = entity.getSFYXXGDJ();
        if (SFYXXGDJ != null) {
            stmt.bindString(23, SFYXXGDJ);
        }

        String FPLX = entity.getFPLX();
        if (FPLX != null) {
            stmt.bindString(24, FPLX);
        }

        String FPLXMC = entity.getFPLXMC();
        if (FPLXMC != null) {
            stmt.bindString(25, FPLXMC);
        }

        String MDMC = entity.getMDMC();
        if (MDMC != null) {
            stmt.bindString(26, MDMC);
        }

        String ZDJG = entity.getZDJG();
        if (ZDJG != null) {
            stmt.bindString(27, ZDJG);
        }

        String YJDJ = entity.getYJDJ();
        if (YJDJ != null) {
            stmt.bindString(28, YJDJ);
        }

        String CPSL = entity.getCPSL();
        if (CPSL != null) {
            stmt.bindString(29, CPSL);
        }

        String CPDJ = entity.getCPDJ();
        if (CPDJ != null) {
            stmt.bindString(30, CPDJ);
        }

        String DZXXL = entity.getDZXXL();
        if (DZXXL != null) {
            stmt.bindString(31, DZXXL);
        }

        String SFXSBZQ = entity.getSFXSBZQ();
        if (SFXSBZQ != null) {
            stmt.bindString(32, SFXSBZQ);
        }

        String ScDw = entity.getScDw();
        if (ScDw != null) {
            stmt.bindString(33, ScDw);
        }

        String Bzq = entity.getBzq();
        if (Bzq != null) {
            stmt.bindString(34, Bzq);
        }

        String SfJgJh = entity.getSfJgJh();
        if (SfJgJh != null) {
            stmt.bindString(35, SfJgJh);
        }
    }

    /**
     * Reads only the id column at offset + 0 and returns null when that column is NULL. With
     * offset 5, as when these columns follow five others in a joined query, the key is read from
     * cursor column 5.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public ShoppingCartEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from 35 consecutive cursor columns starting at offset. Every column
        // is tested with isNull before being read, so a NULL stays null instead of becoming
        // whatever getLong or getString would return. The argument order must match the
        // ShoppingCartEntity constructor's parameter order exactly.
        ShoppingCartEntity entity = new ShoppingCartEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // CPBM
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // CPMC
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // GGXH
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // JLDW
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // JLDWMC
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // HSBM
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // DHBS
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // PZZL
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // CPJG
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // ShuiLv
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // CPLX
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // LCCPLX
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // CPCPLX
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // DJ
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // LSDJ
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // XH
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // SFCXCP
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // CXXLZS
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // CXLX
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // SFXSLSDJ
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // SFXSSL
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // SFYXXGDJ
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // FPLX
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // FPLXMC
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // MDMC
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // ZDJG
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // YJDJ
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // CPSL
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // CPDJ
                cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // DZXXL
                cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // SFXSBZQ
                cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // ScDw
                cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // Bzq
                cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34) // SfJgJh
        );
        // The returned object is detached from the cursor, since every value has already been
        // copied out.
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, ShoppingCartEntity entity, int offset) {
        // Overwrites every field of an existing entity from the row at offset. A column that is
        // NULL sets the field to null rather than leaving the old value, so after this call the
        // object mirrors the row exactly.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCPBM(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCPMC(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGGXH(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setJLDW(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setJLDWMC(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHSBM(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDHBS(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPZZL(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCPJG(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setShuiLv(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCPLX(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLCCPLX(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCPCPLX(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDJ(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLSDJ(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setXH(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSFCXCP(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCXXLZS(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCXLX(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSFXSLSDJ(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSFXSSL(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setSFYXXGDJ(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setFPLX(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setFPLXMC(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setMDMC(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setZDJG(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setYJDJ(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setCPSL(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setCPDJ(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setDZXXL(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setSFXSBZQ(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setScDw(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setBzq(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        // This last setter reads cursor position offset + 34, matching ordinal 34. Adding a column
        // means adding a setter line here, as well as a constructor argument in the other
        // readEntity.
        entity.setSfJgJh(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
    }

    /**
     * Called after an insert with the row id SQLite assigned. Storing it in the entity lets later
     * updates and deletes find the row through getKey, and the returned value is the key the base
     * class records for the entity.
     */
    @Override
    protected final Long updateKeyAfterInsert(ShoppingCartEntity entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, the rowid SQLite returns is the _id value itself.
        // For example, rowId 12 means the entity now has id 12.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ShoppingCartEntity entity) {
        // A null entity yields a null key here instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ShoppingCartEntity entity) {
        // Unlike getKey, a null entity is not checked here, so callers must pass a non-null
        // entity. An entity that has not been inserted, or was built with a null id, reports
        // false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class's update operations run for this entity type, using
        // the bindValues layout above together with the id key.
        return true;
    }

}
