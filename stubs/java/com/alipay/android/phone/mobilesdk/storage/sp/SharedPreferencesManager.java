// Stand-in for mPaaS storage and multimedia services (com.alipay.android.phone.mobilesdk.storage.sp): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.android.phone.mobilesdk.storage.sp;

public class SharedPreferencesManager {
    public SharedPreferencesManager() {
    }
    public static com.alipay.android.phone.mobilesdk.storage.sp.APSharedPreferences getInstance(java.lang.Object p0, java.lang.String p1) {
        return null;
    }
}
