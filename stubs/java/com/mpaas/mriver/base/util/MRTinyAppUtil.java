// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.base.util): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.base.util;

public class MRTinyAppUtil {
    public MRTinyAppUtil() {
    }
    public static boolean isPauseCheckDsl() {
        return false;
    }
    public static java.lang.Object putStartData(java.util.Map p0, android.os.Bundle p1) {
        return null;
    }
}
