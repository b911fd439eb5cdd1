/*
 * Stores event JSON strings as rows of one SQLite table with an autoincrement id and a creation
 * time. Inserts go through saveAll in one transaction. Reads return every row in id order, paired
 * with the last id read, and delete or getAllAndClear use that id to remove rows up to it. Each
 * method logs errors and returns false, zero, an empty result or nothing instead of throwing.
 * DBHelper creates the table, and on any version increase it drops and rebuilds it, discarding
 * stored events.
 */
package com.zalravo.lib_zstatistics.sdk.manager.repository;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;
import com.zalravo.lib_zstatistics.sdk.utils.device.CloseableUtils;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 基于 SQLite 的事件存储实现，使用简单表结构缓存待上报事件。
 */
public class SQLiteEventRepository implements EventRepository {
    private final DBHelper dbHelper;
    private static final String TABLE_NAME = "events";
    private static final String COL_ID = "_id";
    private static final String COL_DATA = "data";
    private static final String COL_CREATED_AT = "createdAt";



    /**
     * 初始化事件存储使用的 DBHelper。
     */
     public SQLiteEventRepository(Context context) {
        dbHelper = new DBHelper(context);
    }

    /**
     * 关闭底层数据库连接。
     */
     @Override public void close() {
        if (dbHelper != null) {
            dbHelper.close();
        }
     }

    /**
     * 保存单条事件（内部复用批量插入逻辑）。
     */
     @Override public boolean save(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        List<String> list = new ArrayList<>(1);
        list.add(json);
        return saveAll(list);
    }

    /**
     * 批量保存事件，使用事务插入并记录创建时间。
     * @return 事务是否成功提交
     */
     @Override public boolean saveAll(List<String> list) {
        if (list == null || list.isEmpty()) {
            return false;
        }
        // Every row of one batch shares this single timestamp.
        final long now = System.currentTimeMillis();
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            for (String item : list) {
                ContentValues cv = new ContentValues();
                cv.put(COL_DATA, item);
                cv.put(COL_CREATED_AT, now);
                db.insert(TABLE_NAME, null, cv);
            }
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            LogUtil.e("saveAll异常: " + e.getMessage());
            return false;
        } finally {
            // The inTransaction check skips endTransaction when opening the database or beginning
            // the transaction threw. If setTransactionSuccessful was not reached, ending rolls
            // back every insert of the batch.
            if (db != null && db.inTransaction()) {
                db.endTransaction();
            }
        }
     }

    /**
     * 查询全部事件，返回最后一条事件 ID 和对应数据列表。
     */
     @Override public Map.Entry<String, List<String>> getAll() {
        List<String> result = new ArrayList<>();
        // "0" marks an empty read, since autoincrement ids start at 1 and can't collide with a
        // real row.
        String lastId = "0";
        Cursor cursor = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            String sql = String.format("select %s,%s,%s from %s order by %s asc", COL_ID, COL_DATA, COL_CREATED_AT, TABLE_NAME, COL_ID);
            cursor = db.rawQuery(sql, null);
            int dataIdx = cursor.getColumnIndexOrThrow(COL_DATA);
            int idIdx = cursor.getColumnIndexOrThrow(COL_ID);
            while (cursor.moveToNext()) {
                result.add(cursor.getString(dataIdx));
                // Rows are sorted ascending, so lastId ends as the largest id read. For example,
                // rows 3, 4 and 7 give "7".
                lastId = cursor.getString(idIdx);
            }
        } catch (Exception e) {
            LogUtil.e("getAll异常: " + e.getMessage());
        } finally {
            CloseableUtils.closeQuietly(cursor);
        }
        return new AbstractMap.SimpleEntry<>(lastId, result);
     }

    /**
     * 查询全部事件，并删除已读取的事件；出错时返回 ID "0" 和空列表。
     */
     @Override public Map.Entry<String, List<String>> getAllAndClear() {
        List<String> result = new ArrayList<>();
        String lastId = "0";
        Cursor cursor = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            String sql = String.format("select %s,%s,%s from %s order by %s asc", COL_ID, COL_DATA, COL_CREATED_AT, TABLE_NAME, COL_ID);
            cursor = db.rawQuery(sql, null);
            int dataIdx = cursor.getColumnIndexOrThrow(COL_DATA);
            int idIdx = cursor.getColumnIndexOrThrow(COL_ID);
            while (cursor.moveToNext()) {
                result.add(cursor.getString(dataIdx));
                lastId = cursor.getString(idIdx);
            }
            // Closes the cursor before the writable handle is opened, and nulls it so the finally
            // block does not close it again.
            CloseableUtils.closeQuietly(cursor);
            cursor = null;
            if (!TextUtils.equals("0", lastId) && !result.isEmpty()) {
                SQLiteDatabase wdb = dbHelper.getWritableDatabase();
                wdb.beginTransaction();
                try {
                    // Deleting by "<= lastId" removes only rows that were read. With lastId "7",
                    // rows 3, 4 and 7 go, while a row 8 inserted after the query stays.
                    wdb.delete(TABLE_NAME, COL_ID + " <= ?", new String[]{lastId});
                    wdb.setTransactionSuccessful();
                } finally {
                    wdb.endTransaction();
                }
            }
        } catch (Exception e) {
            LogUtil.e("getAllAndClear异常: " + e.getMessage());
            // Any failure, in the read or the delete, drops the partial result, so the caller gets
            // "0" and an empty list.
            result.clear();
            lastId = "0";
        } finally {
            CloseableUtils.closeQuietly(cursor);
        }
        return new AbstractMap.SimpleEntry<>(lastId, result);
     }

    /**
     * 删除指定 ID 及之前的事件。
     */
     @Override public void delete(String id) {
        // Removes every row whose id is at most the given one, normally the id returned by getAll.
        if (TextUtils.isEmpty(id)) return;
        try {
            dbHelper.getWritableDatabase().delete(TABLE_NAME, COL_ID + " <= ?", new String[]{id});
        } catch (Exception e) {
            LogUtil.e("delete异常: " + e.getMessage());
        }
     }

    /**
     * 清空事件表。
     */
     @Override public void clear() {
         try {
            dbHelper.getWritableDatabase().delete(TABLE_NAME, null, null);
         } catch (Exception e) {
             LogUtil.e("clear异常: " + e.getMessage());
         }
     }

    /**
     * 返回当前存储的事件数量。
     */
     @Override public int getCount() {
        int count = 0;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            cursor = db.rawQuery(String.format("select count(*) from %s", TABLE_NAME), null);
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
        } catch (Exception e) {
            LogUtil.e("getCount异常: " + e.getMessage());
        } finally {
            CloseableUtils.closeQuietly(cursor);
        }
        return count;

     }

    /**
     * 构造或升级事件表的 DBHelper。
     */
    private static class DBHelper extends SQLiteOpenHelper {
        /**
         * Raising this number makes SQLiteOpenHelper call onUpgrade on existing databases.
         */
        private static final int version = 70000;
        /**
         * 构造数据库帮助类，使用自定义版本号并关闭 WAL。
         */
        public DBHelper(Context context) {
            // Write-ahead logging is switched off here in the constructor, before any database
            // handle is opened.
            super(context, "zczyio.db", null, version);
            // 禁用wal机制
            setWriteAheadLoggingEnabled(false);
        }

        /**
         * 首次创建数据库时建表。
         */
        @Override public void onCreate(SQLiteDatabase db) {
            try {
                String createTable = "create table " + TABLE_NAME + " (" +
                        COL_ID + " integer primary key autoincrement," +
                        COL_DATA + " text," +
                        COL_CREATED_AT + " integer" +
                        ")";
                db.execSQL(createTable);
            } catch (Exception ignored) {}
        }

        /**
         * 当版本号提升时重建事件表。
         */
        @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Upgrading drops the table with all pending events, then recreates it empty through
            // onCreate.
            if (newVersion > oldVersion) {
                db.execSQL("drop table if exists " + TABLE_NAME);
                onCreate(db);
            }
        }
    }
}
