// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.antui.basic): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.antui.basic;

public class AUTextView extends android.widget.TextView {
    public AUTextView(android.content.Context context) {
        super(context);
    }
    public AUTextView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
