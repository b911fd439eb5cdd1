// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.console): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.console;

public class RVDebugConsoleProxy {
    public RVDebugConsoleProxy() {
    }
    public boolean getToggleButtonVisible(java.lang.String p0) {
        return false;
    }
}
