// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.framework): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.framework;

public class LauncherApplicationAgent {
    public LauncherApplicationAgent() {
    }
    public android.app.Application getApplicationContext() {
        return null;
    }
    public static com.alipay.mobile.framework.LauncherApplicationAgent getInstance() {
        // Returns null here, unlike the mPaaS singleton; chained calls throw.
        return null;
    }
    public com.alipay.mobile.framework.MicroApplicationContext getMicroApplicationContext() {
        return null;
    }
}
