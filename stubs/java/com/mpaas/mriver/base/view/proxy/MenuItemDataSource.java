// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.base.view.proxy): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.base.view.proxy;

public class MenuItemDataSource {
    public MenuItemDataSource() {
    }
    public java.util.List getDataSource(java.lang.String p0) {
        return null;
    }
}
