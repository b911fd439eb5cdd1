/*
 * Immutable verification parameter set; the constructor copies extras into a new read-only map, so
 * later changes to the caller's map are not seen, and null extras throw.
 */
package com.tencent.cloud.apisign.core.ui;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class VerifyParams {
    public final String key;
    public final String value;
    public final Map<String, String> extras;
    public final String tag;
    public final Integer version;

    public VerifyParams(String key, String value, Map<String, String> extras, String tag, Integer version) {
        this.key = key;
        this.value = value;
        this.extras = Collections.unmodifiableMap(new HashMap(extras));
        this.tag = tag;
        this.version = version;
    }
}
