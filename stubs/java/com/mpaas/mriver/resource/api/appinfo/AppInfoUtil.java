// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.resource.api.appinfo): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.resource.api.appinfo;

public class AppInfoUtil {
    public AppInfoUtil() {
    }
    public static int getAppChannel(com.alibaba.ariver.resource.api.models.AppModel p0) {
        return 0;
    }
}
