// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebulauc.provider): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebulauc.provider;

public class MPUCClientProvider extends com.alipay.mobile.nebula.provider.H5UCProvider {
    public MPUCClientProvider() {
    }
    public boolean shouldIntercept(java.lang.Object p0, java.lang.String p1, java.lang.Object[] p2) {
        return false;
    }
    public boolean showMediaPlayerMobileNetworkWarning(java.lang.Object p0, android.webkit.ValueCallback p1) {
        return false;
    }
}
