// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.commonability.file): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.commonability.file;

public class FileCache {
    public FileCache() {
    }
    public java.lang.String getTempPath(com.alipay.android.phone.mobilesdk.storage.database.tinyapp.SqliteOpenHelperManager p0, java.lang.String p1, java.lang.String p2) {
        return null;
    }
}
