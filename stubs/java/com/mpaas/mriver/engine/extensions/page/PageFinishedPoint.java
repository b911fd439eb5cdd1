// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.engine.extensions.page): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.engine.extensions.page;

public interface PageFinishedPoint {
    void onPageFinish(com.mpaas.mriver.engine.extensions.page.PageFinishedContext p0);
}
