package greendao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * cache.db 的打开助手（base/AppContext 使用）。
 * 升级时不删表，本地草稿、购物车和收藏的接收人都保留：先建出还没有的表，再给已有的表补上新版本多出的列。
 */
public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {

    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " keeping data");
        // 新增的表
        DaoMaster.createAllTables(db, true);
        // 已有表中缺少的列
        addMissingColumns(db, ReceiverCacheEntityDao.class);
        addMissingColumns(db, ShoppingCartEntityDao.class);
        addMissingColumns(db, SpeciaPriceProductCacheEntityDao.class);
        addMissingColumns(db, TuiKuanShenQingCacheDao.class);
        addMissingColumns(db, TwpdaCacheEntityDao.class);
    }

    private void addMissingColumns(Database db, Class<? extends AbstractDao<?, ?>> daoClass) {
        // Built from the DAO class only to read its table name and Property list; no DAO instance
        // is created.
        DaoConfig config = new DaoConfig(db, daoClass);
        Set<String> columns = new HashSet<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + config.tablename + "\")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                // Names are compared upper-cased in Locale.ROOT, so "ygbm" in the table matches
                // property column "YGBM", and locale-specific case rules cannot change the
                // comparison.
                columns.add(cursor.getString(nameIndex).toUpperCase(Locale.ROOT));
            }
        } finally {
            // Closed in finally so that an exception while reading rows does not leave the cursor
            // open.
            cursor.close();
        }
        for (Property property : config.properties) {
            if (!columns.contains(property.columnName.toUpperCase(Locale.ROOT))) {
                // 这些表除主键 _id 外都是 TEXT 列（String 属性，或经转换器存成文本的属性）
                String type = property.type == String.class ? "TEXT" : "INTEGER";
                // A String property adds a TEXT column and any other type adds INTEGER. Existing
                // rows get NULL in the new column.
                db.execSQL("ALTER TABLE \"" + config.tablename + "\" ADD COLUMN \"" + property.columnName + "\" " + type);
            }
        }
    }
}
