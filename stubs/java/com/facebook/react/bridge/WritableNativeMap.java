// Stand-in for React Native's JNI-backed writable map (see ReadableNativeMap): what native code puts in is held in Java;
// like the native one it takes only native maps and arrays as nested values.
package com.facebook.react.bridge;

public class WritableNativeMap extends ReadableNativeMap implements WritableMap {

    public WritableNativeMap() {
    }

    @Override
    public void putBoolean(String key, boolean value) {
        mLocalMap.putBoolean(key, value);
    }

    @Override
    public void putDouble(String key, double value) {
        mLocalMap.putDouble(key, value);
    }

    @Override
    public void putInt(String key, int value) {
        mLocalMap.putInt(key, value);
    }

    @Override
    public void putNull(String key) {
        mLocalMap.putNull(key);
    }

    @Override
    public void putString(String key, String value) {
        mLocalMap.putString(key, value);
    }

    @Override
    public void putMap(String key, ReadableMap value) {
        if (value != null && !(value instanceof ReadableNativeMap)) {
            throw new IllegalArgumentException("Illegal type provided");
        }
        mLocalMap.putMap(key, value);
    }

    @Override
    public void putArray(String key, ReadableArray value) {
        if (value != null && !(value instanceof ReadableNativeArray)) {
            throw new IllegalArgumentException("Illegal type provided");
        }
        mLocalMap.putArray(key, value);
    }

    @Override
    public void merge(ReadableMap source) {
        if (!(source instanceof ReadableNativeMap)) {
            throw new IllegalArgumentException("Illegal type provided");
        }
        mLocalMap.merge(((ReadableNativeMap) source).mLocalMap);
    }

    @Override
    public WritableMap copy() {
        WritableNativeMap copy = new WritableNativeMap();
        copy.merge(this);
        return copy;
    }
}
