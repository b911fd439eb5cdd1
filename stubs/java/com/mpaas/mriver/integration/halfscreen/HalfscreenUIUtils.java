// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.integration.halfscreen): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.integration.halfscreen;

public class HalfscreenUIUtils {
    public HalfscreenUIUtils() {
    }
    public static com.mpaas.mriver.integration.halfscreen.slideuppanel.SlidingUpPanelLayout findViewById(android.app.Activity p0, android.view.ViewGroup p1, int p2) {
        return null;
    }
    public static com.mpaas.mriver.integration.halfscreen.slideuppanel.SlidingUpPanelLayout findViewById(androidx.fragment.app.FragmentActivity p0, android.view.ViewGroup p1, int p2) {
        return null;
    }
    public static com.alibaba.ariver.app.api.ui.fragment.RVFragment getTopFragment(com.alibaba.ariver.app.api.App p0) {
        return null;
    }
    public static java.lang.Object handleSlideStatus(android.app.Activity p0, android.view.ViewGroup p1, com.alibaba.ariver.app.api.App p2, java.lang.Object p3) {
        return null;
    }
    public static java.lang.Object setHalfScreenTitleText(android.content.Context p0, com.alibaba.ariver.app.api.App p1, com.alipay.mobile.antui.basic.AUTextView p2, java.lang.Object p3, java.lang.String p4, android.graphics.drawable.Drawable p5) {
        return null;
    }
    public static java.lang.Object setHalfscreenBackground(android.app.Activity p0, android.view.ViewGroup p1, com.alibaba.ariver.app.api.App p2) {
        return null;
    }
    public static class FinishActivityDirectly {
        public FinishActivityDirectly() {
        }
        public void finish(android.app.Activity p0) {}
    }
}
