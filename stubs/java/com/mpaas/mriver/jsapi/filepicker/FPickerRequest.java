// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.jsapi.filepicker): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.jsapi.filepicker;

public class FPickerRequest {
    public FPickerRequest() {
    }
    public static class EPickerOption {
        public static final java.lang.Object EPICKER_OPTION_FILE = null;
        public static final java.lang.Object EPICKER_OPTION_FOLDER = null;
        public EPickerOption() {
        }
    }
}
