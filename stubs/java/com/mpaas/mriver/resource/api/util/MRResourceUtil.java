// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.resource.api.util): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.resource.api.util;

public class MRResourceUtil {
    public MRResourceUtil() {
    }
    public static com.alibaba.ariver.resource.api.models.AppInfoScene parseScene(java.lang.String p0) {
        return null;
    }
}
