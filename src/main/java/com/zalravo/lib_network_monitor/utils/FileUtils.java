/*
 * Builds absolute paths for per-account, per-date exception log files and their zip copies. Both
 * live in one "exception" directory, which the private helper finds and creates on demand.
 */
package com.zalravo.lib_network_monitor.utils;

import android.content.Context;

import java.io.File;

/**********************
 *
 * 文件工具类
 */
public class FileUtils {


    /**
     * Both path builders add this suffix, so a zip name keeps it: ".txt" followed by ".zip".
     */
    private static final String FILE_POSTFIX = ".txt";

    private static final String FILE_ZIP = ".zip";

    /**
     * 获取Api数据异常 日志绝对路径
     * @param ctx
     * @param logDate
     * @return
     */
    public static String getServerApiExceptionAbsloutePath(Context ctx, String logDate,String account) {
        File dir = getServerApiExceptionDir(ctx);
        // Example: account "u1" and logDate "d" give <dir>/u1_d.txt; nothing checks that the file
        // exists.
        return dir.getAbsolutePath() + File.separator + account + "_" +logDate+ FILE_POSTFIX;
    }


    /**
     * 获取用于上传的Zip 文件地址 exception/account_logDate.txt.zip
     * @param ctx
     * @param logDate
     * @return
     */
    public static String getZipServerApiExceptionAbsloutePath(Context ctx,String logDate,String account) {
        File dir = getServerApiExceptionDir(ctx);
        // The name is the plain log name plus ".zip", e.g. <dir>/u1_d.txt.zip, so each zip maps
        // back to its text log.
        return dir.getAbsolutePath() + File.separator + account + "_" + logDate + FILE_POSTFIX + FILE_ZIP;
    }


    /**
     * 获取日志目录
     * @param ctx
     * @return
     */
    private static File getServerApiExceptionDir(Context ctx) {
        File dirFile = ctx.getExternalFilesDir("exception");
        // getExternalFilesDir returns null when shared storage is not available, so the app's
        // internal files area is used instead.
        if (dirFile==null){
            dirFile = new File(ctx.getFilesDir(),"exception");
        }
        if (!dirFile.exists()) {
            // mkdir creates only the last level; the parent is the app's own files directory.
            dirFile.mkdir();
        }
        return dirFile;
    }
}
