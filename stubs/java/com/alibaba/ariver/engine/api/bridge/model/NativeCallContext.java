// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.engine.api.bridge.model): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.engine.api.bridge.model;

public class NativeCallContext {
    public NativeCallContext() {
    }
    public static class Builder {
        public Builder() {
        }
        public java.lang.Object name(java.lang.String p0) {
            return null;
        }
        public com.alibaba.ariver.engine.api.bridge.model.NativeCallContext.Builder node(java.lang.Object p0) {
            return null;
        }
    }
}
