// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.integration.t2): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.integration.t2;

public class InjectJSUtils {
    public InjectJSUtils() {
    }
    public static java.lang.Object collectJST2OnRender(com.mpaas.mriver.engine.MRWebView p0, com.alibaba.ariver.resource.api.models.T2PageInfo p1, com.alibaba.ariver.app.api.Page p2, java.lang.Object p3) {
        return null;
    }
    public static String getHeadStartNodesJS(com.alibaba.ariver.app.api.Page page, android.view.View view) {
        return "";
    }
}
