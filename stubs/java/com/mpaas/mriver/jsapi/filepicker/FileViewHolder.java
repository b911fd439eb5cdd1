// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.jsapi.filepicker): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.jsapi.filepicker;

public class FileViewHolder {
    public java.lang.Object detailText;
    public java.lang.Object fileIcon;
    public java.lang.Object folderIcon;
    public java.lang.Object itemContainer;
    public java.lang.Object nameText;
    public java.lang.Object selectionIcon;
    public java.lang.Object sizeText;
    public java.lang.Object thumbImage;
    public FileViewHolder() {
    }
    public FileViewHolder(android.view.View p0) {
    }
}
