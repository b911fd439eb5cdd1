// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.integration.view.menu): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.integration.view.menu;

public class TinyMenuItemData {
    public TinyMenuItemData() {
    }
    public TinyMenuItemData(java.lang.String p0, java.lang.String p1, java.lang.Object p2, java.lang.Object p3) {
    }
    public TinyMenuItemData(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.String p3) {
    }
    public TinyMenuItemData(java.lang.String p0, java.lang.String p1, java.lang.Object p2, java.lang.String p3) {
    }
    public java.lang.CharSequence getAction() {
        return null;
    }
    public java.lang.Object getCallback() {
        return null;
    }
    public java.lang.CharSequence getExtra() {
        return null;
    }
    public java.lang.String getMid() {
        return null;
    }
    public android.os.Bundle getParams() {
        return null;
    }
    public java.lang.Object setAction(java.lang.String p0) {
        return null;
    }
    public java.lang.Object setExtra(java.lang.Object p0) {
        return null;
    }
    public java.lang.Object setH5MenuIcon(java.lang.Object p0) {
        return null;
    }
    public java.lang.Object setIconUrl(java.lang.Object p0) {
        return null;
    }
    public java.lang.Object setLine(int p0) {
        return null;
    }
    public java.lang.Object setMenuName(com.alipay.mobile.nebula.provider.H5UCProvider p0) {
        return null;
    }
    public java.lang.Object setMenuName(java.lang.String p0) {
        return null;
    }
    public java.lang.Object setMid(java.lang.Object p0) {
        return null;
    }
    public java.lang.Object setMid(java.lang.String p0) {
        return null;
    }
    public java.lang.Object setParams(java.lang.String p0) {
        return null;
    }
}
