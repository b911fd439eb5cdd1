// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.base.util): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.base.util;

public class H5ImageUtil {
    public H5ImageUtil() {
    }
    public static android.graphics.Bitmap base64ToBitmap(java.lang.String p0) {
        return null;
    }
    public static java.lang.String getExtensionFromBase64(java.lang.String p0) {
        return null;
    }
    public static java.lang.Object loadImage(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2) {
        return null;
    }
    public static java.lang.Object loadImage(java.lang.String p0, java.lang.Object p1, java.lang.Object p2) {
        return null;
    }
    public static java.lang.Object writeImage(android.graphics.Bitmap p0, android.graphics.Bitmap.CompressFormat p1, java.lang.String p2) {
        return null;
    }
}
