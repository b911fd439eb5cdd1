// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.integration.proxy): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.integration.proxy;

public class TinyEmbedUrlInterceptProxy {
    public TinyEmbedUrlInterceptProxy() {
    }
    public java.lang.String intercept(java.lang.String p0, com.alibaba.ariver.app.api.Page p1, boolean p2) {
        return null;
    }
}
