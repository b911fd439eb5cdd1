package com.zalravo.version.sdk.utils;

import com.google.gson.Gson;

public class GsonUtil {
    /**
     * One shared Gson instance. Gson is thread-safe.
     */
    private static final Gson GSON = new Gson();

    public static Gson getInstance() {
        return GSON;
    }
}
