// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.core): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.core;

import java.util.HashMap;
import java.util.Map;

public class MPInitParam {
    private MPCallback callback;
    private final Map<String, Object> componentInitParams = new HashMap<>();

    public MPInitParam() {
    }
    public java.lang.Object getComponentInitParam(java.lang.String p0) {
        return componentInitParams.get(p0);
    }
    public static com.mpaas.core.MPInitParam obtain() {
        return new MPInitParam();
    }
    public MPInitParam setCallback(MPCallback p0) {
        callback = p0;
        return this;
    }
    public MPCallback getCallback() {
        return callback;
    }
    public MPInitParam addComponentInitParam(ComponentInitParam p0) {
        componentInitParams.put(p0.getComponentName(), p0);
        return this;
    }
    public interface ComponentInitParam {
        String getComponentName();
    }
    public interface MPCallback {
        void onInit();
    }
}
