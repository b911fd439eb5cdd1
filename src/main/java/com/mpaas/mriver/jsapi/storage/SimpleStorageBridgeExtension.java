/*
 * Bridges the mini-program local storage actions to a SQLite table per app and per user, accessed
 * through ORMLite. Each action checks its JSON parameters, resolves the app id and the signed-in
 * user id, gets the matching database helper, then reads or writes TinyAppCacheModel rows while
 * holding that helper's monitor, and replies through the callback. The helper keeps a running
 * character total that every write or delete adjusts and that is checked against per-app limits
 * loaded from config at initialization. Keys and values pass through optional encryption when the
 * security guard class can be loaded, and changes can be pushed to remote debugging tools. The
 * last helper used is remembered so that finalization can close it on an IO thread.
 */
package com.mpaas.mriver.jsapi.storage;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingCallback;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingNode;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingRequest;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.api.annotation.ThreadType;
import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension;
import com.alibaba.ariver.kernel.api.security.Permission;
import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.service.executor.ExecutorType;
import com.alibaba.ariver.kernel.common.service.executor.RVExecutorService;
import com.alibaba.ariver.kernel.common.utils.BundleUtils;
import com.alibaba.ariver.kernel.common.utils.ExecutorUtils;
import com.alibaba.ariver.kernel.common.utils.JSONUtils;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.ariver.remotedebug.utils.RemoteDebugUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.j256.ormlite.dao.Dao;
import com.alipay.android.phone.mobilesdk.storage.database.tinyapp.EncryptOrmliteSqliteOpenHelper;
import com.alipay.android.phone.mobilesdk.storage.database.tinyapp.SqliteOpenHelperManager;
import com.alipay.android.phone.mobilesdk.storage.database.tinyapp.TinyAppCacheModel;
import com.alipay.android.phone.mobilesdk.storage.encryption.TaobaoSecurityEncryptor;
import com.mpaas.mriver.base.setup.MRSetupComposer;
import com.mpaas.mriver.jsapi.R;
import com.mpaas.mriver.jsapi.util.MRResStringUtils;
import com.mpaas.mriver.resource.api.util.MRAccountUtil;
import com.mpaas.mriver.resource.api.util.MRAppUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * 存储接口类
 */
public class SimpleStorageBridgeExtension extends SimpleBridgeExtension {
    public static final String TAG = "SimpleStorageBridgeExtension";
    /**
     * Action names for the bridge; each matches the public method of the same name below.
     */
    public static final String SET_TINY_LOCAL_STORAGE = "setTinyLocalStorage";
    public static final String GET_TINY_LOCAL_STORAGE = "getTinyLocalStorage";
    public static final String REMOVE_TINY_LOCAL_STORAGE = "removeTinyLocalStorage";
    public static final String CLEAR_TINY_LOCAL_STORAGE = "clearTinyLocalStorage";
    public static final String GET_TINY_LOCAL_STORAGE_INFO = "getTinyLocalStorageInfo";

    /**
     * The last helper that passed checkSqliteOpenHelper. It is volatile because onFinalized closes
     * it from an IO task on another thread, which must see the latest value.
     */
    private volatile EncryptOrmliteSqliteOpenHelper sqliteOpenHelper;
    /**
     * Per-app size limits parsed at initialization. It stays null when the config yields nothing,
     * and getStorageLimits then falls back to its defaults.
     */
    private JSONObject storageSizeConfig = null;
    /**
     * Process-wide cache for hasWirelessSecurity. The checked flag makes the class lookup happen
     * once, and the available flag holds its answer.
     */
    private static boolean wirelessSecurityChecked;
    private static boolean wirelessSecurityAvailable;
    /**
     * Delay-close switch and delay in milliseconds read by onFinalized. With the false default,
     * the helper is closed at once on an IO thread.
     */
    private Boolean delayCloseEnabled = false;
    private long delayCloseTime = 0;

    /**
     * Config is read once per extension instance, so later calls use the limits as they stood at
     * initialization.
     */
    @Override
    public void onInitialized() {
        loadStorageSizeConfig();
    }

    /**
     * Releases the database helper when the extension is torn down. The close runs on the IO
     * executor, so no database work happens on the calling thread.
     */
    @Override
    public void onFinalized() {
        RVLogger.d(TAG, "tinyapp enter onFinalized");
        // Auto close is fixed to true here, so the block below always runs.
        boolean enableAutoCloseDB = true;
        RVLogger.d(TAG, "tinyapp will close enableAutoCloseDB = " + enableAutoCloseDB);
        if (enableAutoCloseDB) {
             // With delay enabled, a Handler on the calling thread's Looper posts the close after
             // delayCloseTime ms, and the posted task still hops to IO for the close itself. This
             // branch needs the finalizing thread to have a Looper for the Handler to be built on.
             if(delayCloseEnabled){
                 Looper looper = Looper.myLooper();
                 final Handler handler = new Handler(looper);
                 Runnable runnable = new Runnable() {
                     @Override
                     public void run() {
                         ExecutorUtils.execute(ExecutorType.IO, new Runnable() {
                             @Override
                             public void run() {
                                 // The volatile field is read when the task runs, so the helper
                                 // closed is whichever one checkSqliteOpenHelper stored last.
                                 // Nothing happens if no action ever obtained a helper.
                                 if (sqliteOpenHelper != null) {
                                     sqliteOpenHelper.close();
                                     RVLogger.d(TAG, "delay tinyapp did close enableDelayCLoseDB = true，delayTime = "+ delayCloseTime);
                                 }
                             }
                         });
                     }
                 };
                 handler.postDelayed(runnable, delayCloseTime);
                 // Returning here keeps the immediate close below from also running.
                 return;
            }
            ExecutorUtils.execute(ExecutorType.IO, new Runnable() {
                @Override
                public void run() {
                    if (sqliteOpenHelper != null) {
                        sqliteOpenHelper.close();
                        RVLogger.d(TAG, "tinyapp did close enableDelayCLoseDB = false");
                    }
                }
            });
        }
    }

    /**
     * Each storage action follows the same pattern: it runs on the IO executor as its annotation
     * asks, hands off to a private method that sends the JSON reply through the callback, and logs
     * that method's boolean with the elapsed time. The boolean only feeds the log, and true can
     * still come with an error reply, such as for a bad parameter.
     */
    @ActionFilter
    @ThreadType(ExecutorType.IO)
    public void setTinyLocalStorage(@BindingCallback BridgeCallback callback,
                                    @BindingRequest JSONObject param, @BindingNode(Page.class) Page page,
                                    @BindingNode(App.class) App app) {
        RVLogger.d(TAG, "setTinyLocalStorage start");
        // elapsedRealtime is monotonic, so the measured cost is not skewed by wall-clock changes.
        long start = SystemClock.elapsedRealtime();
        boolean success = setStorageItem(app, page, param, callback);
        long cost = SystemClock.elapsedRealtime() - start;
        RVLogger.d(TAG, "setTinyLocalStorage end, success: " + success + ", cost: " + cost);
    }

    /**
     * Read path. The page argument is bound, but only the app and the parameters reach
     * getStorageItem.
     */
    @ActionFilter
    @ThreadType(ExecutorType.IO)
    public void getTinyLocalStorage(@BindingCallback BridgeCallback callback,
                                    @BindingRequest JSONObject param, @BindingNode(Page.class) Page page,
                                    @BindingNode(App.class) App app) {
        RVLogger.d(TAG, "getTinyLocalStorage start");
        long start = SystemClock.elapsedRealtime();
        boolean success = getStorageItem(app, param, callback);
        long cost = SystemClock.elapsedRealtime() - start;
        RVLogger.d(TAG, "getTinyLocalStorage end, success: " + success + ", cost: " + cost);
    }

    /**
     * Delete path. The page is passed on so that removing a single row can push a storage snapshot
     * to remote debugging.
     */
    @ActionFilter
    @ThreadType(ExecutorType.IO)
    public void removeTinyLocalStorage(@BindingCallback BridgeCallback callback,
                                       @BindingRequest JSONObject param, @BindingNode(Page.class) Page page,
                                       @BindingNode(App.class) App app) {
        RVLogger.d(TAG, "removeTinyLocalStorage start");
        long start = SystemClock.elapsedRealtime();
        boolean success = removeStorageItem(app, page, param, callback);
        long cost = SystemClock.elapsedRealtime() - start;
        RVLogger.d(TAG, "removeTinyLocalStorage end, success: " + success + ", cost: " + cost);
    }

    /**
     * Clears every row for the resolved app and user; the request parameters are not read.
     */
    @ActionFilter
    @ThreadType(ExecutorType.IO)
    public void clearTinyLocalStorage(@BindingCallback BridgeCallback callback,
                                      @BindingRequest JSONObject param, @BindingNode(Page.class) Page page,
                                      @BindingNode(App.class) App app) {
        RVLogger.d(TAG, "clearTinyLocalStorage start");
        long start = SystemClock.elapsedRealtime();
        boolean success = clearStorage(app, page, callback);
        long cost = SystemClock.elapsedRealtime() - start;
        RVLogger.d(TAG, "clearTinyLocalStorage end, success: " + success + ", cost: " + cost);
    }

    /**
     * Reports the stored keys, the current size in KB and the limit in KB for the resolved app and
     * user.
     */
    @ActionFilter
    @ThreadType(ExecutorType.IO)
    public void getTinyLocalStorageInfo(@BindingCallback BridgeCallback callback,
                                        @BindingRequest JSONObject param, @BindingNode(Page.class) Page page,
                                        @BindingNode(App.class) App app) {
        RVLogger.d(TAG, "getTinyLocalStorageInfo start");
        long start = SystemClock.elapsedRealtime();
        boolean success = getStorageInfo(app, callback);
        long cost = SystemClock.elapsedRealtime() - start;
        RVLogger.d(TAG, "getTinyLocalStorageInfo end, success: " + success + ", cost: " + cost);
    }

    /**
     * Returns whether a usable helper was obtained. On null it replies with error 18 when a
     * callback is given. On success it stores the helper in the field as a side effect, and that
     * is how onFinalized learns what to close. Every action calls this before locking on the
     * helper, since synchronizing on null would throw.
     */
    private boolean checkSqliteOpenHelper(EncryptOrmliteSqliteOpenHelper sqliteOpenHelper, BridgeCallback callback) {
        if (sqliteOpenHelper == null) {
            if (null != callback) {
                JSONObject error = new JSONObject();
                error.put("success", false);
                error.put("error", 18);
                error.put("errorMessage", MRResStringUtils.getResString(R.string.mriverjsapi_database_initialization_exception));
                callback.sendJSONResponse(error);
            }
            return false;
        } else {
            this.sqliteOpenHelper = sqliteOpenHelper;
            return true;
        }
    }

    /**
     * Derives the storage namespace id from the app start parameters. An embed flag wins and gets
     * a suffix, so embed_webview_flag w1 gives w1_embed. Otherwise parentAppId is used, and the
     * plain appId only when that is empty. A null app gives an empty string, which
     * resolveAppAndUserIds rejects.
     */
    private static String getAppId(App app) {
        if (app == null) {
            return "";
        }

        Bundle bundle = app.getStartParams();
        String appId = BundleUtils.getString(bundle, "parentAppId");
        String embedFlag = BundleUtils.getString(bundle, "embed_webview_flag");
        // The second flag key is consulted only when the first is absent or empty.
        if (TextUtils.isEmpty(embedFlag)) {
            embedFlag = BundleUtils.getString(bundle, "MINI-PROGRAM-WEB-VIEW-TAG");
        }

        if (!TextUtils.isEmpty(embedFlag)) {
            appId = embedFlag + "_embed";
        } else if (TextUtils.isEmpty(appId)) {
            appId = BundleUtils.getString(bundle, "appId");
        }

        RVLogger.d(TAG, "appId = " + appId);
        return appId;
    }

    private static String getCurrentUserId() {
        return MRAccountUtil.getUserId();
    }

    /**
     * Returns an (appId, userId) pair, or null after it has already sent error 2, so callers only
     * need to return. The callback is used without a null check, so it must be non-null here. The
     * method and key arguments go only into the log line.
     */
    private static Pair<String, String> resolveAppAndUserIds(App app,
                                                             BridgeCallback callback,
                                                             String method,
                                                             String key) {
        String appId = getAppId(app);
        if (TextUtils.isEmpty(appId)) {     //没有appId，传递参数错误
            JSONObject error = new JSONObject();
            error.put("success", false);
            error.put("error", 2);
            error.put("errorMessage", "tinyapp id is empty");
            callback.sendJSONResponse(error);
            logStorageResult("", method, key, false,
                    2, "invalid appId");
            return null;
        }

        // An empty user id means no signed-in user. Storage is kept per user, so nothing can be
        // read or written.
        String userId = getCurrentUserId();
        if (TextUtils.isEmpty(userId)) {     //没有userid，用户没有登录
            JSONObject error = new JSONObject();
            error.put("success", false);
            error.put("error", 2);
            error.put("errorMessage", "user id is empty");
            callback.sendJSONResponse(error);
            logStorageResult(appId, method, key, false,
                    2, "invalid userId");
            return null;
        }

        RVLogger.d(TAG, "获取到的小程序ID为：" + appId + "，获取到的用户ID为：" + userId);
        return new Pair<String, String>(appId, userId);
    }

    /**
     * Checks key and data, applies the per-item and total size limits, then replaces any rows
     * stored under the same key with one new row. Returns false only when the helper is missing,
     * the query returns null, or SQL fails. Validation and limit errors send an error reply but
     * return true.
     */
    private boolean setStorageItem(App app, Page page, JSONObject param, BridgeCallback callback) {
        String key;
        String data;

        // A key that is present but empty and a key that is missing both produce error 2 with the
        // same message.
        if (param.containsKey("key")){
            key = JSONUtils.getString(param, "key", "");
            if (TextUtils.isEmpty(key)) {
                JSONObject error = new JSONObject();
                error.put("success", false);
                error.put("error", 2);
                error.put("errorMessage", MRResStringUtils.getResString(R.string.mriverjsapi_required_parameter_empty));
                callback.sendJSONResponse(error);
                logStorageResult("", "setTinyLocalStorage", key, false,
                        2, "invalid param key");
                return true;
            }
        } else {
            JSONObject error = new JSONObject();
            error.put("success", false);
            error.put("error", 2);
            error.put("errorMessage", MRResStringUtils.getResString(R.string.mriverjsapi_required_parameter_empty));
            callback.sendJSONResponse(error);
            logStorageResult("", "setTinyLocalStorage", "", false,
                    2, "invalid param key");
            return true;
        }

        if (param.containsKey("data")){
            data = JSONUtils.getString(param, "data", "");

            if (TextUtils.isEmpty(data)) {
                JSONObject error = new JSONObject();
                error.put("success", false);
                error.put("error", 2);
                error.put("errorMessage", MRResStringUtils.getResString(R.string.mriverjsapi_required_parameter_empty));
                callback.sendJSONResponse(error);
                logStorageResult("", "setTinyLocalStorage", data, false,
                        2, "invalid param data");
                return true;
            }
            // data must parse as a JSON object whose APDataStorage field is non-empty. If parsing
            // throws, the error is only logged and execution continues, so data that is not JSON
            // is still stored.
            try{
                JSONObject dataJson = JSONObject.parseObject(data);
                String storageValue = JSONUtils.getString(dataJson, "APDataStorage", "");
                if (TextUtils.isEmpty(storageValue)) {
                    JSONObject error = new JSONObject();
                    error.put("success", false);
                    error.put("error", 2);
                    error.put("errorMessage", MRResStringUtils.getResString(R.string.mriverjsapi_required_parameter_empty));
                    callback.sendJSONResponse(error);
                    logStorageResult("", "setTinyLocalStorage", data, false,
                            2, "invalid param data");
                    return true;
                }
            }catch (Exception e){
                RVLogger.e(TAG,"get storage data error!! error = "+e.toString());
            }
        } else {
            JSONObject error = new JSONObject();
            error.put("success", false);
            error.put("error", 2);
            error.put("errorMessage", MRResStringUtils.getResString(R.string.mriverjsapi_required_parameter_empty));
            callback.sendJSONResponse(error);
            logStorageResult("", "setTinyLocalStorage", "", false,
                    2, "invalid param data");
            return true;
        }

        JSONObject error;
        // From here on, ids.first is the app id and ids.second is the user id.
        Pair<String, String> ids = resolveAppAndUserIds(app, callback, "setTinyLocalStorage", key);
        if (null == ids) {
            return true;
        }

        // first is the single-item limit in KB and second is the total limit in MB; see
        // getStorageLimits.
        Pair<Integer, Integer> storageLimits = getStorageLimits(ids.first);

        EncryptOrmliteSqliteOpenHelper sqliteOpenHelper = getSqliteOpenHelper(ids.first, ids.second);
        if (!checkSqliteOpenHelper(sqliteOpenHelper, callback)) {
            return false;
        }

        // The plain key is kept for logging, because key is replaced below by its stored, possibly
        // encrypted, form.
        String oldKey = key;
        try {
            // Holding the helper's monitor makes the size check, delete, insert and size update
            // one step against other actions that lock the same helper object, so two writers
            // cannot interleave their changes to the running total.
            synchronized (sqliteOpenHelper) {
                // The per-item check uses the length of the plain data in characters and does not
                // count the key. With the default of 200 the limit is 204800 characters, so a
                // 204801-character value fails with error 14.
                if (data.length() > storageLimits.first * 1024) {
                    error = new JSONObject();
                    error.put("success", false);
                    error.put("error", 14);
                    error.put("errorMessage", MRResStringUtils.getResString(R.string.mriverjsapi_length_exceeded));
                    callback.sendJSONResponse(error);
                    logStorageResult(ids.first, "setTinyLocalStorage", oldKey, false,
                            14, "param data length over 200k, length = " + data.length());
                    return true;
                }

                // Encryption may leave key and data unchanged; see encryptEntry. All later sizing
                // uses the stored lengths, which may be encrypted ones.
                Pair<String, String> entry = encryptEntry(key, data, sqliteOpenHelper);

                key = entry.first;
                data = entry.second;

                // diff is the number of characters this row will add. For example, a 10-character
                // key with a 90-character value counts as 100.
                int diff = key.length() + data.length();
                Dao<TinyAppCacheModel, Integer> taDao = sqliteOpenHelper.getDao();
                List<TinyAppCacheModel> taList;

                // Looking up by the encrypted key only finds earlier rows if encryption returns
                // the same text for the same key every time.
                taList = taDao.query(taDao.queryBuilder().where().eq("key", key).prepare());
                if (taList != null) {
                    //removing attribute with the same key
                    if (taList.size() == 1) {
                        // Replacing one row: the old row's size is taken off before comparing.
                        // With the default 10 MB total (10485760), a current total of 10485700, an
                        // old row of 100 and a new row of 150 give 10485750, which is allowed.
                        TinyAppCacheModel srcTAC = taList.get(0);
                        int srcDiff = srcTAC.getKey().length() + srcTAC.getValue().length();
                        int currentSize = sqliteOpenHelper.getCurrentSize();
                        int newSize = currentSize - srcDiff + diff;
                        //maxSize limit default is 10
                        if (newSize > storageLimits.second * 1024 * 1024) {       //Do not allow overwrite
                            error = new JSONObject();
                            error.put("success", false);
                            error.put("error", 12);
                            error.put("errorMessage", MRResStringUtils.getResString(R.string.mriverjsapi_database_storage_limit_reached));
                            callback.sendJSONResponse(error);
                            logStorageResult(ids.first, "setTinyLocalStorage", oldKey, false, 12, "database reach max size,do not allow update");
                            return true;
                        } else {        //allow overwrite
                            // The old rows are deleted first, so createOrUpdate creates a fresh
                            // row. The negative source size lets saveStorageEntry apply only the
                            // net change.
                            taDao.delete(taList);
                            saveStorageEntry(page, app, callback, key, data, ids, sqliteOpenHelper, diff, taDao, -srcDiff);
                            return true;
                        }
                    }

                    // The insert path uses a strict less-than, so a total exactly at the limit is
                    // refused here, while both replace paths allow reaching the limit exactly.
                    if (taList.size() == 0) {
                        int currentSize = sqliteOpenHelper.getCurrentSize();
                        int newSize = currentSize + diff;
                        //maxSize limit default is 10
                        if (newSize < storageLimits.second * 1024 * 1024) {   //Allow inserts
                            saveStorageEntry(page, app, callback, key, data, ids, sqliteOpenHelper, diff, taDao, 0);
                            return true;
                        } else {
                            error = new JSONObject();
                            error.put("success", false);
                            error.put("error", 12);
                            error.put("errorMessage", MRResStringUtils.getResString(R.string.mriverjsapi_database_storage_limit_reached));
                            callback.sendJSONResponse(error);
                            logStorageResult(ids.first, "setTinyLocalStorage", oldKey, false, 12, "database reach max size,do not allow insert");
                            return true;
                        }
                    }else if(taList.size() > 1){
                        // Several rows stored under the same key are all removed and their
                        // combined size taken off, then a single row is written.
                        error = new JSONObject();
                        int removeSize = 0;
                        for(TinyAppCacheModel model : taList){
                            removeSize += model.getKey().length() + model.getValue().length();
                        }

                        int currentSize = sqliteOpenHelper.getCurrentSize();
                        int newSize = currentSize - removeSize + diff;
                        //maxSize limit default is 10
                        if (newSize > storageLimits.second * 1024 * 1024) {       //Do not allow overwrite
                            error.put("success", false);
                            error.put("error", 12);
                            error.put("errorMessage", MRResStringUtils.getResString(R.string.mriverjsapi_database_storage_limit_reached));
                            callback.sendJSONResponse(error);
                            logStorageResult(ids.first, "setTinyLocalStorage", oldKey, false, 12, "database reach max size,do not allow update");
                            return true;
                        } else {        //allow overwrite
                            taDao.delete(taList);
                            saveStorageEntry(page, app, callback, key, data, ids, sqliteOpenHelper, diff, taDao, -removeSize);
                            return true;
                        }
                    }
                    return true;
                } else {
                    // A null query result counts as a query failure: error 18, and the method
                    // returns false.
                    error = new JSONObject();
                    error.put("success", false);
                    error.put("error", 18);
                    error.put("errorMessage", MRResStringUtils.getResString(R.string.mriverjsapi_query_exception));
                    callback.sendJSONResponse(error);
                    logStorageResult(ids.first, "setTinyLocalStorage", oldKey, false, 18, "query result returns null");
                    return false;
                }
            }
        } catch (SQLException e) {
            // A SQLException from the query, a delete or createOrUpdate replies with error 13 and
            // returns false.
            error = new JSONObject();
            error.put("success", false);
            error.put("error", 13);
            error.put("errorMessage", MRResStringUtils.getResString(R.string.mriverjsapi_storage_exception));
            callback.sendJSONResponse(error);
            logStorageError(ids.first, "setTinyLocalStorage", oldKey, 13, "exception ", e);
            return false;
        }
    }

    /**
     * Writes the new row. Only when createOrUpdate reports a creation does it reply success, add
     * diff plus sourceSize to the running total and push a snapshot to remote debugging.
     * sourceSize is zero or the negative size of the removed rows, so replacing a 30-character row
     * with a 50-character one adds 20. An update instead of a creation is reported as error 13,
     * and the total is left as it is.
     */
    private void saveStorageEntry(Page page, App app, BridgeCallback callback, String key, String data, Pair<String, String> ids,
                                  EncryptOrmliteSqliteOpenHelper sqliteOpenHelper, int diff, Dao<TinyAppCacheModel, Integer> taDao, int sourceSize) throws SQLException {
        JSONObject error;
        Dao.CreateOrUpdateStatus status = taDao.createOrUpdate(new TinyAppCacheModel(key, data));
        if (status.isCreated()) {
            error = new JSONObject();
            error.put("success", true);
            error.put("error", 0);
            callback.sendJSONResponse(error);
            // The success log includes the stored key and data, which may be in encrypted form.
            logStorageResult(ids.first, "setTinyLocalStorage", key, true, 0, "key = " + key + " , data = " + data);
            sqliteOpenHelper.updateCurrentSize(diff + sourceSize);
            sendStorageToRemoteDebug(ids, app, page);
        } else {
            error = new JSONObject();
            error.put("success", false);
            error.put("error", 13);
            error.put("errorMessage", MRResStringUtils.getResString(R.string.mriverjsapi_storage_exception));
            callback.sendJSONResponse(error);
            logStorageResult(ids.first, "setTinyLocalStorage", key, false, 13, "key = " + key + " , data = " + data + ", isCreate returns false");
        }
    }

    /**
     * Looks up one key and returns its decrypted value in the data field. A missing key gives
     * error 11 with a true result. Duplicate rows are collapsed to one as a side effect of the
     * read. Any exception, not only SQLException, becomes error 18.
     */
    private boolean getStorageItem(App app, JSONObject param, BridgeCallback callback) {
        String key;

        if (param.containsKey("key")){
            key = JSONUtils.getString(param, "key", "");
            if (TextUtils.isEmpty(key)) {
                JSONObject error = new JSONObject();
                error.put("success", false);
                error.put("error", 2);
                error.put("errorMessage", MRResStringUtils.getResString(R.string.mriverjsapi_required_parameter_empty));
                callback.sendJSONResponse(error);
                logStorageResult("", "getTinyLocalStorage", key, false,
                        2, "invalid param key");
                return true;
            }
        } else {
            JSONObject error = new JSONObject();
            error.put("success", false);
            error.put("error", 2);
            error.put("errorMessage", MRResStringUtils.getResString(R.string.mriverjsapi_required_parameter_empty));
            callback.sendJSONResponse(error);
            logStorageResult("", "getTinyLocalStorage", "", false,
                    2, "invalid param key");
            return true;
        }

        JSONObject error;
        Pair<String, String> ids = resolveAppAndUserIds(app, callback, "getTinyLocalStorage", key);
        if (null == ids) {
            return true;
        }

        boolean isAppFirstPage = false;
        if (param.containsKey("isAppFirstPage")){
            if (param.getBoolean("isAppFirstPage")!= null){
                isAppFirstPage = param.getBoolean("isAppFirstPage");
            }
        }

        EncryptOrmliteSqliteOpenHelper sqliteOpenHelper = getSqliteOpenHelper(ids.first, ids.second);
        if (!checkSqliteOpenHelper(sqliteOpenHelper, callback)) {
            return false;
        }

        // The lock covers both encryption and the duplicate clean-up, so the size total stays
        // consistent with other writers of the same helper.
        synchronized (sqliteOpenHelper) {
            String oldKey = key;
            try {
                key = encryptKey(key, sqliteOpenHelper);

                Dao<TinyAppCacheModel, Integer> taDao;
                List<TinyAppCacheModel> taList;

                taDao = sqliteOpenHelper.getDao();
                taList = taDao.query(taDao.queryBuilder().where().eq("key", key).prepare());

                if (taList != null) {
                    if (taList.size() == 0) {
                        error = new JSONObject();
                        error.put("success", false);
                        error.put("error", 11);
                        error.put("errorMessage", MRResStringUtils.getResString(R.string.mriverjsapi_no_such_entry));
                        callback.sendJSONResponse(error);
                        logStorageResult(ids.first, "getTinyLocalStorage", oldKey, false, 11, "there is no key");
                        return true;
                    }else if(taList.size() > 1){
                        // For duplicates, the last row in the query result is kept and returned;
                        // the others are deleted and their sizes taken off. Three rows of sizes
                        // 40, 60 and 80, in that order, keep the 80 row and lower the total by
                        // 100.
                        TinyAppCacheModel srcTAC = taList.remove(taList.size() - 1);
                        int diff = 0;
                        for (TinyAppCacheModel tempTAC : taList) {
                            diff += tempTAC.getKey().length() + tempTAC.getValue().length();
                        }
                        taDao.delete(taList);

                        error = new JSONObject();
                        error.put("success", true);
                        error.put("error", 0);
                        // The value is decrypted only when encryption applies; otherwise the
                        // stored text is returned as it is.
                        String data = decryptValue(srcTAC.getValue(), sqliteOpenHelper);
                        error.put("data", data);
                        callback.sendJSONResponse(error);
                        sqliteOpenHelper.updateCurrentSize(-diff);

                        logStorageResult(ids.first, "getTinyLocalStorage", oldKey, true, 0, "get data success, duplicate key, return new result, delete others");

                        return true;
                    }else {
                        TinyAppCacheModel tac = taList.get(0);

                        error = new JSONObject();
                        error.put("success", true);
                        error.put("error", 0);
                        String data = decryptValue(tac.getValue(), sqliteOpenHelper);
                        error.put("data", data);
                        callback.sendJSONResponse(error);
                        logStorageResult(ids.first, "getTinyLocalStorage", oldKey, true, 0, "get data success");
                        return true;
                    }
                } else {
                    error = new JSONObject();
                    error.put("success", false);
                    error.put("error", 18);
                    error.put("errorMessage", MRResStringUtils.getResString(R.string.mriverjsapi_query_exception));
                    callback.sendJSONResponse(error);
                    logStorageResult(ids.first, "getTinyLocalStorage", oldKey, false, 18, "query result returns null");
                    return false;
                }
            } catch (Exception e) {
                error = new JSONObject();
                error.put("success", false);
                error.put("error", 18);
                error.put("errorMessage", MRResStringUtils.getResString(R.string.mriverjsapi_query_exception));
                callback.sendJSONResponse(error);
                logStorageError(ids.first, "getTinyLocalStorage", oldKey, 18, "exception ", e);
                return false;
            }
        }
    }

    /**
     * Deletes every row for the key. A missing key still counts as success, so repeating a removal
     * gives the same reply. The running total drops by the removed rows' key and value lengths,
     * and any exception replies with error 15.
     */
    private boolean removeStorageItem(App app, Page page, JSONObject param, BridgeCallback callback) {
        String key;

        if (param.containsKey("key")) {
            key = JSONUtils.getString(param, "key", "");
            if (TextUtils.isEmpty(key)) {
                JSONObject error = new JSONObject();
                error.put("success", false);
                error.put("error", 2);
                error.put("errorMessage", MRResStringUtils.getResString(R.string.mriverjsapi_required_parameter_empty));
                callback.sendJSONResponse(error);
                logStorageResult("", "removeTinyLocalStorage", key, false,
                        2, "invalid param key");
                return true;
            }
        } else {
            JSONObject error = new JSONObject();
            error.put("success", false);
            error.put("error", 2);
            error.put("errorMessage", MRResStringUtils.getResString(R.string.mriverjsapi_required_parameter_empty));
            callback.sendJSONResponse(error);
            logStorageResult("", "removeTinyLocalStorage", "", false,
                    2, "invalid param key");
            return true;
        }

        JSONObject error;
        Pair<String, String> ids = resolveAppAndUserIds(app, callback, "removeTinyLocalStorage", key);
        if (null == ids) {
            return true;
        }

        EncryptOrmliteSqliteOpenHelper sqliteOpenHelper = getSqliteOpenHelper(ids.first, ids.second);
        if (!checkSqliteOpenHelper(sqliteOpenHelper, callback)) {
            return false;
        }

        synchronized (sqliteOpenHelper) {
            String oldKey = key;
            try {
                key = encryptKey(key, sqliteOpenHelper);

                Dao<TinyAppCacheModel, Integer> taDao;
                List<TinyAppCacheModel> taList;

                taDao = sqliteOpenHelper.getDao();
                taList = taDao.query(taDao.queryBuilder().where().eq("key", key).prepare());

                if (taList != null) {
                    if (taList.size() == 0) {
                        error = new JSONObject();
                        error.put("success", true);
                        error.put("error", 0);
                        callback.sendJSONResponse(error);
                        logStorageResult(ids.first, "removeTinyLocalStorage", oldKey, true, 0, "remove success");
                        return true;
                    }else if(taList.size() > 1){
                        // The sizes of all duplicates are summed before the delete, so the total
                        // can be lowered by the right amount afterwards.
                        int diff = 0;
                        for (TinyAppCacheModel entry : taList) {
                            diff += entry.getKey().length() + entry.getValue().length();
                        }

                        taDao.delete(taList);

                        error = new JSONObject();
                        error.put("success", true);
                        error.put("error", 0);
                        callback.sendJSONResponse(error);
                        sqliteOpenHelper.updateCurrentSize(-diff);

                        logStorageResult(ids.first, "removeTinyLocalStorage", oldKey, true, 0, "remove success");
                        return true;
                    }else {
                        TinyAppCacheModel srcTAC = taList.get(0);

                        int diff = srcTAC.getKey().length() + srcTAC.getValue().length();

                        taDao.delete(srcTAC);

                        error = new JSONObject();
                        error.put("success", true);
                        error.put("error", 0);
                        callback.sendJSONResponse(error);
                        sqliteOpenHelper.updateCurrentSize(-diff);

                        // Of the three branches, only this single-row one pushes a storage
                        // snapshot to remote debugging.
                        sendStorageToRemoteDebug(ids, app, page);
                        logStorageResult(ids.first, "removeTinyLocalStorage", oldKey, true, 0, "remove success");
                        return true;
                    }
                } else {
                    error = new JSONObject();
                    error.put("success", false);
                    error.put("error", 18);
                    error.put("errorMessage", MRResStringUtils.getResString(R.string.mriverjsapi_query_exception));
                    callback.sendJSONResponse(error);
                    logStorageResult(ids.first, "removeTinyLocalStorage", oldKey, false, 18, "query result returns null");
                    return false;
                }
            } catch (Exception e) {
                error = new JSONObject();
                error.put("success", false);
                error.put("error", 15);
                error.put("errorMessage", MRResStringUtils.getResString(R.string.mriverjsapi_delete_exception));
                callback.sendJSONResponse(error);
                logStorageError(ids.first, "removeTinyLocalStorage", oldKey, 15, "exception ", e);
                return false;
            }
        }
    }

    /**
     * Deletes all rows for the resolved app and user and replies success whether or not anything
     * was there. Any exception replies with error 16 and returns false.
     */
    private boolean clearStorage(App app, Page page, BridgeCallback callback) {
        Pair<String, String> ids = resolveAppAndUserIds(app, callback, "clearTinyLocalStorage", "");
        if (null == ids) {
            return true;
        }

        EncryptOrmliteSqliteOpenHelper sqliteOpenHelper = getSqliteOpenHelper(ids.first, ids.second);
        if (!checkSqliteOpenHelper(sqliteOpenHelper, callback)) {
            return false;
        }
        JSONObject error;

        synchronized (sqliteOpenHelper) {
            try {
                Dao<TinyAppCacheModel, Integer> taDao;
                List<TinyAppCacheModel> taList;

                taDao = sqliteOpenHelper.getDao();
                // Everything is deleted first and the table is then read again, so rows the first
                // delete left behind are removed by the second pass.
                taDao.delete(taDao.queryForAll());
                taList = taDao.queryForAll();

                if (taList != null) {
                    if (taList.size() > 0) {
                        taDao.delete(taList);
                        error = new JSONObject();
                        error.put("success", true);
                        error.put("error", 0);
                        callback.sendJSONResponse(error);
                    } else {        //There is no need to empty the data
                        error = new JSONObject();
                        error.put("success", true);
                        error.put("error", 0);
                        callback.sendJSONResponse(error);
                    }
                    logStorageResult(ids.first, "clearTinyLocalStorage", "", true, 0, "clear success");
                }

                // The snapshot push runs after the reply, whether or not any rows were found.
                sendStorageToRemoteDebug(ids, app, page);
            } catch (Exception e) {
                error = new JSONObject();
                error.put("success", false);
                error.put("error", 16);
                error.put("errorMessage", MRResStringUtils.getResString(R.string.mriverjsapi_clear_failed));
                callback.sendJSONResponse(error);
                logStorageError(ids.first, "clearTinyLocalStorage", "", 16, "exception ", e);
                RVLogger.e(TAG, "clearTinyLocalStorage exception ", e);
                return false;
            }
        }
        return true;
    }

    /**
     * Collects the decrypted keys of all rows except the size-key row, then reports the size and
     * limit in KB. currentSize is rounded to two decimals, so 1536 gives 1.5 and 1000 gives 0.98,
     * because 97.65625 rounds to 98. A size of -1 leaves currentSize out. limitSize is the total
     * in MB times 1024, so the default 10 gives 10240.
     */
    private boolean getStorageInfo(App app, BridgeCallback callback) {
        Pair<String, String> ids = resolveAppAndUserIds(app, callback, "getTinyLocalStorageInfo", "");
        if (null == ids) {
            return true;
        }

        Pair<Integer, Integer> storageLimits = getStorageLimits(ids.first);

        EncryptOrmliteSqliteOpenHelper sqliteOpenHelper = getSqliteOpenHelper(ids.first, ids.second);
        if (!checkSqliteOpenHelper(sqliteOpenHelper, callback)) {
            return false;
        }
        JSONObject error;

        synchronized (sqliteOpenHelper) {
            try {
                Dao<TinyAppCacheModel, Integer> taDao;
                List<TinyAppCacheModel> taList;

                taDao = sqliteOpenHelper.getDao();
                taList = taDao.queryForAll();
                List<String> keyList = new ArrayList<String>();
                for (int i = 0; i < taList.size(); ++i) {
                    TinyAppCacheModel tac = taList.get(i);
                    //Ignore current storage size key
                    String key = tac.getKey();
                    // The comparison uses the stored key before decryption, so the size key is
                    // matched in its stored form.
                    if (!key.equals(sqliteOpenHelper.getCurrentSizeKey())) {
                        // decryptValue is reused for keys; it reverses encryptKey when encryption
                        // applies.
                        String decKey = decryptValue(key, sqliteOpenHelper);
                        keyList.add(decKey);
                    }
                }
                String[] keys = keyList.toArray(new String[keyList.size()]);
                // Casting to float before dividing keeps the fractional KB instead of truncating
                // to whole KB.
                float currentSize = (float) sqliteOpenHelper.getCurrentSize();
                float fraction = Math.round(currentSize / 1024.0F * 100.0F) / 100.0F;

                error = new JSONObject();
                error.put("success", true);
                error.put("error", 0);
                error.put("keys", keys);
                if (currentSize != -1) {        //-1表示出错，不返回
                    error.put("currentSize", fraction);
                }
                // Multiplying by 1024 * 1024 and then dividing by 1024 gives KB, in int
                // arithmetic, so any total above 2047 MB overflows before the division.
                error.put("limitSize", (storageLimits.second * 1024 * 1024 / 1024));
                callback.sendJSONResponse(error);
                logStorageResult(ids.first, "getTinyLocalStorageInfo", "", true, 0, "all keys = " + Arrays.toString(keys) + ", current size = " + fraction + "kb" + ", limit size = " + (storageLimits.second * 1024 * 1024 / 1024) + "kb");

            } catch (Exception e) {
                error = new JSONObject();
                error.put("success", false);
                error.put("error", 17);
                error.put("errorMessage", MRResStringUtils.getResString(R.string.mriverjsapi_get_info_failed));
                callback.sendJSONResponse(error);
                logStorageError(ids.first, "getTinyLocalStorageInfo", "", 17, "exception ", e);
                return false;
            }
        }

        return true;
    }

    /**
     * Static entry point for code outside the bridge. It returns -1 for an empty app or user id
     * and -2 when the helper lookup or size read throws; any other value comes from the helper.
     * Unlike the actions, it does not store the helper in the field.
     */
    public static int getCurrentStorageSize(String appId, String userId) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(userId)) {
            return -1;
        }
        try {
            EncryptOrmliteSqliteOpenHelper helper = getSqliteOpenHelper(appId, userId);
            return helper.getCurrentSize();
        } catch (Throwable throwable) {
            RVLogger.e(TAG, "getCurrentStorageSize throws exception ", throwable);
            return -2;
        }
    }

    /**
     * Debug-level trace of one action's outcome; the error code and message match the reply that
     * was sent.
     */
    private static void logStorageResult(String appId, String method, String key, boolean success, int error, String errorMessage) {
        RVLogger.d(TAG, "appId = " + appId + ", method = " + method + ", key = " + key + ", success = " + success + ", error = " + error + ", errorMessage = " + errorMessage);
    }

    /**
     * Error-level variant used for caught exceptions; it is always logged with success = false.
     */
    private static void logStorageError(String appId, String method, String key, int error, String errorMessage, Exception e) {
        RVLogger.e(TAG, "appId = " + appId + ", method = " + method + ", key = " + key + ", success = false" + ", error = " + error + ", errorMessage = " + errorMessage, e);
    }

    /**
     * Pushes a snapshot of every stored key and value to remote debugging, but only for apps
     * started with nbsource debug or inspect. The work runs on the IO executor, so it reads the
     * table without the helper's monitor and after the caller has replied. Values are sent as
     * stored, which may be in encrypted form.
     */
    private void sendStorageToRemoteDebug(final Pair<String, String> idPair, final App app, final Page page) {
        if (app == null) return;

        String source = BundleUtils.getString(app.getStartParams(), "nbsource");
        if (!"debug".equals(source) && !"inspect".equals(source)) {
            return;
        }
        RVProxy.get(RVExecutorService.class).getExecutor(ExecutorType.IO).execute(new Runnable() {
            @Override
            public void run() {
                if (app == null) {
                    return;
                }
                // Both ids must be non-empty. The pair comes from resolveAppAndUserIds, which has
                // already checked this.
                if (null != idPair && !TextUtils.isEmpty(idPair.first) && !TextUtils.isEmpty(idPair.second)) {
                    EncryptOrmliteSqliteOpenHelper sqliteOpenHelper = getSqliteOpenHelper(idPair.first, idPair.second);
                    // With a null callback no error reply is attempted, but a helper that is found
                    // is still stored in the field.
                    if (!checkSqliteOpenHelper(sqliteOpenHelper, null)) {
                        return;
                    }
                    try {
                        JSONObject data = new JSONObject();
                        Dao<TinyAppCacheModel, Integer> taDao = sqliteOpenHelper.getDao();
                        List<TinyAppCacheModel> taList = taDao.queryForAll();
                        for (int i = 0; i < taList.size(); ++i) {
                            TinyAppCacheModel tac = taList.get(i);
                            //Ignore current storage size key
                            String key = tac.getKey();
                            if (!key.equals(sqliteOpenHelper.getCurrentSizeKey())) {
                                data.put(tac.getKey(), tac.getValue());
                            }
                        }

                        JSONObject json = new JSONObject();
                        json.put("data", data);
                        String appId = BundleUtils.getString(app.getStartParams(), "appId");

                        //未处于调试状态时无需发送storage消息
                        if (needSendToRemoteDebugOrVConsole(page)) {
                            RemoteDebugUtils.sendMessageToRemoteDebugOrVConsole(page, "tinyAppRemoteDebug_storage",
                                    json.toJSONString());
                        }
                    } catch (Exception e) {
                        // Failures only reach the debug log, since the storage action has already
                        // replied.
                        RVLogger.d(TAG, "sendStorageMsgToRemoteDebug exception " + e);
                        return;
                    }
                }
            }
        });
    }

    /**
     * True when a remote debug session is connected, a debug panel exists, or the page is a
     * remote-X debug page. The checks stop at the first match, in that order.
     */
    public static boolean needSendToRemoteDebugOrVConsole(Page page){
        return RemoteDebugUtils.isRemoteDebugConnected(page) || RemoteDebugUtils.isDebugPanelExists(page)
                || isRemoteDebugPage(page);
    }

    /**
     * A page qualifies only when it is a debug or inspect build and its start parameters hold
     * isRemoteX set to true. Null start params give false.
     */
    private static boolean isRemoteDebugPage(Page page) {
        if (page == null || (!RemoteDebugUtils.isDebugVersion(page) && !RemoteDebugUtils.isInspectVersion(page))) {
            RVLogger.d(TAG, "isRemoteDebugX Page is null or app is not debug version.");
            return false;
        }
        Bundle startParams = page.getStartParams();
        return null != startParams ? BundleUtils.getBoolean(startParams, "isRemoteX", false) : false;
    }

    /**
     * Reads the per-app limit config string and keeps the parsed object. A null parse result
     * leaves storageSizeConfig null. The expected shape maps an app id to an object with integer
     * single and total fields.
     */
    private void loadStorageSizeConfig() {
        String storageSizeStr = ConfigCenter.getStorageSizeConfig();
        JSONObject json = JSON.parseObject(storageSizeStr);

        if (json != null) {
            this.storageSizeConfig = json;
        }
    }

    /**
     * Returns (single KB, total MB) for the app, with defaults of 200 and 10. A configured value
     * replaces a default only when it is present and non-zero. For example, a1 mapped to single 50
     * gives (50, 10) for a1 and (200, 10) for every other app.
     */
    private Pair<Integer, Integer> getStorageLimits(String appId) {
        Integer singleLimit = 200;
        Integer maxSizeLimit = 10;
        //在线参数为null或appId没有配置对应的参数
        if (this.storageSizeConfig == null || null == this.storageSizeConfig.get(appId)) {
            return new Pair<Integer, Integer>(singleLimit, maxSizeLimit);
        } else {
            JSONObject appLimit = (JSONObject) this.storageSizeConfig.get(appId);
            Integer newSingleLimit = appLimit.getInteger("single");
            if (newSingleLimit != null && newSingleLimit != 0) {
                singleLimit = newSingleLimit;
            }

            Integer newMaxSizeLimit = appLimit.getInteger("total");
            if (newMaxSizeLimit != null && newMaxSizeLimit != 0) {
                maxSizeLimit = newMaxSizeLimit;
            }
            return new Pair<Integer, Integer>(singleLimit, maxSizeLimit);
        }
    }

    /**
     * Encrypts the key and data with the platform encryptor. It returns the inputs unchanged when
     * the security guard class is missing, when the helper already reports security, or when
     * encryption throws or gives an empty result for either part. The do-while(false) lets each
     * check break straight to the return. Both parts are replaced or neither is, so a row never
     * mixes forms.
     */
    private static Pair<String, String> encryptEntry(String key, String data, EncryptOrmliteSqliteOpenHelper sqliteOpenHelper) {
        long start = System.currentTimeMillis();
        do {
            if (!hasWirelessSecurity()) {
                RVLogger.d(TAG, "missing wireless security");
                break;
            }
            if (sqliteOpenHelper.hasSecurity()) {
                RVLogger.d(TAG, "already has security");
                break;
            }

            String newKey = null;
            String newData = null;
            try {
                newKey = TaobaoSecurityEncryptor.encrypt(MRSetupComposer.current().getApplicationContext(), key);
                newData = TaobaoSecurityEncryptor.encrypt(MRSetupComposer.current().getApplicationContext(), data);
            } catch (Throwable t) {
                RVLogger.w(TAG, "encrypt error" + t.toString());
            } finally {
                // Because this runs in finally, the fallback and the timing log apply whether or
                // not encrypt threw.
                if (TextUtils.isEmpty(newKey) || TextUtils.isEmpty(newData)) {
                    RVLogger.w(TAG, "encrypt failed");
                } else {
                    key = newKey;
                    data = newData;
                }
                RVLogger.d(TAG, "encrypt coast: " + (System.currentTimeMillis() - start));
            }
        } while (false);

        return new Pair<String, String>(key, data);
    }

    /**
     * Applies the same checks as encryptEntry to the key alone, so a lookup key is transformed the
     * same way setStorageItem transformed it when it was stored under the same conditions.
     */
    private static String encryptKey(String key, EncryptOrmliteSqliteOpenHelper sqliteOpenHelper) {
        long start = System.currentTimeMillis();
        do {
            if (!hasWirelessSecurity()) {
                RVLogger.d(TAG, "missing wireless security");
                break;
            }
            if (sqliteOpenHelper.hasSecurity()) {
                RVLogger.d(TAG, "already has security");
                break;
            }

            String newKey = null;
            try {
                newKey = TaobaoSecurityEncryptor.encrypt(MRSetupComposer.current().getApplicationContext(), key);
            } catch (Throwable t) {
                RVLogger.w(TAG, "encrypt error" + t.toString());
            } finally {
                if (TextUtils.isEmpty(newKey)) {
                    RVLogger.w(TAG, "encrypt failed");
                } else {
                    key = newKey;
                }
                RVLogger.d(TAG, "encrypt coast: " + (System.currentTimeMillis() - start));
            }
        } while (false);

        return key;
    }

    /**
     * Mirror of encryptKey that uses decrypt. When the checks skip decryption, decrypt fails, or
     * it gives an empty result, the input is returned unchanged.
     */
    private static String decryptValue(String key, EncryptOrmliteSqliteOpenHelper sqliteOpenHelper) {
        long start = System.currentTimeMillis();
        do {
            if (!hasWirelessSecurity()) {
                RVLogger.d(TAG, "missing wireless security");
                break;
            }
            if (sqliteOpenHelper.hasSecurity()) {
                RVLogger.d(TAG, "already has security");
                break;
            }

            String newKey = null;
            try {
                newKey = TaobaoSecurityEncryptor.decrypt(MRSetupComposer.current().getApplicationContext(), key);
            } catch (Throwable t) {
                RVLogger.w(TAG, "decrypt error" + t.toString());
            } finally {
                if (TextUtils.isEmpty(newKey)) {
                    RVLogger.w(TAG, "decrypt failed");
                } else {
                    key = newKey;
                }
                RVLogger.d(TAG, "decrypt coast: " + (System.currentTimeMillis() - start));
            }
        } while (false);

        return key;
    }

    /**
     * Checks once whether the security guard class can be loaded and caches the answer in static
     * fields for the whole process. Class.forName throws rather than returning null when the class
     * is absent, and that exception sets the answer to false.
     */
    public static boolean hasWirelessSecurity() {
        if (wirelessSecurityChecked) {
            return wirelessSecurityAvailable;
        }
        try {
            wirelessSecurityAvailable = Class.forName("com.alibaba.wireless.security.open.SecurityGuardManager") != null;
        } catch (Exception e) {
            wirelessSecurityAvailable = false;
        } finally {
            wirelessSecurityChecked = true;
        }
        return wirelessSecurityAvailable;
    }

    /**
     * Asks the manager singleton, built from the application context, for the helper of an app and
     * user pair. Callers treat a null result as an initialization failure.
     */
    public static EncryptOrmliteSqliteOpenHelper getSqliteOpenHelper(String appId, String userId) {
        SqliteOpenHelperManager sqliteOpenHelperManager = SqliteOpenHelperManager.getInstance(MRAppUtil.getAppContext());
        return sqliteOpenHelperManager.getSqliteOpenHelper(appId, userId);
    }

    /**
     * Supplies no permission object for this extension.
     */
    @Override
    public Permission permit() {
        return null;
    }
}
