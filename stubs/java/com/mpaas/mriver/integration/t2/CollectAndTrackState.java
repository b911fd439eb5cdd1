// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.integration.t2): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.integration.t2;

public class CollectAndTrackState extends com.alibaba.ariver.resource.api.models.T2Store {
    public boolean isCollectAndTrackState;
    public boolean isEmbedT2Collected;
    public CollectAndTrackState() {
    }
    public com.alibaba.ariver.resource.api.models.T2Store getEmbedT2Store() {
        return null;
    }
    public boolean isFromJSAPI() {
        return false;
    }
    public boolean isFromMsg() {
        return false;
    }
    public java.lang.Object setHasInjectUrls(java.lang.Boolean p0) {
        return null;
    }
}
