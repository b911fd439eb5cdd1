// Stand-in for React Native's JNI-backed writable array (see ReadableNativeArray): what native code pushes is held in
// Java; like the native one it takes only native maps and arrays as nested values.
package com.facebook.react.bridge;

public class WritableNativeArray extends ReadableNativeArray implements WritableArray {

    public WritableNativeArray() {
    }

    @Override
    public void pushNull() {
        mLocalArray.pushNull();
    }

    @Override
    public void pushBoolean(boolean value) {
        mLocalArray.pushBoolean(value);
    }

    @Override
    public void pushDouble(double value) {
        mLocalArray.pushDouble(value);
    }

    @Override
    public void pushInt(int value) {
        mLocalArray.pushInt(value);
    }

    @Override
    public void pushString(String value) {
        mLocalArray.pushString(value);
    }

    @Override
    public void pushArray(ReadableArray array) {
        if (array != null && !(array instanceof ReadableNativeArray)) {
            throw new IllegalArgumentException("Illegal type provided");
        }
        mLocalArray.pushArray(array);
    }

    @Override
    public void pushMap(ReadableMap map) {
        if (map != null && !(map instanceof ReadableNativeMap)) {
            throw new IllegalArgumentException("Illegal type provided");
        }
        mLocalArray.pushMap(map);
    }
}
