// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.api.init): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.api.init;

public class MriverInitService {
    private com.alipay.mobile.framework.MicroApplicationContext context;

    public MriverInitService() {
    }
    public void attachContext(com.alipay.mobile.framework.MicroApplicationContext context) {
        this.context = context;
    }
    /** Creates the service (onCreate), as the framework does once it is attached. */
    public void create(android.os.Bundle bundle) {
        onCreate(bundle);
    }
    public com.alipay.mobile.framework.MicroApplicationContext getMicroApplicationContext() {
        return context;
    }
    protected void onCreate(android.os.Bundle p0) {}
    protected void onDestroy(android.os.Bundle p0) {}
}
