// Stand-in for React Native's JNI-backed readable map: the bridge hands maps to Java and back in this type; here its
// values are held in a Java map, nested maps and arrays as ReadableNativeMap and ReadableNativeArray.
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ReadableNativeMap extends NativeMap implements ReadableMap {

    final JavaOnlyMap mLocalMap = new JavaOnlyMap();

    protected ReadableNativeMap() {
    }

    @Override
    public boolean hasKey(String name) {
        return mLocalMap.hasKey(name);
    }

    @Override
    public boolean isNull(String name) {
        return mLocalMap.isNull(name);
    }

    /**
     * An absent key gives what JavaOnlyMap gives (null or a NullPointerException), unlike React
     * Native's native map, which throws NoSuchKeyException.
     */
    @Override
    public boolean getBoolean(String name) {
        return mLocalMap.getBoolean(name);
    }

    @Override
    public double getDouble(String name) {
        return mLocalMap.getDouble(name);
    }

    @Override
    public int getInt(String name) {
        return mLocalMap.getInt(name);
    }

    @Override
    public String getString(String name) {
        return mLocalMap.getString(name);
    }

    @Override
    public ReadableArray getArray(String name) {
        return mLocalMap.getArray(name);
    }

    @Override
    public ReadableNativeMap getMap(String name) {
        return (ReadableNativeMap) mLocalMap.getMap(name);
    }

    @Override
    public ReadableType getType(String name) {
        return mLocalMap.getType(name);
    }

    @Override
    public Dynamic getDynamic(String name) {
        return mLocalMap.getDynamic(name);
    }

    @Override
    public Iterator<Map.Entry<String, Object>> getEntryIterator() {
        return toHashMap().entrySet().iterator();
    }

    @Override
    public ReadableMapKeySetIterator keySetIterator() {
        return mLocalMap.keySetIterator();
    }

    /** The values as Java ones, nested maps and arrays too (HashMap, ArrayList). */
    @Override
    public HashMap<String, Object> toHashMap() {
        HashMap<String, Object> map = new HashMap<>();
        ReadableMapKeySetIterator keys = mLocalMap.keySetIterator();
        while (keys.hasNextKey()) {
            String key = keys.nextKey();
            switch (mLocalMap.getType(key)) {
                case Map:
                    map.put(key, getMap(key).toHashMap());
                    break;
                case Array:
                    map.put(key, getArray(key).toArrayList());
                    break;
                default:
                    map.put(key, mLocalMap.toHashMap().get(key));
            }
        }
        return map;
    }
}
