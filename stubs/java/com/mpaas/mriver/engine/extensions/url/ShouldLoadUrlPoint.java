// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.engine.extensions.url): the extension point asked
// whether a URL may load; no engine runs behind it.
package com.mpaas.mriver.engine.extensions.url;

public interface ShouldLoadUrlPoint {
    Object DEFAULT_RESOLVER = null;

    LoadResult shouldLoad(com.alibaba.fastjson.JSONObject params, java.lang.String url, LoadType loadType);

    class LoadResult {
        public enum Type { PASS, INTERCEPT }

        public Type type;

        public LoadResult(Type type) {
            this.type = type;
        }
        public static LoadResult pass() {
            return new LoadResult(Type.PASS);
        }
        public static LoadResult intercept() {
            return new LoadResult(Type.INTERCEPT);
        }
        @Override
        public String toString() {
            return "LoadResult{" + type + "}";
        }
    }

    enum LoadType { INIT, SHOULD_OVERRIDE_URL_LOADING }
}
