// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.app.api.ui): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.app.api.ui;

public class StatusBarUtils {
    public StatusBarUtils() {
    }
    public static java.lang.Object setTransparentColor(android.app.Activity p0, int p1) {
        return null;
    }
}
