// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.h5container.api): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.h5container.api;

public class H5PageData {
    public static java.lang.Object ucCacheSdcardLimit;
    public H5PageData() {
    }
}
