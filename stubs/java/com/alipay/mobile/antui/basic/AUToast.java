// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.antui.basic): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.antui.basic;

public class AUToast {
    public AUToast() {
    }
    /**
     * Returns null here, unlike AntUI, so chaining show() throws.
     */
    public static com.alipay.mobile.antui.basic.AUToast makeToast(com.alipay.mobile.framework.app.ui.BaseFragmentActivity p0, int p1, int p2, int p3) {
        return null;
    }
    public java.lang.Object show() {
        return null;
    }
}
