// Stand-in for the Youku player service (com.youku.playerservice.error): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.youku.playerservice.error;

public class VideoRequestError extends java.lang.RuntimeException {
    public VideoRequestError() {
    }
    public java.lang.Object getCodeMsg() {
        return null;
    }
    public int getErrorCode() {
        return 0;
    }
}
