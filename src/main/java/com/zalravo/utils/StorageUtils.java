/*
 * Keeps one MMKV store in a lazily created singleton. initABStorage must run before any put or
 * get, because mmkv stays null until it opens the store named by storageID, or the default store
 * when that ID is empty. Reads return the default for missing or empty values.
 */
package com.zalravo.utils;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

public class StorageUtils {


    private MMKV mmkv;


    private static class SingletonHolder {

        public static final StorageUtils instance = new StorageUtils();
    }


    public void initABStorage(Context context, String storageID) {

        MMKV.initialize(context);

        if (!TextUtils.isEmpty(storageID)) {
            mmkv = MMKV.mmkvWithID(storageID);
        } else {
            mmkv = MMKV.defaultMMKV();
        }

    }


    public void putABValue(String value, String encodeKey) {
        // The first argument becomes the MMKV key and the second the stored value.
        mmkv.encode(value, encodeKey);
    }

    public String getABValue(String abValue, String defaultValue) {
        String value = mmkv.decodeString(abValue);
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        } else {
            return value;
        }
    }


    public static StorageUtils getInstance() {
        return SingletonHolder.instance;
    }

}
