// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulauc.provider): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulauc.provider;

public class UCServiceWorkerProvider {
    public UCServiceWorkerProvider() {
    }
    public java.lang.Object clearServiceWorker(java.lang.String p0) {
        return null;
    }
}
