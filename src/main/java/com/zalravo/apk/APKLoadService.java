/*
 * Downloads an update APK described by an EVersion in a background IntentService, and reports
 * progress and outcome as local broadcasts with action ACTION and a "type" extra of LOAD or ERROR.
 * startLoadService passes the version as JSON. onHandleIntent rebuilds it, asks loadAPK whether a
 * download is needed and downloads into the file loadAPK chose. It then checks that file with
 * ApkCheckUtils and hands it to the installer. The target file lives in the mApk field, so loadAPK
 * must run before mApk is read.
 */
package com.zalravo.apk;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.http.down.HttpDownHelper;
import com.calvidor.lib.http.down.ProgressListener;
import com.zalravo.comm.config.AppServer;

import java.io.File;

public class APKLoadService extends IntentService {

    public static final String ACTION = "com.zalravo.apk";

    /**
     * The version travels as Gson JSON under the "DATA" extra, and onHandleIntent decodes it with
     * EVersion.toJsonObject.
     */
    public static void startLoadService(Context context, EVersion version) {
        Intent intent = new Intent(context, APKLoadService.class);
        intent.putExtra("DATA", version.toJson());
        context.startService(intent);
    }

    /**
     * Set by loadAPK through exitFile, then used as the download target, for the check and for the
     * install.
     */
    private File mApk;
    private EVersion version;

    public APKLoadService() {
        super("APKLoadService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        version = EVersion.toJsonObject(intent.getStringExtra("DATA"));
        // loadAPK returns true only when no usable APK is already cached, so a valid earlier
        // download is reused without fetching again.
        if (loadAPK(version)) {
            try {
                // Appending the current time makes every request URL distinct, so an HTTP cache
                // cannot serve an older file.
                new HttpDownHelper.Builder(AppServer.url(version.getVersionPath()) + "?currentTime=" + System.currentTimeMillis())
                        .setTagFile(mApk)
                        .setProgressListener(new ProgressListener() {
                            @Override
                            public void onProgress(long allSize, long size, long loadSize) {
                                Intent intent = new Intent(ACTION);
                                intent.putExtra("type", "LOAD");
                                intent.putExtra("size", size);
                                // Byte counts are sent as megabytes in floats; for example 5242880
                                // bytes becomes 5.0.
                                intent.putExtra("loadSize", loadSize / (float) (1024 * 1024));
                                intent.putExtra("allSize", allSize / (float) (1024 * 1024));
                                LocalBroadcastManager.getInstance(APKLoadService.this).sendBroadcast(intent);
                            }
                        }).start();
            } catch (Exception e) {
                // A download failure is broadcast as ERROR, but the method still goes on to the
                // file check below, which alone decides whether to install.
                Intent intent1 = new Intent(ACTION);
                intent1.putExtra("type", "ERROR");
                LocalBroadcastManager.getInstance(APKLoadService.this).sendBroadcast(intent1);
            }
        }
        // Runs whether or not a download happened, so a cached file and a fresh download must both
        // pass the zip and signature check before install.
        if (ApkCheckUtils.isLegalApk(mApk.getAbsolutePath())) {
            Intent intent1 = new Intent(ACTION);
            intent1.putExtra("type", "LOAD");
            // The success broadcast reuses type LOAD with size 101 and adds the apk path, which
            // sets it apart from progress broadcasts.
            intent1.putExtra("size", 101L);
            intent1.putExtra("apk", mApk.getAbsolutePath());
            LocalBroadcastManager.getInstance(APKLoadService.this).sendBroadcast(intent1);
            // The FileProvider authority comes from the version, where ReqVersion filled it in.
            ApkCheckUtils.installApk(this, mApk, version.getAuth());
        } else {
            Intent intent1 = new Intent(ACTION);
            intent1.putExtra("type", "ERROR");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent1);
            Toast.makeText(this, "下载更新失败", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Picks the cache file and returns true when it must be downloaded: missing, empty, or failing
     * isLegalApk.
     */
    private boolean loadAPK(EVersion version) {
        // The key joins file name and version number; for example "app" and "12" give key "app12"
        // and the file apk/app12.apk under the file cache.
        mApk = exitFile(version.getFileName() + version.getVersionNum());
        return !(mApk.exists() && mApk.length() > 0 && ApkCheckUtils.isLegalApk(mApk.getAbsolutePath()));

    }


    private static final String VERSION_CODE = "version_code";

    /**
     * 获取文件，目录不存在则创建目录。如果缓存的版本标识和当前的不同则清除之前的所有文件
     */
    private File exitFile(String key) {
        File fileCache = new File(AppCacheManager.getFileCache(), "apk");
        if (!fileCache.exists()) {
            fileCache.mkdirs();
        }
        // Runs before the path is built, so a changed key wipes old APKs before the new file is
        // chosen.
        clearLoadFile(fileCache, key);
        String path = fileCache + File.separator + key + ".apk";
        return new File(path);
    }

    /**
     * 清除之前下载的文件
     */
    private void clearLoadFile(File dir, String code) {
        if (!dir.exists()) {
            return;
        }
        // 获取本地最新code
        String versionCode = AppCacheManager.getCache(VERSION_CODE, String.class);
        // Any differing key, including none stored yet, triggers the reset. The new key is saved
        // before deleting, so a later call with the same key keeps the files.
        if (!TextUtils.equals(code, versionCode)) {
            // 保存新的code
            AppCacheManager.putCache(VERSION_CODE, code, true);
            deleteAllFiles(dir);
        }
    }

    /**    * 删除文件夹和文件夹里面的文件    *
     * @param dir 要删除的目录路径    */
    private void deleteAllFiles(File dir) {
        // listFiles returns null for a non-directory or an I/O error, and that case is treated
        // like an empty directory.
        File[] files = dir.listFiles();
        if (files == null || files.length <= 0) {
            return;
        }
        for (File file : files) {
            if (file.isFile())
                file.delete();
            else if (file.isDirectory()) {
                // Children go first because File.delete fails on a non-empty directory. The top
                // directory passed in is kept.
                deleteAllFiles(file); // 递规的方式删除文件夹
                file.delete();
            }
        }
    }
}
