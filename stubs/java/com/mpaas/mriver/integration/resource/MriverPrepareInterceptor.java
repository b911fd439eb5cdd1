// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.integration.resource): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.integration.resource;

public class MriverPrepareInterceptor implements com.alibaba.ariver.resource.api.prepare.StepInterceptor {
    public MriverPrepareInterceptor() {
    }
    public boolean after(com.alibaba.ariver.resource.api.prepare.PrepareStep p0, com.alibaba.ariver.resource.api.prepare.PrepareController p1) { return false; }
    public boolean before(com.alibaba.ariver.resource.api.prepare.PrepareStep p0, com.alibaba.ariver.resource.api.prepare.PrepareController p1) { return false; }
    public void init(com.alibaba.ariver.resource.api.prepare.PrepareContext p0, com.alibaba.ariver.resource.api.prepare.PrepareCallback p1) { }
    public boolean onError(com.alibaba.ariver.resource.api.prepare.PrepareException p0, com.alibaba.ariver.resource.api.prepare.PrepareController p1) { return false; }
    public void onGetAppInfo(com.alibaba.ariver.resource.api.models.AppModel p0) { }
}
