// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.integration.point): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.integration.point;

public interface WhiteScreenCheckPoint {
    void checkDSLError(com.mpaas.mriver.integration.page.MRPage p0, com.mpaas.mriver.engine.MRWebView p1, boolean p2, long p3, java.lang.Object p4);
}
