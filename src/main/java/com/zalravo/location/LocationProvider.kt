package com.zalravo.location

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

/**
 * 待上传定位的本地存储
 */
object LocationProvider {
    private const val TAG = "LocationProvider"
    private const val TABLE = "location"

    /**
     * The version is 1 and onUpgrade is empty, so raising the version will not change the table.
     */
    private class DbHelper(context: Context) : SQLiteOpenHelper(context, "zczy_location.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "create table $TABLE (_id integer primary key autoincrement, deviceId text, type integer, " +
                        "userId text, longitude text, latitude text, createdTime text)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        }
    }

    @Volatile
    private var helper: DbHelper? = null

    private fun db(context: Context): SQLiteDatabase {
        // Double-checked so that only one helper is created. The application context avoids
        // holding on to an Activity.
        val h = helper ?: synchronized(this) {
            helper ?: DbHelper(context.applicationContext).also { helper = it }
        }
        // Called on every access. SQLiteOpenHelper keeps the opened database and returns the same
        // one.
        return h.writableDatabase
    }

    @JvmStatic
    fun out(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun insert(context: Context, location: PostELocation): Long {
        val values = ContentValues()
        values.put("deviceId", location.deviceId)
        values.put("type", location.type)
        values.put("userId", location.userId)
        values.put("longitude", location.longitude)
        values.put("latitude", location.latitude)
        values.put("createdTime", location.createdTime)
        // Returns the new row id, or -1 if the insert fails.
        return db(context).insert(TABLE, null, values)
    }

    /**
     * 全部待上传定位，first 是其中最大的行号
     */
    @JvmStatic
    fun queryAll(context: Context): Pair<Long, List<PostELocation>> {
        val list = mutableListOf<PostELocation>()
        // lastId stays 0 for an empty table. deleteTo(0) then removes nothing, because
        // autoincrement ids start at 1.
        var lastId = 0L
        // Ascending order makes the last row read the one with the largest id.
        db(context).query(TABLE, null, null, null, null, null, "_id asc").use { c ->
            while (c.moveToNext()) {
                lastId = c.getLong(c.getColumnIndexOrThrow("_id"))
                list.add(PostELocation().apply {
                    deviceId = c.getString(c.getColumnIndexOrThrow("deviceId"))
                    type = c.getInt(c.getColumnIndexOrThrow("type"))
                    userId = c.getString(c.getColumnIndexOrThrow("userId"))
                    longitude = c.getString(c.getColumnIndexOrThrow("longitude"))
                    latitude = c.getString(c.getColumnIndexOrThrow("latitude"))
                    createdTime = c.getString(c.getColumnIndexOrThrow("createdTime"))
                })
            }
        }
        return Pair(lastId, list)
    }

    /**
     * 删除行号不大于 lastId 的定位
     */
    @JvmStatic
    fun deleteTo(context: Context, lastId: Long) {
        // Passing lastId keeps any row written after the matching queryAll.
        db(context).delete(TABLE, "_id <= ?", arrayOf(lastId.toString()))
    }
}
