// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.kernel.api.extension): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.kernel.api.extension;

public class ExtensionPoint {
    public ExtensionPoint() {
    }
    /**
     * Null here, unlike the engine; chained calls throw.
     */
    public static com.alibaba.ariver.kernel.api.extension.ExtensionPoint as(java.lang.Class p0) {
        return null;
    }
    public <T> T create() {
        return null;
    }
    public com.alibaba.ariver.kernel.api.extension.ExtensionPoint defaultValue(java.lang.Object p0) {
        return null;
    }
    public com.alibaba.ariver.kernel.api.extension.ExtensionPoint node(com.alibaba.ariver.app.api.Page p0) {
        return null;
    }
    public com.alibaba.ariver.kernel.api.extension.ExtensionPoint resolve(java.lang.Object p0) {
        return null;
    }
}
