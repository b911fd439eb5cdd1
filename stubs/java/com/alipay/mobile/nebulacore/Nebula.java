// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulacore): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulacore;

public class Nebula {
    public Nebula() {
    }
    public java.lang.Object getProvider(java.lang.String p0) {
        return null;
    }
    public static com.alipay.mobile.nebulacore.Nebula getProviderManager() {
        return null;
    }
}
