// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.engine): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.engine;

public class MRCommonBackPerform extends com.alibaba.ariver.engine.api.common.CommonBackPerform {
    public MRCommonBackPerform() {
    }
    public MRCommonBackPerform(com.alibaba.ariver.engine.BaseRenderImpl p0) {
    }
}
