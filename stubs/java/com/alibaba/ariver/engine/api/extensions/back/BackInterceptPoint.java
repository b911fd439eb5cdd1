// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.engine.api.extensions.back): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.engine.api.extensions.back;

public interface BackInterceptPoint {
    boolean intercepted(com.alibaba.ariver.engine.api.Render p0, int p1, com.alibaba.ariver.engine.api.common.CommonBackPerform.BackHandler p2, com.alibaba.ariver.engine.api.bridge.model.GoBackCallback p3);
    void onFinalized();
    void onInitialized();
}
