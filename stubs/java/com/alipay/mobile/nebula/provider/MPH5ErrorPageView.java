// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.nebula.provider): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.nebula.provider;

public class MPH5ErrorPageView {
    public MPH5ErrorPageView() {
    }
    public java.lang.String populateErrorPage(com.uc.webview.export.WebView p0, java.lang.String p1, int p2, java.lang.String p3) {
        return null;
    }
    public boolean usePopulateErrorPage(com.uc.webview.export.WebView p0, java.lang.String p1, int p2, java.lang.String p3, android.os.Bundle p4, int p5) {
        return false;
    }
}
