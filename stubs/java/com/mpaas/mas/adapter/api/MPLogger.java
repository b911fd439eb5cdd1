// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mas.adapter.api): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mas.adapter.api;

public class MPLogger {
    public MPLogger() {
    }
    public static java.lang.Object setUserId(java.lang.String p0) {
        return null;
    }
}
