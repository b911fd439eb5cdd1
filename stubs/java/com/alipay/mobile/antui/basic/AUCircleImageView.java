// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.antui.basic): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.antui.basic;

public class AUCircleImageView {
    public AUCircleImageView() {
    }
    public java.lang.Object setImageBitmap(android.graphics.Bitmap p0) {
        return null;
    }
    public java.lang.Object setVisibility(int p0) {
        return null;
    }
}
