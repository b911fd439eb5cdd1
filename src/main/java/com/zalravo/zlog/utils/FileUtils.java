package com.zalravo.zlog.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {

    public static File getLogDir(Context context) {
        // Created on first use.
        File dir = new File(context.getFilesDir(), "zlog");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 日志文件路径：日期_设备.zlog
     */
    public static String getLogAbsloutePath(Context context, String time, String deviceId) {
        // For example, time "T" and device "D" give "<filesDir>/zlog/T_D.zlog".
        return getLogDir(context).getAbsolutePath() + File.separator + time + "_" + deviceId + ".zlog";
    }

    public static void deleteLogWithPath(String path) {
        if (path != null) {
            File file = new File(path);
            if (file.exists()) {
                // Null paths and missing files are ignored.
                file.delete();
            }
        }
    }

    public static long getFileSize2(File file) {
        // Returns 0 for a null or missing file, so absent and empty files look the same.
        return file != null && file.exists() ? file.length() : 0;
    }
}
