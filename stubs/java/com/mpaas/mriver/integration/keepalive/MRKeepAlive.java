// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.integration.keepalive): the keep-alive notice sent
// when a mini app goes to the background; no engine runs behind it, so nothing listens.
package com.mpaas.mriver.integration.keepalive;

public class MRKeepAlive {
    public static void onMiniapp2Background(android.app.Activity activity) {
    }
}
