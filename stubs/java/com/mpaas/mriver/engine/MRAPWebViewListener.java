// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.engine): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.engine;

public class MRAPWebViewListener {
    public MRAPWebViewListener() {
    }
    public MRAPWebViewListener(com.alibaba.ariver.app.api.Page p0) {
    }
    public java.lang.Object setMROverScrollListener(com.mpaas.mriver.engine.MROverScrollListener p0) {
        return null;
    }
    public java.lang.Object getEmbedViewManager() {
        return null;
    }
}
