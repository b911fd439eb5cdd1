// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.resource.api.proxy): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.resource.api.proxy;

public class RVResourcePresetProxy {
    public RVResourcePresetProxy() {
    }
    public java.util.Map getPresetAppInfos() {
        return null;
    }
    public java.util.Map getPresetPackage() {
        return null;
    }
    public static class PresetPackage {
        public PresetPackage() {
        }
    }
}
