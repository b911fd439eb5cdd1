// Stand-in for React Native's JNI-backed map base (the bridge's C++ side, which can't load on the JVM): the values are held
// in Java by ReadableNativeMap; toString writes them as JSON, as the native one does.
package com.facebook.react.bridge;

import org.json.JSONObject;

public abstract class NativeMap {

    @Override
    public String toString() {
        return new JSONObject(((ReadableNativeMap) this).toHashMap()).toString();
    }
}
