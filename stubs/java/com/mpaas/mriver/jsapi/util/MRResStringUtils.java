// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.jsapi.util): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.jsapi.util;

public class MRResStringUtils {
    public MRResStringUtils() {
    }
    public static java.lang.String getResString(int p0) {
        return null;
    }
}
