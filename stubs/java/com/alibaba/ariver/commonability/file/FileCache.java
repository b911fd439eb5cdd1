// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.commonability.file): a mini app's temporary
// file paths, one folder per app and user under the cache directory.
package com.alibaba.ariver.commonability.file;

import android.content.Context;

import java.io.File;

public class FileCache {
    private final String appId;
    private final String userId;

    public FileCache(Context context, String appId, String userId) {
        this.appId = appId;
        this.userId = userId;
    }
    public java.lang.String getTempPath(Context context, java.lang.String url, java.lang.String ext) {
        File dir = new File(context.getCacheDir(), "tinyapp/" + appId + "/" + (userId == null ? "" : userId) + "/temp");
        String name = Integer.toHexString(String.valueOf(url).hashCode()) + "_" + System.currentTimeMillis();
        return new File(dir, ext == null || ext.isEmpty() ? name : name + "." + ext).getAbsolutePath();
    }
}
