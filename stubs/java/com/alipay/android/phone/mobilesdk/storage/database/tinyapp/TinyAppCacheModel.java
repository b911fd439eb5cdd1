// Stand-in for mPaaS storage and multimedia services (com.alipay.android.phone.mobilesdk.storage.database.tinyapp): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.android.phone.mobilesdk.storage.database.tinyapp;

public class TinyAppCacheModel {
    public TinyAppCacheModel() {
    }
    public TinyAppCacheModel(java.lang.String p0, java.lang.String p1) {
    }
    public java.lang.String getKey() {
        return null;
    }
    public java.lang.String getValue() {
        return null;
    }
}
