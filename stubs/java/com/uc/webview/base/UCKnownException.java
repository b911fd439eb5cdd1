// Stand-in for the UC WebView kernel (com.uc.webview.base): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.uc.webview.base;

public class UCKnownException extends java.lang.RuntimeException {
    public UCKnownException() {
    }
}
