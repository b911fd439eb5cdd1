// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.engine.extensions.url): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.engine.extensions.url;

public class ShouldLoadUrlPoint extends com.alibaba.ariver.engine.api.resources.ResourceLoadPoint {
    public static final java.lang.Object DEFAULT_RESOLVER = null;
    public ShouldLoadUrlPoint() {
    }
    public com.mpaas.mriver.engine.extensions.url.ShouldLoadUrlPoint.LoadResult shouldLoad(com.alibaba.fastjson.JSONObject p0, java.lang.String p1, java.lang.Object p2) {
        return null;
    }
    public static class LoadResult {
        public int type;
        public LoadResult() {
        }
        public static com.mpaas.mriver.engine.extensions.url.ShouldLoadUrlPoint.LoadResult pass() {
            return null;
        }
    }
    public static class LoadType {
        public static final com.mpaas.mriver.engine.extensions.url.ShouldLoadUrlPoint.LoadResult INIT = null;
        public static final java.lang.Object SHOULD_OVERRIDE_URL_LOADING = null;
        public LoadType() {
        }
    }
}
