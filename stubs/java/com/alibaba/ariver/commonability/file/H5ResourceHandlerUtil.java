// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.commonability.file): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.commonability.file;

public class H5ResourceHandlerUtil {
    public H5ResourceHandlerUtil() {
    }
    public static java.lang.String localIdToUrl(java.lang.String p0, java.lang.String p1) {
        return null;
    }
}
