// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.resource.api.prepare): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.resource.api.prepare;

public class PrepareException extends java.lang.RuntimeException {
    private final String code;
    private boolean needShowFail;
    public PrepareException() {
        this(null, null);
    }
    public PrepareException(String code, String message) {
        super(message);
        this.code = code;
    }
    public String getCode() {
        return code;
    }
    public boolean isNeedShowFail() {
        return needShowFail;
    }
    public void setNeedShowFail(boolean needShowFail) {
        this.needShowFail = needShowFail;
    }
}
