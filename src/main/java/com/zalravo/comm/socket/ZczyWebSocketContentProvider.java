/*
 * In-process content provider that keeps WebSocket push data in memory and serves it by URI path.
 * insert parses the JSON written by UriMatcherType.save, updates the cache for that path, then
 * notifies observers of the URI. query returns the cached data as a one-row cursor, update
 * silently removes the given task types from the keyed caches, and delete empties everything. One
 * ReentrantLock guards all caches, and nothing is persisted.
 */
package com.zalravo.comm.socket;

import com.zalravo.comm.req.RspPendingTask;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import com.calvidor.lib.rx.EmptyResult;
import com.calvidor.lib.rx.RetrofitManager;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.utils.json.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class ZczyWebSocketContentProvider extends ContentProvider {

    public static final String JSON = "json";

    /**
     * Task-type codes checked by isIntercept for the boss and cys relations; the cys list adds
     * 214.
     */
    static final List<String> INTERCEPT_BOSS_CODE = Arrays.asList("201", "202", "203", "204", "205", "206", "301", "207", "212", "213");
    static final List<String> INTERCEPT_CYS_CODE = Arrays.asList("201", "202", "203", "204", "205", "206", "301", "207", "212", "213", "214");

    private final UriMatcher mUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    /**
     * Queue of raw listen-order JSON messages: inserts append, and each TinOrderAdd query removes
     * the oldest.
     */
    private final LinkedList<String> mTinCache = new LinkedList<>();
    /**
     * The keyed caches map the hashCode of an item's task type to its latest RspPendingTask, so a
     * newer item of the same type replaces the older one.
     */
    private final SparseArray<RspPendingTask> mCornerMessageCache = new SparseArray<>();
    private final SparseArray<RspPendingTask> mHandleCountCache = new SparseArray<>();
    private final SparseArray<RspPendingTask> mRefreshCache = new SparseArray<>();
    private final SparseArray<RspPendingTask> mPopup = new SparseArray<>();
    /**
     * Guards the caches in insert, update, query and delete.
     */
    private Lock mLock = new ReentrantLock();

    @Override
    public boolean onCreate() {
        String authority = getAuthority(getContext());
        for (UriMatcherType uriMatcherType : UriMatcherType.values()) {
            // Registers each enum path with its code under this app's authority, so match() in
            // insert and query returns UriMatcherType.code.
            mUriMatcher.addURI(authority, uriMatcherType.getPath(), uriMatcherType.code);
        }
        return false;
    }

    @Override
    public Uri insert(final Uri uri, ContentValues contentValues) {
        // The cache work runs inside an Observable map that is executed through
        // RetrofitManager.executeSigin. insert itself returns the uri directly.
        Observable<Boolean> observable = Observable
                .just(contentValues)
                .map(new Function<ContentValues, Boolean>() {
                    @Override
                    public Boolean apply(ContentValues contentValues) throws Exception {
                        mLock.lock();
                        try {
                            int code = mUriMatcher.match(uri);
                            String json = contentValues.getAsString(JSON);
                            ZczyWebsocket.log("存储===数据===insert=" + json);
                            // An empty or missing json value changes no cache.
                            if (!TextUtils.isEmpty(json)) {
                                if (code == UriMatcherType.TinOrderAdd.code) {
                                    mTinCache.add(json);
                                } else if (code == UriMatcherType.CornerMessageAdd.code) {
                                    MessageTask messageTask = JsonUtil.toJsonObject(json, MessageTask.class);
                                    List<RspPendingTask> msgData = messageTask.getMsgData();
                                    for (RspPendingTask taskItem : msgData) {
                                        // A null task type throws here, and the catch below
                                        // swallows it, so the items of the list already handled
                                        // stay applied.
                                        int key = taskItem.getTaskType().hashCode();
                                        // Corner items stay only while show is true. show false,
                                        // as sent by UriMatcherType.clear, removes the type.
                                        if (taskItem.getTaskShow()) {
                                            mCornerMessageCache.put(key, taskItem);
                                        } else {
                                            mCornerMessageCache.remove(key);
                                        }
                                    }
                                } else if (code == UriMatcherType.HandleCountAdd.code) {
                                    MessageTask messageTask = JsonUtil.toJsonObject(json, MessageTask.class);
                                    List<RspPendingTask> msgData = messageTask.getMsgData();
                                    for (RspPendingTask taskItem : msgData) {
                                        int key = taskItem.getTaskType().hashCode();
                                        // Handle counts are kept only while positive; for example,
                                        // a count of 0 removes the entry.
                                        if (taskItem.getTaskCount() > 0) {
                                            mHandleCountCache.put(key, taskItem);
                                        } else {
                                            mHandleCountCache.remove(key);
                                        }
                                    }
                                } else if (code == UriMatcherType.RefreshAdd.code) {
                                    MessageTask messageTask = JsonUtil.toJsonObject(json, MessageTask.class);
                                    List<RspPendingTask> msgData = messageTask.getMsgData();
                                    for (RspPendingTask taskItem : msgData) {
                                        int key = taskItem.getTaskType().hashCode();
                                        if (taskItem.getTaskCount() > 0) {
                                            mRefreshCache.put(key, taskItem);
                                        } else {
                                            mRefreshCache.remove(key);
                                        }
                                    }
                                } else if (code == UriMatcherType.CLEARALL.code) {
                                    // CLEARALL sent through insert empties the same caches that
                                    // delete does.
                                    mTinCache.clear();
                                    mCornerMessageCache.clear();
                                    mHandleCountCache.clear();
                                    mRefreshCache.clear();
                                    mPopup.clear();
                                } else if (code == UriMatcherType.POPUP.code) {
                                    //推送信息类型
                                    MessageTask messageTask = JsonUtil.toJsonObject(json, MessageTask.class);
                                    List<RspPendingTask> msgData = messageTask.getMsgData();
                                    for (RspPendingTask taskItem : msgData) {
                                        int key = taskItem.getTaskType().hashCode();
                                        if (taskItem.getTaskShow()) {
                                            mPopup.put(key, taskItem);
                                        } else {
                                            mPopup.remove(key);
                                        }
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                        } finally {
                            mLock.unlock();
                        }
                        // The map never fails: a parse error is swallowed and the result is still
                        // true.
                        return true;
                    }
                });
        RetrofitManager.executeSigin(observable, new EmptyResult<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) throws Exception {
                // Notification comes after the cache change, so observers that query in onChange
                // see the new state.
                getContext().getContentResolver().notifyChange(uri, null);
            }
        });
        return uri;
    }

    /**
     * Returns true when the logged-in user is a boss or cys and the task type is not in that
     * role's list. Without a login or relation it returns false.
     */
    private boolean isIntercept(RspPendingTask taskItem) {
        ELogin login = CommServer.getUserServer().getLogin();
        if (login != null) {
            IRelation relation = login.getRelation();
            if (relation != null) {
                if (relation.isBoss()) {
                    return !INTERCEPT_BOSS_CODE.contains(taskItem.getTaskType());
                }
                if (relation.isCys()) {
                    return !INTERCEPT_CYS_CODE.contains(taskItem.getTaskType());
                }
            }
        }
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int code = mUriMatcher.match(uri);
        if (code == UriMatcherType.TinOrderAdd.code) {
            String poll;
            mLock.lock();
            try {
                // pollFirst removes the message, so each listen-order entry is delivered to one
                // query only. An empty queue falls through to return null.
                poll = mTinCache.pollFirst();
            } finally {
                mLock.unlock();
            }
            if (!TextUtils.isEmpty(poll)) {
                ZczyWebsocket.log("查询===听单数据===query=" + poll);
                // The cursor takes the caller's projection, so the caller must pass exactly one
                // column, as UriMatcherType does with JSON.
                MatrixCursor matrixCursor = new MatrixCursor(projection);
                matrixCursor.addRow(new String[]{poll});
                return matrixCursor;
            }
        } else if (code == UriMatcherType.CornerMessageAdd.code) {
            // toList copies the values under the lock, and the copy is serialized as a JSON array
            // into one cell, even when no items are cached.
            List<RspPendingTask> list = toList(mCornerMessageCache);
            MatrixCursor matrixCursor = new MatrixCursor(projection);
            matrixCursor.addRow(new String[]{JsonUtil.toJson(list)});
            return matrixCursor;
        } else if (code == UriMatcherType.HandleCountAdd.code) {
            List<RspPendingTask> list = toList(mHandleCountCache);
            MatrixCursor matrixCursor = new MatrixCursor(projection);
            matrixCursor.addRow(new String[]{JsonUtil.toJson(list)});
            return matrixCursor;
        } else if (code == UriMatcherType.RefreshAdd.code) {
            List<RspPendingTask> list = toList(mRefreshCache);
            MatrixCursor matrixCursor = new MatrixCursor(projection);
            matrixCursor.addRow(new String[]{JsonUtil.toJson(list)});
            return matrixCursor;
        } else if (code == UriMatcherType.POPUP.code) {
            List<RspPendingTask> list = toList(mPopup);
            MatrixCursor matrixCursor = new MatrixCursor(projection);
            matrixCursor.addRow(new String[]{JsonUtil.toJson(list)});
            return matrixCursor;
        }
        // Unmatched paths, CLEARALL and an empty listen-order queue all return null.
        return null;
    }

    /**
     * Copies the values in SparseArray order, which is ascending key order, that is by task-type
     * hashCode, not by insertion order.
     */
    private <E> List<E> toList(SparseArray<E> sparseArray) {
        mLock.lock();
        try {
            List<E> list = new ArrayList<>(sparseArray.size());
            for (int index = 0; index < sparseArray.size(); index++) {
                list.add(sparseArray.valueAt(index));
            }
            return list;
        } finally {
            mLock.unlock();
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Clears every cache whatever the uri, then notifies only the uri given.
        mLock.lock();
        try {
            mTinCache.clear();
            mCornerMessageCache.clear();
            mHandleCountCache.clear();
            mRefreshCache.clear();
            mPopup.clear();
        } finally {
            mLock.unlock();
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return 0;
    }

    @Override
    public int update(Uri uri, final ContentValues values, String selection, String[] selectionArgs) {
        Observable<Boolean> observable = Observable
                .just(values)
                .map(values1 -> {
                    // Removes each listed task type from all four keyed caches regardless of count
                    // or show. The listen-order queue is untouched.
                    mLock.lock();
                    try {
                        String json = values1.getAsString(JSON);
                        ZczyWebsocket.log("存储===数据===update=" + json);
                        if (!TextUtils.isEmpty(json)) {
                            MessageTask messageTask = JsonUtil.toJsonObject(json, MessageTask.class);
                            List<RspPendingTask> msgData = messageTask.getMsgData();
                            for (RspPendingTask taskItem : msgData) {
                                int key = taskItem.getTaskType().hashCode();
                                mCornerMessageCache.remove(key);
                                mHandleCountCache.remove(key);
                                mRefreshCache.remove(key);
                                mPopup.remove(key);
                            }
                        }
                    } catch (Exception ignored) {
                    } finally {
                        mLock.unlock();
                    }
                    return true;
                });
        // Unlike insert, this success callback is empty, so observers get no change notification
        // for the removal.
        RetrofitManager.executeSigin(observable, new EmptyResult<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) throws Exception {
            }
        });
        return 1;
    }

    public static final String getAuthority(Context context) {
        // The authority is the package name plus a fixed suffix. It must equal the authority this
        // provider is declared with, or the URIs built by UriMatcherType do not reach it.
        return context.getPackageName() + ".source.ZczyWebSocketContentProvider";
    }
}
