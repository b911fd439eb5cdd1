// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.engine): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.engine;

public class MRWebChromeClient {
    public MRWebChromeClient() {
    }
    public MRWebChromeClient(com.alibaba.ariver.app.api.Page page, com.alibaba.ariver.engine.api.bridge.NativeBridge bridge, com.alibaba.ariver.engine.api.bridge.RenderBridge renderBridge) {
    }
    public java.lang.Object onRelease() {
        return null;
    }
}
