// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.framework.app.ui): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.framework.app.ui;

public class BaseFragmentActivity {
    public int targetSdkVersion;
    public BaseFragmentActivity() {
    }
    public void dismissProgressDialog() {}
    public android.widget.ImageButton findViewById(int p0) {
        return null;
    }
    public void finish() {}
    public void finishActivity() {}
    public com.alipay.mobile.framework.app.ui.BaseFragmentActivity getApplicationInfo() {
        return null;
    }
    public java.lang.Object getDimensionPixelOffset(int p0) {
        return null;
    }
    public android.content.Intent getIntent() {
        return null;
    }
    public com.alipay.mobile.framework.app.ui.BaseFragmentActivity getResources() {
        return null;
    }
    public void hiddenLoading() {}
    protected void onActivityResult(int p0, int p1, android.content.Intent p2) {}
    public void onBackPressed() {}
    protected void onCreate(android.os.Bundle p0) {}
    protected void onDestroy() {}
    public void setContentView(int p0) {}
    public void showLoading(com.mpaas.mriver.jsapi.filepicker.listeners.FilePickerLoadingListener p0) {}
    public java.lang.Object showProgressDialog(java.lang.String p0, boolean p1, java.lang.Object p2) {
        return null;
    }
    public void startActivityForResult(android.content.Intent p0, int p1) {}
}
