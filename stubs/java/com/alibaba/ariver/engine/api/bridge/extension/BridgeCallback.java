// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.engine.api.bridge.extension): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.engine.api.bridge.extension;

public class BridgeCallback {
    public BridgeCallback() {
    }
    public java.lang.Object sendBridgeResponse(java.lang.Object p0) {
        return null;
    }
    public java.lang.Object sendJSONResponse(com.alibaba.fastjson.JSONObject p0) {
        return null;
    }
}
