/*
 * Measures and clears the app's cache. getCacheSize and clrCache each handle the internal cache
 * directory and, only while external storage is mounted, the external cache directory, recursing
 * through getDirSize or delDir. formatFileSize turns a byte count into a string in the first unit
 * whose value is under 1024.
 */
package com.allevel.kunlunjyk.zyzx.sdk.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

public final class CacheCleaner {
    private CacheCleaner() {}

    public static long getCacheSize(Context context) throws Exception {
        long fileSize = getDirSize(context.getCacheDir());
        // A null external directory adds nothing, because getDirSize returns 0 for null.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            fileSize += getDirSize(context.getExternalCacheDir());
        }
        return fileSize;
    }

    /**
     * Sums file lengths recursively; a null or non-directory argument gives 0, so a plain file
     * passed in directly is not counted. An exception while listing is printed and the sum reached
     * so far is returned.
     */
    public static long getDirSize(File dir) throws Exception {
        if (dir == null) {
            return 0;
        }
        if (!dir.isDirectory()) {
            return 0;
        }
        long dirSize = 0;
        try {
            File[] files = dir.listFiles();
            if (null != files) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        dirSize += getDirSize(file); // 递归调用继续统计
                    } else {
                        dirSize += file.length();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dirSize;
    }

    public static String formatFileSize(double fileS) {
        String fileSizeString;
        // Each level divides by 1024 and stops at the first unit under 1, e.g. 1536 bytes gives
        // sizeKB 1.5 and "1.50KB", and 3145728 bytes gives sizeMB 3.0 and "3.00MB".
        double sizeKB = fileS / 1024;

        if (sizeKB < 1) {
            // Below 1024 bytes the raw double is printed without rounding, e.g. 512 gives
            // "512.0Byte".
            fileSizeString = fileS + "Byte";
        } else {
            double sizeMB = sizeKB / 1024;
            if (sizeMB < 1) {
                // Going through Double.toString keeps the short decimal form before HALF_UP
                // rounding, so 1.005 KB becomes "1.01KB".
                fileSizeString = new BigDecimal(Double
                        .toString(sizeKB))
                        .setScale(2, RoundingMode.HALF_UP)
                        .toPlainString()
                        + "KB";
            } else {
                double sizeGB = sizeMB / 1024;
                if (sizeGB < 1) {
                    fileSizeString = new BigDecimal(Double.toString(sizeMB))
                            .setScale(2, RoundingMode.HALF_UP)
                            .toPlainString()
                            + "MB";
                } else {
                    double sizeTB = sizeGB / 1024;
                    if (sizeTB < 1) {
                        fileSizeString = new BigDecimal(Double.toString(sizeGB))
                                .setScale(2, RoundingMode.HALF_UP)
                                .toPlainString()
                                + "GB";
                    } else {
                        fileSizeString = new BigDecimal(sizeTB)
                                .setScale(2, RoundingMode.HALF_UP)
                                .toPlainString()
                                + "TB";
                    }
                }
            }
        }
        return fileSizeString;
    }

    public static void clrCache(Context context) {
        // Deletes the cache directories themselves as well as their contents, and ignores delDir's
        // result.
        delDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            delDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes depth-first, because File.delete fails on a non-empty directory. It returns false at
     * the first child that cannot be deleted and leaves the rest in place. A null argument counts
     * as success, and a plain file skips the loop and is deleted directly.
     */
    public static boolean delDir(File dir) {
        if (dir == null) {
            return true;
        }
        if (dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (null != files) {
                for (File file : files) {
                    boolean success = delDir(file);
                    if (!success) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }
}
