// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.h5container.api): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.h5container.api;

public class H5Flag {
    public static java.util.Map<java.lang.String, java.lang.Long> eventTrackerStubMap = new java.util.concurrent.ConcurrentHashMap<>();
    public static java.lang.Object initUcNormal;
    public static boolean ucReady;
    public H5Flag() {
    }
}
