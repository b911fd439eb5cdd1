// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.resource.api.prepare): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.resource.api.prepare;

public class PrepareController {
    public PrepareController() {
    }
    public void moveToError(com.alibaba.ariver.resource.api.prepare.PrepareException p0) {}
    public java.lang.Object moveToNext() {
        return null;
    }

    public java.lang.Object setInterceptors(java.util.List p0) {
        return null;
    }
}
