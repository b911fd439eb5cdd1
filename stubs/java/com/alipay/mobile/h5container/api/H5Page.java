// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.h5container.api): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.h5container.api;

public class H5Page extends com.alipay.mobile.nebulax.kernel.node.Node {
    public H5Page() {
    }
    public java.lang.Object getContentView() {
        return null;
    }
    public android.os.Bundle getParams() {
        return null;
    }
}
