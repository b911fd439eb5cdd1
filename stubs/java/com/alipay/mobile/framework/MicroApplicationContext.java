// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.framework): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.framework;

public class MicroApplicationContext {
    private android.content.Context applicationContext;

    public MicroApplicationContext() {
    }
    public MicroApplicationContext(android.content.Context applicationContext) {
        this.applicationContext = applicationContext;
    }
    public java.lang.Object destroy(android.os.Bundle p0) {
        return null;
    }
    public java.lang.Object dismissProgressDialog() {
        return null;
    }
    public java.lang.Object findServiceByInterface(java.lang.String p0) {
        return null;
    }
    public java.lang.String get() {
        return null;
    }
    /**
     * Gives null after the no-argument constructor, unlike mPaaS, which gives the application
     * context.
     */
    public android.content.Context getApplicationContext() {
        return applicationContext;
    }
    public java.lang.ref.WeakReference<android.app.Activity> getTopActivity() {
        return null;
    }
    public com.alipay.mobile.framework.MicroApplicationContext getTopApplication() {
        return null;
    }
    public java.lang.Object requestPermissions(java.lang.String[] p0, int p1, java.lang.Object p2) {
        return null;
    }
    public java.lang.Object showProgressDialog(java.lang.String p0) {
        return null;
    }
    public java.lang.Object startActivity(java.lang.Object p0, android.content.Intent p1) {
        return null;
    }
}
