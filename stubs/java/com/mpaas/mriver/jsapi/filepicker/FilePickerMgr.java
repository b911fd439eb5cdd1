// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.jsapi.filepicker): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.jsapi.filepicker;

public class FilePickerMgr {
    public static final int WHAT_FILE_PICKER = 0;
    public static final int WHAT_FINISH_ACTIVITY = 0;
    public static final int WHAT_HIDDEN_LOADING = 0;
    public static final int WHAT_SHOW_LOADING = 0;
    public FilePickerMgr() {
    }
    public java.lang.Object callBackForCancel(java.lang.String p0) {
        return null;
    }
    public java.lang.Object callBackForError(java.lang.String p0, int p1, java.lang.String p2) {
        return null;
    }
    public java.lang.Object callBackWithFilePath(java.lang.String p0, java.lang.String p1, com.alipay.mobile.framework.app.ui.BaseFragmentActivity p2) {
        return null;
    }
    public static com.mpaas.mriver.jsapi.filepicker.FilePickerMgr instance() {
        return null;
    }
}
