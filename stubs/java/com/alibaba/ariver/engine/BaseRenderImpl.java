// Stand-in for the Ariver mini-program engine (mPaaS) (com.alibaba.ariver.engine): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.ariver.engine;

public class BaseRenderImpl {
    public java.lang.Object INTERCEPT;
    public com.alibaba.ariver.engine.api.RVEngine mEngineProxy;
    public BaseRenderImpl() {
    }
    public BaseRenderImpl(com.alibaba.ariver.engine.api.RVEngine p0, android.app.Activity p1, com.alibaba.ariver.app.api.Page p2, com.alibaba.ariver.engine.api.bridge.model.CreateParams p3) {
    }
    public android.graphics.Bitmap getCapture(int p0) {
        return null;
    }
    public com.alibaba.ariver.engine.api.RVEngine getEngine() {
        return mEngineProxy;
    }
    public java.lang.String getAppId() {
        return null;
    }
    public java.lang.String getCurrentUri() {
        return null;
    }
    public com.alibaba.ariver.app.api.Page getPage() {
        return null;
    }
    public int getPageId() {
        return 0;
    }
    public com.alibaba.ariver.engine.api.bridge.RenderBridge getRenderBridge() {
        return null;
    }
    public java.lang.Object getRenderId() {
        return null;
    }
    public int getScrollY() {
        return 0;
    }
    public android.os.Bundle getStartParams() {
        return null;
    }
    public java.lang.String getUserAgent() {
        return null;
    }
    public android.view.View getView() {
        return null;
    }
    public void init() {}
    public void load(com.alibaba.ariver.engine.api.bridge.model.LoadParams p0) {}
    protected void onDestroy() {}
    public void onPause() {}
    public void onResume() {}
    public void setBackPerform(com.alibaba.ariver.engine.api.common.CommonBackPerform p0) {}
    public void setExitPerform(com.mpaas.mriver.engine.MRCommonExitPerform p0) {}
    public void setOverScrollListener(com.mpaas.mriver.engine.MROverScrollListener p0) {}
    public void setScrollChangedCallback(com.alibaba.ariver.engine.api.bridge.model.ScrollChangedCallback p0) {}
    public void showErrorView(android.view.View p0) {}
    public void triggerSaveSnapshot() {}
}
