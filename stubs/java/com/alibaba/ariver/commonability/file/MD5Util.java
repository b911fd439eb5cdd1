// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.commonability.file): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.commonability.file;

public class MD5Util {
    public MD5Util() {
    }
    public static java.lang.Object getMD5String(java.lang.String p0) {
        return null;
    }
}
