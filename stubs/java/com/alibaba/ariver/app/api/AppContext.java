// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.app.api): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.app.api;

public class AppContext extends com.alipay.android.phone.mobilesdk.storage.database.tinyapp.SqliteOpenHelperManager {
    public AppContext() {
    }
    public java.lang.Class getStackBaseActivity() {
        return null;
    }
}
