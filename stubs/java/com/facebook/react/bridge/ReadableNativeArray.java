// Stand-in for React Native's JNI-backed readable array: the bridge passes a native method's arguments and a callback's
// values in this type; here they are held in a Java list, nested maps and arrays as native ones.
package com.facebook.react.bridge;

import java.util.ArrayList;

public class ReadableNativeArray extends NativeArray implements ReadableArray {

    final JavaOnlyArray mLocalArray = new JavaOnlyArray();

    protected ReadableNativeArray() {
    }

    @Override
    public int size() {
        return mLocalArray.size();
    }

    @Override
    public boolean isNull(int index) {
        return mLocalArray.isNull(index);
    }

    @Override
    public boolean getBoolean(int index) {
        return mLocalArray.getBoolean(index);
    }

    @Override
    public double getDouble(int index) {
        return mLocalArray.getDouble(index);
    }

    @Override
    public int getInt(int index) {
        return mLocalArray.getInt(index);
    }

    @Override
    public String getString(int index) {
        return mLocalArray.getString(index);
    }

    @Override
    public ReadableNativeArray getArray(int index) {
        return (ReadableNativeArray) mLocalArray.getArray(index);
    }

    @Override
    public ReadableNativeMap getMap(int index) {
        return (ReadableNativeMap) mLocalArray.getMap(index);
    }

    @Override
    public ReadableType getType(int index) {
        return mLocalArray.getType(index);
    }

    @Override
    public Dynamic getDynamic(int index) {
        return mLocalArray.getDynamic(index);
    }

    /** The values as Java ones, nested maps and arrays too (HashMap, ArrayList). */
    @Override
    public ArrayList<Object> toArrayList() {
        ArrayList<Object> list = new ArrayList<>();
        for (int i = 0; i < size(); i++) {
            switch (getType(i)) {
                case Map:
                    list.add(getMap(i).toHashMap());
                    break;
                case Array:
                    list.add(getArray(i).toArrayList());
                    break;
                default:
                    list.add(mLocalArray.toArrayList().get(i));
            }
        }
        return list;
    }
}
