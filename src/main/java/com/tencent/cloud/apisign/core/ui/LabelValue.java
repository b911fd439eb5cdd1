package com.tencent.cloud.apisign.core.ui;

/** Immutable key-value pair used for result display and summary logging. */
public final class LabelValue {
    /**
     * Plain key and value pair; either may be null.
     */
    public final String key;
    public final String value;

    public LabelValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
