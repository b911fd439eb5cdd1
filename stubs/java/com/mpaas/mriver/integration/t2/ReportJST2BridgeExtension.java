// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.integration.t2): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.integration.t2;

public class ReportJST2BridgeExtension {
    public ReportJST2BridgeExtension() {
    }
    public static java.lang.Object markPageT2Collected(com.alibaba.ariver.app.api.Page p0, boolean p1, boolean p2, com.alibaba.ariver.resource.api.models.T2Store p3) {
        return null;
    }
    public java.lang.Object markPageT2Collected(com.alibaba.ariver.app.api.Page p0, boolean p1, boolean p2, java.lang.Object p3) {
        return null;
    }
    public static java.lang.Object markPageT2Collected(com.alibaba.ariver.app.api.Page p0, boolean p1, java.lang.Object p2, com.alibaba.ariver.resource.api.models.T2Store p3) {
        return null;
    }
}
