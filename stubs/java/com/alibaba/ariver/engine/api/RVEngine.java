// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.engine.api): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.engine.api;

public class RVEngine {
    public RVEngine() {
    }
    public com.alibaba.ariver.engine.api.bridge.NativeBridge getBridge() {
        return null;
    }
}
