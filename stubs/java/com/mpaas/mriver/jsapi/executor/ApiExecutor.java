// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.jsapi.executor): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.jsapi.executor;

public class ApiExecutor {
    public ApiExecutor() {
    }
    public static java.lang.Object execute(java.lang.Object p0, com.mpaas.mriver.jsapi.executor.RequestModel p1, java.lang.Object p2) {
        return null;
    }
}
