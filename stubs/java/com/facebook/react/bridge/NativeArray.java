// Stand-in for React Native's JNI-backed array base (the bridge's C++ side, which can't load on the JVM): the values are
// held in Java by ReadableNativeArray; toString writes them as JSON, as the native one does.
package com.facebook.react.bridge;

import org.json.JSONArray;

public abstract class NativeArray implements NativeArrayInterface {

    @Override
    public String toString() {
        return new JSONArray(((ReadableNativeArray) this).toArrayList()).toString();
    }
}
