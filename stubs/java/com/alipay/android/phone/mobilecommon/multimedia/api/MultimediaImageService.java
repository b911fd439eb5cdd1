// Stand-in for mPaaS storage and multimedia services (com.alipay.android.phone.mobilecommon.multimedia.api): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.android.phone.mobilecommon.multimedia.api;

public class MultimediaImageService {
    public MultimediaImageService() {
    }
    public java.lang.Object loadImage(com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageLoadRequest p0, java.lang.String p1) {
        return null;
    }
}
