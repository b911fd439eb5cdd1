// Stand-in for mPaaS storage and multimedia services (com.alipay.android.phone.mobilecommon.multimedia.graphics): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.android.phone.mobilecommon.multimedia.graphics;

public interface APDisplayer {
    void display(android.view.View p0, android.graphics.drawable.Drawable p1, java.lang.String p2);
}
