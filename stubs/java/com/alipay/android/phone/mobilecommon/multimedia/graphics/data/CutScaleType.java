// Stand-in for mPaaS storage and multimedia services (com.alipay.android.phone.mobilecommon.multimedia.graphics.data): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.android.phone.mobilecommon.multimedia.graphics.data;

public class CutScaleType {
    /**
     * Null here, unlike the real scale type.
     */
    public static final java.lang.Object CENTER_CROP = null;
    public CutScaleType() {
    }
}
