// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.app.api.point.page): the extension point told
// when a page starts loading; no engine runs behind it.
package com.alibaba.ariver.app.api.point.page;

public interface PageStartedPoint {
    void onStarted(java.lang.String url);
}
