// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.api.init): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.api.init;

public class MriverInitParam implements com.mpaas.core.MPInitParam.ComponentInitParam {
    private MriverInitCallback mriverInitCallback;
    private UCInitCallback ucInitCallback;

    public MriverInitParam() {
    }
    public static com.mpaas.mriver.api.init.MriverInitParam getDefault() {
        return new MriverInitParam();
    }
    @Override
    public String getComponentName() {
        return "MRIVER";
    }
    public com.mpaas.mriver.api.init.MriverInitParam.MriverInitCallback getMriverInitCallback() {
        return mriverInitCallback;
    }
    public com.mpaas.mriver.api.init.MriverInitParam.UCInitCallback getUCInitCallback() {
        return ucInitCallback;
    }
    public boolean isAutoInitMriver() {
        return true;
    }
    public boolean isAutoInitUc() {
        return true;
    }
    public boolean isEnableLog() {
        return false;
    }
    public MriverInitParam setMriverInitCallback(MriverInitCallback p0) {
        mriverInitCallback = p0;
        return this;
    }
    public MriverInitParam setUCInitCallback(UCInitCallback p0) {
        ucInitCallback = p0;
        return this;
    }
    public interface MriverInitCallback {
        void onError(java.lang.Exception p0);
        void onInit();
    }
    public interface UCInitCallback {
        void onError(java.lang.Exception p0);
        void onInit();
    }
}
