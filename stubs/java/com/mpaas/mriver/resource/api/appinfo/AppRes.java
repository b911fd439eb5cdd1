// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.resource.api.appinfo): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.resource.api.appinfo;

public class AppRes {
    public java.util.List<com.alibaba.ariver.resource.api.models.AppModel> data;
    public java.util.Map<String, java.util.List<String>> discardData;
    public AppRes() {
    }
}
