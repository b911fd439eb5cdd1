// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.engine.extensions.url): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.engine.extensions.url;

public class ShouldLoadUrlPoint {
    public static final java.lang.Object DEFAULT_RESOLVER = null;
    public static java.lang.Object LoadResult;
    public static java.lang.Object LoadType;
    public ShouldLoadUrlPoint() {
    }
    public static class LoadResult {
        public int type;
        public LoadResult() {
        }
    }
}
