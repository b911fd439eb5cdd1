// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.nebula.api.webview): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.nebula.api.webview;

public class APHitTestResult {
    public APHitTestResult() {
    }
    public java.lang.String getExtra() {
        return null;
    }
    public int getType() {
        return 0;
    }
}
