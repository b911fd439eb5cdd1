/*
 * Immutable record of a label, a timestamp and optional start and end values, with the derived
 * duration fixed at construction.
 */
package com.tencent.cloud.apisign.core.ui;

import androidx.annotation.Nullable;

/** Labeled timestamp, with an optional non-negative duration between start and end. */

public final class TimeSpan {
    public final String label;
    public final long timestamp;
    @Nullable
    public final Long startMillis;
    @Nullable
    public final Long endMillis;
    @Nullable
    public final Integer durationSeconds;

    public TimeSpan(String label, long timestamp, @Nullable Long startMillis, @Nullable Long endMillis) {
        this.label = label;
        this.timestamp = timestamp;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        // Null unless both bounds exist; otherwise end minus start is cast to int and clamped at
        // 0, so start 1000 and end 400 give 0.
        this.durationSeconds = startMillis != null && endMillis != null
                ? Math.max(0, (int) (endMillis - startMillis))
                : null;
    }
}
