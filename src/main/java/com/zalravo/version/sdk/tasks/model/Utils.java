package com.zalravo.version.sdk.tasks.model;

import android.net.Uri;

public class Utils {

    /**
     * 下载地址中的文件名
     */
    public static String findFilename(String url) {
        // When the URL has no last path segment, the current time in milliseconds becomes the
        // name.
        String name = Uri.parse(url).getLastPathSegment();
        return name == null || name.isEmpty() ? String.valueOf(System.currentTimeMillis()) : name;
    }
}
