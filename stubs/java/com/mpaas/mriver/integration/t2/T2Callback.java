// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.integration.t2): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.integration.t2;

public interface T2Callback {
    com.mpaas.mriver.integration.t2.Unit invoke(com.alibaba.ariver.resource.api.models.T2Store p0);
}
