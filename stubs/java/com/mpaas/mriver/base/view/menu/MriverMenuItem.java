// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.base.view.menu): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.base.view.menu;

public class MriverMenuItem {
    public MriverMenuItem() {
    }
    public java.lang.Object getIcon() {
        return null;
    }
    public java.lang.Object getIconUrl() {
        return null;
    }
    public java.lang.Object getId() {
        return null;
    }
    public java.lang.Object getListener() {
        return null;
    }
    public com.alipay.mobile.nebula.tinypermission.H5ApiManager getName() {
        return null;
    }
    public static class ClickListener {
        public ClickListener() {
        }
        public java.lang.Object onClick(android.content.Context p0, android.os.Bundle p1) {
            return null;
        }
    }
}
