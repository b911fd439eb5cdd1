// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.h5container.service): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.h5container.service;

public class H5Service {
    public H5Service() {
    }
    public com.alipay.mobile.h5container.api.H5Page getTopH5Page() {
        return null;
    }
}
