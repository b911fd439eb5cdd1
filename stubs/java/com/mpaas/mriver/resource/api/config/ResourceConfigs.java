// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.resource.api.config): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.resource.api.config;

public class ResourceConfigs {
    public ResourceConfigs() {
    }
    public com.alibaba.fastjson.JSONObject get(java.lang.String p0, java.lang.Object p1) {
        return null;
    }
    public static com.alibaba.fastjson.JSONObject get(java.lang.String p0, java.lang.String p1) {
        return null;
    }
}
