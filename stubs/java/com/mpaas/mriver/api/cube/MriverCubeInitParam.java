// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.api.cube): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.api.cube;

public class MriverCubeInitParam extends com.mpaas.mriver.api.init.MriverInitParam {
    public MriverCubeInitParam() {
    }
    public static com.mpaas.mriver.api.cube.MriverCubeInitParam getDefault() {
        return null;
    }
    public com.mpaas.mriver.api.cube.MriverCubeInitParam getMriverCubeInitCallback() {
        return null;
    }
    public java.lang.Object onError(java.lang.Exception p0) {
        return null;
    }
    public java.lang.Object onInit() {
        return null;
    }
}
