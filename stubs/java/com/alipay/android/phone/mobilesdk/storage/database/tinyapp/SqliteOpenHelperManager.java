// Stand-in for mPaaS storage and multimedia services (com.alipay.android.phone.mobilesdk.storage.database.tinyapp): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.android.phone.mobilesdk.storage.database.tinyapp;

public class SqliteOpenHelperManager {
    public SqliteOpenHelperManager() {
    }
    public static com.alipay.android.phone.mobilesdk.storage.database.tinyapp.SqliteOpenHelperManager getInstance(java.lang.Object p0) {
        return null;
    }
    public com.alipay.android.phone.mobilesdk.storage.database.tinyapp.EncryptOrmliteSqliteOpenHelper getSqliteOpenHelper(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public java.lang.Object setStackBaseActivity(java.lang.Class p0) {
        return null;
    }
}
