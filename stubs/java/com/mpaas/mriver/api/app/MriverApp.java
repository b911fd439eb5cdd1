// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.api.app): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.api.app;

public class MriverApp {
    public MriverApp() {
    }
    public static com.alibaba.ariver.app.api.App findAppByAppId(java.lang.String p0) {
        return null;
    }
}
