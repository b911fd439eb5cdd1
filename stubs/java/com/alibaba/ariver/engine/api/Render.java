// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.engine.api): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.engine.api;

public class Render {
    public Render() {
    }
    public java.lang.Object getRenderId() {
        return null;
    }
    public java.lang.Object load(com.alibaba.ariver.engine.api.bridge.model.LoadParams p0) {
        return null;
    }
}
