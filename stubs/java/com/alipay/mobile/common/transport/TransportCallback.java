// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.common.transport): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.common.transport;

public interface TransportCallback {
    void onCancelled(com.alipay.mobile.common.transport.Request p0);
    void onFailed(com.alipay.mobile.common.transport.Request p0, int p1, java.lang.String p2);
    void onPostExecute(com.alipay.mobile.common.transport.Request p0, com.alipay.mobile.common.transport.Response p1);
    void onPreExecute(com.alipay.mobile.common.transport.Request p0);
    public default void onProgressUpdate(com.alipay.mobile.common.transport.Request p0, double p1) {}
}
