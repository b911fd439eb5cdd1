// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.resource.biz.util): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.resource.biz.util;

public class InternalUtils {
    public InternalUtils() {
    }
    public static java.lang.Object installApp(com.alibaba.ariver.resource.api.models.AppModel p0, java.io.InputStream p1) {
        return null;
    }
}
