/*
 * Each constant ties an integer match code to a URI path under the provider authority, and
 * together they route writes, reads and observer registration through
 * ZczyWebSocketContentProvider. Writers call save, clear, clearNoNotifyChange or clearAll, which
 * reach the provider's insert, update or delete. Readers call getData or getDataList, which query
 * the same URI and parse its single JSON cell. Observers registered here are notified on that same
 * URI after the provider applies an insert or delete.
 */
package com.zalravo.comm.socket;

import com.zalravo.comm.req.RspPendingTask;
import android.content.ContentValues;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.lib_zstatistics.sdk.utils.device.CloseableUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * CLEARALL  清空所有数据
 * POPUP 推送信息类型
 */
public enum UriMatcherType {
    /**
     * The provider's UriMatcher returns these code values for each path, so they must stay
     * distinct.
     */
    TinOrderAdd(1, "tinInsert"),
    CornerMessageAdd(2, "cornerMessageAdd"),
    HandleCountAdd(3, "handleCountAdd"),
    RefreshAdd(4, "refreshAdd"),
    CLEARALL(5, "clearall"),
    POPUP(6, "popup"),
    ;

    int code;
    String path;

    UriMatcherType(int code, String path) {
        this.code = code;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    private Uri getInsert(Context context) {
        return Uri.parse(String.format("content://%s/%s", ZczyWebSocketContentProvider.getAuthority(context), path));
    }

    private Uri getQuery(Context context) {
        return Uri.parse(String.format("content://%s/%s", ZczyWebSocketContentProvider.getAuthority(context), path));
    }

    public void registerContentObserver(Context context, ContentObserver observer) {
        try {
            // Unregistering first means that calling this twice with the same observer leaves one
            // registration rather than two; a failure to unregister is ignored.
            context.getContentResolver().unregisterContentObserver(observer);
        } catch (Exception e) {

        }
        context.getContentResolver().registerContentObserver(getInsert(context), false, observer);
    }

    public void registerContentObserverByQuery(Context context, ContentObserver observer) {
        try {
            context.getContentResolver().unregisterContentObserver(observer);
        } catch (Exception e) {

        }
        Uri insert = getInsert(context);
        context.getContentResolver().registerContentObserver(insert, false, observer);
        // The immediate notifyChange makes the observer fire once right after registering, so it
        // can load whatever the provider already holds.
        context.getContentResolver().notifyChange(insert, null);
    }

    public void unregisterContentObserver(Context context, ContentObserver observer) {
        try {
            context.getContentResolver().unregisterContentObserver(observer);
        } catch (Exception e) {

        }
    }

    public void save(Context context, String data) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(ZczyWebSocketContentProvider.JSON, data);
        // The provider reads the value from the json key, and what it does with it depends on
        // which path this constant maps to.
        context.getContentResolver().insert(getInsert(context), contentValues);
    }

    /**
     * 清除单个角标
     */
    public void clear(Context context, String msgType) {
        // A single item with count 0 and show false makes the provider's insert remove the entry
        // keyed by msgType from the corner, handle, refresh or popup cache, and then notify
        // observers.
        List<RspPendingTask> list = new ArrayList<RspPendingTask>(1);
        RspPendingTask item = new RspPendingTask();
        item.setTaskType(msgType);
        item.setTaskValue("");
        item.setTaskCount(0);
        item.setTaskShow(false);
        list.add(item);
        MessageTask messageTask = new MessageTask();
        messageTask.setMsgType(path);
        messageTask.setMsgData(list);
        save(context, JsonUtil.toJson(messageTask));
    }

    public void clearNoNotifyChange(Context context, String msgType) {
        List<RspPendingTask> list = new ArrayList<RspPendingTask>(1);
        RspPendingTask item = new RspPendingTask();
        item.setTaskType(msgType);
        item.setTaskValue("");
        item.setTaskCount(0);
        item.setTaskShow(false);
        list.add(item);
        MessageTask messageTask = new MessageTask();
        messageTask.setMsgType(path);
        messageTask.setMsgData(list);
        ContentValues contentValues = new ContentValues();
        contentValues.put(ZczyWebSocketContentProvider.JSON, JsonUtil.toJson(messageTask));
        // Goes through the provider's update, which removes msgType's entry from all four keyed
        // caches and sends no change notification.
        context.getContentResolver().update(getInsert(context), contentValues, "", null);
    }

    public void clearAll(Context context) {
        // The provider's delete clears every cache, whatever the path, and notifies this URI.
        context.getContentResolver().delete(getQuery(context), "", null);
    }

    public <T> T getData(Context context, Class<T> cls) {
        Cursor cursor = context.getContentResolver().query(getQuery(context), new String[]{ZczyWebSocketContentProvider.JSON}, null, null, null);
        if (cursor != null) {
            try {
                // Only the first row is read. For TinOrderAdd each query pops one queued message,
                // so a second call returns the next one or nothing.
                if (cursor.moveToNext()) {
                    int columnIndexOrThrow = cursor.getColumnIndexOrThrow(ZczyWebSocketContentProvider.JSON);
                    String jsonArray = cursor.getString(columnIndexOrThrow);
                    if (!TextUtils.isEmpty(jsonArray)) {
                        return JsonUtil.toJsonObject(jsonArray, cls);
                    }
                }
            } finally {
                CloseableUtils.closeQuietly(cursor);
            }
        }
        return null;
    }

    public <T> List<T> getDataList(Context context, Class<T> cls) {
        Cursor cursor = context.getContentResolver().query(getQuery(context), new String[]{ZczyWebSocketContentProvider.JSON}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToNext()) {
                    int columnIndexOrThrow = cursor.getColumnIndexOrThrow(ZczyWebSocketContentProvider.JSON);
                    String jsonArray = cursor.getString(columnIndexOrThrow);
                    if (!TextUtils.isEmpty(jsonArray)) {
                        return JsonUtil.toJsonArray(jsonArray, cls);
                    }
                }
            } finally {
                CloseableUtils.closeQuietly(cursor);
            }
        }
        // Returned when the cursor is null, has no row, or the cell is empty.
        return Collections.emptyList();
    }
}
