// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.app.api): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.app.api;

public class EmbedType {
    public static final java.lang.Object FULL = null;
    public static final java.lang.Object NO = null;
    public EmbedType() {
    }
}
