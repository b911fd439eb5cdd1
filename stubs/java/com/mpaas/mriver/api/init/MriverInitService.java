// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.api.init): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.api.init;

public class MriverInitService {
    public MriverInitService() {
    }
    public com.alipay.mobile.framework.MicroApplicationContext getMicroApplicationContext() {
        return null;
    }
    protected void onCreate(android.os.Bundle p0) {}
    protected void onDestroy(android.os.Bundle p0) {}
}
