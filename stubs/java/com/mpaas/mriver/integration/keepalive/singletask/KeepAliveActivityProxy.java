// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.integration.keepalive.singletask): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.integration.keepalive.singletask;

public class KeepAliveActivityProxy extends androidx.fragment.app.FragmentActivity {
    public KeepAliveActivityProxy() {
    }
    public java.lang.Object doCommonDestroy() {
        return null;
    }
    public com.alibaba.ariver.app.api.App getApp() {
        return null;
    }
    public android.app.Activity getRealActivity() {
        return null;
    }
    public boolean isAlive() {
        return false;
    }
    public java.lang.Object setAlive() {
        return null;
    }
}
