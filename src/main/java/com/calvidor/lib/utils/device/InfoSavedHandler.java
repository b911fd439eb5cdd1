package com.calvidor.lib.utils.device;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.rx.EmptyResult;
import com.calvidor.lib.rx.RetrofitManager;
import com.calvidor.lib.utils.UtilLog;
import com.calvidor.lib.utils.device.custom.DarkPhysicsInfo;
import com.calvidor.lib.utils.device.custom.PhysicsInfo;
import com.calvidor.lib.utils.device.custom.SystemPropertiesProxy;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 优先级：缓存>设置(持久化)>文件
 */
public class InfoSavedHandler {

    private static final class SingletonInstance {
        private static final InfoSavedHandler INSTANCE = new InfoSavedHandler();
    }

    public static InfoSavedHandler getInstance() {
        return SingletonInstance.INSTANCE;
    }

    private interface IHandler {
        String get(Context context, String key);

        boolean set(Context context, String key, String value);
    }

    private abstract class AbsHandler implements IHandler {

        private AbsHandler mParentHandler;

        private AbsHandler mNextHandler;

        public AbsHandler() {
        }

        public AbsHandler(AbsHandler handler) {
            mParentHandler = handler;
            if (handler != null) {
                handler.setNextHandler(this);
            }
        }

        public AbsHandler getParentHandler() {
            return mParentHandler;
        }

        public AbsHandler getNextHandler() {
            return mNextHandler;
        }

        public void setNextHandler(AbsHandler next) {
            this.mNextHandler = next;
        }

        /**
         * True when the stored value is empty or differs, so handlers skip writes that would
         * change nothing. A "null" text counts as present here, unlike in isEmpty.
         */
        public boolean save(Context context, String key, String value) {
            String temp = this.get(context, key);
            return TextUtils.isEmpty(temp) || !TextUtils.equals(temp, value);
        }
    }

    private class GenerateHandler extends AbsHandler {

        public GenerateHandler(AbsHandler handler) {
            super(handler);
        }

        @Override
        public String get(Context context, String key) {
            // An id from the app's DeviceIdCallback takes priority over anything derived from the
            // device.
            DeviceIdCallback deviceIdCallback = AppCacheManager.newInstance().getDeviceIdCallback();
            String deviceId = deviceIdCallback != null ? deviceIdCallback.getDeviceId(context) : null;
            if (!isEmpty(deviceId)) {
                return deviceId;
            }
            String androidID = DeviceUtils.getAndroidId(context);
            StringBuilder mBuilder = new StringBuilder();
            // Android id "unknown" is treated as absent. Hashes are used only when there is no
            // Android id, and a random UUID only when both give nothing.
            if (!TextUtils.isEmpty(androidID) && !"unknown".equalsIgnoreCase(androidID)) {
                mBuilder.append(androidID);
            }
            if (mBuilder.length() <= 0) {
                mBuilder.append(DarkPhysicsInfo.getHash(context));
                mBuilder.append(PhysicsInfo.getHash(context));
            }
            if (mBuilder.length() <= 0) {
                mBuilder.append(DeviceUtils.UUID());
            }
            return mBuilder.toString();
        }

        @Override
        public boolean set(Context context, String key, String value) {
            return false;
        }
    }

    private class CacheHandler extends AbsHandler {

        @Override
        public String get(Context context, String key) {
            // Always reads the DEVICEID entry and ignores the key argument.
            String infoVal = AppCacheManager.getCacheEditServer()
                    .getString(InfoSavedHandler.DEVICEID, "");
            return !isEmpty(infoVal) ? infoVal : "";
        }

        @Override
        public boolean set(Context context, String key, String value) {
            return save(context, key, value) &&
                    AppCacheManager.getCacheEditServer().putCache(InfoSavedHandler.DEVICEID, value);
        }
    }

    private class SdCardHandler extends AbsHandler {

        public SdCardHandler(AbsHandler handler) {
            super(handler);
        }

        @Override
        public String get(Context context, String key) {
            List<File> dirs = getDirectory(context);
            for (File file :
                    dirs) {
                // The same file name is used in every directory. The first readable non-empty copy
                // wins.
                File valueFile = new File(file, InfoSavedHandler.DEVICEID + ".thumb_cache");
                String infoVal = readFile(valueFile);
                if (!isEmpty(infoVal)) {
                    return infoVal;
                }
            }
            return "";
        }

        @Override
        public boolean set(Context context, String key, String value) {
            if (save(context, key, value)) {
                List<File> dirs = getDirectory(context);
                for (File file :
                        dirs) {
                    File valueFile = new File(file, InfoSavedHandler.DEVICEID + ".thumb_cache");
                    writeFile(valueFile, value);
                }
                // Reports success even if some or all writes failed, because writeFile's result is
                // ignored.
                return true;
            }
            return false;
        }

        /**
         * Order sets read priority. Entries can be null, for example when external storage is
         * missing; new File(null, name) then resolves the name as a relative path.
         */
        private List<File> getDirectory(Context context) {
            List<File> dirs = new ArrayList<>();
            dirs.add(context.getFilesDir());
            dirs.add(context.getCacheDir());
            dirs.add(context.getCodeCacheDir());
            dirs.add(context.getNoBackupFilesDir());
            // getDataDir exists only from API 24.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                dirs.add(context.getDataDir());
            }
            dirs.add(context.getExternalCacheDir());
            File[] mediaDirs = context.getExternalMediaDirs();
            if (mediaDirs != null && mediaDirs.length != 0) {
                for (File dir : mediaDirs) {
                    dirs.add(dir);
                }
            }
            dirs.add(Environment.getRootDirectory());
            dirs.add(Environment.getDataDirectory());
            dirs.add(Environment.getDownloadCacheDirectory());
            dirs.add(AppCacheManager.getFileCache());
            return dirs;
        }

        private boolean writeFile(File file, String value) {
            boolean mSuccess = false;
            FileOutputStream fos = null;
            try {
                if (!file.canWrite()) {
                    file.setWritable(true);
                }
                fos = new FileOutputStream(file);
                fos.write(value.getBytes());
                mSuccess = true;
            } catch (Exception e) {
                String mErrMsg = e.getLocalizedMessage();
                UtilLog.e(InfoSavedHandler.class, "SdCardHandler->writeFile() e:" + mErrMsg);
            } finally {
                CloseableUtils.closeQuietly(fos);
            }
            return mSuccess;
        }

        private String readFile(File file) {
            if (file.exists()) {
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(file);
                    // available() is taken as the whole file size. This suits the short values
                    // written here.
                    byte[] data = new byte[fis.available()];
                    fis.read(data);
                    // Uses the platform default charset, which matches writeFile's getBytes.
                    return new String(data);
                } catch (Exception e) {
                    String mErrMsg = e.getLocalizedMessage();
                    UtilLog.e(InfoSavedHandler.class, "SdCardHandler->readFile() e:" + mErrMsg);
                } finally {
                    CloseableUtils.closeQuietly(fis);
                }
            }
            // Null for a missing or unreadable file; callers treat it as empty.
            return null;
        }
    }

    private class SharedPrefHandler extends AbsHandler {

        public SharedPrefHandler(AbsHandler handler) {
            super(handler);
        }

        @Override
        public String get(Context context, String key) {
            String infoVal = context.getSharedPreferences("deviceId_prf", Context.MODE_PRIVATE)
                    .getString(key, "");
            return !isEmpty(infoVal) ? infoVal : "";
        }

        @Override
        public boolean set(Context context, String key, String value) {
            if (save(context, key, value)) {
                context.getSharedPreferences("deviceId_prf", Context.MODE_PRIVATE).edit()
                        .putString(key, value).apply();
                return true;
            }
            return false;
        }
    }

    private class SettingsHandler extends AbsHandler {

        private SettingsHandler(AbsHandler handler) {
            super(handler);
        }

        @Override
        public String get(Context context, String key) {
            // The system property is checked first. Settings is the fallback, Global from API 23
            // and System before it, matching the table that set writes to.
            String infoVal = SystemPropertiesProxy.getProperty(key, "");
            if (TextUtils.isEmpty(infoVal)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    infoVal = Settings.Global.getString(context.getContentResolver(), key);
                } else {
                    infoVal = Settings.System.getString(context.getContentResolver(), key);
                }
            }
            return !isEmpty(infoVal) ? infoVal : "";
        }

        @Override
        public boolean set(Context context, String key, String value) {
            if (save(context, key, value)) {
                try {
                    SystemPropertiesProxy.setProperty(key, value);
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        Settings.System.putString(context.getContentResolver(), key, value);
                    } else {
                        Settings.Global.putString(context.getContentResolver(), key, value);
                    }
                    // Any exception, such as missing permission to write settings, is logged and
                    // reported as false.
                    return true;
                } catch (Exception e) {
                    String mMsg = e.getLocalizedMessage();
                    UtilLog.e(InfoSavedHandler.class, "SettingsHandler->set() e:" + mMsg);
                }
            }
            return false;
        }
    }

    public final static String DEVICEID = "deviceId";
    private volatile String deviceID = "";

    private AbsHandler mRootHandler = new CacheHandler();

    private InfoSavedHandler() {
        // Each constructor links itself as the next handler of its argument, so the lookup order
        // runs inside out: cache, settings, shared prefs, files, then the generator. Changing the
        // nesting changes both lookup and write order.
        new GenerateHandler(//生成
                new SdCardHandler(//保存外设
                        new SharedPrefHandler(//保存应用，保持重启有效
                                new SettingsHandler(mRootHandler))));//保存系统
    }

    /**
     * Returns the cached id if set; otherwise walks the chain from mRootHandler (cache, settings,
     * shared prefs, files, generator) and keeps the first non-empty value. The lock keeps two
     * callers from walking the chain and generating at once.
     */
    public synchronized String getInfoValue(Context context) {
        if (isEmpty(deviceID)) {
            AbsHandler mHandler = mRootHandler;
            do {
                // The field is overwritten on each step, so if every handler returns empty it ends
                // as that empty value and the next call walks the chain again.
                deviceID = mHandler.get(context, DEVICEID);
                if (isEmpty(deviceID)) {
                    mHandler = mHandler.getNextHandler();
                } else {
                    // Any hit, even from the cache, is written back to every store so later
                    // lookups can find it at an earlier step.
                    saveInfoValue(context, DEVICEID, deviceID);
                    break;
                }
            } while (mHandler != null);
        }
        return deviceID;
    }

    /**
     * Runs on the Observable handed to RetrofitManager.executeSigin, so the caller does not wait
     * for the writes.
     */
    private void saveInfoValue(final Context context, final String key, final String value) {
        Observable<Boolean> observable = Observable.just(key)
                .map(new Function<String, Boolean>() {
                    @Override
                    public Boolean apply(String s) throws Exception {
                        AbsHandler mHandler = mRootHandler;
                        do {
                            // Each handler writes through its parent, so every handler except
                            // GenerateHandler gets set. The root has no parent and adds nothing,
                            // and the generator is the last parent reached.
                            AbsHandler phandler = mHandler.getParentHandler();
                            if (phandler != null) {
                                phandler.set(context, key, value);
                            }
                            mHandler = mHandler.getNextHandler();
                        } while (mHandler != null);
                        return true;
                    }
                });
        RetrofitManager.executeSigin(observable, new EmptyResult<Boolean>());
    }

    /**
     * The strings "null" and "NULL" count as empty, so a stored text of null is never returned as
     * an id.
     */
    private boolean isEmpty(String val) {
        return TextUtils.isEmpty(val)
                || TextUtils.equals("null", val)
                || TextUtils.equals("NULL", val);
    }

}
