// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.engine.api.resources): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.engine.api.resources;

public class ResourceSourceType {
    public static final java.lang.Object FALLBACK = null;
    public ResourceSourceType() {
    }
}
