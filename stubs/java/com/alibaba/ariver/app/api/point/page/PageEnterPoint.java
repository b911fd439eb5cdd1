// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.app.api.point.page): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.app.api.point.page;

public interface PageEnterPoint {
    public default void onAppExit(com.alibaba.ariver.app.api.App p0) {}
    public default void onCollectWhenDestroy(com.alibaba.ariver.app.api.Page p0, boolean p1, com.alibaba.ariver.app.api.point.view.CollectPerformanceCallback p2) {}
    void onFinalized();
    void onInitialized();
    void onPageEnter(com.alibaba.ariver.app.api.Page p0);
    void onPagePause(com.alibaba.ariver.app.api.Page p0);
    public default void onPageResume(com.alibaba.ariver.app.api.Page p0) {}
}
