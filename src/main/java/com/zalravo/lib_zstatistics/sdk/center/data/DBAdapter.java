/*
 * Stores event strings in one SQLite table and returns them in batches for sending. A process-wide
 * instance is built by initialize and fetched with getInstance, which returns null until
 * initialize has run. After sending, callers pass the last _id from getEvents to cleanupEvents,
 * which deletes that row and every lower id, so events saved in the meantime are kept.
 */
package com.zalravo.lib_zstatistics.sdk.center.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Pair;

import java.util.LinkedList;
import java.util.List;

public class DBAdapter {

    private DBHelper mDBHelper;
    private static volatile DBAdapter sInstance;

    /**
     * An instance is created only while the shared one is null; once it is set, later calls keep
     * the first instance and ignore the new context.
     */
    public static void initialize(Context context) {
        if (sInstance == null) {
            synchronized (DBAdapter.class) {
                sInstance = new DBAdapter(context);
            }
        }
    }

    public static DBAdapter getInstance() {
        return sInstance;
    }

    DBAdapter(Context context) {
        mDBHelper = new DBHelper(context);
    }

    /**
     * insert reports a failed row as -1 rather than throwing, and the transaction still commits in
     * that case.
     */
    public long saveEvent(String evt) {
        long lastModifiedindex;
        SQLiteDatabase db = null;
        try {
            db = mDBHelper.getWritableDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("data", evt);
            values.put("createdAt", String.valueOf(System.currentTimeMillis()));
            lastModifiedindex = db.insert(Table.EVENT.getName(), null, values);
            db.setTransactionSuccessful();
            return lastModifiedindex;
        } finally {
            if (db != null) {
                db.endTransaction();
            }
        }
    }

    /**
     * All rows go in one transaction: if any exception escapes, none are kept and the method
     * returns false. An empty list returns true. A failure to open the database is thrown, not
     * reported as false.
     */
    public boolean saveEvent(List<String> events) {
        boolean success = true;
        SQLiteDatabase db = mDBHelper.getWritableDatabase();
        try {
            db.beginTransaction();
            for (String data : events) {
                ContentValues values = new ContentValues();
                values.put("data", data);
                values.put("createdAt", System.currentTimeMillis());
                db.insert(Table.EVENT.getName(), null, values);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            success = false;
        } finally {
            db.endTransaction();
        }
        return success;
    }

    public void cleanupEvents(String last_id) {
        SQLiteDatabase db = null;
        try {
            db = mDBHelper.getWritableDatabase();
            db.beginTransaction();
            // AUTOINCREMENT ids only grow, so this removes exactly the rows read earlier. For
            // example, if rows 1 to 5 were read and row 6 was added later, passing "5" keeps row
            // 6.
            String whereArgs = "_id <= ?";
            db.delete(Table.EVENT.getName(), whereArgs, new String[]{last_id});
            db.setTransactionSuccessful();
        } finally {
            if (db != null) {
                db.endTransaction();
            }
        }
    }

    /**
     * 获取待发送
     */
    public Pair<String, List<String>> getEvents() {
        SQLiteDatabase db = mDBHelper.getReadableDatabase();
        String sql = String.format("select _id,data,createdAt from %s", Table.EVENT.getName());
        Cursor c = db.rawQuery(sql, null);
        List<String> values = new LinkedList<>();
        String last_id = null;
        try {
            // The query has no ORDER BY, and the id of the final row read becomes the cleanup
            // bound.
            while (c.moveToNext()) {
                if (c.isLast()) {
                    last_id = c.getString(c.getColumnIndex("_id"));
                }
                String evt = c.getString(c.getColumnIndex("data"));
                values.add(evt);
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        // Null means there is nothing to send. Otherwise the pair holds the bound for
        // cleanupEvents and the events in cursor order.
        if (values.isEmpty() || last_id == null) {
            return null;
        }
        return new Pair<>(last_id, values);
    }

    private static final String SQL_CREATE_EVENTS =
            "CREATE TABLE " + Table.EVENT.getName() + " (" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "data text," +
                    "createdAt text" +
                    ");";

    private static final String SQL_DELETE_EVENTS = "DROP TABLE IF EXISTS " + Table.EVENT.getName();

    private class DBHelper extends SQLiteOpenHelper {
        private static final String DB = "zczyio.db";

        public DBHelper(Context context) {
            // Raising this version makes onUpgrade drop and recreate the table, which discards
            // every stored event.
            super(context, DB, null, 1236);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(SQL_CREATE_EVENTS);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL(SQL_DELETE_EVENTS);
            onCreate(db);
        }
    }

    enum Table {
        EVENT("events");

        private String mName;

        Table(String name) {
            this.mName = name;
        }

        public String getName() {
            return mName;
        }
    }
}
