// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.integration.halfscreen.slideuppanel): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.integration.halfscreen.slideuppanel;

public class SlidingUpPanelLayout extends android.widget.FrameLayout {
    public SlidingUpPanelLayout(android.content.Context context) {
        super(context);
    }
    public SlidingUpPanelLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public java.lang.Object setPanelState(java.lang.Object p0) {
        return null;
    }
    public java.lang.Object setTouchEnabled(boolean p0) {
        return null;
    }
    public static class PanelState {
        /**
         * Both states are null in this stub, so COLLAPSED equals EXPANDED; the real states differ.
         */
        public static final java.lang.Object COLLAPSED = null;
        public static final java.lang.Object EXPANDED = null;
        public PanelState() {
        }
    }
}
