/*
 * Opens or creates a SQLite database file and, on first creation, makes three tables: FIELDS,
 * CACHE_PLIST and BOOKMARK. FIELDS is a name-to-value store whose FIELD_NAME primary key lets
 * INSERT OR REPLACE keep one row per name.
 */
package tw.org.miroria.conferencessandtrainingsdrm;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBOpenHelper extends SQLiteOpenHelper {
	/**
     * @param context
     * @param dbfileName  資料庫檔名
     * @param factory     游標工廠(null:為現值)
     * @param version     資料庫版本
     */
    public DBOpenHelper(Context context, String dbfileName,
                        SQLiteDatabase.CursorFactory factory, int version) {
        // The file is opened or created on the first getWritableDatabase or getReadableDatabase
        // call, not here.
        super(context, dbfileName, factory, version);
    }

    /*
     * 在沒有資料庫時自動建立
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not yet exist; IF NOT EXISTS also makes each
        // statement harmless if the table is already there.
        String sql = "";
        sql = "CREATE TABLE IF NOT EXISTS FIELDS (FIELD_NAME TEXT PRIMARY KEY, FIELD_DATA TEXT)";
        db.execSQL(sql);
        System.out.println("建立資料表:"+sql);
        
        sql = "CREATE TABLE IF NOT EXISTS CACHE_PLIST (CACHE_NAME TEXT PRIMARY KEY, ACCESS_PLIST TEXT)";
        db.execSQL(sql);
        System.out.println("建立資料表:"+sql);
        
        sql = "CREATE TABLE IF NOT EXISTS BOOKMARK (WEB_ADDR TEXT PRIMARY KEY, FIELD_DATA1 TEXT," +
        		"FIELD_DATA2 TEXT, FIELD_DATA3 TEXT, FIELD_DATA4 TEXT )";
        db.execSQL(sql);
    }

    /*
     * @Description: 資料庫版本更新時自動執行
     * (non-Javadoc)
     * @see android.database.sqlite.SQLiteOpenHelper#onUpgrade(android.database.sqlite.SQLiteDatabase, int, int)
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
