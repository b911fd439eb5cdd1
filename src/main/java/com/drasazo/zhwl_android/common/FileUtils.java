package com.drasazo.zhwl_android.common;

import java.io.File;

/**
 * 文件工具。
 */
public class FileUtils {

    /** 文件大小（字节），文件不存在为 0 */
    public static long getFileSize(String path) {
        // A null path also gives 0, so 0 cannot tell a missing file from an empty one.
        if (path == null) {
            return 0;
        }
        File file = new File(path);
        return file.exists() ? file.length() : 0;
    }
}
