// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.framework.app.ui): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.framework.app.ui;

public class ActivityHelper {
    public ActivityHelper() {
    }
    public static boolean isBackgroundRunning() {
        return false;
    }
}
