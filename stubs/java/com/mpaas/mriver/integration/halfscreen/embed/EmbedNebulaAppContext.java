// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.integration.halfscreen.embed): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.integration.halfscreen.embed;

public class EmbedNebulaAppContext extends com.alibaba.ariver.app.api.AppContext {
    public EmbedNebulaAppContext() {
    }
    public EmbedNebulaAppContext(com.alibaba.ariver.app.api.App p0, androidx.fragment.app.FragmentActivity p1, java.lang.Object p2, int p3, int p4) {
    }
}
