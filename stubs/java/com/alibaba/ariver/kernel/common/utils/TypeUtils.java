// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.kernel.common.utils): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.kernel.common.utils;

public class TypeUtils {
    public TypeUtils() {
    }
    public static int parseInt(java.lang.Object p0) {
        return 0;
    }
    public static int parseInt(java.lang.String p0) {
        return 0;
    }
}
