// Stand-in for the Youku player service (com.youku.playerservice.util): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.youku.playerservice.util;

public class Callable<T0> {
    public Callable() {
    }
    public java.lang.String call(java.lang.String p0) {
        return null;
    }
}
