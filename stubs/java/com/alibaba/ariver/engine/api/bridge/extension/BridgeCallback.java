// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.engine.api.bridge.extension): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it. The page's side of a bridge call: a caller overrides
// sendJSONResponse to get the answer.
package com.alibaba.ariver.engine.api.bridge.extension;

public class BridgeCallback {
    public BridgeCallback() {
    }
    /** Sends a BridgeResponse to the page as its JSON (see sendJSONResponse). */
    public java.lang.Object sendBridgeResponse(java.lang.Object p0) {
        if (p0 instanceof BridgeResponse) {
            sendJSONResponse(((BridgeResponse) p0).get());
        }
        return null;
    }
    public java.lang.Object sendJSONResponse(com.alibaba.fastjson.JSONObject p0) {
        return null;
    }
}
