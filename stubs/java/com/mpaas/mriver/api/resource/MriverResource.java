// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.api.resource): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.api.resource;

public class MriverResource {
    public MriverResource() {
    }
    public static com.alibaba.ariver.resource.api.models.AppModel getAppModel(java.lang.String p0) {
        return null;
    }
    public static java.lang.Object updateAll() {
        return null;
    }
}
