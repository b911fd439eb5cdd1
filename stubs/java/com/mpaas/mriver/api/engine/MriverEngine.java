// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.api.engine): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.api.engine;

public class MriverEngine {
    public MriverEngine() {
    }
    public static java.lang.Object enableDebugConsole() {
        return null;
    }
    public static java.lang.Object registerBridge(java.lang.Class p0) {
        return null;
    }
}
