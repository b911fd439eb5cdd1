// Stand-in for mPaaS storage and multimedia services (com.alipay.android.phone.mobilecommon.multimedia.graphics.data): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.android.phone.mobilecommon.multimedia.graphics.data;

public class APImageLoadRequest {
    public java.lang.Object cutScaleType;
    public java.lang.Object displayer;
    public java.lang.Object height;
    public java.lang.Object path;
    public java.lang.Object width;
    public APImageLoadRequest() {
    }
}
