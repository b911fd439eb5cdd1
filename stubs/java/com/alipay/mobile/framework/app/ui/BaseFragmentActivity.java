// Stand-in for the mPaaS Nebula container and framework (com.alipay.mobile.framework.app.ui): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alipay.mobile.framework.app.ui;

public class BaseFragmentActivity extends androidx.fragment.app.FragmentActivity {
    private android.app.ProgressDialog progressDialog;

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
    public void finishActivity() {
        finish();
    }
    public void showLoading(com.mpaas.mriver.jsapi.filepicker.listeners.FilePickerLoadingListener p0) {
        showProgressDialog(null, false, null);
    }
    public void hiddenLoading() {
        dismissProgressDialog();
    }
    public void showProgressDialog(java.lang.String message, boolean cancelable, android.content.DialogInterface.OnCancelListener listener) {
        dismissProgressDialog();
        progressDialog = android.app.ProgressDialog.show(this, null, message, true, cancelable, listener);
    }
}
