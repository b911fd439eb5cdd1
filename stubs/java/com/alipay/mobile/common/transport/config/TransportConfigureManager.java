// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.common.transport.config): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.common.transport.config;

public class TransportConfigureManager {
    public TransportConfigureManager() {
    }
    public static com.alipay.mobile.common.transport.config.TransportConfigureManager getInstance() {
        return null;
    }
    public java.lang.String getStringValue(com.alipay.mobile.common.transport.config.TransportConfigureItem p0) {
        return null;
    }
}
