// Stand-in for mPaaS storage and multimedia services (com.alipay.android.phone.mobilesdk.storage.sp): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.android.phone.mobilesdk.storage.sp;

public class APSharedPreferences extends com.alipay.android.phone.mobilesdk.storage.sp.SharedPreferencesManager {
    public APSharedPreferences() {
    }
    public java.lang.Object commit() {
        return null;
    }
    public android.content.Context getApplicationContext() {
        return null;
    }
    public com.alipay.android.phone.mobilesdk.storage.sp.APSharedPreferences getResources() {
        return null;
    }
    public java.lang.String getString(int p0) {
        return null;
    }
    public java.lang.String getString(java.lang.String p0, java.lang.Object p1) {
        return null;
    }
    public java.lang.String putString(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public java.lang.Object remove(java.lang.String p0) {
        return null;
    }
}
