// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.jsapi.filepicker.listeners): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.jsapi.filepicker.listeners;

public interface OnFileItemClickListener {
    public default java.lang.Object directoryItemClicked(com.mpaas.mriver.jsapi.filepicker.FileModel p0) {
        return null;
    }
    public default java.lang.Object fileItemClicked(com.mpaas.mriver.jsapi.filepicker.FileModel p0) {
        return null;
    }
}
