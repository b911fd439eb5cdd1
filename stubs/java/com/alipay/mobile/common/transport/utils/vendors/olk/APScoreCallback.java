// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.common.transport.utils.vendors.olk): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.common.transport.utils.vendors.olk;

public class APScoreCallback {
    public APScoreCallback() {
    }
    public static com.alipay.mobile.common.transport.utils.vendors.olk.APScoreCallback getInstance() {
        return null;
    }
    public java.lang.Object registerListener(java.lang.Object p0) {
        return null;
    }
}
