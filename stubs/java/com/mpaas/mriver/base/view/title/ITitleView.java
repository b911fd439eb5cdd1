// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.base.view.title): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.base.view.title;

public interface ITitleView {
    void addCapsuleButtonGroup(android.view.View p0);
    void applyTheme(com.mpaas.mriver.base.view.TitleBarTheme p0);
    android.view.View getContentView();
    android.view.View getDivider();
    android.view.View getOptionMenuContainer();
    android.view.View getOptionMenuContainer(int p0);
    java.lang.String getTitle();
    boolean isShowHomeButton();
    void onRelease();
    void setAlpha(int p0, boolean p1);
    void setBackgroundColor(int p0);
    void setOptionMenu(android.graphics.Bitmap p0);
    void setPage(com.alibaba.ariver.app.api.Page p0);
    void setStatusBarColor(int p0);
    void setTitle(java.lang.String p0);
    void setTitleEventDispatcher(com.mpaas.mriver.base.view.ITitleEventDispatcher p0);
    void setTitleImage(android.graphics.Bitmap p0, java.lang.String p1);
    void setTitlePenetrate(boolean p0);
    void showBackButton(boolean p0);
    void showHomeButton(boolean p0);
    void showOptionMenu(boolean p0);
    void showTitleLoading(boolean p0);
}
