// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.engine.api.extensions.resources.model): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.engine.api.extensions.resources.model;

public class ResourceLoadContext {
    public ResourceLoadContext() {
    }
    public static java.lang.Object newBuilder() {
        return null;
    }
}
