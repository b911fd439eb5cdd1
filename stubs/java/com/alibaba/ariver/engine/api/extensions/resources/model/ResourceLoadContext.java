// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.engine.api.extensions.resources.model): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.engine.api.extensions.resources.model;

public class ResourceLoadContext {
    public android.net.Uri uri;
    public String originUrl;
    public boolean isMainDoc;
    public boolean canUseFallback;

    public ResourceLoadContext() {
    }
    public static Builder newBuilder() {
        return new Builder();
    }
    public static class Builder {
        private final ResourceLoadContext context = new ResourceLoadContext();

        public Builder uri(android.net.Uri uri) {
            context.uri = uri;
            return this;
        }
        public Builder originUrl(String originUrl) {
            context.originUrl = originUrl;
            return this;
        }
        public Builder isMainDoc(boolean isMainDoc) {
            context.isMainDoc = isMainDoc;
            return this;
        }
        public Builder canUseFallback(boolean canUseFallback) {
            context.canUseFallback = canUseFallback;
            return this;
        }
        public ResourceLoadContext build() {
            return context;
        }
    }
}
