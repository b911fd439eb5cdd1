// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.resource.api.prepare): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.resource.api.prepare;

public interface StepInterceptor {
    boolean after(com.alibaba.ariver.resource.api.prepare.PrepareStep p0, com.alibaba.ariver.resource.api.prepare.PrepareController p1);
    boolean before(com.alibaba.ariver.resource.api.prepare.PrepareStep p0, com.alibaba.ariver.resource.api.prepare.PrepareController p1);
    void init(com.alibaba.ariver.resource.api.prepare.PrepareContext p0, com.alibaba.ariver.resource.api.prepare.PrepareCallback p1);
    boolean onError(com.alibaba.ariver.resource.api.prepare.PrepareException p0, com.alibaba.ariver.resource.api.prepare.PrepareController p1);
    void onGetAppInfo(com.alibaba.ariver.resource.api.models.AppModel p0);
}
