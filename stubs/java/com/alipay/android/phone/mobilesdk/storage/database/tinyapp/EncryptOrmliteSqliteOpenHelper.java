// Stand-in for mPaaS storage and multimedia services (com.alipay.android.phone.mobilesdk.storage.database.tinyapp): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.android.phone.mobilesdk.storage.database.tinyapp;

public class EncryptOrmliteSqliteOpenHelper {
    public EncryptOrmliteSqliteOpenHelper() {
    }
    public java.lang.Object close() {
        return null;
    }
    public int getCurrentSize() {
        return 0;
    }
    public java.lang.Object getCurrentSizeKey() {
        return null;
    }
    public com.alibaba.j256.ormlite.dao.Dao getDao() {
        return null;
    }
    public boolean hasSecurity() {
        return false;
    }
    public java.lang.Object updateCurrentSize(int p0) {
        return null;
    }
}
