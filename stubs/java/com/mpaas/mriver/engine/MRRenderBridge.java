// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.engine): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.engine;

public class MRRenderBridge extends com.alibaba.ariver.engine.api.bridge.RenderBridge {
    public MRRenderBridge() {
    }
    public MRRenderBridge(com.alibaba.ariver.app.api.Page p0, com.alibaba.ariver.engine.BaseRenderImpl p1, com.mpaas.mriver.engine.MRWebView p2) {
    }
}
