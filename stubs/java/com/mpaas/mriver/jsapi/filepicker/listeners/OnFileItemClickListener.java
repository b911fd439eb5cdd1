// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.jsapi.filepicker.listeners): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.jsapi.filepicker.listeners;

public interface OnFileItemClickListener {
    void directoryItemClicked(com.mpaas.mriver.jsapi.filepicker.FileModel fileModel);
    void fileItemClicked(com.mpaas.mriver.jsapi.filepicker.FileModel fileModel);
}
