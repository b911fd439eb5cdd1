// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.api.app): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it. It finds the running app by its id.
package com.mpaas.mriver.api.app;

public class MriverApp {
    public MriverApp() {
    }
    /** The running app of that id (see Mriver.startApp), or null. */
    public static com.alibaba.ariver.app.api.App findAppByAppId(java.lang.String p0) {
        com.alibaba.ariver.app.api.App app = com.mpaas.mriver.api.integration.Mriver.getRunningApp();
        return app != null && p0 != null && p0.equals(app.getAppId()) ? app : null;
    }
}
