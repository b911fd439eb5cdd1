// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.engine.api.bridge.extension): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.engine.api.bridge.extension;

public class BridgeResponse {
    public static final com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse SUCCESS = new BridgeResponse(true, 0, null);
    public static final com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse INVALID_PARAM = newError(2, "invalid parameter");

    private final boolean success;
    private final int error;
    private final java.lang.Object errorMessage;

    public BridgeResponse() {
        this(true, 0, null);
    }
    private BridgeResponse(boolean success, int error, java.lang.Object errorMessage) {
        this.success = success;
        this.error = error;
        this.errorMessage = errorMessage;
    }
    /** The answer as the page gets it: a new object each time, {"success":true} or {"error":code,"errorMessage":msg}. */
    public com.alibaba.fastjson.JSONObject get() {
        com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
        if (success) {
            json.put("success", true);
        } else {
            json.put("error", error);
            json.put("errorMessage", errorMessage);
        }
        return json;
    }
    public static com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse newError(int p0, java.lang.Object p1) {
        return new BridgeResponse(false, p0, p1);
    }
}
