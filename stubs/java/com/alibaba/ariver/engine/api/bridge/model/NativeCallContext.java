// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.engine.api.bridge.model): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.engine.api.bridge.model;

public class NativeCallContext {
    private Object node;
    private String name;
    private com.alibaba.fastjson.JSONObject params;
    private Object render;

    public NativeCallContext() {
    }
    public static class Builder {
        private final NativeCallContext context = new NativeCallContext();

        public Builder() {
        }
        public Builder name(java.lang.String name) {
            context.name = name;
            return this;
        }
        public Builder node(java.lang.Object node) {
            context.node = node;
            return this;
        }
        public Builder params(com.alibaba.fastjson.JSONObject params) {
            context.params = params;
            return this;
        }
        public Builder render(java.lang.Object render) {
            context.render = render;
            return this;
        }
        public Builder generateLegacyNativeId() {
            return this;
        }
        public NativeCallContext build() {
            return context;
        }
    }
}
