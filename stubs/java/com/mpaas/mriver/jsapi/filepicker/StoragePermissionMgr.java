// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.jsapi.filepicker): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.jsapi.filepicker;

public class StoragePermissionMgr {
    public StoragePermissionMgr() {
    }
    public boolean hasSharePermission() {
        return false;
    }
    public static com.mpaas.mriver.jsapi.filepicker.StoragePermissionMgr instanceForRead() {
        return new StoragePermissionMgr();
    }
    public static com.mpaas.mriver.jsapi.filepicker.StoragePermissionMgr instanceForWrite() {
        return new StoragePermissionMgr();
    }
    public java.lang.Object requestSharePermission(com.alipay.mobile.framework.app.ui.BaseFragmentActivity p0, com.mpaas.mriver.jsapi.filepicker.StoragePermissionMgr.StoragePermissionCallBack p1) {
        return null;
    }
    public static class StoragePermissionCallBack<T0> {
        public StoragePermissionCallBack() {
        }
        protected void onPermissionResult(com.mpaas.mriver.jsapi.filepicker.StoragePermissionMgr.StoragePermissionModel p0) {}
        protected boolean shouldRequestPermission() {
            return false;
        }
    }
    public static class StoragePermissionModel {
        public boolean hasPermission;
        public boolean isForbidRequest;
        public StoragePermissionModel() {
        }
    }
}
