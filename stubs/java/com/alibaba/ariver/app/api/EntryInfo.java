// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.app.api): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.app.api;

public class EntryInfo extends com.alibaba.ariver.resource.api.models.T2Store {
    public java.lang.CharSequence iconUrl;
    public java.lang.Object title;
    public EntryInfo() {
    }
}
