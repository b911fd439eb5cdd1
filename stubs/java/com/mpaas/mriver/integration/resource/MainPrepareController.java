// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.integration.resource): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.integration.resource;

public class MainPrepareController extends com.alibaba.ariver.resource.api.prepare.PrepareController {
    public MainPrepareController() {
    }
    public MainPrepareController(com.alibaba.ariver.resource.api.prepare.PrepareContext p0, com.alibaba.ariver.resource.api.prepare.PrepareCallback p1) {
    }
    public java.lang.Object setInterceptors(java.util.List p0) {
        return null;
    }
}
