// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.base.util): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.base.util;

public interface H5ImageListener {
    void onImage(android.graphics.Bitmap p0);
}
