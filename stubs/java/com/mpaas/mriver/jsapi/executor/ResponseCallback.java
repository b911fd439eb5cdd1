// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.jsapi.executor): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.jsapi.executor;

public interface ResponseCallback {
    void onResponse(com.mpaas.mriver.jsapi.executor.ResponseModel p0);
}
