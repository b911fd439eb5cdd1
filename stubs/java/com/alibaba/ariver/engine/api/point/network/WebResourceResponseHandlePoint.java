// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.engine.api.point.network): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.engine.api.point.network;

public interface WebResourceResponseHandlePoint {
    void onHandleResponse(java.lang.String p0, boolean p1, boolean p2, byte[] p3, java.lang.String p4, com.alibaba.fastjson.JSONObject p5);
}
