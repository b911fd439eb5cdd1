// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.engine.api.bridge.extension): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.engine.api.bridge.extension;

public class BridgeResponse {
    public static final java.lang.Object INVALID_PARAM = null;
    public static final com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse SUCCESS = null;
    public BridgeResponse() {
    }
    public com.alibaba.fastjson.JSONObject get() {
        return null;
    }
    public static com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse newError(int p0, java.lang.Object p1) {
        return null;
    }
}
