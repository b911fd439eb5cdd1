// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.app.api): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it. An App made by Mriver.startApp holds the id and start
// parameters it was started with; exit() ends it (Mriver no longer finds it).
package com.alibaba.ariver.app.api;

public class App {
    private java.lang.String appId;
    private android.os.Bundle startParams;
    private boolean exited;

    public App() {
    }
    public App(java.lang.String appId, android.os.Bundle startParams) {
        this.appId = appId;
        this.startParams = startParams;
    }
    public java.lang.Object exit() {
        exited = true;
        return null;
    }
    public boolean isExited() {
        return exited;
    }
    public com.alibaba.ariver.app.api.Page getActivePage() {
        return null;
    }
    public com.alibaba.ariver.app.api.AppContext getAppContext() {
        return null;
    }
    public java.lang.String getAppId() {
        return appId;
    }
    public java.lang.String getAppVersion() {
        return null;
    }
    public <T> T getData(java.lang.Class<T> p0) {
        return null;
    }
    public void setData(java.lang.Class p0, java.lang.Object p1) {}
    public void putBooleanValue(java.lang.String p0, boolean p1) {}
    public com.alibaba.ariver.app.api.Page getPageByIndex(int p0) {
        return null;
    }
    public android.os.Bundle getStartParams() {
        return startParams;
    }
    public boolean isFirstPage() {
        return false;
    }
    public boolean isTinyApp() {
        return false;
    }
}
