// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.kernel.api.extension.bridge): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.kernel.api.extension.bridge;

public class SimpleBridgeExtension extends BridgeExtension {
    public SimpleBridgeExtension() {
    }
    public void onFinalized() {}
    public void onInitialized() {}
    public com.alibaba.ariver.kernel.api.security.Permission permit() {
        return null;
    }
}
