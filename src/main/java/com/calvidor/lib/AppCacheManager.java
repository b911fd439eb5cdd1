package com.calvidor.lib;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.calvidor.lib.utils.UtilLog;
import com.calvidor.lib.utils.device.DeviceIdCallback;
import com.google.gson.Gson;

import java.io.File;

/**
 * The application object and a persistent key/value cache; values are kept as Gson JSON in
 * SharedPreferences.
 */
public final class AppCacheManager {

    private static final String CACHE_NAME = "app_cache";
    private static final String CACHE_SERVER_NAME = "app_cache_server";
    private static final Gson GSON = new Gson();

    /**
     * Created eagerly; newInstance always returns this one object.
     */
    private static final AppCacheManager INSTANCE = new AppCacheManager();

    private DeviceIdCallback deviceIdCallback;

    private AppCacheManager() {
    }

    public static AppCacheManager newInstance() {
        return INSTANCE;
    }

    /** The running application (the one the process started). */
    @SuppressLint("PrivateApi")
    public static Application getApplication() {
        try {
            // Reads the process's application through the hidden
            // ActivityThread.currentApplication. On failure this returns null, and preferences,
            // getFileCache and getCacheEditServer then throw NullPointerException.
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            UtilLog.e(AppCacheManager.class, "getApplication " + e);
            return null;
        }
    }

    private static SharedPreferences preferences() {
        return getApplication().getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean putCache(String key, Object value) {
        return putCache(key, value, false);
    }

    /** commit true writes to disk before returning. */
    public static boolean putCache(String key, Object value, boolean commit) {
        SharedPreferences.Editor editor = preferences().edit();
        // A null value deletes the key, so a later getCache returns its default.
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, GSON.toJson(value));
        }
        // commit reports whether the write reached disk; apply returns true at once, before the
        // write finishes.
        if (commit) {
            return editor.commit();
        }
        editor.apply();
        return true;
    }

    public static <T> T getCache(String key, Class<T> clazz) {
        return getCache(key, clazz, null);
    }

    /**
     * defaultValue comes back for a missing key, a stored JSON null, or text that does not parse
     * as clazz.
     */
    public static <T> T getCache(String key, Class<T> clazz, T defaultValue) {
        String json = preferences().getString(key, null);
        if (json == null) {
            return defaultValue;
        }
        try {
            T value = GSON.fromJson(json, clazz);
            return value == null ? defaultValue : value;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static void removeCache(String key) {
        preferences().edit().remove(key).apply();
    }

    /** Folder for downloaded and generated files. */
    public static File getFileCache() {
        Application app = getApplication();
        // The external cache is null when shared storage is unavailable; the internal cache is the
        // fallback.
        File dir = app.getExternalCacheDir();
        if (dir == null) {
            dir = app.getCacheDir();
        }
        File fileCache = new File(dir, "file");
        if (!fileCache.exists()) {
            fileCache.mkdirs();
        }
        return fileCache;
    }

    /** A store of its own, for values the app keeps apart from the page cache. */
    public static CacheEditServer getCacheEditServer() {
        // A new wrapper on each call, over the same "app_cache_server" file.
        return new CacheEditServer(getApplication().getSharedPreferences(CACHE_SERVER_NAME, Context.MODE_PRIVATE));
    }

    public DeviceIdCallback getDeviceIdCallback() {
        return deviceIdCallback;
    }

    public void setDeviceIdCallback(DeviceIdCallback deviceIdCallback) {
        this.deviceIdCallback = deviceIdCallback;
    }

    /** Records a caught failure that should not stop the app. */
    public void postCrashReport(Throwable e) {
        if (e != null) {
            UtilLog.e(AppCacheManager.class, "postCrashReport " + e);
            e.printStackTrace();
        }
    }

    public static final class CacheEditServer {
        private final SharedPreferences preferences;

        CacheEditServer(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public String getString(String key, String defaultValue) {
            return preferences.getString(key, defaultValue);
        }

        public boolean putCache(String key, String value) {
            // Writes synchronously and returns whether the write succeeded.
            return preferences.edit().putString(key, value).commit();
        }
    }
}
