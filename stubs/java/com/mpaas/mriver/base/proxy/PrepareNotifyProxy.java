// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.base.proxy): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.base.proxy;

public class PrepareNotifyProxy {
    public PrepareNotifyProxy() {
    }
    public java.lang.Object apmEvent(java.lang.String p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.String p4) {
        return null;
    }
}
