package com.zalravo.comm.utils;

import java.util.ArrayList;

/**
 * The same conversions as com.zalravo.comm.utils.json.JsonUtil, for the callers that import
 * them from here.
 */
public class JsonUtil {

    /**
     * Each method only delegates, so null or malformed input behaves as in the json package's
     * class.
     */
    public static String toJson(Object object) {
        return com.zalravo.comm.utils.json.JsonUtil.toJson(object);
    }

    public static <T> T toJsonObject(String json, Class<T> cls) {
        return com.zalravo.comm.utils.json.JsonUtil.toJsonObject(json, cls);
    }

    public static <T> ArrayList<T> toJsonArray(String json, Class<T> cls) {
        return com.zalravo.comm.utils.json.JsonUtil.toJsonArray(json, cls);
    }
}
