// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.engine.api.resources): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.engine.api.resources;

public class Resource {
    public Resource() {
    }
    public byte[] getBytes() {
        return null;
    }
    public java.lang.String getEncoding() {
        return null;
    }
    public java.lang.String getMimeType() {
        return null;
    }
    public ResourceSourceType getSourceType() {
        return null;
    }
    public java.io.InputStream getStream() {
        return null;
    }
    public android.net.Uri getUrl() {
        return null;
    }
}
