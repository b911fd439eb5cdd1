// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.app.api): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.app.api;

public class AppManager {
    public AppManager() {
    }
    public com.alibaba.ariver.app.api.App findAppByAppId(java.lang.Object p0) {
        return null;
    }
    public com.alibaba.ariver.app.api.App findTopAppById(java.lang.Object p0) {
        return null;
    }
    public java.util.Stack getAppStack() {
        return null;
    }
}
