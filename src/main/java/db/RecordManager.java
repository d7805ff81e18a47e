/*
 * SQLite helper for records.db, which holds one identify_record table. It is reached through a
 * static instance that init creates; getInstance returns null until then. saveRecord copies an
 * IdentifyRecord's fields into a new row.
 */
package db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import entity.IdentifyRecord;

/**
 * The recognition records, in the app's SQLite database.
 */
public class RecordManager extends SQLiteOpenHelper {
    private static RecordManager instance;

    public static void init(Context context) {
        // Keeps the application context so the helper holds no activity alive.
        instance = new RecordManager(context.getApplicationContext());
    }

    public static RecordManager getInstance() {
        return instance;
    }

    private RecordManager(Context context) {
        // Schema version 1; onCreate runs only when the database file doesn't exist yet.
        super(context, "records.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE identify_record (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, type INTEGER,"
                + " image_path TEXT, time INTEGER, description TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Returns the new row id, or -1 if the insert fails, as SQLiteDatabase.insert does;
     * AUTOINCREMENT assigns the id column.
     */
    public long saveRecord(IdentifyRecord record) {
        ContentValues values = new ContentValues();
        values.put("title", record.getTitle());
        values.put("type", record.getType());
        values.put("image_path", record.getImagePath());
        values.put("time", record.getTime());
        values.put("description", record.getDescription());
        return getWritableDatabase().insert("identify_record", null, values);
    }
}
