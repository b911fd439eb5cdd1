package com.zalravo.comm.data.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalravo.comm.data.entity.ELocation;

import java.util.ArrayList;
import java.util.List;

/**
 * Location fixes waiting for upload, kept in a small SQLite table.
 */
public class DaoMaster extends SQLiteOpenHelper {

    private static final String TABLE = "location";

    public DaoMaster(Context context) {
        // Version 1; raising it runs onUpgrade, which leaves the table as it is.
        super(context, "zczy_location.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Coordinates and time are TEXT columns; the autoincrement _id gives the order of
        // insertion.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, userId TEXT, deviceId TEXT,"
                + " type INTEGER, longitude TEXT, latitude TEXT, createdTime TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Stores the new row id on the fix so clearLocation can delete that row later; if the insert
     * fails, -1 is stored as the id.
     */
    public synchronized long add(ELocation location) {
        ContentValues values = new ContentValues();
        values.put("userId", location.getUserId());
        values.put("deviceId", location.getDeviceId());
        values.put("type", location.getType());
        values.put("longitude", location.getLongitude());
        values.put("latitude", location.getLatitude());
        values.put("createdTime", location.getCreatedTime());
        long id = getWritableDatabase().insert(TABLE, null, values);
        location.setId(id);
        return id;
    }

    /**
     * All methods lock the helper, so a read and a delete from different threads never interleave.
     */
    public synchronized int size() {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + TABLE, null)) {
            // COUNT(*) gives one row even for an empty table; the fallback covers a missing row.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /**
     * All fixes, oldest first by _id; an empty list when there are none.
     */
    public synchronized List<ELocation> getLocation() {
        List<ELocation> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE,
                new String[]{"_id", "userId", "deviceId", "type", "longitude", "latitude", "createdTime"},
                null, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                ELocation location = new ELocation();
                location.setId(cursor.getLong(0));
                location.setUserId(cursor.getString(1));
                location.setDeviceId(cursor.getString(2));
                location.setType(cursor.getInt(3));
                location.setLongitude(cursor.getString(4));
                location.setLatitude(cursor.getString(5));
                location.setCreatedTime(cursor.getString(6));
                list.add(location);
            }
        }
        return list;
    }

    /**
     * Deletes by the ids that add or getLocation set, all in one transaction: an exception before
     * setTransactionSuccessful rolls every delete back. An id with no row deletes nothing.
     */
    public synchronized void clearLocation(List<ELocation> list) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (ELocation location : list) {
                db.delete(TABLE, "_id = ?", new String[]{String.valueOf(location.getId())});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
