// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.jsapi.filepicker): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.jsapi.filepicker;

public class FileModel {
    public java.lang.String absolutePath;
    public long fileSize;
    public boolean isDirectory;
    public long lastModified;
    public java.lang.CharSequence name;
    public int subFileCount;
    public FileModel() {
    }
    public com.mpaas.mriver.jsapi.filepicker.FileModel.EFileType getFileType() {
        return null;
    }
    public static com.mpaas.mriver.jsapi.filepicker.FileModel.EFileType getFileType(java.lang.String p0) {
        return null;
    }
    public int getIconResourceId() {
        return 0;
    }
    public static int getIconResourceId(com.mpaas.mriver.jsapi.filepicker.FileModel.EFileType p0) {
        return 0;
    }
    public boolean isSameFileOf(com.mpaas.mriver.jsapi.filepicker.FileModel p0) {
        return false;
    }
    public static class EFileType {
        public static java.lang.Object EImage;
        public EFileType() {
        }
    }
}
