// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.resource.api): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.resource.api;

public class RVResourceUtils {
    public RVResourceUtils() {
    }
    public static int compareVersion(java.lang.String p0, java.lang.Object p1) {
        return 0;
    }
}
