// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.integration.t2): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.integration.t2;

public class T2ScriptBuildHelper {
    public T2ScriptBuildHelper() {
    }
    public static java.lang.String getUcT2EndScript4LoadScript(com.alibaba.ariver.resource.api.models.T2PageInfo p0, java.lang.Object p1, boolean p2) {
        return null;
    }
}
