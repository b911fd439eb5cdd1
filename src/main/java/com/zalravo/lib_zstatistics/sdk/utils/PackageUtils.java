/*
 * Reads the app's own package version and checks which process is running. The version getters go
 * through getPackageInfo with flags 0 and return 0 or an empty string on any failure. isMain
 * compares the package name with the name of the process whose pid matches the current one.
 */
package com.zalravo.lib_zstatistics.sdk.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class PackageUtils {

  public static int getPackageVersionCode(Context context) {
    try {
      return getPackageInfo(context.getPackageManager(), context.getPackageName(), 0).versionCode;
    } catch (Throwable th) {
      return 0;
    }
  }

  public static String getPackageVersionName(Context context) {
    try {
      return getPackageInfo(context.getPackageManager(), context.getPackageName(), 0).versionName;
    } catch (Throwable th) {
      return "";
    }
  }

  /**
   * Static synchronized, so callers across the process take turns on the PackageUtils class lock.
   */
  public static synchronized final PackageInfo getPackageInfo(
      PackageManager packageManager, String packageName, int i)
      throws PackageManager.NameNotFoundException {
    return packageManager.getPackageInfo(packageName, i);
  }

  /**
   * 判断当前是否为主进程
   *
   * @param application application
   * @return true为主进程，false为其他进程
   */
  public static boolean isMain(Application application) {
    int pid = android.os.Process.myPid();
    ActivityManager mActivityManager =
        (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
    if (mActivityManager == null) {
      return false;
    }
    String mainProcessName = null;
    List<ActivityManager.RunningAppProcessInfo> runningAppProcesses =
        mActivityManager.getRunningAppProcesses();
    // Without a process list, or when no entry has the current pid, the name stays null and the
    // result is false.
    if (runningAppProcesses == null || runningAppProcesses.isEmpty()) {
      return false;
    }
    for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
      if (appProcess.pid == pid) {
        mainProcessName = appProcess.processName;
        break;
      }
    }
    return application.getPackageName().equals(mainProcessName);
  }

}
