/*
 * Checks that a downloaded APK reads fully as a zip and carries the running app's package name and
 * signatures, then launches the system installer for it. isLegalApk opens the archive with ZipFile
 * and also streams every entry, and only then asks PackageManager to compare package name and
 * signature sets with the installed app. installApk builds a view intent whose URI form depends on
 * the Android version, and from Android 8 it first requires the permission to install packages.
 * getLocationVersionCode supplies the installed version code that update checks compare against.
 */
package com.zalravo.apk;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.provider.Settings;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import android.util.Log;
import android.widget.Toast;

import com.calvidor.lib.AppCacheManager;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * *安装apk
 * *检测apk的完整性
 */
public class ApkCheckUtils {

    /**
     * Names of standard APK entries, held in a static set filled once when the class loads.
     */
    private static Set<String> fileItemList = new HashSet<>();
    static{
        fileItemList.add("META-INF/CERT.RSA");
        fileItemList.add("META-INF/CERT.SF");
        fileItemList.add("META-INF/MANIFEST.MF");
        fileItemList.add("AndroidManifest.xml");
        fileItemList.add("resources.arsc");
        fileItemList.add("classes.dex");
    }

    /**
     * 检查Apk：能完整读取并正常关闭，且包名与签名和当前应用一致，即视为合法
     */
    public static boolean isLegalApk(String apkFilePath){
        ZipFile zf = null;
        ZipInputStream is = null;
        boolean isLegal = false;

        // ZipFile reads the central directory, while the ZipInputStream loop walks every local
        // entry to the end. A truncated or corrupt file therefore throws, and isLegal stays false.
        try{
            File apkFile = new File(apkFilePath);
            zf = new ZipFile(apkFile);
            is = new ZipInputStream(new FileInputStream(apkFile));
            ZipEntry entry;
            while(null != (entry = is.getNextEntry())){
                fileItemList.contains(entry.getName());
            }
            // Reached only when both reads finished without an exception.
            isLegal = true;

        } catch (Exception e) {
            e.printStackTrace();
        } finally{
            // A failure while closing also marks the file as not legal, even after a complete
            // read.
            if(null != is){
                try {
                    is.close();
                    is = null;
                }catch (Exception e){
                    isLegal = false;
                }
            }
            if(null != zf){
                try{
                    zf.close();
                }catch(Exception ee){
                    isLegal = false;
                }
            }
        }
        // The signature check runs only when the zip check passed, because && short-circuits.
        return isLegal && isSignedAsCurrentApp(apkFilePath);
    }

    /**
     * Apk包名与签名是否和当前应用一致
     */
    private static boolean isSignedAsCurrentApp(String apkFilePath) {
        try {
            Application application = AppCacheManager.getApplication();
            PackageManager pm = application.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkFilePath, PackageManager.GET_SIGNATURES);
            // A null archive means PackageManager could not parse the file. A package name
            // different from the running app also fails, so an APK for another app is never
            // accepted.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !application.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(application.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            // Signatures are compared as sets, so order does not matter, but both sides must hold
            // exactly the same signatures; an APK signed with the matching key plus one extra key
            // fails.
            Set<Signature> archiveSigns = new HashSet<>(Arrays.asList(archive.signatures));
            Set<Signature> installedSigns = new HashSet<>(Arrays.asList(installed.signatures));
            return archiveSigns.equals(installedSigns);
        } catch (Exception e) {
            Log.e(ApkCheckUtils.class.getSimpleName(), "isSignedAsCurrentApp: ", e);
            return false;
        }
    }

    /**
     * 安装
     */
    public static void installApk(Context context, File file, String authority) {
        // A missing file is ignored silently.
        if (!file.exists())
            return;
        try {
            Uri uri = Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            /**
             * Android7.0及以上使用FileProvider
             * 7.0以下可以不注册，用file协议
             */
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, authority, file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From Android 8 the user must allow this app to install packages. Without
                    // that permission the user is sent to settings and the call returns without
                    // installing, so the install has to be started again later.
                    boolean installAllowed = context.getPackageManager().canRequestPackageInstalls();
                    if (!installAllowed) {
                        Toast.makeText(context, "请允许安装应用权限,完成应用更新！", Toast.LENGTH_LONG).show();
                        startInstallPermissionSettingActivity(context);
                        return;
                    }
                }
            } else {
                /**
                 * 针对Android7.0以下版本
                 */
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            }
            // The installer starts only if some activity can handle the intent; otherwise nothing
            // happens and no error is shown.
            if (context.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            // Any failure, such as an authority that matches no declared FileProvider, is shown as
            // a toast with the exception message.
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * 跳转到允许安装未知来源应用的设置页
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void startInstallPermissionSettingActivity(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
            // FLAG_ACTIVITY_NEW_TASK is needed because the context may be a service, as when
            // APKLoadService calls installApk.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Returns the installed versionCode, or -1 if the lookup fails. With -1, any non-negative
     * server version looks newer.
     */
    public static int getLocationVersionCode() {
        int versionCode = -1;
        try {
            Application application = AppCacheManager.getApplication();
            PackageInfo info = application.getApplicationContext()
                    .getPackageManager().getPackageInfo(application.getPackageName(), 0);
            versionCode = info.versionCode; // 版本号
        } catch (Exception e) {
            Log.e(ApkCheckUtils.class.getSimpleName(), "getLocationVersionCode: ", e);
        }
        return versionCode;
    }

    /**
     * 解决android.os.FileUriExposedException
     */
    public static void initAppInstallUriExposure() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
    }
}
