// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.jsapi.filepicker): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.jsapi.filepicker;

public interface FPickerContext {
    public default void finishActivity() {}
    public default void hiddenLoading() {}
    public default java.lang.Object showLoading(java.lang.Object p0) {
        return null;
    }
}
